package com.quadetro.aris.cltech.common.ejb.boanalysis;

/**
 * Converts holders in both directions. Each call builds a new holder and converts its value
 * through VBODimensionConvertor, so any user-defined convertor for the value's CLID applies.
 */
public class VBODimensionHolderConvertor
{
	
	/**
	 * Converts the TL-type VBODimensionHolder to its CL-type
	 * @param tlobj the TL-VBODimensionHolder
	 * @return the CL-VBODimensionHolder
	 */
	 
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder convert( VBODimensionHolder tlobj )
	{
		// A null holder gives null. A holder whose value is null gives a new holder with a null
		// value.
		if (tlobj == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder xobj = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder();
		// The converted value is a separate object, not the TL holder's own value.
		xobj.value = VBODimensionConvertor.convert(tlobj.value);
		return xobj;
	}


	/**
	 * Converts the CL-type VBODimensionHolder into its TL-type
	 * @param objcld the CL-VBODimensionHolder
	 * @return the TL-VBODimensionHolder
	 */
	
	public static VBODimensionHolder convert( com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder objcld )
	{
		if (objcld == null)
		{
			return null;
		}
		VBODimensionHolder obj = new VBODimensionHolder();
		obj.value = VBODimensionConvertor.convert(objcld.value);
		return obj;
	}


	/**
	 * Converts the corresponding array into the CL-type. 
	 * @param ojbs An Array of TL-VBODimensionHolder.
	 * @return The corresponding CL-VBODimensionHolder.
	 */
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder [] convert( VBODimensionHolder ojbs [] )
	{
		// A null array yields an empty array. Each null element maps to null.
		if (ojbs == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder [ ojbs.length ];
		for ( int i = 0; i < ojbs.length; i++)
		{
			objclds[i] = convert( ojbs[i] );
		}
		return objclds;
	}


	/**
	 * Converts a bidimensional array.
	 * @param ojbs An Array of TL-VBODimensionHolder.
	 * @return The corresponding CL-VBODimensionHolder.
	 */
		
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder [][] convert ( VBODimensionHolder ojbs [][] )
	{
		if (ojbs == null)
		{
			// A null outer array yields an empty array. Null rows become empty rows, because the
			// one-dimensional overload never returns null.
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[][] objclds = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder [ ojbs.length ][];
		for ( int i = 0; i < ojbs.length; i++)
		{
			objclds[i] = convert(ojbs[i]);
		}
		return objclds;
	}


	/**
	 * Converts the corresponding array into the TL-type. 
	 * @param objclds An Array of CL-VBODimensionHolder.
	 * @return The corresponding TL-VBODimensionHolder.
	 */
	
	public static VBODimensionHolder[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[] objclds )
	{
		if ( objclds == null)
		{
			return new VBODimensionHolder[0];
		}
		VBODimensionHolder[] objs = new VBODimensionHolder [ objclds.length ];
		for ( int i = 0; i < objclds.length; i++)
		{
			objs[i] = convert( objclds[i] );
		}
		return objs;
	}


	/**
	 * Converts a bidimensional array.
	 * @param objclds An Array of CL-VBODimensionHolder.
	 * @return The corresponding TL-VBODimensionHolder.
	 */
	
	public static VBODimensionHolder[][] convert ( com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[][] objclds )
	{
		if (objclds == null)
		{
			return new VBODimensionHolder[0][];
		}
		VBODimensionHolder[][] objs = new VBODimensionHolder [ objclds.length ][];
		for ( int i = 0; i < objclds.length; i++)
		{
			objs[i] = convert(objclds[i]);
		}
		return objs;
	}

}
