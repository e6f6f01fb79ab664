/*
 * Wraps an IVersioningProgressResultBI for the ADelegate base. Each status query forwards
 * unchanged to the wrapped result, as do abort, the file transfer and the messages. Nothing is
 * cached here, so repeated calls to hasFinished or getProgress each reach the wrapped result and
 * see its state at that moment.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IVersioningProgressResultDelegate extends ADelegate implements IVersioningProgressResultBI
{
    public IVersioningProgressResultDelegate(String key, IVersioningProgressResultBI delegate, boolean isClient)
    {
        super(key, delegate, isClient);
    }

    @Override public int getNewASN()
    {
        return _delegate().getNewASN();
    }

    @Override public boolean Successful()
    {
        return _delegate().Successful();
    }

    @Override public int getErrorCode()
    {
        return _delegate().getErrorCode();
    }

    @Override public String getErrorMessage()
    {
        return _delegate().getErrorMessage();
    }

    @Override public IFileTransferBI GetFileTransfer()
    {
        return _delegate().GetFileTransfer();
    }

    /**
     * An eProcessingError thrown by the wrapped result passes to the caller unchanged.
     */
    @Override public boolean hasFinished() throws eProcessingError
    {
        return _delegate().hasFinished();
    }

    /**
     * phaseText is handed on as the same holder, so any text the wrapped result puts into it
     * reaches the caller.
     */
    @Override public byte getProgress(StringHolder phaseText)
    {
        return _delegate().getProgress(phaseText);
    }

    /**
     * The abort request goes straight to the wrapped result; no state in this wrapper changes.
     */
    @Override public void abort()
    {
        _delegate().abort();
    }

    @Override public String getShortMessage()
    {
        return _delegate().getShortMessage();
    }

    @Override public long getDuration()
    {
        return _delegate().getDuration();
    }

    @Override public boolean isActionSuccessful()
    {
        return _delegate().isActionSuccessful();
    }

    @Override public Message[] getMessages()
    {
        return _delegate().getMessages();
    }

    @Override
    public String _getInterface() 
    {
        return "com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI";
    }

    @Override
    public String _getProvider() 
    {
        // Names the registry class whose add method takes delegates of this type.
        return "com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultProvider";
    }

    @Override
    public String _getJndiName()
    {
        return "quadetro.com/aris/versioning.IVersioningProgressResultBean";
    }

    /**
     * Casts whatever the base class's _getDelegate returns; a ClassCastException here means that
     * object is not an IVersioningProgressResultBI.
     */
    private IVersioningProgressResultBI _delegate() 
    {
        return (IVersioningProgressResultBI)_getDelegate();
    }
}
