/*
 * Pairs a semantic-check profile with a script node id built from the script info and server
 * context; modifyProfile replaces the held profile, so getProfile returns whatever was set last,
 * while the inherited identity stays unchanged.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.identification;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class AProfileNodeId
        extends com.quadetro.aris.client.serverproxy.report.AScriptNodeId {

    private AProfile m_profile;

    public AProfileNodeId(AProfile profile, AScriptInfo scriptInfo, IServerContext context) {
        super(scriptInfo, context);
        m_profile = profile;
    }

    public AProfile getProfile() {
        return m_profile;
    }

    public void modifyProfile(AProfile profile) {
        m_profile = profile;
    }
}
