/*
 * Converts export-option holders in both directions between the CORBA holder in this package and
 * the core holder of the same name, for single holders and for one- and two-dimensional arrays.
 * Each single-holder conversion builds a new holder and passes the wrapped value through
 * VExportOptionsConvertor. The array forms call the single form for each element, and the
 * two-dimensional forms call the one-dimensional form for each row.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public class VExportOptionsHolderConvertor
{
	/**
	 * Returns null for a null holder; otherwise returns a fresh core holder whose value is
	 * whatever VExportOptionsConvertor returns for the wrapped value.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder convert(VExportOptionsHolder valueCorba)
	{
		if (valueCorba == null)
			return null;
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder valueCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder();
		valueCore.value = VExportOptionsConvertor.convert(valueCorba.value);
		return valueCore;
	}

	public static VExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder valueCore)
	{
		if (valueCore == null)
			return null;
		VExportOptionsHolder valueCorba = new VExportOptionsHolder();
		valueCorba.value = VExportOptionsConvertor.convert(valueCore.value);
		return valueCorba;
	}
  
	/**
	 * A null array yields an empty array rather than null, while a null element maps to a null
	 * element because the single-holder convert returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[] convert(VExportOptionsHolder[] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[0];
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[valuesCorba.length];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	/**
	 * Each row goes through the one-dimensional convert, so a null row becomes an empty row, not
	 * null: {null, {h}} turns into {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[][] convert(VExportOptionsHolder[][] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[][] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[valuesCorba.length][];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	public static VExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[] valuesCore)
	{
		if (valuesCore == null)
			return new VExportOptionsHolder[0];
		VExportOptionsHolder[] valuesCorba = new VExportOptionsHolder[valuesCore.length];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}

	public static VExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[][] valuesCore)
	{
		if (valuesCore == null)
			return new VExportOptionsHolder[0][];
		VExportOptionsHolder[][] valuesCorba = new VExportOptionsHolder[valuesCore.length][];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}
}
