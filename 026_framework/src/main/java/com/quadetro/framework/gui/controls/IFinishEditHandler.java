package com.quadetro.framework.gui.controls;

/**
 * Callback to finish a running edit.
 * 
 */
public interface IFinishEditHandler {

  /**
   * Ends the running edit; what happens to the edited value is up to the implementation.
   */
  public void finishEdit();

}
