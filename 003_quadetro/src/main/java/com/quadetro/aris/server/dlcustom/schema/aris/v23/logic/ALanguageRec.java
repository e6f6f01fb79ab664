/*
 * Holds a record's family ID, locale ID, code page and default font, exposed through ILanguageRec.
 * A static block maps m_ID and the four fields, in that order, into g_arrayField by reflection.
 * getField reads that array with a 1-based index, so 5 yields m_DefaultFont. Setters assign the
 * value and then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ILanguageRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALanguageRec extends AArisRecord implements ILanguageRec
{
	public IDLOID m_FamilyID;
	public int m_LocaleId;
	public short m_CodePage;
	public ALogfont m_DefaultFont;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","FamilyID","LocaleId","CodePage","DefaultFont" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = ALanguageRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		// Slot 0 holds the field for index 1, so index 0 or anything above 5 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		return 11;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	@Override
	public IOID getFamilyID()
	{
		return ADLOIDConversion.toARIS(m_FamilyID);
	}

	@Override
	public void setFamilyID(IOID FamilyID)
	{
		// The family ID is stored in DL form; getFamilyID converts it back to an IOID on each call
		// rather than keeping a converted copy.
		m_FamilyID = ADLOIDConversion.toDL(FamilyID);
		onSetValue();
	}

	@Override
	public int getLocaleId()
	{
		return m_LocaleId;
	}

	@Override
	public void setLocaleId(int LocaleId)
	{
		m_LocaleId = LocaleId;
		onSetValue();
	}

	@Override
	public short getCodePage()
	{
		return m_CodePage;
	}

	@Override
	public void setCodePage(short CodePage)
	{
		m_CodePage = CodePage;
		onSetValue();
	}

	@Override
	public ALogfont getDefaultFont()
	{
		return m_DefaultFont;
	}

	@Override
	public void setDefaultFont(ALogfont DefaultFont)
	{
		m_DefaultFont = DefaultFont;
		onSetValue();
	}

}
