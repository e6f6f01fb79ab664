/*
 * Declares reading and replacing a node's ARole collection; both calls may throw ASolarException.
 */
package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public interface IRoleNode {
    Collection<ARole> getRoles() throws ASolarException;

    void setRoles(Collection<ARole> roles) throws ASolarException;
}
