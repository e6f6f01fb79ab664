/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api;

import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;

import java.util.List;

/** The persons and roles of the UMC. */
public interface IPersonSynchronization
{
    APerson findPersonByUsername(String userName) throws UmcException;

    List<APerson> findPersonsByWildcards(String wildcards) throws UmcException;

    List<APerson> getAllPersons() throws UmcException;

    AUserRole findRoleByName(String roleName) throws UmcException;

    List<AUserRole> findRolesByWildcards(String wildcards) throws UmcException;

    List<AUserRole> findRolesByUsername(String userName) throws UmcException;

    List<AUserRole> getAllRoles() throws UmcException;
}
