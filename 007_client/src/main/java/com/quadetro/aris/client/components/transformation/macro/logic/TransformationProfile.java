package com.quadetro.aris.client.components.transformation.macro.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Profile class of Component "Transformation".
 */
public class TransformationProfile implements IComponentProfile {
    
    /**
     * No filters used.
     * 
     * @return No filter definitions, implies no filtering.
     */
    public INodeId[] getSystemFilters() {
        // An empty array means nothing is filtered; a new array is built on each call.
        return new INodeId[ 0 ];
    }

    /**
     * @return Types of help sets used.
     */
    public AHelpSetType[] getUsedHelpSets() {
        // Only the UML help set is used.
        return new AHelpSetType[] { AHelpSetType.UML };
    }

    /**
     * @return Types of server proxies used.
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.REPORT };
    }

    /**
     * Valid only on normal server mode.
     * 
     * @return
     *         Definion of server modes on which this component can run.
     */
    public AServerMode[] getServerModes() {
        // STANDARD is the only mode listed, so the component runs in no other server mode.
        return new AServerMode[] { AServerMode.STANDARD };
    }
}
