/*
 * Holds a row with three IDs, two short order numbers, a column width and a row flag as public
 * fields, so the base record class can read and write them by reflection. The static block builds
 * one Field per name in list order, and getField turns a 1-based index into that array position.
 * ID fields are kept as IDLOID and converted to IOID on read and back on write via
 * ADLOIDConversion. Every setter stores first and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceTreeSubjectRec
	extends AArisRecord
	implements IAnalysisInstanceTreeSubjectRec {

	// fields

	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_TreeSubjectID;
	public IDLOID m_StyleID;
	public short m_OrderNumX;
	public short m_OrderNumY;
	public int m_ColumnWidth;
	public boolean m_IsRow;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			// The order of this list fixes the column indexes: ID is 1 and IsRow is 8, so
			// inserting or moving a name shifts every index after it.
			String [] fieldNames = new String[] {
				"ID",
				"AnalysisInstanceID",
				"TreeSubjectID",
				"StyleID",
				"OrderNumX",
				"OrderNumY",
				"ColumnWidth",
				"IsRow"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = AAnalysisInstanceTreeSubjectRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// Index 8 gives g_arrayField[7], which is m_IsRow; index 0 or 9 is out of range and
		// throws.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 87;
	}

	public void initializeIfNew( ) {
		// Only the base initialization runs; none of the fields declared here gets a default in
		// this method.
		super.initializeIfNew( );

	}

	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(IOID value) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}

	public void setTreeSubjectID(IOID value) {
		m_TreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}

	public void setStyleID(IOID value) {
		m_StyleID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public short getOrderNumX() {
		return m_OrderNumX;
	}

	public void setOrderNumX(short value) {
		m_OrderNumX = value;
		onSetValue( );
	}

	public short getOrderNumY() {
		return m_OrderNumY;
	}

	public void setOrderNumY(short value) {
		m_OrderNumY = value;
		onSetValue( );
	}

	public int getColumnWidth() {
		return m_ColumnWidth;
	}

	public void setColumnWidth(int value) {
		m_ColumnWidth = value;
		onSetValue( );
	}

	public boolean isIsRow() {
		return m_IsRow;
	}

	public void setIsRow(boolean value) {
		m_IsRow = value;
		onSetValue( );
	}

}
