/*
 * Builds the BO administration menu-bar and popup actions, decides their state, and runs the
 * chosen operation. Menu actions are created once in createMenuBar and refreshed through
 * updateGuiAccess, which also stores the selection they later act on. Popup actions instead keep
 * the nodes the popup was opened for and compute their state as soon as they are created. Both
 * kinds check the selected module, the selection and the user's BO administration privilege, then
 * the node kind through getItemVisibilityState, and both run through executeOperation. Labels,
 * mnemonics and tooltips come from a lazily loaded bundle, with keys built from each operation's
 * name.
 */
package com.quadetro.aris.client.components.boadministration.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boadministration.ABOAdminDimensionHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdminTemplateHelper;
import com.quadetro.aris.client.components.boadministration.gui.ARulesImportDialog;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

public class ABOAdminGuiAccessHandler implements IGuiAccessHandler
{
    /**
     * Operation codes shared by menu and popup actions; getNameID maps each to its resource-key
     * name, getOpIcon to an icon and executeOperation to its behaviour.
     */
    private static final int OP_CREATE_DIMENSION = 10;
    private static final int OP_MOVE_UP = 11;
    private static final int OP_MOVE_DOWN = 12;
    private static final int OP_MOVE_TO_TOP = 13;
    private static final int OP_MOVE_TO_BOTTOM = 14;
    private static final int OP_IMPORT_TEMPLATE = 15;
    private static final int OP_IMPORT_RULES = 16;
    /**
     * Code for the "Move" popup submenu rather than an operation: it has a name and an icon, but
     * executeOperation does nothing for it.
     */
    private static final int PATH_MOVE = 100;
    /**
     * A zero-length path places a popup action at the popup's top level instead of under a
     * submenu.
     */
    private static final APathItem[] EMPTY_PATH = new APathItem[0];

    private final IClientComponent m_clientComponent;
    /**
     * Filled by getBundle on first use, for the interface locale current at that moment.
     */
    private IResourceBundle m_bundle;
    /**
     * Null until createMenuBar runs, and updateGuiAccess skips refreshing while it is null.
     */
    private AMenuAction[] m_guiActions;
    /**
     * Last selection given to updateGuiAccess; menu actions read it when they refresh or execute,
     * and importRulesProc refreshes these nodes after an import.
     */
    private INodeId[] m_Selection;
    /**
     * Optional handler whose bar and popup entries are added before this handler's own; null means
     * none.
     */
    private final IGuiAccessHandler m_delegateHandler;

    public ABOAdminGuiAccessHandler(IClientComponent clientComponent, IGuiAccessHandler delegateHandler) {
        this.m_clientComponent = clientComponent;
        this.m_delegateHandler = delegateHandler;
    }

