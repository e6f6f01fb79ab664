/*
 * Converts AGEMessage holders between the CORBA package and the core package in both directions,
 * as single holders, arrays and two-level arrays. Each array overload walks its input and calls
 * the next lower overload for each element, down to the single-holder one, which wraps the value
 * converted by AGEMessageConvertor in a new holder. A null holder becomes null, while a null array
 * becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class AGEMessageHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder param)
	{
		// A null holder maps to null rather than to an empty holder, so null elements inside
		// arrays stay null.
		if(param == null)
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder result = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder();
	        // Overload resolution on the static type of param.value picks the CORBA-to-core
	        // AGEMessageConvertor method here.
	        result.value = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder 
		convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder param)
	{
		if(param == null)
			return null;
		com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder result = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder();
	        // Here the core value type selects the core-to-CORBA overload.
	        result.value = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[] 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[] param)
	{
		// Unlike the single-holder case, a null array yields an empty array, so callers of the
		// array forms never receive null.
		if(param == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[0];
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[param.length];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[][] 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[][] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[0][];
		// Only the outer dimension is allocated, and each row is filled by the one-dimensional
		// overload, so a null row becomes an empty row. Example: {null, {h}} becomes {{}, {h'}},
		// where h' is the converted holder.
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[param.length][];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[] 
		convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[0];
		com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[] result = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[param.length];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[][] 
		convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[][] param)
	{
		// Same mapping in the core-to-CORBA direction: null gives an empty outer array, and null
		// rows become empty rows.
		if(param == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[0][];
		com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[][] result = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHolder[param.length][];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

}
