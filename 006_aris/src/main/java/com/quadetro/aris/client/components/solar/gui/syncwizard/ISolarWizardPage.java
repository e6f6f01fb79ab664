package com.quadetro.aris.client.components.solar.gui.syncwizard;

/**
 * Wizard pages of the solar sync wizard implement this interface
 */
public interface ISolarWizardPage
{ 
	/**
	 * Wizard pages use these to say which sync direction they apply to.
	 */
	public boolean canBeUsedToSolar(); 
	public boolean canBeUsedToARIS();
}
