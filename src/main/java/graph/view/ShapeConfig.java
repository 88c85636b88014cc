package graph.view;

/**
 * The shape part of a realizer config, kept as {@code RealizerConfig.shapeConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface ShapeConfig {
}
