/*
 * Converts holders of group-info lists between this package and the core merge package, in both
 * directions. A single conversion makes a new holder and converts its array through the array
 * overload of VGroupInfoConvertor. The array overloads here repeat that for each holder. Null
 * holders map to null, and null arrays of holders map to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VGroupInfoList_tHolderConvertor
{

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder convert(VGroupInfoList_tHolder var)
	{
		if(var == null)
			return null;
		com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder();
		// The wrapped array goes through VGroupInfoConvertor's array overload. As a result, a
		// holder whose value is null comes out holding an empty array rather than null.
		val.value = VGroupInfoConvertor.convert(var.value);
		return val;
	}

	static public VGroupInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder val)
	{
		if(val == null)
			return null;
		VGroupInfoList_tHolder var = new VGroupInfoList_tHolder();
		var.value = VGroupInfoConvertor.convert(val.value);
		return var;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[] convert(VGroupInfoList_tHolder[] var)
	{
		// Each element is converted on its own, so the result has the same length and order as the
		// input, with null holders left as null.
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[0];
		com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[] val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[var.length];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[][] convert(VGroupInfoList_tHolder[][] var)
	{
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[][] val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[var.length][];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public VGroupInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[] val)
	{
		if(val == null)
			return new VGroupInfoList_tHolder[0];
		VGroupInfoList_tHolder[] var = new VGroupInfoList_tHolder[val.length];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

	static public VGroupInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[][] val)
	{
		if(val == null)
			return new VGroupInfoList_tHolder[0][];
		VGroupInfoList_tHolder[][] var = new VGroupInfoList_tHolder[val.length][];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

}
