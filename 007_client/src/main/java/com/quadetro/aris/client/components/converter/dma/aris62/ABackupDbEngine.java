/*
 * Backup engine for one named database. It starts the backup on the "ArisServer" instance through
 * the server admin, waits until the server reports the backup finished, then returns the file
 * transfer for fetching it.
 */
package com.quadetro.aris.client.components.converter.dma.aris62;

import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris62.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris62.winserveradmin.IServerAdmin;

class ABackupDbEngine extends ABackupEngine {

	private final String m_sDbName;
	
	public ABackupDbEngine(IServerAdmin pServerAdmin, int nSessionID, String sDbName) {
		super(pServerAdmin, nSessionID);
		m_sDbName = sDbName;
	}

	protected IFileTransfer backup(int nSessionID) throws Exception {
		// The instance name "ArisServer" is fixed here, as in AServer62's password check and
		// database list calls.
		IProgressResultsFileTransfer pProgressResults = getServerAdmin().BackupDb(nSessionID, "ArisServer", m_sDbName);
		// poll until the server has finished writing the backup
		while (!pProgressResults.hasFinished()) {
			try {
				// Pauses one second between checks of hasFinished.
				Thread.sleep(1000);
			}
			catch (InterruptedException pException) {				
			}
		}
		// Reached only once hasFinished is true, because an interrupt is swallowed and the loop
		// keeps polling.
		return pProgressResults.GetFileTransfer();
	}

}
