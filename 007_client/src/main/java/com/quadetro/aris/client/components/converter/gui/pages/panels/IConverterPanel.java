package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.gui.pages.IWizardConsistency;
import com.quadetro.framework.gui.APanel;

/**
 * The interface for panels which are using in pages. Panels are components to place controls on.
 * <p>
 * As in every other derivation of {@link IWizardConsistency} the implementor of this interface
 * have to be able to validate the input date from other components. In addition the implementor
 * can use data from the model to fill the data exchange between the compontes and the model.
 * 
 */
public interface IConverterPanel extends IWizardConsistency {
  /**
   * Returns a panel of the converter page
   * 
   * @return a panel of the converter page
   */
  APanel getPanel();

}
