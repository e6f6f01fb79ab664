/*
 * Links a chart ID to an AnalysisInstanceTreeSubject ID, each stored as a public IDLOID field so
 * the base record class can reach it by reflection. A static block resolves the Field objects,
 * together with the one for ID, into an array in list order, and getField reads it by 1-based
 * index. Accessors convert through ADLOIDConversion, and each setter stores the value and then
 * calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IChartAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartAnalysisInstanceTreeSubjectRec
	extends AArisRecord
	implements IChartAnalysisInstanceTreeSubjectRec {

	// fields

	public IDLOID m_ChartID;
	public IDLOID m_AnalysisInstanceTreeSubjectID;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"ChartID",
				"AnalysisInstanceTreeSubjectID"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = AChartAnalysisInstanceTreeSubjectRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 96;
	}

	public void initializeIfNew( ) {
		super.initializeIfNew( );

	}

	public IOID getChartID() {
		return ADLOIDConversion.toARIS(m_ChartID);
	}

	public void setChartID(IOID value) {
		m_ChartID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getAnalysisInstanceTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceTreeSubjectID);
	}

	public void setAnalysisInstanceTreeSubjectID(IOID value) {
		// The assignment comes before onSetValue, so anything that hook reads already sees the new
		// ID.
		m_AnalysisInstanceTreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

}
