package graph.view;

/**
 * The updater of a realizer config, run on a node realizer each time the config is applied to it.
 */
public interface RealizerUpdater {

  /**
   * Updates the given realizer to the config just applied to it.
   * @param realizer the realizer
   */
  void update(NodeRealizer realizer);
}
