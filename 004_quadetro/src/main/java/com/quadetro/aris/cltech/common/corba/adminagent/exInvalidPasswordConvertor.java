/*
 * Maps exInvalidPassword exceptions between the corba and core adminagent packages, in both
 * directions, for single values and for one- and two-dimensional arrays. The single overloads
 * carry no data across: each returns a newly built exception of the target type made with its
 * no-argument constructor, so reason text in the source message is not passed on. The array
 * overloads delegate element by element to the next lower overload; null arrays give empty arrays
 * and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exInvalidPasswordConvertor
{
	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword iss)
	{
		if (iss == null)
			return null;
		// Only the null check uses the source; its message is never read, because the target is
		// built from scratch.
		return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword();
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword iss)
	{
		if (iss == null)
			return null;
		return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword();
	}


	
	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[0];
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[] ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[0][];
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[][] ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[0];
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[0][];
		// Rows go through the one-dimensional overload, so a null row turns into a zero-length row
		// instead of staying null.
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[][] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	
}
