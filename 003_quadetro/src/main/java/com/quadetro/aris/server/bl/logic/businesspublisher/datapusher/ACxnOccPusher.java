/*
 * Streams connection-occurrence records from the allset iterator to the client as CxnOcc transfer
 * records. Each record carries its identifiers, z-order, flags, hints, pen, route points and
 * arrows. The constructor runs the base init for T_CXNOCC. Push buffers records and flushes a
 * chunk whenever the buffer is full or the iterator is exhausted, reporting progress after each
 * chunk. The finally block closes the iterator and destroys the transaction whether the push
 * succeeds or fails.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CxnOcc;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Position;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class ACxnOccPusher extends ADataPusher {

  ACxnOccPusher(
        ADataPushProcessData pd,
        IBPDataTransfer m_dt,
        IUserObjectManager UOM,
        String sServer, int iUsecaseID, IBPExportData exportData,
        IWritableProgress progressAdapter)   {
      super(pd,m_dt);
      try {
         super.init(sServer,iUsecaseID,Types.T_CXNOCC, exportData,UOM,progressAdapter);
      }
      catch(DLException ex1) { ex1.printStackTrace(); throw initFailed(ex1); }
   }

  public void push(int iPercentage) throws CreateExportException {
      
      try  {
         ArrayList positionsList;
         ArrayList records = new ArrayList();

         int iIntermediateLimit = 0;

         boolean hasNext = allsetIterator.hasNext();
         while (hasNext) {
            // get next allset
            ICxnOccRec aCxnOccRec = (ICxnOccRec)allsetIterator.next();
            
            CxnOcc aCxnOcc = new CxnOcc();
            aCxnOcc.Id = AOIDConverter.toBP( aCxnOccRec.getID() );
            aCxnOcc.modelId = AOIDConverter.toBP( aCxnOccRec.getModelID() );
            aCxnOcc.zOrder = aCxnOccRec.getZOrder();
            aCxnOcc.definitionId = AOIDConverter.toBP( aCxnOccRec.getDefinitionID() );
            aCxnOcc.flags = aCxnOccRec.getFlags();
            aCxnOcc.hints = aCxnOccRec.getHints();

            APen penCxnOcc = aCxnOccRec.getPen();

            if (penCxnOcc == null) {
               // if no pen was found, default values are used

               aCxnOcc.pen_color = 0;
               aCxnOcc.pen_style = 0;

               aCxnOcc.pen_width = 1;

            } else {

               // The width is clamped to at least 1, so a stored width of 0 or a negative width
               // becomes 1 while 3 stays 3. The branch with no pen uses the same minimum of 1.
               aCxnOcc.pen_width = Math.max( 1, penCxnOcc.getWidth() );

               aCxnOcc.pen_style = penCxnOcc.getStyle();

               aCxnOcc.pen_color = penCxnOcc.getColor();
            }

            // Objektquelle
            aCxnOcc.fromObjOccId = AOIDConverter.toBP( aCxnOccRec.getFromObjOccID() );

            // Objektziel
            aCxnOcc.toObjOccId = AOIDConverter.toBP( aCxnOccRec.getToObjOccID() );

            APosition positionArray[] = aCxnOccRec.getPoints();

            // add all Points to a bigger Array
            positionsList = new ArrayList();

            // A fresh list and the sentinel (-1,-1) are set up for each record, so points never
            // carry over between occurrences. Only neighbouring points are compared with equals:
            // (0,0),(0,0),(5,0) becomes (0,0),(5,0), while (0,0),(5,0),(0,0) keeps all three.
            APosition lastAddedPos = new APosition(-1,-1);
            // consecutive duplicate points are added only once
            for (int i=0; i<positionArray.length; i++) {
               if (!lastAddedPos.equals( positionArray[i] ) ) {
                  Position position = new Position();
                  position.x = positionArray[i].getX();
                  position.y = positionArray[i].getY();
                  positionsList.add(position);
                  lastAddedPos = positionArray[i];
               }
            }
            // The filtered list becomes the Position array sent to the client. An empty points
            // array yields an empty array.
            aCxnOcc.aPoints = (Position[])positionsList.toArray( new Position[positionsList.size()] );

            aCxnOcc.sourceArrow = aCxnOccRec.getSrcArrow();
            aCxnOcc.targetArrow = aCxnOccRec.getTgtArrow();

            // TransferAllset
            Record aRecord = new Record();
            aRecord.aCxnOcc(aCxnOcc);
            records.add(aRecord);

            // hasNext is refreshed before the flush test, so the last record also flushes a partly
            // filled buffer. For example, five records with a chunk size of 2 are sent as 2, 2 and
            // 1.
            hasNext = allsetIterator.hasNext();

            // write to client when array is full
            if ((iIntermediateLimit == (m_nMaxChunkSize - 1)) || (!hasNext)) {
               try {
               writeChunk(records);
               m_ProgressAdapter.pending((byte)iPercentage, getPushProgressInformation());
               } finally {
                  // Clearing in finally leaves the counter and the buffer reset even if the write
                  // or the progress report throws.
                  iIntermediateLimit = 0;
                  records.clear();
               }
            } else {
               iIntermediateLimit++;
            }

         }
        
      } catch (DLException ex1) {
         // Data-layer errors from reading records become a CreateExportException with the original
         // as cause. A CreateExportException from writeChunk propagates as it is.
         ex1.printStackTrace();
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
