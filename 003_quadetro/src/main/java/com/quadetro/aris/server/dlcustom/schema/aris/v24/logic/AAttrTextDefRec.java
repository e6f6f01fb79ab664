/*
 * Maps an attribute row holding a type number, parent and language IDs and a styled text value
 * onto public m_ fields. The static block resolves them by reflection, and getField returns them
 * by 1-based column in list order. Text lives only as an AStyledDocument, and the String accessors
 * convert to and from it through the styled getter and setter. Setters store first and then call
 * onSetValue. The IDs pass through ADLOIDConversion between IOID and the stored IDLOID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrTextDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextDefRec extends AArisRecord implements IAttrTextDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public AStyledDocument m_TextValue;

	protected Field getField(int index) {
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			String s_arrayField[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TextValue" };
			g_arrayField = new Field[s_arrayField.length];
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrTextDefRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 101;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	public void setAttrTypeNum(int m_AttrTypeNum) {
		this.m_AttrTypeNum = m_AttrTypeNum;
		onSetValue();
	}

	public IOID getParentItemID() {
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	public void setParentItemID(IOID m_ParentItemID) {
		this.m_ParentItemID = ADLOIDConversion.toDL(m_ParentItemID);
		onSetValue();
	}

	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	public void setLanguageID(IOID m_LanguageID) {
		this.m_LanguageID = ADLOIDConversion.toDL(m_LanguageID);
		onSetValue();
	}

	public AStyledDocument getStyledTextValue() {
		return m_TextValue;
	}

	public void setStyledTextValue(AStyledDocument m_TextValue) {
		this.m_TextValue = m_TextValue;
		onSetValue();
	}

	/**
	 * Returns null when no styled text has been set.
	 */
	public String getTextValue() {
		// Nothing is cached here. Each call converts the current document with getPlainText, so
		// the result follows any later setStyledTextValue.
		AStyledDocument doc = getStyledTextValue();
		return doc == null ? null : doc.getPlainText();
	}

	public void setTextValue(String m_TextValue) {
		// Wrapping the string in a new AStyledDocument and delegating keeps one storage field and
		// a single onSetValue call per set.
		setStyledTextValue(new AStyledDocument(m_TextValue));
	}

}
