/*
 * Converts VBOSubjectAnalysisItemHolder objects between this package's holder and the core holder,
 * singly and as one- or two-dimensional arrays. Each single conversion creates a fresh holder of
 * the other kind and converts only its value field through VBOSubjectAnalysisItemConvertor. The
 * array overloads loop over the single ones.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOSubjectAnalysisItemHolderConvertor
{

	/**
	 * A null holder gives null, not an empty holder. A holder whose value is null gives a new
	 * holder with a null value, because the item convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder convert(VBOSubjectAnalysisItemHolder corbaData)
	{
		if (corbaData == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder ret = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder();
		ret.value = VBOSubjectAnalysisItemConvertor.convert(corbaData.value);
		return ret;
	}

	/**
	 * The mirror of the method above, with the same null rules.
	 */
	public static VBOSubjectAnalysisItemHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder javaData)
	{
		if (javaData == null)
			return null;
		VBOSubjectAnalysisItemHolder ret = new VBOSubjectAnalysisItemHolder();
		ret.value = VBOSubjectAnalysisItemConvertor.convert(javaData.value);
		return ret;
	}
	
	/**
	 * Unlike the single overloads, a null array gives an empty array; null elements stay null at
	 * the same index.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[] convert(VBOSubjectAnalysisItemHolder[] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row turns into an empty row:
	 * {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[][] convert(VBOSubjectAnalysisItemHolder[][] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[][] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}

	/**
	 * Same rules in the other direction: a null array becomes an empty one, and null holders stay
	 * null.
	 */
	public static VBOSubjectAnalysisItemHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[] javaValue)
	{
		if (javaValue == null)
			return new VBOSubjectAnalysisItemHolder[0];
		VBOSubjectAnalysisItemHolder[] corbaValue = new VBOSubjectAnalysisItemHolder[javaValue.length];
		for (int i = 0; i < javaValue.length; i++)
			corbaValue[i] = convert(javaValue[i]);
		return corbaValue;
	}

	public static VBOSubjectAnalysisItemHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[][] javaValue)
	{
		if (javaValue == null)
			return new VBOSubjectAnalysisItemHolder[0][];
		VBOSubjectAnalysisItemHolder[][] corbaValue = new VBOSubjectAnalysisItemHolder[javaValue.length][];
		for (int i = 0; i < javaValue.length; i++)
			corbaValue[i] = convert(javaValue[i]);
		return corbaValue;
	}
	
}
