/*
 * Record for an analysis template that holds its name, an XML definition string, a description and
 * a folder ID. The strings are stored and returned as given; only the folder ID is converted
 * between IOID and IDLOID by ADLOIDConversion. Each setter ends with onSetValue. getField resolves
 * field IDs 1 to 5 through a Field table built once at class load.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAnalysisTemplateRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Wrapper of Analysis template (Record)
 *
 */
public class AAnalysisTemplateRec extends AArisRecord
	implements IAnalysisTemplateRec {

	public int getTableID() {
		return 84;
	}

	/**
	 * ID 3 maps to index 2, which is m_XMLDef. IDs outside 1 to 5 throw.
	 */
	protected Field getField(int nFieldID) {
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
	/**
	 * The XML text is kept as a plain string; nothing here parses or checks it.
	 */
	public void setXMLDef(String newXMLDef) {
		m_XMLDef = newXMLDef;
		onSetValue();
	}
	public String getXMLDef() {
		return m_XMLDef;
	}
	public void setDescription(String newDescription) {
		m_Description = newDescription;
		onSetValue();
	}
	public String getDescription() {
		return m_Description;
	}
	/**
	 * Stores the converted DL form, not the IOID that was passed in.
	 */
	public void setFolderID(IOID newFolderID) {
		m_FolderID = ADLOIDConversion.toDL(newFolderID);
		onSetValue();
	}
	public IOID getFolderID() {
		return ADLOIDConversion.toARIS(m_FolderID);
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public String m_Name;
	public String m_XMLDef;
	public String m_Description;
	public IDLOID m_FolderID;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			String strFieldName[] = new String[] {
			"ID",
			"Name",
			"XMLDef",
			"Description",
			"FolderID",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = AAnalysisTemplateRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

}
