/*
 * Forwards every call of the result-progress interface to a target held by the ADelegate base
 * class, casting that target back to the interface on each call. Three fixed strings give the
 * framework the interface name, the provider class name and a JNDI name. The factory builds
 * instances of this class, and the provider stores them by key.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IResultProgressDelegate extends ADelegate implements IResultProgressBI {
	/**
	 * The key, target and remote flag go to the base class unchanged; this class keeps no fields
	 * of its own.
	 */
	public IResultProgressDelegate(String key, IResultProgressBI delegate, boolean remote) {
		super(key, delegate, remote);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI";
	}

	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressProvider";
	}

	public String _getJndiName() {
		return "quadetro.com/aris/xmlmodelimportexport.IResultProgressBean";
	}

	public VResult GetResult() {
		return _delegate().GetResult();
	}

	public IFileTransferBI GetFileTransfer() {
		return _delegate().GetFileTransfer();
	}

	public boolean hasFinished() throws eProcessingError {
		return _delegate().hasFinished();
	}

	/**
	 * The caller's holder object is handed to the target itself, not a copy.
	 */
	public byte getProgress(StringHolder message) {
		return _delegate().getProgress(message);
	}

	public void abort() {
		_delegate().abort();
	}

	public String getShortMessage() {
		return _delegate().getShortMessage();
	}

	public long getDuration() {
		return _delegate().getDuration();
	}

	public boolean isActionSuccessful() {
		return _delegate().isActionSuccessful();
	}

	public Message[] getMessages() {
		return _delegate().getMessages();
	}

	private IResultProgressBI _delegate() {
		return (IResultProgressBI)_getDelegate();
	}
}
