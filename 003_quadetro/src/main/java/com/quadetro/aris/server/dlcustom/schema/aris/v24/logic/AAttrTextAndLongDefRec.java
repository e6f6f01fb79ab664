/*
 * Holds an attribute row with a type number, parent and language IDs, a styled text document and
 * an int, in public m_ fields that reflection collects in list order for getField. The text is
 * stored only as an AStyledDocument. The String getter and setter are built on the styled
 * accessors, not on the field itself. Every setter ends in onSetValue after the new value is in
 * place. The IDs are converted between IOID and the stored IDLOID through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrTextAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextAndLongDefRec extends AArisRecord implements IAttrTextAndLongDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public AStyledDocument m_TextValue;
	public int m_LongValue;

	protected Field getField(int index) {
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			String s_arrayField[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TextValue", "LongValue" };
			g_arrayField = new Field[s_arrayField.length];
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrTextAndLongDefRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 109;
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

	public int getLongValue() {
		return m_LongValue;
	}

	public void setLongValue(int m_LongValue) {
		this.m_LongValue = m_LongValue;
		onSetValue();
	}

	/**
	 * This reads through getStyledTextValue, so a null m_TextValue gives null here.
	 */
	public String getTextValue() {
		// The plain string is not kept in a field of its own. Each call derives it from the
		// current document through getPlainText.
		AStyledDocument doc = getStyledTextValue();
		return doc == null ? null : doc.getPlainText();
	}

	public void setTextValue(String m_TextValue) {
		// Routing through setStyledTextValue makes onSetValue fire once. The stored document is
		// also never null afterwards, because new cannot yield null, so a later getTextValue
		// always takes the getPlainText branch.
		setStyledTextValue(new AStyledDocument(m_TextValue));
	}

}
