/*
 * Wraps a CORBA IResultProgress stub behind the core IResultProgressBI interface, so callers get
 * core types and framework exceptions instead of CORBA ones. The stub is handed to AAdapter at
 * construction and fetched again through _stub() on every call. Each public method follows the
 * same steps. It logs entry with _entering, forwards to the stub, and converts CORBA return values
 * into core objects through the matching convertor. Failures are translated into framework
 * exceptions, and the finally block logs the exit with _exiting.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

@SuppressWarnings({"javadoc", "rawtypes", "unchecked", "unused"})
public class IResultProgressAdapter extends AAdapter implements
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI {

	// AAdapter stores the stub; nothing else is kept in this class, so the adapter holds no state
	// of its own besides that stub.
	public IResultProgressAdapter(com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress stub) {
		super(stub);
	}

	// Fetches the export results remotely and turns the CORBA BPELExportReturn array into core
	// BPELExportReturn objects through BPELExportReturnConvertor.
	public com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] getResults() {
		// The returned log record is passed to _exiting in the finally block, so the exit is
		// logged on a normal return and on every thrown exception alike.
		final ILogInfo _logInfo = _entering("getResults");
	    try {
	            return BPELExportReturnConvertor.convert(_stub().getResults());
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	// Returns the remote file-transfer object wrapped as a core IFileTransferBI by
	// IFileTransferConvertor, so callers never handle the CORBA stub directly.
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
		final ILogInfo _logInfo = _entering("GetFileTransfer");
	    try {
	            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	// Only this method can fail with the IDL user exception eProcessingError. It is caught first
	// and converted to the core eProcessingError named in the throws clause; otherwise the generic
	// Exception catch would turn it into UnknownException.
	public boolean hasFinished() throws eProcessingError {
		final ILogInfo _logInfo = _entering("hasFinished");
	    try {
	            return _stub().hasFinished();
	    } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError _e) {
	    	throw eProcessingErrorConvertor.convert(_e);
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	// Works as an out parameter: the remote call fills a CORBA StringHolder, and its text is
	// copied into the caller's core holder afterwards; the progress itself is returned as a byte.
	public byte getProgress(StringHolder progressMessageHolder) {
		final ILogInfo _logInfo = _entering("getProgress");
		// Converted before the try so that the variable is still in scope in the finally block
		// that copies the value back.
		final org.omg.CORBA.StringHolder _corbaProgressMessageHolder = StringHolderConvertor.convert(progressMessageHolder);
	    try {
	            return _stub().getProgress(_corbaProgressMessageHolder);
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			// Runs after failures as well, so after an exception the caller's holder receives
			// whatever the CORBA holder contains at that moment.
			progressMessageHolder.value = _corbaProgressMessageHolder.value;
			_exiting(_logInfo);
		}
	}

	// Forwards the abort request; nothing is returned, so only the exception mapping applies.
	public void abort() {
		final ILogInfo _logInfo = _entering("abort");
	    try {
	            _stub().abort();
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	// Strings and primitives need no convertor and are returned exactly as the stub delivers them.
	public String getShortMessage() {
		final ILogInfo _logInfo = _entering("getShortMessage");
	    try {
	            return _stub().getShortMessage();
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	public long getDuration() {
		final ILogInfo _logInfo = _entering("getDuration");
	    try {
	            return _stub().getDuration();
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	public boolean isActionSuccessful() {
		final ILogInfo _logInfo = _entering("isActionSuccessful");
	    try {
	            return _stub().isActionSuccessful();
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	// Converts the CORBA Message array into core Message objects through MessageConvertor.
	public Message[] getMessages() {
		final ILogInfo _logInfo = _entering("getMessages");
	    try {
	            return MessageConvertor.convert(_stub().getMessages());
		} catch (OBJECT_NOT_EXIST _e) {
           throw new ObjectNotExistException(_e);
		} catch (TRANSIENT _e) {
           throw new TransientException(_e);
        } catch (COMM_FAILURE _e) {
           throw new CommException(_e);
		} catch (NO_RESPONSE _e) {
           throw new NoResponseException(_e);
        } catch (BAD_OPERATION _e) {
           throw new BadOperationException(_e);
		} catch (BAD_PARAM _e) {
           throw new BadParamException(_e);
		} catch (SystemException _e){
           throw new RemoteException(_e);
		} catch (CLException _e){
           throw _e;
		} catch (Exception _e){
           throw new UnknownException(_e);
		} finally {
			_exiting(_logInfo);
		}
	}

	// Casts the stub stored by AAdapter back to the CORBA IResultProgress type; every remote call
	// above goes through this cast.
	private com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress _stub() {
		return (com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress) _getStub();
	}
}
