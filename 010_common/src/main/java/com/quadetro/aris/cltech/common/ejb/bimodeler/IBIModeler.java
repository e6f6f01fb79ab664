/*
 * Declares remote operations that take a leading String, a SAPR3Connection and a DatabaseInfo.
 * They read a log system string, list root and child InfoArea arrays, and run sync and query-file
 * downloads that return a StubHolder. Every method declares RemoteException and
 * WebBIModelerException, and all but the first two also throw ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

public interface IBIModeler extends IArisComponent {
    /**
     * Returns nothing, so a caller learns the outcome only from whether the call returns normally
     * or throws.
     */
    public abstract void isAvailable(String s)
            throws WebBIModelerException, java.rmi.RemoteException;

    public abstract String getLogSys(String s, SAPR3Connection sapr3connection, DatabaseInfo databaseinfo)
            throws WebBIModelerException, java.rmi.RemoteException;

    public abstract InfoArea[] getRootInfoAreas(String s, SAPR3Connection sapr3connection, DatabaseInfo databaseinfo)
            throws WebBIModelerException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Takes one InfoArea and returns its children, so a caller can descend level by level starting
     * from the getRootInfoAreas result.
     */
    public abstract InfoArea[] getChildInfoAreas(String s, SAPR3Connection sapr3connection, DatabaseInfo databaseinfo, 
            InfoArea areainfoarea)
            throws WebBIModelerException, ErrorCodeException, java.rmi.RemoteException;

    public abstract StubHolder sync(String s, SAPR3Connection sapr3connection, DatabaseInfo databaseinfo, VSOID avsoid[], 
            InfoArea areainfoarea[], SyncOptions syncoptions)
            throws WebBIModelerException, ErrorCodeException, java.rmi.RemoteException;

    public abstract StubHolder downloadQueryFiles(String s, SAPR3Connection sapr3connection, DatabaseInfo databaseinfo, 
            VSOID avsoid[], BIOption bioption)
            throws WebBIModelerException, ErrorCodeException, java.rmi.RemoteException;

    /**
     * Same parameters as downloadQueryFiles, except that the options object is a BIOptionEx
     * instead of a BIOption.
     */
    public abstract StubHolder downloadQueryFilesEx(String s, SAPR3Connection sapr3connection, DatabaseInfo databaseinfo, 
            VSOID avsoid[], BIOptionEx bioptionex)
            throws WebBIModelerException, ErrorCodeException, java.rmi.RemoteException;
}
