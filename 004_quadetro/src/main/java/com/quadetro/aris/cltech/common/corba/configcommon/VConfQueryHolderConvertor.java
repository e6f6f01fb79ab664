/*
 * Copies VConfQueryHolder objects between the CORBA holder in this package and the core
 * configcommon holder of the same name, in both directions and for single holders, arrays and
 * two-dimensional arrays. Each result holder is newly built and its value is passed through
 * VConfQueryConvertor. The array forms call the single-holder form for each element. A null single
 * holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfQueryHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder convert(VConfQueryHolder corba_vConfQueryHolder)
	{
		// A null holder yields null, not a holder with a null value.
		if (corba_vConfQueryHolder != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder vConfQueryHolder = new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder();
			vConfQueryHolder.value = VConfQueryConvertor.convert(corba_vConfQueryHolder.value);
			return vConfQueryHolder;
		}
		return null;
	}

	/**
	 * Reverse direction of the method above, with the same null rule.
	 */
	public static VConfQueryHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder vConfQueryHolder)
	{
		if (vConfQueryHolder != null)
		{
			VConfQueryHolder corba_vConfQueryHolder = new VConfQueryHolder();
			corba_vConfQueryHolder.value = VConfQueryConvertor.convert(vConfQueryHolder.value);
			return corba_vConfQueryHolder;
		}
		return null;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[] convert(VConfQueryHolder corba_vConfQueryHolder[])
	{
		if (corba_vConfQueryHolder != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder vConfQueryHolder[] = new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[corba_vConfQueryHolder.length];
			for (int i = 0; i < corba_vConfQueryHolder.length; i++)
			{
				// Null elements stay null in the result, since the single-holder form returns null
				// for them.
				vConfQueryHolder[i] = VConfQueryHolderConvertor.convert(corba_vConfQueryHolder[i]);
			}
			return vConfQueryHolder;
		}
		// A null array gives a new zero-length array, so this form never returns null.
		return new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[0];
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[][] convert(VConfQueryHolder corba_vConfQueryHolder[][])
	{
		if (corba_vConfQueryHolder != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder vConfQueryHolder[][] = new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[corba_vConfQueryHolder.length][];
			for (int i = 0; i < corba_vConfQueryHolder.length; i++)
			{
				// Each row goes through the one-dimensional form, so a null row becomes an empty
				// row: input {{h}, null} gives {{h'}, {}}.
				vConfQueryHolder[i] = VConfQueryHolderConvertor.convert(corba_vConfQueryHolder[i]);
			}
			return vConfQueryHolder;
		}
		return new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[0][];
	}

	public static VConfQueryHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder vConfQueryHolder[])
	{
		if (vConfQueryHolder != null)
		{
			VConfQueryHolder corba_vConfQueryHolder[] = new VConfQueryHolder[vConfQueryHolder.length];
			for (int i = 0; i < vConfQueryHolder.length; i++)
			{
				corba_vConfQueryHolder[i] = VConfQueryHolderConvertor.convert(vConfQueryHolder[i]);
			}
			return corba_vConfQueryHolder;
		}
		return new VConfQueryHolder[0];
	}

	public static VConfQueryHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder vConfQueryHolder[][])
	{
		if (vConfQueryHolder != null)
		{
			VConfQueryHolder corba_vConfQueryHolder[][] = new VConfQueryHolder[vConfQueryHolder.length][];
			for (int i = 0; i < vConfQueryHolder.length; i++)
			{
				// Same row rule as above: a null inner array turns into a zero-length array, never
				// a null row.
				corba_vConfQueryHolder[i] = VConfQueryHolderConvertor.convert(vConfQueryHolder[i]);
			}
			return corba_vConfQueryHolder;
		}
		return new VConfQueryHolder[0][];
	}

}
