/*
 * Configures the explorer tree used by data management: it binds to the BO_DATAMANAGEMENT profile
 * and module type, a help key and a fixed component id, and supplies node providers only for its
 * own profile. During initApp, after the base setup, it registers a merge GUI access handler built
 * around the tree's own GUI access handler, so both handlers come from the same tree component.
 */
package com.quadetro.aris.client.components.bodatamanagement;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.bodatamanagement.logic.handler.ABOMergeGuiAccessHandler;
import com.quadetro.aris.client.components.boexplorer.common.ABOTreeComponent;
import com.quadetro.aris.client.components.boexplorer.handler.ABONodeProviderHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.testframework.TreeID;

public class ABODataManagementTreeComponent extends ABOTreeComponent{

    /**
     * A shared empty array returned for other profiles, so no new array is created on each call.
     */
    private static final INodeProviderHandler EMPTY_NP_HANDLERS[] = new INodeProviderHandler[0];

    public ABODataManagementTreeComponent(IClientContainer container){
        super(container);
    }

    public void initApp() throws AUserCancelException{
        super.initApp();
        registerHandlers();
    }

    public TreeID getTestID(){
        return null;
    }

    private void registerHandlers(){
        // The wrapped handler is the one getGuiAccessHandler returns once super.initApp() has
        // completed.
        registerHandler(new ABOMergeGuiAccessHandler(getGuiAccessHandler()));
    }

    protected IExplorerProfile getProfile(){
        return m_container.getExplorerAccessController().getProfile(AExplorerProfileType.BO_DATAMANAGEMENT);
    }

    protected AModuleType getModuleType(){
        return AModuleType.BO_DATAMANAGEMENT;
    }

    public int getComponentId(){
        return 66;
    }

    protected String getHelpResKey(){
        return "HID_ELEMENT_SELECTED.HLP";
    }

    protected AExplorerProfileType getProfileType(){
        return AExplorerProfileType.BO_DATAMANAGEMENT;
    }

    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile){
        // Profiles are compared by type: a matching profile gets one node provider limited by the
        // BO_DATAMANAGEMENT function privilege, and any other gets the shared empty array.
        if(profile.getProfileType().equals(getProfile().getProfileType()))
            return (new INodeProviderHandler[] {
                new ABONodeProviderHandler(this, AFunctionPrivilegeHelper.BO_DATAMANAGEMENT)
            });
        else
            return EMPTY_NP_HANDLERS;
    }
}
