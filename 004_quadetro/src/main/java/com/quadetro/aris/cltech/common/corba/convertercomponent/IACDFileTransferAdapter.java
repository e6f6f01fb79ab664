/*
 * Exposes a remote IACDFileTransfer CORBA stub through the IACDFileTransferBI business interface,
 * so callers can push byte chunks, signal completion and request restore, open-check or update
 * without touching CORBA types. All five operations share one shape: take an ILogInfo from
 * _entering, forward the call to the stub returned by _stub(), map any failure onto the framework
 * exception classes, and hand the ILogInfo back to _exiting in finally. The adapter keeps no state
 * beyond the stub held by AAdapter, and IACDFileTransferConvertor both creates it and unwraps the
 * stub from it again.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adapter class for interface com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransfer.
 * 
 * The main purpose of this adapter is to delegate all method calls on
 * {@link com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI} to the corresponding remote interface.
 * During delegation, exceptions are converted from {@link org.omg.CORBA} to
 * {@link com.quadetro.aris.common.cl.framework}.
 */
public class IACDFileTransferAdapter
    extends AAdapter
    implements IACDFileTransferBI
{

    /**
     * Create IACDFileTransferAdapter for the given stub.
     * 
     * @param stub the stub to delegate to.
     */
    public IACDFileTransferAdapter(IACDFileTransfer stub)
    {
        // The stub is handed to AAdapter, which keeps it; _stub() later casts it back to
        // IACDFileTransfer, so only a stub of that type belongs here.
        super(stub);
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI#PushFileChunk(byte[])
     */
    @Override
    public void PushFileChunk(byte[] bytes)
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        // The returned ILogInfo must reach _exiting in the finally block, so this call sits
        // outside the try and every exit path, normal or thrown, is paired with it.
        final ILogInfo logInfo = _entering("PushFileChunk");//$NON-NLS-1$
        try
        {
            // Chunk bytes go to the remote side unchanged; a null or empty array is not checked
            // here and is left to the stub and the server.
            _stub().PushFileChunk(bytes);
        }
        catch (com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException ex1)
        {
            // The CORBA user exception is turned into the core ConvCmpException that this method
            // declares; an exception thrown from a catch clause is not caught by the clauses below
            // it.
            throw ConvCmpExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            // Each specific CORBA system exception has to be caught before the general
            // SystemException clause further down, since all of them extend it and Java rejects a
            // catch that a broader earlier clause already covers.
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            // Any other CORBA system exception, for example MARSHAL or INTERNAL, falls through the
            // specific clauses and becomes a generic RemoteException.
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            // A framework exception already raised inside the try is passed on as it is; without
            // this clause the Exception clause below would rewrap it as UnknownException.
            throw cle;
        }
        catch (Exception ex)
        {
            // Remaining checked or runtime exceptions are wrapped in UnknownException; Errors are
            // not Exceptions and pass through uncaught.
            throw new UnknownException(ex);
        }
        finally
        {
            // Runs after the stub call returns or after one of the clauses above has thrown, so
            // the ILogInfo from _entering is always handed back.
            _exiting(logInfo);
        }
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI#transferComplete()
     */
    @Override
    public void transferComplete()
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        final ILogInfo logInfo = _entering("transferComplete");//$NON-NLS-1$
        try
        {
            // Same delegation and exception mapping as PushFileChunk, only with an argument-free
            // stub call.
            _stub().transferComplete();
        }
        catch (com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException ex1)
        {
            throw ConvCmpExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            throw cle;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI#restore()
     */
    @Override
    public void restore()
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        final ILogInfo logInfo = _entering("restore");//$NON-NLS-1$
        try
        {
            // restore likewise forwards a call without arguments; whatever the remote side
            // restores is decided there, not in this adapter.
            _stub().restore();
        }
        catch (com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException ex1)
        {
            throw ConvCmpExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            throw cle;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI#tryToOpen()
     */
    @Override
    public boolean tryToOpen()
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        final ILogInfo logInfo = _entering("tryToOpen");//$NON-NLS-1$
        try
        {
            // The boolean comes straight from the remote side; finally still runs after the value
            // is computed and before it reaches the caller, so _exiting runs even on a successful
            // return.
            return _stub().tryToOpen();
        }
        catch (com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException ex1)
        {
            throw ConvCmpExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            throw cle;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Delegate from BI to remote implementation.
     * 
     * @see com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI#update(java.lang.String, int)
     */
    @Override
    public void update(String database, int gid)
        throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException
    {
        final ILogInfo logInfo = _entering("update");//$NON-NLS-1$
        try
        {
            // Both arguments are passed through unchanged: the database name is not checked for
            // null and gid is not range-checked here.
            _stub().update(database, gid);
        }
        catch (com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException ex1)
        {
            throw ConvCmpExceptionConvertor.convert(ex1);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex2)
        {
            // As in every method here, OBJECT_NOT_EXIST is reported as ObjectNotExistException,
            // letting callers react to a vanished remote object separately from communication
            // faults.
            throw new ObjectNotExistException(ex2);
        }
        catch (org.omg.CORBA.TRANSIENT ex3)
        {
            throw new TransientException(ex3);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex4)
        {
            throw new CommException(ex4);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex5)
        {
            throw new NoResponseException(ex5);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex6)
        {
            throw new BadOperationException(ex6);
        }
        catch (org.omg.CORBA.BAD_PARAM ex7)
        {
            throw new BadParamException(ex7);
        }
        catch (org.omg.CORBA.SystemException ex8)
        {
            throw new RemoteException(ex8);
        }
        catch (CLException cle)
        {
            throw cle;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Get delegate with matching IDL types.
     * 
     * @return matching remote instance
     */
    private IACDFileTransfer _stub()
    {
        // Narrows the untyped stub kept by AAdapter back to IACDFileTransfer; this relies on
        // _getStub returning the object given to the constructor, which only accepts an
        // IACDFileTransfer.
        return (IACDFileTransfer) _getStub();
    }
}
