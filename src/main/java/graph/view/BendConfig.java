package graph.view;

/**
 * The bend part of a realizer config, kept as {@code RealizerConfig.bendConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface BendConfig {
}
