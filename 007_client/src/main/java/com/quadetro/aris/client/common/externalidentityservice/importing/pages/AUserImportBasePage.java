/*
 * Lazily builds the panel of each user-import wizard page and forwards the page's lifecycle calls
 * to it. The first getGuiPanel call obtains the panel from the subclass's createPanel and keeps it
 * in the inherited m_Panel, which the base class then returns. Validity checks, saving and
 * activation are passed to that panel as an AEISBasePanel, and deactivating a page saves the
 * panel's selection. These methods are final, so a subclass only chooses which panel to build.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.pages;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel;
import com.quadetro.framework.gui.APanel;

/**
 * This is the base class for our wizard pages.
 *
 */
public abstract class AUserImportBasePage extends AImportBasePage
{
	//------------------------------------------------------------------------

	/**
	 * Construct page.
	 * @param sTitleBundleKey The title key.
	 */
	public AUserImportBasePage(final String sTitleBundleKey, final AUserImportActionInput importActionInPutInput)
	{
		super(sTitleBundleKey, importActionInPutInput);
	}

	//------------------------------------------------------------------------

	/**
	 * Creates the panel to be displayed on this page.
	 * @param input the action input
	 * @return the page's panel
	 */
	protected abstract AEISBasePanel createPanel(final AUserImportActionInput input);

	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getGuiPanel()
	 */
	@Override
	public final APanel getGuiPanel()
	{
		// The panel is built only on the first request, so later calls reuse the same instance and
		// the state it holds.
		if(null == m_Panel)
		{
			// This cast holds because the constructor accepts only an AUserImportActionInput.
			m_Panel = createPanel((AUserImportActionInput)getImportActionInput());
		}

		return super.getGuiPanel();
	}

	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.pages.AImportBasePage#isInValidState()
	 */
	@Override
	public final boolean isInValidState()
	{
		return ((AEISBasePanel)m_Panel).isInValidState();
	}

	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.pages.AImportBasePage#saveUserSelection()
	 */
	@Override
	public final void saveUserSelection()
	{
		((AEISBasePanel)m_Panel).saveUserSelection();
	}
	
	//------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.externalidentityservice.importing.pages.AImportBasePage#deactivate()
	 */
	@Override
	public final void deactivate()
	{
		// Leaving the page always writes the panel's current selection before another page takes
		// over.
		saveUserSelection();
	}

	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	@Override
	public final void activate()
	{
		// Activation that arrives before getGuiPanel has built the panel is ignored.
		if(null != m_Panel)
		{
			((AEISBasePanel)m_Panel).activate();
		}
	}

	//------------------------------------------------------------------------
}
