/*
 * Holds a row of a name, two folder IDs, two further strings and an int as public fields, which
 * the base record class reaches by reflection. The static block looks up one Field per listed
 * name, with the m_ prefix added, in list order, and getField reads that array with a 1-based
 * index. The folder IDs are stored as IDLOID and converted via ADLOIDConversion on every get and
 * set. The strings and the int are stored as given. Every setter calls onSetValue after the
 * assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBOProjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOProjectRec
	extends AArisRecord
	implements IBOProjectRec {

	// fields

	public String m_Name;
	public IDLOID m_TemplateFolderID;
	public IDLOID m_InstanceFolderID;
	public String m_ValueTypes;
	public String m_UserTypeNums;
	public int m_MaxIndex;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"Name",
				"TemplateFolderID",
				"InstanceFolderID",
				"ValueTypes",
				"UserTypeNums",
				"MaxIndex"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = ABOProjectRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// Index 7 gives g_arrayField[6], which is m_MaxIndex; index 1 gives the field looked up as
		// m_ID.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 99;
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

	public IOID getTemplateFolderID() {
		return ADLOIDConversion.toARIS(m_TemplateFolderID);
	}

	public void setTemplateFolderID(IOID value) {
		m_TemplateFolderID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getInstanceFolderID() {
		return ADLOIDConversion.toARIS(m_InstanceFolderID);
	}

	public void setInstanceFolderID(IOID value) {
		m_InstanceFolderID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public String getValueTypes() {
		return m_ValueTypes;
	}

	public void setValueTypes(String value) {
		m_ValueTypes = value;
		onSetValue( );
	}

	public String getUserTypeNums() {
		return m_UserTypeNums;
	}

	public void setUserTypeNums(String value) {
		m_UserTypeNums = value;
		onSetValue( );
	}

	public int getMaxIndex() {
		return m_MaxIndex;
	}

	public void setMaxIndex(int value) {
		// The value is stored as given with no range check, so negative numbers are kept.
		m_MaxIndex = value;
		onSetValue( );
	}

}
