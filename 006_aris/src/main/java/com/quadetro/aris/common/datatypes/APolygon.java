/*
 * Polygon shape whose binary form is the AGfxObject pen and brush header, followed by a filled
 * flag, a point count, and that many x,y int pairs. readData and writeData keep this order
 * symmetric. An unfilled polygon is represented by a null brush, so getBrush falls back to the
 * transparent default.
 */
package com.quadetro.aris.common.datatypes;

import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class APolygon extends AGfxObject {

	private APosition[] m_Points;

	private static final boolean GK_ADAPTED_DATA_LAYER = false;
	
	/**
	 * m_Points has no initializer, so the points that readData sets while this constructor runs
	 * are not overwritten afterward.
	 */
	private APolygon(byte [] p_Data, boolean p_bReadTable2) {
		readData(p_Data, p_bReadTable2);
	}
	
	public APolygon() {
	}
	
	
	/**
	 * Returns an APolygon read from the current binary format.
	 * 
	 * @param p_Data the byte array.
	 * @return the newly constructed APolygon
	 */
	public static APolygon fromByteArray(byte [] p_Data) {
		return new APolygon(p_Data, true);
	}	

	/**
	 * Returns an APolygon read from the old binary format.
	 * 
	 * @param p_Data the byte array.
	 * @return the newly constructed APolygon
	 */
	public static APolygon fromByteArrayOldFormat(byte [] p_Data) {
		return new APolygon(p_Data, false);
	}	
		
	@Override
	protected void readData(InputStream p_Is, boolean p_bReadTable2) throws IOException {
		super.readData(p_Is, p_bReadTable2);

		boolean filled = readBool(p_Is);
		if (!filled) {
			setBrush(null);
		}
		
		int num = readInt(p_Is);
		// Each point takes 8 bytes, so with 40 bytes left at most 5 points are accepted. A
		// negative or larger count is rejected before the array is allocated.
		if (num < 0 || num > p_Is.available() / 8) {
			throw new IOException("Invalid number of polygon points: " + num);
		}
		APosition[] points = new APosition[num];
		for (int i = 0; i < num; i++) {
			int x = readInt(p_Is);
			int y = readInt(p_Is);
			points[i] = new APosition(x, y);
		}
		setPoints(points);
	}

	@Override
	protected void writeData(OutputStream p_Os) throws IOException {
		super.writeData(p_Os);

		int num = getPoints().length;
		// The filled flag is derived from the brush type rather than stored in its own field.
		writeBool(p_Os, isFilled());
		writeInt(p_Os, num);
		for (int i = 0; i < num; i++) {
			APosition pos = getPoints()[i];
			writeInt(p_Os, pos.getX());
			writeInt(p_Os, pos.getY());
		}

	}
	
	public boolean isFilled() {
        return getBrush().getBrushType() != ABrushType.TRANSPARENT.getOrdinal();
	}

	public void setFilled(boolean p_bFilled) {
		if (!p_bFilled) {
			setBrush(null);
		}
	}
	
	public APosition[] getPoints() {
		return m_Points;
	}

	public void setPoints(APosition[] p_Points) {
		m_Points = p_Points;
	}
}
