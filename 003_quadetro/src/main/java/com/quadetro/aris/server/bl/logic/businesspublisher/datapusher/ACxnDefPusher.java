/*
 * Streams the connection-definition records from the allset iterator that init opens for the given
 * use case to the client, turning each into a CxnDef transfer record with its ID, global ID, type
 * number and both object-definition IDs. The constructor runs the base init for T_CXNDEF, so the
 * iterator, transaction and chunk size are ready before push runs. Push closes the iterator and
 * destroys the transaction in its finally block, so it can run only once per instance.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CxnDef;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class ACxnDefPusher extends ADataPusher {

   ACxnDefPusher(
         ADataPushProcessData pd,
         IBPDataTransfer m_dt,
         IUserObjectManager UOM,
         String sServer, int iUsecaseID, IBPExportData exportData,
         IWritableProgress progressAdapter ) {
      super( pd, m_dt );
      
      try {
         // A DLException here goes through initFailed, which releases whatever init already opened
         // and rethrows the error as an unchecked IllegalStateException, because the constructor
         // cannot declare it.
         super.init(sServer,iUsecaseID,Types.T_CXNDEF,exportData, UOM, progressAdapter);
      }
      catch(DLException ex1) { ex1.printStackTrace(); throw initFailed(ex1); }
      
   }

   /**
    * sends CxnDef to client using record buffering and chunking
    */
   public void push(int iPercentage) throws CreateExportException {
      
      try  {
         ArrayList records = new ArrayList();

         // Holds the number of records added since the last flush, minus one. When it reaches
         // m_nMaxChunkSize - 1 the buffer is full: with a chunk size of 3, the first two records
         // raise it to 1 and 2, and the third triggers the write.
         int iIntermediateLimit = 0;

         // An empty iterator skips the loop, so nothing is written and no progress is reported.
         boolean hasNext = allsetIterator.hasNext();
         while (hasNext) {
            // get next allset
            ICxnDefRec aCxnDefRec = (ICxnDefRec)allsetIterator.next();

            CxnDef aCxnDef = new CxnDef();
            aCxnDef.Id = AOIDConverter.toBP( aCxnDefRec.getID() );
            aCxnDef.guid = aCxnDefRec.getGlobalID().toString();
            aCxnDef.typeNum = aCxnDefRec.getTypeNum();
            
            // Objektdefinition 1
            aCxnDef.fromObjDefId = AOIDConverter.toBP( aCxnDefRec.getFromObjDefID() );
            
            // Objektdefinition 2
            aCxnDef.toObjDefId = AOIDConverter.toBP( aCxnDefRec.getToObjDefID() );

            // TransferAllset
            Record aRecord = new Record();
            aRecord.aCxnDef(aCxnDef);
            records.add(aRecord);
            hasNext = allsetIterator.hasNext();

            // write to client when array is full
            if ((iIntermediateLimit == (m_nMaxChunkSize - 1)) || (!hasNext)) {
               try {
               writeChunk(records);
               m_ProgressAdapter.pending((byte)iPercentage, getPushProgressInformation());
               } finally {
                  iIntermediateLimit = 0;
                  records.clear();
               }
            } else {
               iIntermediateLimit++;
            }
         }
         
        
      } catch (DLException ex1) {
         ex1.printStackTrace();
         // Data-layer errors while reading records are surfaced as the transfer's
         // CreateExportException, with the original as cause. A CreateExportException from
         // writeChunk passes through unchanged.
         CreateExportException cee = new CreateExportException();
         cee.initCause(ex1);
         throw cee;
      }finally{
         try {
            super.close();
         }
         catch(DLException ex1) { ex1.printStackTrace(); }
      }  
      
     
   }

  
}
