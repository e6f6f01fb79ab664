/*
 * Maps a row linking two IDs onto public IDLOID fields, which a static block resolves by
 * reflection into a Field array that getField reads by 1-based index. Getters and setters convert
 * between IOID and IDLOID with ADLOIDConversion. Each setter calls onSetValue only after the field
 * holds the new value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAnalysisInstanceSubCategRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSubCategRec
	extends AArisRecord
	implements IAnalysisInstanceSubCategRec {

	// fields

	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SubCategID;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"AnalysisInstanceID",
				"SubCategID"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = AAnalysisInstanceSubCategRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			// If a name has no matching public field, the loop stops there, so that entry and
			// every later one stay null after the trace is printed.
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 89;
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

	public IOID getSubCategID() {
		return ADLOIDConversion.toARIS(m_SubCategID);
	}

	public void setSubCategID(IOID value) {
		m_SubCategID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

}
