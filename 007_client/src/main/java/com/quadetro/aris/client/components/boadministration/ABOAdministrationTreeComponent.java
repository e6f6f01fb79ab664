/*
 * Tree component of the business-object administration module, bound to the BO_ADMIN explorer
 * profile and the BO_ADMINISTRATION module type. Its nodes come from one administration node
 * provider, created with the BO_ADMINISTRATION function privilege constant. It supplies that
 * provider only for a BO_ADMIN profile and returns an empty array for any other profile.
 */
package com.quadetro.aris.client.components.boadministration;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boadministration.handler.ABOAdminNodeProviderHandler;
import com.quadetro.aris.client.components.boexplorer.common.ABOTreeComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.testframework.TreeID;

public class ABOAdministrationTreeComponent extends ABOTreeComponent
{
    /**
     * Shared zero-length result for profiles other than BO_ADMIN, so no new array is made per
     * call.
     */
    private static final INodeProviderHandler[] EMPTY_NP_HANDLERS = new INodeProviderHandler[0];

    public ABOAdministrationTreeComponent(IClientContainer container)
    {
        super(container);
    }

    public int getComponentId()
    {
        // ABOAdministrationComponent refers to this tree by the same id through its
        // getTreeComponentId.
        return 63;
    }

    public TreeID getTestID()
    {
        return null;
    }

    protected AExplorerProfileType getProfileType()
    {
        return AExplorerProfileType.BO_ADMIN;
    }

    protected AModuleType getModuleType()
    {
        return AModuleType.BO_ADMINISTRATION;
    }

    protected String getHelpResKey()
    {
        return "HID_ELEMENT_SELECTED.HLP";
    }

    protected IExplorerProfile getProfile()
    {
        // Fetches the BO_ADMIN profile from the container's explorer access controller on each
        // call.
        return m_container.getExplorerAccessController().getProfile(AExplorerProfileType.BO_ADMIN);
    }

    public IUpdateHandler.AOwnerType getOwnerType()
    {
        return IUpdateHandler.AOwnerType.CACHE;
    }

    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile)
    {
        // Compares profile types by reference.
        if(explorerProfile.getProfileType() != AExplorerProfileType.BO_ADMIN)
        {
            return EMPTY_NP_HANDLERS;
        }

        return new INodeProviderHandler[] {
            new ABOAdminNodeProviderHandler(this, AFunctionPrivilegeHelper.BO_ADMINISTRATION)
        };
    }

}
