/*
 * Toolbar button that opens a properties dialog for one released transformation. isEnabled looks
 * only at the first selected node and enables the button when that node's ID is an INodeId of kind
 * MT_RELEASED_TRANSFORMATION. execute repeats the check on the explorer's current selection. It
 * then fetches every released transformation of the node's database through the MTADMIN proxy of
 * that node's server context. It shows the dialog for the entry whose transformation GUID string
 * equals the node's. A ServerException from the fetch is logged and no dialog appears.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.reltransdialog.AMTRelTransPropertyDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.AReleasedTransformationNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;

/**
 * The <code>APropertiesButton</code> shows some properties of a selected transformation.
 */
public class APropertiesButton extends AToolBarBaseItem implements IToolBarButton
{

    /**
     * m_ActionInput
     */
    IActionInput m_ActionInput;

    /**
     * Default constructor.
     * @param actionInput
     */
    public APropertiesButton(
            IActionInput actionInput)
    {
        // Button label, tooltip and icon are fixed at construction; the label and tooltip texts
        // come from the action input's resources.
        super(actionInput.getString("MTADMIN_EXPLORERTABLE_RELTRANS_PROPERTIES.BTN"),
                actionInput.getString(
                        "MTADMIN_EXPLORERTABLE_RELTRANS_PROPERTIES.BTN.TTP"),
                AIconType.PROPERTIES.getIcon());
        m_ActionInput = actionInput;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean isEnabled(ISelectionController selectionController)
    {
        // Starts as false, so an empty selection leaves the button disabled.
        boolean enabled = false;
        AExplorerNode[] nodes = selectionController.getSelectedNodes();

        // With a table component and nothing selected the method returns at once. The result is
        // the same false that the length check below would give.
        if (selectionController instanceof ATableComponent && nodes.length == 0)
        {
            return false;
        }

        if (nodes.length > 0)
        {
            // Only the first selected node decides. The instanceof test guards the cast and is
            // also false for a null ID.
            if (nodes[0].getNodeHandler().getID() instanceof INodeId &&
                    ((INodeId)nodes[0].getNodeHandler().getID()).getKind() == ANodeKind.MT_RELEASED_TRANSFORMATION)
            {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Opens the properties dialog for the selected transformation
     * {@inheritDoc}
     */
    @Override
    public void execute(IExplorerComponent explorer)
    {
        AExplorerNode[] selection =
                explorer.getControl().getSelectionController().getSelectedNodes();
        if (selection.length > 0)
        {
            if (selection[0].getNodeHandler().getID() instanceof INodeId)
            {
                INodeId node = (INodeId) selection[0].getNodeHandler().getID();
                if (node.getKind() == ANodeKind.MT_RELEASED_TRANSFORMATION)
                {
                    // The cast depends on nodes of kind MT_RELEASED_TRANSFORMATION being
                    // AReleasedTransformationNodeId instances. A node of that kind with another
                    // class would throw ClassCastException here.
                    AReleasedTransformationNodeId temp =
                            ((AReleasedTransformationNodeId) node);
                    IGUID id = temp.getTransformationGUID();
                    try
                    {
                        // Each click asks the server for the full list of released transformations
                        // in the node's database, then searches it on the client.
                        AMTTransformationInfo[] mapping = getProxy(temp).getReleasedTransformations(temp.getDatabaseName());
                        for (int i = 0; i < mapping.length; i++)
                        {
                            // Compares GUIDs by their string form. If no entry matches, the loop
                            // ends without showing anything or reporting it.
                            if (mapping[i].getTransformationID().getTransformationGUID().toString().equals(id.toString()))
                            {
                                //Show transformation properties
                                AMTRelTransPropertyDialog propDialog =
                                        new AMTRelTransPropertyDialog(m_ActionInput.getString("MTADMIN_RT_PROPETY_DIALOG_TITLE.DBT"), m_ActionInput.getBundle(), m_ActionInput.getIClientContainer().getParentFrame(), mapping[i]);
                                propDialog.show();

                                // Stops at the first match, so at most one dialog opens per click.
                                break;
                            }
                        }
                    }
                    catch (ServerException e)
                    {
                        // Logged with an empty message; execute then returns normally and no
                        // dialog is shown.
                        IClientLogger.Logger.severe(
                                e,
                                "");
                    }
                }
            }
        }
    }

    /**
     * Gets the proxy for the given node id
     *
     * @param nodeId
     * @return the proxy
     */
    protected IMTAdminProxy getProxy(AReleasedTransformationNodeId nodeId)
    {
        // The proxy comes from the node's own server context, so each node queries the server it
        // was loaded from. The result is cast to IMTAdminProxy.
        IMTAdminProxy mtAdminProxy =
                (IMTAdminProxy) nodeId.getServerContext().getProxy(AServerProxyType.MTADMIN);
        return mtAdminProxy;
    }

}
