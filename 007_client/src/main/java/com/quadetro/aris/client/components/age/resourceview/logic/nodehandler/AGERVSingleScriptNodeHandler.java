/*
 * Builds the resource-view node for one script service and offers edit and delete actions for it.
 * The script object comes in through the constructor. Its service data model is loaded lazily by
 * getScriptService and cached in m_ageScript, and both rename and delete work on that cached
 * model. handlePossibleRename writes the new name to the script and then to the first operation of
 * its service. The popup only appears when the first selected node resolves to an IObjDef. The
 * delete action then acts on this handler's own script, not on the selected object.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewPopupID;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.logic.actions.AGERVEditScriptAction;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.List;

public class AGERVSingleScriptNodeHandler extends AGERVInfoNodeHandler
{
    private final IObjDef m_script;
    /**
     * Stays null until getScriptService loads the model; after a successful load it is reused and
     * not reloaded.
     */
    private AGEService m_ageScript;
    /**
     * Taken once in the constructor from AResourceViewComponent.getInput(); it supplies the
     * designer and the component used below.
     */
    private final AGERVInputProvider m_input;

    public AGERVSingleScriptNodeHandler(IObjDef scriptService, String displayName)
    {
        // The node is marked not deletable but editable; deletion runs through the popup action
        // instead.
        super(displayName, AResourceViewComponent.AGEResourceType.SCRIPT, 1274);
        this.m_script = scriptService;
        this.m_input = AResourceViewComponent.getInput();

        setDeletable(false);
        setEditable(true);
    }

    /**
     * Loads the data model once and caches it. Any failure is printed and returns null. Because
     * the field then stays null, the next call tries again.
     */
    private AGEService getScriptService()
    {
        try
        {
            if (m_ageScript == null)
                m_ageScript = AGEServiceDataController.retrieveDataModel(m_input.getDesigner(), m_script);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return m_ageScript;
    }

    /**
     * Persists the new name on the script object and on its first operation. If the stored name
     * already equals the new one, nothing is written. Any exception is printed and stops the
     * remaining writes, so the script can end up renamed while its operation keeps the old name.
     * If the script itself was not renamed, setName keeps the old tree label.
     */
    @Override
    public void handlePossibleRename(String newDisplayName)
    {
        if (m_script == null)
            return;

        IDesigner designer = m_input.getDesigner();
        try
        {
            Object currentName = designer.getAttributeWithFallback(m_script, 1, null);
            // A null current name makes toString throw. The catch below prints the exception, and
            // nothing is written.
            boolean namesEqual = (currentName.toString()).equals(newDisplayName);
            if (namesEqual)
                return;

            // m_renameFailed is set before the write and cleared after it, so it stays true only
            // when setAttributePersistent throws.
            m_renameFailed = true;
            designer.setAttributePersistent(m_script, 1, newDisplayName, null);
            m_renameFailed = false;

            AGEService ageScript = getScriptService();
            if (ageScript == null)
                return;

            List<AGEServiceOperation> operations = ageScript.getOperations();
            // Only the first operation is renamed. An empty operation list makes get(0) throw; the
            // catch prints that exception, and by then the script itself has already been renamed.
            AGEServiceOperation operation = operations.get(0);
            if (operation == null)
                return;

            designer.setAttributePersistent(operation.getObjDef(), 1, newDisplayName, null);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void createPopupAccess(IPopupAccess popup, IClientEvent selectionEvent)
    {
        INodeId[] selectedNodes = selectionEvent.getSelectedNodes();
        // Only the first selected node is checked. A null or empty selection, another id type, a
        // missing inner node id or a non-IObjDef object each leave the popup without these
        // actions.
        if ((selectedNodes == null) || (selectedNodes.length < 1))
        {
            return;
        }

        if (!(selectedNodes[0] instanceof AGERVNodeId))
        {
            return;
        }

        INodeId nodeId = ((AGERVNodeId) selectedNodes[0]).getNodeId();
        if (nodeId == null)
        {
            return;
        }

        AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
        if (!(obj instanceof IObjDef))
        {
            return;
        }

        AGuiAction openScriptServiceAction = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.EDIT_SCRIPT.MNI"), null, null,
                getBundle().getMnemonic("AGE.RESOURCEVIEW.EDIT_SCRIPT.MNI"), 600, AGuiActionState.ACTIVE, null);
        // The edit handler receives every selected node, not only the first one checked above.
        AGERVEditScriptAction editScriptAction = new AGERVEditScriptAction(m_input.getComponent(), m_container, selectionEvent.getSelectedNodes());
        openScriptServiceAction.setHandler(editScriptAction);
        popup.addPopupAction(null, openScriptServiceAction);

        AGuiAction deleteScriptAction = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCRIPT.MNI"), null, null,
                getBundle().getMnemonic("AGE.RESOURCEVIEW.DELETE_SCRIPT.MNI"));
        deleteScriptAction.setActionID(AResourceViewPopupID.DeleteScriptService);
        deleteScriptAction.setHandler(new IOperationHandler()
        {
            @Override
            public void execute()
            {
                if (AMessageDialog.showConfirmDialog(
                        m_container.getParentFrame(),
                        getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCRIPT.SURE.DBI")
                        ) != 0)
                {
                    // Any dialog result other than 0 cancels the delete.
                    return;
                }
                // If the model cannot be loaded, the delete ends silently, even though the user
                // has already confirmed.
                AGEService scriptService = getScriptService();
                if (scriptService == null)
                {
                    return;
                }
                // A service that is still linked needs a second confirmation, again accepted only
                // on 0.
                if (!AGEServiceDataController.isSafeDeletePossible(m_container, scriptService))
                {
                    if (AMessageDialog.showConfirmDialog(
                            m_container.getParentFrame(),
                            getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCRIPT.SURE_ISLINKED.INF")
                            ) != 0)
                    {
                        return;
                    }
                }

                // The wait cursor is reset in finally, so it is restored even if deleteService
                // throws.
                AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
                try
                {
                    AGEServiceDataController.deleteService(m_container, scriptService);
                }
                finally
                {
                    AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
                }
            }

            @Override
            public AGuiActionState getState(IClientEvent event)
            {
                return null;
            }

            @Override
            public int[] getEventsForUpdate()
            {
                return new int[0];
            }
        });
        popup.addPopupAction(null, deleteScriptAction);
    }
}
