/*
 * Wraps a CORBA merge-progress stub behind the core IMergeProgressResultBI interface, so callers
 * never handle CORBA types or CORBA system exceptions. Every public method follows one pattern: it
 * opens a log scope with _entering, forwards the call to the stub from _stub(), and converts CORBA
 * argument and result types through the matching convertor classes. It then translates any failure
 * into a framework exception and closes the scope with _exiting in finally. The stub is handed to
 * the base class at construction and read back on each call. The class declares no fields of its
 * own, so every result reflects the remote object at call time.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IMergeProgressResultAdapter extends AAdapter implements
		IMergeProgressResultBI {

	/**
	 * Hands the stub to the base AAdapter, from which _stub() reads it on every call; no remote
	 * call is made here.
	 */
	public IMergeProgressResultAdapter(IMergeProgressResult stub) {
		super(stub);
	}

	/**
	 * Fetches the pair list from the remote result and converts the CORBA VSOIDPair array into
	 * core pairs through VSOIDPairConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] GetMapping() {
		// The ILogInfo returned here is passed to _exiting in finally, so each entry is paired
		// with an exit on both normal return and thrown exceptions.
		ILogInfo l = _entering("GetMapping");
		// The remote call and its conversion both sit inside the try, so a failure in
		// VSOIDPairConvertor is translated by the same handlers as a remote failure.
		try {
			return VSOIDPairConvertor.convert(_stub().GetMapping());
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			// The specific CORBA system exceptions are caught before SystemException, their common
			// superclass, so each maps to its own framework exception. Reordering them below
			// SystemException would make these catches unreachable, and the class would not
			// compile.
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			// Any other CORBA system exception becomes the generic RemoteException.
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			// Framework exceptions are rethrown unchanged so that the final catch does not wrap
			// them a second time as UnknownException.
			throw e;
		} catch (Exception e) {
			// Any other Exception is wrapped as UnknownException; Errors are not caught and
			// propagate as they are.
			throw new UnknownException(e);
		} finally {
			// Runs on every outcome, closing the log scope opened above.
			_exiting(l);
		}
	}

	/**
	 * Forwards forgetMapping to the stub with no argument or result conversion; errors are
	 * translated as in GetMapping.
	 */
	public void forgetMapping() {
		ILogInfo l = _entering("forgetMapping");
		try {
			_stub().forgetMapping();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Returns the remote boolean directly, because primitives need no convertor.
	 */
	public boolean Successful() {
		ILogInfo l = _entering("Successful");
		try {
			return _stub().Successful();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Same pass-through as Successful, returning the stub's boolean unchanged.
	 */
	public boolean hasWarnings() {
		ILogInfo l = _entering("hasWarnings");
		try {
			return _stub().hasWarnings();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Passes the remote int through unchanged; a failed call throws a framework exception rather
	 * than returning any code.
	 */
	public int getErrorCode() {
		ILogInfo l = _entering("getErrorCode");
		try {
			return _stub().getErrorCode();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * A CORBA string maps straight to a Java String, so the stub's value is returned without a
	 * convertor.
	 */
	public String getErrorMessage() {
		ILogInfo l = _entering("getErrorMessage");
		try {
			return _stub().getErrorMessage();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Converts the CORBA file-transfer reference into the core IFileTransferBI through
	 * IFileTransferConvertor, inside the try so that conversion failures are translated too.
	 */
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
		ILogInfo l = _entering("GetFileTransfer");
		try {
			return IFileTransferConvertor.convert(_stub().GetFileTransfer());
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * The only method in this class that declares a checked exception; the stub's processing error
	 * is passed on to the caller in core form instead of being wrapped.
	 */
	public boolean hasFinished() throws eProcessingError {
		ILogInfo l = _entering("hasFinished");
		try {
			return _stub().hasFinished();
		} catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex) {
			// Converts the CORBA eProcessingError into the core eProcessingError, so the caller
			// receives the checked exception type named in the signature.
			throw eProcessingErrorConvertor.convert(ex);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Returns the progress byte from the stub and also reports the current action text through the
	 * caller's StringHolder, which stands in for a CORBA StringHolder during the call.
	 */
	public byte getProgress(StringHolder out_szAction) {
		ILogInfo l = _entering("getProgress");
		// This conversion runs before the try, so an error thrown by the convertor propagates
		// untranslated and neither the copy-back nor _exiting in finally runs.
		org.omg.CORBA.StringHolder p1 = StringHolderConvertor
				.convert(out_szAction);
		try {
			return _stub().getProgress(p1);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			// Copies the out value back in finally, so the caller's holder receives whatever p1
			// holds even when the call fails; the copy happens before _exiting closes the log
			// scope.
			out_szAction.value = p1.value;
			_exiting(l);
		}
	}

	/**
	 * Forwards abort to the stub with nothing returned; errors map as in GetMapping.
	 */
	public void abort() {
		ILogInfo l = _entering("abort");
		try {
			_stub().abort();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Returns the stub's short message string unchanged.
	 */
	public String getShortMessage() {
		ILogInfo l = _entering("getShortMessage");
		try {
			return _stub().getShortMessage();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Returns the remote long as it is; this method applies no unit conversion.
	 */
	public long getDuration() {
		ILogInfo l = _entering("getDuration");
		try {
			return _stub().getDuration();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Returns the stub's boolean unchanged, using the same error translation as the other
	 * pass-through methods.
	 */
	public boolean isActionSuccessful() {
		ILogInfo l = _entering("isActionSuccessful");
		try {
			return _stub().isActionSuccessful();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Converts the CORBA Message array into core Message objects through MessageConvertor; a
	 * conversion failure is translated like a remote one.
	 */
	public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
		ILogInfo l = _entering("getMessages");
		try {
			return MessageConvertor.convert(_stub().getMessages());
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST bindingEx) {
			throw new ObjectNotExistException(bindingEx);
		} catch (org.omg.CORBA.TRANSIENT transientEx) {
			throw new TransientException(transientEx);
		} catch (org.omg.CORBA.COMM_FAILURE commEx) {
			throw new CommException(commEx);
		} catch (org.omg.CORBA.NO_RESPONSE timeoutEx) {
			throw new NoResponseException(timeoutEx);
		} catch (org.omg.CORBA.BAD_OPERATION badOpEx) {
			throw new BadOperationException(badOpEx);
		} catch (org.omg.CORBA.BAD_PARAM badParamEx) {
			throw new BadParamException(badParamEx);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * Casts the stub stored by the base class back to IMergeProgressResult; the constructor only
	 * accepts that type, so the cast holds for stubs supplied through it.
	 */
	private IMergeProgressResult _stub() {
		return (IMergeProgressResult) _getStub();
	}

}
