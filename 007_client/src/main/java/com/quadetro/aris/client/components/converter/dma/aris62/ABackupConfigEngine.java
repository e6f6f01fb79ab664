/*
 * Backup engine that asks the server admin to back up the configuration for the session and
 * returns the resulting file transfer directly.
 */
package com.quadetro.aris.client.components.converter.dma.aris62;

import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris62.winserveradmin.IServerAdmin;

class ABackupConfigEngine extends ABackupEngine {

	public ABackupConfigEngine(IServerAdmin pServerAdmin, int nSessionID) {
		super(pServerAdmin, nSessionID);
	}

	/**
	 * Unlike the database engine there is no polling here, because the server call hands back the
	 * transfer itself.
	 */
	protected IFileTransfer backup(int nSessionID) throws Exception {
		return getServerAdmin().BackupConfig(nSessionID);
	}
}
