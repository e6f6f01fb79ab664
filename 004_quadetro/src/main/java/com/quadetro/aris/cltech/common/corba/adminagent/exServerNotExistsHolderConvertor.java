/*
 * Converts exServerNotExists holders between the corba and core adminagent packages, in both
 * directions, as single holders or as one- and two-dimensional arrays. Each single holder becomes
 * a new holder of the other type whose value is produced by exServerNotExistsConvertor, which
 * always builds a fresh exception. Array overloads call the next lower-dimension overload per
 * element, so every element finally passes through the single-holder path. A null holder maps to
 * null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exServerNotExistsHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder convert(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder iss)
	{
		if (iss == null)
			return null;
		com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder ret = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder();
		// A null held value stays null, because the exception converter returns null for null
		// input.
		ret.value = com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsConvertor.convert(iss.value);
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder iss)
	{
		if (iss == null)
			return null;
		com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder ret = new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder();
		ret.value = com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsConvertor.convert(iss.value);
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[] iss)
	{
		// Null input gives a zero-length array rather than null; null holders inside a non-null
		// array are kept as null entries.
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[0];
		com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[] ret = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[0][];
		com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[][] ret = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			// Each row is handled by the one-dimensional overload, so a null row becomes a row of
			// length 0; e.g. {null, {h}} converts to rows of length 0 and 1.
			ret[i] = convert(iss[i]);
		}
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[0];
		com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[0][];
		com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[][] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHolder[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	
}
