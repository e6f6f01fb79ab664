/*
 * Implements the table-90 record that places a sheet inside an analysis instance, together with a
 * style, a short order number and a column width. The three references are held as IDLOID and
 * translated through ADLOIDConversion in each accessor, while the numeric fields are stored
 * directly. Each setter assigns the value and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IAnalysisInstanceSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSheetRec extends AArisRecord implements IAnalysisInstanceSheetRec {


	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SheetID;
	public IDLOID m_StyleID;
	public short m_OrderNum;
	public int m_ColumnWidth;

	private static Field[] g_arrayField = null;

	static {
		try {

			// The six names give indexes 1 to 6, so getField(1) is m_ID and getField(5) is
			// m_OrderNum. An index of 0, or one above 6, falls outside the array.
			final String[] arrayFieldName = new String[] { "ID", "AnalysisInstanceID", "SheetID", "StyleID", "OrderNum",
					"ColumnWidth" };

			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; n++) {
				g_arrayField[n] = AAnalysisInstanceSheetRec.class.getField("m_" + arrayFieldName[n]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nIndex) {
		// Subtracting one maps the 1-based column index onto the 0-based array that the static
		// block builds.
		return g_arrayField[nIndex - 1];
	}

	@Override
	public int getTableID() {

		return 90;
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

	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}

	public void setSheetID(IOID val) {
		m_SheetID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}

	public void setStyleID(IOID val) {
		m_StyleID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public short getOrderNum() {
		return m_OrderNum;
	}

	public void setOrderNum(short val) {
		m_OrderNum = val;
		onSetValue();
	}

	public int getColumnWidth() {
		return m_ColumnWidth;
	}

	public void setColumnWidth(int val) {
		m_ColumnWidth = val;
		onSetValue();
	}

}
