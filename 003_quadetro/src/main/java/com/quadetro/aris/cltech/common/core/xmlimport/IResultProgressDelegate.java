/*
 * Wraps an IResultProgressBI object so that each progress call for an import is passed straight on
 * to it, through the delegate that ADelegate stores. Those calls cover the import statistics, the
 * file transfer, the finished state, the percentage, abort and the messages. The key, the wrapped
 * object and the remote flag go to the ADelegate constructor. IResultProgressFactory builds this
 * wrapper for ACLManager, and IResultProgressProvider can hold it under its key.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IResultProgressDelegate extends ADelegate implements IResultProgressBI
{

    public IResultProgressDelegate(String key, IResultProgressBI object, boolean isRemote)
    {
        super(key, object, isRemote);
    }

    public VXMLImportResult GetStatisticValues()
    {
        return _delegate().GetStatisticValues();
    }

    public IFileTransferBI GetFileTransfer()
    {
        return _delegate().GetFileTransfer();
    }

    /**
     * An eProcessingError raised by the wrapped object is not caught here and reaches the caller
     * unchanged.
     */
    public boolean hasFinished()
        throws eProcessingError
    {
        return _delegate().hasFinished();
    }

    /**
     * The caller's holder is passed on as the same reference, so any short message the wrapped
     * object writes into it reaches the caller along with the returned byte.
     */
    public byte getProgress(StringHolder shortMsg)
    {
        return _delegate().getProgress(shortMsg);
    }

    public void abort()
    {
        _delegate().abort();
    }

    public String getShortMessage()
    {
        return _delegate().getShortMessage();
    }

    public long getDuration()
    {
        return _delegate().getDuration();
    }

    public boolean isActionSuccessful()
    {
        return _delegate().isActionSuccessful();
    }

    public Message[] getMessages()
    {
        return _delegate().getMessages();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/xmlimport.IResultProgressBean";
    }

    /**
     * Every forwarding method goes through this cast of the stored delegate to IResultProgressBI.
     */
    private IResultProgressBI _delegate()
    {
        return (IResultProgressBI)_getDelegate();
    }
}
