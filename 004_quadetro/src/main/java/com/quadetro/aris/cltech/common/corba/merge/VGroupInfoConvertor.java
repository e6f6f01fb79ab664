/*
 * Maps group-info structs between this package's CORBA form and the core merge form, in both
 * directions. Identifier fields pass through VSOIDConvertor, while the name string is assigned as
 * is. The array overloads reuse the single-object conversion for each element. A null struct maps
 * to null, and a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VGroupInfoConvertor
{

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfo convert(VGroupInfo var)
	{
		if(var == null)
			return null;
		com.quadetro.aris.cltech.common.core.merge.VGroupInfo val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfo();
		// Both identifiers are converted separately, so the parent ID is translated the same way
		// as the group's own ID. The name is an immutable string and is shared, not copied.
		val.m_groupID = VSOIDConvertor.convert(var.m_groupID);
		val.m_parentGroupID = VSOIDConvertor.convert(var.m_parentGroupID);
		val.m_sName = var.m_sName;
		return val;
	}

	static public VGroupInfo convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfo val)
	{
		if(val == null)
			return null;
		VGroupInfo var = new VGroupInfo();
		var.m_groupID = VSOIDConvertor.convert(val.m_groupID);
		var.m_parentGroupID = VSOIDConvertor.convert(val.m_parentGroupID);
		var.m_sName = val.m_sName;
		return var;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfo[] convert(VGroupInfo[] var)
	{
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[0];
		com.quadetro.aris.cltech.common.core.merge.VGroupInfo[] val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[var.length];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public com.quadetro.aris.cltech.common.core.merge.VGroupInfo[][] convert(VGroupInfo[][] var)
	{
		// A null outer array gives an empty array. Each null row becomes an empty row, because the
		// one-dimensional overload never returns null.
		if(var == null)
			return new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[0][];
		com.quadetro.aris.cltech.common.core.merge.VGroupInfo[][] val = new com.quadetro.aris.cltech.common.core.merge.VGroupInfo[var.length][];
		for(int i = 0; i < var.length; i++)
			val[i] = convert(var[i]);
		return val;
	}

	static public VGroupInfo[] convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfo[] val)
	{
		if(val == null)
			return new VGroupInfo[0];
		VGroupInfo[] var = new VGroupInfo[val.length];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

	static public VGroupInfo[][] convert(com.quadetro.aris.cltech.common.core.merge.VGroupInfo[][] val)
	{
		if(val == null)
			return new VGroupInfo[0][];
		VGroupInfo[][] var = new VGroupInfo[val.length][];
		for(int i = 0; i < val.length; i++)
			var[i] = convert(val[i]);
		return var;
	}

}
