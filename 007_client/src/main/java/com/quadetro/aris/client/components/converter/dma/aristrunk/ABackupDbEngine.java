/*
 * Backs up one database by name: the server admin starts the backup, the method polls the progress
 * object once per second until it reports finished, and then returns its file transfer.
 * ABackupEngine stores that result for getFileTransfer.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;

/**
 *  Sichert eine Datenbank.
 */
class ABackupDbEngine extends ABackupEngine {
   /**
    * Name der Datenbank, welche exportiert werden soll.
    */
   private final String m_sDbName;

   /**
    * Erzeugungs-Methode.
    */
   public ABackupDbEngine(IServerAdminBI admin, long lClientSessionID, String sDbName) {
      super(admin, lClientSessionID);
      m_sDbName = sDbName;
   }

   @Override
   protected IFileTransferBI backup(long lSessionId) throws Exception {
      IProgressResultsFileTransferBI oProgress = getServerAdmin().BackupDatabase(lSessionId, new DbInfo(m_sDbName, "aris"));
      // Synchron auf das Ergebnis warten.
      while (!oProgress.hasFinished()) {
         try {
            Thread.sleep(1000);
         }
         catch (InterruptedException e) {
            // Auf Interrupt keine Reaktion, weiter warten
         }
      }
      return oProgress.GetFileTransfer();
   }
}
