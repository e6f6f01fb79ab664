/*
 * Runs freeze and file-import operations for a BO database from three toolbar actions, three menu
 * actions and per-selection popup actions, all of which end in executeOperation and then freeze.
 * freeze logs in when needed, loads the dimension tree from the BOFreezer server proxy and checks
 * that sheets exist. It then runs an import wizard over a source chosen by operation code, and
 * releases server rules and the source when the wizard is not carried through. Action states are
 * recomputed in updateGUIAccess from the requested state, the selected database context, the
 * user's function privilege, a refresh flag and the selected module. The remaining public methods
 * forward to the proxy and report failures through message dialogs.
 */
package com.quadetro.aris.client.components.bofreezer.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.common.bo.IBODimensionManager;
import com.quadetro.aris.client.common.bo.IBODimensionNode;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.bofreezer.gui.AImportWizard;
import com.quadetro.aris.client.components.bofreezer.logic.AFreezeAction;
import com.quadetro.aris.client.components.bofreezer.logic.AGroupNode;
import com.quadetro.aris.client.components.bofreezer.logic.AImportDatabase;
import com.quadetro.aris.client.components.bofreezer.logic.AImportFile;
import com.quadetro.aris.client.components.bofreezer.logic.AImportSource;
import com.quadetro.aris.client.components.bofreezer.resources.AResourceFactory;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.VBONode;
import com.quadetro.aris.cltech.common.core.boimport.VImportInfo;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Serves the wizard as dimension manager (getDimensionNodes, getDimensionTypes), the frame as GUI
 * access handler building bars and popups, and the container as event handler adjusting action
 * states.
 */
