/*
 * Converts VNonUniqueCxnInfo structs between this package's type and the core.webdesigner type of
 * the same name, in both directions. It handles single values and one- and two-dimensional arrays.
 * A single struct is rebuilt field by field. Array overloads loop over elements and call the
 * overload one rank lower. Null structs map to null and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VNonUniqueCxnInfoConvertor 
{
	public static  com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo  convert
			(VNonUniqueCxnInfo  info)
	{
		// Null maps to null, so null entries survive array conversion unchanged.
		if (info == null) return null;
		else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo thx =
				new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo ();
			// The role string is assigned directly; Java strings are immutable, so sharing it
			// between the two objects is harmless.
			thx.m_cxnRole	=	info.m_cxnRole;
			// Each VNodeId is converted on its own by VNodeIdConvertor, so the connection and
			// target ids are never aliased across the two object models.
			thx.m_cxnID	=	VNodeIdConvertor.convert(info.m_cxnID);
			thx.m_targetID	=	VNodeIdConvertor.convert(info.m_targetID);
			return thx;
		}
	}
	
	public static VNonUniqueCxnInfo  convert
			(com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo  info)
	{
		if (info == null) return null;
		else
		{
			VNonUniqueCxnInfo	thx = new VNonUniqueCxnInfo ();
	
			thx.m_cxnRole	=	info.m_cxnRole;
			thx.m_cxnID	=	VNodeIdConvertor.convert(info.m_cxnID);
			thx.m_targetID	=	VNodeIdConvertor.convert(info.m_targetID);
			return thx;
		}
	}

	public static com.quadetro.aris
								.cltech.common
								.core.webdesigner.VNonUniqueCxnInfo[]
		    convert(VNonUniqueCxnInfo [] aCorbaArray)
	{
		// A null array becomes an empty array, never null.
		if (aCorbaArray == null) return 
				new com.quadetro.aris
					.cltech.common
					.core.webdesigner.VNonUniqueCxnInfo[0];
		com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfo[] 	aArray 	=
		 new com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfo[aCorbaArray.length];
	
		for (int i=0; i<aCorbaArray.length; i++)
		{
			// The result has the input's length, and a null element becomes a null element through
			// the single-struct overload.
			aArray [i]	=	convert(aCorbaArray [i]);
		}
		return aArray ;
	} // end of function convert
	
	public static com.quadetro.aris
								.cltech.common
								.core.webdesigner.VNonUniqueCxnInfo[][]
		    convert(VNonUniqueCxnInfo [][] aCorbaArray)
	{
		// Only the outer array is created here; each row is filled by the one-dimensional
		// overload, which turns a null row into an empty row.
		if (aCorbaArray == null) return 
			new com.quadetro.aris
				.cltech.common
				.core.webdesigner.VNonUniqueCxnInfo[0][];
		
		com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfo[][] 	aArray 	=
		 new com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfo[aCorbaArray.length][];
	
		for (int i=0; i<aCorbaArray.length; i++)
		{
			aArray [i]	=	convert(aCorbaArray [i]);
		}
		return aArray ;
	} // end of function convert
	
	public static VNonUniqueCxnInfo []		convert
	(com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[] aArray)
	{
		// The core-to-CORBA direction mirrors the rules above: null in gives a zero-length array
		// out.
		if(aArray==null)	return new VNonUniqueCxnInfo[0];
		
		VNonUniqueCxnInfo []	
				aCorbaArray	=	new VNonUniqueCxnInfo [aArray.length];
		
		for (int i=0; i<aArray.length; i++)
		{
			aCorbaArray [i] = convert(aArray [i]);
		}
		return aCorbaArray;
	}
	
	public static VNonUniqueCxnInfo[][] convert
	(com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo[][] aArray)
	{
		if (aArray == null) return 
				new VNonUniqueCxnInfo[0][];
		
		VNonUniqueCxnInfo[][] aCorbaArray = 
									new VNonUniqueCxnInfo[aArray.length][];
		for (int i=0; i<aArray.length; i++)
		{
			// Rows convert one by one, e.g. {{a, b}, null} becomes {{a', b'}, {}}.
			aCorbaArray[i]	=	convert(aArray[i]);
 		}
		
		return aCorbaArray;
	} // end of function convert
} // end of class VNonUniqueCxnInfoConvertor
