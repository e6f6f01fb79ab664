/*
 * Converts attribute-maintenance holders between the CORBA-side IAttrMaintainHolder and the
 * core-side class of the same name, in both directions, for single holders, arrays and
 * two-dimensional arrays. Each single conversion builds a fresh holder and converts its value
 * through IAttrMaintainConvertor.convert. Each array overload allocates an output of equal length
 * and fills it slot by slot by calling the overload one dimension lower, so a 2D array goes row by
 * row into the 1D method and then holder by holder into the single one.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

public class IAttrMaintainHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder convert(IAttrMaintainHolder in_cobject)
	{
		// A null holder maps to null rather than to an empty holder, so null elements inside an
		// array stay null in the output array.
		if (null == in_cobject)
			return null;
				
		com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder out_object = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder();
		
		out_object.value = IAttrMaintainConvertor.convert(in_cobject.value);

		return  out_object;
	}

	public static IAttrMaintainHolder convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder in_cobject)
	{
		if (null == in_cobject)
			return null;
				
		IAttrMaintainHolder out_object = new IAttrMaintainHolder();
		
		out_object.value = IAttrMaintainConvertor.convert(in_cobject.value);

		return  out_object;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[] convert(IAttrMaintainHolder[] in_cobject)
	{
		// A null array gives an empty array instead of null; for a 2D input with rows {null, [h]}
		// the row loop therefore yields rows {[], [h']}.
		if (null == in_cobject) 
			return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[0];

		com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[] out_object = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[in_cobject.length];
		
		for (int i = 0; i < in_cobject.length; i++)
		{
			out_object[i] = convert(in_cobject[i]);
		}

		return out_object;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[][] convert(IAttrMaintainHolder[][] in_cobject)
	{
		if (null == in_cobject) 
			return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[0][];

		// Only the outer array is allocated here; each row stays null until the loop assigns the
		// converted row.
		com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[][] out_object = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[in_cobject.length][];
		
		for (int i= 0; i < in_cobject.length; i++)
		{
			out_object[i] = convert(in_cobject[i]);
		}

		return out_object;
	}

	public static IAttrMaintainHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[] in_cobject)
	{
		if (null == in_cobject) 
			return new IAttrMaintainHolder[0];

		IAttrMaintainHolder[] out_object = new IAttrMaintainHolder[in_cobject.length];
		
		for (int i = 0; i < in_cobject.length; i++)
		{
			out_object[i] = convert(in_cobject[i]);
		}

		return out_object;
	}

	public static IAttrMaintainHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[][] in_cobject)
	{
		if (null == in_cobject) 
			return new IAttrMaintainHolder[0][];

		IAttrMaintainHolder[][] out_object = new IAttrMaintainHolder[in_cobject.length][];
		
		for (int i= 0; i < in_cobject.length; i++)
		{
			out_object[i] = convert(in_cobject[i]);
		}

		return out_object;
	}
	
}
