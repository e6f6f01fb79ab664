/*
 * Applies the look and feel through one call that takes no arguments.
 */
package com.quadetro.aris.client.framework.controller;

public interface ILookAndFeelController extends IContainerController
{
  public void setLookAndFeel();
}
