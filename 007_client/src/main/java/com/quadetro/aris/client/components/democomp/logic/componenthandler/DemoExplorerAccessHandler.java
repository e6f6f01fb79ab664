/*
 * Fills the demo component's explorer tree and table. getNodeProviderHandlers chooses tree node
 * providers by the profile type of the requesting explorer. One table definition handler, built in
 * the constructor, is returned for every profile. Toolbars, the configuration bar and the custom
 * delete handler are not supplied, so all four getters return null.
 */
package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.components.democomp.logic.explorer.DemoComponentNodeProvider;
import com.quadetro.aris.client.components.democomp.logic.explorer.DemoExplorerTableDefHandler;
import com.quadetro.aris.client.components.democomp.logic.explorer.DemoNodeProvider;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Demo framework handler responsible for filling the explorer tree and table
 */
public class DemoExplorerAccessHandler extends AbstractDemoFrameworkHandler
        implements IExplorerAccessHandler
{
    /**
     * Created once per handler, so every profile and every call share the same table definition
     * handler instance.
     */
    private ITableDefHandler m_tableDefHandler;

    /**
     * Constructor
     * 
     * @param component
     *            the current demo component
     * @param bundle
     *            the resource bundle of the demo component
     */
    public DemoExplorerAccessHandler(IClientComponent component,
            IResourceBundle bundle)
    {
        super(component, bundle);
        // Built after super, because it needs the component and bundle that the base constructor
        // stores.
        m_tableDefHandler = new DemoExplorerTableDefHandler(getClientComponent(),
                getBundle());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
    public INodeProviderHandler[] getNodeProviderHandlers(
            IExplorerProfile profile)
    {
        // The ADMIN profile gets a DemoNodeProvider, and EXPLORER_MULTISRV gets a
        // DemoComponentNodeProvider bound to the container.
        if (profile.getProfileType() == AExplorerProfileType.ADMIN)
        {
            return new INodeProviderHandler[] { new DemoNodeProvider() };
        }
        else if (profile.getProfileType() == AExplorerProfileType.EXPLORER_MULTISRV)
        {
            return new INodeProviderHandler[] { 
                    new DemoComponentNodeProvider(getContainer())
            };
        }
        // Any other profile type gets an empty array, not null, so the explorer adds no demo nodes
        // to its tree.
        return new INodeProviderHandler[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
    public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
    {
        // Null: the demo contributes no tree toolbar.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
    {
    	// Null: the demo contributes no table toolbar.
    	return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableDefHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
    public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
    {
        // Ignores the profile and returns the shared instance.
        return m_tableDefHandler;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeConfigurationBarHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
     */
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profiler) 
	{
		// Null: the tree has no configuration bar from this component.
		return null;	
	}
    
        
    public IDeleteControllerICustomHandler getCustomDeleteHandler(
            IExplorerProfile profile)
    {
    	// Null: no custom delete handler is supplied for any profile.
    	return null;
    }


}
