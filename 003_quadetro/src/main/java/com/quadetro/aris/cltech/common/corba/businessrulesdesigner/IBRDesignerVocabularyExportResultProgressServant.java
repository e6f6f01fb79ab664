/*
 * Implements the export progress operations on top of a core progress business object. Each call
 * logs entry and exit through AServant and forwards to the delegate. Core results, messages, file
 * transfer references and errors are converted into their CORBA types. Boolean, numeric and string
 * results need no conversion and are returned directly. getProgress is the only call with an out
 * parameter, and it bridges that parameter through a core StringHolder.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IBRDesignerVocabularyExportResultProgressServant extends AServant implements IBRDesignerVocabularyExportResultProgressOperations {
	public IBRDesignerVocabularyExportResultProgressServant(IDelegate delegate) {
		super(delegate);
	}

	public boolean isSuccessful() {
		ILogInfo logInfo = _entering("isSuccessful");

		try {
			return _delegate().isSuccessful();
		} finally {
			_exiting(logInfo);
		}
	}

	public VBRDesignerVocabularyExportResult getResult() {
		ILogInfo logInfo = _entering("getResult");

		try {
			// The core export result is converted to its CORBA value type before it is returned to
			// the dispatcher.
			return VBRDesignerVocabularyExportResultConvertor.convert(_delegate().getResult());
		} finally {
			_exiting(logInfo);
		}
	}

	public IFileTransfer GetFileTransfer() {
		ILogInfo logInfo = _entering("GetFileTransfer");

		try {
			// The core file transfer object is converted into a CORBA IFileTransfer reference,
			// which the dispatcher then writes to the reply.
			return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
		} finally {
			_exiting(logInfo);
		}
	}

	public boolean hasFinished() throws eProcessingError {
		ILogInfo logInfo = _entering("hasFinished");

		try {
			return _delegate().hasFinished();
		} 
		catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
			throw eProcessingErrorConvertor.convert(e);
		} 
		finally {
			_exiting(logInfo);
		}
	}

	public byte getProgress(StringHolder infoMessage) {
		ILogInfo logInfo = _entering("getProgress");

		// The CORBA holder is converted before the call, so the delegate writes into a separate
		// core holder whose value must be copied back afterwards.
		com.quadetro.aris.cltech.common.core.StringHolder xInfoMessage = StringHolderConvertor.convert(infoMessage);
		try {
			return _delegate().getProgress(xInfoMessage);
		} 
		finally {
			// Copying in finally puts the core holder's current value into the caller's holder
			// even when getProgress throws; without this copy the CORBA out parameter would keep
			// its value from before the call.
			infoMessage.value = xInfoMessage.value;
			_exiting(logInfo);
		}
	}

	public void abort() {
		ILogInfo logInfo = _entering("abort");
		try {
			_delegate().abort();
		} finally {
			_exiting(logInfo);
		}
	}

	public String getShortMessage() {
		ILogInfo logInfo = _entering("getShortMessage");
		try {
			return _delegate().getShortMessage();
		} finally {
			_exiting(logInfo);
		}
	}

	public long getDuration() {
		ILogInfo logInfo = _entering("getDuration");
		try {
			return _delegate().getDuration();
		} finally {
			_exiting(logInfo);
		}
	}

	public boolean isActionSuccessful() {
		ILogInfo logInfo = _entering("isActionSuccessful");
		try {
			return _delegate().isActionSuccessful();
		} finally {
			_exiting(logInfo);
		}
	}

	public Message[] getMessages() {
		ILogInfo logInfo = _entering("getMessages");
		try {
			// MessageConvertor turns the core message array into CORBA Message objects.
			return MessageConvertor.convert(_delegate().getMessages());
		} finally {
			_exiting(logInfo);
		}
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerVocabularyExportResultProgress";
	}

	private IBRDesignerVocabularyExportResultProgressBI _delegate() {
		// Fails with ClassCastException on use if the delegate handed to the constructor is not an
		// IBRDesignerVocabularyExportResultProgressBI.
		return (IBRDesignerVocabularyExportResultProgressBI) _getDelegate();
	}
	
} // class IBRDesignerVocabularyExportResultProgressServant
