/*
 * Records the update's config as the controller's pending config, then dispatches the update to
 * it, and always reports success.
 */
package graph.view;

final class ApplyConfigCommand implements Command {

  private final Update update;
  private final ConfigController controller;

  ApplyConfigCommand(final ConfigController controller, final Update update) {
    this.controller = controller;
    this.update = update;
  }

  public boolean execute() {
    controller.pendingConfig.set(update.getConfig());
    controller.dispatch(update);
    return true;
  }
}
