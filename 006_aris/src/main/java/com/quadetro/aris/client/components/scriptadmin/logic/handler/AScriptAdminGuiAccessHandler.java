/*
 * Builds the script administration menus from the current selection. createGuiBarAccess adds four
 * fixed script actions to the tree menu under one edit path. createPopupAccess picks a list of
 * operation ids from the selection: mainly the first selected node's kind, and in some branches
 * its node type, name, parent handler, or the file extensions of all selected nodes. The private
 * createPopupAccess overload then turns each id into a popup action through AOperationPool and
 * AActionFactory. The resource provider given to the constructor supplies the bundle, the locale
 * and the container, and is handed to every action created here.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AOperationPool;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditRDScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AExportScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AImportScriptAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;

/**
 * Gui Access for scriptadmin
 * 
 *  
 */
public class AScriptAdminGuiAccessHandler implements IGuiAccessHandler {
    /**
     * Set once in the constructor and shared by every action created in this class.
     */
    private IResourceProvider m_resourceProvider;

    /**
     * Constructor for an instance of this gui access handler
     * 
     * @param resourceProvider
     *            Provider for data access
     */
    public AScriptAdminGuiAccessHandler(IResourceProvider resourceProvider) {
        m_resourceProvider = resourceProvider;
    }

    /**
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess,
     *      com.quadetro.aris.client.common.IGuiBarAccess)
     */
    public void createGuiBarAccess(IGuiBarAccess mainMenu,
            IGuiBarAccess treeMenu) {
        // All four tree menu entries share this single-element path, whose label key
        // "MAINMENU.edit.MNU" is resolved through the provider's bundle.
        APathItem[] path = new APathItem[] { new APathItem(m_resourceProvider
            .getBundle(), "MAINMENU.edit.MNU") };

        // Each menu action is built with an empty INodeId array and a null last argument, and the
        // bundle is looked up again with the provider's interface locale for each entry.
        treeMenu.addGuiAction(path, AScriptAdminOperation.EDIT_SCRIPT
            .createMenuAction(AScriptAdminBundle.getBundle(m_resourceProvider.getInterfaceLocale()),
                new AEditScriptAction(m_resourceProvider, new INodeId[0]), null));
        treeMenu.addGuiAction(path, AScriptAdminOperation.EDIT_SCRIPT_AS_CODE
            .createMenuAction(AScriptAdminBundle.getBundle(m_resourceProvider.getInterfaceLocale()),
                new AEditRDScriptAction(m_resourceProvider, new INodeId[0]), null));
        treeMenu.addGuiAction(path, AScriptAdminOperation.MAINMENU_EXPORT_SCRIPT
            .createMenuAction(AScriptAdminBundle.getBundle(m_resourceProvider.getInterfaceLocale()),
                new AExportScriptAction(m_resourceProvider, new INodeId[0]), null));
        treeMenu.addGuiAction(path, AScriptAdminOperation.MAINMENU_IMPORT_SCRIPT
            .createMenuAction(AScriptAdminBundle.getBundle(m_resourceProvider.getInterfaceLocale()),
                new AImportScriptAction(m_resourceProvider, new INodeId[0]), null));
    }

