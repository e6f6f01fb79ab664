/*
 * Sends the list of available DMS objects to the client in chunks of at most m_nMaxChunkSize
 * records, reporting progress after each chunk. For the T_DMSOBJECT type, init fetches this list
 * instead of opening an allset iterator. Close runs in finally, so the transaction is destroyed
 * after the push.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSObject;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pusht DMS-Objekte zum Client
 *
 */
public class ADMSPusher extends ADataPusher  {

   ADMSPusher(
         ADataPushProcessData pd,
         IBPDataTransfer m_dt,
         IUserObjectManager UOM,
         String sServer,
         int iUsecaseID,
         IBPExportData exportData,
         IWritableProgress progressAdapter) {
      super(pd,m_dt);
      try {
         // If init fails, the resources it opened are released and the error is rethrown as an
         // IllegalStateException.
         super.init(sServer,iUsecaseID,Types.T_DMSOBJECT,exportData, UOM, progressAdapter);
      }
      catch(DLException ex1) { ex1.printStackTrace(); throw initFailed(ex1); }
   }

   public void push(int iPercentage) throws CreateExportException{
      
      try {
         
         // A null or empty list returns before any write. The finally block still runs close,
         // which destroys the transaction.
         if (m_dmsObjectList == null || m_dmsObjectList.size() == 0) {
            return;
         }

         Record aRecord;
         ArrayList records = new ArrayList();

         int iIntermediateLimit = 0;
        
         for (Iterator it = m_dmsObjectList.iterator(); it.hasNext();) {
            DMSObject dmsObject = (DMSObject) it.next();
            aRecord = new Record();
            aRecord.aDmsObject(dmsObject);
            records.add(aRecord);
            
           
            // This is checked after the current record is added, so the last object flushes the
            // partial buffer. For example, five objects with a chunk size of 2 are sent as 2, 2
            // and 1.
            boolean hasMore = it.hasNext();
            // write to client when array is full
            if ((iIntermediateLimit == (m_nMaxChunkSize - 1)) || !hasMore) {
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
      }finally{
		try{
         super.close();
      }catch(DLException ex1){ ex1.printStackTrace(); }
      }
   }

}
