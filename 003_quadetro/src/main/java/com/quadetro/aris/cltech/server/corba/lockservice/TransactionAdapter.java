/*
 * Puts a remote CORBA transaction stub behind the server-side TransactionBI interface, so callers
 * see core lockservice types and framework exceptions instead of CORBA ones. Every interface
 * method follows the same path. It opens a log entry with _entering, converts its arguments with
 * the matching convertor, forwards the call to the stub returned by _stub(), and converts any
 * result back. On the way out, failures are translated: stub user exceptions go through their
 * convertor classes, CORBA system exceptions become framework exceptions, and anything else
 * becomes UnknownException. The only state is the stub kept by the AAdapter base.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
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

/**
 * Declares no fields of its own; the stub lives in the AAdapter base and is read through _getStub.
 * TransactionConvertor builds instances of this class whenever a Transaction stub has to be handed
 * out as a TransactionBI.
 */
public class TransactionAdapter extends AAdapter implements TransactionBI {

	/***********************************************************************************************************
	 * C/S-Framework methods
	 ***********************************************************************************************************/

	// ----------------------------------------------------------------------------------------------
	/**
	* Constructor.
	*
	* @param stub Stub object representing the local OID of the remote object.
	**/
	public TransactionAdapter(final Transaction stub) {

		// The base class keeps this stub, and the cast in _stub() relies on the object stored here
		// being a Transaction.
		super(stub);

	}

	/***********************************************************************************************************
	 * Interface methods
	 ***********************************************************************************************************/

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the getId method. 
	**/
	public long getId() throws com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// The log info returned here is the handle that the finally block passes to _exiting, so
		// each _entering call is paired with exactly one _exiting call, whether the method returns
		// or throws.
		ILogInfo logInfo = _entering("getId");
		
