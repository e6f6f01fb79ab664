/*
 * Sends polygon graphics records to the transfer interface in chunks, choosing the Polygon2 or
 * Polygon transfer form by IDL version. The constructor binds the inherited state to
 * Types.T_POLYGON through init. push takes its records from recordMap and decodes each record's
 * stored bytes into an APolygon. It copies the points, pen, brush and fill into the transfer
 * struct and buffers the result as a Record. A chunk is written each time m_nMaxChunkSize records
 * are buffered, and the remainder is written after the loop. close runs on every exit, including
 * the early return when there is nothing to send.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Polygon;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Polygon2;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Position;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

class APolygonPusher extends ADataPusher {
	APolygonPusher(ADataPushProcessData d, IBPDataTransfer trf, IUserObjectManager guem,
			String sName, int Type, IBPExportData expData, IWritableProgress p) {
		super(d, trf);
		try {
			super.init(sName, Type, Types.T_POLYGON, expData, guem, p);
		} catch (DLException e) {
			e.printStackTrace();
			throw initFailed(e);
		}
	}

	/**
	 * Copies each point into a new Position at the same index, so the result always has the
	 * input's length; an empty array gives an empty result.
	 */
	private Position[] toCORBA(APosition[] idl_in) {
		Position[] result = new Position[idl_in.length];
		int ind = 0;
		for (int i = 0, l = idl_in.length; i < l; i++) {
			result[ind++] = new Position(idl_in[i].getX(), idl_in[i].getY());
		}

		return result;
	}

	@Override
	public void push(int nProgressID) throws CreateExportException {

		try {
			// 37 is the record category of polygon graphics
			Set rSet = recordMap.get(37);
			// A missing or empty set returns before any chunk is written; the finally block still
			// calls close.
			if ((rSet == null) || rSet.isEmpty())
				return;
			
			Object next;
			IGfxRec gfxrec;
			Record data;
			int data_position_in_chunk = 0;
			ArrayList<Record> buffer = new ArrayList<Record>();

			for (Iterator i = rSet.iterator(); i.hasNext();) {
				next = i.next();

				gfxrec = (IGfxRec) next;

				data = new Record();

				// IDL version 3 or higher gets Polygon2, which adds hasSymbolEffect to the Polygon
				// fields; older versions get Polygon.
				if (3 <= getIDLVersion()) {
					Polygon2 data1 = new Polygon2();
					data1.Id = AOIDConverter.toBP(gfxrec.getID());
					data1.modelId = AOIDConverter.toBP(gfxrec.getModelID());
					data1.unionId = gfxrec.getUnionID() != null ? AOIDConverter.toBP(gfxrec.getUnionID()) : 0;
					data1.zOrder = gfxrec.getZOrder();
					APolygon poly = APolygon.fromByteArray(gfxrec.getData().getBytes());
					data1.data = toCORBA(poly.getPoints());
					if (poly.getPen() != null) {
						data1.pen_color = poly.getPen().getColor();
						data1.pen_style = poly.getPen().getStyle();
						// A value of -1 in all three pen or brush fields marks an absent pen or
						// brush; a present pen's width is at least 1, so 0 becomes 1.
						data1.pen_width = Math.max(1, poly.getPen().getWidth()); 
					} else {
						data1.pen_color = -1;
						data1.pen_style = -1;
						data1.pen_width = -1;
					}
					if (poly.getBrush() != null) {
						data1.brush_color = poly.getBrush().getColor();
						data1.brush_color2 = poly.getBrush().getColor2();
						data1.brush_type = poly.getBrush().getBrushType();
					} else {
						data1.brush_color = -1;
						data1.brush_color2 = -1;
						data1.brush_type = -1;
					}
					data1.isFilled = poly.isFilled();
					data1.hasSymbolEffect = poly.hasSymbolEffect();
					data.aPolygon2(data1);
				} else {
					Polygon data1 = new Polygon();
					data1.Id = AOIDConverter.toBP(gfxrec.getID());
					data1.modelId = AOIDConverter.toBP(gfxrec.getModelID());
					data1.unionId = gfxrec.getUnionID() != null ? AOIDConverter
							.toBP(gfxrec.getUnionID()) : 0;
					data1.zOrder = gfxrec.getZOrder();
					APolygon poly = APolygon.fromByteArray(gfxrec.getData()
							.getBytes());
					data1.data = toCORBA(poly.getPoints());
					if (poly.getPen() != null) {
						data1.pen_color = poly.getPen().getColor();
						data1.pen_style = poly.getPen().getStyle();
						data1.pen_width = Math.max(1, poly.getPen().getWidth()); 
					} else {
						data1.pen_color = -1;
						data1.pen_style = -1;
						data1.pen_width = -1;
					}
					if (poly.getBrush() != null) {
						data1.brush_color = poly.getBrush().getColor();
						data1.brush_color2 = poly.getBrush().getColor2();
						data1.brush_type = poly.getBrush().getBrushType();
					} else {
						data1.brush_color = -1;
						data1.brush_color2 = -1;
						data1.brush_type = -1;
					}
					data1.isFilled = poly.isFilled();
					data.aPolygon(data1);
				}
				buffer.add(data);

				// COLLECTING CHUNK
				if (data_position_in_chunk == (m_nMaxChunkSize - 1)) {
					// Only full chunks are flushed inside the loop: the counter equals
					// m_nMaxChunkSize - 1 when the buffer holds m_nMaxChunkSize records, and the
					// partial rest is written after the loop.
					try {
						writeChunk(buffer);
						m_ProgressAdapter.pending((byte) nProgressID, getPushProgressInformation());
					} finally {
						// RESETTING
						data_position_in_chunk = 0;
						// Resetting in finally keeps counter and buffer in step even when
						// writeChunk throws.
						buffer.clear();
						buffer = new ArrayList();
					}
				} else
					data_position_in_chunk++;
			}
			// The counter is nonzero only when records were buffered since the last flush; with a
			// chunk size of 3 and 7 records the loop writes 3 and 3 and this writes the last 1,
			// while with 6 records the counter is 0 here and nothing more is sent.
			if ((data_position_in_chunk != 0) && !buffer.isEmpty()) {
				// flushing rest of buffer to cscommon
				try {
					writeChunk(buffer);
					m_ProgressAdapter.pending((byte) nProgressID, getPushProgressInformation());
				} finally {
					data_position_in_chunk = 0;
					buffer.clear();
				}
			}
		} finally {
			try {
				// A DLException from close is only printed, so it never replaces an exception
				// already leaving push.
				super.close();
			} catch (DLException e) {
				e.printStackTrace();
			}
		}
	}
}
