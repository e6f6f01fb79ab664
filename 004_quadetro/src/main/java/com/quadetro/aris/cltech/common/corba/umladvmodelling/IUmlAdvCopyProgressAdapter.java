/*
 * Presents a remote IUmlAdvCopyProgress CORBA object through the core IUmlAdvCopyProgressBI
 * interface. Every public method follows one pattern: open a log context with _entering, call the
 * same operation on the stub from _stub(), convert CORBA-side results to core types, and turn
 * failures into framework exceptions. The finally block closes the context with _exiting on both
 * the normal and the exceptional path. hasFinished also maps the CORBA eProcessingError user
 * exception to the core one, and getProgress copies its message out value back into the caller's
 * holder.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IUmlAdvCopyProgressAdapter extends AAdapter implements
        IUmlAdvCopyProgressBI
{

	/**
	 * The CORBA object is handed to AAdapter, and _stub() later reads it back through _getStub().
	 */
	public IUmlAdvCopyProgressAdapter(IUmlAdvCopyProgress bi)
	{
		super(bi);
	}

	public com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode getCopyJobStatus()
	{
		// The context returned here must reach _exiting in the finally block, so it is taken
		// before the try.
		ILogInfo ctx = _entering("getCopyJobStatus");
		try
		{
			// The CORBA return code is converted to the core VCopyReturnCode before being
			// returned, so callers never see CORBA types.
			return VCopyReturnCodeConvertor.convert(_stub().getCopyJobStatus());
		}
		catch (OBJECT_NOT_EXIST e)
		{
			// The specific CORBA system exceptions are caught before SystemException because Java
			// matches catch clauses in order and rejects a subclass catch placed after its
			// superclass.
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			// Reached only by CORBA system exceptions not matched by the six more specific catches
			// above; they become a generic RemoteException.
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			// Framework exceptions raised inside the try are rethrown as they are, so the
			// Exception catch below does not wrap them again in UnknownException.
			throw e;
		}
		catch (Exception e)
		{
			// Anything else, such as a runtime error from a convertor, is wrapped in
			// UnknownException, so callers only see framework exception types.
			throw new UnknownException(e);
		}
		finally
		{
			// Runs after the return value is computed and also after any throw, so each _entering
			// call gets its matching _exiting.
			_exiting(ctx);
		}
	}

	/**
	 * Declared to throw the core eProcessingError; the CORBA version of that exception is caught
	 * first and converted, and no other checked exception leaves this method.
	 */
	public boolean hasFinished() throws eProcessingError
	{
		ILogInfo ctx = _entering("hasFinished");
		try
		{
			return _stub().hasFinished();
		}
		catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
		{
			// The converted exception is thrown from a catch block, so the sibling catches below
			// do not see it and it reaches the caller unchanged.
			throw eProcessingErrorConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(ctx);
		}
	}

	/**
	 * The byte result is the stub's progress value; the message holder works as an out parameter
	 * that is filled from the CORBA-side holder.
	 */
	public byte getProgress(StringHolder message)
	{
		ILogInfo ctx = _entering("getProgress");
		// The core holder is converted to a CORBA StringHolder before the call because the stub
		// only accepts the CORBA type.
		org.omg.CORBA.StringHolder message$ = StringHolderConvertor
		        .convert(message);
		try
		{
			return _stub().getProgress(message$);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			// Copies the out value back in finally, so the caller's holder is updated even when
			// the remote call throws.
			message.value = message$.value;
			_exiting(ctx);
		}
	}

	public void abort()
	{
		ILogInfo ctx = _entering("abort");
		try
		{
			_stub().abort();
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(ctx);
		}
	}

	public String getShortMessage()
	{
		ILogInfo ctx = _entering("getShortMessage");
		try
		{
			return _stub().getShortMessage();
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(ctx);
		}
	}

	/**
	 * Returns the stub's duration value unchanged as a long.
	 */
	public long getDuration()
	{
		ILogInfo ctx = _entering("getDuration");
		try
		{
			return _stub().getDuration();
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(ctx);
		}
	}

	public boolean isActionSuccessful()
	{
		ILogInfo ctx = _entering("isActionSuccessful");
		try
		{
			return _stub().isActionSuccessful();
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(ctx);
		}
	}

	/**
	 * The CORBA message array is converted element by element into core Message objects by
	 * MessageConvertor.
	 */
	public Message[] getMessages()
	{
		ILogInfo ctx = _entering("getMessages");
		try
		{
			return MessageConvertor.convert(_stub().getMessages());
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(ctx);
		}
	}

	/**
	 * Casts the stub held by AAdapter to the CORBA interface type; every remote call in this class
	 * goes through it.
	 */
	private IUmlAdvCopyProgress _stub()
	{
		return (IUmlAdvCopyProgress) _getStub();
	}
}
