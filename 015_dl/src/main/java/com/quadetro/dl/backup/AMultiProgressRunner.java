package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLProgress;

/**
 * Helper class to run an IMultiProgressRunnable. It will set the progress upon and will show all messages of a multi progress runnable if required. 
 *
 */
class AMultiProgressRunner {
	private IDLProgress m_multiProgress;
	private boolean m_bShowMessages;

	AMultiProgressRunner(IDLProgress progress, boolean bShowMessages) {
		m_multiProgress = progress;
		m_bShowMessages = bShowMessages;
	}

	void run(IMultiProgressRunnable runnable) throws DLException {
		m_multiProgress.starting();
		String sMessage = m_bShowMessages ? runnable.getMessage() : "";
		if (!m_multiProgress.pending((byte) 100, sMessage)) {
			throw new DLException(40, "operation aborted by user", null);
		}

		runnable.run();

		m_multiProgress.ending();
	}
}
