package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/** This class is the controller for the group/model view */
public class BRDesignerGroupModelViewControlHandler extends ABrowserControlHandler
{

	/**
	 * The page is notified after every selection change.
	 */
	private ABRDesignerWizardPage mPage;

	/**
	 * The panel whose valid flag is set from the selection.
	 */
	private ABRDesignerWizardPagePanel mPanel;

	private int[] mAllowedModelTypes;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	// /////////////////////////////////////////////////////////////////
	/**
	 * Creates an instance of the class and sets the view type to the group model view.
	 * 
	 * @param page
	 *            the wizard page
	 * @param panel
	 *            the wizard panel
	 * @param allowedModelTypes
	 *            the allowed model types/kinds
	 */
	public BRDesignerGroupModelViewControlHandler(ABRDesignerWizardPage page, ABRDesignerWizardPagePanel panel, int[] allowedModelTypes)
	{
		super(ABrowserViewType.GROUP_MODEL);
		mPage = page;
		mPanel = panel;
		mAllowedModelTypes = allowedModelTypes;
	}

	// /////////////////////////////////////////////////////////////////
	// OVERWRITTEN MEHTODS
	// /////////////////////////////////////////////////////////////////
	public AExplorerSelectionMode getSelectionMode()
	{
		// Single selection, so selectionChanged and the panel only ever read element 0.
		return AExplorerSelectionMode.SINGLE;
	}

	/**
	 * Checks if node id is visible, i.e. if it's a model of one of the allowed model types or a group.
	 * 
	 * @param nodeId
	 *            the node id to check
	 * @return
	 */
	@Override
	public boolean isVisible(INodeId nodeId)
	{

		// Groups are always allowed
		if (isAlwaysAllowedKind(nodeId.getKind()))
			return true;

		// The constructor sets GROUP_MODEL. With any other view type, nodes that are not of an
		// always-allowed kind stay hidden.
		ABrowserViewType viewType = getViewType();

		if (ABrowserViewType.GROUP_MODEL == viewType)
		{
			// A node is visible if it matches at least one allowed type. An empty array hides
			// every node that is not of an always-allowed kind.
			return isAllowedGroupOfModelTypes(nodeId, mAllowedModelTypes);
		}

		return false;
	}

	/**
	 * Wird die Selektion im Browser geändert, so wird geschaut, ob ein Modell ausgewählt wurde. Dann werden die flags
	 * nochmal neu gesetzt und die Methode isInValidState() in der Page aufgerufen. Damit wird die UI verändert, wenn
	 * die nicht korrekte Daten ausgewählt wurden.
	 */
	public void selectionChanged(INodeId[] selectedNodeId)
	{
		// Both branches fire the change, so the wizard re-reads the flag whether the selection
		// became valid or not.
		if (isNodeModel(selectedNodeId))
		{
			mPanel.setValidState(true);
			mPage.fireStateChanged();
		}
		else
		{
			mPanel.setValidState(false);
			mPage.fireStateChanged();
		}
	}

	// /////////////////////////////////////////////////////////////////
	// PRIVATE METHODS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Is nodeId one of the allowed model types?
	 * 
	 * @param nodeId
	 * @param allowedModelTypes
	 * @return
	 */
	private boolean isAllowedGroupOfModelTypes(INodeId nodeId, int[] allowedModelTypes)
	{
		for (int allowedModelType : allowedModelTypes)
		{
			if (isAllowedModelType(nodeId, allowedModelType))
				return true;
		}
		return false;
	}

	/**
	 * Is nodeId a model of the given allowed model type?
	 * 
	 * @param nodeId
	 * @param allowedModelType
	 * @return
	 */
	private boolean isAllowedModelType(INodeId nodeId, int allowedModelType)
	{
		// Models and model shortcuts both count when the allowed type is compared.
		if ((nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT)
				&& BRDesignerMappableObjects.equalsModelTypes(allowedModelType, nodeId))
			return true;
		else
			return false;
	}

	/**
	 * Checks if the nodeId is a model
	 * 
	 * @param selectedNodeId
	 * @return
	 */
	private boolean isNodeModel(INodeId[] selectedNodeId)
	{
		// A null or empty selection counts as invalid; only the first node is checked.
		if (null != selectedNodeId && 0 < selectedNodeId.length)
		{
			if (selectedNodeId[0].getKind() == ANodeKind.MODEL)
			{
				return true;
			}
		}
		return false;
	}

}
