package graph.view;

/**
 * The model part of a realizer config, kept as {@code RealizerConfig.modelConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface ModelConfig {
}
