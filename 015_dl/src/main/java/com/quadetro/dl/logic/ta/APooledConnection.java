/*
 * Declares a handle that leases one connection from a pool, ends the lease by commit or rollback,
 * and can drop a broken connection or detach it.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.DLException;

import java.sql.Connection;

public abstract class APooledConnection {

    public abstract Connection getConnection(ITADB itadb, String sClientText) throws DLException;

    public abstract void commit() throws DLException;

    public abstract void commit(boolean forceDisconnect) throws DLException;

    public abstract void rollback() throws DLException;
    
    public abstract void complainAboutBrokenConnection();
    
    public abstract void detachConnection();
}
