/*
 * Adds the start-report action to the GUI. Each call to createGuiBarAccess registers one
 * contextless action handler, shared by a main-menu entry and a toolbar button. For a popup, the
 * selection decides whether the entry appears at all and whether it can be clicked. The entry is
 * active when the resource provider accepts the selection and no selected node is a fake object.
 * It is shown inactive when the selection contains a disconnected database node, and it is left
 * out entirely when neither case applies.
 */
package com.quadetro.aris.client.components.report.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.components.report.actions.ARunContextReportActionHandler;
import com.quadetro.aris.client.components.report.actions.ARunContextlessReportActionHandler;
import com.quadetro.aris.client.components.report.logic.AReportResourceProvider;
import com.quadetro.aris.client.components.report.testid.AReportPopupMenuItemID;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Handler for report specific gui access. See {@link IGuiAccessHandler}.
 */
public class AReportGuiAccessHandler implements IGuiAccessHandler {

    /** The resource provider of the report component. */
    private AReportResourceProvider m_resourceProvider;

    /**
     * Constructor.
     * 
     * @param resourceProvider The resource provider of the report component.
     */
    public AReportGuiAccessHandler(AReportResourceProvider resourceProvider) {
        // The provider is stored without a null check, so a null value fails only when a GUI
        // method first uses it.
        m_resourceProvider = resourceProvider;
    }

    /** {@inheritDoc} */
    public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess) {
        // Menu
        ARunContextlessReportActionHandler handler = new ARunContextlessReportActionHandler(m_resourceProvider);
        // The menu action and the toolbar action below are built from this single handler
        // instance, so both trigger the same contextless report start.
        AGuiAction menuAction = AGuiActionType.START_REPORT
                .createMenuAction(handler, m_resourceProvider.getInterfaceLocale());
        menuAction.setActionID(AMainMenuID.START_REPORT_ID);
        menuAction.setActionConfig(AMenuActionConfig.EVALUATE_STARTREPORT);
        // Passing null as the first argument adds the action to the menu in whatever default place
        // the access implementation uses for null.
        menuAccess.addGuiAction(null, menuAction);

        // Toolbar
        AGuiAction toolbarAction = AGuiActionType.START_REPORT.createToolBarAction(handler, m_resourceProvider
                .getInterfaceLocale());
        toolbarAction.setActionID(AToolBarItemID.START_REPORT_ID);
        // The toolbar entry gets its own test id but, unlike the menu entry, no action config.
        toolbarAccess.addGuiAction(null, toolbarAction);
    }

    /** {@inheritDoc} */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
        // A null or empty selection adds no popup entry at all.
        if (hasSelection(clientEvent)) {
            // Popup
            INodeId[] selectedNodes = clientEvent.getSelectedNodes();
            boolean isActionToShow = m_resourceProvider.isReportElementSelected(selectedNodes);
            // Example: a right click on one disconnected database node makes the provider check
            // return false, because its database branch needs a connection, but this check returns
            // true, so the entry is shown as inactive.
            boolean isActionToShowInactive = isActionToShowInactive(selectedNodes);
            // If neither flag is set, for instance when only unsupported item kinds are selected,
            // no popup entry is added.
            if (isActionToShow || isActionToShowInactive) {
                ARunContextReportActionHandler handler = new ARunContextReportActionHandler(m_resourceProvider, clientEvent
                        .getSelectedNodes());
                AGuiAction popupAction = AGuiActionType.START_REPORT.createPopupMenuAction(handler, m_resourceProvider
                        .getInterfaceLocale());
                popupAction.setActionConfig(APopupActionConfig.EVALUATE_STARTREPORT);
                // A single fake object anywhere in the selection makes the entry inactive, even
                // when the provider accepts the selection.
                popupAction.setState(isActionToShow && !containsFakeObjects(selectedNodes) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
                popupAction.setActionID(AReportPopupMenuItemID.EVALUATE_STARTREPORT_ID);
                popupAccess.addPopupAction(null, popupAction);
            }
        }
    }

    /**
     * @param selectedNodes The selected nodes.
     * @return <code>true</code> if the menu item should be added as not clickable.
     */
    private boolean isActionToShowInactive(INodeId[] selectedNodes) {
        // A null or empty array returns false without looping.
        if (selectedNodes != null && selectedNodes.length != 0) {
            for (int i = 0; i < selectedNodes.length; i++) {
                INodeId id = selectedNodes[i];
                // Right click on disconnected database scope
                if (id.getKind() == ANodeKind.DATABASE) {
                    IDatabaseContext databaseContext = id.getDatabaseContext();
                    // A database node without a context counts as neither connected nor
                    // disconnected and is skipped.
                    if (databaseContext != null && !databaseContext.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** does the selection contain fake objects */
    private boolean containsFakeObjects(INodeId[] selection) {
        // when nothing selected then Ok
        if (selection == null) {
            // A null selection counts as containing no fake objects, so it does not force the
            // inactive state.
            return false;
        }
        for (int i = 0; i < selection.length; i++) {
            // The data controller is fetched through the container on every iteration; the loop
            // stops at the first fake object.
            if (m_resourceProvider.getIContainer().getDataController().isFakeObject(selection[i])) {
                return true;
            }
        }
        return false;
    }

    /** is there a selection */
    private boolean hasSelection(IClientEvent clientEvent) {
        // The selection is requested twice; this method gives the same answer only if the event
        // returns the same array each time.
        if (clientEvent.getSelectedNodes() == null)
            return false;
        return clientEvent.getSelectedNodes().length != 0;
    }

}
