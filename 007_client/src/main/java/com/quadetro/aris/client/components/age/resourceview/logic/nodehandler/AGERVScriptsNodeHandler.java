/*
 * Supplies the scripts branch of the resource view and its create-script popup action. Both public
 * createChildren entry points end in the private overload, which loads every script object for a
 * database context and turns each into a service data model. Only services with at least one
 * operation are kept, as sorted single-script nodes whose id points at the first operation. The
 * overload taking an INodeId also requires the context to be connected, while the no-argument
 * overload passes the input's context straight through. The popup action shows a create dialog,
 * sends an event for the new script and refreshes the tree.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.orchestration.gui.AResourceViewAdapter;
import com.quadetro.aris.client.components.age.resourceview.gui.scripting.AGERVScriptHelper;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewPopupID;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

public class AGERVScriptsNodeHandler extends AGERVBasicNodeHandler {

    /**
     * Constructor
     */
    public AGERVScriptsNodeHandler() {
        super();
        setName(getBundle().getString("AGE.RESOURCEVIEW.NODE.SCRIPTS.DBI"));
        setAllowedDropSymbols(AResourceViewAdapter.getSupportedSymbolTypes());
    }

    /**
     * gets the icon for the node. by default, the node has a fixed icon
     * 
     * @param isExpanded
     * @return
     */
    public Icon getIcon(boolean isExpanded) {
        if (isExpanded) {
            return AIconType.ANALYSIS_OPEN.getIcon();
        } else {
            return AIconType.ANALYSIS.getIcon();
        }
    }

    /**
     * Uses the context carried by the given node id rather than the input's context; a missing or
     * disconnected context yields no children.
     */
    public AExplorerNode[] createChildren(INodeId nodeId) {
        IDatabaseContext context = nodeId.getDatabaseContext();
        if (context == null) {
            return new AExplorerNode[0];
        }

        if (context.isConnected()) {
            return createChildren(context);
        }

        return new AExplorerNode[0];
    }

    /**
     * An exception from a single script lookup is printed and only that script is skipped; other
     * exceptions are printed and yield an empty array.
     */
    private AExplorerNode[] createChildren(IDatabaseContext context) {
        // Guards the no-argument path, which passes the input's context on without checking it for
        // null.
        if (context == null) {
            return new AExplorerNode[0];
        }
        try {
            List<IObjDef> scriptObjects = AGEServiceDataController.getAllScriptObjects(m_container,
                            context);

            // create sorted nodes
            ArrayList<AGERVSingleScriptNodeHandler> list = new ArrayList<AGERVSingleScriptNodeHandler>(
                            scriptObjects.size());

            for (IObjDef scriptObj : scriptObjects) {
                AGEService service;
                try {
                    // Each script object is loaded through the designer held by the input, so this
                    // method acquires and destroys no designer of its own.
                    service = AGEServiceDataController.retrieveDataModel(
                                    m_input.getDesigner(), scriptObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }

                List<AGEServiceOperation> operations = service.getOperations();
                // Services with no operations are dropped, and the check also keeps
                // operations.get(0) below from failing on an empty list. For example, three
                // scripts with 2, 0 and 1 operations produce two nodes.
                if (operations.size() > 0) {
                    AGERVSingleScriptNodeHandler handler = new AGERVSingleScriptNodeHandler(
                                    service.getObjDef(), service.getServiceName());

                    handler.setAllowedDropSymbols(AResourceViewAdapter.getSupportedSymbolTypes());
                    IObjDef operationObjDef = operations.get(0)
                                    .getObjDef();
                    INodeId operationNodeId = AObjectAccessor.getNodeId(operationObjDef);
                    // The handler id must be an AGERVNodeId; setting the operation's node id on it
                    // ties the script node to its first operation.
                    AGERVNodeId handlerId = (AGERVNodeId) handler.getID();
                    handlerId.setNodeId(operationNodeId);

                    list.add(handler);
                }
            }
            // Sorting by the handlers' natural order happens before wrapping, so the returned
            // array follows that order.
            Collections.sort(list);

            List<AExplorerNode> resultList = new ArrayList<AExplorerNode>(list.size());

            for (AGERVSingleScriptNodeHandler nodeHandler : list) {
                resultList.add(AGEUtil.UI.explorerNode(nodeHandler));
            }
            AExplorerNode[] temp = new AExplorerNode[resultList.size()];
            return resultList.toArray(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception outside the per-script lookup, such as one thrown while
        // listing the script objects.
        return new AExplorerNode[0];
    }

    /**
     * creates the children for the node
     * 
     * @return
     */
    public AExplorerNode[] createChildren() {
        return createChildren(m_input.getDatabaseContext());
    }

    public void createPopupAccess(IPopupAccess access, IClientEvent event) {
        char mnemonic;
        Icon icon = null;

        // The label text and its mnemonic are read from the same bundle key.
        String text = getBundle().getString("AGE.RESOURCEVIEW.CREATE_SCRIPT.MNI");
        mnemonic = getBundle().getMnemonic("AGE.RESOURCEVIEW.CREATE_SCRIPT.MNI");

        AGuiAction guiAction = new AGuiAction(text, icon, null, mnemonic);
        guiAction.setActionID(AResourceViewPopupID.CreateLocaleService);
        guiAction.setHandler(new IOperationHandler() {
            public void execute() {
                IEventController eventController = m_container.getEventController();
                INodeId scriptsNode = AGERVScriptHelper.showCreateScriptDialog(m_input.getBundle(),
                                m_container);
                // On a null result no event is sent and the tree is left as it is.
                if (scriptsNode != null) {
                    // re-create the id as a script activity node
                    scriptsNode = ANodeIdFactory.createNodeId(scriptsNode.getObjectId(),
                                    ANodeKind.AGE_SCRIPT_ACTIVITY, scriptsNode.getDatabaseContext(),
                                    scriptsNode.getServerContext());

                    // The event carries the component as its source and the rebuilt id as its only
                    // node; it is sent before the tree is refreshed.
                    IClientEvent event = AClientEventFactory.createEvent(6000,
                                    m_input.getComponent(), new INodeId[] { scriptsNode });
                    eventController.sendEvent(event);
                    m_input.getComponent().refreshTree();
                }
            }

            public AGuiActionState getState(IClientEvent event) {
                return null;
            }

            public int[] getEventsForUpdate() {
                return new int[0];
            }
        });

        // Added under the NEW path; the services node calls this method to offer the same action
        // on its own popup.
        access.addPopupAction(APathItemType.NEW.getPath(), guiAction);
    }
}
