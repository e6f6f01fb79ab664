/*
 * Administrator variant of the unlock action. It unlocks through adminUnlockItems and reports
 * itself as an admin unlock, which the base passes to the group unlock dialog. Its state narrows
 * the base result: the action is shown only when the first selected node has a real database
 * context outside ESR mode and the logged-in user is a system user.
 */
package com.quadetro.aris.client.components.locking.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.locking.ILockingLogger;
import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.components.locking.logic.ALockingProxyVisualisator;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.utils.resource.IResourceBundle;

public class AAdminUnlockAction extends ABaseUnlockAction
{

    public AAdminUnlockAction(IClientComponent component, IResourceBundle bundle, boolean isGroupAction)
    {
        super(component, bundle, isGroupAction);
    }

    @Override
    protected void serverCall(IDatabaseContext dbCtx, AUnlockOptions options)
    {
        ILockingProxy proxy = getServerProxy(dbCtx);
        ALockingProxyVisualisator.getVisualisator(m_bundle, proxy, m_component).adminUnlockItems(options);
    }

    @Override
    protected boolean isAdminUnlock()
    {
        return true;
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        AGuiActionState state = super.getState(event);

        if (state != AGuiActionState.ACTIVE)
            return state;

        // A base state of ACTIVE guarantees a non-empty selection, so index 0 is present.
        IDatabaseContext dbCtx = event.getSelectedNodes()[0].getDatabaseContext();

        // This is null for a null context, but that case returns INVISIBLE before the proxy is
        // used.
        IAdminProxy adminProxy = getAdminProxy(dbCtx);
        String userName = null;

        if (dbCtx != null && dbCtx != ANodeIdFactory.NULL_DATABASE)
        {
            if (dbCtx.getServerContext().getServerMode().equals(AServerMode.ESR))
                return AGuiActionState.INVISIBLE;
            userName = dbCtx.getLoginInfo().getUserName();
        }
        else
        {
            return AGuiActionState.INVISIBLE;
        }

        // The current login name is looked up on the server each time the state is computed, and
        // only a system user sees the action.
        try
        {
            if (adminProxy.getUserAccessHandler().getUserByName(dbCtx, userName).isSystemUser())
                return AGuiActionState.ACTIVE;
        }
        catch (AAdminException adminException)
        {
            // A failed lookup is logged, and the action stays hidden rather than failing the state
            // update.
            ILockingLogger.Logger.severe(adminException, "error during server call");
        }

        return AGuiActionState.INVISIBLE;
    }

    private IAdminProxy getAdminProxy(IDatabaseContext dbCtx)
    {
        if (dbCtx == null)
            return null;

        return AServerProxyFactory.getAdminProxyArchitect(dbCtx.getServerContext());
    }
}
