/*
 * Record class with eight columns of its own plus an inherited ID, each exposed through a getter
 * and setter from its interface. A static initializer looks up the public fields by name once per
 * class load and stores them in an array, which getField then indexes from 1 so the base class can
 * reach columns by position. Setters assign the value first and then call the inherited
 * onSetValue. The model and union references are stored in DL form and converted to and from IOID
 * on every access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IGfxRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGfxRec extends AArisRecord implements IGfxRec {

	public IDLOID m_ModelID;
	public int m_ZOrder;
	public IDLOID m_UnionID;
	public ABLOB m_Data;
	public int m_TypeNum;
	public APosition m_Position;
	public APosition m_Size;
	public APen m_Pen;

	/**
	 * Filled once in the static block: slot i holds the field named "m_" plus the i-th entry of
	 * the name list, so the order of that list fixes every index.
	 */
	private static Field g_arrayField[] = null;

	static {
		try {
			// ID is not declared in this class, but Class.getField also searches inherited public
			// fields, so it resolves from the superclass. If any name fails, the loop stops at
			// that name, the later slots stay null, and the class still loads.
			String a_arrayFieldName[] = { "ID", "ModelID", "ZOrder", "UnionID",
					"Data", "TypeNum", "Position", "Size", "Pen" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = AGfxRec.class
						.getField("m_" + a_arrayFieldName[i]);

		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		}
	}

	// field indices are 1-based
	protected Field getField(int length) {
		// getField(3) returns m_ZOrder and getField(1) the inherited ID; 0 or any value above 9
		// throws ArrayIndexOutOfBoundsException.
		return g_arrayField[length - 1];
	}

	public int getTableID() {
		// Fixed value for this record class; each record class in this package returns a different
		// one.
		return 37;
	}

	/**
	 * Adds nothing to the base initialization, so no GUID is generated for this record.
	 */
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public IOID getModelID() {
		// The conversion runs on every read, while the stored value stays in DL form.
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	@Override
	public void setModelID(IOID ModelID) {
		m_ModelID = ADLOIDConversion.toDL(ModelID);
		// Runs after the assignment, so anything onSetValue reads already sees the new value.
		onSetValue();
	}

	@Override
	public int getZOrder() {
		return m_ZOrder;
	}

	@Override
	public void setZOrder(int ZOrder) {
		m_ZOrder = ZOrder;
		onSetValue();
	}

	@Override
	public IOID getUnionID() {
		return ADLOIDConversion.toARIS(m_UnionID);
	}

	@Override
	public void setUnionID(IOID UnionID) {
		m_UnionID = ADLOIDConversion.toDL(UnionID);
		onSetValue();
	}

	@Override
	public ABLOB getData() {
		return m_Data;
	}

	@Override
	public void setData(ABLOB Data) {
		m_Data = Data;
		onSetValue();
	}

	@Override
	public int getTypeNum() {
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int TypeNum) {
		m_TypeNum = TypeNum;
		onSetValue();
	}

	@Override
	public APosition getPosition() {
		return m_Position;
	}

	@Override
	public void setPosition(APosition Position) {
		m_Position = Position;
		onSetValue();
	}

	@Override
	public APosition getSize() {
		return m_Size;
	}

	@Override
	public void setSize(APosition Size) {
		m_Size = Size;
		onSetValue();
	}

	@Override
	public APen getPen() {
		return m_Pen;
	}

	@Override
	public void setPen(APen Pen) {
		m_Pen = Pen;
		onSetValue();
	}
}
