/*
 * Copies import options field by field between the CORBA struct and the core class of the same
 * name, in both directions and for single values and one- and two-dimensional arrays. The two
 * identifier fields go through VSOIDConvertor, the locale id is copied as an int, and the schema
 * bytes are passed on as the same array reference. The array forms reuse the single-value convert
 * for each element and the one-dimensional form for each row.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VImportOptionsConvertor
{
	/**
	 * Null in gives null out; otherwise all four fields are set on a new core object.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions convert(VImportOptions valueCorba)  
	{
		if (valueCorba == null)
			return null;

		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions valueCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions();
		valueCore.m_ImportLanguageID = VSOIDConvertor.convert(valueCorba.m_ImportLanguageID);
		valueCore.m_GUILocaleId = valueCorba.m_GUILocaleId;
		valueCore.m_importGroupID = VSOIDConvertor.convert(valueCorba.m_importGroupID);
		// Only the reference is assigned, so both objects share one byte array and a change made
		// through either is seen by the other.
		valueCore.m_byteArrayXsdFile = valueCorba.m_byteArrayXsdFile;
		return valueCore;
	}

	public static VImportOptions convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions valueCore)  
	{
		if (valueCore == null)
			return null;

		VImportOptions valueCorba = new VImportOptions();
		valueCorba.m_ImportLanguageID = VSOIDConvertor.convert(valueCore.m_ImportLanguageID);
		valueCorba.m_GUILocaleId = valueCore.m_GUILocaleId;
		valueCorba.m_importGroupID = VSOIDConvertor.convert(valueCore.m_importGroupID);
		valueCorba.m_byteArrayXsdFile = valueCore.m_byteArrayXsdFile;
		return valueCorba;
	}
  
	/**
	 * A null array gives an empty array; a null element stays null because the single convert
	 * returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[] convert(VImportOptions[] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[0];

		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[valuesCorba.length];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	/**
	 * Rows pass through the one-dimensional convert, so a null row becomes a zero-length row:
	 * {null, {o}} becomes {{}, {o'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[][] convert(VImportOptions[][] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[0][];

		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[][] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[valuesCorba.length][];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	public static VImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[] valuesCore)
	{
		if (valuesCore == null)
			return new VImportOptions[0];

		VImportOptions[] valuesCorba = new VImportOptions[valuesCore.length];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}

	public static VImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[][] valuesCore)
	{
		if (valuesCore == null)
			return new VImportOptions[0][];

		VImportOptions[][] valuesCorba = new VImportOptions[valuesCore.length][];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}
}