public class ABOFreezer extends ABOClientComponent implements IBODimensionManager, IGuiAccessHandler,
        IEventHandler {

    /**
     * Dimension tree last fetched by loadDimensionNodes; it is null until the first freeze
     * attempt, so getDimensionNodes, isAnySheetAvailable and isSheetExists throw
     * NullPointerException if reached earlier.
     */
    private VBONode[] m_dimensionTypes = null;

    /**
     * Only written by setArisContext and read by getArisContext; nothing else in this class uses
     * it.
     */
    private IDatabaseContext m_arisContext = null;

    /**
     * Database context of the first selected node, set by handleSelectionChanged; menu and toolbar
     * actions run against it, and updateGUIAccess checks the privilege on it, so null here makes
     * every bar action inactive.
     */
    private IDatabaseContext m_dbContext = null;

    /**
     * Six actions built by createToolbarAndMenu, toolbar at indices 0 to 2 and menu at 3 to 5;
     * while null, updateGUIAccess updates nothing. Popup actions are never stored here.
     */
    private AGuiAction[] m_GuiActions = null;

    /**
     * Last state applied that was not INVISIBLE; the default branch of processEvent re-applies it
     * for events it does not handle.
     */
    private AGuiActionState m_lastGuiActionState = AGuiActionState.ACTIVE;

    /**
     * Cleared by event 5014 and set by 5015; while false, updateGUIAccess downgrades every
     * requested state to INACTIVE and new popups come up INACTIVE.
     */
    private boolean m_isRefreshEnabled = true;

    /**
     * Shared empty result returned by checkSheet when the server call fails, so callers get an
     * empty array instead of null.
     */
    private static final VNodeId[] EMPTY_VNODE_IDS = new VNodeId[0];

    /**
     * Shared empty result for groups whose id is not permanent.
     */
    private static final VBOItem[] EMPTY_VBO_ITEMS = new VBOItem[0];

    public ABOFreezer(IClientContainer container) {
        super(container);
    }

    public int getComponentId() {
        return 37;
    }

    public IClientComponent getClientComp() {
        return this;
    }

    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.BOFREEZER, AServerProxyType.BOIMPORT };
    }

    /**
     * Wraps each top-level VBONode in an ABODimensionNode, whose constructor wraps the whole
     * subtree at once, so the wrapper structure is fixed at call time and later reloads of
     * m_dimensionTypes do not change it.
     */
    public IBODimensionNode[] getDimensionNodes() throws ServerException {
        IBODimensionNode[] nodes = new IBODimensionNode[m_dimensionTypes.length];
        for (int i = 0; i < m_dimensionTypes.length; i++) {
            nodes[i] = new ABODimensionNode(m_dimensionTypes[i]);
        }
        return nodes;

    }

    /**
     * The interface variant always answers false; the three-argument overload is the one that asks
     * the server.
     */
    public boolean checkSheet(VNodeId[] aSheetIds) throws ServerException {
        return false;
    }

    public Locale getInterfaceLocale() {
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess) {
        createToolbarAndMenu(toolbarAccess, menuAccess);
    }

    /**
     * Popup actions are created anew for every popup request, carrying that event's selected
     * nodes.
     */
    public void createPopupAccess(IPopupAccess access, IClientEvent event) {
        CreatePopups(access, event.getSelectedNodes());
    }

    public void processEvent(IClientEvent event) {
        // Outside the data-management module every event hides the actions, yet 5014 and 5015
        // still toggle the refresh flag so that it is correct once the module is selected.
        if (!isDatamanagementModule()) {
            updateGUIAccess(AGuiActionState.INVISIBLE);
            switch (event.getID()) {
            case 5014:
                m_isRefreshEnabled = false;
                break;
            case 5015:
                m_isRefreshEnabled = true;
                break;
            }
            return;
        }
        switch (event.getID()) {
        // Both selection events recompute the state from the new selection.
        case 3000:
        case 6411:
            handleSelectionChanged(event.getSelectedNodes());
            break;

        case 5014:
            m_isRefreshEnabled = false;
            updateGUIAccess(AGuiActionState.INACTIVE);
            break;
        case 5015:
            m_isRefreshEnabled = true;
            updateGUIAccess(AGuiActionState.ACTIVE);
            break;
        case 6202:
            updateGUIAccess(AGuiActionState.ACTIVE);
            break;
        case 6203:
            // Only a first selected node in a BO-type database deactivates the actions; for other
            // database types the state is left as it was. An empty selection here would throw.
            if (!event.getSelectedNodes()[0].getDatabaseContext().getDatabaseType().equals(ADatabaseType.BO)) {
                return;
            }
            updateGUIAccess(AGuiActionState.INACTIVE);
            break;
        default:
            // Updating through updateGUIAccess again means a remembered ACTIVE can still come out
            // INACTIVE if the privilege or refresh flag has changed since.
            updateGUIAccess(m_lastGuiActionState);
        }
    }

    private void handleSelectionChanged(INodeId[] selectedNodes) {

        // An empty or null selection clears m_dbContext, which also makes HasFreezeFunctionRight
        // false, so the actions stay inactive until something is selected.
        if (selectedNodes == null || selectedNodes.length == 0 || selectedNodes[0] == null) {

            m_dbContext = null;

            updateGUIAccess(AGuiActionState.INACTIVE);
            return;
        }

        // Assigned before updateGUIAccess runs, because that method checks the privilege on this
        // field.
        m_dbContext = selectedNodes[0].getDatabaseContext();

        // A connected database node yields ACTIVE; a model node in the same connected database, or
        // any node of a disconnected database, yields INACTIVE.
        updateGUIAccess(m_dbContext.isConnected()
                && selectedNodes[0].getKind() == ANodeKind.DATABASE ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);

    }

    /**
     * Inserts the exception's m_sErrorMessage into the OperationFailed text; Java picks this
     * overload only when the argument's static type is ServerException, so the catch of Exception
     * in freeze goes to the other overload.
     */
    public void operationFailed(ServerException e) {
        AMessageDialog.showError(getContainer().getParentFrame(), formatMessage(e), getString("ImportOperation", "DBT"));
    }

    private String formatMessage(ServerException e) {
        return ATextHelper.FormatString(getString("OperationFailed", "DBI"), e.m_sErrorMessage);
    }

    public void operationFailed(Exception e) {
        String message = extractMessage(e);
        ADebug.println("+++ Operation Error: " + message);
        AMessageDialog.showError(getContainer().getParentFrame(), message, getString("ImportOperation", "DBT"));
    }

    /**
     * The instanceof checks run in order and the first match supplies the text; an exception of
     * any other type, such as a NullPointerException, gets the generic ImportFailed text instead
     * of its own message.
     */
    public String extractMessage(Exception exception) {
        if (exception instanceof eProcessingError) {
            eProcessingError error = (eProcessingError)exception;
            return error.m_sCause;
        } else if (exception instanceof AServerAccessException) {
            return exception.getMessage();
        } else if (exception instanceof ServerException) {
            return ((ServerException) exception).m_sErrorMessage;
        }
        return getString("ImportFailed", "DBI");
    }

    public void operationSuccessful() {
        AMessageDialog.showInformation(getContainer().getParentFrame(),
                getString("ImportSuccessful", "DBI"), getString("ImportOperation", "DBT"));
    }

    public void operationCanceled() {
        AMessageDialog.showInformation(getContainer().getParentFrame(),
                getString("ImportCanceled", "DBI"), getString("ImportOperation", "DBT"));
    }

    /**
     * Every early return resets the wait cursor, and the finally block resets it after the wizard
     * path. A failed or cancelled login aborts with no dialog because isConnectedToDB has already
     * handled it.
     */
    private void freeze(int iOp, IDatabaseContext context) {
        if (!isConnectedToDB(context)) {
            return;
        }
        setWaitCursor(true);
        try {
            // The tree must be loaded here because the two checks that follow read
            // m_dimensionTypes.
            loadDimensionNodes(context);
        } catch (Exception e) {
            operationFailed(e);
            setWaitCursor(false);
            return;
        }
        if (!isAnySheetAvailable()) {
            AOptionPane.showMessageDialog(getParentFrame(), getString("BO_FREEZE_IMPORT_MESSAGE_BOX.INF"),
                getString("BO_FREEZE_IMPORT_MESSAGE_BOX.DBT"), 1);
            setWaitCursor(false);
            return;
        }
        // Only the data import has an extra gate; freeze and structure import always pass it.
        if (!isImportAllowed(iOp)) {
            setWaitCursor(false);
            return;
        }
        AImportSource source = null;
        try {
            source = startFreezerWizard(context, iOp);
        } catch (Exception e) {
            operationFailed(e);
            release(context, source);
        } finally {
            setWaitCursor(false);
        }
    }

    /**
     * Reloads the tree, asks the server to initialise the freeze (which sets the actions
     * INACTIVE), then builds the source for the operation. When source.init fails or the wizard
     * returns no action, release frees the server rules, which reactivates the actions, and
     * destroys the source.
     */
    private AImportSource startFreezerWizard(IDatabaseContext context, int iOp) throws AServerAccessException {
        loadDimensionNodes(context);
        VFreezeInitData initData = initializeFreeze(context);
        AImportSource source = getSource(iOp, context, initData);
        boolean completed = false;
        try {
            if (source.init()) {
                // The cursor is normal while the user works in the wizard and switches back to
                // wait while the chosen action starts.
                setWaitCursor(false);
                AFreezeAction action = new AImportWizard(this, context, initData.m_analyseGroups, source).startWizard(
                    isAutomaticDim(iOp, context));

                setWaitCursor(true);
                if (action != null) {
                    // On this path the source is neither released nor destroyed here; it is
                    // returned to the caller still alive.
                    action.startFreeze();
                } else {
                    release(context, source);
                }
            } else {
                release(context, source);
            }
            completed = true;
        } finally {
            // completed stays false only when an exception left the try block, so the source is
            // destroyed exactly on that path and not a second time after release.
            if (!completed) {
                source.destroy();
            }
        }
        return source;
    }

    private boolean isConnectedToDB(IDatabaseContext context) {
        // A disconnected context triggers a login through the container's database access
        // controller; a server error is printed, a user cancel is silent, and both make freeze
        // stop.
        if (!context.isConnected()) {
            try {
                getContainer().getDatabaseAccessController().login(context, true, true);
            } catch (AServerAccessException e) {
                ADebug.printStackTrace(e);
                return false;
            } catch (AUserCancelException e) {
                return false;
            }
        }
        return true;
    }

    private boolean isAnySheetAvailable() {
        //Pruefen, ob die ersten beiden Dimensionen jeweils mindestens einen Eintrag haben
        return m_dimensionTypes[0].m_children.length > 0 && m_dimensionTypes[1].m_children.length > 0;
    }

    private String getString(String sKey) {
        return getBundle().getString(sKey);
    }

    /**
     * Automatic dimensions are requested only for OP_IMPORT_DATA and only when the proxy's
     * isSevererAbove70 reports true; OP_FREEZE, for example, always gets false.
     */
    private static boolean isAutomaticDim(int iOp, IDatabaseContext context) {
        if (ABOFreezer.getProxy(context.getServerContext()).isSevererAbove70()) {
            return OP_IMPORT_DATA == iOp;
        }
        return false;
    }

    private void setWaitCursor(boolean wait) {
        AGuiHelper.setWaitCursor(getParentFrame(), wait);
    }

    /**
     * Server rules are released first, which reactivates the actions when that call succeeds; a
     * null source is allowed and simply skipped.
     */
    public void release(IDatabaseContext context, AImportSource source) {
        releaseRules(context);
        if (source != null) {
            source.destroy();
        }
    }

    /**
     * OP_IMPORT_DATA needs at least one sheet, as found by isSheetExists, and shows an information
     * dialog otherwise.
     */
    private boolean isImportAllowed(int iOp) {
        switch (iOp) {
        case OP_IMPORT_DATA:
            if (!isSheetExists()) {
                AMessageDialog.showInformation(getContainer().getParentFrame(),
                        getString("NoSheetForImportData", "DBI"), getString("ImportOperation", "DBT"));
                return false;
            }
            break;
        }
        return true;
    }

    /**
     * Freeze reads from another database using the init data; the two file imports differ only in
     * the flag, true for OP_IMPORT_DATA and false for OP_IMPORT_STRUCTURE. Any other code,
     * OP_IMPORT_PATH included, throws UnsupportedOperationException.
     */
    private AImportSource getSource(int operation, IDatabaseContext context, VFreezeInitData data) {
        switch (operation) {
        case OP_FREEZE:
            return new AImportDatabase(this, context, data);
        case OP_IMPORT_STRUCTURE:
            return new AImportFile(this, context, false);
        case OP_IMPORT_DATA:
            return new AImportFile(this, context, true);
        default:
            throw new UnsupportedOperationException("operations is not supported");
        }
    }

    /**
     * The proxy is fetched from the factory on every call; nothing is cached in this class.
     */
    private static IBOFreezerProxy getProxy(IDatabaseContext context) {
        return getProxy(context.getServerContext());
    }

    private static IBOFreezerProxy getProxy(IServerContext serverContext) {
        return AServerProxyFactory.getBOFreezerProxy(serverContext);
    }

    /**
     * Actions are set INACTIVE before the server call and stay so until releaseRules succeeds or a
     * later event changes the state.
     */
    private VFreezeInitData initializeFreeze(IDatabaseContext context) throws AServerAccessException {
        updateGUIAccess(AGuiActionState.INACTIVE);
        return getProxy(context).initializeFreeze(context);
    }

    /**
     * Replaces the cached tree; each freeze attempt reloads it twice, once in freeze and once in
     * startFreezerWizard.
     */
    private void loadDimensionNodes(IDatabaseContext context) throws AServerAccessException {
        m_dimensionTypes = getProxy(context).getDimensionNodes(context);
    }

    private boolean isSheetExists() {
        // Returns true at the first child of dimension 0 that has children of its own; an empty
        // dimension 0 gives false.
        VBONode[] sources = m_dimensionTypes[0].m_children;
        for (int i = 0; i < sources.length; i++) {
            VBONode node = sources[i];
            if (node.m_children.length != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A server error is shown in a dialog and answered with the shared empty array, so callers
     * never see the exception.
     */
    public VNodeId[] checkSheet(IDatabaseContext context, VNodeId parent, VNodeId[] toImport) {
        try {
            return getProxy(context).checkSheet(context, parent, toImport);
        } catch (AServerAccessException e) {
            operationFailed(e);
        }
        return EMPTY_VNODE_IDS;
    }

    /**
     * The actions are reactivated only when the server call succeeds; on failure a dialog is shown
     * and the state is left as it was.
     */
    private void releaseRules(IDatabaseContext context) {
        try {
            getProxy(context).releaseRules(context);
            updateGUIAccess(AGuiActionState.ACTIVE);
        } catch (AServerAccessException e) {
            operationFailed(e);
        }
    }

    /**
     * Unlike releaseLock, this lets server errors propagate to the caller.
     */
    public VNodeId lockSheet(IDatabaseContext context, VBOItem[] source) throws AServerAccessException {
        return getProxy(context).lockSheet(context, source);
    }

    public void releaseLock(IDatabaseContext context, VNodeId sheet) {
        try {
            getProxy(context).releaseLock(context, sheet);
        } catch (AServerAccessException e) {
            operationFailed(e);
        }
    }

    public VBONode[] getDimensionTypes() {
        return m_dimensionTypes;
    }

    public VBOItem[] expandGroup(IDatabaseContext sourceContext, IDatabaseContext targetWorkspace, AGroupNode group)
            throws AServerAccessException {
        // Non-permanent groups return the empty array with no server call; permanent ids are cast
        // to VNodeId and expanded through the target workspace's proxy.
        if (group.getID().isPermanent()) {
            return getProxy(targetWorkspace).expandGroup(sourceContext, targetWorkspace, (VNodeId)group.getID());
        }
        return EMPTY_VBO_ITEMS;
    }

    /**
     * Forwards to the source context's proxy; InterruptedException is passed straight through.
     */
    public String startFreeze(IDatabaseContext sourceContext, IDatabaseContext targetContext, VFreezeInfo info,
            AOperationStatus status) throws AServerAccessException, InterruptedException {
        return getProxy(sourceContext).startFreeze(sourceContext, targetContext, info, status);
    }

    public String[] startMiniSim(IDatabaseContext sourceContext, IDatabaseContext targetContext, VFreezeInfo info,
            AOperationStatus status) throws AServerAccessException, InterruptedException {
        return getProxy(sourceContext).startMiniSim(sourceContext, targetContext, info, status);

    }

    public void startImport(IDatabaseContext sourceContext, String source, VBOItem modelFamily, VNodeId diagram,
            String[] modelTypes, boolean importData, eCMStrategy strategy, AOperationStatus aOperationStatus)
            throws AServerAccessException, InterruptedException {

        // The call parameters are packed into one VImportInfo, which is forwarded to the source
        // context's proxy together with the status object.
        VImportInfo importInfo = new VImportInfo(source, diagram, modelFamily, modelTypes, importData, strategy);

        getProxy(sourceContext).startImport(sourceContext, importInfo, aOperationStatus);

    }

    /**
     * Static, so it needs only a server context rather than a component instance.
     */
    public static IFileTransferBI createFileTransfer(IServerContext context, File file, AOperationStatus operationStatus) throws AServerAccessException {
        return getProxy(context).createFileTransfer(file, operationStatus);
    }

    private void executeOperation(int iOp, IDatabaseContext context) {
        // All three operation codes go to freeze; any other code, such as OP_IMPORT_PATH, does
        // nothing.
        switch (iOp) {
        case ABOFreezer.OP_FREEZE:
        case ABOFreezer.OP_IMPORT_STRUCTURE:
        case ABOFreezer.OP_IMPORT_DATA:
            freeze(iOp, context);
            break;
        }
    }

    private void updateGUIAccess(AGuiActionState state) {

        // The requested state survives only when the user holds the privilege on m_dbContext and
        // refresh is enabled. For example, ACTIVE with refresh off becomes INACTIVE inside the
        // module and INVISIBLE outside it.
        AGuiActionState guiState = ((HasFreezeFunctionRight(this.m_dbContext)) && m_isRefreshEnabled ? state : AGuiActionState.INACTIVE);
        //Ist das Datamanagement-Modul nicht gewaehlt, bleiben die Aktionen unsichtbar
        AGuiActionState visibleState = isDatamanagementModule() ? guiState : AGuiActionState.INVISIBLE;
        //INVISIBLE wird nicht als letzter Zustand gemerkt
        if (visibleState != AGuiActionState.INVISIBLE) {
            m_lastGuiActionState = visibleState;
        }
        // Only bar actions are updated; popup actions keep the state they were given when created.
        if (m_GuiActions != null) {
            for (int i = 0; i < m_GuiActions.length; i++) {
                m_GuiActions[i].setState(visibleState);
            }
        }
    }

    private boolean isDatamanagementModule() {
        return getContainer().getModuleController().isModuleSelected(AModuleType.BO_DATAMANAGEMENT);
    }

    /**
     * Null, the NULL_DATABASE sentinel and disconnected contexts give false without a server call;
     * an error while looking up the privilege is printed and treated as no right.
     */
    private static boolean HasFreezeFunctionRight(IDatabaseContext context) {
      try {
          if(context == null || (context == ANodeIdFactory.NULL_DATABASE) || (!context.isConnected()))
              return false;

		  return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(context,AFunctionPrivilegeHelper.BO_DATAMANAGEMENT);
		}
    	catch (AAdminException exception) {
			ADebug.printStackTrace(exception);
			return false;
		}
    }

    private void createToolbarAndMenu(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess) {
        // The order matters: the loops below expect toolbar actions at indices 0 to 2 and menu
        // actions at 3 to 5.
        m_GuiActions = new AGuiAction[] {
                new AToolbarAction(OP_FREEZE),
                new AToolbarAction(OP_IMPORT_STRUCTURE),
                new AToolbarAction(OP_IMPORT_DATA),
                new AMenuAction(OP_FREEZE),
                new AMenuAction(OP_IMPORT_STRUCTURE),
                new AMenuAction(OP_IMPORT_DATA) };
        // The index is declared outside the loops so the second loop continues at 3 where the
        // first stopped.
        int i = 0;
        for (; i <= 2; i++) {
            createToolbar(toolbarAccess, m_GuiActions[i]);
        }
        for (; i <= 5; i++) {
            createMenu(menuAccess, m_GuiActions[i]);
        }
    }

    private void createMenu(IGuiBarAccess menuAccess, AGuiAction action) {
        // Every menu action goes under the Import main-menu path, while toolbar actions get a null
        // path.
        menuAccess.addGuiAction(new APathItem[] { new APathItem(getBundle(), "MAINWND.MAINMENU.Import.MNU") },
                action);
    }

    private static void createToolbar(IGuiBarAccess toolbarAccess, AGuiAction action) {
        toolbarAccess.addGuiAction(null, action);
    }

    private void CreatePopups(IPopupAccess access, INodeId[] selectedNodes) {
        // All three popups share one path item built for OP_IMPORT_PATH, and each popup action
        // computes its state once in its constructor.
        APathItem[] path = new APathItem[] { getPathItem(OP_IMPORT_PATH) };
        access.addPopupAction(path, new APopupAction(OP_FREEZE, selectedNodes));
        access.addPopupAction(path, new APopupAction(OP_IMPORT_STRUCTURE, selectedNodes));
        access.addPopupAction(path, new APopupAction(OP_IMPORT_DATA, selectedNodes));
    }

    private APathItem getPathItem(int iOp) {
        // For OP_IMPORT_PATH the name and mnemonic come from "MAINWND.PATH.Import.MNI", the
        // tooltip from "MAINWND.TOOLBAR.Import.TTP", and the icon is null.
        return new APathItem(getOpName(iOp, "PATH"), getOpMnemonic(iOp, "PATH"),
                getOpIcon(iOp), getToolTip(iOp));
    }

    private AGuiActionState getPopupItemVisibilityState(int iOp, INodeId[] selectedNodes) {

        // A disabled refresh gives INACTIVE before any other check, even for an empty selection;
        // an empty selection, another module or a missing right then hide the item.
        if (!m_isRefreshEnabled) {
            return AGuiActionState.INACTIVE;
        } else if ((selectedNodes == null) || (selectedNodes.length == 0)) {
            return AGuiActionState.INVISIBLE;
        } else if (!isDatamanagementModule()) {
            return AGuiActionState.INVISIBLE;
        } else if (!HasFreezeFunctionRight(selectedNodes[0].getDatabaseContext())) {
            return AGuiActionState.INVISIBLE;
        }
        switch (iOp) {
        case OP_FREEZE:
        case OP_IMPORT_STRUCTURE:
        case OP_IMPORT_DATA:
            // For the three operations only a database node can show the item; a connected
            // database gives ACTIVE and any other node kind gives INVISIBLE.
            if(
	    		(selectedNodes[0].getKind() == ANodeKind.DATABASE)
	    		&& selectedNodes[0].getDatabaseContext().isConnected()
	    	) {
                 return AGuiActionState.ACTIVE;
            }
            else if(
	    		(selectedNodes[0].getKind() == ANodeKind.DATABASE)
	    		&& !selectedNodes[0].getDatabaseContext().isConnected()
	    	) {
            	return AGuiActionState.INACTIVE;
            }

            else  { return AGuiActionState.INVISIBLE; }

        default:
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Uses fixed keys that match what getToolTip builds, for example "MAINWND.TOOLBAR.Freeze.TTP";
     * an unknown code gets an empty string.
     */
    private String getOperationTooltip(int iOp) {
        switch (iOp) {
        case OP_FREEZE:
            return getBundle().getString("MAINWND.TOOLBAR.Freeze.TTP");
        case OP_IMPORT_STRUCTURE:
            return getBundle().getString("MAINWND.TOOLBAR.ImportStructure.TTP");
        case OP_IMPORT_DATA:
            return getBundle().getString("MAINWND.TOOLBAR.ImportData.TTP");
        default:
            return "";
        }
    }

    public IResourceBundle getBundle() {
        return AResourceFactory.getBundle(getInterfaceLocale());
    }

    private String getString(String id, String param) {
        // For example ("ImportOperation", "DBT") reads the key
        // "ID_BO_FREEZER.ImportOperation.DBT".
        return getBundle().getString("ID_BO_FREEZER." + id + '.' + param);
    }

    /**
     * Builds MAINWND.parent.nameId.suffix; (OP_IMPORT_DATA, "MAINMENU", "MNI") gives
     * "MAINWND.MAINMENU.ImportData.MNI", and an unknown code leaves the name part empty, as in
     * "MAINWND.MAINMENU..MNI".
     */
    private static String createResKey(int iOp, String parent, String suffix) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("MAINWND.").append(parent).append('.');
        buffer.append(getNameID(iOp)).append('.').append(suffix);
        return buffer.toString();
    }

    private String getOpName(int iOp, String key) {
        return getBundle().getString(createResKey(iOp, key, "MNI"));
    }

    private char getOpMnemonic(int iOp, String key) {
        return getBundle().getMnemonic(createResKey(iOp, key, "MNI"));
    }

    private String getToolTip(int iOp) {
        return getBundle().getString(createResKey(iOp, "TOOLBAR", "TTP"));
    }

    private static String getNameID(int iOp) {
        switch (iOp) {
        case OP_FREEZE:
            return "Freeze";
        case OP_IMPORT_STRUCTURE:
            return "ImportStructure";
        case OP_IMPORT_DATA:
            return "ImportData";
        case OP_IMPORT_PATH:
            return "Import";
        default:
            return "";
        }
    }

    private static Icon getOpIcon(int iOp) {
        switch (iOp) {
        case OP_FREEZE:
            return AIconType.BO_IMPORT_OBJECTS_MODEL.getIcon();
        case OP_IMPORT_STRUCTURE:
            return AIconType.BO_IMPORT_OBJECTS_FILE.getIcon();
        case OP_IMPORT_DATA:
            return AIconType.BO_IMPORT_VALUES_FILE.getIcon();
        default:
            return null;
        }
    }

    /**
     * The section number goes to the AGuiAction constructor; the three operations share one value
     * and any other code gets the other.
     */
    private static int getOpSection(int iOp) {
        switch (iOp) {
        case OP_FREEZE:
        case OP_IMPORT_STRUCTURE:
        case OP_IMPORT_DATA:
            return 150300;
        default:
            return 1100;
        }
    }

    /**
     * Only the first three codes are executable; OP_IMPORT_PATH serves only to name and label the
     * popup path item.
     */
    private static final int OP_FREEZE = 1;

    private static final int OP_IMPORT_STRUCTURE = 2;

    private static final int OP_IMPORT_DATA = 3;

    private static final int OP_IMPORT_PATH = 4;

    public IDatabaseContext getArisContext() {
        return m_arisContext;
    }

    public void setArisContext(IDatabaseContext context) {
        m_arisContext = context;
    }

    public static void clearCache(IDatabaseContext dbcontext) {
        // Asks the BOMerge proxy for the context's server to refresh that database.
        AServerProxyFactory.getBOMergeProxy(dbcontext.getServerContext()).refresh(dbcontext);
    }

    /**
     * Searches the BO explorer server object's children for the one whose database context equals
     * dbContext, posts a refresh for it and sends event 5022 with a BO_SHEET id made from src. It
     * stops after the first match and does nothing when none matches.
     */
    public void notifyFreezed(IDatabaseContext dbContext, VNodeId src) {
        IBOExplorerObject[] children = AServerProxyFactory.getBOExplorerProxy(dbContext.getServerContext()).getServerObject().getChildren();

        for (int i = 0; i < children.length; i++) {
            IBOExplorerObject child = children[i];
            if (child.getID().getDatabaseContext().equals(dbContext)) {
                AUpdateEvent event = new AUpdateEvent();
                event.refreshNodes(child.getID());
                getContainer().getUpdateController().notifyUpdate(this, event);
                AEventHelper.sendEvent(this, 5022, ANodeIdFactory.createNodeId(src, ANodeKind.BO_SHEET, dbContext));
                return;
            }
        }
    }

    /**
     * Fields are final and the children are wrapped eagerly, so building a node builds its whole
     * subtree, with recursion as deep as the tree.
     */
    private static class ABODimensionNode implements IBODimensionNode {

        private final VBONode m_node;

        private final IBODimensionNode[] m_children;

        private ABODimensionNode(VBONode node) {
            m_node = node;
            m_children = createChildren(node);
        }

        private static IBODimensionNode[] createChildren(VBONode node) {
            VBONode[] children = node.m_children;
            IBODimensionNode[] result = new IBODimensionNode[children.length];
            for (int i = 0; i < children.length; i++) {
                result[i] = new ABODimensionNode(children[i]);
            }
            return result;
        }

        private VBOItem getItem() {
            return m_node.m_item;
        }

        public VNodeId getID() {
            // Assumes every item id in the tree is a VNodeId.
            return (VNodeId)getItem().m_id;
        }

        public String getName() {
            return getItem().m_name;
        }

        public IBODimensionNode[] getChildren() {
            return m_children;
        }

        public boolean isEnabled() {
            return m_node.m_isEnable;
        }

    }

    /**
     * Menu actions start INACTIVE and run against m_dbContext as it is when executed, that is the
     * current selection, not the one at creation.
     */
    private class AMenuAction extends AGuiAction {
        protected final int m_iOp;
        static final String COMPONENT_KEY = "MAINMENU";

        protected AMenuAction(int iOp) {
            super(getOpName(iOp, COMPONENT_KEY), getOpIcon(iOp), null, AGuiActionState.INACTIVE, getOpSection(iOp));
            m_iOp = iOp;
        }

        public void execute() {
            executeOperation(m_iOp, m_dbContext);
        }
    }

    /**
     * Popups reuse the menu constructor, so they get MAINMENU names and icons, then add a mnemonic
     * and a state fixed from the selection at creation.
     */
    private class APopupAction extends AMenuAction {
        static final String COMPONENT_KEY = "MAINMENU";

        protected INodeId[] m_OpArgs;

        private APopupAction(int iOp, INodeId[] selectedNodes) {
            super(iOp);
            setMnemonic(getOpMnemonic(iOp, COMPONENT_KEY));

            m_OpArgs = selectedNodes;

            setState(getPopupItemVisibilityState(iOp, selectedNodes));
        }

        public void execute() {
            // Uses the first node captured at construction rather than m_dbContext, so the action
            // targets the database the popup was opened on.
            executeOperation(m_iOp, m_OpArgs[0].getDatabaseContext());
        }
    }

    /**
     * Toolbar actions carry only an icon and tooltip, no text, and start INVISIBLE until
     * updateGUIAccess sets their state.
     */
    private class AToolbarAction extends AGuiAction {

        protected final int m_iOp;

        private AToolbarAction(int iOp) {
            super(null, getOpIcon(iOp), getOperationTooltip(iOp), AGuiActionState.INVISIBLE, getOpSection(iOp));
            m_iOp = iOp;
        }

        public void execute() {
            executeOperation(m_iOp, m_dbContext);
        }
    }

}
