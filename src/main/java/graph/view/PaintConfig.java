package graph.view;

/**
 * The paint part of a realizer config, kept as {@code RealizerConfig.paintConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface PaintConfig {
}
