/*
 * Holds one record of seven values plus the ID in public fields, with a getter and a setter for
 * each value. Every setter assigns the value and then calls onSetValue. The static block maps
 * field numbers to these fields by reflection once per class load, and getField reads that map by
 * number. No value here needs conversion, so strings, flags and the int kind pass through
 * unchanged.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IKPIDefinitionRec;

import java.lang.reflect.Field;

public class AKPIDefinitionRec extends AArisRecord implements IKPIDefinitionRec {



	/* fields */
	public String 	m_Name;
	public String 	m_TypeName;
	public String 	m_FID;
	public boolean 	m_DefaultVisibleFlag;
	public boolean 	m_Immutable;
	public String 	m_GroupType;
	public int 	m_KPIKind;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			// Order here fixes the field numbers: position i is number i+1, so KPIKind, eighth, is
			// number 8. getField also finds public inherited fields, which is how "ID" resolves
			// even though m_ID is not declared in this class.
			String[] names = new String[] {
		  	"ID",
		  	"Name",
		  	"TypeName",
		  	"FID",
		  	"DefaultVisibleFlag",
		  	"Immutable",
		  	"GroupType",
		  	"KPIKind",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = AKPIDefinitionRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			// A name with no matching public field lands here. The array is already sized, so that
			// slot and every later one stay null and getField returns null for them.
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 55; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public String getName() {
		return m_Name;
	}
	
	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}

	public String getTypeName() {
		return m_TypeName;
	}
	
	public void setTypeName(String value) {
		m_TypeName = value;
		onSetValue();
	}

	public String getFID() {
		return m_FID;
	}
	
	public void setFID(String value) {
		m_FID = value;
		onSetValue();
	}

	public boolean isDefaultVisibleFlag() {
		return m_DefaultVisibleFlag;
	}
	
	public void setDefaultVisibleFlag(boolean value) {
		m_DefaultVisibleFlag = value;
		onSetValue();
	}

	public boolean isImmutable() {
		return m_Immutable;
	}
	
	public void setImmutable(boolean value) {
		m_Immutable = value;
		onSetValue();
	}

	public String getGroupType() {
		return m_GroupType;
	}
	
	public void setGroupType(String value) {
		m_GroupType = value;
		onSetValue();
	}

	public int getKPIKind() {
		return m_KPIKind;
	}
	
	public void setKPIKind(int value) {
		m_KPIKind = value;
		onSetValue();
	}

}
