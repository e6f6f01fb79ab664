/*
 * Shared base for the project-selection wizard pages: it holds the component, its resource bundle
 * and the wizard data object that the pages pass values through. The constructor builds each
 * page's panel by calling the subclass's getPagePanel.
 */
package com.quadetro.aris.client.components.solar.gui.tce;

import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.components.solar.logic.tce.ASolarTCEWizardData;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Basic WizardPage containing all relevant data of parent component
 *
 */
public abstract class ASolarTCEWizardPage extends ADefaultWizardPage {

	protected ASolarComponent solarComponent;
	protected IResourceBundle resouceBundle;
	protected ASolarTCEWizardData solarTCEWizardData;

	/**
	 * The fields are assigned before setPanel(getPagePanel()) because subclasses read
	 * resouceBundle there. That call runs before the subclass's own field initializers, so fields
	 * set in getPagePanel must not have initializers.
	 */
	ASolarTCEWizardPage(String title, final ASolarComponent solarComponent, final ASolarTCEWizardData solarTCEWizardData) {
		super(title);
		this.solarComponent = solarComponent;
		this.solarTCEWizardData = solarTCEWizardData;
		this.resouceBundle = solarComponent.getBundle();
		setPanel(getPagePanel());
	}

	/**
	 * Called once from the constructor; implementations create their controls and store them in
	 * fields for later use.
	 */
	public abstract ALayoutablePanel getPagePanel();

}
