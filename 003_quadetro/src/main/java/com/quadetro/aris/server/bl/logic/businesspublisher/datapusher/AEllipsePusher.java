/*
 * Exports ellipse graphic records to the transfer interface in chunks. The constructor sets up the
 * inherited pusher state for the ellipse type. push reads the set held under key 37 in the
 * inherited recordMap. It turns each record into an Ellipse or an Ellipse2 transfer struct, chosen
 * by IDL version, and wraps it in a Record. Batches of at most m_nMaxChunkSize go to writeChunk,
 * and progress is reported after each batch. On every exit path push ends by closing the base
 * pusher.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Ellipse2;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Position;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.Set;

class AEllipsePusher extends ADataPusher{

    /**
     * Hands the shared push data and transfer target to the base class, then runs init with the
     * ellipse type tag. A DLException there is printed and the value from initFailed is thrown, so
     * construction fails instead of returning a pusher whose init did not finish.
     */
    AEllipsePusher(ADataPushProcessData pushprocessdata
            , IBPDataTransfer datatransfer
            , IUserObjectManager uom
            , String s
            , int i
            , IBPExportData awpexportdata
            , IWritableProgress iprogressadapter){

        super(pushprocessdata, datatransfer);
        try{
            super.init(s, i, Types.T_ELLIPSE, awpexportdata, uom, iprogressadapter);
        } catch(DLException dlexception){
            dlexception.printStackTrace();
            throw initFailed(dlexception);
        }
    }

    /**
     * Buffers one Record per ellipse and sends the buffer whenever it holds m_nMaxChunkSize
     * records, then sends any remainder after the loop.
     */
    @Override
    public void push(int progressSelector) throws CreateExportException {

        try{
            // An absent or empty set means there is nothing to export. The early return still runs
            // the outer finally, so the pusher is closed.
            Set allset = (Set) recordMap.get(37);
            if(allset == null || allset.isEmpty())
                return;

            ArrayList arraylist = new ArrayList();
            // Counts the records buffered before the current one, and is reset only when a chunk
            // is sent.
            int countEllipses = 0;
            for (Object obj : allset) {
                IGfxRec gfxrec = (IGfxRec) obj;
                Record record = new Record();

                // IDL version 3 and later get Ellipse2, which carries hasSymbolEffect. Older
                // versions get the plain Ellipse, filled the same way without that field.
                if(3 <= getIDLVersion()){
                    Ellipse2 ellipse = new Ellipse2();
                    ellipse.Id = AOIDConverter.toBP(gfxrec.getID());
                    ellipse.modelId = AOIDConverter.toBP(gfxrec.getModelID());
                    // A record with no union ID is sent with unionId 0L.
                    ellipse.unionId = gfxrec.getUnionID() != null ? AOIDConverter.toBP(gfxrec.getUnionID()) : 0L;
                    ellipse.zOrder = gfxrec.getZOrder();

                    // Pen, brush, roundness and the shading flags are decoded from the record's
                    // data bytes as a rounded rectangle. Position and size come from the record
                    // itself.
                    ARoundedRectangle arounderectangle = ARoundedRectangle.fromByteArray(gfxrec.getData().getBytes());
                    arounderectangle.hasSymbolEffect();

                    // With a pen present, the width is raised to at least 1, so a stored width of
                    // 0 is sent as 1. With no pen, all three pen fields carry -1.
                    if(arounderectangle.getPen() != null){
                        ellipse.pen_color = arounderectangle.getPen().getColor();
                        ellipse.pen_style = arounderectangle.getPen().getStyle();
                        ellipse.pen_width = Math.max(1, arounderectangle.getPen().getWidth());
                    } else{
                        ellipse.pen_color = -1;
                        ellipse.pen_style = -1;
                        ellipse.pen_width = -1;
                    }

                    // A missing brush is sent as -1 in all three brush fields.
                    if(arounderectangle.getBrush() != null){
                        ellipse.brush_color = arounderectangle.getBrush().getColor();
                        ellipse.brush_color2 = arounderectangle.getBrush().getColor2();
                        ellipse.brush_type = arounderectangle.getBrush().getBrushType();
                    } else{
                        ellipse.brush_color = -1;
                        ellipse.brush_color2 = -1;
                        ellipse.brush_type = -1;
                    }

                    ellipse.roundness = new Position(arounderectangle.getRoundness().getX(), arounderectangle.getRoundness().getY());

                    ellipse.aPosition = new Position(gfxrec.getPosition().getX(), gfxrec.getPosition().getY());
                    ellipse.size = new Dimension(gfxrec.getSize().getX(), gfxrec.getSize().getY());
                    ellipse.isShaded = arounderectangle.isShaded();
                    ellipse.hasSymbolEffect = arounderectangle.hasSymbolEffect();

                    record.aEllipse2(ellipse);
                } else{
                    // Same mapping as the Ellipse2 branch, for clients below IDL version 3.
                    Ellipse ellipse = new Ellipse();
                    ellipse.Id = AOIDConverter.toBP(gfxrec.getID());
                    ellipse.modelId = AOIDConverter.toBP(gfxrec.getModelID());
                    ellipse.unionId = gfxrec.getUnionID() != null ? AOIDConverter.toBP(gfxrec.getUnionID()) : 0L;
                    ellipse.zOrder = gfxrec.getZOrder();

                    ARoundedRectangle arounderectangle = ARoundedRectangle.fromByteArray(gfxrec.getData().getBytes());
                    arounderectangle.hasSymbolEffect();

                    if(arounderectangle.getPen() != null){
                        ellipse.pen_color = arounderectangle.getPen().getColor();
                        ellipse.pen_style = arounderectangle.getPen().getStyle();
                        ellipse.pen_width = Math.max(1, arounderectangle.getPen().getWidth());
                    } else{
                        ellipse.pen_color = -1;
                        ellipse.pen_style = -1;
                        ellipse.pen_width = -1;
                    }

                    if(arounderectangle.getBrush() != null){
                        ellipse.brush_color = arounderectangle.getBrush().getColor();
                        ellipse.brush_color2 = arounderectangle.getBrush().getColor2();
                        ellipse.brush_type = arounderectangle.getBrush().getBrushType();
                    } else{
                        ellipse.brush_color = -1;
                        ellipse.brush_color2 = -1;
                        ellipse.brush_type = -1;
                    }

                    ellipse.roundness = new Position(arounderectangle.getRoundness().getX(), arounderectangle.getRoundness().getY());

                    ellipse.aPosition = new Position(gfxrec.getPosition().getX(), gfxrec.getPosition().getY());
                    ellipse.size = new Dimension(gfxrec.getSize().getX(), gfxrec.getSize().getY());
                    ellipse.isShaded = arounderectangle.isShaded();

                    record.aEllipse(ellipse);
                }

                arraylist.add(record);
                // With m_nMaxChunkSize 3, the third record arrives while countEllipses is 2, so
                // the three buffered records are written. The finally resets the counter and the
                // buffer even when writeChunk or the progress call throws, and that exception then
                // leaves push.
                if(countEllipses == m_nMaxChunkSize - 1){
                    try{
                        writeChunk(arraylist);
                        m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                    } finally{
                        countEllipses = 0;
                        arraylist.clear();
                    }
                } else{
                    countEllipses++;
                }
            }

            // Sends the remainder. With 7 records and chunk size 3, two chunks go out in the loop
            // and the seventh record is left with countEllipses at 1 and sent here. After an exact
            // multiple the counter is 0, so nothing is sent twice.
            if(countEllipses != 0 && !arraylist.isEmpty()){
                try{
                    writeChunk(arraylist);
                    m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                } finally{
                    countEllipses = 0;
                    arraylist.clear();
                }
            }
        } finally{
            // Closing runs on every exit path. A DLException from close is only printed, so it
            // does not replace an exception already leaving push.
            try{
                super.close();
            } catch(DLException dlexception){
                dlexception.printStackTrace();
            }
        }
    }
}
