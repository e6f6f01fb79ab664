/*
 * Holds one graphics shape built up by the reader (pen, brush, position, size, type number,
 * z-order and a list of points) and serializes it into a blob on request. Callers set the fields
 * and append points through addPoint, then getData picks a rounded rectangle or polygon by the
 * type number, applies pen and brush, and returns the shape's bytes. The IZOrder accessors share
 * the z-order field with getZOrder and setZOrder. The setData and setModelID setters throw instead
 * of storing.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;

import java.util.ArrayList;
import java.util.List;

public class AGfxRecord extends ARecordBase implements IGfxRec, IDrawable, IZOrder {

	private final IOID  m_IOID;
	private final IOID  m_ModelOID;
	private int m_nZOrder;
	private int m_Type;
	private APen m_Pen;
	private APosition m_Size;
	private APosition m_Pos;
	private IOID    m_UnionID;
	private ABrush   m_Brush;
	private int m_HasSymbolEffect;
	private boolean m_FilledOrShaded;

	// stores point positions for Rounded Rectangles and Polygons
	// First elem for RR is a roundness point.
	private List<APosition> m_Points = new ArrayList<>();

	public AGfxRecord(IOID oid, IOID modelOID) {
		m_IOID = oid;
		m_ModelOID = modelOID;
	}

	public ABrush getBrush() {
		return m_Brush;
	}

	public void setBrush(ABrush brush) {
		m_Brush = brush;
	}

	public void setFilledOrShaded(boolean filledOrShaded) {
		m_FilledOrShaded = filledOrShaded;
	}

	public void addPoint(APosition pos) {
		m_Points.add(pos);
	}

	public int getSymbolEffect() {
		return m_HasSymbolEffect;
	}

	public void setSymbolEffect(int symbolEffect) {
		m_HasSymbolEffect = symbolEffect;;
	}


	@Override
	public boolean canDraw() {
		// A position is the only requirement here; a missing size, pen or brush does not stop the
		// record from counting as drawable.
		return (m_Pos != null);
	}

	// ---- IZOrder ----

	@Override
	public int getAMLZOrder() {
		// Delegates to the same field as getZOrder, so the AML z-order and the record z-order
		// always match.
		return getZOrder();
	}

	@Override
	public void setAMLZOrder(int zOrder) {
		setZOrder(zOrder);
	}

	/****************************************************************************
	// Constructs a graphics object for the object database from the given points.
	****************************************************************************/
	@Override
	public ABLOB getData() {
		// Type 0 needs at least one added point, since the first point becomes the roundness and
		// get(0) throws IndexOutOfBoundsException on an empty list. Type 1 passes every point, in
		// the order added, to the polygon. Any other type returns null.
		switch (m_Type) {
		case 0: // rounded rectangle
			ARoundedRectangle rr = new ARoundedRectangle();
			setPenBrush(rr);
			// Only the rounded rectangle receives the filled or shaded flag; the polygon branch
			// ignores it.
			rr.setShaded(m_FilledOrShaded);
			// Only the value 1 switches the symbol effect on; any other value, including 2, leaves
			// the shape's default.
			if (m_HasSymbolEffect == 1) rr.setSymbolEffect(true);
			rr.setRoundness(m_Points.get(0));
			return new ABLOB(rr.toByteArray());

		case 1: // polygon
			APolygon poly = new APolygon();
			setPenBrush(poly);
			if (m_HasSymbolEffect == 1) poly.setSymbolEffect(true);
			poly.setPoints(m_Points.toArray(new APosition[m_Points.size()]));
			return new ABLOB(poly.toByteArray());
		default:
			return null;
		}
	}

	/**
	 * Shared by both shape branches so pen and brush are applied the same way.
	 */
	private void setPenBrush( AGfxObject obj ) {
		obj.setPen(m_Pen);
		obj.setBrush(m_Brush);
	}

	@Override
	public IOID getID() {
		return m_IOID;
	}

	@Override
	public IOID getModelID() {
		return m_ModelOID;
	}

	@Override
	public APen getPen() {
		return m_Pen;
	}

	@Override
	public APosition getPosition() {
		return m_Pos;
	}

	@Override
	public APosition getSize() {
		return m_Size;
	}

	@Override
	public int getTableID() {
		// Fixed value, independent of the shape type or contents.
		return 37;
	}

	@Override
	public int getTypeNum() {
		return m_Type;
	}

	@Override
	public IOID getUnionID() {
		return m_UnionID;
	}

	@Override
	public int getZOrder() {
		return m_nZOrder;
	}

	@Override
	public void setData(ABLOB data) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setModelID(IOID oid) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setPen(APen pen) {
		m_Pen = pen;
	}

	@Override
	public void setPosition(APosition pos) {
		m_Pos = pos;
	}

	@Override
	public void setSize(APosition size) {
		m_Size = size;
	}

	@Override
	public void setTypeNum(int type) {
		m_Type = type;
	}

	@Override
	public void setUnionID(IOID unionID) {
		m_UnionID = unionID;
	}

	@Override
	public void setZOrder(int zOrder) {
		m_nZOrder = zOrder;
	}

}
