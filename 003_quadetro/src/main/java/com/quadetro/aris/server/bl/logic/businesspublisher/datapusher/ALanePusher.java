/*
 * Reads lane records one at a time from the iterator inherited from ADataPusher. Each record is
 * copied into a CORBA Lane, wrapped in a Record and collected into batches. Each batch goes to
 * writeChunk, and progress is reported after each one. The constructor must call init with the
 * lane type before push runs, because push uses allsetIterator, m_nMaxChunkSize and
 * m_ProgressAdapter from the base class. push closes the base pusher whether it succeeds or fails.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Lane;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class ALanePusher extends ADataPusher {

    /**
     * A DLException from init is printed and replaced by the exception that initFailed builds, so
     * a pusher whose init failed never reaches the caller.
     */
    ALanePusher(ADataPushProcessData providerData,
                IBPDataTransfer agent,
                IUserObjectManager omgr,
                String publisherServerName,
                int loaderServerPortNumber,
                IBPExportData publisherData,
                IWritableProgress progressAdapter) {
        super(providerData, agent);
        try {
            init(publisherServerName, loaderServerPortNumber, Types.T_LANE, publisherData, omgr, progressAdapter);
        } catch (DLException ex) {
            ex.printStackTrace();
            throw initFailed(ex);
        }
    }

    /**
     * count is the number of records in the current batch minus one. With m_nMaxChunkSize 3,
     * records one and two raise it to 1 and 2, and the third meets count == 2 and sends all three.
     * An empty iterator sends nothing.
     */
    public void push(int nOID) throws CreateExportException {

        ArrayList<Record> arrlistCorbaRecs = new ArrayList<Record>();

        try {
            ILaneRec laneRec = null;
            int count = 0;
            boolean hasMoreObjects = allsetIterator.hasNext();
            while (hasMoreObjects) {
                laneRec = (ILaneRec) allsetIterator.next();
                Lane corbaLane = new Lane();

                corbaLane.Id = AOIDConverter.toBP(laneRec.getID());
                corbaLane.modelId = AOIDConverter.toBP(laneRec.getModelID());
                corbaLane.typeNum = laneRec.getTypeNum();
                corbaLane.startBorder = laneRec.getStartBorder();
                corbaLane.endBorder = laneRec.getEndBorder();

                if (laneRec.getPen() != null) {
                    // A stored pen width of zero or below is sent as 1.
                    corbaLane.pen_width = Math.max(1, laneRec.getPen().getWidth());
                    corbaLane.pen_style = laneRec.getPen().getStyle();
                    corbaLane.pen_color = laneRec.getPen().getColor();
                } else {
                    // -1 in all three fields marks a lane with no pen, and the brush branch below
                    // uses the same marker.
                    corbaLane.pen_width = -1;
                    corbaLane.pen_style = -1;
                    corbaLane.pen_color = -1;
                }
                if (laneRec.getBrush() != null) {
                    corbaLane.brush_type = laneRec.getBrush().getBrushType();
                    corbaLane.brush_color2 = laneRec.getBrush().getColor2();
                    corbaLane.brush_color = laneRec.getBrush().getColor();
                } else {
                    corbaLane.brush_type = -1;
                    corbaLane.brush_color2 = -1;
                    corbaLane.brush_color = -1;
                }

                // Only orientation value 1 counts as horizontal; any other value is sent as not
                // horizontal.
                corbaLane.isHorizontal = (1 == laneRec.getOrientation());

                Record recWrp = new Record();
                recWrp.aLane(corbaLane);
                arrlistCorbaRecs.add(recWrp);

                // hasMoreObjects is refreshed before the test, so the last, possibly partial,
                // batch is sent as soon as the iterator runs dry.
                hasMoreObjects = allsetIterator.hasNext();
                if (count == m_nMaxChunkSize - 1 || !hasMoreObjects) {
                    try {
                        writeChunk(arrlistCorbaRecs);
                        // The progress id is narrowed to a byte, so only the low eight bits of
                        // nOID reach the adapter.
                        m_ProgressAdapter.pending((byte) nOID,
                                getPushProgressInformation());
                    } finally {
                        // The reset runs even when writeChunk throws, so the list never carries
                        // records into a later batch.
                        count = 0;
                        arrlistCorbaRecs.clear();
                    }
                } else {
                    count++;
                }
            }
        } catch (DLException ex) {
            ex.printStackTrace();
            // The DLException becomes the cause of a CreateExportException, the only checked
            // exception push declares.
            CreateExportException cee = new CreateExportException();
            cee.initCause(ex);
            throw cee;
        } finally {
            try {
                // close runs on success and failure alike. Its own DLException is only printed, so
                // it cannot replace an exception already leaving push.
                super.close();
            } catch (DLException ex) {
                ex.printStackTrace();
            }
        }
    }
}
