package graph.view;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Hands out Swing actions that apply realizer configs through a {@link ConfigController}.
 */
public class ActionDispatcher {

  private final ConfigController controller;

  /**
   * Creates a dispatcher that runs its commands through the given controller.
   * @param controller the controller
   */
  public ActionDispatcher(final ConfigController controller) {
    this.controller = controller;
  }

  /**
   * Returns an action named after a realizer config; performing it applies that config to the
   * controller's realizer.
   * @param configName the name of a registered realizer config
   * @return the action
   */
  public Action createAction(final String configName) {
    return new CommandAction(this, configName);
  }

  Update argsFor(final ActionEvent event) {
    return new Update(event.getActionCommand());
  }

  void run(final byte code, final Object args) {
    if (code == 3) {
      controller.apply((Update) args);
    }
  }
}
