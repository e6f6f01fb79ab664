/*
 * Maps exServerNotExists exceptions between the corba and core adminagent packages, in both
 * directions, for single values and for one- and two-dimensional arrays. Since the exception has
 * no fields, each single conversion only checks for null and then builds a new target exception
 * with its no-argument constructor, leaving the source message behind. Array overloads convert
 * element by element through the next lower overload; a null array becomes an empty one and null
 * elements remain null.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exServerNotExistsConvertor
{
	static public com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists convert(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists iss)
	{
		if (iss == null)
			return null;
		// The source is not inspected past the null check, so any reason text in its message does
		// not reach the new exception.
		return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists();
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists iss)
	{
		if (iss == null)
			return null;
		return new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists();
	}


	
	static public com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[0];
		com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[] ret = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[0][];
		com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[][] ret = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[0];
		com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[0][];
		// iss[i] is an array, so this resolves to the one-dimensional overload, which turns a null
		// row into a zero-length row.
		com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[][] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	
}
