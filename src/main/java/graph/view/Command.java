package graph.view;

/**
 * A command that can be executed once it has been set up.
 */
interface Command {

  /**
   * Executes this command.
   * @return whether the command succeeded
   */
  boolean execute();
}