    /**
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,
     *      com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        // A null or empty selection adds nothing; the guard is needed because isNodeKindSelected
        // and every branch below read nodeIds[0].
        if (!hasSelection(event)) {
            return;
        }

        INodeId[] nodeIds = event.getSelectedNodes();

        // The branches form one else-if chain on the first node's kind, so at most one of them
        // adds entries; the WebPublisher check at the end runs separately after the chain.
        if (isNodeKindSelected(event, ANodeKind.META_EVALUATIONCOMMON)) {
            createPopupAccess(popupAccess, event, new int[] { 9 });
        } else if (isNodeKindSelected(event, ANodeKind.COMMONFILE)) {
            // Operation 6 is offered only if at least one selected file name ends in .js, .bas,
            // .txt, .ini or .xml, compared after lower-casing; for example "a.png" with "b.XML"
            // gives {6, 5}, and "a.png" alone gives {5}. Nodes whose object id is not an
            // IStringObjectId are not checked.
            boolean fileformatAllowed = false;

            for (int i = 0; i < nodeIds.length; i++) {
                if (nodeIds[i].getObjectId() instanceof IStringObjectId) {
                    String fileName = ((IStringObjectId) nodeIds[i].getObjectId()).getStringID();

                    if (fileName.toLowerCase().endsWith(".js")) {
                        fileformatAllowed = true;
                        break;
                    }
                    if (fileName.toLowerCase().endsWith(".bas")) {
                        fileformatAllowed = true;
                        break;
                    }
                    if (fileName.toLowerCase().endsWith(".txt")) {
                        fileformatAllowed = true;
                        break;
                    }
                    if (fileName.toLowerCase().endsWith(".ini")) {
                        fileformatAllowed = true;
                        break;
                    }
                    if (fileName.toLowerCase().endsWith(".xml")) {
                        fileformatAllowed = true;
                        break;
                    }
                }
            }
            if (fileformatAllowed) {
                // Entries are added in array order, so 6 comes before 5 in the popup.
                createPopupAccess(
                    popupAccess,
                    event,
                    new int[] { 6,
                            5 });
            } else {
                createPopupAccess(popupAccess, event, new int[] { 5 });
            }
        } else if (isNodeKindSelected(event, ANodeKind.META_REPORT)) {
            // The report, client script and transformation meta nodes share the same list {1}.
            createPopupAccess(popupAccess, event, new int[] { 1 });
        } else if (isNodeKindSelected(event, ANodeKind.META_CLIENTSCRIPT)) {
            createPopupAccess(popupAccess, event, new int[] { 1 });
        } else if (isNodeKindSelected(event, ANodeKind.META_TRANSFORMATION)) {
            createPopupAccess(popupAccess, event, new int[] { 1 });
        } else if (isNodeKindSelected(event, ANodeKind.META_REPORTTEMPLATE)) {
            createPopupAccess(popupAccess, event, new int[] { 4 });
        } else if (isNodeKindSelected(event, ANodeKind.CATEGORY)) {
            // For categories, the first node's type from ANodeIdHelper decides the list. Type 1
            // gets 3 in a container that AContainerHelper.isBO accepts and 2 otherwise, followed
            // by 4 in both cases.
            if (ANodeIdHelper.getNodeType(event.getSelectedNodes()[0]) == 1) {
                if (AContainerHelper.isBO(m_resourceProvider.getIContainer())) {
                    createPopupAccess(popupAccess, event, new int[] {
                            3, 4 });
                } else {
                    createPopupAccess(popupAccess, event, new int[] {
                                    2, 4 });
                }
            } else if (ANodeIdHelper.getNodeType(event.getSelectedNodes()[0]) == 10) {
                // Type 10 categories get no entries when the parent handler is missing or is named
                // "defaultLayout". The first node must be an AScriptAdminNodeId here, or the cast
                // throws ClassCastException.
                if (((AScriptAdminNodeId) event.getSelectedNodes()[0]).getParentNodeHandler() == null
                        || ((AScriptAdminNodeId) event.getSelectedNodes()[0]).getParentNodeHandler().getName().equals(
                            "defaultLayout")) {
                    return;
                }
                createPopupAccess(popupAccess, event, new int[] { 4 });
            } else {
                createPopupAccess(popupAccess, event, new int[] {
                        2, 4 });
            }
        } else if (isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_LAYOUT)) {
            // The layout node named "defaultLayout" itself gets no entries; every other layout
            // gets {4}.
            if (((AScriptAdminNodeId) event.getSelectedNodes()[0]).getNodeName().equals(
                "defaultLayout")) {
                return;
            }
            createPopupAccess(popupAccess, event, new int[] { 4 });
        }
        else if (isNodeKindSelected(event, ANodeKind.REPORTTEMPLATE)) {
            createPopupAccess(
                popupAccess,
                event,
                new int[] {
                        6,
                        5,
                        7 });
        } else if (isNodeKindSelected(event, ANodeKind.REPORT)) {
            // For report script nodes, any node whose parent handler is named "defaultLayout" gets
            // nothing. The parent handler is dereferenced without a null check, so it must already
            // be set.
            if (nodeIds[0] instanceof AScriptAdminScriptNodeId) {
                int nodeType = ((AScriptAdminScriptNodeId) nodeIds[0]).getNodeType();

                if (((AScriptAdminScriptNodeId) nodeIds[0]).getParentNodeHandler().getName().equals(
                    "defaultLayout")) {
                    return;
                }
                // Types 10 and 11 are tested before isReportDesignerScript, so a report designer
                // script of type 10 or 11 gets {6, 5, 7} without operation 11.
                if (nodeType == 10) {
                    createPopupAccess(
                        popupAccess,
                        event,
                        new int[] {
                                6,
                                5,
                                7 });
                } else if (nodeType == 11) {
                    createPopupAccess(
                        popupAccess,
                        event,
                        new int[] {
                                6,
                                5,
                                7 });
                } else if (((AScriptAdminScriptNodeId) nodeIds[0]).isReportDesignerScript()) {
                    // Only report designer scripts of other types get operation 11, placed between
                    // 6 and 5.
                    createPopupAccess(
                        popupAccess,
                        event,
                        new int[] {
                                6,
                                11,
                                5,
                                7 });
                } else {
                    createPopupAccess(
                        popupAccess,
                        event,
                        new int[] {
                                6,
                                5,
                                7 });
                }
            } else if (nodeIds[0] instanceof AScriptAdminScriptNodeId) {
                if (((AScriptAdminScriptNodeId) nodeIds[0]).getParentNodeHandler() == null) {
                    return;
                }
                if (((AScriptAdminScriptNodeId) nodeIds[0]).getParentNodeHandler().getName().equals(
                    "defaultLayout")) {
                    return;
                }
                if (isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_HTML)
                        || isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_IMAGES)
                        || isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_TREE_VIEW)) {
                    createPopupAccess(
                        popupAccess,
                        event,
                        new int[] {
                                5,
                                4 });

                }
            } else {
                // Report nodes that are not AScriptAdminScriptNodeId instances get {6, 11, 5, 7}.
                createPopupAccess(
                    popupAccess,
                    event,
                    new int[] {
                            6,
                            11,
                            5,
                            7 });
            }
        } else if (isNodeKindSelected(event, ANodeKind.CLIENT_SCRIPT)) {
            // For client scripts this walks up two levels: from the node's parent handler to the
            // parent handler stored on that handler's id. When that grandparent is named
            // "defaultLayout", no entries are added.
            if ((nodeIds[0] instanceof AScriptAdminNodeId)
                    && ((AScriptAdminNodeId) nodeIds[0]).getParentNodeHandler() != null) {
                INodeHandler parentNodeHandler = ((AScriptAdminNodeId) nodeIds[0]).getParentNodeHandler();

                if (parentNodeHandler.getID() instanceof AScriptAdminScriptNodeId
                        && ((AScriptAdminScriptNodeId) parentNodeHandler.getID()).getParentNodeHandler() != null) {
                    parentNodeHandler = ((AScriptAdminScriptNodeId) parentNodeHandler.getID()).getParentNodeHandler();
                    if (parentNodeHandler.getName().equals(
                        "defaultLayout")) {
                        return;
                    }
                    // The parent handler is read again through the node's own handler id, so
                    // nodeIds[0] must have a node handler whose id is an AScriptAdminNodeId.
                    parentNodeHandler = ((AScriptAdminNodeId) ((AScriptAdminNodeId) nodeIds[0]).getNodeHandler()
                        .getID()).getParentNodeHandler();
                    // A parent of type 10 named "images" suppresses all entries. A parent that is
                    // a script node id of type 10 gets only {5} and returns early, skipping the
                    // default list below.
                    if (parentNodeHandler.getID() instanceof AScriptAdminNodeId
                            && ((AScriptAdminNodeId) parentNodeHandler.getID()).getNodeType() == 10
                            && ((AScriptAdminNodeId) parentNodeHandler.getID()).getNodeName().equals(
                                "images")) {
                        return;
                    }
                    if (parentNodeHandler.getID() instanceof AScriptAdminScriptNodeId
                            && ((AScriptAdminScriptNodeId) parentNodeHandler.getID()).getNodeType() == 10) {
                        createPopupAccess(popupAccess, event, new int[] { 5 });
                        return;
                    }
                }
            }
            // Any client script that passes the nested checks, including one without a parent
            // handler, gets {6, 5, 7}.
            createPopupAccess(
                popupAccess,
                event,
                new int[] {
                        6,
                        5,
                        7 });
        } else if (isNodeKindSelected(event, ANodeKind.TRANSFORMATION)) {
            createPopupAccess(
               		popupAccess,
                event,
                new int[] {
                        6,
                        5,
                        7 });
        } else if (isNodeKindSelected(event, ANodeKind.META_WEBPUBLISHER_SCRIPT)) {
            createPopupAccess(popupAccess, event, new int[] { 8 });
        } else if (isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_SCRIPT)) {
            // Script node ids get {5} unless their parent handler is named "defaultLayout";
            // without a parent handler they also get {5}. Other id types get {6, 5, 7}.
            if (nodeIds[0] instanceof AScriptAdminScriptNodeId) {
                if (((AScriptAdminScriptNodeId) nodeIds[0]).getParentNodeHandler() != null) {
                    if (!((AScriptAdminScriptNodeId) nodeIds[0]).getParentNodeHandler().getName().equals(
                        "defaultLayout")) {
                        createPopupAccess(popupAccess, event, new int[] { 5 });
                    }
                } else {
                    createPopupAccess(popupAccess, event, new int[] { 5 });
                }
            } else {
                createPopupAccess(
                    popupAccess,
                    event,
                    new int[] {
                            6,
                            5,
                            7 });
            }
        } else if (isNodeKindSelected(event, ANodeKind.REPORT_USEDFILE)) {
            // Same rule as for common files, but AEditScriptAction.isFileFormatAllowed decides
            // which names allow operation 6.
            boolean fileformatAllowed = false;

            for (int i = 0; i < nodeIds.length; i++) {
                if (!(nodeIds[i].getObjectId() instanceof IStringObjectId)) {
                    continue;
                }
                String filename = ((IStringObjectId) nodeIds[i].getObjectId()).getStringID();

                if (AEditScriptAction.isFileFormatAllowed(filename)) {
                    fileformatAllowed = true;
                    break;
                }
            }
            if (fileformatAllowed) {
                createPopupAccess(
                    popupAccess,
                    event,
                    new int[] {
                            6,
                            5 });
            } else {
                createPopupAccess(popupAccess, event, new int[] { 5 });
            }
        }
        // Runs after the chain. HTML, image and tree view nodes get {5} unless their parent is
        // "defaultLayout"; the first node must be an AScriptAdminScriptNodeId with its parent
        // handler set.
        if (isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_HTML)
                || isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_IMAGES)
                || isNodeKindSelected(event, ANodeKind.WEBPUBLISHER_TREE_VIEW)) {
            if (((AScriptAdminScriptNodeId) nodeIds[0]).getParentNodeHandler().getName().equals(
                "defaultLayout")) {
                return;
            }
            createPopupAccess(popupAccess, event, new int[] { 5 });
        }
    }

    /**
     * Returns whether there are selected nodes for a given event
     * 
     * @param clientEvent
     *            event containing node ids
     * @return true if there are selected nodes, false if event contains no
     *         node ids to process
     */
    private boolean hasSelection(IClientEvent clientEvent) {
        INodeId[] nodeIds = clientEvent.getSelectedNodes();

        // A null array and a zero-length array both count as no selection.
        if (nodeIds == null) {
            return false;
        }
        return nodeIds.length != 0;
    }

