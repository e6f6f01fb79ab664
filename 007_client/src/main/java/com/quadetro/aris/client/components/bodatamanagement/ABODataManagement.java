/*
 * Implements the data management module's main component, which owns an ABODataManagementPanel and
 * forwards selection, sheet and sync point queries and commands to it. The constructor builds the
 * panel and registers drag-and-drop, clipboard and GUI access handlers; initApp adds help, and
 * startApp adds the event handler and then reads launch parameters, which can log in, sync a
 * database and shut the application down. Update notifications refresh the merge proxy's cache for
 * the affected database and then redraw the panel. The static startMerge runs the merge dialog and
 * action for a transfer.
 */
package com.quadetro.aris.client.components.bodatamanagement;

import com.quadetro.aris.client.arisloader.IApplication;
import com.quadetro.aris.client.common.bo.ABOVisibleClientComponent;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.bodatamanagement.gui.ABODataManagementPanel;
import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialog;
import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialogPage;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABOMergeAction;
import com.quadetro.aris.client.components.bodatamanagement.logic.handler.ABODataManagementEventHandler;
import com.quadetro.aris.client.components.bodatamanagement.logic.handler.ABODataManagementGuiAccessHandler;
import com.quadetro.aris.client.components.bodatamanagement.logic.handler.ABOMergeClipboardHandler;
import com.quadetro.aris.client.components.bodatamanagement.logic.handler.ABOMergeDnDHandler;
import com.quadetro.aris.client.components.bodatamanagement.resources.AResourceFactory;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ABODataManagement extends ABOVisibleClientComponent implements ISelectionHandler, IBODataManagement{

    private ABODataManagementPanel m_panel;
    /**
     * Kept in a field as well as registered, so updateGuiAccess can call it directly.
     */
    private ABODataManagementGuiAccessHandler m_GuiAccessHandler;
    /**
     * Starts true; this class only stores and returns it through isRefreshEnabled and
     * setRefreshEnabled.
     */
    private boolean m_isRefreshEnabled = true;
    private static final String SYNC = "sync";
    /**
     * Backs the property and listener methods; dispose sets it to null, so those methods must not
     * be called after dispose.
     */
    private IPropertyManager m_propertyManager = new PropertyManager();

    /**
     * Registers the panel as the help component for the BO help set; every help id, whatever the
     * index, is the same bundle key, and any exception is only printed so initApp carries on.
     */
    private void registerHelp(){
        try{
            AHelp.registerHelp(AHelpSetType.BO, new IHelp(){

                public Component getComponent(){
                    return ABODataManagement.this.getPanel();
                }

                public String getHelpId(int i){
                    return ABODataManagement.this.getBundle().getString("HID_DIMENSIONCOMBINATION_SELECTED.HLP");
                }
            });
        } catch (Exception e){
            ADebug.println(e.getMessage());
        }
    }

    public ABODataManagement(IClientContainer container){
        super(container);
        // The panel is built before the handlers are registered, so it already exists when
        // handlers that receive this component are created.
        initPanel();
        registerHandlers();
    }

    public void initApp() throws AUserCancelException{
        super.initApp();
        registerHelp();
    }

    public void startApp(){
        super.startApp();
        // The new event handler receives the current event handler; the launch parameters are
        // checked only after this registration.
        registerHandler(new ABODataManagementEventHandler(this, getEventHandler()));
        checkApplicationParameters();
    }

    public AServerProxyType[] getUsedServerProxys(){
        return new AServerProxyType[]{AServerProxyType.BOEXPLORER, AServerProxyType.BOMERGE, AServerProxyType.BOCUBE};
    }

    private void registerHandlers(){
        // Created here in the constructor, so the field is set before initApp and startApp run.
        m_GuiAccessHandler = new ABODataManagementGuiAccessHandler(this);
        registerHandler(new ABOMergeDnDHandler(this));
        registerHandler(new ABOMergeClipboardHandler(this));
        registerHandler(m_GuiAccessHandler);
    }

    private void initPanel(){
        m_panel = new ABODataManagementPanel(this);
    }

    public int getComponentId(){
        return 44;
    }

    public INodeId getLastTreeSelection(){
        return m_panel.getLastTreeSelection();
    }

    public INodeId getSourceTreeSelection(){
        return m_panel.getSourceTreeSelection();
    }

    public JComponent getPanel(){
        return m_panel;
    }

    public Icon getIcon(boolean large){
        return large ? AIconType.BO_MODUL_DATAMANAGEMENT.getIcon() : AIconType.BO_MODUL_DATAMANAGEMENT_SMALL.getIcon();
    }

    public boolean isModuleMainComponent(){
        return true;
    }

    protected IResourceBundle createBundle() throws AException{
        return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * Synchronized, like refreshCache, so a cache refresh and a panel update never run at the same
     * time on this component.
     */
    private synchronized void updateContents(){
        m_panel.updateContents();
    }

    public void updateGuiAccess(INodeId ids[]){
        // Guards against a call made before registerHandlers has set the field; the panel's button
        // states are updated in either case.
        if(m_GuiAccessHandler != null)
            m_GuiAccessHandler.updateGuiAccess(ids);
        m_panel.updateButtonEnabledStates();
    }

    public void setBaseObject(INodeId id){
        m_panel.setBaseObject(id);
    }

    public boolean canEnableSheets(){
        return m_panel.canEnable();
    }

    public boolean canDisableSheets(){
        return m_panel.canDisable();
    }

    public boolean canEnableSyncPoint(){
        return m_panel.canEnableSyncPoints();
    }

    public boolean canDisableSyncPoint(){
        return m_panel.canDisableSyncPoints();
    }

    public void EnableSheets(){
        m_panel.enableSheets();
    }

    public void DisableSheets(){
        m_panel.disableSheets();
    }

    public void EnableSyncPoints(){
        m_panel.activateSyncPoints();
    }

    public void DisableSyncPoints(){
        m_panel.deactivateSyncPoints();
    }

    public void dispose(){
        // Only the property manager is released; the panel and handlers are left as they are.
        m_propertyManager = null;
    }

    public String getProperty(String name){
        return m_propertyManager.getProperty(name);
    }

    public void setProperty(String name, String value, Object data){
        m_propertyManager.setProperty(name, value, data);
    }

    public void addListener(IPropertyChangeListener listener){
        m_propertyManager.addListener(listener);
    }

    public void removeListener(IPropertyChangeListener listener){
        m_propertyManager.removeListener(listener);
    }

    /**
     * Gets the merge proxy from the node's server context and refreshes the node's database, so a
     * single node selects the whole database to refresh.
     */
    private synchronized void refreshCache(INodeId id){
        AServerProxyFactory.getBOMergeProxy(id.getServerContext()).refresh(id.getDatabaseContext());
    }

    public IPropertyChangeListener[] getListener(){
        return m_propertyManager.getListener();
    }

    public INodeId[] getSelectedNodes(){
        return m_panel.getSelectedMatrixObjects();
    }

    public INodeId getIdAt(Point point){
        return m_panel.getIdAt(point);
    }

    public INodeId[][] getSelectedDimensionPairs(){
        return m_panel.getSelectedDimensionPairs();
    }

    public void handleMouseReleased(Point point, boolean firstFlag, boolean secondFlag){
        m_panel.handleMouseReleased(point, firstFlag, secondFlag);
    }

    public com.quadetro.aris.client.framework.handler.IUpdateHandler.AOwnerType getOwnerType(){
        return com.quadetro.aris.client.framework.handler.IUpdateHandler.AOwnerType.CACHE;
    }

    /**
     * The owner and the other ids are ignored: the cache is refreshed for the renamed node's
     * database, then the panel is redrawn.
     */
    public void notifyNodeRenamed(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner owner, INodeId id, String newName, INodeId otherId){
        refreshCache(id);
        updateContents();
    }

    public void notifyNodesCreated(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner owner, INodeId parentId, INodeId ids[]){
        refreshCache(parentId);
        updateContents();
    }

    public void notifyNodesDeleted(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner owner, INodeId ids[]){
        // Precondition: ids is non-empty, since only ids[0] is read to pick the database, which is
        // assumed to hold every deleted node.
        refreshCache(ids[0]);
        updateContents();
    }

    public void notifyNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner owner, INodeId ids[]){
        // Same precondition as for deletions: only the first changed id selects the database to
        // refresh.
        refreshCache(ids[0]);
        updateContents();
    }

    public void refreshNodes(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner owner, INodeId ids[]){
        // Unlike the notify methods, a null or empty array is skipped here with no refresh and no
        // redraw.
        if(ids != null && ids.length > 0){
            refreshCache(ids[0]);
            updateContents();
        }
    }

    public ANodeKind[] getRelevantNodeKinds(){
        return (new ANodeKind[]{ANodeKind.BO_DIMENSION, ANodeKind.BO_DIMENSION_TYPE, ANodeKind.BO_SHEET, ANodeKind.BO_ANALYSISGRP, ANodeKind.DATABASE});
    }

    /**
     * Asks the explorer proxy of each node's own server whether the node is enabled; the loop
     * queries every node even after a disabled one is found, and an empty array gives false.
     */
    public boolean containsDisabledSheet(INodeId ids[]){
        boolean containsDisabled = false;
        for(int i = 0; i < ids.length; i++){
            INodeId id = ids[i];
            if(!AServerProxyFactory.getBOExplorerProxy(id.getServerContext()).isEnabled(id))
                containsDisabled = true;
        }

        return containsDisabled;
    }

    public boolean isRefreshEnabled(){
        return m_isRefreshEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled){
        m_isRefreshEnabled = refreshEnabled;
    }

    /**
     * Opens the merge dialog and runs the merge. Returns false when no database can be found, there
     * are no source nodes or the dialog returns no page; otherwise returns the action's result.
     */
    public static boolean startMerge(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, IBODataManagement management){
        // The database is taken from the target node, else the first source node, else the current selection
        IDatabaseContext dbContext = null;
        INodeId targetNode = targetContext.getTargetNode();
        if(targetNode != null)
            dbContext = targetNode.getDatabaseContext();
        else
        if(sourceContext.getSourceNodes().length > 0)
            dbContext = sourceContext.getSourceNodes()[0].getDatabaseContext();
        else{
            INodeId selectedNodes[] = management.getSelectedNodes();
            if(selectedNodes.length > 0)
                dbContext = selectedNodes[0].getDatabaseContext();
        }
        // Source nodes are required even when the database came from the target or the selection,
        // because the dialog below needs the first source node; for example, with no target and no
        // source nodes the method returns false here.
        if(dbContext == null || sourceContext.getSourceNodes().length == 0)
            return false;
        // The database context is cast to IDatabaseAccessHandler to get the session id passed to
        // the dialog.
        ABOMergeDialogPage page = ABOMergeDialog.startDialog(management, sourceContext.getSourceNodes()[0], ((IDatabaseAccessHandler)dbContext).getDBSessionId());
        if(page != null){
            // The cast means management must be an ABODataManagement, not just any
            // IBODataManagement.
            ABOMergeAction action = new ABOMergeAction((ABODataManagement)management, page);
            INodeId sourceNode;
            // If the transfer started in this same component (source component id equal to this
            // one's, 44 for this class), the source is the panel's source tree selection;
            // otherwise it is the first transferred node.
            if(sourceContext.getSourceCompId() == management.getComponentId())
                sourceNode = management.getSourceTreeSelection();
            else
                sourceNode = sourceContext.getSourceNodes()[0];
            action.startMerge(sourceContext, sourceNode, targetContext, management.getLastTreeSelection());
            return action.isOK();
        } else{
            return false;
        }
    }

    /**
     * A sync runs only when the BO parameter is "sync" and an app server name is given; the second
     * isConnected check skips the login when the connect attempt failed. The shutdown check runs
     * in every case, with or without a sync.
     */
    private void checkApplicationParameters(){
        IEnvironmentController environmentController = m_container.getEnvironmentController();
        String boParameter = environmentController.getQuotedParameter(IAppletParameters.BO);
        if(boParameter != null && boParameter.equals("sync")){
            String appServer = environmentController.getQuotedParameter(IAppletParameters.APPSERVER);
            if(appServer != null){
                IServerContext serverContext = m_container.getServerAccessController().getServerContext(appServer);
                if(!serverContext.isConnected())
                    getConnectedServer(serverContext, appServer);
                if(serverContext.isConnected())
                    connectToServer(environmentController, serverContext);
            }
        }
        shutDown(environmentController);
    }

    private void connectToServer(IEnvironmentController environmentController, IServerContext serverContext){
        try{
            IDatabaseContext dbContext = getDBContext(serverContext, environmentController);
            // The password parameter is encrypted with APasswordHelper before it is passed to
            // login.
            m_container.getDatabaseAccessController().login(dbContext, environmentController.getQuotedParameter(IAppletParameters.USER), APasswordHelper.encryptPassword(environmentController.getQuotedParameter(IAppletParameters.PASSWD)), environmentController.getQuotedParameter(IAppletParameters.DBLANGUAGE), "");
            // After login, the cube of that database is synced for a single DATABASE node id built
            // from the database context.
            AServerProxyFactory.getBOCubeProxy(serverContext).getCube(dbContext).sync(new INodeId[] {
                ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbContext)
            }, false);
        } catch (AServerAccessException e){
            e.printStackTrace();
        }
    }

    private IDatabaseContext getDBContext(IServerContext serverContext, IEnvironmentController environmentController) throws AServerAccessException{
        return serverContext.getDatabaseContext(ADatabaseType.BO, environmentController.getQuotedParameter(IAppletParameters.DATABASE));
    }

    private void getConnectedServer(IServerContext serverContext, String serverName){
        try{
            // A failed connect is printed and not rethrown; the caller rechecks isConnected to
            // decide whether to log in.
            m_container.getServerAccessController().connectServer(serverContext);
        } catch (AServerAccessException e){
            System.out.println("bosynchronize login (server=" + serverName + ") failed: " + e.getLocalizedMessage());
            AClientDebug.printStackTrace(e);
        }
    }

    private void shutDown(IEnvironmentController environmentController){
        // A missing SHUTDOWN parameter means no shutdown.
        String shutdownParameter = environmentController.getQuotedParameter(IAppletParameters.SHUTDOWN);
        if(shutdownParameter == null)
            return;
        // Only "1", or "yes" in any letter case, destroys the application through the container
        // cast to IApplication; for example "YES" shuts down, but "true" does not.
        if(shutdownParameter.equals("1") || shutdownParameter.equalsIgnoreCase("yes"))
            ((IApplication)m_container).destroy();
    }
}
