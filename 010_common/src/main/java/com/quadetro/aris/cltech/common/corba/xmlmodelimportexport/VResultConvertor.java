/*
 * Copies results field by field between the CORBA struct and the core class of the same name, in
 * both directions and for single values and one- and two-dimensional arrays. The error list goes
 * through VErrorMessagesConvertor, and the duration and success flag are copied unchanged. The
 * array forms call the single convert for each element, and the two-dimensional forms call the
 * one-dimensional form for each row.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public class VResultConvertor
{
	/**
	 * Null in gives null out; otherwise a new core object receives the converted error list and
	 * the two copied numbers.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult convert(VResult valueCorba)  
	{
		if (valueCorba == null)
			return null;

		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult valueCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult();
		valueCore.m_lstErrors = VErrorMessagesConvertor.convert(valueCorba.m_lstErrors);
		valueCore.m_lDuration = valueCorba.m_lDuration;
		valueCore.m_Success = valueCorba.m_Success;
		return valueCore;
	}

	public static VResult convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult valueCore)  
	{
		if (valueCore == null)
			return null;

		VResult valueCorba = new VResult();
		valueCorba.m_lstErrors = VErrorMessagesConvertor.convert(valueCore.m_lstErrors);
		valueCorba.m_lDuration = valueCore.m_lDuration;
		valueCorba.m_Success = valueCore.m_Success;
		return valueCorba;
	}
  
	/**
	 * A null array produces an empty array, while a null element yields a null element because the
	 * single convert returns null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[] convert(VResult[] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[0];

		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[valuesCorba.length];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	/**
	 * Each row passes through the one-dimensional convert, so a null row becomes an empty row:
	 * {null, {r}} becomes {{}, {r'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[][] convert(VResult[][] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[0][];

		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[][] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[valuesCorba.length][];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	public static VResult[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[] valuesCore)
	{
		if (valuesCore == null)
			return new VResult[0];

		VResult[] valuesCorba = new VResult[valuesCore.length];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}

	public static VResult[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[][] valuesCore)
	{
		if (valuesCore == null)
			return new VResult[0][];

		VResult[][] valuesCorba = new VResult[valuesCore.length][];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}
}
