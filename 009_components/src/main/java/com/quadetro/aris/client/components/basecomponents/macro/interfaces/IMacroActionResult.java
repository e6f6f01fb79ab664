package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import java.util.List;

/**
 * Outcome of one macro action: the duration in milliseconds, a success flag, a short message, and
 * separate lists of warning, error and info messages.
 */
public interface IMacroActionResult {
  /**
   * Execution time of the action in milliseconds 
   */
  public abstract long getDuration();
  /**
   * Returns <code>true</code> if the action was executed successfully
   */
  public abstract boolean isSuccessful();
  /**
   * Returns a short description of the action result
   */
  public abstract String getShortMessage();
  /**
   * Returns a <code>List</code> containing description of warnings that occured during the action execution
   */
  public abstract List<String> getWarningMessages();
  /**
   * Returns a <code>List</code> containing description of errors that occured during the action execution
   */
  public abstract List<String> getErrorMessages();
  /**
   * Returns a <code>List</code> containing additional info about the action execution
   */
  public abstract List<String> getInfoMessages();
}
