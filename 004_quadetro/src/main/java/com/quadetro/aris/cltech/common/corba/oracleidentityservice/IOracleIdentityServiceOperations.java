/*
 * Declares the operations of the identity service component on top of IArisWebComponentOperations,
 * and every operation may throw ServerException. Settings come in get/edit pairs, one pair keyed
 * by a long and one global pair. Roles can be searched, listed, imported and synchronized.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo;

public interface IOracleIdentityServiceOperations
    extends IArisWebComponentOperations
{

    /**
     * The per-key pair and the global pair both exchange the same VOISSettings struct.
     */
    public abstract VOISSettings getOISSettings(long l)
        throws ServerException;

    public abstract void editOISSettings(long l, VOISSettings voissettings)
        throws ServerException;

    public abstract VOISSettings getGlobalOISSettings()
        throws ServerException;

    public abstract void editGlobalOISSettings(VOISSettings voissettings)
        throws ServerException;

    public abstract VLDAPInfo[] searchRoles(long l, String s)
        throws ServerException;

    public abstract VRoleInfo[] getRolesImportedFromOIS(long l)
        throws ServerException;

    /**
     * Takes an array of import entries plus a VNodeId, and returns role infos as an array.
     */
    public abstract VRoleInfo[] importRoles(long l, VRoleImportInfo avroleimportinfo[], VNodeId vnodeid)
        throws ServerException;

    /**
     * The only operation here that takes no long key; it takes a string and an int and reports a
     * boolean.
     */
    public abstract boolean testConnection(String s, int i)
        throws ServerException;

    public abstract VSynchronizeRoleInfo synchronizeRolesInModel(long l, VSOID vsoid)
        throws ServerException;

    public abstract VSynchronizeRoleInfo synchronizeRolesInDatabase(long l)
        throws ServerException;
}
