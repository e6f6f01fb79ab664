/*
 * Converts import-option holders in both directions between the CORBA holder in this package and
 * the core holder of the same name. Each single-holder conversion wraps the result of
 * VImportOptionsConvertor for the held value in a newly created holder. The array forms call the
 * single form for each element, and the two-dimensional forms call the one-dimensional form for
 * each row, so nesting is handled one level at a time.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public class VImportOptionsHolderConvertor
{
	/**
	 * A null holder returns null; otherwise a new core holder receives the converted value.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder convert(VImportOptionsHolder valueCorba)
	{
		if (valueCorba == null)
			return null;
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder valueCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder();
		valueCore.value = VImportOptionsConvertor.convert(valueCorba.value);
		return valueCore;
	}

	public static VImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder valueCore)
	{
		if (valueCore == null)
			return null;
		VImportOptionsHolder valueCorba = new VImportOptionsHolder();
		valueCorba.value = VImportOptionsConvertor.convert(valueCore.value);
		return valueCorba;
	}
  
	/**
	 * A null array gives an empty array, not null; a null element becomes a null element because
	 * the single convert returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[] convert(VImportOptionsHolder[] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[0];
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[valuesCorba.length];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	/**
	 * Rows go through the one-dimensional convert, so a null row comes back as a zero-length row:
	 * {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[][] convert(VImportOptionsHolder[][] valuesCorba)
	{
		if (valuesCorba == null)
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[][] valuesCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[valuesCorba.length][];
		for (int i = 0; i < valuesCorba.length; i++)
			valuesCore[i] = convert(valuesCorba[i]);
		return valuesCore;
	}

	public static VImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[] valuesCore)
	{
		if (valuesCore == null)
			return new VImportOptionsHolder[0];
		VImportOptionsHolder[] valuesCorba = new VImportOptionsHolder[valuesCore.length];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}

	public static VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[][] valuesCore)
	{
		if (valuesCore == null)
			return new VImportOptionsHolder[0][];
		VImportOptionsHolder[][] valuesCorba = new VImportOptionsHolder[valuesCore.length][];
		for (int i = 0; i < valuesCore.length; i++)
			valuesCorba[i] = convert(valuesCore[i]);
		return valuesCorba;
	}
}
