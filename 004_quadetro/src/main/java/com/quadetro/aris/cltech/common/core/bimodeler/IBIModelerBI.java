/*
 * Extends IArisComponentBI with operations that each take a SAPR3Connection and a DatabaseInfo.
 * They cover a getLogSys string lookup, root and child InfoArea listings, and a sync over VSOIDs
 * and selected InfoAreas that returns an IProgressResultsFileTransferBI. isAvailable returns
 * nothing and can signal only through WebBIModelerException. An InfoArea returned by
 * getRootInfoAreas can be passed as parentInfoArea to getChildInfoAreas to go one level deeper.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IBIModelerBI
    extends IArisComponentBI
{

    public abstract void isAvailable()
        throws WebBIModelerException;

    public abstract String getLogSys(SAPR3Connection connection, DatabaseInfo dbInfo)
        throws WebBIModelerException;

    public abstract InfoArea[] getRootInfoAreas(SAPR3Connection connACon, DatabaseInfo dbInfo)
        throws WebBIModelerException, ErrorCodeException;

    public abstract InfoArea[] getChildInfoAreas(SAPR3Connection connACon, DatabaseInfo dbInfo, InfoArea parentInfoArea)
        throws WebBIModelerException, ErrorCodeException;

    public abstract IProgressResultsFileTransferBI sync(SAPR3Connection sapsysConn, DatabaseInfo dbInfo, VSOID aobjectsVSOID[], InfoArea aselectedInfoAreas[], SyncOptions objectSynchroniseOptions)
        throws WebBIModelerException, ErrorCodeException;
}
