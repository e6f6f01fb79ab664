/*
 * Record for a rule that holds a name, an XML document, a mapping definition, a description and an
 * active flag, all stored as given with no conversion. Each setter assigns its field and then
 * calls onSetValue. Field IDs 1 to 6 resolve through a static Field table built when the class
 * loads.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;

import java.lang.reflect.Field;

/**
 * Implementation of DL records.
 *
 */
public class ABORulesRec extends AArisRecord
	implements IBORulesRec {

	public int getTableID() {
		return 92;
	}

	protected Field getField(int nFieldID) {
		// IDs are one-based, so ID 6 gives index 5, which is m_Active.
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setName(String newName) {
		m_Name = newName;
		onSetValue();
	}
	public String getName() {
		return m_Name;
	}
	public void setXMLDoc(String newXMLDoc) {
		m_XMLDoc = newXMLDoc;
		onSetValue();
	}
	public String getXMLDoc() {
		return m_XMLDoc;
	}
	public void setMappingDef(String newMappingDef) {
		m_MappingDef = newMappingDef;
		onSetValue();
	}
	public String getMappingDef() {
		return m_MappingDef;
	}
	public void setDescription(String newDescription) {
		m_Description = newDescription;
		onSetValue();
	}
	public String getDescription() {
		return m_Description;
	}
	public void setActive(boolean newActive) {
		m_Active = newActive;
		onSetValue();
	}
	public boolean isActive() {
		return m_Active;
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public String m_Name;
	public String m_XMLDoc;
	public String m_MappingDef;
	public String m_Description;
	public boolean m_Active;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			// A name's position plus one is its field ID. A name without a matching public m_
			// field ends the loop early and leaves the later slots null.
			String strFieldName[] = new String[] {
			"ID",
			"Name",
			"XMLDoc",
			"MappingDef",
			"Description",
			"Active",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = ABORulesRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

}
