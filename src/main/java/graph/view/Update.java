package graph.view;

/**
 * An update that carries the name of a realizer config to apply.
 */
public final class Update {

  private final String config;

  /**
   * Creates an update for the named config.
   * @param config the name of a registered realizer config
   */
  public Update(final String config) {
    this.config = config;
  }

  /**
   * Returns the name of the config this update applies.
   */
  public String getConfig() {
    return config;
  }
}
