/*
 * Converts lock-exception holders between this package's ScriptServiceLockExceptionHolder and the
 * core-layer type of the same name, in both directions, for single objects, arrays and
 * two-dimensional arrays. Array overloads allocate a result of the input's length and convert each
 * element through the next lower overload. The single-object overloads put the value converted by
 * ScriptServiceLockExceptionConvertor into a new holder.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class ScriptServiceLockExceptionHolderConvertor 
{
	/**
	 * A null outer array yields an empty array. A null row becomes an empty row because rows go
	 * through the one-dimensional overload: [[h, null], null] becomes [[h', null], []].
	 */
	public static ScriptServiceLockExceptionHolder[][] convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[][] data)
	{
		if (data == null)
		{
			return new ScriptServiceLockExceptionHolder[0][];
		}

		ScriptServiceLockExceptionHolder[][] ret = new ScriptServiceLockExceptionHolder[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	/**
	 * The argument's static type selects this core-bound direction; passing a CORBA-side array
	 * returns core-side holders.
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[][] convert (ScriptServiceLockExceptionHolder[][] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[0][];
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[][] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static ScriptServiceLockExceptionHolder[] convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[] data)
	{
		if (data == null)
		{
			return new ScriptServiceLockExceptionHolder[0];
		}

		ScriptServiceLockExceptionHolder[] ret = new ScriptServiceLockExceptionHolder[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[] convert (ScriptServiceLockExceptionHolder[] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[0];
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static ScriptServiceLockExceptionHolder convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder data)
	{
		// A null holder maps to null rather than to a holder with a null value.
		if (data == null)
		{
			return null;
		}

		ScriptServiceLockExceptionHolder ret = new ScriptServiceLockExceptionHolder ();

		// A holder whose value is null yields a new holder whose value is also null, since the
		// exception convertor maps null to null.
		ret.value = ScriptServiceLockExceptionConvertor.convert(data.value);

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder convert (ScriptServiceLockExceptionHolder data)
	{
		if (data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder ret = new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockExceptionHolder ();

		ret.value = ScriptServiceLockExceptionConvertor.convert(data.value);

		return ret;
	}

}