    /**
     * The access argument only reaches the delegate; this handler's own items all go into
     * menuAccess.
     */
    public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess menuAccess) {
        if (m_delegateHandler != null)
            m_delegateHandler.createGuiBarAccess(access, menuAccess);
        createMenuBar(menuAccess);
    }

    public void createPopupAccess(IPopupAccess access, IClientEvent event)
    {
        if (m_delegateHandler != null)
            m_delegateHandler.createPopupAccess(access, event);
        // Popup actions keep this array and act on it when executed, so later selection changes do
        // not affect them.
        INodeId[] nodesIDs = event.getSelectedNodes();

        // The four move operations share one "Move" submenu built from PATH_MOVE's resources.
        APathItem[] path_Commands = new APathItem[1];
        path_Commands[0] = getPathItem(PATH_MOVE);

        // add menu items to the popup
        access.addPopupAction(EMPTY_PATH, new APopupAction(OP_IMPORT_TEMPLATE, nodesIDs));
        access.addPopupAction(EMPTY_PATH, new APopupAction(OP_IMPORT_RULES, nodesIDs));
        access.addPopupAction(EMPTY_PATH, new APopupAction(OP_CREATE_DIMENSION, nodesIDs));
        access.addPopupAction(path_Commands, new APopupAction(OP_MOVE_UP, nodesIDs));
        access.addPopupAction(path_Commands, new APopupAction(OP_MOVE_DOWN, nodesIDs));
        access.addPopupAction(path_Commands, new APopupAction(OP_MOVE_TO_TOP, nodesIDs));
        access.addPopupAction(path_Commands, new APopupAction(OP_MOVE_TO_BOTTOM, nodesIDs));
    }

    /**
     * The selection is stored even before any menu actions exist, so actions created later still
     * act on it; each existing action then recomputes its state through
     * getMenuItemVisibilityState.
     */
    public void updateGuiAccess(INodeId[] nodeids) {
        m_Selection = nodeids;
        if (m_guiActions == null)
            return;
        for (int i = 0; i < m_guiActions.length; i++) {
            if (m_guiActions[i] != null)
                m_guiActions[i].updateGuiState();
        }
    }

    /**
     * Replaces any earlier menu actions. The array order decides the grouping below: indices 0-1
     * go to File, 2 to Edit, 3-6 to Order.
     */
    private void createMenuBar(IGuiBarAccess access)
    {
        // define the Menu actions
        m_guiActions = new AMenuAction[7];
        // contains the menu actions for the BO administration
        m_guiActions[0] = new AMenuAction(OP_IMPORT_RULES);
        m_guiActions[1] = new AMenuAction(OP_IMPORT_TEMPLATE);
        m_guiActions[2] = new AMenuAction(OP_CREATE_DIMENSION);
        m_guiActions[3] = new AMenuAction(OP_MOVE_UP);
        m_guiActions[4] = new AMenuAction(OP_MOVE_DOWN);
        m_guiActions[5] = new AMenuAction(OP_MOVE_TO_TOP);
        m_guiActions[6] = new AMenuAction(OP_MOVE_TO_BOTTOM);

        //-------------------------------------
        // add items to the menu bars

        // File / Import
        for (int i = 0; i <= 1; i++) {
            createMenu(access, m_guiActions[i], "MAINWND.MAINMENU.FILE.MNU");
        }

        // Edit / Create
        for (int i = 2; i <= 2; i++) {
            createMenu(access, m_guiActions[i], "MAINWND.MAINMENU.EDIT.MNU");
        }

        // Order / Move
        for (int i = 3; i <= 6; i++) {
            createMenu(access, m_guiActions[i], "MAINWND.MAINMENU.ORDER.MNU");
        }

    }

    /**
     * Puts the action under one top-level menu whose label is looked up from path in the bundle,
     * e.g. "MAINWND.MAINMENU.FILE.MNU".
     */
    public void createMenu(IGuiBarAccess access, AGuiAction action, String path) {
        access.addGuiAction(new APathItem[]{new APathItem(getBundle(), path)}, action);
    }

    /**
     * Popup state: the item is hidden outside the BO administration module, for a null, empty or
     * null-database selection, without the privilege, or for more than one node. Otherwise the
     * per-operation state is used, and operations that do not fit the node kind are hidden too.
     */
    protected AGuiActionState getPopupItemVisibilityState(int op, INodeId[] nodeIDs) {
        if (!isAdministrationModule())
            return AGuiActionState.INVISIBLE;

        // Only the first node's database is checked for the privilege; a single node is needed
        // anyway by the next check.
        if ((isInvalidSelection(nodeIDs)) || (!hasFunctionRight(nodeIDs[0].getDatabaseContext())))
            return AGuiActionState.INVISIBLE;

        if (nodeIDs.length > 1) {
            return AGuiActionState.INVISIBLE; // disable multiselection
        }
        AGuiActionState itemVisibilityState = getItemVisibilityState(op, nodeIDs[0]);
        if ((itemVisibilityState == AGuiActionState.ACTIVE) && (nodeIDs.length > 1)) {
            return AGuiActionState.INACTIVE;
        }
        return itemVisibilityState == null ? AGuiActionState.INVISIBLE : itemVisibilityState;
    }

    /**
     * Returns null when the operation does not fit the node kind, and callers turn that into
     * INVISIBLE for popups or INACTIVE for menus. Import rules on a disconnected database gives
     * INACTIVE rather than null.
     */
    private AGuiActionState getItemVisibilityState(int op, INodeId nodeID) {
        switch (op) {
            case OP_MOVE_UP:
            case OP_MOVE_TO_TOP:
                return getMoveUpGuiActionState(nodeID);
            case OP_MOVE_DOWN:
            case OP_MOVE_TO_BOTTOM:
                return getMoveDownGuiActionState(nodeID);
            case OP_CREATE_DIMENSION:
                if (nodeID.getKind() == ANodeKind.BO_DIMENSION_TYPE)
                    return AGuiActionState.ACTIVE;
                break;
            case OP_IMPORT_TEMPLATE:
                if (nodeID.getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
                    return AGuiActionState.ACTIVE;
                break;
            case OP_IMPORT_RULES:
                if (nodeID.getKind() == ANodeKind.DATABASE)
                    return nodeID.getDatabaseContext().isConnected() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
                break;
        }

        return null;
    }

    /**
     * Runs the same checks as the popup version, but where the popup would hide an item the menu
     * keeps it visible and greyed out (INACTIVE). The exception is outside the administration
     * module, where menu items are hidden as well.
     */
    protected AGuiActionState getMenuItemVisibilityState(int op, INodeId[] nodeIDs) {
        if (!isAdministrationModule())
            return AGuiActionState.INVISIBLE;
        if ((isInvalidSelection(nodeIDs)) || (!hasFunctionRight(nodeIDs[0].getDatabaseContext())))
            return AGuiActionState.INACTIVE;

        if (nodeIDs.length > 1) {
            return AGuiActionState.INACTIVE;
        }
        AGuiActionState itemVisibilityState = getItemVisibilityState(op, nodeIDs[0]);
        if ((itemVisibilityState == AGuiActionState.ACTIVE) && (nodeIDs.length > 1)) {
            return AGuiActionState.INACTIVE;
        }
        return itemVisibilityState == null ? AGuiActionState.INACTIVE : itemVisibilityState;
    }

    /**
     * A null or empty array counts as invalid, which keeps callers from reading nodeIDs[0]; only
     * the first element is compared with NULL_DATABASE.
     */
    private static boolean isInvalidSelection(INodeId[] oids) {
        return (oids == null) || (oids.length == 0)
                || (oids[0].getDatabaseContext() == ANodeIdFactory.NULL_DATABASE);
    }

    /**
     * Used for move up and move to top: only BO_DIMENSION nodes qualify, a dimension that is alone
     * is hidden, and one already at the top is shown but inactive.
     */
    private AGuiActionState getMoveUpGuiActionState(INodeId dimensionID) {
        if (!isAdministrationModule())
            return AGuiActionState.INVISIBLE;
        if (dimensionID.getKind() != ANodeKind.BO_DIMENSION)
            return AGuiActionState.INVISIBLE;
        if (ABOAdminDimensionHelper.isAlone(dimensionID))
            return AGuiActionState.INVISIBLE;
        if ((ABOAdminDimensionHelper.isTop(dimensionID)) || (ABOAdminDimensionHelper.isAlone(dimensionID)))
            return AGuiActionState.INACTIVE;
        return AGuiActionState.ACTIVE;
    }

    /**
     * The move down and move to bottom counterpart, with isBottom deciding the inactive case.
     */
    private AGuiActionState getMoveDownGuiActionState(INodeId dimensionID) {
        if (!isAdministrationModule())
            return AGuiActionState.INVISIBLE;
        if (dimensionID.getKind() != ANodeKind.BO_DIMENSION)
            return AGuiActionState.INVISIBLE;
        if (ABOAdminDimensionHelper.isAlone(dimensionID))
            return AGuiActionState.INVISIBLE;
        if ((ABOAdminDimensionHelper.isBottom(dimensionID)) || (ABOAdminDimensionHelper.isAlone(dimensionID)))
            return AGuiActionState.INACTIVE;
        return AGuiActionState.ACTIVE;
    }

    private INodeId[] getSelection() {
        return m_Selection;
    }

    /**
     * E.g. OP_MOVE_UP with componentKey "MENU" reads the key "MAINWND.MENU.MoveUp.MNI".
     */
    private String getOpName(int op, String componentKey) {
        return getBundle().getString(createResKey(op, componentKey, "MNI"));
    }

    private char getOpMnemonic(int op, String componentKey) {
        return getBundle().getMnemonic(createResKey(op, componentKey, "MNI"));
    }

    /**
     * Every BO operation shares popup section 1000; any other code, such as PATH_MOVE, falls into
     * 1100.
     */
    private static int getOpSection(int op) {
        switch (op) {
            case OP_CREATE_DIMENSION:
            case OP_MOVE_UP:
            case OP_MOVE_DOWN:
            case OP_MOVE_TO_TOP:
            case OP_MOVE_TO_BOTTOM:
            case OP_IMPORT_TEMPLATE:
            case OP_IMPORT_RULES:
                return 1000;
        }
        return 1100;
    }

    /**
     * Move operations send a moved notification after the helper returns. Template and rules
     * import use only the first node, so nodeIDs must not be empty for them. Unknown codes do
     * nothing.
     */
    public void executeOperation(int op, INodeId[] nodeIDs) {
        switch (op) {
            case OP_CREATE_DIMENSION:
                ABOAdminDimensionHelper.createDimension(nodeIDs, m_clientComponent, getBundle());
                break;
            case OP_MOVE_UP:
                ABOAdminDimensionHelper.moveUp(nodeIDs);
                notifyMoved(nodeIDs);
                break;
            case OP_MOVE_DOWN:
                ABOAdminDimensionHelper.moveDown(nodeIDs);
                notifyMoved(nodeIDs);
                break;
            case OP_MOVE_TO_TOP:
                ABOAdminDimensionHelper.moveToTop(nodeIDs);
                notifyMoved(nodeIDs);
                break;
            case OP_MOVE_TO_BOTTOM:
                ABOAdminDimensionHelper.moveToBottom(nodeIDs);
                notifyMoved(nodeIDs);
                break;
            case OP_IMPORT_TEMPLATE:
                ABOAdminTemplateHelper.importTemplate(m_clientComponent, getBundle(), nodeIDs[0]);
                break;
            case OP_IMPORT_RULES:
                importRules(nodeIDs[0].getDatabaseContext());
        }
    }

    /**
     * Unknown codes yield an empty name, so the key degrades to something like
     * "MAINWND.MENU..MNI".
     */
    protected static String getNameID(int op) {
        switch (op) {
            case OP_MOVE_UP:
                return "MoveUp";
            case OP_MOVE_DOWN:
                return "MoveDown";
            case OP_MOVE_TO_TOP:
                return "MoveToTop";
            case OP_MOVE_TO_BOTTOM:
                return "MoveToBottom";
            case OP_CREATE_DIMENSION:
                return "CreateDimension";
            case OP_IMPORT_TEMPLATE:
                return "ImportTemplate";
            case OP_IMPORT_RULES:
                return "ImportRules";
            case PATH_MOVE:
                return "Move";
        }
        return "";
    }

    /**
     * OP_IMPORT_RULES and unknown codes get no icon (null).
     */
    protected static Icon getOpIcon(int op) {
        String iconID = null;
        switch (op) {
            case OP_CREATE_DIMENSION:
                iconID = "add_dimensions";
                break;
            case OP_MOVE_UP:
                iconID = "move_up";
                break;
            case OP_MOVE_DOWN:
                iconID = "move_down";
                break;
            case OP_MOVE_TO_TOP:
                iconID = "move_top";
                break;
            case OP_MOVE_TO_BOTTOM:
                iconID = "move_bottom";
                break;
            case OP_IMPORT_TEMPLATE:
                iconID = "add_template";
                break;
            case PATH_MOVE:
                iconID = "move";
                break;
        }

        return iconID == null ? null : AResourceFactory.getIcon(iconID);
    }

    /**
     * Builds a popup submenu entry whose label and mnemonic come from "PATH" keys and whose
     * tooltip comes from the TOOLBAR key; for PATH_MOVE the label key is "MAINWND.PATH.Move.MNI".
     */
    protected APathItem getPathItem(int op) {
        return new APathItem(getOpName(op, "PATH"), getOpMnemonic(op, "PATH"), getOpIcon(op), getToolTip(op));
    }

    private String getToolTip(int op)
    {
        // E.g. PATH_MOVE reads "MAINWND.TOOLBAR.Move.TTP".
        return getBundle().getString(createResKey(op, "TOOLBAR", "TTP"));
    }

    protected void sendEvent(IClientEvent event) {
        m_clientComponent.getContainer().getEventController().sendEvent(event);
    }


    /**
     * Shows the rules import dialog. If the user cancels, nothing happens; if they confirm,
     * importRulesProc runs under a progress dialog whose title is
     * "ID_BO_ADMIN_MANAGER.ImportRules.PGR" formatted with the entered name. A server access error
     * raised here is reported through operationFailed.
     */
    private void importRules(IDatabaseContext dbContext)
    {
        try
        {
            ARulesImportDialog importDialog = new ARulesImportDialog(m_clientComponent, dbContext);
            if (importDialog.showDialog())
            {
                final AProgressDialog progress = new AProgressDialog(m_clientComponent.getContainer().getParentFrame(), ATextHelper.FormatString(getString("ImportRules", ".PGR"), importDialog.getName()), "", 100);
                // Final copies so the anonymous Runnable can capture them.
                final ARulesImportDialog dialog = importDialog;
                progress.startTask(new Runnable() {
                    public void run() {
                         importRulesProc(dialog, progress);
                    }
                });
            }
        } catch (AServerAccessException sae)
        {
            operationFailed(sae);
        }
    }

    /**
     * Passes the dialog's name, rules file, mapping file and description to the admin proxy of the
     * dialog's database. A false result shows a warning but still refreshes the nodes. The
     * progress dialog closes in finally, whether the import succeeds, returns false or throws.
     */
    private void importRulesProc(ARulesImportDialog dialog, AProgressDialog progress)
    {
        try
        {
            IDatabaseContext dbContext = dialog.getDatabaseContext();
            boolean success = getAdminProxy(dbContext.getServerContext()).importRule(dbContext,
                    dialog.getName(), dialog.getRulesFile(), dialog.getMappingFile(), dialog.getDesc());
            if (!success)
            {
                AOptionPane.showMessageDialog(m_clientComponent.getContainer().getParentFrame(),
                        getString("ImportRulesWarning", ".DBI"),
                        getString("ImportRulesWarning", ".DBT"), 2);
            }
            // Refreshes m_Selection, the last selection from updateGuiAccess, not the nodes
            // captured by a popup action.
            AExplorerHelper.refreshNodes(m_clientComponent, getSelection());
        } catch (AServerAccessException sae)
        {
            operationFailed(sae);
        } finally
        {
            progress.close();
        }
    }

    /**
     * Returns false for null, for NULL_DATABASE, for a disconnected database, or when the
     * privilege lookup throws; in the last case the stack trace is printed.
     */
    private static boolean hasFunctionRight(IDatabaseContext dbContext)
    {
        try
        {
            if ((dbContext == null) || (dbContext == ANodeIdFactory.NULL_DATABASE) || (!dbContext.isConnected()))
                return false;

            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext,
                    AFunctionPrivilegeHelper.BO_ADMINISTRATION);
        } catch (AAdminException e)
        {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Asked of the container's module controller on every call, so the result follows module
     * switches.
     */
    private boolean isAdministrationModule() {
        return m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_ADMINISTRATION);
    }

    /**
     * The text comes from the exception and the title from the import rules warning key, for every
     * failure reported here.
     */
    public void operationFailed(AServerAccessException sae)
    {
        AMessageDialog.showInformation(m_clientComponent.getParentFrame(), sae.getMessage(),
                getString("ImportRulesWarning", ".DBT"));
    }

    /**
     * E.g. getString("ImportRulesWarning", ".DBT") reads
     * "ID_BO_ADMIN_MANAGER.ImportRulesWarning.DBT"; the second argument must bring its own leading
     * dot.
     */
    private String getString(String string, String string2)
    {
        return getBundle().getString("ID_BO_ADMIN_MANAGER" + '.' + string + string2);
    }

    /**
     * Cached after the first call, so a later change of interface locale is not picked up.
     */
    public IResourceBundle getBundle()
    {
        if (m_bundle == null)
            m_bundle = AResourceFactory.getBundle(m_clientComponent.getContainer().getLocaleController().getInterfaceLocale());
        return m_bundle;
    }

    /**
     * Produces "MAINWND.<resource>.<name>.<key>", with the name taken from getNameID.
     */
    private static String createResKey(int op, String resource, String key)
    {
        return "MAINWND." + resource + '.' + getNameID(op) + '.' + key;
    }

    protected static IBOExplorerProxy getExplorerProxy(INodeId retentionPeriodID) {
        return AServerProxyFactory.getBOExplorerProxy(retentionPeriodID.getServerContext());
    }

    protected static IBOExplorerObject getExplorerObject(INodeId retentionPeriodID) {
        return getExplorerProxy(retentionPeriodID).getExplorerObject(retentionPeriodID);
    }

    protected static IBOAdminProxy getAdminProxy(IServerContext serverContext)
    {
        return AServerProxyFactory.getBOAdminProxy(serverContext);
    }

    /**
     * Sends event code 5020 with the moved nodes to other components through AEventHelper.
     */
    private void notifyMoved(INodeId[] nodeids) {
        AEventHelper.sendEvent(m_clientComponent, 5020, nodeids);
    }

    /**
     * Menu-bar action tied to one operation; it acts on the handler's selection as it stands at
     * execution time.
     */
    private class AMenuAction extends AGuiAction
    {
        private int m_iOp;
        static final String COMPONENT_KEY = "MENU";

        protected AMenuAction(int op) {
            super(ABOAdminGuiAccessHandler.this.getOpName(op, "MENU"), ABOAdminGuiAccessHandler.getOpIcon(op), null, ABOAdminGuiAccessHandler.this.getOpMnemonic(op, "MENU"));

            this.m_iOp = op;
        }

        @Override
        public void execute() {
            ABOAdminGuiAccessHandler.this.executeOperation(this.m_iOp, ABOAdminGuiAccessHandler.this.getSelection());
        }

        /**
         * Called for every menu action by updateGuiAccess after the selection changes.
         */
        public void updateGuiState() {
            setState(ABOAdminGuiAccessHandler.this.getMenuItemVisibilityState(this.m_iOp, ABOAdminGuiAccessHandler.this.getSelection()));
        }
    }

    /**
     * Popup action bound to the nodes the popup was built for. It starts INACTIVE and immediately
     * takes its computed state, sorted into the section given by getOpSection.
     */
    private class APopupAction extends AGuiAction {
        private static final String COMPONENT_KEY = "POPUP";

        private INodeId[] m_OpArgs;

        private int m_iOp;

        private APopupAction(int op, INodeId[] args) {
            super(ABOAdminGuiAccessHandler.this.getOpName(op, "POPUP"), ABOAdminGuiAccessHandler.getOpIcon(op), null, AGuiActionState.INACTIVE, ABOAdminGuiAccessHandler.getOpSection(op));

            setMnemonic(ABOAdminGuiAccessHandler.this.getOpMnemonic(op, "POPUP"));
            this.m_OpArgs = args;
            this.m_iOp = op;
            setState(ABOAdminGuiAccessHandler.this.getPopupItemVisibilityState(op, args));
        }

        @Override
        protected void execute() {
            ABOAdminGuiAccessHandler.this.executeOperation(this.m_iOp, this.m_OpArgs);
        }
    }
}
