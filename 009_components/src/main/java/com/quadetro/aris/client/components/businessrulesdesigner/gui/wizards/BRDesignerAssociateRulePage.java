package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The page for associating a rule with a group or a model
 */
public class BRDesignerAssociateRulePage extends ABRDesignerWizardPage
{

	/** The panel of the page */
	private BRDesignerAssociateRulePanel mAssocRulePanel;

	/** The id of the help page for th page */
	private String mHelpIdResBundle;

	/**
	 * Kept so the help key can be resolved through the component's resource bundle on every call.
	 */
	private BRDesignerComponent mComponent;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates an instance of the class
	 * 
	 * @param title
	 *            the title of the page
	 * @param helpId
	 *            the id of the help page for th page
	 * @param component
	 *            the designer component
	 */
	public BRDesignerAssociateRulePage(String title, String helpId, BRDesignerComponent component)
	{
		super(title);
		mComponent = component;
		// The panel gets this page so its browser handler can fire state changes on it.
		mAssocRulePanel = new BRDesignerAssociateRulePanel(component.getResourceBundle(), component, this);
		m_Panel.add(mAssocRulePanel);
		mHelpIdResBundle = helpId;
	}

	// /////////////////////////////////////////////////////////////////
	// METHODS
	// /////////////////////////////////////////////////////////////////

	/** Gets the id of the selected model */
	public INodeId getSelectedModelNodeID() {
		return mAssocRulePanel.getSelectedModelNodeID();
	}

	/** Gets the id of the help page for th page */
	public String getHelpId() {
		// mHelpIdResBundle is a resource key; unlike the select-group page, the text is looked up
		// on each call.
		return mComponent.getResourceBundle().getString(mHelpIdResBundle);
	}

	/**
	 * Is the state of the page valid?
	 * 
	 * @return
	 */
	public boolean isInValidState() {
		// Despite its name, this returns true when the panel state is valid.
		return mAssocRulePanel.isValidState();
	}

	/**
	 * Gets the panel of the page
	 * 
	 * @return
	 */
	public BRDesignerAssociateRulePanel getPanel() {
		return mAssocRulePanel;
	}

}
