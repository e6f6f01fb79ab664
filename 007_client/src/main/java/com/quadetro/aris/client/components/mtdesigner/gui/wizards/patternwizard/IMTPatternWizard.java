package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Interface for Wizard dialog
 */
public interface IMTPatternWizard {
	/**
	 * Shows this wizard and returns the result of the dialog.
	 * 
	 * @return the result of the dialog
	 */
	boolean show();

	IClientComponent getComponent();

	IResourceBundle getBundle();

	/**
	 * Pages read and write the shared pattern data through this; both wizards return the object
	 * given to their constructors.
	 */
	AMTPatternWizardData getWizardData();

	INodeId[] getNodes();
}
