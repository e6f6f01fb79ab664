package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;

/**
 * Engine-Implementierung, welche
 * <ul>
 * <li>ein {@link IFileTransferBI} verwaltet und
 * <li>Dieses mittels {@link #backup(long)} ergänzbar ist.
 * </ul>
 */
abstract class ABackupEngine extends ATrunkBaseEngine implements IConverterBackup {
   /**
    * Verwaltetes IFileTransferBI.
    */
   private IFileTransferBI m_oFileTransfer;

   /**
    * Erzeugungs-Methode.
    */
   public ABackupEngine(IServerAdminBI admin, long lClientSessionID) {
      super(admin, lClientSessionID);
   }

   /**
    * Führt die Sicherung aus.
    */
   protected abstract IFileTransferBI backup(long lSessionId) throws Exception;

   /**
    * {@inheritDoc}
    */
   @Override
   protected void doAction(long lSessionId) throws Exception {
      m_oFileTransfer = backup(lSessionId);
   }

   /**
    * Liefert das Transferobjekt.
    * @return Objekt mit dem Sicherungsobjekt.
    */
   @Override
   public IFileTransferWrapper getFileTransfer() {
      return new AFileTransferWrapper(m_oFileTransfer);
   }
}
