/*
 * Defines a reversible action: execute applies it the first time, undo reverts it, and redo
 * applies it again.
 */
package y.base;

public interface Command {

  public void redo();
  public void undo();
  public void execute();
}
