/*
 * Holds the values of one analysis-instance sheet record in public fields and exposes typed
 * accessors for them. Object-ID setters convert the incoming IOID to IDLOID with ADLOIDConversion
 * before storing it, and the getters convert back on every read. Every setter calls onSetValue
 * after it assigns the field. A static Field table built once at class load lets getField resolve
 * field IDs 1 to 6.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAnalysisInstanceSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records in the Analysis.
 *
 */
public class AAnalysisInstanceSheetRec extends AArisRecord implements IAnalysisInstanceSheetRec {
	
	/**
	 * Returns a fixed table number; each record class in this package returns a different one.
	 */
	public int getTableID() {
		return 90;
	}

	/**
	 * Field IDs start at 1, so ID 3 reads index 2, which is m_SheetID. An ID of 0 or above 6
	 * throws ArrayIndexOutOfBoundsException.
	 */
	protected Field getField(int nFieldID) {
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * onSetValue runs only after the field is assigned, so the field already holds the new value
	 * when it is called.
	 */
	public void setAnalysisInstanceID(IOID newAnalysisInstanceID) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(newAnalysisInstanceID);
		onSetValue();
	}
	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}
	public void setSheetID(IOID newSheetID) {
		m_SheetID = ADLOIDConversion.toDL(newSheetID);
		onSetValue();
	}
	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	public void setStyleID(IOID newStyleID) {
		m_StyleID = ADLOIDConversion.toDL(newStyleID);
		onSetValue();
	}
	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}
	/**
	 * Takes a short, so order numbers must fit in -32768..32767.
	 */
	public void setOrderNum(short newOrderNum) {
		m_OrderNum = newOrderNum;
		onSetValue();
	}
	public short getOrderNum() {
		return m_OrderNum;
	}
	public void setColumnWidth(int newColumnWidth) {
		m_ColumnWidth = newColumnWidth;
		onSetValue();
	}
	public int getColumnWidth() {
		return m_ColumnWidth;
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SheetID;
	public IDLOID m_StyleID;
	public short m_OrderNum;
	public int m_ColumnWidth;


	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			// A name's position plus one is its field ID, so reordering these names changes the
			// IDs that getField expects.
			String strFieldName[] = new String[] {
			"ID",
			"AnalysisInstanceID",
			"SheetID",
			"StyleID",
			"OrderNum",
			"ColumnWidth",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				// Class.getField finds only public fields, declared here or inherited, which is
				// why the data members are public.
				g_arrayField[k] = AAnalysisInstanceSheetRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			// A missing name stops the loop here, later slots stay null, and the class still
			// loads.
			e.printStackTrace();
		}
	}

}