		try {
			// The result is returned from inside the try, so the finally block still runs _exiting
			// before the value reaches the caller.
			long result = _stub().getId();
			return result;
		} catch (InternalError e) {
			// The unqualified InternalError caught here is the stub's exception; the convertor
			// turns it into the core InternalError named in the throws clause.
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			// The specific CORBA system exceptions must come before the SystemException clause,
			// because Java rejects a subclass catch placed after its superclass. Each one maps to
			// its own framework exception so callers can tell, for example, a missing remote
			// object from a transient failure.
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			// For example, if the stub fails with COMM_FAILURE, the caller receives a
			// CommException built from that original exception, and _exiting still runs in the
			// finally block.
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			// Catches every CORBA system exception not matched above and wraps it as a generic
			// RemoteException.
			throw new RemoteException(e);
		} catch (CLException e) {
			// Exceptions thrown from the earlier catch blocks are not caught again by sibling
			// clauses. So this clause only sees CLExceptions raised inside the try body, such as
			// from a convertor or the stub. Without it they would fall through to the Exception
			// clause and be wrapped in UnknownException.
			throw e;
		} catch (Exception e) {
			// Last resort for any remaining exception. Because _stub() and all conversions run
			// inside the try, a failure there also ends up here unless it is a CLException.
			throw new UnknownException(e);
		} finally {
			// Runs on the normal path and on every exceptional path, closing the log entry opened
			// at the top.
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the lockUnbound method. 
	**/
	public void lockUnbound(com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
							com.quadetro.aris.cltech.server.core.lockservice.Record[] unboundRecords)
			throws com.quadetro.aris.cltech.server.core.lockservice.LockException,
				   com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
				   com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Same pattern as getId, but it also converts the lock type and record array into their
		// stub forms first. Those conversions happen inside the try, so a failure while converting
		// is mapped and logged like a remote failure.
		ILogInfo logInfo = _entering("lockUnbound");
		
		try {
			// Java evaluates the arguments left to right, so the lock type is converted before the
			// records, and both are converted before any remote call is made.
			_stub().lockUnbound(LockTypeConvertor.convert(lockType),
								RecordConvertor.convert(unboundRecords));
		} catch (LockException e) {
			// The three declared user exceptions of the stub are each mapped back to the core
			// exception of the same name in the throws clause.
			throw LockExceptionConvertor.convert(e);
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the unlockUnbound method. 
	**/
	public void unlockUnbound(com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
							  com.quadetro.aris.cltech.server.core.lockservice.OID[] unboundOids)
			throws com.quadetro.aris.cltech.server.core.lockservice.LockException,
				   com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
				   com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Mirrors lockUnbound, but it identifies what to release by OID rather than by full
		// record, so it converts with OIDConvertor instead of RecordConvertor.
		ILogInfo logInfo = _entering("unlockUnbound");
		
		try {
			_stub().unlockUnbound(LockTypeConvertor.convert(lockType),
								  OIDConvertor.convert(unboundOids));
		} catch (LockException e) {
			throw LockExceptionConvertor.convert(e);
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the unlockUnboundAll method. 
	**/
	public void unlockUnboundAll() throws com.quadetro.aris.cltech.server.core.lockservice.LockException,
										  com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
										  com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Takes no arguments, so nothing is converted before the call. Failures are mapped exactly
		// as in lockUnbound.
		ILogInfo logInfo = _entering("unlockUnboundAll");
		
		try {
			_stub().unlockUnboundAll();
		} catch (LockException e) {
			throw LockExceptionConvertor.convert(e);
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the lock method. 
	**/
	public void lock(com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
					 com.quadetro.aris.cltech.server.core.lockservice.Record[] records)
			throws com.quadetro.aris.cltech.server.core.lockservice.LockException,
				   com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
				   com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Same conversion and exception mapping as lockUnbound. The only difference is the stub
		// method it forwards to.
		ILogInfo logInfo = _entering("lock");
		
		try {
			_stub().lock(LockTypeConvertor.convert(lockType),
						 RecordConvertor.convert(records));
		} catch (LockException e) {
			throw LockExceptionConvertor.convert(e);
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the commit method. 
	**/
	public void commit() throws com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
								com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// The core signature declares only TransactionNotActive and InternalError, so these are
		// the only user exceptions translated here. Everything else goes through the shared CORBA
		// and catch-all clauses.
		ILogInfo logInfo = _entering("commit");
		
		try {
			_stub().commit();
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the rollback method. 
	**/
	public void rollback() throws com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
								  com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Identical in structure to commit and maps the same two user exceptions. It forwards to
		// the stub's rollback.
		ILogInfo logInfo = _entering("rollback");
		
		try {
			_stub().rollback();
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the createNestedTransaction method. 
	**/
	public TransactionBI createNestedTransaction() throws com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
														   com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled,
														   com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue,
														   com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist,
														   com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// The only method here that returns a remote object. The stub returned for the nested
		// transaction is wrapped again, so calls on the nested transaction go through the same
		// logging and exception mapping.
		ILogInfo logInfo = _entering("createNestedTransaction");
		
		try {
			// TransactionConvertor.convert returns null when the stub returns null, and otherwise
			// a new TransactionAdapter around that stub. Each call therefore yields a fresh
			// adapter, never a shared one.
			TransactionBI result = TransactionConvertor.convert(_stub().createNestedTransaction());
			return result;
		} catch (TransactionNotActive e) {
			// Four user exceptions are specific to creating a transaction, plus InternalError,
			// each converted to the core type in the throws clause.
			throw TransactionNotActiveConvertor.convert(e);
		} catch (CreateTransactionDisabled e) {
			throw CreateTransactionDisabledConvertor.convert(e);
		} catch (DatabaseConnectionIssue e) {
			throw DatabaseConnectionIssueConvertor.convert(e);
		} catch (DBExclusiveLockExist e) {
			throw DBExclusiveLockExistConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the destroy method. 
	**/
	public void destroy() throws com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
								 com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Forwards destruction of the remote transaction and maps the same two user exceptions as
		// commit and rollback.
		ILogInfo logInfo = _entering("destroy");
		
		try {
			_stub().destroy();
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the checkUpdateForChangedParents method. 
	**/
	public void checkUpdateForChangedParents(com.quadetro.aris.cltech.server.core.lockservice.Record[] recordsToBeChanged)
			throws com.quadetro.aris.cltech.server.core.lockservice.LockException,
				   com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive,
				   com.quadetro.aris.cltech.server.core.lockservice.InternalError,
				   com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue {

		// Converts the records to stub form and forwards them. It maps four user exceptions,
		// adding DatabaseConnectionIssue to the set used by the lock methods.
		ILogInfo logInfo = _entering("checkUpdateForChangedParents");
		
		try {
			_stub().checkUpdateForChangedParents(RecordConvertor.convert(recordsToBeChanged));
		} catch (LockException e) {
			throw LockExceptionConvertor.convert(e);
		} catch (TransactionNotActive e) {
			throw TransactionNotActiveConvertor.convert(e);
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (DatabaseConnectionIssue e) {
			// DatabaseConnectionIssue is caught after InternalError here, while
			// createNestedTransaction catches it before. The order only matters if these types are
			// related, which this code does not show.
			throw DatabaseConnectionIssueConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the beginUpdates method. 
	**/
	public void beginUpdates() {

		// The signature declares no checked exceptions, yet this method throws framework
		// exceptions and rethrows CLException. For that to compile, all of them must be unchecked,
		// and so the same holds in every other method.
		ILogInfo logInfo = _entering("beginUpdates");
		
		try {
			// No user exceptions are mapped for this call; only the CORBA and catch-all clauses
			// apply.
			_stub().beginUpdates();
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the suspendUpdatesFromOthers method. 
	**/
	public void suspendUpdatesFromOthers(long maximumTimeoutDuration)
			throws com.quadetro.aris.cltech.server.core.lockservice.TimeoutException {

		// The timeout value is passed to the stub unchanged. The adapter applies no limit or
		// default, so zero or negative values reach the remote side as given.
		ILogInfo logInfo = _entering("suspendUpdatesFromOthers");
		
		try {
			_stub().suspendUpdatesFromOthers(maximumTimeoutDuration);
		} catch (TimeoutException e) {
			// A timeout from the stub is converted to the core TimeoutException in the throws
			// clause. It is not treated as a CORBA failure.
			throw TimeoutExceptionConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the resumeUpdatesFromOthers method. 
	**/
	public void resumeUpdatesFromOthers() {

		// Counterpart to suspendUpdatesFromOthers. It takes no arguments and maps only CORBA and
		// unexpected exceptions.
		ILogInfo logInfo = _entering("resumeUpdatesFromOthers");
		
		try {
			_stub().resumeUpdatesFromOthers();
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the beginArchiving method. 
	**/
	public void beginArchiving()
			throws com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException {

		// Forwards the start of archiving. Only the stub's ArchivingAlreadyRunningException is
		// translated as a user exception.
		ILogInfo logInfo = _entering("beginArchiving");
		
		try {
			_stub().beginArchiving();
		} catch (ArchivingAlreadyRunningException e) {
			// Converted to the core exception of the same name, so callers can tell this case
			// apart from a communication failure.
			throw ArchivingAlreadyRunningExceptionConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the endArchiving method. 
	**/
	public void endArchiving() {

		// Counterpart to beginArchiving. It declares nothing, so only CORBA and catch-all mapping
		// apply.
		ILogInfo logInfo = _entering("endArchiving");
		
		try {
			_stub().endArchiving();
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the lockDBExclusive method. 
	**/
	public void lockDBExclusive() throws com.quadetro.aris.cltech.server.core.lockservice.InternalError,
										 com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist,
										 com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist {

		// Forwards the request for a database-wide exclusive lock. It maps InternalError,
		// ActiveTransactionsExist and DBExclusiveLockExist to their core types.
		ILogInfo logInfo = _entering("lockDBExclusive");
		
		try {
			_stub().lockDBExclusive();
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (ActiveTransactionsExist e) {
			// ActiveTransactionsExist has a mapping only in this method, among the methods of this
			// class.
			throw ActiveTransactionsExistConvertor.convert(e);
		} catch (DBExclusiveLockExist e) {
			throw DBExclusiveLockExistConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Delegate for the unlockDBExclusive method. 
	**/
	public void unlockDBExclusive() throws com.quadetro.aris.cltech.server.core.lockservice.InternalError {

		// Counterpart to lockDBExclusive. Of the user exceptions, only InternalError is
		// translated.
		ILogInfo logInfo = _entering("unlockDBExclusive");
		
		try {
			_stub().unlockDBExclusive();
		} catch (InternalError e) {
			throw InternalErrorConvertor.convert(e);
		} catch (OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (TRANSIENT e) {
			throw new TransientException(e);
		} catch (COMM_FAILURE e) {
			throw new CommException(e);
		} catch (NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	/***********************************************************************************************************
	 * Component specific methods
	 ***********************************************************************************************************/

	// ----------------------------------------------------------------------------------------------
	private Transaction _stub() {
		// Reads the stub from the base class on every call instead of caching it. Every interface
		// method calls this inside its try block, so a failing cast would surface to callers as
		// UnknownException.
		return (Transaction) _getStub();
	}
}
