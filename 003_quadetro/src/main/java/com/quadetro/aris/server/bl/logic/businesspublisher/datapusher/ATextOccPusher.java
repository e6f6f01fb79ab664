/*
 * Pushes text occurrence records to the transfer interface in chunks. The constructor binds the
 * inherited push state to Types.T_TEXTOCC through init. push converts each record from
 * allsetIterator into a TextOcc carrying IDs, z-order, flags, position and alignment, and wraps it
 * in a Record. It writes a chunk when the buffer reaches m_nMaxChunkSize records or the iterator
 * is exhausted, and reports progress after each write. close runs on every exit.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Position;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class ATextOccPusher extends ADataPusher {
	ATextOccPusher(ADataPushProcessData d, IBPDataTransfer trf, IUserObjectManager guem, String sName, int Type, IBPExportData expData, IWritableProgress p) {
		super(d, trf);
		try {
			super.init(sName, Type, Types.T_TEXTOCC, expData, guem, p);
		} catch (DLException e) {
			e.printStackTrace();
			throw initFailed(e);
		}
	}

	public void push(int nProgressID) throws CreateExportException { 
		try {
			ArrayList<Record> buffer = new ArrayList<Record>();
			Record tempR;
			int data_position_in_chunk = 0;
			for (boolean bMore = allsetIterator.hasNext(); bMore;) {
				ITextOccRec to = (ITextOccRec)allsetIterator.next();
				TextOcc o = new TextOcc();
				o.Id = AOIDConverter.toBP(to.getID());
				o.modelId = AOIDConverter.toBP(to.getModelID());
				o.zOrder = to.getZOrder();
				o.definitionId = AOIDConverter.toBP(to.getDefinitionID());
				// A missing union ID is sent as 0.
				o.unionId = to.getUnionID() != null ? AOIDConverter.toBP(to.getUnionID()) : 0;
				o.flags = to.getFlags();
				
				Position temp_position = new Position();
				temp_position.x = to.getPosition().getX();
				temp_position.y = to.getPosition().getY();
				o.aPosition = temp_position;
				o.alignment = to.getAlignment();
				// The size is always sent as 0 by 0; none is read from the record.
				o.size = new Dimension(0, 0);

				tempR = new Record();
				tempR.aTextOcc(o);
				buffer.add(tempR);
				// COLLECTING CHUNK
				bMore = allsetIterator.hasNext();
				// The counter reaches m_nMaxChunkSize - 1 exactly when the buffer holds a full
				// chunk, and the !bMore test writes the remainder, so 4 records with a chunk size
				// of 3 go out as 3 and 1.
				if ((data_position_in_chunk == (m_nMaxChunkSize - 1)) || !bMore) {
					try {
						writeChunk(buffer);
						m_ProgressAdapter.pending((byte) nProgressID, getPushProgressInformation());
					} finally {
						// RESETTING
						data_position_in_chunk = 0;
						// Reset in finally so a throwing writeChunk cannot leave stale records
						// counted.
						buffer.clear();
						buffer = new ArrayList<Record>();
					}
				} else
					data_position_in_chunk++;
			}
		} catch (DLException e1) {
			// A DLException is rethrown as a CreateExportException. close() runs in every case.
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
