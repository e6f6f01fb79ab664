/*
 * Immutable holder that returns the admin service string it was built with as the server name.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.common.siteadmin.IDbServer;

class ADbServer implements IDbServer {
    
    private String m_DbServer;

    public ADbServer(String adminService) {
        m_DbServer = adminService;
    }

    public String getName() {
        return m_DbServer;
    }

}
