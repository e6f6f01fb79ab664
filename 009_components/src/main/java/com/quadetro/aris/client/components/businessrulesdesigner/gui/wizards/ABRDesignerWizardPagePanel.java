package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base panel that carries a validity flag; pages report it through isInValidState, and handlers
 * and listeners set it.
 */
abstract public class ABRDesignerWizardPagePanel extends ALabelPanel
{

	/** Is the state of the page valid? */
	protected boolean mIsValid = false;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creating an instance of this class
	 * 
	 * @param resourceBundle
	 *            string resources
	 */
	public ABRDesignerWizardPagePanel(IResourceBundle resourceBundle)
	{
		super(resourceBundle);
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	/** Notify of the finish-button click in the wizard */
	abstract public void finish();

	/** Gets the widget, whose value is interesting for the panel */
	abstract public Object getItem();

	/**
	 * Is the state of the panel valid?
	 * 
	 * @return
	 */
	public boolean isValidState() {
		return mIsValid;
	}

	/**
	 * Set the state of the panel
	 * 
	 * @param valid
	 */
	public void setValidState(boolean valid) {
		// Only stores the flag; callers in this package follow it with fireStateChanged on the
		// page.
		mIsValid = valid;
	}
}
