/*
 * Holds one record that ties an ALogfont to a font style sheet reference and a language reference.
 * Both references are IDLOID internally and are exposed as IOID through ADLOIDConversion. Each
 * setter calls onSetValue after storing its value. A static reflected-field table lets the base
 * class read and write the fields by number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IFontStyleNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AFontStyleNodeRec extends AArisRecord implements IFontStyleNodeRec {

	public IDLOID m_FontStyleSheetID;
	public IDLOID m_LanguageID;
	public ALogfont m_Font;

	private static Field[] g_arrayField = null;

	static {
		try {
			// There are four entries: ID is field 1, FontStyleSheetID is 2, LanguageID is 3 and
			// Font is 4.
			String arrayName[] = { "ID", "FontStyleSheetID", "LanguageID", "Font"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = AFontStyleNodeRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 13;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getFontStyleSheetID() {
		return ADLOIDConversion.toARIS(m_FontStyleSheetID);
	}
	
	public void setFontStyleSheetID(IOID value) {
		m_FontStyleSheetID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}
	
	public void setLanguageID(IOID value) {
		m_LanguageID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public ALogfont getFont() {
		return m_Font;
	}
	
	public void setFont(ALogfont value) {
		// The ALogfont reference is stored as given, without conversion.
		m_Font = value;
		onSetValue();
	}
}
