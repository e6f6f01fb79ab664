package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.newvocabulary.BRDesignerNewVocabularyPage;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATextField;

/** This class is the controller for the group view */
public class BRDesignerGroupViewControlHandler extends ABrowserControlHandler {

	private AButton mButtonEnable = null;

	private ATextField mTxtField = null;

	private BRDesignerNewVocabularyPage mNewVocabPage = null;

	/**
	 * If this attribute is set, that means the handler will startWizard, 
	 * therefore the wizard page has to be set for new Group creation.
	 */
	private ABRDesignerWizardPage mWizardPage;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	// /////////////////////////////////////////////////////////////////
	/**
	 * Creates an instance of the class and sets the view type to the group view.
	 */
	public BRDesignerGroupViewControlHandler()
	{
		// No widgets or page are given, so selectionChanged changes nothing here.
		super(ABrowserViewType.GROUP_ONLY);
	}

	/**
	 * Creates an instance of the class and sets the view type to the group view.
	 * 
	 * @param buttonEnable
	 *            the button to enable if a group is selected
	 * @param txtField
	 *            the text field to enable if a group is selected
	 * @param newVocabPage
	 *            the new vocabulary page
	 */
	public BRDesignerGroupViewControlHandler(AButton buttonEnable, ATextField txtField, BRDesignerNewVocabularyPage newVocabPage)
	{
		super(ABrowserViewType.GROUP_ONLY);
		mButtonEnable = buttonEnable;
		mTxtField = txtField;
		mNewVocabPage = newVocabPage;
	}

	/**
	 * Creates an instance of the class and sets the view type to the group view.
	 * 
	 * @param buttonEnable
	 *            the button to enable if a group is selected
	 * @param txtField
	 *            the text field to enable if a group is selected
	 * @param wizardPage
	 *            for notification into the wizard
	 */
	public BRDesignerGroupViewControlHandler(AButton buttonEnable, ATextField txtField,
			ABRDesignerWizardPage wizardPage)
	{
		super(ABrowserViewType.GROUP_ONLY);
		mButtonEnable = buttonEnable;
		mTxtField = txtField;
		mWizardPage = wizardPage;
	}

	// /////////////////////////////////////////////////////////////////
	// OVERWRIDDEN METHODS
	// /////////////////////////////////////////////////////////////////
	public AExplorerSelectionMode getSelectionMode()
	{
		// Single selection, so only nodeId[0] is checked below.
		return AExplorerSelectionMode.SINGLE;
	}

	public void selectionChanged(INodeId[] nodeId)
	{
		if (null != mButtonEnable)
		{
			// Enabled only when the first selected node is a group; a null, empty or non-group
			// selection disables it.
			if ((null != nodeId) && (nodeId.length > 0) && (ANodeKind.GROUP == (nodeId[0].getKind())))
			{
				mButtonEnable.setEnabled(true);
			}
			else
			{
				mButtonEnable.setEnabled(false);
			}
		}

		if (null != mTxtField)
		{
			// Same rule as the button, so the name field and the button are enabled and disabled
			// together.
			if ((null != nodeId) && (nodeId.length > 0) && (ANodeKind.GROUP == (nodeId[0].getKind())))
			{
				mTxtField.setEnabled(true);
			}
			else
			{
				mTxtField.setEnabled(false);
			}
		}

		// The constructors set at most one of the two pages. It is notified after the widgets are
		// updated, so its state check sees the new enabled state.
		if (null != mNewVocabPage)
			mNewVocabPage.fireStateChanged();

		if (null != mWizardPage)
			mWizardPage.fireStateChanged();

	}
}
