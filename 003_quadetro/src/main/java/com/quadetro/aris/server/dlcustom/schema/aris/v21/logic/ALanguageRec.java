/*
 * Maps one language row onto public fields for reflective access. The static block binds columns 1
 * to 5 to the fields named in its list, and getField finds a column's field by subtracting one
 * from its number. The family ID is stored as IDLOID and converted to or from IOID through
 * ADLOIDConversion on every access. Each setter ends by calling onSetValue. initializeIfNew adds
 * nothing to the superclass setup, because this record has no GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ILanguageRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALanguageRec extends AArisRecord implements ILanguageRec {
	// IDs
	public IDLOID m_FamilyID; // family ID
	// Fonts
	public ALogfont m_DefaultFont; // default font
	public short m_CodePage; // encoding code page
	private static Field[] g_arrayField = null;
	public short m_LocaleId; // locale ID

	
	public ALanguageRec()
	{
	}


	static 
	{
		try 
		{ // prepare reflection
			// This list sets the column order. LocaleId is column 3 and CodePage column 4,
			// although the declarations above put them the other way round.
			String[] arrayFieldName = new String[]{"ID", 
				"FamilyID", 
				"LocaleId", 
				"CodePage", 
				"DefaultFont"}; 

			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i) 
			{
				g_arrayField[i] = ALanguageRec.class.getField("m_" + arrayFieldName[i]);
			}
		} 
		catch (NoSuchFieldException e) 
		{
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex) 
	{
		// Column 0, or any column above 5, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[pIndex - 1];
	}


	public int getTableID() 
	{
		return 11;
	}


	public void initializeIfNew() 
	{
		super.initializeIfNew();
	}


	public IOID getFamilyID() 
	{
	    return ADLOIDConversion.toARIS (m_FamilyID);
	}


	public void setFamilyID(IOID pValue) 
	{
		m_FamilyID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public short getLocaleId() 
	{
		return m_LocaleId;
	}


	public void setLocaleId(short pValue) 
	{
		m_LocaleId = pValue;
		onSetValue();
	}


	public short getCodePage() 
	{
		return m_CodePage;
	}


	public void setCodePage(short pValue) 
	{
		m_CodePage = pValue;
		onSetValue();
	}


	public ALogfont getDefaultFont() 
	{
		return m_DefaultFont;
	}


	public void setDefaultFont(ALogfont pValue) 
	{
		m_DefaultFont = pValue;
		onSetValue();
	}
}
