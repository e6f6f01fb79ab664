/*
 * Lets an existing ILockProgressResultOperations implementation act as a CORBA servant without
 * subclassing the skeleton. The inherited ILockProgressResultPOA dispatch calls the methods here,
 * and each one forwards the call unchanged to the held delegate. A POA given at construction
 * replaces the default POA that the servant reports.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class ILockProgressResultPOATie extends ILockProgressResultPOA
{
    private ILockProgressResultOperations _delegate;

    /**
     * Null when the one-argument constructor is used, in which case _default_POA falls back to the
     * superclass choice.
     */
    private POA _poa;

    public ILockProgressResultPOATie(ILockProgressResultOperations delegate)
    {
        _delegate = delegate;
    }

    public ILockProgressResultPOATie(ILockProgressResultOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public ILockProgressResultOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Later forwarded calls reach the new delegate, so the target can be replaced after the
     * servant is activated.
     */
    public void _delegate(ILockProgressResultOperations delegate)
    {
        _delegate = delegate;
    }

    @Override
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * get the result
     */
    public ILockResultIterator getResult()
    {
        return _delegate.getResult();
    }

    /**
     * returns whether the process was successful
     */
    public boolean Successful()
    {
        return _delegate.Successful();
    }

    /**
     * get the error code
     */
    public int getErrorCode()
    {
        return _delegate.getErrorCode();
    }

    /**
     * get the error message
     */
    public String getErrorMessage()
    {
        return _delegate.getErrorMessage();
    }

    /**
     * is this process finished?
     */
    public boolean hasFinished() throws eProcessingError
    {
        // An eProcessingError thrown by the delegate propagates unchanged to the skeleton.
        return _delegate.hasFinished();
    }

    /**
     * get progress
     */
    public byte getProgress(StringHolder message)
    {
        // The holder is passed through as is, so any value the delegate writes into message.value
        // reaches the caller along with the returned progress byte.
        return _delegate.getProgress(message);
    }

    /**
     * abort this process
     */
    public void abort()
    {
        _delegate.abort();
    }

    /**
     * get short message
     */
    public String getShortMessage()
    {
        return _delegate.getShortMessage();
    }

    /**
     * get duration
     */
    public long getDuration()
    {
        return _delegate.getDuration();
    }

    /**
     * returns whether the action was successful
     */
    public boolean isActionSuccessful()
    {
        return _delegate.isActionSuccessful();
    }

    /**
     * get messages
     */
    public Message[] getMessages()
    {
        return _delegate.getMessages();
    }
}
