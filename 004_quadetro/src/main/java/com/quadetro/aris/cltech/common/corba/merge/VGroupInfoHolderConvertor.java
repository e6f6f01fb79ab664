/*
 * Converts VGroupInfoHolder objects between this package and the core merge package, in both
 * directions. Each conversion builds a new holder and converts the wrapped group info through
 * VGroupInfoConvertor, and the array overloads apply that to each element. Null holders become
 * null, while null arrays become zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VGroupInfoHolderConvertor
{

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder convert(VGroupInfoHolder var)
	{
		// A null holder is returned as null. A holder with a null value still yields a new holder,
		// whose value is null because VGroupInfoConvertor returns null for null input.
		if(var == null)
			return null;
		com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder();
		val.value = VGroupInfoConvertor.convert(var.value);
		return val;
	}

	static public VGroupInfoHolder convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder val)
	{
		if(val == null)
			return null;
		VGroupInfoHolder var = new VGroupInfoHolder();
		var.value = VGroupInfoConvertor.convert(val.value);
		return var;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[] convert(VGroupInfoHolder[] var)
	{
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[0];
		com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[] val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[var.length];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[][] convert(VGroupInfoHolder[][] var)
	{
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[][] val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[var.length][];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public VGroupInfoHolder[] convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[] val)
	{
		if(val == null)
			return new VGroupInfoHolder[0];
		VGroupInfoHolder[] var = new VGroupInfoHolder[val.length];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

	static public VGroupInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfoHolder[][] val)
	{
		// A null outer array gives an empty array. Each null row becomes an empty row, since the
		// one-dimensional overload replaces null with a zero-length array.
		if(val == null)
			return new VGroupInfoHolder[0][];
		VGroupInfoHolder[][] var = new VGroupInfoHolder[val.length][];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

}
