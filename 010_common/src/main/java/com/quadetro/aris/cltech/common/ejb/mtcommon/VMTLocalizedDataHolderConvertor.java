package com.quadetro.aris.cltech.common.ejb.mtcommon;

/**
 * Class for converting an instance of the 'VMTLocalizedDataHolder' class within an EJB to the corresponding
 * instance within the CL and vice versa.
 */
public class VMTLocalizedDataHolderConvertor
{
	/**
	* Converts an instance of an EJB class 'VMTLocalizedDataHolder' to the corresponding instance of the CL class
	* 'VMTLocalizedDataHolder' and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder convert(VMTLocalizedDataHolder attrData)
	{
		// A null holder maps to null; a holder whose value is null maps to a new holder with a
		// null value.
		if (attrData == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder();
		// Delegates to the UDT convertor, so any user-defined convertor registered for
		// VMTLocalizedData applies to the held value.
		attrData2.value = VMTLocalizedDataConvertor.convert(attrData.value);

		return attrData2;
	}
	
	/**
	* Converts an instance of the CL class 'VMTLocalizedDataHolder' to the corresponding instance of an EJB
	* class 'VMTLocalizedDataHolder' and returns it.
	*/
	public static VMTLocalizedDataHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder attrData2)
	{
		if (attrData2 == null)
			return null;
			
		VMTLocalizedDataHolder attrData = new VMTLocalizedDataHolder();
		// Reverse delegation; a registered convertor, if any, must produce the transfer class.
		attrData.value = VMTLocalizedDataConvertor.convert(attrData2.value);
		
		return attrData;
	}

	/**
	* Converts an EJB array 'VMTLocalizedDataHolder[]' to the corresponding CL array 'VMTLocalizedDataHolder[]'
	* and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[] convert(VMTLocalizedDataHolder[] attrData)
	{
		// Null yields an empty array, unlike the single-holder overloads, which return null.
		if (attrData == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[0];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[] attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[attrData.length];

		for (int i = 0; i < attrData.length; i++)
			attrData2[i] = convert(attrData[i]);
		
		return attrData2;
	}

	/**
	* Converts an EJB array 'VMTLocalizedDataHolder[][]' to the corresponding CL array 'VMTLocalizedDataHolder[][]'
	* and returns it.
	*/
	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[][] convert(VMTLocalizedDataHolder[][] attrData)
	{
		// Null rows become empty rows through the 1D overload, so the result holds no null rows.
		if (attrData == null)
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[0][];

		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[][] attrData2 = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[attrData.length][];

        	for(int i=0; i<attrData.length; i++)
        	    	attrData2[i] = convert(attrData[i]);
		
		return attrData2;
	}
	
	/**
	* Converts a CL array 'VMTLocalizedDataHolder[]' to the corresponding EJB array 'VMTLocalizedDataHolder[]'
	* and returns it.
	*/
	public static VMTLocalizedDataHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[] attrData2)
	{
		// Null becomes an empty array; null elements stay null.
		if (attrData2 == null)
			return new VMTLocalizedDataHolder[0];

		VMTLocalizedDataHolder[] attrData = new VMTLocalizedDataHolder[attrData2.length];

		for (int i = 0; i < attrData2.length; i++)
			attrData[i] = convert(attrData2[i]);
		
		return attrData;
	}
	
	/**
	* Converts a CL array 'VMTLocalizedDataHolder[][]' to the corresponding EJB array 'VMTLocalizedDataHolder[][]'
	* and returns it.
	*/
	public static VMTLocalizedDataHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[][] attrData2)
	{
		// Null rows become empty rows, e.g. {null, {}} converts to {{}, {}}.
		if (attrData2 == null)
			return new VMTLocalizedDataHolder[0][];

		VMTLocalizedDataHolder[][] attrData = new VMTLocalizedDataHolder[attrData2.length][];

        	for(int i=0; i<attrData2.length; i++)
        	    	attrData[i] = convert(attrData2[i]);
		
		return attrData;
	}	
}
