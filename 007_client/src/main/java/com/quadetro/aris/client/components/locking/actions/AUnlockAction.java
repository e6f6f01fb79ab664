/*
 * Regular unlock for the current selection. It supplies the base flow's server step through the
 * visualisator's unlockItems and reports a non-admin unlock to the group dialog.
 */
package com.quadetro.aris.client.components.locking.actions;

import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.components.locking.logic.ALockingProxyVisualisator;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.utils.resource.IResourceBundle;

public class AUnlockAction extends ABaseUnlockAction
{

    public AUnlockAction(IClientComponent component, IResourceBundle bundle, boolean isGroupAction)
    {
        super(component, bundle, isGroupAction);
    }

    @Override
    protected void serverCall(IDatabaseContext dbCtx, AUnlockOptions options)
    {
        ILockingProxy proxy = getServerProxy(dbCtx);
        ALockingProxyVisualisator.getVisualisator(m_bundle, proxy, m_component).unlockItems(options);
    }

    @Override
    protected boolean isAdminUnlock()
    {
        // False makes the base pass non-admin mode to the AUnlockDialog shown for groups.
        return false;
    }

}
