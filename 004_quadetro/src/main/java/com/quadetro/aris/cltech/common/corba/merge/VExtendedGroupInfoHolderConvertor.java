/*
 * Converts extended-group-info holders between the CORBA type in this package and the core merge
 * type of the same name, in both directions. Each single-holder conversion creates a new holder
 * and passes its value to VExtendedGroupInfoConvertor. The array and two-dimensional overloads
 * apply the single conversion to each element. Null handling depends on the shape of the input: a
 * null holder gives null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VExtendedGroupInfoHolderConvertor
{

	/**
	 * The holder object returned is always new. Whether its value shares state with the input
	 * depends on VExtendedGroupInfoConvertor.
	 */
	static public com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder convert(VExtendedGroupInfoHolder var)
	{
		if(var == null)
			return null;
		com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder val = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder();
		val.value = VExtendedGroupInfoConvertor.convert(var.value);
		return val;
	}

	static public VExtendedGroupInfoHolder convert(com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder val)
	{
		if(val == null)
			return null;
		VExtendedGroupInfoHolder var = new VExtendedGroupInfoHolder();
		var.value = VExtendedGroupInfoConvertor.convert(val.value);
		return var;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[] convert(VExtendedGroupInfoHolder[] var)
	{
		// A null array yields a zero-length array, never null, so callers can loop over the result
		// without checking it first. Null elements still map to null through the single-holder
		// overload.
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[0];
		com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[] val = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[var.length];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[][] convert(VExtendedGroupInfoHolder[][] var)
	{
		// Rows go through the one-dimensional overload, so a null row comes back as an empty array
		// rather than null. For example, the input {{h}, null} gives {{h'}, {}}.
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[][] val = new com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[var.length][];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public VExtendedGroupInfoHolder[] convert(com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[] val)
	{
		if(val == null)
			return new VExtendedGroupInfoHolder[0];
		VExtendedGroupInfoHolder[] var = new VExtendedGroupInfoHolder[val.length];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

	static public VExtendedGroupInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfoHolder[][] val)
	{
		if(val == null)
			return new VExtendedGroupInfoHolder[0][];
		VExtendedGroupInfoHolder[][] var = new VExtendedGroupInfoHolder[val.length][];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

}
