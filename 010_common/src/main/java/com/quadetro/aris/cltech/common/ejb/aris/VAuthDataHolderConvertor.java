/*
 * Converts VAuthDataHolder wrappers between this package and the core aris package, in both
 * directions, for single holders and one- and two-dimensional arrays. A single holder is rebuilt
 * as a new holder of the other type, and its value goes through VAuthDataConvertor, so any
 * user-defined convertor registered for VAuthData applies to the wrapped value. Arrays are
 * converted slot by slot through the next lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class VAuthDataHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder convert(VAuthDataHolder p_oSource)
	{
		// No registry lookup happens at holder level. A null holder returns null, and a holder
		// with a null value yields a new holder with a null value, since VAuthDataConvertor
		// returns null for null.
		if (p_oSource == null)
			return null;

		com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder oTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder();
		oTarget.value = VAuthDataConvertor.convert(p_oSource.value);
		return oTarget;
	}

	public static VAuthDataHolder convert(com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder p_oSource)
	{
		if (p_oSource == null)
			return null;

		VAuthDataHolder oTarget = new VAuthDataHolder();
		oTarget.value = VAuthDataConvertor.convert(p_oSource.value);
		return oTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[] convert(VAuthDataHolder[] p_aSource)
	{
		// Null input gives an empty array. In the two-dimensional form a null row likewise becomes
		// an empty row, so {null, {h}} turns into {{}, {h'}}.
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[0];
		com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[][] convert(VAuthDataHolder[][] p_aSource)
	{
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[0][];
		com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[][] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthDataHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthDataHolder[0];
		VAuthDataHolder[] aTarget = new VAuthDataHolder[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthDataHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[][] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthDataHolder[0][];
		VAuthDataHolder[][] aTarget = new VAuthDataHolder[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataHolderConvertor.convert(p_aSource[i]);
		return aTarget;
	}
}
