/*
 * Integer codes for three GUI actions: options, start and insert.
 */
package com.quadetro.aris.client.components.lotusnotes.gui;

public abstract interface IGuiActionOperations
{
  public static final int OP_OPTIONS = 1;
  public static final int OP_START = 2;
  public static final int OP_INSERT = 3;
}
