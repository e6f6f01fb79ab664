/*
 * Changes and tests an administration password, and checks two strings against a given database
 * context through testSystemUserOnDb, with failures reported as AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IDbAdminPasswordAccessHandler {

    public abstract void changeDbAdminPassword(String s) throws AAdminException;

    public abstract boolean testDbAdminPassword(String s) throws AAdminException;

    public abstract boolean testSystemUserOnDb(IDatabaseContext idatabasecontext, String s, String s1) throws AAdminException;
}
