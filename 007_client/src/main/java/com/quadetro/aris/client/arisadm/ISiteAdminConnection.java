/*
 * Owns a site admin handle; call close once the work with it is done.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ISiteAdmin;

interface ISiteAdminConnection {

    ISiteAdmin getSiteAdmin();

    void close();

}
