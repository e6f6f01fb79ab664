/*
 * Dispatches the property command for one selected method extension type node to the property
 * action that matches the node's kind. getState stores the event's selection and decides activity
 * through AConfigurationPropertyHelper. execute later reads that stored selection, so it does
 * nothing until getState has run with exactly one node selected. For that node it looks up the
 * method extension children handler and the parent configuration node handler, then passes both to
 * the chosen action's handleAction, together with a new ANodeActionHelper.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.AConfigurationPropertyHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Dispatch class using for all creating of configuration-property-dialog.
 * 
 * 
 */
public class AConfigurationPropertyOperationHandler implements IOperationHandler
{

    private IActionInput m_actionInput;
    /**
     * Set only by getState and read by execute; it is null until the first state update.
     */
    private INodeId[] m_selectedNodes;

    /**
     * Creates a new property operation handler
     * 
     * @param actionInput the action input
     */
    public AConfigurationPropertyOperationHandler(final IActionInput actionInput)
    {
        m_actionInput = actionInput;
    }

    /**
     * Handle the create-dialog for a selected type.
     * 
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
     */
    public void execute()
    {
        if ((m_selectedNodes == null) || (m_selectedNodes.length != 1))
        {
            // only a single selected node is handled
            return;
        }
        INodeId selectedNode = m_selectedNodes[0];
        ANodeKind nodeKind = selectedNode.getKind();
        // A fresh helper is built on each execution from the stored input and selection, so the
        // action sees exactly this node.
        ANodeActionHelper actionHelper = new ANodeActionHelper(m_actionInput, m_selectedNodes);

        AMethodExtensionChildsHandler methodExtNodeHandler = ANodeHelper
            .getMethodExtensionChildsNodeHandlerFromNodeId(selectedNode);
        AConfigurationNodeHandler parentConfigNodeHandler = ANodeHelper
            .getParentConfigurationNodeHandlerFromNodeId(selectedNode);
        // Every dispatch needs both handlers; if either lookup returns null, no dialog opens.
        if (null == methodExtNodeHandler || null == parentConfigNodeHandler)
        {
            return;
        }
        IMethExtensionInfo methExtInfo = methodExtNodeHandler.getMethExtInfo();
        // ATTRTYPES, CXNTYPES and SYMBOLS get dedicated actions, while ATTRGROUPS, MODELTYPES and
        // OBJECTTYPES share APropertyBaseAction. Any other kind falls through without a dialog.
        if (nodeKind.equals(ANodeKind.ATTRTYPES))
        {
            new AAttributePropertyAction(actionHelper).handleAction(
                methExtInfo,
                parentConfigNodeHandler);
        }
        else if (nodeKind.equals(ANodeKind.ATTRGROUPS))
        {
            new APropertyBaseAction(actionHelper).handleAction(
                methExtInfo,
                parentConfigNodeHandler);
        }
        else if (nodeKind.equals(ANodeKind.CXNTYPES))
        {
            new ACxnPropertyAction(actionHelper).handleAction(
                methExtInfo,
                parentConfigNodeHandler);
        }
        else if (nodeKind.equals(ANodeKind.MODELTYPES))
        {
            new APropertyBaseAction(actionHelper).handleAction(
                methExtInfo,
                parentConfigNodeHandler);
        }
        else if (nodeKind.equals(ANodeKind.OBJECTTYPES))
        {
            new APropertyBaseAction(actionHelper).handleAction(
                methExtInfo,
                parentConfigNodeHandler);
        }
        else if (nodeKind.equals(ANodeKind.SYMBOLS))
        {
            new ASymbolTypePropertyAction(actionHelper).handleAction(
                methExtInfo,
                parentConfigNodeHandler);
        }
    }

    /**
     * Same pair as AConfigurationBaseAction returns.
     */
    public int[] getEventsForUpdate()
    {
        return new int[] { 6218, 3000 };
    }

    public AGuiActionState getState(final IClientEvent ev)
    {
        // Stored even when the result is INACTIVE, so execute always works on the latest event's
        // selection and checks again that it is a single node.
        m_selectedNodes = ev.getSelectedNodes();
        return AConfigurationPropertyHelper.isConfigurationPropertyType(ev)
            ? AGuiActionState.ACTIVE
            : AGuiActionState.INACTIVE;
    }
}
