package graph.view;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The controller of one node realizer: applies the realizer configs named by the updates it is
 * given to that realizer.
 */
public class ConfigController {

  final AtomicReference<String> pendingConfig = new AtomicReference<String>();
  private final NodeRealizer realizer;

  /**
   * Creates the controller of the given realizer.
   * @param realizer the realizer the configs are applied to
   */
  public ConfigController(final NodeRealizer realizer) {
    this.realizer = realizer;
  }

  /**
   * Applies the config named by the given update to the realizer of this controller.
   * @param update the update
   * @throws IllegalArgumentException if no config of that name is registered
   */
  public void apply(final Update update) {
    new ApplyConfigCommand(this, update).execute();
  }

  void dispatch(final Update update) {
    RealizerConfigRegistry.getInstance().applyConfig(realizer, pendingConfig.get());
  }
}
