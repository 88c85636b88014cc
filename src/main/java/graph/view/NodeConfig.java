package graph.view;

/**
 * The node part of a realizer config, kept as {@code RealizerConfig.nodeConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface NodeConfig {
}
