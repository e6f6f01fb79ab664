/*
 * Wraps a site admin handle that has already been obtained, so the caller can release it through
 * close, which shuts the handle down. A null handle makes close do nothing.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ISiteAdmin;

final class ASiteAdminConnection implements ISiteAdminConnection {

    private final ISiteAdmin m_SiteAdmin;

    ASiteAdminConnection(ISiteAdmin siteAdmin) {
        m_SiteAdmin = siteAdmin;
    }

    @Override
    public ISiteAdmin getSiteAdmin() {
        return m_SiteAdmin;
    }

    @Override
    public void close() {
        if (m_SiteAdmin != null) {
            m_SiteAdmin.shutdown();
        }
    }
}
