/*
 * Hooks a page offers for activation, validity checks, forward navigation and saving into the
 * model.
 */
package com.quadetro.aris.client.components.converter.gui.pages;

public interface IWizardConsistency {
  void activatePage();
  boolean isInValidState();
  boolean canGotoNextPage();
  boolean saveDataToModel();
}
