/*
 * Record that places a tree subject inside an analysis instance, with a style, X and Y order
 * numbers, a column width and a row flag. The object IDs are stored as IDLOID and converted from
 * and to IOID by ADLOIDConversion on each set and get. Every setter calls onSetValue after it
 * assigns the field. The static Field table built at class load serves getField for field IDs 1 to
 * 8.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records in the Analysis.
 *
 */
public class AAnalysisInstanceTreeSubjectRec extends AArisRecord
	implements IAnalysisInstanceTreeSubjectRec {

	public int getTableID() {
		return 87;
	}

	/**
	 * IDs count from 1, so ID 8 gives index 7, m_IsRow, which is the last entry. ID 9 would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	protected Field getField(int nFieldID) {
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setAnalysisInstanceID(IOID newAnalysisInstanceID) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(newAnalysisInstanceID);
		onSetValue();
	}
	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}
	public void setTreeSubjectID(IOID newTreeSubjectID) {
		m_TreeSubjectID = ADLOIDConversion.toDL(newTreeSubjectID);
		onSetValue();
	}
	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	public void setStyleID(IOID newStyleID) {
		m_StyleID = ADLOIDConversion.toDL(newStyleID);
		onSetValue();
	}
	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}
	/**
	 * Takes a short, so order numbers are limited to -32768..32767, and a caller that casts from
	 * int wraps any larger value.
	 */
	public void setOrderNumX(short newOrderNumX) {
		m_OrderNumX = newOrderNumX;
		onSetValue();
	}
	public short getOrderNumX() {
		return m_OrderNumX;
	}
	public void setOrderNumY(short newOrderNumY) {
		m_OrderNumY = newOrderNumY;
		onSetValue();
	}
	public short getOrderNumY() {
		return m_OrderNumY;
	}
	public void setColumnWidth(int newColumnWidth) {
		m_ColumnWidth = newColumnWidth;
		onSetValue();
	}
	public int getColumnWidth() {
		return m_ColumnWidth;
	}
	public void setIsRow(boolean newIsRow) {
		m_IsRow = newIsRow;
		onSetValue();
	}
	public boolean isIsRow() {
		return m_IsRow;
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
    public IDLOID m_AnalysisInstanceID;
	public IDLOID m_TreeSubjectID;
	public IDLOID m_StyleID;
	public short m_OrderNumX;
	public short m_OrderNumY;
	public int m_ColumnWidth;
	public boolean m_IsRow;


	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			// A name's position plus one is its field ID, so inserting or moving a name shifts the
			// ID of every name after it.
			String strFieldName[] = new String[] {
			"ID",
			"AnalysisInstanceID",
			"TreeSubjectID",
			"StyleID",
			"OrderNumX",
			"OrderNumY",
			"ColumnWidth",
			"IsRow",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = AAnalysisInstanceTreeSubjectRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			// If a name has no public m_ field, the loop stops here, later slots stay null, and
			// only the printed stack trace records the failure.
			e.printStackTrace();
		}
	}

}
