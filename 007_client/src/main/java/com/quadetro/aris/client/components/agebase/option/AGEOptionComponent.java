/*
 * Client component that contributes the process automation pages to the global options dialog. It
 * declares no server proxies, system filters or server modes, and it takes its help sets from
 * AGEUtil.UI. The AGEOptionHandler built at construction is what the framework calls to fill and
 * close common dialogs for this component.
 */
package com.quadetro.aris.client.components.agebase.option;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class AGEOptionComponent extends AClientComponent implements IComponentProfile {

    /**
     * Created once per component with this component as its owner; getCommonDialogsHandler returns
     * the same instance on every call.
     */
    private final ICommonDialogsHandler m_commonHandler = new AGEOptionHandler(this);

    // ======================================================================================
    // Constructor
    // ======================================================================================

    /**
     * Standard constructor.
     *
     * @param clientContainer reference to client container.
     */
    public AGEOptionComponent(final IClientContainer clientContainer) {
        super(clientContainer);
    }

    // ======================================================================================
    // AClientComponent implementation
    // ======================================================================================

    public int getComponentId() {
        // Fixed identifier this component reports to the framework.
        return 226;
    }

    // ======================================================================================
    // IComponentProfile implementation
    // ======================================================================================

    /**
     * @see IComponentProfile#getUsedHelpSets()
     */
    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return AGEUtil.UI.getUsedHelpSets(getContainer());
    }

    /**
     * @see IComponentProfile#getUsedServerProxys()
     */
    @Override
    public AServerProxyType[] getUsedServerProxys() {
        // An empty array rather than null tells the framework that no server proxies are needed;
        // filters and modes below follow the same rule.
        return new AServerProxyType[0];
    }

    /**
     * @see IComponentProfile#getSystemFilters()
     */
    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    /**
     * @see IComponentProfile#getServerModes()
     */
    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[0];
    }

    @Override
    public ICommonDialogsHandler getCommonDialogsHandler() {
        // Returning the handler is what lets the framework add the process automation node to the
        // options dialog.
        return m_commonHandler;
    }
}
