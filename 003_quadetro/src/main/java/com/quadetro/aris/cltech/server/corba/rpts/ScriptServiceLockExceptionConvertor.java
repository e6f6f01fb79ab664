/*
 * Converts lock exceptions between this package's CORBA type and the core-layer
 * ScriptServiceLockException, in both directions, for single objects, arrays and two-dimensional
 * arrays. Array overloads size the result like the input and convert each element through the next
 * lower overload. The single-object overloads build a new exception and copy m_sUser and
 * m_sClientname.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class ScriptServiceLockExceptionConvertor 
{
	/**
	 * A null input gives an empty outer array. Rows pass through the one-dimensional overload, so
	 * a null row becomes an empty row, while null elements inside a row stay null.
	 */
	public static ScriptServiceLockException[][] convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[][] data)
	{
		if (data == null)
		{
			return new ScriptServiceLockException[0][];
		}

		ScriptServiceLockException[][] ret = new ScriptServiceLockException[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[][] convert (ScriptServiceLockException[][] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[0][];
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[][] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static ScriptServiceLockException[] convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[] data)
	{
		if (data == null)
		{
			return new ScriptServiceLockException[0];
		}

		ScriptServiceLockException[] ret = new ScriptServiceLockException[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[] convert (ScriptServiceLockException[] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[0];
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static ScriptServiceLockException convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException data)
	{
		// A null exception maps to null.
		if (data == null)
		{
			return null;
		}

		// The no-argument constructor is used, so the result's message is the repository id alone.
		// Only the two fields are carried over, and the String references are shared.
		ScriptServiceLockException ret = new ScriptServiceLockException ();

		ret.m_sUser = data.m_sUser;
		ret.m_sClientname = data.m_sClientname;

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException convert (ScriptServiceLockException data)
	{
		if (data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException ret = new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException ();

		ret.m_sUser = data.m_sUser;
		ret.m_sClientname = data.m_sClientname;

		return ret;
	}

}
