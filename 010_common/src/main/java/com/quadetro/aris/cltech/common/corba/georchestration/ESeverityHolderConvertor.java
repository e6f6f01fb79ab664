/*
 * Converts ESeverity holders between the CORBA and core packages in both directions, as single
 * holders, arrays and two-level arrays. The single-holder form puts the severity mapped by
 * ESeverityConvertor into a new holder, and the array forms call it element by element, either
 * directly or through the one-dimensional form. Null holders become null, and null arrays become
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class ESeverityHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder param)
	{
		// Null maps to null, so a null slot in a holder array stays null after conversion.
		if(param == null)
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder result = new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder();
	        // ESeverityConvertor maps by integer code, so a holder whose value is null yields a
	        // new holder whose value is also null.
	        result.value = com.quadetro.aris.cltech.common.corba.georchestration.ESeverityConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder 
		convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder param)
	{
		if(param == null)
			return null;
		com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder result = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder();
	        // The core-to-CORBA mapping goes through the CORBA from_int, which raises BAD_PARAM
	        // for codes of 3 and above.
	        result.value = com.quadetro.aris.cltech.common.corba.georchestration.ESeverityConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[] 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[] param)
	{
		// The array forms return an empty array for null input, never null.
		if(param == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[0];
		com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[param.length];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[][] 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[][] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[0][];
		// The outer array is sized from the input, and the rows come from the one-dimensional
		// form; a null row becomes an empty row, so {null} becomes {{}}.
		com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[param.length][];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[] 
		convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[0];
		com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[] result = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[param.length];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[][] 
		convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[][] param)
	{
		// Same null-to-empty rule in the core-to-CORBA direction.
		if(param == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[0][];
		com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[][] result = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHolder[param.length][];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

}
