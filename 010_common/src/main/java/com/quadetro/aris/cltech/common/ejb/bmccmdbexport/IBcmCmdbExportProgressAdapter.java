/*
 * Client-side adapter that implements the core progress interface by forwarding each call to the
 * remote progress stub, with the adapter's stored key as the first argument. Every method wraps
 * the call in _entering and _exiting for logging. The finally block makes _exiting run even when
 * the call throws. A RemoteException is rethrown as whatever _createCLException builds.
 * getProgress is the one call with an in-out argument: the string holder is converted to its
 * remote form and sent, and the text of the returned holder is copied back into the caller's
 * holder.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBcmCmdbExportProgressAdapter extends AAdapter implements IBcmCmdbExportProgressBI {

	public IBcmCmdbExportProgressAdapter(String p_key, IBcmCmdbExportProgress p_stub) {
		super(p_key, p_stub);
	}

	@Override
	public long getDurationMs() {
		final ILogInfo logInfo = _entering("getDurationMs");
		try {
			return _stub().getDurationMs(_getKey());	
		} 
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public int getResult() {
		final ILogInfo logInfo = _entering("getResult");
		try {
			return _stub().getResult(_getKey());	
		} 
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean hasFinished() throws eProcessingError {
		final ILogInfo logInfo = _entering("hasFinished");
		try {
			return _stub().hasFinished(_getKey());	
		}
		catch(com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError p) {
			throw eProcessingErrorConvertor.convert(p);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public byte getProgress(StringHolder p_progressInfo) {
		final ILogInfo logInfo = _entering("getProgress");
		try {
			// The result comes back in a RetvalHolder: slot 0 of its holders carries the updated
			// progress text, and its retval is a ByteHolder with the progress byte.
			RetvalHolder holder = _stub().getProgress(_getKey(),StringHolderConvertor.convert(p_progressInfo));	
			// p_progressInfo must not be null, because its value field is written after the remote
			// call.
			p_progressInfo.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)holder.getHolder(0)).value;
			return ((ByteHolder)holder.getRetval()).value;
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public void abort() {
		final ILogInfo logInfo = _entering("abort");
		try {
			_stub().abort(_getKey());	
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public String getShortMessage() {
		final ILogInfo logInfo = _entering("getShortMessage");
		try {
			return _stub().getShortMessage(_getKey());	
		} 
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public long getDuration() {
		final ILogInfo logInfo = _entering("getDuration");
		try {
			return _stub().getDuration(_getKey());	
		} 
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean isActionSuccessful() {
		final ILogInfo logInfo = _entering("isActionSuccessful");
		try {
			return _stub().isActionSuccessful(_getKey());	
		} 
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public Message[] getMessages() {
		final ILogInfo logInfo = _entering("getMessages");
		try {
			// Messages arrive as remote-layer objects and are converted to core Message instances
			// before returning.
			return MessageConvertor.convert( _stub().getMessages(_getKey()) );	
		} 
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * The cast holds for stubs passed to the constructor, which only accepts an
	 * IBcmCmdbExportProgress.
	 */
	private IBcmCmdbExportProgress _stub() {
		return (IBcmCmdbExportProgress) _getStub();
	}

}
