package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.changemanagement.gui.AProposalAction;
import com.quadetro.aris.client.components.changemanagement.logic.explorer.ACMExplorerAccess;
import com.quadetro.aris.client.components.changemanagement.logic.explorer.ACMTableDefHandler;
import com.quadetro.aris.client.components.changemanagement.properties.ACMBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.SwingUtilities;

/**
 * This class represents the component controlling the change management
 * functionality. It extends the class {@link AClientComponent} and implements
 * interfaces for various purposes.
 */
public class ACMComponent extends AClientComponent implements IComponentProfile, IEventHandler, IComponentHandler,
        IHasDebugId, IExplorerAccessHandler
{
    /**
     * This is the reference to the current client container.
     */
    private IClientContainer m_cmClientContainer;

    /**
     * Constructor is needed for instantiation. Additionally an interface for
     * gui bar access is registered for the current component. See
     * {@link ACMGuiBarAccess} for details
     * 
     * @param clientContainer
     *            the current {@link IClientContainer}
     */
    public ACMComponent(IClientContainer clientContainer)
    {
        super(clientContainer);
        // Kept in its own field, and getClientContainer() returns it.
        m_cmClientContainer = clientContainer;
        // Registered after m_cmClientContainer is set, since the handler and its action factory
        // receive this component. getClientContainer() already works at that point.
        registerHandler(new ACMGuiBarAccess(this));

    }

    public int getComponentId()
    {
        return 23;
    }

    /**
     * Process event method for the current component. If the event with the id
     * 6203 is received, the change management proxy of the first selected node
     * is logged out. See {@link ICMProxy#logout(INodeId)}.
     * 
     * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public void processEvent(IClientEvent event)
    {
        // Only events with id 6203 trigger a logout; a null event is ignored.
        if (event != null && 6203 == event.getID())
        {
            // Only the first selected node is used. The selection array must hold at least one
            // entry.
            INodeId nid = event.getSelectedNodes()[0];
            if (nid != null)
            {
                // The change management proxy is taken from the node's server context and wrapped
                // in a new action proxy.
                ICMProxy proxy = getProxy(getCMProxy(nid));
                // logout is not routed through the error dialog handling, so its exceptions reach
                // the caller of processEvent.
                proxy.logout(nid);
            }
        }
    }

    @Override
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] { AHelpSetType.CHANGEMANAGEMENT };
    }

    /**
     * Currently {@link AServerProxyType#CHANGEMANAGEMENT} is the only server
     * proxy needed for this component.
     */
    @Override
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[] { AServerProxyType.CHANGEMANAGEMENT };
    }

    @Override
    public INodeId[] getSystemFilters()
    {
        // An empty array rather than null means no system filters.
        return new INodeId[0];
    }

    /**
     * Needed implementation for AClientComponent not used.
     */
    @Override
    public void destroyApp()
    {
    }

    /**
     * Needed implementation for AClientComponent not used. If implemented throw
     * {@link AUserCancelException} to indicate any abort intention by the user.
     */
    @Override
    public void initApp() throws AUserCancelException
    {

    }

    /**
     * Needed implementation for AClientComponent not used.
     */
    @Override
    public void stopApp()
    {
    }

    /**
     * Starts the application if started by the web publisher.
     * 
     * {@link #isStartedByWebPublisher()}
     */
    @Override
    public void startApp()
    {
        // Nothing is started unless a model or object definition GUID was passed as an applet
        // parameter.
        if (isStartedByWebPublisher())
        {
            Runnable r = new ACMStarterThread(this);
            // invokeLater runs the login and the dialog on the event dispatch thread after
            // startApp has returned.
            SwingUtilities.invokeLater(r);
        }
    }

    /**
     * Returns the id used for debug output of this component.
     * 
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId()
    {
        return "ChangeManagement"; //$NON-NLS-1$
    }

    /**
     * Logs in automatically and shows the proposal dialog for the model or object definition given by the applet
     * parameters.
     */
    private class ACMStarterThread implements Runnable
    {
        private ACMComponent m_component;

        ACMStarterThread(ACMComponent component)
        {
            m_component = component;
        }

        public void run()
        {
            // As an inner class, getClientContainer() and getGUID() here refer to the enclosing
            // component.
            IDatabaseAccessController dbController = getClientContainer().getDatabaseAccessController();
            try
            {
                IDatabaseContext dbContext = dbController.autoLogin(ADatabaseType.ARIS);
                // The model GUID takes precedence. The object definition GUID is only used when no
                // model GUID is given.
                if (getGUID(IAppletParameters.CM_MODEL) != null)
                {
                    AProposalAction.showProposalDialogModelGUID(dbContext, getGUID(IAppletParameters.CM_MODEL),
                            m_component);
                }
                else if (getGUID(IAppletParameters.CM_OBJDEF) != null)
                {
                    AProposalAction.showProposalDialogObjDefGUID(dbContext, getGUID(IAppletParameters.CM_OBJDEF),
                            m_component);
                }
            }
            catch (AServerAccessException e)
            {
                // Failures are written to debug output and shown in an error dialog; the proposal
                // dialog does not open.
                AClientDebug.println(m_component, "Server access Exception" + e.getMessage());
                m_component.showErrorMessage(e.getMessage());
            }
            catch (AUserCancelException e)
            {
                AClientDebug.println(m_component, "User cancel Exception" + e.getMessage());
            }
        }
    }

    /**
     * The {@link ACMExplorerAccess} is needed to map objects from the
     * repository to ARIS objects. This is needed to realize the access to
     * CMObjects within the explorer.
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
    {
        // Other profiles get an empty array, while getTableDefHandler returns null for them.
        if (isChangeManagementProfile(profile))
        {
            return new INodeProviderHandler[] { new ACMExplorerAccess(this) };
        }
        return new INodeProviderHandler[0];
    }

    /**
     * The {@link ACMTableDefHandler} is needed to map ARIS objects to columns
     * in the tableModel and vice versa. This implementation is needed to
     * realize the access to CMObjects within the explorer.
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableDefHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
    public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
    {
        if (isChangeManagementProfile(profile))
        {
            return new ACMTableDefHandler(this);
        }
        return null;
    }

    /**
     * Indicates if the current {@link IExplorerProfile} is used by the
     * {@link ACMComponent}
     * 
     * @param profile
     *            the current {@link IExplorerProfile}
     * @return true if the profile is a multi server or single database explorer profile, else false
     */
    private boolean isChangeManagementProfile(IExplorerProfile profile)
    {
        AExplorerProfileType type = profile.getProfileType();
        // Only the multi server and single database explorer profiles belong to change management.
        return type == AExplorerProfileType.EXPLORER_MULTISRV || type == AExplorerProfileType.EXPLORER_ONEDB;
    }

    /**
     * Needed implementation for implementation of interface
     * {@link IExplorerAccessHandler} this method returns <code>null</code> in this
     * case.
     * 
     * @param profile
     *            the current profile.
     * @return the tree toolbar controller if any, <code>null</code> else
     */
    @Override
    public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
    {
        return null;
    }

    /**
     * Needed implementation for implementation of interface
     * {@link IExplorerAccessHandler} this method returns <code>null</code> in this
     * case.
     * 
     * @param profile
     *            the current profile.
     * @return the table toolbar controller if any, <code>null</code> else
     */
    @Override
    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
    {
        return null;
    }

    /**
     * Needed implementation for implementation of interface
     * {@link IExplorerAccessHandler} this method returns <code>null</code> in this
     * case.
     * 
     * @param profile
     *            the current profile.
     * @return the custom delete handler if any, <code>null</code> else
     */
    @Override
    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
    {
        return null;
    }

    /**
     * Needed implementation for implementation of interface
     * {@link IExplorerAccessHandler} this method returns <code>null</code> in this
     * case.
     * 
     * @param profile
     *            the current profile.
     * @return the tree configuration bar handler if any, <code>null</code> else
     */
    @Override
    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
    {
        return null;
    }

    /**
     * Checks if the applet has been started from the web publisher. Indicated by existence of the applet parameters
     * {@link IAppletParameters#CM_MODEL} or {@link IAppletParameters#CM_OBJDEF}.
     * 
     * @return true if the applet has been started from the web publisher, else false
     */
    boolean isStartedByWebPublisher()
    {
        return (getGUID(IAppletParameters.CM_MODEL) != null) || (getGUID(IAppletParameters.CM_OBJDEF) != null);
    }

    /**
     * Get the GUID from the given applet parameter.
     * 
     * @param param
     *            the param to be queried.
     * @return the value if it was found else null
     */
    private String getGUID(AAppletParameter param)
    {
        // null is passed as the default, so a missing parameter yields null instead of an array.
        String[] params = getClientContainer().getEnvironmentController().getAppletParameters().getParameterArray(
                param, null);
        // Only the first value of the parameter is used. A non-null array is expected to have at
        // least one element.
        return params != null ? params[0] : null;
    }

    /**
     * This method provides the actual resources and is used by all Controller, GUI elements needing some localized
     * text.
     * 
     * @return tha actual resource bundle
     */
    public IResourceBundle getBundle()
    {
        IResourceBundle res = null;
        try
        {
            // The bundle follows the GUI locale, not the locale of the model language.
            res = ACMBundle.getBundle(getGUILocale());
        }
        catch (Exception e)
        {
            // Any exception is only logged and null is returned. getResourceString and
            // showErrorMessage call getString on the result without a check.
            AClientDebug.println(this, "error getting resource bundle");
        }
        return res;
    }

    /**
     * Gets the action proxy for the current change management server proxy.
     * 
     * Errors of the called methods are shown to the user by the returned proxy.
     * 
     * @param changeManagementProxy
     *            the client side proxy
     * @return a change management action proxy
     */
    public ICMProxy getProxy(IChangeManagementProxy changeManagementProxy)
    {
        // A new wrapper is created on every call; nothing is cached.
        return new AChangeManagemenentProxy(this, changeManagementProxy);
    }

    /**
     * Gets the registered change management server proxy for the nodeId.
     * 
     * @param nodeId
     *            the current node id.
     * @return the mapped change management proxy.
     */
    private IChangeManagementProxy getCMProxy(INodeId nodeId)
    {
        // The cast assumes the proxy registered under CHANGEMANAGEMENT implements
        // IChangeManagementProxy.
        IChangeManagementProxy proxy = (IChangeManagementProxy) nodeId.getServerContext().getProxy(
                AServerProxyType.CHANGEMANAGEMENT);
        return proxy;
    }

    /**
     * Return's the locale of the GUI.
     * 
     * @return the locale of the GUI.
     */
    public Locale getGUILocale()
    {
        return this.getClientContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * Gets the string for the given resource key
     * 
     * @param resourceKey
     *            the id of the resource.
     * @return the resource for the key.
     */
    public String getResourceString(String resourceKey)
    {
        return this.getBundle().getString(resourceKey);
    }

    /**
     * This method shows an error message. Use this method for communicating network errors with the user.
     * 
     * @param errorMessage
     *            the error message to be presented to the user.
     */
    public void showErrorMessage(String errorMessage)
    {
        // The wait cursor is reset first, so the modal error dialog is not shown under a busy
        // cursor.
        AGuiHelper.setWaitCursor(this.getClientContainer().getParentFrame(), false);
        String bundleString = "ID_ERROR_MESSAGEBOX_TITLE.STR"; //$NON-NLS-1$
        bundleString = this.getBundle().getString(bundleString);
        // 0 is the error message type
        AOptionPane.showMessageDialog(this.getClientContainer().getParentFrame(), errorMessage, bundleString, 0);
    }

    /**
     * Indicates if the the change management functionality like proposalHistory and status should be visible.
     * 
     * @return True if the all functionality is allowed, else false.
     */
    public boolean isChangeManagementAllAllowed()
    {
        // History and status functions depend on the container check in
        // AContainerHelper.isBusinessArchitect.
        return AContainerHelper.isBusinessArchitect(getContainer());
    }
    

    
    public IClientContainer getClientContainer()
    {
        return m_cmClientContainer;
    }

	@Override
	public AServerMode[] getServerModes() {
		// Only the standard server mode is supported.
		return new AServerMode[] { AServerMode.STANDARD };
	}

}
