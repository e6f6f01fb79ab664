package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The page for entering or editing the name of the rule object
 */
public class BRDesignerRuleObjectNamePage extends ABRDesignerWizardPage
{

	/** The panel of the page */
	private BRDesignerRuleObjectNamePanel mNamePanel;

	// /////////////////////////////////////////////////////////////////
	// COSNTRUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates an instance of the class
	 * 
	 * @param component
	 *            the Designer component
	 * @param titleId
	 *            id of the page title in the string resources
	 * @param labelId
	 *            id of the page label in the string resources
	 * @param nameLabelId
	 *            id of the name label in the string resources
	 * @param helpId
	 *            id of the help page in the string resources
	 */
	public BRDesignerRuleObjectNamePage(BRDesignerComponent component, String titleId, String labelId, String nameLabelId, String helpId)
	{
		// titleId is a resource key. Because super must come first, the bundle is fetched once
		// more below.
		super(component.getResourceBundle().getString(titleId));
		IResourceBundle resourceBundle = component.getResourceBundle();
		// This page is passed so the panel's text field listener can fire page state changes.
		mNamePanel = new BRDesignerRuleObjectNamePanel(resourceBundle, this, resourceBundle.getString(labelId), resourceBundle
				.getString(nameLabelId));
		setPanel(mNamePanel);
		// The help key is resolved once here, and getHelpId returns the resolved text.
		mHelpId = resourceBundle.getString(helpId);
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	// Implementation of ADefaultWizardPage

	/** The id of the help page for th page */
	private String mHelpId;

	public String getHelpId()
	{
		return mHelpId;
	}

	/**
	 * Gets the entered name
	 * 
	 * @return
	 */
	public String getName()
	{
		// Returns the field's current text, which may be empty.
		return mNamePanel.getItem().getText();
	}

	/**
	 * Is the state of the page valid?
	 * 
	 * @return
	 */
	public boolean isInValidState()
	{
		// Despite its name, this returns true when the panel state is valid.
		return mNamePanel.isValidState();
	}
}
