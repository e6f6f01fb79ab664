/*
 * Supplies the services branch of the resource view, which lists web service objects followed by
 * script services, and the popup actions for creating a script and importing a service.
 * createChildren acquires a macro designer to name the services and sorts the services and the
 * scripts separately. It then appends the services before the scripts and destroys the designer
 * once done, even after an exception. Any exception during the listing is printed and leaves the
 * branch empty. The popup reuses the scripts handler's create action and adds an import action
 * that opens the service import wizard for the resource view's database.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.orchestration.gui.AResourceViewAdapter;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.serviceimport.AGERVServiceImportWizard;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewPopupID;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.logic.data.AGERVObjDefEntry;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

/**
 * Expert explorer node handler Services, the root for all service nodes.
 */
public class AGERVServicesNodeHandler extends AGERVBasicNodeHandler {

    /**
     * resource name
     */
    public static final String AGE_RESOURCEVIEW_NODE_SERVICES_DBI = "AGE.RESOURCEVIEW.NODE.SERVICES.DBI";

    /**
     * Constructor
     */
    public AGERVServicesNodeHandler() {
        super();
        setName(getBundle().getString(AGE_RESOURCEVIEW_NODE_SERVICES_DBI));

    }

    /**
     * gets the icon for the node. by default, the node has a fixed icon
     * 
     * @param isExpanded
     * @return
     */
    public Icon getIcon(boolean isExpanded) {
        if (isExpanded) {
            return AIconType.AGE_SERVICES_OPENED.getIcon();
        } else {
            return AIconType.AGE_SERVICES.getIcon();
        }
    }

    /**
     * creates the children for the node
     * 
     * @return
     */
    public AExplorerNode[] createChildren() {
        AExplorerNode currentNode = null;
        IDatabaseContext dbEntry = m_input.getDatabaseContext();
        // Without a database context a single info node is shown instead of children; unlike the
        // root's info node, it is not marked non-deletable.
        if (dbEntry == null) {
            AGERVInfoNodeHandler infoNode = new AGERVInfoNodeHandler(
                            getBundle().getString("AGE.RESOURCEVIEW.NODE.TEMPLATES.NO_MODEL.DBI"));
            currentNode = AGEUtil.UI.explorerNode(infoNode);
            return new AExplorerNode[] { currentNode };
        }
        // Everything after this point runs inside try/finally, so the designer is destroyed
        // whether the listing succeeds or throws.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        try {
            // insert services models
            List<IObjDef> services = AGEServiceDataController.getAllWebServiceObjects(m_container,
                            dbEntry);

            List<AGERVObjDefEntry> list = new ArrayList<AGERVObjDefEntry>(services.size());

            for (IObjDef objDef : services) {
                // Services are named through this designer, and a null name becomes the literal
                // "???" placeholder.
                String modelName = designer.getAttributeWithFallbackAndLanguageSuffix(objDef,
                                1, null);

                list.add(new AGERVObjDefEntry(objDef, modelName == null ? "???" : modelName));
            }
            // Services are sorted among themselves here, using AGERVObjDefEntry's ordering.
            Collections.sort(list);

            // insert scripts models
            List<IObjDef> scriptObjects = AGEServiceDataController.getAllScriptObjects(m_container,
                            dbEntry);

            List<AGERVSingleScriptNodeHandler> listScriptNodeHandler = new ArrayList<AGERVSingleScriptNodeHandler>(
                            scriptObjects.size());

            for (IObjDef scriptObj : scriptObjects) {
                // A failure here is not caught per script, so one bad script aborts the whole
                // listing and the method returns an empty array. The data model is read with the
                // input's designer, not the one acquired above.
                AGEService service = AGEServiceDataController.retrieveDataModel(
                                m_input.getDesigner(), scriptObj);

                List<AGEServiceOperation> operations = service.getOperations();
                // Scripts without operations are left out, which also keeps operations.get(0)
                // below from failing on an empty list.
                if (operations.size() > 0) {
                    AGERVSingleScriptNodeHandler handler = new AGERVSingleScriptNodeHandler(
                                    service.getObjDef(), service.getServiceName());

                    handler.setAllowedDropSymbols(AResourceViewAdapter.getSupportedSymbolTypes());
                    IObjDef operationObjDef = operations.get(0)
                                    .getObjDef();
                    INodeId operationNodeId = AObjectAccessor.getNodeId(operationObjDef);
                    AGERVNodeId handlerId = (AGERVNodeId) handler.getID();
                    handlerId.setNodeId(operationNodeId);

                    listScriptNodeHandler.add(handler);
                }
            }
            Collections.sort(listScriptNodeHandler);

            // The capacity only counts services, and the list grows as the scripts are appended
            // after them. For example, two services and three scripts give five nodes, with the
            // services first.
            List<AExplorerNode> resultList = new ArrayList<AExplorerNode>(list.size());

            for (AGERVObjDefEntry objDef : list) {
                // Each sorted entry becomes a single-service node built from its object and its
                // toString() text.
                AGERVSingleServiceNodeHandler handler = new AGERVSingleServiceNodeHandler(
                                objDef.getObjDef(), objDef.toString());

                resultList.add(AGEUtil.UI.explorerNode(handler));
            }

            for (AGERVSingleScriptNodeHandler nodeHandler : listScriptNodeHandler) {
                resultList.add(AGEUtil.UI.explorerNode(nodeHandler));
            }
            AExplorerNode[] temp = new AExplorerNode[resultList.size()];
            return resultList.toArray(temp);
        } catch (Exception e) {
            // The exception is printed, and control reaches the empty result below after the
            // finally block has run.
            e.printStackTrace();
        } finally {
        	AMacroDesignerHelper.destroy(designer);
        }
        // failsafe: return empty array in the case of exception
        return new AExplorerNode[0];
    }

    /**
     * creates the popup actions for the node
     */
    public void createPopupAccess(IPopupAccess access, IClientEvent event) {

        // A fresh scripts handler adds its create-script action to the same popup, so both actions
        // appear on this node.
        new AGERVScriptsNodeHandler().createPopupAccess(access, event);

        String text = getBundle().getString("AGE.RESOURCEVIEW.IMPORT_SERVICE.MNI");
        char mnemonic = getBundle().getMnemonic("AGE.RESOURCEVIEW.IMPORT_SERVICE.MNI");

        AGuiAction guiAction = new AGuiAction(text, (Icon) null, null, mnemonic);
        guiAction.setActionID(AResourceViewPopupID.ImportWsdl);
        guiAction.setHandler(new IOperationHandler() {
            public void execute() {
                // The database is read from the resource view input when the action runs, not when
                // the menu is built.
                AGERVServiceImportWizard.openImportWizard(m_container,
                                AResourceViewComponent.getInput().getDatabase(), getBundle());
            }

            public AGuiActionState getState(IClientEvent event) {
                return null;
            }

            public int[] getEventsForUpdate() {
                return new int[0];
            }
        });

        // A null path is passed here, unlike the NEW path used by the create-script action.
        access.addPopupAction(null, guiAction);
    }
}
