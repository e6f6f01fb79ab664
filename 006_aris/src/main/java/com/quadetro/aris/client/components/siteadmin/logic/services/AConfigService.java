/*
 * Represents the configuration service, which AService.createService builds for type value 9. It
 * keeps its parent so that site admin calls go straight to that parent.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services;

import com.quadetro.aris.client.components.siteadmin.logic.AServerSubject;
import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;

public class AConfigService extends AService {

    /**
     * Set once in the constructor; getSiteAdmin reads it on every call.
     */
    private AServerSubject m_serverSubject = null;
    
    public AConfigService(AServerSubject p_parent, AServiceInfo p_serviceInfo) {
        super(p_parent, p_serviceInfo);

   	    m_serverSubject= p_parent;
   	    			 
        if (p_parent == null)
            throw new IllegalArgumentException("The argument 'p_parent' must not be null!");
    }

    public String getName()
    {
        return AAdminToolBundle.getBundle().getString("CONFIG_SERVICE.NAME.ZZZ");
    }

    /**
     * Overrides the inherited lookup and asks the parent stored at construction for its site
     * admin.
     */
    public ISiteAdminBI getSiteAdmin() {
        return m_serverSubject.getSiteAdmin();
    }

    public eServiceType getServiceType()
    {
        return eServiceType.ARIS_CONFIG_SERVICE;
    }

}
