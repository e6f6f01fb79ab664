/*
 * Static factory for the admin module's operation handlers: deleting disconnected databases,
 * opening global database or server properties, and importing users from an external identity
 * system. Each handler is a private class that the GUI asks for a state with the current client
 * event and then calls execute; all three name the same two update event codes. The delete handler
 * caches the selection found by getState and deletes it on execute, so getState must run first for
 * execute to see a fresh selection. The import handler is one shared instance, and none is offered
 * when no external service is registered.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.helper;

import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Factory to produce operation handlers.
 */
public class AOperationHandlerFactory {
    
    /**
     * Return handler for delete operations.
     * 
     * @param nodesId nodes to operate on
     * @param base admin module
     * 
     * @return {@link IOperationHandler} implementation 
     */
    public static IOperationHandler getDeleteOperationsHandler (INodeId[] nodesId, AAdminConfigurationBase base) {
        // A new handler per call; the given nodes are the selection used if execute runs before
        // any getState.
        return new ADeleteOperationHandler(nodesId, base);
    }
    
    public static IOperationHandler getUserImportOperationHandler(AAdminConfigurationBase base)
    {
        // get instance of user import handler (if external identity service is registered)
        Collection registeredExternalServiceCol = AExternalIdentityServiceRegistrar.getAllRegisteredExternalServices();
        // Returns null when the registrar yields null or an empty collection, so callers must
        // check the result; otherwise the one shared import handler is returned.
        if(null == registeredExternalServiceCol || 0 == registeredExternalServiceCol.size())
            return null;
        else
            return AUserImportOperationHandler.getUserImportHandlerInstance(base); 
    }
    
    /**
     * Return handler for global properties operations.
     * 
     * @param event event for common dialogs
     * @param controller common dialog controller
     * 
     * @return {@link IOperationHandler} implementation 
     */
    public static IOperationHandler getGlobalPropertiesOperationsHandler (IClientEvent event, ICommonDialogsController controller) {
        // The handler reads the first selected node of event right away, so the event must carry
        // at least one selection or the constructor throws.
        return new AGlobalPropertiesOperationHandler(event, controller);
    }
    
    /**
     * Deletes databases through the admin module's database management.
     */
    private static class ADeleteOperationHandler implements IOperationHandler {
        private INodeId m_selectedNodes [];
        private AAdminConfigurationBase m_base;

        public ADeleteOperationHandler (INodeId[] nodesId, AAdminConfigurationBase  cGUIExtension) {
            m_selectedNodes = nodesId;
            m_base = cGUIExtension;
        }
        
        public void execute() {
            // A null or empty selection makes execute a no-op.
            if (isEmptySelection(m_selectedNodes)) {
                //nothing is selected, return
                return;
            }
            
            //delegate deleting to Api
            m_base.getDatabaseManagement().deleteDatabases(m_selectedNodes);
        }

        public int[] getEventsForUpdate() {
            return new int[] {3000 , 6218};
        }
        
        /**
         * INVISIBLE outside the admin tree or with nothing selected; otherwise the selection
         * replaces the cached one and the state depends only on the first node: ACTIVE when it is
         * a database whose context is not connected, INACTIVE otherwise. Execute still passes the
         * whole cached array.
         */
        public AGuiActionState getState(IClientEvent event) {
            INodeId[] selectedNodes = event.getSelectedNodes();

            //check if admin tree is in focus
            if (!m_base.isAdminTree(event) || isEmptySelection(selectedNodes)) {
                return AGuiActionState.INVISIBLE;
            }
            
            //cache selection
            m_selectedNodes = selectedNodes;
            
            //activate action only if a disconnected database node is selected
            return hasValidKind(m_selectedNodes[0]) && !m_selectedNodes[0].getDatabaseContext().isConnected() ?
                    AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
        
        /**
         * Compares the kind constant by reference.
         */
        private boolean hasValidKind (INodeId node) {
            return (node.getKind() == ANodeKind.DATABASE);
        }
        
        private boolean isEmptySelection(INodeId[] selectedNodes) {
            return (selectedNodes == null) || (selectedNodes.length < 1);
        }
    }
    
    /**
     * Opens the global properties dialog matching the kind of the node that was selected when the
     * handler was created.
     */
    private static class  AGlobalPropertiesOperationHandler implements IOperationHandler {
        private IClientEvent m_Event;
        private INodeId m_node;
        private ICommonDialogsController m_controller;

        public AGlobalPropertiesOperationHandler (IClientEvent event, ICommonDialogsController controller) {
            m_Event = event;
            m_node = m_Event.getSelectedNodes()[0];
            m_controller = controller;
        }
        
        public void execute() {
            ACommonDialogsEnum type = null;
            // A database node opens the database dialog, a server node the server dialog; any
            // other kind leaves type null and nothing opens.
            if (m_node.getKind() == ANodeKind.DATABASE)
                type = ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES;
            else if (m_node.getKind() == ANodeKind.SERVER)
                type = ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES;
            
            if (type != null)
                m_controller.startOptionDialog(type, m_Event, null, null);
        }

        public int[] getEventsForUpdate() {
            return new int[] {3000 , 6218};
        }
        
