/*
 * Wraps an IXMLImportBI object and forwards each import request to it through the delegate that
 * ADelegate stores. prepareImport returns an IFileTransferBI for a destination session, and that
 * is the same type the start methods take as their file argument. Each start method returns an
 * IResultProgressBI for following the import. IXMLImportFactory builds this wrapper, and
 * IXMLImportProvider can hold it under its key.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IXMLImportDelegate extends ADelegate implements IXMLImportBI
{

    public IXMLImportDelegate(String key, IXMLImportBI object, boolean isRemote)
    {
        super(key, object, isRemote);
    }

    /**
     * Any ServerException thrown by the wrapped object propagates unchanged, as it does in every
     * start method below.
     */
    public IFileTransferBI prepareImport(long destSession)
        throws ServerException
    {
        return _delegate().prepareImport(destSession);
    }

    /**
     * The sessions, the options and the file transfer go to the wrapped object unchanged.
     */
    public IResultProgressBI startImport(long srcSession, long destSession, VImportOptions importOptions1, IFileTransferBI fileTransfer)
        throws ServerException
    {
        return _delegate().startImport(srcSession, destSession, importOptions1, fileTransfer);
    }

    public IResultProgressBI startESRImport(long srcSession, long destSession, VImportOptionsESR importOptions, IFileTransferBI fileTransfer)
        throws ServerException
    {
        return _delegate().startESRImport(srcSession, destSession, importOptions, fileTransfer);
    }

    public IResultProgressBI startExpressImport(long srcSession, long destSession, VExpressImportOptions importOptions, IFileTransferBI fileTransfer)
        throws ServerException
    {
        return _delegate().startExpressImport(srcSession, destSession, importOptions, fileTransfer);
    }

    /**
     * Unlike the other start methods, this one takes no source session, only the destination
     * session, the options and the file transfer.
     */
    public IResultProgressBI startARISAlignImport(long destSession, VARISAlignImportOptions aIO, IFileTransferBI importFile)
        throws ServerException
    {
        return _delegate().startARISAlignImport(destSession, aIO, importFile);
    }

    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/xmlimport.IXMLImportBean";
    }

    /**
     * Every forwarding method relies on this cast of the stored delegate to IXMLImportBI.
     */
    private IXMLImportBI _delegate()
    {
        return (IXMLImportBI)_getDelegate();
    }
}
