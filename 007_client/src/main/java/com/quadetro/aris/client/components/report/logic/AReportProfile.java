/*
 * Declares what the report component needs from the framework as fixed arrays, each newly
 * allocated on every call. It declares no system filters, one help set, two server proxy types
 * (report and web administration) and only the standard server mode.
 */
package com.quadetro.aris.client.components.report.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Profile of the report component.
 */
public class AReportProfile implements IComponentProfile {

    /** {@inheritDoc} */
    public INodeId[] getSystemFilters() {
        // An empty array rather than null, so callers can iterate the result without a null check.
        return new INodeId[] {};
    }

    /** {@inheritDoc} */
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.REPORT };
    }

    /** {@inheritDoc} */
    public AServerProxyType[] getUsedServerProxys() {
        // Both proxy types are listed together, so the component declares a dependency on each of
        // them.
        return new AServerProxyType[] { AServerProxyType.REPORT, AServerProxyType.ARCHITECT_WEBADMIN };
    }

    /** {@inheritDoc} */
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

}
