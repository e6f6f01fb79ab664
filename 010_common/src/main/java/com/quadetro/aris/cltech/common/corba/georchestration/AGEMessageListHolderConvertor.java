/*
 * Converts AGEMessageList holders, which carry an array of AGEMessage, between the CORBA and core
 * packages in both directions, for single holders, arrays and two-level arrays. The array forms
 * loop down to the single-holder form, which builds a new holder around the list converted by
 * AGEMessageConvertor. Null holders convert to null, and null arrays convert to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class AGEMessageListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder param)
	{
		// Returning null here keeps null entries in holder arrays as null entries in the result.
		if(param == null)
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder result = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder();
	        // param.value is an AGEMessage array, so the array overload of AGEMessageConvertor is
	        // chosen rather than the single-message one that the plain AGEMessage holders use.
	        result.value = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder 
		convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder param)
	{
		if(param == null)
			return null;
		com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder result = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder();
	        // The core holder's array selects the core-to-CORBA array overload.
	        result.value = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[] 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[] param)
	{
		// A null array becomes a zero-length array, so the array forms never return null.
		if(param == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[0];
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[param.length];
		for(int i = 0; i < param.length; i++)
		{
			// Resolves to the single-holder overload above and keeps positions, so element i of
			// the result comes from element i of the input.
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[][] 
		convert(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[][] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[0][];
		// The outer array is sized to the input, and each row is produced by the one-dimensional
		// form, so a null row turns into an empty row; for example, {{a}, null} becomes {{a'},
		// {}}.
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[param.length][];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[] 
		convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[0];
		com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[] result = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[param.length];
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[][] 
		convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[][] param)
	{
		if(param == null)
			return new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[0][];
		com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[][] result = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHolder[param.length][];
		// Same per-row mapping for the core-to-CORBA direction.
		for(int i = 0; i < param.length; i++)
		{
			result[i] = convert(param[i]);
		}
		return result;
	}

}
