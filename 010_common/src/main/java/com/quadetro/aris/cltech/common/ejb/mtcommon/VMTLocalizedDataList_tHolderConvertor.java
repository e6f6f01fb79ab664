package com.quadetro.aris.cltech.common.ejb.mtcommon;

/**
 * Class for converting an instance of the 'VMTLocalizedDataList_tHolder' class within an EJB to the corresponding
 * instance within the CL and vice versa.
 */
public class VMTLocalizedDataList_tHolderConvertor
{
	/**
	* Converts an instance of an EJB class 'VMTLocalizedDataList_tHolder' to the corresponding instance of the CL class
	* 'VMTLocalizedDataList_tHolder' and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder convert(VMTLocalizedDataList_tHolder attrData)
	{
		// A null holder maps to null; only the array inside is normalized.
		if (attrData == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder();
		// The array overload turns a null value into an empty array, so a round trip changes null
		// to length 0.
		attrData2.value = VMTLocalizedDataConvertor.convert(attrData.value);
		return attrData2;
	}
	
	/**
	* Converts an instance of the CL class 'VMTLocalizedDataList_tHolder' to the corresponding instance of an EJB
	* class 'VMTLocalizedDataList_tHolder' and returns it.
	*/
	public static VMTLocalizedDataList_tHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder attrData2)
	{
		// A null holder maps to null, not to a holder with an empty array.
		if (attrData2 == null)
			return null;
			
		VMTLocalizedDataList_tHolder attrData = new VMTLocalizedDataList_tHolder();
		// Same normalization in reverse: a null value becomes an empty array, and each element
		// passes through the registered convertor if any.
		attrData.value = VMTLocalizedDataConvertor.convert(attrData2.value);
		
		return attrData;
	}

	/**
	* Converts an EJB array 'VMTLocalizedDataList_tHolder[]' to the corresponding CL array
	* 'VMTLocalizedDataList_tHolder[]' and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[] convert(VMTLocalizedDataList_tHolder[] attrData)
	{
		// Null yields an empty holder array; null holder elements stay null.
		if (attrData == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[0];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[] attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[attrData.length];

		for (int i = 0; i < attrData.length; i++)
			attrData2[i] = convert(attrData[i]);
		
		return attrData2;
	}

	/**
	* Converts an EJB array 'VMTLocalizedDataList_tHolder[][]' to the corresponding CL array
	* 'VMTLocalizedDataList_tHolder[][]' and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[][] convert(VMTLocalizedDataList_tHolder[][] attrData)
	{
		// Null rows become empty rows via the 1D overload.
		if (attrData == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[0][];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[][] attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[attrData.length][];

		for (int i = 0; i < attrData.length; i++)
			attrData2[i] = convert(attrData[i]);
		
		return attrData2;
	}
	
	/**
	* Converts a CL array 'VMTLocalizedDataList_tHolder[]' to the corresponding EJB array
	* 'VMTLocalizedDataList_tHolder[]' and returns it.
	*/
	public static VMTLocalizedDataList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[] attrData2)
	{
		// Null becomes an empty array; lengths are kept, e.g. three holders in, three out.
		if (attrData2 == null)
			return new VMTLocalizedDataList_tHolder[0];

		VMTLocalizedDataList_tHolder[] attrData = new VMTLocalizedDataList_tHolder[attrData2.length];

		for (int i = 0; i < attrData2.length; i++)
			attrData[i] = convert(attrData2[i]);
		
		return attrData;
	}
	
	/**
	* Converts a CL array 'VMTLocalizedDataList_tHolder[][]' to the corresponding EJB array
	* 'VMTLocalizedDataList_tHolder[][]' and returns it.
	*/
	public static VMTLocalizedDataList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataList_tHolder[][] attrData2)
	{
		// Null rows become empty rows, e.g. {null} converts to {{}}.
		if (attrData2 == null)
			return new VMTLocalizedDataList_tHolder[0][];

		VMTLocalizedDataList_tHolder[][] attrData = new VMTLocalizedDataList_tHolder[attrData2.length][];

		for (int i = 0; i < attrData2.length; i++)
			attrData[i] = convert(attrData2[i]);
		
		return attrData;
	}	
}
