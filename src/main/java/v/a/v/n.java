package v.a.v;

/**
 * The size part of a realizer config, kept as {@code RealizerConfig.sizeConfig}; put into the map
 * given to {@code RealizerConfigRegistry.addConfig}.
 */
public interface n {
}
