/*
 * Pushes text definition records to the transfer interface in chunks, sending only each record's
 * converted ID. The constructor binds the inherited push state to Types.T_TEXTDEF through init.
 * push reads allsetIterator and wraps each ID in a TextDef and a Record. It writes a chunk when
 * m_nMaxChunkSize records are buffered or the last record is reached, and reports progress after
 * each write. close runs however push ends.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.TextDef;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class ATextDefPusher extends ADataPusher {

	ATextDefPusher(ADataPushProcessData d, IBPDataTransfer trf,
			IUserObjectManager guem, String sName, int Type,
			IBPExportData expData, IWritableProgress p) {
		super(d, trf);
		try {
			super.init(sName, Type, Types.T_TEXTDEF, expData, guem, p);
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
			// bMore is refreshed after each record is buffered, so the last record triggers a
			// final, possibly partial chunk; an empty iterator writes no chunk at all.
			for (boolean bMore = allsetIterator.hasNext(); bMore;) {
				ITextDefRec od = (ITextDefRec) allsetIterator.next();
				
				TextDef o = new TextDef();
				o.Id = AOIDConverter.toBP(od.getID());
				
				tempR = new Record();
				tempR.aTextDef(o);
				buffer.add(tempR);
				// COLLECTING CHUNK
				bMore = allsetIterator.hasNext();
				// With a chunk size of 2 and 5 records, chunks of 2, 2 and 1 are written.
				if ((data_position_in_chunk == (m_nMaxChunkSize - 1))
						|| !bMore) {
					try {
						writeChunk(buffer);
						m_ProgressAdapter.pending((byte) nProgressID,
								getPushProgressInformation());
					} finally {
						// RESETTING
						data_position_in_chunk = 0;
						// Resetting in finally keeps the counter and buffer in step even when
						// writeChunk throws.
						buffer.clear();

						buffer = new ArrayList<Record>();
					}
				} else
					data_position_in_chunk++;
			}
		} catch (DLException e1) {
			// A DLException is rethrown as a CreateExportException. close() always runs.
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
