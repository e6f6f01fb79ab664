package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.IGetMySAPActionID;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Base class used for all menu items of the ASolarPopupMenu
 */
abstract class ASolarPopupAction extends AGuiAction implements IGetMySAPActionID
{
	protected INodeId[] m_nodeIds;
	protected ASolarComponent m_Parent = null;

	/**
	 * Integer.MIN_VALUE marks an action ID that has not been set.
	 */
	protected int m_nMySAPActionID = Integer.MIN_VALUE;

	/**
	 * Creates a new ASolarPopupAction instance.
	 *
	 * @param name The name for this action
	 * @param mnemonic its first character is used as mnemonic of the action
	 * @param nodeIds The selected nodes
	 * @param parent The owning component
	 * @param menuItem The menu item of this action
	 */
	public ASolarPopupAction(String name, String mnemonic, INodeId[] nodeIds, ASolarComponent parent, int menuItem)
	{
		// The mnemonic must be non-empty, since charAt(0) throws on an empty string.
		super(name, null, null, AGuiActionState.ACTIVE, menuItem);

		m_nodeIds = nodeIds;
		m_Parent  = parent;

		//set the mnemonic char for items.
		setMnemonic(mnemonic.charAt(0));

	}

	/**
	 * Updates the current state of the Action
	 */
	@Override
	public void updateState(IClientEvent event) {
		// The selection from the event replaces the nodes given at construction.
		m_nodeIds = event.getSelectedNodes();

		if (!isVisible()) {
			setState(getState());
		}

		setState(getState());
	}


	/**
	 * Returns true if the given nodes should make a display of this action in the popup menu possible
	 * @param ids map of nodes
	 * @return true if shown
	 */
	protected boolean shouldShowAction(INodeId[] ids) {
		if(!ASolarComponent.checkSynchroAvailability(ids))
			return false;

		// Only the kind of the first selected node decides; a null or empty selection is never
		// shown.
		if (ids != null && ids.length >= 1) {
			ANodeKind nk = ids[0].getKind();
			if (nk == ANodeKind.OBJDEFSHORTCUT || nk == ANodeKind.OBJDEF || nk == ANodeKind.OBJOCC || nk == ANodeKind.GROUP)
				return true;
		} else
			return false;

		return false;
	}

	/**
	 * builds a list of events for automatic updates
	 * @return int[] containing the event-id's for which update events should be received
	 */
	public int[] getEventsForUpdate() {
		return new int[]{3000, 6218};


	}

	boolean isDesignerComponent()
	{
		try
		{
			// Any failure while resolving the selected component counts as not a designer. Only
			// component ids 101 and 1 qualify.
			int compID = m_Parent.getContainer().getSelectionController().getSelectedComponent().getComponentId();

			if(compID == 101 || compID == 1)
				return true;
		}
		catch (Exception e)
		{
			return false;
		}

		return false;
	}

	protected boolean isModelReadOnly(INodeId nodeId) {
		IDesigner designer = null;
		try {

			boolean readOnly = true;
			designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());

			IModel model = null;
			if (nodeId.getKind() == ANodeKind.OBJOCC)
				model = designer.getModel((IObjOcc) AMacroObjectFactory.createObject(nodeId));
			else
				model = (IModel) AMacroObjectFactory.createObject(nodeId);

			// A model that is not open counts as writable, while an error counts as read-only.
			readOnly =  designer.isOpen(model) && designer.isReadonly(model);

			return readOnly;
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
			return true;
		}
		finally
		{
			// The designer is released on every path, including the error path.
			AMacroDesignerHelper.destroy(designer);
		}
	}
	/**
	 * Returns true if NetWeaver actions are visible and the first selected node is not read-only
	 */
	protected boolean isVisible() {

		// Without a selection, only NetWeaver visibility decides. Otherwise the first node must
		// also not be read-only.
		if (this.m_nodeIds == null || this.m_nodeIds.length == 0)
			return APopupHelper.isNetWeaverActionVisible(m_Parent.getContainer());

		return APopupHelper.isNetWeaverActionVisible(m_Parent.getContainer()) &&
				!AContainerHelper.isReadOnlyNode(m_nodeIds[0]);
	}

	public void setMySAPActionID(int nMySAPActionID)
	{
		m_nMySAPActionID = nMySAPActionID;
	}

	public int getMySAPActionID()
	{
		return m_nMySAPActionID;
	}
}
