package com.quadetro.aris.client.components.semanticcheck.dialogs;

/**
 * The target object/connection page calls transferData from deactivate, so the rule is updated
 * each time the page is left.
 */
public interface IRuleWizardPage {

  /**
   * Writes the data of the page into the rule.
   */
  public void transferData();

  /**
   * Method returns if some modification is done to make a difference
   */
  public boolean isDataChangedByUser();
  
}
