package graph.view;

/**
 * The size part of a realizer config, kept as {@code RealizerConfig.sizeConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface SizeConfig {
}
