/*
 * Converts VAttrBlobDefActionObject holders between the CORBA and core packages, in both
 * directions. It handles single holders, arrays and two-level arrays. A single conversion creates
 * a new holder and converts the held value through VAttrBlobDefActionObjectConvertor, which may
 * pick a registered or subclass convertor. The array forms loop over their elements and reuse the
 * lower overloads.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrBlobDefActionObjectHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder convert(VAttrBlobDefActionObjectHolder val)
	{
	// A null holder gives null rather than an empty holder.
	if(val == null)
		return null;
	com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder res = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder();
	res.value = VAttrBlobDefActionObjectConvertor.convert(val.value);
	return res;
	}
	public static VAttrBlobDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder val)
	{
	if(val == null)
		return null;
	VAttrBlobDefActionObjectHolder res = new VAttrBlobDefActionObjectHolder();
	res.value = VAttrBlobDefActionObjectConvertor.convert(val.value);
	return res;
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[] convert(VAttrBlobDefActionObjectHolder[] val)
	{
	// A null array gives a length-0 array. A null element becomes null through the single-holder
	// overload, so the length is always preserved.
	if(val == null)
		return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[0];
	com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder res[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[val.length];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[][] convert(VAttrBlobDefActionObjectHolder[][] val)
	{
	if(val == null)
		return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[0][];
	// Rows come from the one-level overload, so a null row turns into an empty array: for example,
	// {{h}, null} becomes {{h'}, {}}.
	com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder res[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[val.length][];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
	public static VAttrBlobDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[] val)
	{
	// Same rules in the reverse direction: a null array yields a length-0 array, and null elements
	// stay null.
	if(val == null)
		return new VAttrBlobDefActionObjectHolder[0];
	VAttrBlobDefActionObjectHolder res[] = new VAttrBlobDefActionObjectHolder[val.length];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
	public static VAttrBlobDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObjectHolder[][] val)
	{
	if(val == null)
		return new VAttrBlobDefActionObjectHolder[0][];
	// Only the outer dimension is allocated here, and a null inner row comes back from the
	// one-level overload as an empty array.
	VAttrBlobDefActionObjectHolder res[][] = new VAttrBlobDefActionObjectHolder[val.length][];
	for(int i=0;i<val.length;i++)
		res[i] = convert(val[i]);
	return res;
	}
}
