package com.quadetro.aris.client.common.externalidentityservice.importing.pages;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IImportActionInput;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base page for the import wizards. It keeps the action input, stores the user's selection
 * whenever the page is left, and always asks for the large page size.
 */
public abstract class AImportBasePage extends ADefaultWizardPage
{
	//------------------------------------------------------------------------
	
	/** Reference to the action input. */
	private IImportActionInput m_Input;
	
	//------------------------------------------------------------------------
	
	/**
	 * Construct page.
	 * @param sTitleBundleKey The title key.
	 */
	public AImportBasePage(final String sTitleBundleKey, final IImportActionInput importActionInPutInput)
	{
		// The title is looked up through the action input before the field is set, so a null input
		// fails here with a NullPointerException.
		super(importActionInPutInput.getString(sTitleBundleKey), null);
		m_Input = importActionInPutInput;
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * Whether the user selection is valid.
	 * @return True if the user selection is valid.
	 */
	public abstract boolean isInValidState();
	
	//------------------------------------------------------------------------
	
	/**
	 * Stores the user selection.
	 */
	public abstract void saveUserSelection();
	
	//------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	@Override
	public void deactivate()
	{
		// Leaving the page always stores the selection, so subclasses only decide where it goes,
		// not when.
		saveUserSelection();
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * @return the action input object.
	 */
	public IImportActionInput getImportActionInput()
	{
		return m_Input;
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * @return the resource bundle for UI-strings.
	 */
	public IResourceBundle getBundle()
	{
		return m_Input.getBundle();
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * @return the preferred page size.
	 */
	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.LARGE;
	}
	
	//------------------------------------------------------------------------
}
