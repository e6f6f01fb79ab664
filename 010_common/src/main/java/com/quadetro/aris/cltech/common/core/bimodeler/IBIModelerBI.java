/*
 * Contract for working against a BI system through a SAPR3Connection and a DatabaseInfo: checking
 * availability, reading the logical system, browsing info areas, syncing models and downloading
 * query files. The sync and download operations return an IProgressResultsFileTransferBI instead
 * of a direct value.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IBIModelerBI extends IArisComponentBI {

    /**
     * Returns nothing; a problem is reported only by throwing WebBIModelerException.
     */
    void isAvailable() throws WebBIModelerException;

    String getLogSys(SAPR3Connection sapR3Connection, DatabaseInfo biDatabaseInfo) throws WebBIModelerException;

    InfoArea[] getRootInfoAreas(SAPR3Connection sapR3Connection, DatabaseInfo biDatabaseInfo)
            throws WebBIModelerException, ErrorCodeException;

    /**
     * Lists the areas below parentInfoArea, so deeper levels are read by starting from
     * getRootInfoAreas and calling this again for each returned area.
     */
    InfoArea[] getChildInfoAreas(SAPR3Connection sapR3Connection, DatabaseInfo biDatabaseInfo, InfoArea parentInfoArea)
            throws WebBIModelerException, ErrorCodeException;

    IProgressResultsFileTransferBI sync(SAPR3Connection sapR3Connection, DatabaseInfo biDatabaseInfo,
            VSOID[] models, InfoArea[] relatedInfoAreas, SyncOptions syncOption) throws WebBIModelerException,
            ErrorCodeException;

    /**
     * BIOption and BIOptionEx differ only in their download settings, so callers that need a
     * server path use downloadQueryFilesEx below.
     */
    IProgressResultsFileTransferBI downloadQueryFiles(SAPR3Connection sapR3Connection,
            DatabaseInfo biDatabaseInfo, VSOID[] models, BIOption option) throws WebBIModelerException,
            ErrorCodeException;

    IProgressResultsFileTransferBI downloadQueryFilesEx(SAPR3Connection sapR3Connection,
            DatabaseInfo biDatabaseInfo, VSOID[] models, BIOptionEx option) throws WebBIModelerException,
            ErrorCodeException;
}
