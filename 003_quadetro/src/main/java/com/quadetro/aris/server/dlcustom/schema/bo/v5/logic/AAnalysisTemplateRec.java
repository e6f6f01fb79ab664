/*
 * Keeps a row of three strings and one folder ID as public fields, reachable by reflection through
 * a Field array built once in the static block and read by 1-based index in getField. The string
 * fields pass through unchanged. The folder ID is stored as IDLOID and converted with
 * ADLOIDConversion on each get and set. Each setter stores the value before calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAnalysisTemplateRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisTemplateRec
	extends AArisRecord
	implements IAnalysisTemplateRec {

	// fields

	public String m_Name;
	public String m_XMLDef;
	public String m_Description;
	public IDLOID m_FolderID;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"Name",
				"XMLDef",
				"Description",
				"FolderID"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				// Class.getField throws NoSuchFieldException for any name that has no public m_
				// field, and the catch below handles it.
				g_arrayField[i] = AAnalysisTemplateRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// Index 5 gives g_arrayField[4], which is m_FolderID; index 1 gives the field looked up as
		// m_ID.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 84;
	}

	public void initializeIfNew( ) {
		super.initializeIfNew( );

	}

	public String getName() {
		return m_Name;
	}

	public void setName(String value) {
		m_Name = value;
		onSetValue( );
	}

	public String getXMLDef() {
		return m_XMLDef;
	}

	public void setXMLDef(String value) {
		m_XMLDef = value;
		onSetValue( );
	}

	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String value) {
		m_Description = value;
		onSetValue( );
	}

	public IOID getFolderID() {
		return ADLOIDConversion.toARIS(m_FolderID);
	}

	public void setFolderID(IOID value) {
		m_FolderID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

}
