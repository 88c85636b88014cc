package graph.view;

/**
 * The decorator part of a realizer config, kept as {@code RealizerConfig.decoratorConfig}; put into the map given to
 * {@link RealizerConfigRegistry#addConfig}.
 */
public interface DecoratorConfig {
}
