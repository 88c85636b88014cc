/*
 * A Swing action that, when triggered, hands the event's arguments, as produced by the dispatcher
 * given at construction, to that same dispatcher's run method.
 */
package graph.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action implementation that forwards its events to an
 * {@link ActionDispatcher}, using command code 3.
 */
class CommandAction extends AbstractAction {

  private final ActionDispatcher dispatcher;

  /**
   * Creates a new action with given name.
   * @param dispatcher the dispatcher used when performing the action.
   * @param commandName name of the action.
   */
  CommandAction(final ActionDispatcher dispatcher, final String commandName) {
    super(commandName);
    this.dispatcher = dispatcher;
  }

  public void actionPerformed(final ActionEvent e) {
    // The arguments are built from this event before run is called; the action's name only labels
    // it and is never passed on.
    dispatcher.run((byte) 3, dispatcher.argsFor(e));
  }
}
