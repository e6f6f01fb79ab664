/*
 * Sorts sessions in ascending order of their numeric session ID, which is the default order of the
 * session listing.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ISessionInfo;

import java.util.Comparator;

class ASIDComparator implements Comparator<ISessionInfo> {

    @Override
    public int compare(ISessionInfo o1, ISessionInfo o2) {
        return (int) (o1.getID() - o2.getID());
    }
}
