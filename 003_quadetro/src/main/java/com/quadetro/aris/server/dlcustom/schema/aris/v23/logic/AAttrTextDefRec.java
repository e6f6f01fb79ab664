/*
 * Holds one row of table 101: an attribute type number, a parent item, a language and a text
 * value. The text is stored as an AStyledDocument. The plain-string getter reads the document's
 * plain text, and the plain-string setter wraps the string in a new document. A static array built
 * once per class maps one-based field IDs to the public m_ fields by reflection, for the base
 * record's by-number access. Each setter reaches onSetValue after storing, directly or through
 * setStyledTextValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrTextDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextDefRec extends AArisRecord implements IAttrTextDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public AStyledDocument m_TextValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// Five names give field IDs 1 to 5: "ID" 1, "LanguageID" 4, "TextValue" 5. "m_ID" is
			// resolved from inherited public fields, as it is not declared here.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TextValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrTextDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Maps ID n to slot n-1. For example, ID 5 gives m_TextValue; 0 or 6 is out of range.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 101; // tableidAttrTextDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrTextDefRec-Methoden */

	@Override
	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	@Override
	public void setAttrTypeNum(int sAttrTypeNum) {
		m_AttrTypeNum = sAttrTypeNum;
		onSetValue();
	}

	@Override
	public IOID getParentItemID() {
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	@Override
	public void setParentItemID(IOID ParentItemID) {
		m_ParentItemID = ADLOIDConversion.toDL(ParentItemID);
		onSetValue();
	}

	@Override
	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	@Override
	public void setLanguageID(IOID LanguageID) {
		m_LanguageID = ADLOIDConversion.toDL(LanguageID);
		onSetValue();
	}
	@Override
	public AStyledDocument getStyledTextValue() {
		return m_TextValue;
	}

	@Override
	public void setStyledTextValue(AStyledDocument TextValue) {
		// Both text setters end up here, so m_TextValue has a single assignment point followed by
		// onSetValue.
		m_TextValue = TextValue;
		onSetValue();
	}

	@Override
	public String getTextValue() {
		// The result is read from the stored styled document. A null document gives null.
		AStyledDocument doc = getStyledTextValue();
		return doc == null ? null : doc.getPlainText();
	}

	@Override
	public void setTextValue(String TextValue) {
		// Routed through setStyledTextValue rather than assigning the field, so the change goes
		// through the same path as a styled update. Any earlier document is replaced entirely.
		setStyledTextValue(new AStyledDocument(TextValue));
	}

}
