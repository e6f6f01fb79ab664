/*
 * Shared base for the experiments wizard pages, holding the panel, resource bundle and controller
 * that each page works with. activate builds the GUI lazily, and every page reports a 450 by 280
 * preferred size unless it overrides getPreferredSize.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AAbstractExperimentsWizardPageParent extends ADefaultWizardPage
{
	protected APanel						mPanel;
	
	protected IResourceBundle				mBundle;
	
	protected ASimExperimentsWizardController mController;
	
	protected AAbstractExperimentsWizardPageParent(
			String theTitle, IResourceBundle theResBundle, ASimExperimentsWizardController theController)
	{
		super(theTitle);
		mBundle = theResBundle;
		mController = theController;
	}
	
	
	@Override
	public void activate()
	{
		// createGUI runs only while mPanel is null, so implementations must assign mPanel or the
		// GUI is rebuilt on every activation.
		if(mPanel == null)
		{
			createGUI();
		}
	}

	@Override
	public abstract void deactivate();
	
	protected abstract void createGUI();
	
	
	public abstract void refreshPageContent();
	
	public ADialogPageSize getPreferredSize()
	{
		return new ADialogPageSize(450, 280);
	}
	
}
