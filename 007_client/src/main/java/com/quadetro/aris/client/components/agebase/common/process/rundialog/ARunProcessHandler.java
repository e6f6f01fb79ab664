/*
 * Drives the run-process action: getState shows it only in the Designer, Administration and
 * Explorer modules when a server context is available, and enables it only for a valid selection
 * with the orchestration component loaded. execute checks the selection, then opens a
 * single-choice browser dialog whose tree is filled by the subclass's IProcessProviderHandler,
 * preselecting the provider's default node. When the dialog is committed, the chosen version is
 * resolved and started through runProcess, with the original selection as the start targets. The
 * selection comes either from the pop-up nodes fixed at construction or from the container's live
 * selection controller.
 */
package com.quadetro.aris.client.components.agebase.common.process.rundialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.rundialog.testid.ARunProcessTreeID;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

import org.apache.commons.lang.ArrayUtils;

/**
 * Abstract base handler for the "Run Process" operation
 */
public abstract class ARunProcessHandler implements IOperationHandler {
    private final IClientComponent m_component;
    private final IResourceBundle m_bundle;
    private final IClientContainer m_container;

    /**
     * When true, getSelectedNodes returns m_popUpSelectedNodes instead of the container's current
     * selection.
     */
    private final boolean m_popUp;
    private final INodeId[] m_popUpSelectedNodes;

    /**
     * Creates the handler instance.
     *
     * @param component iClientComponent
     */
    public ARunProcessHandler(final IClientComponent component) {
        // Uses the live selection; the empty array is never read because popUp is false.
        this(component, false, new INodeId[]{});
    }

    public ARunProcessHandler(final IClientComponent component, final boolean popUp, final INodeId[] popUpSelectedNodes) {
        m_component = component;
        m_container = m_component.getContainer();
        // The bundle is resolved once, from the interface locale at construction, and is reused
        // for every dialog text and error message.
        m_bundle = AGEBundleProvider.getCommonUIBundle(m_container.getLocaleController().getInterfaceLocale());
        m_popUp = popUp;
        m_popUpSelectedNodes = popUpSelectedNodes;
    }

    public IClientContainer getContainer() {
        return m_container;
    }

    /**
     * Only the first selected node supplies the context, so a mixed-server selection is judged by
     * its first node; an empty or null selection yields null.
     */
    protected IServerContext getServerContext() {
        final INodeId[] nodes = getSelectedNodes();

        if (!ArrayUtils.isEmpty(nodes)) {
            return nodes[0].getServerContext();
        }

        return null;
    }

    /**
     * Returns the operation state based on the current module and the currently selected nodes.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event) {
        final AModuleType moduleType = m_container.getModuleController().getTypeOfSelectedModule();

        // Any other module hides the action entirely rather than disabling it.
        if (moduleType != AModuleType.DESIGNER && moduleType != AModuleType.ADMINISTRATION
                && moduleType != AModuleType.EXPLORER) {
            return AGuiActionState.INVISIBLE;
        }

        final IServerContext context = getServerContext();

        if (context == null) {
            return AGuiActionState.INVISIBLE;
        }

        // Validity is checked on the event's nodes, while the context above comes from
        // getSelectedNodes; both must pass for ACTIVE.
        if (isSelectionValid(event.getSelectedNodes()) && AGECommon.isOrchestrationComponentLoaded(context)) {
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    /**
     * Events that trigger an update of the operation state.
     */
    @Override
    public int[] getEventsForUpdate() {
        // Event ids after which the framework asks getState again.
        return new int[]{3000, 6218};
    }

    public IClientComponent getComponent() {
        return m_component;
    }

    public abstract IProcessProviderHandler getProcessProvider();

    /**
     * Returns null when version is null, no server access can be created, or any exception occurs;
     * exceptions are logged and a start-failed message is shown. On success the result is first
     * passed to handleInstanceStartResult and then returned.
     */
    public AStartResult<AProcessInstance> runProcess(final AProcessVersion version, final INodeId[] nodes) {
        // Taken before the try block so that the failure message in the catch block has its parent
        // frame.
        final Frame owner = m_component.getParentFrame();
        try {
            if (version == null) {
                return null;
            }

            final IServerContext serverContext = version.getServerContext();
            final IProcessServerAccess processServerAccess = AProcessServerAccessFactory.createWSAccess(m_container, serverContext);
            if (processServerAccess == null) {
                return null;
            }

            final AStartResult<AProcessInstance> startResult = processServerAccess.start(nodes, version, AStartProcessMode.NORMAL);

            AProcessUtils.handleInstanceStartResult(startResult, getContainer(), m_bundle);

            return startResult;

        } catch (final Exception e) {
            ADebug.printStackTrace(e);
            AProcessUtils.showInstanceStartFailed(owner, m_bundle);
        }

        return null;
    }

