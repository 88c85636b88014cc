package graph.view;

/**
 * The edge part of a realizer config, kept as {@code RealizerConfig.edgeConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface EdgeConfig {
}
