/*
 * Represents the script service, which AService.createService builds for type value 8. It supplies
 * a localized display name and a service type, and inherits refresh, state and file handling from
 * AService.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services;

import com.quadetro.aris.client.components.siteadmin.logic.AServerSubject;
import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;

public class AScriptService extends AService {

    public AScriptService(AServerSubject p_parent, AServiceInfo p_serviceInfo) {
        super(p_parent, p_serviceInfo);

        if (p_parent == null)
            throw new IllegalArgumentException("The argument 'parent' must not be null!");
    }

    /**
     * The name is looked up in the admin tool bundle on each call rather than cached.
     */
    public String getName()
    {
        return AAdminToolBundle.getBundle().getString("SCRIPT_SERVICE.NAME.ZZZ");
    }

    public eServiceType getServiceType()
    {
        return eServiceType.ARIS_REPORT_ADAPTER;
    }   
}
