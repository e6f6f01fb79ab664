/*
 * Declares the remote-style import service. prepareImport yields an IFileTransferBI for a session,
 * and that is the same type both start calls take as their last argument. startImport and
 * startESRImport differ only in their options type, VImportOptions versus VImportOptionsESR, which
 * wraps a VImportOptions. Both return an IResultProgressBI whose GetStatisticValues reports the
 * result.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;

/**
 * Business interface for the component "IXMLImport".
 * 
 */
public interface IXMLImportBI extends com.quadetro.aris.cltech.common.core.aris.IArisComponentBI
{
    public IFileTransferBI prepareImport(long dblSession) throws ServerException;

    public IResultProgressBI startImport(long dblSession, long dblModelID, VImportOptions oOptions, 
    		IFileTransferBI oFileTransferBI) throws ServerException;

    public IResultProgressBI startESRImport(long dblSession, long dblModelID, VImportOptionsESR oOptions, 
    		IFileTransferBI oFileTransferBI) throws ServerException;
}
