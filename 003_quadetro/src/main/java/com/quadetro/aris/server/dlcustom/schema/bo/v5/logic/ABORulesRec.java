/*
 * Keeps a row of four strings and an active flag as public fields, accessible by reflection
 * through a Field array that the static block builds once and getField reads by 1-based index.
 * None of the fields declared here is an ID, so no ADLOIDConversion is used and values are stored
 * as given. Every setter calls onSetValue after the store.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBORulesRec;

import java.lang.reflect.Field;

public class ABORulesRec
	extends AArisRecord
	implements IBORulesRec {

	// fields

	public String m_Name;
	public String m_XMLDoc;
	public String m_MappingDef;
	public String m_Description;
	public boolean m_Active;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"Name",
				"XMLDoc",
				"MappingDef",
				"Description",
				"Active"
			};
			// The array length follows the name list, here six entries, so each new name needs a
			// matching public m_ field.
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = ABORulesRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// Index 6 gives g_arrayField[5], which is m_Active; index 0 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 92;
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

	public String getXMLDoc() {
		return m_XMLDoc;
	}

	public void setXMLDoc(String value) {
		m_XMLDoc = value;
		onSetValue( );
	}

	public String getMappingDef() {
		return m_MappingDef;
	}

	public void setMappingDef(String value) {
		m_MappingDef = value;
		onSetValue( );
	}

	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String value) {
		m_Description = value;
		onSetValue( );
	}

	public boolean isActive() {
		return m_Active;
	}

	public void setActive(boolean value) {
		m_Active = value;
		onSetValue( );
	}

}
