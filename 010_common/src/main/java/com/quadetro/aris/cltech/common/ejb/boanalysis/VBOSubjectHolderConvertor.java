/*
 * Converts VBOSubjectHolder objects between this package's holder and the core holder, singly and
 * as one- or two-dimensional arrays. A single conversion creates a new holder and converts its
 * value through VBOSubjectConvertor. The array overloads loop over the single overloads.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOSubjectHolderConvertor
{

	/**
	 * Returns null for a null holder. A holder whose value is null yields a new holder with a null
	 * value.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder convert(VBOSubjectHolder corbaData)
	{
		if (corbaData == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder ret = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder();
		ret.value = VBOSubjectConvertor.convert(corbaData.value);
		return ret;
	}

	/**
	 * The reverse direction, with the same null handling.
	 */
	public static VBOSubjectHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder javaData)
	{
		if (javaData == null)
			return null;
		VBOSubjectHolder ret = new VBOSubjectHolder();
		ret.value = VBOSubjectConvertor.convert(javaData.value);
		return ret;
	}
	
	/**
	 * A null array gives an empty array rather than null; null holders inside stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[] convert(VBOSubjectHolder[] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}

	/**
	 * Rows are converted one by one, so a null row becomes an empty array: {null} gives {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[][] convert(VBOSubjectHolder[][] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[][] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}

	/**
	 * Mirrors the array conversion above: empty for null, the same length otherwise.
	 */
	public static VBOSubjectHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[] javaValue)
	{
		if (javaValue == null)
			return new VBOSubjectHolder[0];
		VBOSubjectHolder[] corbaValue = new VBOSubjectHolder[javaValue.length];
		for (int i = 0; i < javaValue.length; i++)
			corbaValue[i] = convert(javaValue[i]);
		return corbaValue;
	}

	public static VBOSubjectHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectHolder[][] javaValue)
	{
		if (javaValue == null)
			return new VBOSubjectHolder[0][];
		VBOSubjectHolder[][] corbaValue = new VBOSubjectHolder[javaValue.length][];
		for (int i = 0; i < javaValue.length; i++)
			corbaValue[i] = convert(javaValue[i]);
		return corbaValue;
	}
	
}
