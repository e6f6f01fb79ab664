/*
 * Converts VActionObjectId holders between this CORBA package and the core package, in both
 * directions. It handles single holders, arrays and two-level arrays. Each single conversion
 * creates a fresh holder and passes the held value through VActionObjectIdConvertor. The array
 * forms loop over their elements and call the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VActionObjectIdHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder convert(VActionObjectIdHolder val)
	{
	// A null holder maps to null, unlike the array overloads, which return an empty array for null
	// input.
	if(val == null)
		return null;
	com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder res = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder();
	res.value = VActionObjectIdConvertor.convert(val.value);
	return res;
	}
	public static VActionObjectIdHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder val)
	{
	if(val == null)
		return null;
	VActionObjectIdHolder res = new VActionObjectIdHolder();
	res.value = VActionObjectIdConvertor.convert(val.value);
	return res;
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[] convert(VActionObjectIdHolder[] val)
	{
	// A null array gives a length-0 array. A null element stays null, because the single-holder
	// overload returns null for it.
	if(val == null)
		return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[0];
	com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder res[] = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[val.length];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[][] convert(VActionObjectIdHolder[][] val)
	{
	if(val == null)
		return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[0][];
	// Only the outer dimension is allocated here. Each row comes from the one-level overload, so a
	// null row becomes an empty array: for example, {{h, null}, null} turns into {{h', null}, {}}.
	com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder res[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[val.length][];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
	public static VActionObjectIdHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[] val)
	{
	if(val == null)
		return new VActionObjectIdHolder[0];
	VActionObjectIdHolder res[] = new VActionObjectIdHolder[val.length];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
	public static VActionObjectIdHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectIdHolder[][] val)
	{
	if(val == null)
		return new VActionObjectIdHolder[0][];
	VActionObjectIdHolder res[][] = new VActionObjectIdHolder[val.length][];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
}
