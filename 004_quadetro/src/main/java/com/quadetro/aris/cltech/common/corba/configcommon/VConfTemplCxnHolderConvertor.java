/*
 * Copies VConfTemplCxnHolder objects between the CORBA holder in this package and the core
 * configcommon holder of the same name, in both directions and for single holders, arrays and
 * two-dimensional arrays. Each result holder is newly built and its struct is passed through
 * VConfTemplCxnConvertor. The array forms call the single-holder form for each element. A null
 * single holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfTemplCxnHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder convert(VConfTemplCxnHolder corba_vConfTemplCxnHolder)
	{
		// A null holder maps to null, not to a holder with a null value.
		if (corba_vConfTemplCxnHolder != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder vConfTemplCxnHolder = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder();
			// VConfTemplCxnConvertor returns null for a null struct, so a holder with no value
			// comes back as a holder with no value.
			vConfTemplCxnHolder.value = VConfTemplCxnConvertor.convert(corba_vConfTemplCxnHolder.value);
			return vConfTemplCxnHolder;
		}
		return null;
	}

	public static VConfTemplCxnHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder vConfTemplCxnHolder)
	{
		if (vConfTemplCxnHolder != null)
		{
			VConfTemplCxnHolder corba_vConfTemplCxnHolder = new VConfTemplCxnHolder();
			corba_vConfTemplCxnHolder.value = VConfTemplCxnConvertor.convert(vConfTemplCxnHolder.value);
			return corba_vConfTemplCxnHolder;
		}
		return null;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder[] convert(VConfTemplCxnHolder corba_vConfTemplCxnHolder[])
	{
		if (corba_vConfTemplCxnHolder != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder vConfTemplCxnHolder[] = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder[corba_vConfTemplCxnHolder.length];
			for (int i = 0; i < corba_vConfTemplCxnHolder.length; i++)
			{
				// Null elements stay null, since the single-holder form returns null for them.
				vConfTemplCxnHolder[i] = VConfTemplCxnHolderConvertor.convert(corba_vConfTemplCxnHolder[i]);
			}
			return vConfTemplCxnHolder;
		}
		// A null array gives a new zero-length array, so this form never returns null.
		return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder[0];
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder[][] convert(VConfTemplCxnHolder corba_vConfTemplCxnHolder[][])
	{
		if (corba_vConfTemplCxnHolder != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder vConfTemplCxnHolder[][] = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder[corba_vConfTemplCxnHolder.length][];
			for (int i = 0; i < corba_vConfTemplCxnHolder.length; i++)
			{
				// Each row goes through the one-dimensional form, so a null row becomes an empty
				// row: {{h}, null} gives {{h'}, {}}.
				vConfTemplCxnHolder[i] = VConfTemplCxnHolderConvertor.convert(corba_vConfTemplCxnHolder[i]);
			}
			return vConfTemplCxnHolder;
		}
		return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder[0][];
	}

	public static VConfTemplCxnHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder vConfTemplCxnHolder[])
	{
		if (vConfTemplCxnHolder != null)
		{
			VConfTemplCxnHolder corba_vConfTemplCxnHolder[] = new VConfTemplCxnHolder[vConfTemplCxnHolder.length];
			for (int i = 0; i < vConfTemplCxnHolder.length; i++)
			{
				corba_vConfTemplCxnHolder[i] = VConfTemplCxnHolderConvertor.convert(vConfTemplCxnHolder[i]);
			}
			return corba_vConfTemplCxnHolder;
		}
		return new VConfTemplCxnHolder[0];
	}

	public static VConfTemplCxnHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxnHolder vConfTemplCxnHolder[][])
	{
		if (vConfTemplCxnHolder != null)
		{
			VConfTemplCxnHolder corba_vConfTemplCxnHolder[][] = new VConfTemplCxnHolder[vConfTemplCxnHolder.length][];
			for (int i = 0; i < vConfTemplCxnHolder.length; i++)
			{
				// Same row rule in this direction: null inner arrays come back as zero-length
				// arrays.
				corba_vConfTemplCxnHolder[i] = VConfTemplCxnHolderConvertor.convert(vConfTemplCxnHolder[i]);
			}
			return corba_vConfTemplCxnHolder;
		}
		return new VConfTemplCxnHolder[0][];
	}

}
