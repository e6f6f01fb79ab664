/*
 * Declares, in CORBA types, the remote operations that IBIModelerAdapter invokes by the same names
 * on its IBIModeler stub after converting core arguments. Results and CORBA exceptions from these
 * operations are converted back by the adapter.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface IBIModelerOperations
        extends IArisComponentOperations {

    void isAvailable() throws WebBIModelerException;

    /**
     * Declares no ErrorCodeException, so callers of this operation only need to handle
     * WebBIModelerException.
     */
    String getLogSys(SAPR3Connection connection, DatabaseInfo dbInfo) throws WebBIModelerException;

    InfoArea[] getRootInfoAreas(SAPR3Connection connection, DatabaseInfo dbInfo) throws WebBIModelerException, ErrorCodeException;

    InfoArea[] getChildInfoAreas(SAPR3Connection connection, DatabaseInfo dbInfo, InfoArea parent) throws WebBIModelerException, ErrorCodeException;

    /**
     * The sync and download operations return a CORBA IProgressResultsFileTransfer object rather
     * than a plain value, and the adapter converts it for its callers.
     */
    IProgressResultsFileTransfer sync(SAPR3Connection connection, DatabaseInfo dbInfo,
            VSOID[] startSkriptModelIDs, InfoArea[] infoAreas, SyncOptions options) throws WebBIModelerException, ErrorCodeException;

    IProgressResultsFileTransfer downloadQueryFiles(SAPR3Connection connection, DatabaseInfo dbInfo,
            VSOID[] models, BIOption options) throws WebBIModelerException, ErrorCodeException;

    IProgressResultsFileTransfer downloadQueryFilesEx(SAPR3Connection connection, DatabaseInfo dbInfo,
            VSOID[] models, BIOptionEx options) throws WebBIModelerException, ErrorCodeException;
}
