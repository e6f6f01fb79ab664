/*
 * Explorer tree component for SAP services that is also its own explorer access handler. For the
 * ESR_SERVICES profile it supplies one root node provider and the service-viewer configuration
 * bar. Opening a tech-operation node of the service view asks AWSDLHandler to display a WSDL for
 * the operation's parent. If nothing is shown, the user may fetch the WSDL from a connected ESR
 * server, store it on the object through a macro designer, and open it. m_nodeIds carries the
 * opened node from openNode into assignWSDL, openWSDL and showFeedback, and each macro designer
 * obtained there is destroyed after use.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.connectivity.gui.ADlgChooseESRServer;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityHelper;
import com.quadetro.aris.client.components.connectivity.logic.AWSDLHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ARootNodeProviderHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ASAPServiceTemporaryHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolTreeID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import javax.swing.JOptionPane;
import javax.swing.tree.ExpandVetoException;

public class AServiceviewerTreeComponent extends AClientExplorerTreeComponent implements IExplorerAccessHandler {

    /**
     * Container from the constructor; assignWSDL, getESRServerContext and openWSDL read server
     * contexts and macro designers from it.
     */
    private IClientContainer m_clientContainer;
    private IClientComponent m_clientComponent;
    /**
     * Non-null only while openNode handles a tech operation; that branch destroys it and resets it
     * to null.
     */
    private IDesigner m_designerComponent;
    /**
     * Supplies the resource bundle for every dialog text here, and is handed to the ESR chooser
     * dialog and to openWSDL's AWSDLHandler.
     */
    private AConnectivityComponent m_component;
    /**
     * Targets of the WSDL assignment; openNode sets it to the single opened node, and assignWSDL,
     * openWSDL and showFeedback read it, so they depend on openNode having run first.
     */
    private INodeId[] m_nodeIds;
    /**
     * Built once in the constructor; returned for the matching profile and notified by
     * foregroundChanged.
     */
    private AServiceViewerConfigurationHandler configurationHandler;
    /**
     * Assigned by getNodeProviderHandlers; refreshNode dereferences it, so that method must have
     * run for the ESR_SERVICES profile first.
     */
    private ARootNodeProviderHandler rootNodeHandler;

    /**
     * Constructor
     */
    public AServiceviewerTreeComponent(IClientContainer container, IClientComponent clientComponent) {
        super(container, clientComponent);

        // When the service viewer is not allowed, only the dockable is hidden; the rest of the
        // construction still runs.
        if (!AMySapHelper.isServiceViewerAllowed(container)) {
            // service viewer not allowed => hide the dockable
            container.getDockingFramework().setDockableVisible(getDockable().getIdentifier(), false);
        }

        // Passes itself to registerHandler; the IExplorerAccessHandler methods below are what this
        // object supplies.
        registerHandler(this);

        m_clientContainer = container;
        m_clientComponent = clientComponent;

        // Register this component at the singleton holder
        ASAPServiceTemporaryHolder.getInstance().setClientComponent(this);
        // Built after the holder registration; its constructor immediately reads server contexts
        // through this component's container.
        configurationHandler = new AServiceViewerConfigurationHandler(this);

        // Uses m_container for the connectivity component, not the container parameter stored in
        // m_clientContainer.
        m_component = new AConnectivityComponent(m_container);
    }

    public void expandTopNode() {
        m_explorerComp.getTreeComponent().expandTopNode();
    }

    /**
     * Clears the holder and notifies that the root node has changed.
     */
    public void deleteNodes() {

        // Clear SAP-holder
        ASAPServiceTemporaryHolder.getInstance().clearProcesses();

        // Processes are cleared before the notification, so listeners reacting to the change on
        // the root node id already see the emptied holder.
        m_clientComponent.getContainer().getUpdateController().notifyNodesChanged(AExplorerHelper.createOwner(this),
                new INodeId[] { ASAPServiceTemporaryHolder.getInstance().getRootNode().getNodeId() });
    }

    @Override
    public int getComponentId() {
        return 205;
    }

    @Override
    protected AModuleType getModuleType() {
        return AModuleType.DESIGNER;
    }

    @Override
    protected String getTitleResKey() {
        return "SAP_SERVICES_EXPLORERTREE.Title.TAB"; //$NON-NLS-1$
    }

    @Override
    protected String getHelpResKey() {
        return "HID_SAP_SERVICES_EXPLORERTREE.HLP";
    }

    @Override
    protected AHelpSetType getHelpType() {
        return AHelpSetType.EXPLORER_MULTISRV;
    }

    @Override
    protected AExplorerProfileType getProfileType() {
        return AExplorerProfileType.ESR_SERVICES;
    }

    @Override
    protected String getTooltipResKey() {
        return "bla";
    }

    @Override
    protected LinkedList createInitialPath(INodeId root) {
        // Always an empty path, whatever root is passed.
        return new LinkedList();
    }

    @Override
    protected ANodeKind[] getNodeKindsForCommandController() {
        // Only tech-operation nodes are reported to the command controller, matching the kind
        // openNode handles specially.
        return new ANodeKind[] { ANodeKind.SAP_SERVICES_TECH_OPERATION };
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        // no help sets in BO GUI pattern
        if (getContainer().getEnvironmentController().getGuiPatternMode() == AGuiPatternType.BO) {
            // In BO pattern mode an empty array, not null; otherwise the same help set type that
            // getHelpType returns.
            return new AHelpSetType[0];
        }

        return new AHelpSetType[] { AHelpSetType.EXPLORER_MULTISRV };
    }

    @Override
    public TreeID getTestID() {
        return AExplorerpoolTreeID.DESIGNER_MULTI_SRV_TREE_ID;
    }

    public IToolBarHandler getTreeToolBar(IExplorerProfile iProfile) {
        // Returns null for every profile, like the table toolbar, custom delete handler and table
        // definition methods below.
        return null;
    }

    public ITableToolBarHandler getTableToolBar(IExplorerProfile iProfile) {
        return null;
    }

    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile iProfile) {
        return null;
    }

    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile iProfile) {
        // Only the ESR_SERVICES profile from getProfileType gets a provider. Each such call builds
        // a new root handler, registers it with the singleton holder and replaces rootNodeHandler.
        if (iProfile.getProfileType() == getProfileType()) {
            rootNodeHandler = new ARootNodeProviderHandler(m_clientContainer, this);
            ASAPServiceTemporaryHolder.getInstance().setRootNodeProviderHandler(rootNodeHandler);
            INodeProviderHandler[] nodeHandlers = new INodeProviderHandler[1];
            nodeHandlers[0] = rootNodeHandler;
            return nodeHandlers;
        }
        // Other profiles get an empty array rather than null.
        return new INodeProviderHandler[0];
    }

    public void refreshNode(INodeId _id) {
        try {
            // The refresh asks the root handler for the node's tree children and discards the
            // returned array; a veto is caught and nothing further happens.
            rootNodeHandler.getTreeChildren(_id);
        } catch (ExpandVetoException e) {
        }
    }

    public ITableDefHandler getTableDefHandler(IExplorerProfile iProfile) {
        return null;
    }

    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile iProfile) {
        // Each matching call returns the same handler instance; other profiles get null.
        if (iProfile.getProfileType() == getProfileType()) {
            return configurationHandler;
        }
        return null;
    }

    @Override
    public boolean openNode(INodeId nodeID, boolean loadChildren, boolean reloadIfAlreadyOpen, boolean insertIntoPath,
            AOpenNodeReason reason) {

        // Service-view ids are handled here entirely; any other id goes to the superclass with
        // reloadIfAlreadyOpen forced to false.
        if (nodeID instanceof ASAPServiceViewNodeId) {

            // WSDL-handling for ASAPServiceViewNodeId

            m_nodeIds = new INodeId[1];
            // Stores the opened node as the only target for a later assignWSDL or openWSDL.
            m_nodeIds[0] = nodeID;

            ASAPServiceViewNodeId id = (ASAPServiceViewNodeId) nodeID;
            // Only tech operations trigger WSDL handling; other service-view kinds take no action,
            // but openNode still returns true.
            if (id.getKind() == ANodeKind.SAP_SERVICES_TECH_OPERATION) {
                // A fresh designer for this open, released after the try block.
                m_designerComponent = AMacroDesignerHelper.getMacroDesigner(m_container);
                // The display uses the operation's parent node, while assignWSDL and openWSDL work
                // on the operation id stored in m_nodeIds.
                INodeId idto = id.getParent();
                AConnectivityComponent comp = new AConnectivityComponent(m_container);
                AWSDLHandler h1 = new AWSDLHandler(idto, m_designerComponent, comp);
                try {
                    // display() returning false means no WSDL was shown, so the user is asked
                    // whether to fetch one from an ESR server.
                    if (!h1.display()) {
                        // no WSDL has been transferred
                        int ret = AOptionPane.showOptionDialog(m_clientComponent.getParentFrame(), comp.getBundle()
                                .getString("CONNECTIVITY.INF_NO_WSDL_TO_OPEN.INF"), comp.getBundle().getString(
                                "CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), JOptionPane.YES_NO_OPTION, // Option
                                JOptionPane.QUESTION_MESSAGE, // Message type
                                null, // Icon
                                null, // Items
                                null // default item
                                );

                        if (ret == JOptionPane.YES_OPTION) {
                            // false suppresses the success message; after a successful assignment
                            // openWSDL displays the newly stored WSDL.
                            boolean success = assignWSDL(false);

                            if (success) {
                                // Open the assigned WSDL
                                openWSDL();
                            }
                        }
                    }
                } catch (AMacroException e) {
                    // Macro errors are only printed; the designer below is still released.
                    ADebug.printStackTrace(e);
                }

                // Released whether display succeeded, returned false or threw, and the field is
                // reset so no stale designer remains.
                if (m_designerComponent != null) {
                    AMacroDesignerHelper.destroy(m_designerComponent);
                    m_designerComponent = null;
                }

                String s = "";
            }

        } else {
            // run the default-handling
            super.openNode(nodeID, loadChildren, false, insertIntoPath, reason);
        }

        // Always true, even when WSDL handling failed or the user declined.
        return true;
    }

    /**
     * Assigns the WSDL of the tech operations to the ARIS object.
     *
     * @param showOk
     *              If <code>true</code> a dialog will be issued
     *              for success.
     *
     * @return <code>true</code> if the WSDL could be assigned to all nodes
     */
    private boolean assignWSDL(boolean showOk) {
        // Counts nodes left without a WSDL; e.g. one node without the ESI link gives fails 1, a
        // failure dialog and a false result.
        int fails = 0;
        IDesigner macroDesigner = null;

        AConnectivityComponent comp = new AConnectivityComponent(m_container);

        try {
            macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_clientContainer);

            // Null when no connected ESR server exists, which has already shown a message, or when
            // the chooser was not possible or was cancelled; the finally block still destroys the
            // designer.
            IServerContext esrContext = getESRServerContext();
            if (esrContext == null) {
                return false;
            }

            for (int i = 0; i < m_nodeIds.length; i++) {
                INodeId nodeID = m_nodeIds[i];

                // Nodes without the ESI-link flag count as failures without any server call.
                if (isESILinkMaintained(macroDesigner, nodeID)) {
                    IGUID guid = AConnectivityHelper.getGuid(macroDesigner, nodeID);

                    // Attribute type 2430 is read as a string (empty if absent) and sent with the
                    // node and its GUID to the ESR proxy.
                    ABLOB wsdl = comp.getESRConnectivityProxy(esrContext).getWSDL(nodeID, guid,
                            getStringAttr(macroDesigner, nodeID, 2430));

                    // A WSDL counts only when the GUID is known and the blob holds at least one
                    // byte; e.g. an empty blob counts as a failure.
                    if (guid != null && wsdl != null && wsdl.getBytes().length > 0) {
                        // WSDL successfully retrieved -> set all values
                        setWSDLAttributes(macroDesigner, nodeID, wsdl);
                    } else {
                        fails++;
                    }
                } else {
                    // no ESI-link selected
                    fails++;
                }
            }
            // One summary dialog after the loop covers all nodes; the result is true only when no
            // node failed.
            showFeedback(fails, showOk);
            return fails == 0;
        } catch (ServerException exc) {
            // A server error ends the loop: nodes already written stay written, no summary dialog
            // is shown, and the result is false.
            handleServerException(exc);
            return false;
        } finally {
            // Runs on every exit, including the early return for a missing ESR context.
            if (macroDesigner != null) {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }
    }

    private IServerContext getESRServerContext() {
        // Get a connected ESR server context from current server context
        IServerContext[] arisServers = m_clientContainer.getServerAccessController().getServerContexts();

        // A null array returns null at once, without the no-server message shown further down.
        if (arisServers == null) {
            return null;
        }

        Collection esrServerContexts = new ArrayList();

        // Now collect all available ESR server
        for (int s = 0; s < arisServers.length; s++) {
            IServerContext arisServer = arisServers[s];
            // Only connected ESR-mode contexts qualify; e.g. two connected ESR servers and one
            // disconnected give a size of 2 and the chooser dialog.
            if (arisServer.getServerMode() == AServerMode.ESR) {
                if (arisServer.isConnected()) {
                    esrServerContexts.add(arisServer);
                }
            }
        }

        // more than one server use choose-dialog to choose a specific one
        if (esrServerContexts.size() > 1) {
            // May return null when no selection is possible or the dialog is cancelled.
            return chooseESRServer(esrServerContexts);
        } else if (esrServerContexts.size() == 1) {
            // takes the only available esr-server.
            return (IServerContext) esrServerContexts.iterator().next();
        } else {
            // no connected ESR server available
            AOptionPane.showMessageDialog(m_clientComponent.getParentFrame(), m_component.getBundle().getString(
                    "CONNECTIVITY.ERR_NO_ESR_SERVER_AVAILABLE.INF"), // Message to be shown
                    m_component.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), // Dialog title
                    JOptionPane.INFORMATION_MESSAGE);
            // After the message, null makes assignWSDL return false.
            return null;
        }
    }

    private IServerContext chooseESRServer(Collection<IServerContext> serverContexts) {
        ADlgChooseESRServer cesrSvrDlg = new ADlgChooseESRServer(m_component, serverContexts);
        // When no selection is possible, null is returned without showing the dialog.
        if (cesrSvrDlg.isSelectionPossible()) {
            ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_component
                    .getBundle().getString("CONNECTIVITY.ESR_CHOOSE_SERVER_DLG.DBT"), // Dialog title
                    "ID_CONNECTIVITY_ESR_CHOOSE_SERVER_DIALOG", cesrSvrDlg);
            AActionDialog dlg = new AActionDialog(m_container.getParentFrame(), handler);
            // If startDialog returns false, the method also returns null.
            if (dlg.startDialog()) {
                return cesrSvrDlg.getSelectedServer();
            }
        }
        return null;
    }

    private static boolean isESILinkMaintained(IDesigner designer, INodeId id) {
        try {
            IObjDef objDef = AConnectivityHelper.getObjDefFromNodeId(id, designer);
            // attribute type: ESI link maintained
            IAttribute isLinkAttr = designer.getAttribute(objDef, 2431, null);
            // A missing attribute counts as not maintained; otherwise its value is cast to
            // Boolean.
            if (isLinkAttr == null) {
                return false;
            } else {
                return ((Boolean) isLinkAttr.getValue()).booleanValue();
            }
        } catch (AMacroException exc) {
            // Macro errors are printed and count as not maintained.
            exc.printStackTrace();
            return false;
        }
    }

    private static String getStringAttr(IDesigner designer, INodeId nodeID, int nAttrTypeNum) {
        try {
            IObjDef objDef = AConnectivityHelper.getObjDefFromNodeId(nodeID, designer);
            IAttribute attr = designer.getAttribute(objDef, nAttrTypeNum, null);
            // An absent attribute maps to the empty string; a present value is cast to String.
            return attr == null ? "" : (String) attr.getValue();
        } catch (AMacroException exc) {
            exc.printStackTrace();
            // Macro errors also give the empty string, so the ESR request still goes out with that
            // value.
            return "";
        }
    }

    private void openWSDL() {
        // Only a single stored node is displayed; with any other count the method does nothing.
        if (m_nodeIds.length == 1) {
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_clientContainer);

            // Unlike openNode, the handler gets the operation node itself together with
            // m_component.
            AWSDLHandler h1 = new AWSDLHandler(m_nodeIds[0], macroDesigner, m_component);
            try {
                if (!h1.display()) {
                    // no WSDL has been transferred
                    int ret = AOptionPane.showOptionDialog(m_clientComponent.getParentFrame(), m_component.getBundle()
                            .getString("CONNECTIVITY.INF_NO_WSDL_TO_OPEN.INF"), // Message to be shown
                            m_component.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), // Dialog title
                            JOptionPane.YES_NO_OPTION, // Option
                            JOptionPane.QUESTION_MESSAGE, // Message type
                            null, // Icon
                            null, // Items
                            null // default item
                            );

                    if (ret == JOptionPane.YES_OPTION) {
                        // On success openWSDL calls itself, so the prompt repeats while display
                        // keeps returning false, each assignment succeeds and the user answers
                        // YES.
                        boolean success = assignWSDL(false);

                        if (success) {
                            // Open the assigned WSDL
                            openWSDL();
                        }
                    }
                }
            } catch (AMacroException e) {
                ADebug.printStackTrace(e);
            } finally {
                // This call's designer is destroyed after any nested openWSDL has finished with
                // its own.
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }
    }

    private static void setWSDLAttributes(IDesigner designer, INodeId nodeID, ABLOB blob) {
        try {
            IObjDef objDef = AConnectivityHelper.getObjDefFromNodeId(nodeID, designer);
            // store the WSDL content and mark it as maintained
            designer.setAttributePersistent(objDef, 3365, blob.getBytes(), null);
            // The second attribute is set only after the WSDL bytes are written, within the same
            // try.
            designer.setAttributePersistent(objDef, 3622, true, null);
        } catch (AMacroException exc2) {
            // Errors are only printed; assignWSDL has already counted the node as a success.
            exc2.printStackTrace();
        }
    }

    /**
     * Shows the error message of the server exception.
     * @param exc
     */
    private void handleServerException(ServerException exc) {
        // The server's error text is inserted into the localized template by
        // ATextHelper.FormatString and shown as an information message.
        AOptionPane.showMessageDialog(m_clientComponent.getParentFrame(), ATextHelper.FormatString(m_component
                .getBundle().getString("CONNECTIVITY.ERR_ESR_SERVER_EXCEPTION.ERR"), exc.m_sErrorMessage),
                m_component.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Pop up message which tells the user whether the WSDL transfer has succeeded or not.
     * @param fails
     * @param showOk
     */
    private void showFeedback(int fails, boolean showOk) {
        // Zero failures stay silent unless showOk is set; openNode passes false, so a successful
        // assignment there shows no dialog.
        if (fails == 0) {
            // success
            if (showOk) {
                AOptionPane.showMessageDialog(m_clientComponent.getParentFrame(), // Parent
                        m_component.getBundle().getString("CONNECTIVITY.INF_WSDL_TRANSFER_SUCCESS.INF"), // Message to be shown
                        m_component.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"), // Dialog title
                        JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            // The single-failure text applies only when exactly one node was processed; e.g. one
            // failure out of three nodes uses the not-all message.
            if (fails == 1 && m_nodeIds.length == 1) {
                // the single operation failed
                AOptionPane.showMessageDialog(m_clientComponent.getParentFrame(), // Parent
                        m_component.getBundle().getString("CONNECTIVITY.ERR_WSDL_TRANSFER_FAILED_ONE.ERR"), // Message to be shown
                        m_component.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"),//  Dialog title
                        JOptionPane.INFORMATION_MESSAGE);
            } else {
                // some could be read
                AOptionPane.showMessageDialog(m_clientComponent.getParentFrame(), // Parent
                        m_component.getBundle().getString("CONNECTIVITY.ERR_WSDL_TRANSFER_FAILED_NOT_ALL.ERR"), // Message to be shown
                        m_component.getBundle().getString("CONNECTIVITY.ERR_NO_ESR_ERROR_TITLE.DBT"),//  Dialog title
                        JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    @Override
    public void foregroundChanged() {
        // Forwards to the configuration handler, whose panel exists only after
        // getConfigurationBarRows has run.
        configurationHandler.stateChanged();
    }
}
