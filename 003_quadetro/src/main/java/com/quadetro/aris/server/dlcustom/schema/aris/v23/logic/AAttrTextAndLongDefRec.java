/*
 * Holds one row of table 109: an attribute type number, a parent item, a language, a styled text
 * value and an int value. The text is stored only as an AStyledDocument. getTextValue and
 * setTextValue are plain-string views that read from and write to that document. A static array
 * built once per class maps one-based field IDs to the public m_ fields by reflection. Each setter
 * ends in a call to onSetValue, either directly or through setStyledTextValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrTextAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextAndLongDefRec extends AArisRecord implements IAttrTextAndLongDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public AStyledDocument m_TextValue;

	public int m_LongValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// Field IDs follow this order from 1: "ID" 1, "TextValue" 5, "LongValue" 6. "m_ID" is
			// found among the inherited public fields.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TextValue", "LongValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrTextAndLongDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Valid IDs are 1 to 6. For example, ID 5 reads slot 4, the m_TextValue document rather
		// than a plain string.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 109; // tableidAttrTextAndLongDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrTextAndLongDefRec-Methoden */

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
		// This is the only place m_TextValue is assigned, so both text setters update the field
		// and call onSetValue through here.
		m_TextValue = TextValue;
		onSetValue();
	}

	@Override
	public int getLongValue() {
		return m_LongValue;
	}

	@Override
	public void setLongValue(int LongValue) {
		m_LongValue = LongValue;
		onSetValue();
	}

	@Override
	public String getTextValue() {
		// The plain text is taken from the styled document. If no document is set, this returns
		// null.
		AStyledDocument doc = getStyledTextValue();
		return doc == null ? null : doc.getPlainText();
	}

	@Override
	public void setTextValue(String TextValue) {
		// Builds a new document from the string and passes it through setStyledTextValue. That
		// replaces the previous document as a whole and calls onSetValue once.
		setStyledTextValue(new AStyledDocument(TextValue));
	}

}
