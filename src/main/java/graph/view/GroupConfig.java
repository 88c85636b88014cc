package graph.view;

/**
 * The group part of a realizer config, kept as {@code RealizerConfig.groupConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface GroupConfig {
}
