package graph.view;

/**
 * The arrow part of a realizer config, kept as {@code RealizerConfig.arrowConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface ArrowConfig {
}
