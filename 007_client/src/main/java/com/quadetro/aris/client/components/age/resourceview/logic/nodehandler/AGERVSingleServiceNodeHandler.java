/*
 * Builds the resource-view node for one web service, with its operations as child nodes and a
 * popup that holds delete and change-password actions. The service object comes in through the
 * constructor, which also copies its node id onto this node's id. The service data model is loaded
 * lazily by getWebService and cached in m_ageService. createChildren reads that model to build one
 * editable info node per operation. The delete action removes the same model while refresh events
 * from the component are held back.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.orchestration.gui.AResourceViewAdapter;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewPopupID;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.logic.actions.AGERVChangeServicePasswordAction;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

public class AGERVSingleServiceNodeHandler extends AGERVBasicNodeHandler
{
    private final IObjDef m_service;
    /**
     * Stays null until a load succeeds; a failed load is tried again on the next call.
     */
    private AGEService m_ageService;

    public AGERVSingleServiceNodeHandler(IObjDef service, String displayName)
    {

        // The service's node id is stored on the id that getID returns, and the cast assumes that
        // id is an AGERVNodeId.
        this.m_service = service;
        setName(displayName);
        setEditable(true);

        // set node id
        ((AGERVNodeId) getID()).setNodeId(AObjectAccessor.getNodeId(service));
    }

    public Icon getIcon(boolean expanded)
    {
        // The opened services icon is used while the node is expanded, the closed one otherwise.
        if (expanded)
        {
            return AIconType.AGE_SERVICES_OPENED.getIcon();
        }
        return AIconType.AGE_SERVICES.getIcon();
    }

    /**
     * Without a loaded model, the node falls back to the base class's children; otherwise it
     * returns one child per operation.
     */
    public AExplorerNode[] createChildren()
    {
        AGEService webService = getWebService();
        if (webService == null)
        {
            return super.createChildren();
        }
        List operations = webService.getOperations();

        // Collections.sort reorders the list returned by getOperations in place, using the
        // operations' natural ordering, so children appear in that order.
        Collections.sort(operations);
        List nodes = new ArrayList(operations.size());
        for (Iterator iter = operations.iterator(); iter.hasNext();)
        {
            AGEServiceOperation operation = (AGEServiceOperation) iter.next();
            IObjDef objDef = operation.getObjDef();
            // Each operation becomes an editable info node that carries the operation
            // confirm-delete message and the drop symbols supported by AResourceViewAdapter.
            AGERVInfoNodeHandler node = new AGERVInfoNodeHandler(operation.getName(), AResourceViewComponent.AGEResourceType.SERVICE_OPERATION, 1275);
            node.setConfirmDeleteMessage(m_input.getBundle().getString("AGE.RESOURCEVIEW.DELETE_OPERATION_MSG.INF"));
            node.setAllowedDropSymbols(AResourceViewAdapter.getSupportedSymbolTypes());
            node.setEditable(true);
            // An operation without an object definition gets no node id.
            if (objDef != null)
            {
                ((AGERVNodeId) node.getID()).setNodeId(AObjectAccessor.getNodeId(objDef));
            }
            nodes.add(AGEUtil.UI.explorerNode(node));
        }

        return (AExplorerNode[]) nodes.toArray(new AExplorerNode[nodes.size()]);
    }

    /**
     * Load failures are swallowed with no output; null is returned and the next call tries again.
     */
    private AGEService getWebService()
    {
        try
        {
            if (m_ageService == null)
                m_ageService = AGEServiceDataController.retrieveDataModel(m_input.getDesigner(), m_service);
        }
        catch (Exception ignored)
        {
        }

        return m_ageService;
    }

    /**
     * The selection is not read for the delete action; it always targets this handler's own
     * service.
     */
    public void createPopupAccess(IPopupAccess popup, IClientEvent selectionEvent)
    {
        AGuiAction deleteAction = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.DELETE_SERVICE.MNI"), null, null, getBundle().getMnemonic("AGE.RESOURCEVIEW.DELETE_SERVICE.MNI"));
        deleteAction.setActionID(AResourceViewPopupID.DeleteService);
        deleteAction.setHandler(new IOperationHandler()
        {
            public void execute()
            {
                if (AMessageDialog.showConfirmDialog(
                        m_container.getParentFrame(),
                        getBundle().getString("AGE.RESOURCEVIEW.DELETE_SERVICE.SURE.DBI")
                        ) != 0)
                {
                    // Only a dialog result of 0 continues, and a service that is still linked
                    // needs a second such confirmation.
                    return;
                }
                AGEService service = getWebService();
                if (service == null)
                {
                    return;
                }
                if (!AGEServiceDataController.isSafeDeletePossible(m_container, service))
                {
                    if (AMessageDialog.showConfirmDialog(
                            m_container.getParentFrame(),
                            getBundle().getString("AGE.RESOURCEVIEW.DELETE_SERVICE.SURE_ISLINKED.INF")
                            ) != 0)
                    {
                        return;
                    }
                }

                AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
                try
                {
                    // Refresh events are ignored during the delete. The finally block switches
                    // them back on together with the wait cursor, even if deleteService throws.
                    m_input.getComponent().setIgnoreRefreshEvents(true);
                    AGEServiceDataController.deleteService(m_container, service);
                }
                finally
                {
                    m_input.getComponent().setIgnoreRefreshEvents(false);
                    AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
                }
            }

            public AGuiActionState getState(IClientEvent event)
            {
                return null;
            }

            public int[] getEventsForUpdate()
            {
                return new int[0];
            }
        });
        popup.addPopupAction(null, deleteAction);

        AGuiAction changePasswordAction = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.CHANGE_SERVICEPASSWORD.MNI"), null, null, getBundle().getMnemonic("AGE.RESOURCEVIEW.CHANGE_SERVICEPASSWORD.MNI"));

        // The change-password handler acts on m_service, and updateState is called with the
        // current selection before the entry is added.
        changePasswordAction.setHandler(new AGERVChangeServicePasswordAction(m_container, getBundle(), m_service));
        changePasswordAction.updateState(selectionEvent);
        popup.addPopupAction(null, changePasswordAction);
    }
}
