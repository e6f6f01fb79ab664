/*
 * Implements the core IResultProgressBI interface on top of a remote IResultProgress stub,
 * forwarding each query with the adapter's key as the call context. Every method brackets its
 * remote call with _entering and a finally-block _exiting for logging. Ejb results are converted
 * into core types where the two differ, and RemoteException is rethrown through
 * _createCLException. hasFinished also maps the remote eProcessingError to its core counterpart.
 * getProgress unpacks a RetvalHolder to deliver both a byte return value and an out-parameter
 * string.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IResultProgressAdapter extends AAdapter implements IResultProgressBI
{

	public IResultProgressAdapter(String key,IResultProgress stub)
	{
		super(key,stub);
	}

	/**
	 * The ejb BPELExportReturn array from the stub is converted to the core type before it is
	 * returned.
	 */
	public com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] getResults() {
		ILogInfo logInfo = _entering("getResults");
		try{
			return BPELExportReturnConvertor.convert(_stub().getResults(
					_getKey()));
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	/**
	 * The file transfer object is returned as a converted core IFileTransferBI rather than in its
	 * remote form.
	 */
	public IFileTransferBI GetFileTransfer() {
		ILogInfo logInfo = _entering("GetFileTransfer");
		try{
			return IFileTransferConvertor.convert(_stub().GetFileTransfer(
					_getKey()));
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	public boolean hasFinished() throws eProcessingError {
		ILogInfo logInfo = _entering("hasFinished");
		try{
			return _stub().hasFinished(
					_getKey());
		} catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex1) {
			// A processing error reported by the remote side is rethrown as the core
			// eProcessingError this method declares, instead of being wrapped by
			// _createCLException.
			throw eProcessingErrorConvertor.convert(ex1);
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	/**
	 * info is an in/out parameter: its current value is sent to the server and then overwritten
	 * with the returned one, so info must not be null, since its value field is written
	 * afterwards.
	 */
	public byte getProgress(StringHolder info) {
		ILogInfo logInfo = _entering("getProgress");
		try{
      // The remote call returns a RetvalHolder that bundles the return value together with the out
      // parameters.
      RetvalHolder holder = _stub().getProgress(
      _getKey(),
					StringHolderConvertor.convert(info));

      // the out parameter comes back as holder 0
      info.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)holder.getHolder(0)).value;

      // The return value is unboxed from a ByteHolder, so the cast depends on the stub packing it
      // that way.
      return ((ByteHolder) holder.getRetval()).value;

    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	/**
	 * Abort is only forwarded to the stub; this adapter keeps no state of its own to reset.
	 */
	public void abort() {
		ILogInfo logInfo = _entering("abort");
		try{
			_stub().abort(
					_getKey());
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	public String getShortMessage() {
		ILogInfo logInfo = _entering("getShortMessage");
		try{
			return _stub().getShortMessage(
					_getKey());
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	public long getDuration() {
		ILogInfo logInfo = _entering("getDuration");
		try{
			return _stub().getDuration(
					_getKey());
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	public boolean isActionSuccessful() {
		ILogInfo logInfo = _entering("isActionSuccessful");
		try{
			return _stub().isActionSuccessful(
					_getKey());
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	public Message[] getMessages() {
		ILogInfo logInfo = _entering("getMessages");
		try{
			return MessageConvertor.convert(_stub().getMessages(
					_getKey()));
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	// private convenience methods

	private IResultProgress _stub()
	{
		// The cast relies on the constructor having been given an IResultProgress stub.
		return (IResultProgress)_getStub();
	}
	
}
