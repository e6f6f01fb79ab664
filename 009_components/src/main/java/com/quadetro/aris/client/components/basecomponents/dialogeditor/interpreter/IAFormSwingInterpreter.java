/*
 * Extends IAFormInterpreter with an init step and a show call returning a boolean.
 */
package com.quadetro.aris.client.components.basecomponents.dialogeditor.interpreter;

public interface IAFormSwingInterpreter extends IAFormInterpreter {

  public boolean show();

  public void init();
}
