/*
 * Base for change-management GUI actions that enable themselves only for a single writable model,
 * object definition, object occurrence, model shortcut or object-definition shortcut. updateState
 * handles event ids 3000 and 6210: it checks the event's selection, then either stores the
 * selected node and activates, or clears the node and deactivates. Subclasses rely on that stored
 * node through getNodeId, getProxy and isPermanent. They can also tell the explorer about changed
 * models through sendRefreshEvent.
 */
package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.components.changemanagement.logic.ICMProxy;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.changemanagement.ICMModel;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;

public abstract class ACMAction extends AGuiAction
{
	ACMAction(INodeId p_nodeId, ACMComponent p_Component, String p_strActionName, String p_actionDescription, char p_actionMnemonic)
	{
		super(p_strActionName, null, p_actionDescription, AGuiActionState.ACTIVE, 900);
		// The action starts ACTIVE with whatever node the caller passes in, until the first update
		// event replaces it.
		setMnemonic(p_actionMnemonic);
		m_nodeId = p_nodeId;
		m_Component = p_Component;
	}

	INodeId getNodeId()
	{
		return m_nodeId;
	}

	ACMComponent getComponent()
	{
		return m_Component;
	}

	public static boolean isChangeManagementSelection(INodeId[] p_nodeIds)
	{
		if(p_nodeIds == null)
		{
			return false;
		}
		// Only a single selection qualifies; an empty array or several nodes disable the action.
		if(p_nodeIds.length != 1)
		{
			return false;
		}
		// Read-only nodes are rejected before the node kind is even examined.
		if (AContainerHelper.isReadOnlyNode(p_nodeIds))
		{
			return false;
		}
		ANodeKind nodeKind = p_nodeIds[0].getKind();
		if(nodeKind != ANodeKind.MODEL && nodeKind != ANodeKind.OBJDEF && nodeKind != ANodeKind.OBJOCC && nodeKind != ANodeKind.MODELSHORTCUT && nodeKind != ANodeKind.OBJDEFSHORTCUT)
		{
			return false;
		}
		return true;
	}

	// designer selection changed, client selection changed
	public int[] getEventsForUpdate()
	{
		return new int[]{ 6210, 3000 };
	}

	public void updateState(IClientEvent p_Event)
	{
		boolean activate = true;
		switch (p_Event.getID())
		{
			case 3000 :
			case 6210 :
				{
					activate = isChangeManagementSelection(p_Event.getSelectedNodes());
					break;
				}
			// Any other event id deactivates the action, even though only the two ids above are
			// requested in getEventsForUpdate.
			default :
				{
					activate = false;
					break;
				}
		}
		if(activate)
		{
			setActivated(p_Event);
		} else
		{
			setDeactivated();
		}
	}

	private void setActivated(IClientEvent p_Event)
	{
		// Index 0 exists here because activation only follows a successful
		// isChangeManagementSelection, which demands exactly one node.
		m_nodeId = p_Event.getSelectedNodes()[0];
		setState(AGuiActionState.ACTIVE);		
	}

	private void setDeactivated()
	{
		// With the node cleared, getNodeId returns null. getCMProxy, getProxy and isPermanent
		// dereference it, so they expect an active action.
		m_nodeId = null;
		setState(AGuiActionState.INACTIVE);
	}

	private IChangeManagementProxy getCMProxy()
	{
		// The proxy is looked up in the selected node's own server context, so it follows
		// whichever server that node belongs to.
		return (IChangeManagementProxy)getNodeId().getServerContext().getProxy(AServerProxyType.CHANGEMANAGEMENT);
	}

	protected ICMProxy getProxy()
	{
		return getComponent().getProxy(getCMProxy());
	}

	protected boolean isPermanent()
	{
		// For an unsaved object this shows the resource error text and returns false, so callers
		// should abort on false.
		IObjectId objectId = getNodeId().getObjectId();
		if(!objectId.isPermanent())
		{
			String errorString = m_Component.getResourceString("ID_ERROR_OBJECT_NOT_SAVED.STR");
			m_Component.showErrorMessage(errorString);
		}
		return objectId.isPermanent();
	}

	protected final void sendEvent(IClientEvent p_Event)
	{
		getComponent().getClientContainer().getEventController().sendEvent(p_Event);
	}

	protected static final void sendRefreshEvent(ICMModel p_Model, ACMComponent p_Component)
	{
		INodeId nodeId = p_Model.getNodeId();
		// Only the model's node is reported as changed, and the component passed in serves as the
		// notifier.
		AExplorerHelper.notifyNodesChanged(p_Component, new INodeId[]{ nodeId });
	}

	private INodeId m_nodeId = null;
	private ACMComponent m_Component = null;
}
