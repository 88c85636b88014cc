package graph.view;

/**
 * The position part of a realizer config, kept as {@code RealizerConfig.positionConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface PositionConfig {
}
