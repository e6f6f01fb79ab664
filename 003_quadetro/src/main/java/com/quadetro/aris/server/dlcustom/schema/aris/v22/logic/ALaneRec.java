/*
 * Record for a lane with a model reference, pen and brush styling, start and end borders, a type,
 * an orientation and a global identifier. At class load nine field names, the inherited ID first,
 * are resolved so getField can return them by 1-based index. Setters assign the value and then
 * call onSetValue. The model reference is converted between DL and IOID forms on each access, and
 * initializeIfNew gives each new record its own GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ILaneRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALaneRec extends AArisRecord implements ILaneRec {

	public IDLOID m_ModelID;
	public APen m_Pen;
	public ABrush m_Brush;
	public int m_StartBorder;
	public int m_EndBorder;
	public int m_TypeNum;
	/**
	 * Held as a short, so setOrientation accepts only values from -32768 to 32767.
	 */
	public short m_Orientation;
	public IGUID m_GlobalID;

	private static Field g_arrayField[] = null;

	static {
		try {
			// Position in this list sets each index: 5 is StartBorder, 8 Orientation and 9
			// GlobalID. Every name must match an m_ field exactly, or the lookup stops at that
			// name.
			String a_arrayFieldName[] = { "ID", "ModelID", "Pen", "Brush",
					"StartBorder", "EndBorder", "TypeNum", "Orientation",
					"GlobalID" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = ALaneRec.class.getField("m_"
						+ a_arrayFieldName[i]);

		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		}
	}

	// field indices are 1-based
	protected Field getField(int length) {
		// An index of 0, or of 10 and above, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[length - 1];
	}

	public int getTableID() {
		return 40;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// Replaces whatever value the base initialization left in this field, and does so without
		// calling onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IOID getModelID() {
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	@Override
	public void setModelID(IOID ModelID) {
		// Stores the DL form; getModelID converts it back on each call.
		m_ModelID = ADLOIDConversion.toDL(ModelID);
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

	@Override
	public ABrush getBrush() {
		return m_Brush;
	}

	@Override
	public void setBrush(ABrush Brush) {
		m_Brush = Brush;
		onSetValue();
	}

	@Override
	public int getStartBorder() {
		return m_StartBorder;
	}

	@Override
	public void setStartBorder(int StartBorder) {
		m_StartBorder = StartBorder;
		onSetValue();
	}

	@Override
	public int getEndBorder() {
		return m_EndBorder;
	}

	@Override
	public void setEndBorder(int EndBorder) {
		m_EndBorder = EndBorder;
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
	public short getOrientation() {
		return m_Orientation;
	}

	@Override
	public void setOrientation(short Orientation) {
		m_Orientation = Orientation;
		onSetValue();
	}

	@Override
	public IGUID getGlobalID() {
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(IGUID GlobalID) {
		m_GlobalID = GlobalID;
		onSetValue();
	}
}
