package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

/**
 * Common base of the symbol, line and connection property selections.
 */
interface IPropertiesSelectionBase
{
  /**
   * Saves the changes made to the selection.
   */
  void applyChanges();

  /**
   * Resets the selected properties to the default.
   */
  void resetProperties();
}
