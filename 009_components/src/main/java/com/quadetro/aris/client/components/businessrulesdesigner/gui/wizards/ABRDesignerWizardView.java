package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;

/**
 * abstracts all Wizards for the BRDesigner. A Wizard will be invoked out ouside the Designer. Thus this is kind of a
 * facade to the outer world.
 * 
 */

public abstract class ABRDesignerWizardView
{

	/**
	 * Stays null until a subclass creates the wizard; startWizard returns false while it is null.
	 */
	protected AWizard mWizard = null;

	protected INodeId[] mNodeIdsArr;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates the wizard view for a single node
	 * 
	 * @param nodeId
	 *            the node id
	 */
	protected ABRDesignerWizardView(INodeId nodeId)
	{
		super();
		// work with array
		mNodeIdsArr = new INodeId[1];
		mNodeIdsArr[0] = nodeId;

	}

	/**
	 * The array is stored as given and is not copied; getNodeId needs it to hold at least one
	 * element.
	 */
	protected ABRDesignerWizardView(INodeId[] nodeIds, int length) {
		super();
		// work with array
		mNodeIdsArr = nodeIds;
	}

	/**
	 * gets the first ID in mNodeIdsArr
	 * 
	 * @return mNodeIdsArr[0]
	 */
	protected INodeId getNodeId() {
		// Throws if the array is empty or null.
		return mNodeIdsArr[0];
	}

	/**
	 * common startWizard method
	 * 
	 * @return whether started OK
	 */
	public boolean startWizard()
	{
		if (null != mWizard)
		{
			// The dialog is started under the designer dialog id, and its result is passed through
			// unchanged.
			boolean ok = mWizard.startDialog(AContainerDialogID.BRDESIGNER_DIALOG.toString());
			return ok;
		}
		else
		{
			return false;
		}

	}

	public abstract void execute();
}
