package graph.view;

/**
 * The label part of a realizer config, kept as {@code RealizerConfig.labelConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface LabelConfig {
}
