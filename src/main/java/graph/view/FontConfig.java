package graph.view;

/**
 * The font part of a realizer config, kept as {@code RealizerConfig.fontConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface FontConfig {
}
