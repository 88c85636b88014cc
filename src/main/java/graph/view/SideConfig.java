package graph.view;

/**
 * The side part of a realizer config, kept as {@code RealizerConfig.sideConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface SideConfig {
}
