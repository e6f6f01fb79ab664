/*
 * Streams object occurrence records to the transfer interface in chunks. The constructor binds the
 * inherited push state to Types.T_OBJOCC through init, and throws the exception built by
 * initFailed if init raises a DLException. push walks allsetIterator and maps each record's IDs,
 * geometry, pen, brush and GUIDs into an ObjOcc wrapped in a Record. Full or final buffers go out
 * through writeChunk, with progress reported after each write. close runs however push ends.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Position;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AObjOccPusher extends ADataPusher {

	AObjOccPusher(ADataPushProcessData d, IBPDataTransfer trf, IUserObjectManager guem, String sName, int Type, IBPExportData expData, IWritableProgress p) {
		super(d, trf);
		try {
			super.init(sName, Type, Types.T_OBJOCC, expData, guem, p);
		} catch (DLException e) {
			e.printStackTrace();
			throw initFailed(e);
		}
	}

	@Override
	public void push(int nProgressID) throws CreateExportException {

		try {
			ArrayList<Record> buffer = new ArrayList<Record>();
			Record tempR;
			int data_position_in_chunk = 0;
			// bMore is read once before the loop and refreshed after each record is buffered, so
			// the flush test knows whether the current record is the last; an empty iterator skips
			// the loop and writes nothing.
			for (boolean bMore = allsetIterator.hasNext(); bMore;) {
				IObjOccRec oo = (IObjOccRec)allsetIterator.next();
				ObjOcc o = new ObjOcc();
				o.Id = AOIDConverter.toBP(oo.getID());
				o.modelId = AOIDConverter.toBP(oo.getModelID());
				// A missing union ID is sent as 0.
				o.unionId = oo.getUnionID() != null ? AOIDConverter.toBP(oo.getUnionID()) : 0;
				o.zOrder = oo.getZOrder();
				o.definitionId = AOIDConverter.toBP(oo.getDefinitionID());
				o.flags = oo.getFlags();
				o.hints = oo.getHints();
				o.symbolNum = oo.getDefSymbolNum();
				Position position = new Position();
				position.x = oo.getPosition().getX();
				position.y = oo.getPosition().getY();
				o.aPosition = position;
				Dimension size = new Dimension();
				size.width = oo.getSize().getX();
				size.height = oo.getSize().getY();
				o.size = size;
				o.symbolGuid = oo.getSymbolGUID() != null ? oo.getSymbolGUID().toString() : "";
				if (oo.getPen() != null) {
					// A value of -1 in all three pen or brush fields marks an absent pen or brush;
					// a present pen's width is raised to at least 1, so a stored width of 0 is
					// sent as 1.
					o.pen_width = Math.max(1, oo.getPen().getWidth());
					o.pen_style = oo.getPen().getStyle();
					o.pen_color = oo.getPen().getColor();
				} else {
					o.pen_width = -1;
					o.pen_style = -1;
					o.pen_color = -1;
				}
				if (oo.getBrush() != null) {
					o.brush_type = oo.getBrush().getBrushType();
					o.brush_color2 = oo.getBrush().getColor2();
					o.brush_color = oo.getBrush().getColor();
				} else {
					o.brush_type = -1;
					o.brush_color2 = -1;
					o.brush_color = -1;
				}
				o.externalGuid = oo.getExternalGUID() != null ? oo.getExternalGUID().toString() : "";
				o.seqNum = oo.getSeqNum();
				tempR = new Record();
				tempR.aObjOcc(o);
				buffer.add(tempR);
				// COLLECTING CHUNK
				bMore = allsetIterator.hasNext();
				// The counter runs from 0 to m_nMaxChunkSize - 1, so a flush happens once the
				// buffer holds m_nMaxChunkSize records, or earlier for the last record; with a
				// chunk size of 3 and 7 records, chunks of 3, 3 and 1 are written.
				if ((data_position_in_chunk == (m_nMaxChunkSize - 1)) || !bMore) {
					try {
						writeChunk(buffer);
						m_ProgressAdapter.pending((byte) nProgressID, getPushProgressInformation());
					} finally {
						// RESETTING
						data_position_in_chunk = 0;
						// The reset sits in finally so counter and buffer start fresh even when
						// writeChunk or the progress call throws, though that exception still ends
						// push.
						buffer.clear();
						buffer = new ArrayList<Record>();
					}
				} else
					data_position_in_chunk++;
			}
		} catch (DLException e1) {
			// A DLException while reading records is rethrown as a CreateExportException.
			// close() runs in every case.
			e1.printStackTrace();
			CreateExportException cee = new CreateExportException();
			cee.initCause(e1);
			throw cee;
		} finally {
			try {
				super.close();
			} catch (DLException e) {
				e.printStackTrace();
			}
		}
	} 
}
