package com.quadetro.aris.cltech.common.ejb.mtcommon;

/**
 * Class for converting an instance of the 'ByteArray_tHolder' class within an EJB to the corresponding
 * instance within the CL and vice versa.
 */
public class ByteArray_tHolderConvertor
{
	/**
	* Converts an instance of an EJB class 'ByteArray_tHolder' to the corresponding instance of the CL class
	* 'ByteArray_tHolder' and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder convert(ByteArray_tHolder attrData)
	{
		// A null holder maps to null, unlike the array overloads, which return an empty array for
		// null.
		if (attrData == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder();
		// The byte array is shared, not copied, so both holders see later changes to the same
		// bytes.
		attrData2.value = attrData.value;

		return attrData2;
	}
	
	/**
	* Converts an instance of the CL class 'ByteArray_tHolder' to the corresponding instance of an EJB
	* class 'ByteArray_tHolder' and returns it.
	*/
	public static ByteArray_tHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder attrData2)
	{
		if (attrData2 == null)
			return null;
			
		ByteArray_tHolder attrData = new ByteArray_tHolder();
		attrData.value = attrData2.value;
		
		return attrData;
	}

	/**
	* Converts an EJB array 'ByteArray_tHolder[]' to the corresponding CL array 'ByteArray_tHolder[]'
	* and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[] convert(ByteArray_tHolder[] attrData)
	{
		// Null input yields an empty array, so callers never receive null here; null elements
		// still convert to null.
		if (attrData == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[0];

		com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[] attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[attrData.length];

		for (int i = 0; i < attrData.length; i++)
			attrData2[i] = convert(attrData[i]);
		
		return attrData2;
	}

	/**
	* Converts an EJB array 'ByteArray_tHolder[][]' to the corresponding CL array 'ByteArray_tHolder[][]'
	* and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[][] convert(ByteArray_tHolder[][] attrData)
	{
		// Null yields an empty outer array, and a null row becomes an empty row through the 1D
		// overload, so the result never holds a null row.
		if (attrData == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[0][];

		com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[][] attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[attrData.length][];

		for (int i = 0; i < attrData.length; i++)
			attrData2[i] = convert(attrData[i]);
		
		return attrData2;
	}
	
	/**
	* Converts a CL array 'ByteArray_tHolder[]' to the corresponding EJB array 'ByteArray_tHolder[]'
	* and returns it.
	*/
	public static ByteArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[] attrData2)
	{
		// Same null rule as the EJB-to-CL direction: null becomes an empty array, and the length
		// is kept.
		if (attrData2 == null)
			return new ByteArray_tHolder[0];

		ByteArray_tHolder[] attrData = new ByteArray_tHolder[attrData2.length];

		for (int i = 0; i < attrData2.length; i++)
			attrData[i] = convert(attrData2[i]);
		
		return attrData;
	}
	
	/**
	* Converts a CL array 'ByteArray_tHolder[][]' to the corresponding EJB array 'ByteArray_tHolder[][]'
	* and returns it.
	*/
	public static ByteArray_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[][] attrData2)
	{
		// A null row converts to an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
		if (attrData2 == null)
			return new ByteArray_tHolder[0][];

		ByteArray_tHolder[][] attrData = new ByteArray_tHolder[attrData2.length][];

		for (int i = 0; i < attrData2.length; i++)
			attrData[i] = convert(attrData2[i]);
		
		return attrData;
	}	
}
