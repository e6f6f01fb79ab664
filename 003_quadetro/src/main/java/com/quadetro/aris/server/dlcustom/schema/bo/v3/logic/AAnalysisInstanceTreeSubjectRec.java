/*
 * Implements the table-87 record that places a tree subject in an analysis instance, with a style,
 * separate X and Y order numbers, a column width and a row flag. References are kept as IDLOID and
 * pass through ADLOIDConversion in each accessor, while the shorts, the int and the boolean are
 * stored as given. Every setter stores the value and then calls onSetValue. The static block fills
 * the reflection array that getField reads by 1-based index.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceTreeSubjectRec extends AArisRecord implements IAnalysisInstanceTreeSubjectRec {


	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_TreeSubjectID;
	public IDLOID m_StyleID;
	public short m_OrderNumX;
	public short m_OrderNumY;
	public int m_ColumnWidth;
	public boolean m_IsRow;

	private static Field[] g_arrayField = null;

	static {
		try {

			// The eight names map to indexes 1 to 8, so getField(5) returns m_OrderNumX and
			// getField(8) returns m_IsRow.
			final String[] arrayFieldName = new String[] { "ID", "AnalysisInstanceID", "TreeSubjectID", "StyleID",
					"OrderNumX", "OrderNumY", "ColumnWidth", "IsRow" };

			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; n++) {
				g_arrayField[n] = AAnalysisInstanceTreeSubjectRec.class.getField("m_" + arrayFieldName[n]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nIndex) {
		// An index of 0, or one above 8, falls outside the array. A slot left null by a failed
		// lookup is returned as null.
		return g_arrayField[nIndex - 1];
	}

	@Override
	public int getTableID() {

		return 87;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(IOID val) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}

	public void setTreeSubjectID(IOID val) {
		m_TreeSubjectID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}

	public void setStyleID(IOID val) {
		m_StyleID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public short getOrderNumX() {
		return m_OrderNumX;
	}

	public void setOrderNumX(short val) {
		m_OrderNumX = val;
		onSetValue();
	}

	public short getOrderNumY() {
		return m_OrderNumY;
	}

	public void setOrderNumY(short val) {
		m_OrderNumY = val;
		onSetValue();
	}

	public int getColumnWidth() {
		return m_ColumnWidth;
	}

	public void setColumnWidth(int val) {
		m_ColumnWidth = val;
		onSetValue();
	}

	public boolean isIsRow() {
		return m_IsRow;
	}

	public void setIsRow(boolean val) {
		m_IsRow = val;
		onSetValue();
	}

}
