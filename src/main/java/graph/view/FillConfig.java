package graph.view;

/**
 * The fill part of a realizer config, kept as {@code RealizerConfig.fillConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface FillConfig {
}