    /**
     * Checks the kind of the first node in an event
     * 
     * @param clientEvent
     *            event containing node ids
     * @param nodeKind
     *            kind to check for the first node in event
     * @return true if the first node in event has the given kind
     */
    private boolean isNodeKindSelected(IClientEvent clientEvent, ANodeKind nodeKind) {
        INodeId[] nodeIds = clientEvent.getSelectedNodes();

        // Only index 0 is compared, so a mixed selection is classified by its first node; callers
        // must ensure the selection is non-empty.
        return nodeIds[0].getKind() == nodeKind;
    }

    /**
     * Creates the popup menu entries for given operations
     * 
     * @param popupAccess
     *            access where entries will be added
     * @param clientEvent
     *            event containing node ids
     * @param operations
     *            ids of the operations in AOperationPool that will be added to popup menu access
     */
    private void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent, int[] operations) {
        INodeId[] nodeIds = clientEvent.getSelectedNodes();

        // The path is null for every popup entry, unlike the fixed menu path in
        // createGuiBarAccess.
        APathItem[] path = null;

        // Each id is resolved with AOperationPool.getOperation and wrapped by
        // AActionFactory.getPopupAction with the whole selection. For example, {6, 5, 7} adds
        // three actions in that order.
        for (int i = 0; i < operations.length; i++) {
            popupAccess.addPopupAction(path, AActionFactory.getPopupAction(AOperationPool
                .getOperation(operations[i]), m_resourceProvider, nodeIds));
        }
    }
}
