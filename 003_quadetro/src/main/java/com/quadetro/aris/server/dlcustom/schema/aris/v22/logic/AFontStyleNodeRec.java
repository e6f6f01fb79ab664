/*
 * Holds one font-style node row in public fields: a style-sheet ID and a language ID in DL form,
 * plus an ALogfont. The base record accesses these by reflection through 1-based field numbers,
 * using the static table and getField. The ID setters convert IOIDs to DL form and the getters
 * convert back. Every setter calls onSetValue after it assigns.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IFontStyleNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AFontStyleNodeRec extends AArisRecord implements IFontStyleNodeRec {

	public IDLOID				m_FontStyleSheetID;
	public IDLOID				m_LanguageID;
	public ALogfont				m_Font;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// Field numbers follow this order: FontStyleSheetID is 2, LanguageID is 3 and Font is
			// 4.
			String[] arrayFieldName = { "ID", "FontStyleSheetID", "LanguageID", "Font" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= AFontStyleNodeRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// For example, number 3 gives index 2, which is m_LanguageID. Numbers 0 or 5 and above
		// throw ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 13;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	/* ### FontStyleSheetID ### */

	public IOID getFontStyleSheetID()
	{
		return ADLOIDConversion.toARIS(m_FontStyleSheetID);
	}

	public void setFontStyleSheetID(IOID fontStyleSheetID)
	{
		m_FontStyleSheetID	= ADLOIDConversion.toDL(fontStyleSheetID);
		onSetValue();
	}

	/* ### LanguageID ### */

	public IOID getLanguageID()
	{
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	public void setLanguageID(IOID languageID)
	{
		m_LanguageID	= ADLOIDConversion.toDL(languageID);
		onSetValue();
	}

	/* ### Font ### */

	public ALogfont getFont()
	{
		return m_Font;
	}

	public void setFont(ALogfont font)
	{
		// The ALogfont reference is stored as passed, without a copy.
		m_Font	= font;
		onSetValue();
	}

}
