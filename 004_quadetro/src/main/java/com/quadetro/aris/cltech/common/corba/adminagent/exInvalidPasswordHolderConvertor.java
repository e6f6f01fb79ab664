/*
 * Converts exInvalidPassword holders between the corba and core adminagent packages, in both
 * directions, as single holders or as one- and two-dimensional arrays. A single holder is rebuilt
 * as a new holder of the target type whose value comes from exInvalidPasswordConvertor, which
 * creates a fresh exception instead of reusing the source one. The array overloads call the next
 * lower-dimension overload for each element, so every element ends in the single-holder path. Null
 * holders map to null; null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exInvalidPasswordHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder iss)
	{
		if (iss == null)
			return null;
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder();
		// A holder whose value is null yields a holder whose value is null, since the exception
		// converter returns null for null input.
		ret.value = com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordConvertor.convert(iss.value);
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder iss)
	{
		if (iss == null)
			return null;
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder();
		ret.value = com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordConvertor.convert(iss.value);
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[] iss)
	{
		// Returning an empty array for null means a caller's loop over the result never meets a
		// null array, though null holders stay as null entries.
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[0];
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[] ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[0][];
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[][] ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row comes back as a
			// zero-length row; for example {null} converts to a one-row array whose row has length
			// 0.
			ret[i] = convert(iss[i]);
		}
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[0];
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[0][];
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[][] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPasswordHolder[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	
}
