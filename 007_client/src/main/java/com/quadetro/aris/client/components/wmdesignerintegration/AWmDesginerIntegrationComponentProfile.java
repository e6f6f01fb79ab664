/*
 * Describes the WmDesigner integration component to the client framework. It declares standard
 * server mode as its only server mode, and it uses no system filters, help sets or server proxies.
 * Each getter returns a new array on every call.
 */
package com.quadetro.aris.client.components.wmdesignerintegration;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

class AWmDesginerIntegrationComponentProfile implements IComponentProfile
{
    public AServerMode[] getServerModes()
    {
        return new AServerMode[]{AServerMode.STANDARD};
    }    

    public INodeId[] getSystemFilters()
    {
        return new INodeId[0];
    }   

    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[0];
    }   
    
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[0];
    }   

}