        /**
         * The passed event is not read; the state comes from the node fixed at construction. A
         * database node is ACTIVE only while its context is connected, every other kind is ACTIVE.
         */
        public AGuiActionState getState(IClientEvent event) {
            if (m_node.getKind() == ANodeKind.DATABASE)
                return m_node.getDatabaseContext().isConnected() ?
                        AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            
            return AGuiActionState.ACTIVE;
        }

    }
    
    /**
     * Starts a user import from the external identity system configured for the selected node's
     * database.
     */
    private static class AUserImportOperationHandler implements IOperationHandler
    {
        private final AAdminConfigurationBase m_base;
        /**
         * Holds the one shared instance once it is created.
         */
        private static IOperationHandler g_userImportHandler = null;
        
        
        private AUserImportOperationHandler(AAdminConfigurationBase base)
        {
            m_base = base;
        }
        
        public static IOperationHandler getUserImportHandlerInstance(AAdminConfigurationBase base)
        {
            // Created lazily on the first call; the base given then is kept, and bases passed by
            // later calls are ignored.
            if(null == g_userImportHandler)
                g_userImportHandler = new AUserImportOperationHandler(base);
            return g_userImportHandler;
        }
        
        public void execute() 
        {
            // The selection is read from the container at execute time, not from an event; only
            // its first node is used, for both the admin proxy and the database context.
            IClientContainer container = m_base.getContainer();
            INodeId[] selectedNodes = container.getSelectionController().getSelectedNodes();
            if(null == selectedNodes || 0 == selectedNodes.length) // no selected nodes
                return;
            
            IAdminProxy adminProxy = m_base.getUserManagement().getAdminProxy(selectedNodes[0].getServerContext()); 
            IDatabaseContext dbContext = selectedNodes[0].getDatabaseContext();
            try 
            {
                short externalIdentitySysID = adminProxy.getUserAccessHandler().getExternalIdentitySystemID(dbContext);
                // An ID of zero leads to the info dialog saying no external identity system is
                // configured.
                if(0 != externalIdentitySysID) // is an external identity system configured?
                {
                    IExternalIdentityServiceHandler extHandler = AExternalIdentityServiceRegistrar.getRegisteredExternalService(externalIdentitySysID);
                    // If no service is registered for the configured ID, execute ends without any
                    // message.
                    if(null != extHandler) // no service may be registered for this ID
                    {
                        IExtServiceUserImportActionHandler userImportHandler = extHandler.getUserImportActionHandler();
                        if(null != userImportHandler)
                        {
                            // Only an import that reports success triggers the refresh of the
                            // selected nodes.
                            if(userImportHandler.startUserImport(selectedNodes[0]))
                                sendNotify(container, selectedNodes);                                
                        }
                        else
                        {
                            // no import action handler defined? this External system does not support user import
                            AMessageDialog.showInformationDialog(container.getParentFrame(), m_base.getBundle().getString("ID_ADMIN_IMPORT_USER_DOESNT_SUPPORT_FROM_EXTERNAL_IDENTITY_SYSTEM.INF"));
                        }    
                    }                    
                }
                else 
                {
                    AMessageDialog.showInformationDialog(container.getParentFrame(), m_base.getBundle().getString("ID_ADMIN_IMPORT_USER_NO_EXTERNAL_IDENTITY_SYSTEM_CONFIGURED.INF"));
                }
            }
            catch (AAdminException e) 
            {
                // One specific error code gets a warning dialog; every other admin error is only
                // logged.
                if(40164L == e.getErrorCode())
                {
                    AMessageDialog.showWarningDialog(container.getParentFrame(), m_base.getBundle().getString("ID_ERROR_CORBA_BAD_OPERATION.ERR"));
                } 
                else 
                {
                    ADebug.printStackTrace(e);
                }
            }
        }
        
        /**
         * Sends notification to registered event listener
         * 
         * @param container application object reference
         * @param selectedNodes selected nodes
         */
        private void sendNotify(IClientContainer container, INodeId[] selectedNodes)
        {
            // The update event marks the selected nodes for refresh and is sent under an owner of
            // CACHE type with a fixed owner ID.
            AUpdateEvent updateEvent = new AUpdateEvent();
            updateEvent.refreshNodes(selectedNodes);
            container.getUpdateController().notifyUpdate(
                    new IUpdateHandler.IOwner(){
                        public int getOwnerId() {
                            return 19;
                        }
                        public IUpdateHandler.AOwnerType getOwnerType() {
                            return IUpdateHandler.AOwnerType.CACHE;
                        }
                    }
                    , updateEvent);                       
        }

        public int[] getEventsForUpdate() {
            return new int[] {3000 , 6218};
        }
        
        public AGuiActionState getState(IClientEvent event) 
        {
            // active only if the action can be visible and exactly one meta user node is selected
            IClientContainer container = m_base.getContainer();
            // Returns INACTIVE, never INVISIBLE, when there is no container or the import menu
            // configuration says the action cannot be visible for this event.
            if(container == null || !AGuiActionType.IMPORT_EXTERNAL_USER.getMenuActionConfig().canBeVisible(container.getModuleController(), event))
                return AGuiActionState.INACTIVE;
            
            INodeId[] selectedNodes = event.getSelectedNodes();
            // None, several, or a single node of another kind all leave the action INACTIVE.
            if(null == selectedNodes || 1 != selectedNodes.length || ANodeKind.ADMIN_META_USER != selectedNodes[0].getKind())
                return AGuiActionState.INACTIVE;
            
            return AGuiActionState.ACTIVE;
        }
    }
}
