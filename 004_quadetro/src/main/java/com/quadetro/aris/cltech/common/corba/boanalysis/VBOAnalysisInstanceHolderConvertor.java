/*
 * Translates VBOAnalysisInstance holders between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single conversion
 * makes a new holder and converts its value through VBOAnalysisInstanceConvertor, and the array
 * forms loop over the narrower forms. A null single holder maps to null, while a null array maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisInstanceHolderConvertor
{
	/**
	 * Returns a new core holder whose value is the converted CORBA value; the input holder itself
	 * is left unchanged.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder convert(VBOAnalysisInstanceHolder corbaHolder)
	{
		if(corbaHolder == null)
			return null;
		else
		{
			com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder holder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder();
			holder.value = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstanceConvertor.convert(corbaHolder.value);
			return holder;
		}
	}

	public static VBOAnalysisInstanceHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder coreHolder)
	{
		if(coreHolder == null)
			return null;
		else
		{
			VBOAnalysisInstanceHolder vboanalysisinstanceholder = new VBOAnalysisInstanceHolder();
			vboanalysisinstanceholder.value = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstanceConvertor.convert(coreHolder.value);
			return vboanalysisinstanceholder;
		}
	}

	/**
	 * The output array always has the input's length. A null element stays null in the result,
	 * because each slot goes through the single-holder convert.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder[] convert(VBOAnalysisInstanceHolder ac_corbaHolder[])
	{
		if(ac_corbaHolder == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder holders[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder[ac_corbaHolder.length];
			for(int i = 0; i < ac_corbaHolder.length; i++)
				holders[i] = convert(ac_corbaHolder[i]);

			return holders;
		}
	}

	/**
	 * Each row goes through the one-dimensional convert, so a null row becomes an empty row rather
	 * than null. For example, {null, {h}} yields {[], [h']}, where h' is the converted h.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder[][] convert(VBOAnalysisInstanceHolder aac_corbaHolder[][])
	{
		if(aac_corbaHolder == null)
			return (new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder[0][]);
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder holders[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder[aac_corbaHolder.length][];
		for(int i = 0; i < aac_corbaHolder.length; i++)
			holders[i] = convert(aac_corbaHolder[i]);

		return holders;
	}

	public static VBOAnalysisInstanceHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder ac_coreHolder[])
	{
		if(ac_coreHolder == null)
		{
			return new VBOAnalysisInstanceHolder[0];
		} else
		{
			VBOAnalysisInstanceHolder holders[] = new VBOAnalysisInstanceHolder[ac_coreHolder.length];
			for(int i = 0; i < ac_coreHolder.length; i++)
				holders[i] = convert(ac_coreHolder[i]);

			return holders;
		}
	}

	public static VBOAnalysisInstanceHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceHolder aac_coreHolder[][])
	{
		if(aac_coreHolder == null)
			return new VBOAnalysisInstanceHolder[0][];
		VBOAnalysisInstanceHolder holders[][] = new VBOAnalysisInstanceHolder[aac_coreHolder.length][];
		for(int i = 0; i < aac_coreHolder.length; i++)
			holders[i] = convert(aac_coreHolder[i]);

		return holders;
	}
}
