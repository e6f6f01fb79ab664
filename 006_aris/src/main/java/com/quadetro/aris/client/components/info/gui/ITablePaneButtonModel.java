package com.quadetro.aris.client.components.info.gui;

/**
 * Buttons below an ATablePane: their texts and mnemonics, whether each is enabled for the
 * selected rows, and what pressing it does.
 */
public interface ITablePaneButtonModel
{
  /** The button texts, or null for no buttons. */
  public String[] getButtons();

  public char getMnemonic(int buttonIndex);

  public boolean isButtonEnabled(int buttonIndex, int[] selectedRows);

  public void fireButtonPressed(int buttonIndex, int[] selectedRows);
}
