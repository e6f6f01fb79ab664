/*
 * Callback interface with one argument-less notification method.
 */
package com.quadetro.aris.client.components.configuration.logic;

public interface IMethodChangedListener
{
  /**
   * Method changed callback.
   */
  public void methodChanged();
}
