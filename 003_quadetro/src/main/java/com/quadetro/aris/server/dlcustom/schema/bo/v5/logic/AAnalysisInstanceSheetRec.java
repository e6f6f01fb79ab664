/*
 * Holds one row as public fields that the base record class can reach by reflection, with typed
 * getters and setters around them. The static block resolves one Field per column name in a fixed
 * order, and getField maps a 1-based column index onto that array. ID-valued columns are stored as
 * IDLOID and converted to and from IOID through ADLOIDConversion on every get and set. Each setter
 * calls onSetValue after storing the value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAnalysisInstanceSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSheetRec
	extends AArisRecord
	implements IAnalysisInstanceSheetRec {

	// fields

	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SheetID;
	public IDLOID m_StyleID;
	public short m_OrderNum;
	public int m_ColumnWidth;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"AnalysisInstanceID",
				"SheetID",
				"StyleID",
				"OrderNum",
				"ColumnWidth"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				// Class.getField also searches public inherited fields, so "m_ID" can resolve only
				// through a field inherited from a superclass, since none is declared here.
				g_arrayField[i] = AAnalysisInstanceSheetRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// Index 1 is ID, so index 3 gives m_SheetID; index 0 or 7 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 90;
	}

	public void initializeIfNew( ) {
		super.initializeIfNew( );

	}

	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(IOID value) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}

	public void setSheetID(IOID value) {
		m_SheetID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}

	public void setStyleID(IOID value) {
		m_StyleID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public short getOrderNum() {
		return m_OrderNum;
	}

	public void setOrderNum(short value) {
		m_OrderNum = value;
		onSetValue( );
	}

	public int getColumnWidth() {
		return m_ColumnWidth;
	}

	public void setColumnWidth(int value) {
		m_ColumnWidth = value;
		onSetValue( );
	}

}
