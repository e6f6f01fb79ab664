/*
 * Backs up the configuration database: ABackupEngine's action calls backup, which asks the server
 * admin for a config backup in the given session, and the returned file transfer is kept for
 * getFileTransfer.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;

/**
 * Sichert die Konfigurationsdatenbank.
 */
class ABackupConfigEngine extends ABackupEngine {
   /**
    * {@link ABackupConfigEngine} Erzeugungs-Methode.
    */
   public ABackupConfigEngine(IServerAdminBI admin, long lClientSessionID) {
      super(admin, lClientSessionID);
   }

   @Override
   protected IFileTransferBI backup(long lSessionId) throws Exception {
      // Returns the server's file-transfer handle directly, without waiting for progress.
      return getServerAdmin().BackupConfig(lSessionId);
   }
}