    /**
     * Dialog tree filter: server and net nodes stay visible so the tree can be navigated; among
     * process nodes only the administration, process and version types are visible. Selection is
     * single, and the dialog is valid only when the first selected node is a VERSION.
     */
    private static ABrowserControlHandler getBrowserControlHandler() {
        return new ABrowserControlHandler(ABrowserViewType.GROUP_OBJECT) {
            @Override
            public boolean isVisible(final INodeId nodeID) {
                if (nodeID.getKind() == ANodeKind.SERVER || nodeID.getKind() == ANodeKind.NET) {
                    return true;
                }

                final IObjectId objectID = nodeID.getObjectId();
                if (objectID instanceof AProcessObjectId) {
                    final AProcessObjectId ageObjectId = (AProcessObjectId) objectID;

                    final AProcessNodeType objectType = ageObjectId.getType();

                    return objectType == AProcessNodeType.PROCESS_ADMINISTRATION ||
                            objectType == AProcessNodeType.PROCESS ||
                            objectType == AProcessNodeType.VERSION;
                }

                return false;
            }

            @Override
            public AExplorerSelectionMode getSelectionMode() {
                return AExplorerSelectionMode.SINGLE;
            }

            @Override
            public boolean isStateValid(final INodeId[] selectedNodeIDs) {
                // Checking the first element is enough because the selection mode is SINGLE.
                if (!ArrayUtils.isEmpty(selectedNodeIDs) && selectedNodeIDs[0].getObjectId() instanceof AProcessObjectId) {
                    return ((AProcessObjectId) selectedNodeIDs[0].getObjectId()).getType() == AProcessNodeType.VERSION;
                }

                return false;
            }
        };
    }

    public INodeId[] getSelectedNodes() {
        return m_popUp ? m_popUpSelectedNodes : m_container.getSelectionController().getSelectedNodes();
    }

    @Override
    public void execute() {
        final INodeId[] selectedNodeIDs = getSelectedNodes();
        if (!isSelectionValid(selectedNodeIDs)) {
            return;
        }

        // A new handler is created per execution, so its selection starts empty for each dialog.
        final ABrowserControlHandler handler = getBrowserControlHandler();
        final IProcessProviderHandler providerHandler = getProcessProvider();

        // Without a provider the tree would have no content, so execution stops before any dialog
        // is built.
        if (providerHandler == null) {
            ADebug.println("ERROR - ARunProcessHandler.execute: Process node provider is null.");
            return;
        }

        // Registers only the provider handler, so the tree shows only what the provider returns;
        // the tree name gives tests a fixed identifier.
        final ABrowserControl control = new ABrowserControl(m_component, handler) {
            @Override
            protected void registerNodeProviders(INodeId root) {

                m_treeComp.getTreeComponent().setName(ARunProcessTreeID.RUN_PROCESS_DIALOG_TREE.toString());
                m_treeComp.getDocument().getNodeProviderController()
                        .registerNodeProviderHandlers(new INodeProviderHandler[]{providerHandler});

            }
        };

        final String title = m_bundle.getString("ID_RUN_PROCESS.DBT");
        final String label = m_bundle.getString("RUN_PROCESS.LABEL.DBI");
        final char mnemonic = m_bundle.getMnemonic("RUN_PROCESS.LABEL.DBI");

        final ABrowserDialog dialog = new ABrowserDialog(m_component, control, title, label, mnemonic);

        final String hid = m_bundle.getString("HID_RUN_PROCESS.HLP");
        dialog.setHelpID(hid);

        // A null node means nothing is preselected.
        final INodeId nodeToSelect = providerHandler.getNodeToSelect();
        if (nodeToSelect != null) {
            control.getExplorerComp().getControl().getSelectionController()
                    .selectNodes(new IIdentifier[]{nodeToSelect}, true);
        }

        final boolean commit = dialog.startDialog();

        if (commit) {
            // The version is read from the dialog's selection, while the nodes captured before the
            // dialog opened are passed on as the start targets.
            final AProcessVersion selectedProcessVersion = getSelectedProcessVersion(handler.getSelectedNodeIDs());
            if (selectedProcessVersion != null) {
                runProcess(selectedProcessVersion, selectedNodeIDs);
            }
        }
    }

    /**
     * Looks only at the first id; it returns null for an empty array, a null first element, a
     * non-process object id, or any type other than VERSION.
     */
    private static AProcessVersion getSelectedProcessVersion(final INodeId[] ids) {
        if (!ArrayUtils.isEmpty(ids) && ids[0] != null && ids[0].getObjectId() instanceof AProcessObjectId) {
            final AProcessObjectId id = (AProcessObjectId) ids[0].getObjectId();
            if (id.getType() == AProcessNodeType.VERSION) {
                return (AProcessVersion) id.processObject(AProcessVersionNode.class);
            }
        }

        return null;
    }

    /**
     * Rules: OBJDEF, OBJOCC, MODEL and GROUP selections must all share the first node's kind; a
     * DATABASE-led selection is valid only if hasDisconnectedDBNodes reports none; any other first
     * kind is invalid. Examples: [MODEL, MODEL] gives true, [MODEL, GROUP] gives false at i=1, and
     * [SERVER] gives false.
     */
    public static boolean isSelectionValid(final INodeId[] selectedNodes) {
        boolean valid = true;

        if (ArrayUtils.isEmpty(selectedNodes)) {
            valid = false;
        } else {
            // Object definitions, occurrences, models and groups may only be combined with nodes of the same kind;
            // database nodes must all be connected.

            final ANodeKind mainKind = selectedNodes[0].getKind();

            if (mainKind == ANodeKind.OBJDEF || mainKind == ANodeKind.OBJOCC || mainKind == ANodeKind.MODEL
                    || mainKind == ANodeKind.GROUP) {
                if (selectedNodes.length > 1) {
                    // Starts at 1 because element 0 defines mainKind, and it returns on the first
                    // mismatch.
                    for (int i = 1; i < selectedNodes.length; i++) {
                        if (!selectedNodes[i].getKind().equals(mainKind)) {
                            return false;
                        }
                    }
                }
            } else if (mainKind == ANodeKind.DATABASE) {
                // Later nodes' kinds are not compared in this branch; only their connection state
                // matters.
                valid = !AGEUtil.UI.hasDisconnectedDBNodes(selectedNodes);
            } else {
                valid = false;
            }
        }
        return valid;
    }
}
