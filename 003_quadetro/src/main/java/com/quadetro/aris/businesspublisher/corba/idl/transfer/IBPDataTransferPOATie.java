/*
 * Forwards every data-transfer operation to a separate IBPDataTransferOperations object, so the
 * implementation need not extend the skeleton. The skeleton's dispatch calls these overrides,
 * which pass arguments unchanged and return the delegate's result. Declared exceptions propagate
 * back to the skeleton and become exception replies.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;

public class IBPDataTransferPOATie
    extends IBPDataTransferPOA
{

    public IBPDataTransferPOATie(IBPDataTransferOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public IBPDataTransferPOATie(IBPDataTransferOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBPDataTransferOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Replaces the target; requests dispatched after this call reach the new delegate.
     */
    public void _delegate(IBPDataTransferOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    /**
     * Returns the POA given to the two-argument constructor; otherwise it falls back to the
     * Servant base class default.
     */
    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    public int getMaxChunkSize()
    {
        return _ob_delegate_.getMaxChunkSize();
    }

    public void writeChunk(Record recordChunk[])
        throws CreateExportException
    {
        _ob_delegate_.writeChunk(recordChunk);
    }

    public void sendAttrOccInfos(AttrOccInfo attrOccInfoList[])
        throws CreateExportException
    {
        _ob_delegate_.sendAttrOccInfos(attrOccInfoList);
    }

    public void writeChunkTerminated()
        throws CreateExportException
    {
        _ob_delegate_.writeChunkTerminated();
    }

    public void rollBackExport()
    {
        _ob_delegate_.rollBackExport();
    }

    public void disposeDataTransfer()
    {
        _ob_delegate_.disposeDataTransfer();
    }

    public int getVersion()
    {
        return _ob_delegate_.getVersion();
    }

    public boolean isExportCanceledByEventListener()
    {
        return _ob_delegate_.isExportCanceledByEventListener();
    }

    public boolean isExportCanceledByTimeout()
    {
        return _ob_delegate_.isExportCanceledByTimeout();
    }

    private IBPDataTransferOperations _ob_delegate_;
    private POA _ob_poa_;
}
