/*
 * Converts VAuthResultHolder wrappers between this package and the core aris package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each holder conversion
 * creates a new holder of the other type and passes its value through VAuthResultConvertor, which
 * may use a registered user-defined convertor. Array overloads convert each element through the
 * overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class VAuthResultHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder convert(VAuthResultHolder p_oSource)
	{
		// Only a null holder maps to null. A non-null holder always yields a new holder, even when
		// its value is null.
		if (p_oSource == null)
			return null;

		com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder oTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder();
		oTarget.value = VAuthResultConvertor.convert(p_oSource.value);
		return oTarget;
	}

	public static VAuthResultHolder convert(com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder p_oSource)
	{
		if (p_oSource == null)
			return null;

		VAuthResultHolder oTarget = new VAuthResultHolder();
		oTarget.value = VAuthResultConvertor.convert(p_oSource.value);
		return oTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[] convert(VAuthResultHolder[] p_aSource)
	{
		// A null array returns a length-0 array, so the result is never null; a null element stays
		// null in its slot.
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[0];
		com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[][] convert(VAuthResultHolder[][] p_aSource)
	{
		// A null row becomes an empty row: {{h1, null}, null} converts to {{h1', null}, {}}.
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[0][];
		com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[][] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthResultHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthResultHolder[0];
		VAuthResultHolder[] aTarget = new VAuthResultHolder[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthResultHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[][] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthResultHolder[0][];
		VAuthResultHolder[][] aTarget = new VAuthResultHolder[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}
}
