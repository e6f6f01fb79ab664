package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The panel for entering or editing the name of the rule object
 */
public class BRDesignerRuleObjectNamePanel extends ABRDesignerWizardPagePanel
{

	// /////////////////////////////////////////////////////////////////
	// FIELDS
	// /////////////////////////////////////////////////////////////////

	/** The text field for the name */
	private ALimitedCanonicalTextField mTextField;

	/** The maximal length of the text field */
	private int mMaxTextLenght = 81;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates an instance of the class
	 * 
	 * @param resourceBundle
	 *            string resources
	 * @param page
	 *            the parent page
	 * @param label
	 *            the label to put on the panel
	 * @param nameLabel
	 *            the "name" label
	 */
	public BRDesignerRuleObjectNamePanel(IResourceBundle resourceBundle, BRDesignerRuleObjectNamePage page, String label,
			String nameLabel)
	{
		super(resourceBundle);

		// text field
		mTextField = BRDesignerGUIUtils.createLimitedCanonicalTextField(page, this, mMaxTextLenght);
		// The field is named with the dialog element id so it can be found by that id.
		mTextField.setName(AContainerDialogElementID.TEXTFIELD_NAME_FOR_RULES.toString());

		// displays
		add(new ALabel(label));
		add(BRDesignerGUIUtils.createNameRow(nameLabel, mTextField));
		fillGap();
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	/** Notify of the finish-button click in the wizard */
	public void finish()
	{
	}

	/** Get the text field */
	public ATextField getItem()
	{
		// The narrower return type lets pages call getText without a cast.
		return mTextField;
	}
}
