/*
 * Supplies explorer extension handlers for model transformation. Its only contribution is a table
 * definition handler for the ADMIN profile, which in turn creates the released transformation
 * table. Every other hook returns an empty array or null for any profile. The stored action input
 * is passed on to the table handler.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;

/**
 * The AMTExplorerAccessHandler provides toolbars and table definitions for the model transformation
 * explorer profile.
 * 
 * 
 */
public class AMTExplorerAccessHandler implements IExplorerAccessHandler
{
    /**
     * m_ActionInput
     */
    IActionInput m_ActionInput;

    /**
     * Default constructor.
     * 
     * @param actionInput
     */
    public AMTExplorerAccessHandler(IActionInput actionInput)
    {
        // Passed unchanged to each AMTAdminTableDefHandler created below.
        m_ActionInput = actionInput;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
    {
        // An empty array rather than null: no node providers are added for any profile.
        return new INodeProviderHandler[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
    {
        // No tree toolbar is supplied; null is returned for every profile.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
    {
        // No table toolbar is supplied here. The Properties button comes instead from the table
        // definition's own getToolBar.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
    {
        // Builds a new handler on each call. Every profile type other than ADMIN gets null, unlike
        // getNodeProviderHandlers, which returns an empty array.
        if (profile.getProfileType().equals(AExplorerProfileType.ADMIN))
        {
            return new AMTAdminTableDefHandler(m_ActionInput);
        }
        else
        {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
    {
        // No configuration bar handler is supplied for any profile.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
    {
        // No custom delete handler is supplied for any profile.
        return null;
    }
}
