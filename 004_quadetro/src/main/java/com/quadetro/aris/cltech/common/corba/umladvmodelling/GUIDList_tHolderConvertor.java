/*
 * Copies GUIDList_t holders between this package's CORBA-side type and the core-package
 * GUIDList_tHolder, in both directions, for single holders and for one- and two-dimensional
 * arrays. The overload used is chosen by the static type of the argument. Each array overload
 * allocates a result of the same length and fills it by calling the overload one dimension lower.
 * That chain ends in the single-holder convert, which creates a new holder and passes its value
 * through VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class GUIDList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder convert(GUIDList_tHolder bi)
	{
		// A null holder maps to null, whereas the array overloads below map a null array to an
		// empty one.
		if (null == bi)
			return null;
		com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder core = new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder();
		core.value = VGUIDConvertor.convert(bi.value);
		return core;
	}

	public static GUIDList_tHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder bi)
	{
		if (null == bi)
			return null;
		GUIDList_tHolder core = new GUIDList_tHolder();
		core.value = VGUIDConvertor.convert(bi.value);
		return core;
	}

	public static com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[] convert(GUIDList_tHolder bi[])
	{
		// A null array becomes a zero-length array, and a null element inside a non-null array
		// becomes null through the single-holder overload.
		if (null == bi)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[0];
		com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder core[] = new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[bi.length];
		for (int i=0; i<bi.length; i++)
			core[i] = convert(bi[i]);
		return core;
	}
	
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[][] convert(GUIDList_tHolder bi[][])
	{
		// Rows go through the one-dimensional overload, so a null row turns into an empty array:
		// {{h}, null} yields {{converted h}, {}}, still of length 2.
		if (null == bi)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder core[][] = new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder [bi.length][];
		for (int i=0; i<bi.length; i++)
			core[i] = convert(bi[i]);
		return core;
	}
	
	public static GUIDList_tHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder core[])
	{
		if (null == core)
			return new GUIDList_tHolder[0];
		GUIDList_tHolder bi[] = new GUIDList_tHolder[core.length];
		for (int i=0; i<core.length; i++)
			bi[i] = convert(core[i]);
		return bi;
	}
	
	public static GUIDList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder core[][])
	{
		if (null == core)
			return new GUIDList_tHolder[0][];
		GUIDList_tHolder bi[][] = new GUIDList_tHolder[core.length][];
		for (int i=0; i<core.length; i++)
			bi[i] = convert(core[i]);
		return bi;
	}
  
}
