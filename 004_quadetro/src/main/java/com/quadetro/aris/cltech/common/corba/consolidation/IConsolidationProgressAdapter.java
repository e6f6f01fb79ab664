/*
 * Exposes a remote IConsolidationProgress through the core IConsolidationProgressBI interface.
 * Every public method follows one pattern: _entering records the call and returns an ILogInfo, and
 * the stub kept by the base class is invoked. Results are turned into core types by the matching
 * convertors. _exiting gets that ILogInfo in a finally block, so it runs on success and failure
 * alike. CORBA system exceptions are translated into framework exceptions, which are unchecked,
 * since most methods here declare no throws clause.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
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
 * The Corba Adapter for: IConsolidationProgress
**/
public class IConsolidationProgressAdapter
	extends AAdapter
	implements IConsolidationProgressBI
{

    /**
     * The stub is handed to the base class and read back through _stub() on each call; nothing
     * else is stored here.
     */
    public IConsolidationProgressAdapter(IConsolidationProgress stub)
    {
        super(stub);
    }

	/**
	 * The CORBA ServerException is a user exception, not a SystemException, so it gets its own
	 * first clause and is converted into the core ServerException this method declares.
	 */
	public com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult getResult()
		throws ServerException
	{
		ILogInfo logInfo = _entering("getResult");

		try
		{
			// The result is converted inside the try block, so a failure during conversion is also
			// handled by the clauses below.
			return VConsolidationResultConvertor.convert(_stub().getResult());
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
		{
			// Catch order matters: the specific SystemException subclasses above must come before
			// this clause, otherwise every one of them would land here as a plain RemoteException.
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			// Framework exceptions thrown from within the try block, for example by a convertor,
			// are rethrown unchanged so the final Exception clause does not wrap them as
			// UnknownException.
			throw e;
		}
		catch (Exception e)
		{
			// Any other exception, such as a runtime failure in a convertor, becomes
			// UnknownException, so callers get a framework exception type instead of a raw one.
			throw new UnknownException(e);
		}
		finally
		{
			// Runs after any return or throw above, pairing each _entering with one _exiting.
			_exiting(logInfo);
		}
	} // getResult

	/**
	 * The remote file transfer is wrapped as a core IFileTransferBI by IFileTransferConvertor;
	 * with no declared IDL exception, only system and unexpected exceptions are mapped.
	 */
	public IFileTransferBI GetFileTransfer()
	{
		ILogInfo logInfo = _entering("GetFileTransfer");

		try
		{
			return IFileTransferConvertor.convert(_stub().GetFileTransfer());
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // GetFileTransfer

	/**
	 * The IDL eProcessingError is converted to its core counterpart, the one checked exception
	 * this method declares.
	 */
	public boolean hasFinished()
		throws eProcessingError
	{
		ILogInfo logInfo = _entering("hasFinished");

		try
		{
			return _stub().hasFinished();
		}
		catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
		{
			throw eProcessingErrorConvertor.convert(e);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // hasFinished

	/**
	 * shortMessage acts as an out parameter: its value goes into a CORBA StringHolder before the
	 * call, and the remote side may overwrite that holder.
	 */
	public byte getProgress( com.quadetro.aris.cltech.common.core.StringHolder shortMessage)
	{
		ILogInfo logInfo = _entering("getProgress");

		// This conversion sits before the try block, so it is outside the exception mapping below.
		org.omg.CORBA.StringHolder shortMessage_corba = StringHolderConvertor.convert(shortMessage);

		try
		{
			return _stub().getProgress( shortMessage_corba );
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			// Copying back in finally means the caller's holder is updated even when the call
			// fails, receiving whatever the CORBA holder contains at that point; the copy happens
			// before _exiting.
			shortMessage.value = shortMessage_corba.value;
			_exiting(logInfo);
		}
	} // getProgress

	/**
	 * Returns nothing; if the remote progress object no longer exists, the caller sees
	 * ObjectNotExistException through the mapping below.
	 */
	public void abort()
	{
		ILogInfo logInfo = _entering("abort");

		try
		{
			_stub().abort();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // abort

	/**
	 * Plain pass-through of the remote string; unlike getProgress, no holder is involved.
	 */
	public String getShortMessage()
	{
		ILogInfo logInfo = _entering("getShortMessage");

		try
		{
			return _stub().getShortMessage();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // getShortMessage

	/**
	 * The long is returned as the stub delivers it, with no unit conversion here.
	 */
	public long getDuration()
	{
		ILogInfo logInfo = _entering("getDuration");

		try
		{
			return _stub().getDuration();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // getDuration

	public boolean isActionSuccessful()
	{
		ILogInfo logInfo = _entering("isActionSuccessful");

		try
		{
			return _stub().isActionSuccessful();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // isActionSuccessful

	/**
	 * The remote Message array is turned into a core Message array by MessageConvertor.
	 */
	public Message[] getMessages()
	{
		ILogInfo logInfo = _entering("getMessages");

		try
		{
			return MessageConvertor.convert(_stub().getMessages());
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch ( org.omg.CORBA.BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch ( org.omg.CORBA.SystemException e)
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
			_exiting(logInfo);
		}
	} // getMessages

	/**
	 * Casts the stub held by AAdapter back to IConsolidationProgress; it relies on the constructor
	 * having received that type.
	 */
	private IConsolidationProgress _stub()
	{
		return (IConsolidationProgress)_getStub();
	}

}
