package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The page for choosing or creating a group
 */
public class BRDesignerSelectGroupPage extends ABRDesignerWizardPage {

	/** The panel of the page */
	private BRDesignerSelectGroupPanel mSelectGroupPanel;

	/** The id of the help page for th page */
	private String mHelpId;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates an instance of the class
	 * 
	 * @param title
	 *            the title of the page
	 * @param component
	 *            the Designer component
	 * @param buttonText
	 *            the text to put on the create group button
	 * @param mnemonic
	 *            the mnemonic of the button
	 * @param labelKey
	 *            id of the page label in the string resources
	 * @param buttonLabelKey
	 *            id of the button label in the string resources
	 * @param nameLabelKey
	 *            id of the name label in the string resources
	 * @param helpId
	 *            the id of the help page for th page
	 */
	public BRDesignerSelectGroupPage(String title, BRDesignerComponent component, String buttonText, char mnemonic, String labelKey, String buttonLabelKey, String nameLabelKey, String helpId) {
		// Unlike the rule-name page, title is already display text and is not looked up.
		super(title);
		mSelectGroupPanel = new BRDesignerSelectGroupPanel(component.getResourceBundle(), component, this, buttonText,
				mnemonic, labelKey, buttonLabelKey, nameLabelKey);
		// Added to the inherited m_Panel container instead of going through setPanel.
		m_Panel.add(mSelectGroupPanel);
		mHelpId = helpId;
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Gets the entered name of the new group
	 * 
	 * @return
	 */
	public String getName() {
		// Returns the text of the name field, which may be empty.
		return mSelectGroupPanel.getItem().getText();
	}

	/**
	 * Gets the id of the selected group
	 * 
	 * @return
	 */
	public INodeId getSelectedGroup() {
		// Throws if no node is selected in the browser.
		return mSelectGroupPanel.getSelectedGroup();
	}

	/**
	 * Sets the selected group to the browser if possible.
	 * 
	 * @param groupId
	 */
	public void setSelectedGroupIfPossible(INodeId groupId) {
		// A null or non-group id is ignored, and the current browser selection stays as it is.
		if (null != groupId && groupId.getKind() == ANodeKind.GROUP)
			mSelectGroupPanel.setSelectedGroup(groupId);
	}

/**
	 * Gets the id of the help page for th page
	 * 
	 * @return
	 */
	public String getHelpId() {
		// Returned as passed to the constructor, with no resource lookup.
		return mHelpId;
	}

	/**
	 * Is the state of the page valid?
	 * 
	 * @return
	 */
	public boolean isInValidState() {
		return mSelectGroupPanel.isValidState();
	}
}
