/*
 * Stores one font style node: the font a font style sheet uses for one language. Its four columns
 * are bound to public m_ fields by a static reflection lookup whose array order is the column
 * order, and getField answers 1-based column requests from that array. The sheet and language IDs
 * are held as IDLOID and converted to and from IOID by ADLOIDConversion. Each setter calls
 * onSetValue once its field is written.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IFontStyleNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AFontStyleNodeRec
			extends AArisRecord
			implements IFontStyleNodeRec {

	/**
	 * Font style sheet this node belongs to.
	 */
	public IDLOID m_FontStyleSheetID;
	/**
	 * Language in which the font style sheet entry is saved.
	 */
	public IDLOID m_LanguageID;
	/**
	 * ALogfont structure representing  a font style node.
	 */
	public ALogfont m_Font;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"FontStyleSheetID",
				"LanguageID",
				"Font"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				// Each name gets the m_ prefix; ID is not declared here, so getField must find
				// m_ID among inherited public fields.
				g_arrayField[i] = AFontStyleNodeRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Column 4 maps to index 3, m_Font; column 0 or 5 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 13;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public IOID getFontStyleSheetID() {
		return ADLOIDConversion.toARIS(m_FontStyleSheetID);
	}

	@Override
	public void setFontStyleSheetID(final IOID _oidFontStyleSheetID) {
		m_FontStyleSheetID = ADLOIDConversion.toDL(_oidFontStyleSheetID);
		onSetValue();
	}

	@Override
	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	@Override
	public void setLanguageID(final IOID _oidLanguageID) {
		m_LanguageID = ADLOIDConversion.toDL(_oidLanguageID);
		onSetValue();
	}

	@Override
	public ALogfont getFont() {
		return m_Font;
	}

	@Override
	public void setFont(final ALogfont _Font) {
		m_Font = _Font;
		onSetValue();
	}

}
