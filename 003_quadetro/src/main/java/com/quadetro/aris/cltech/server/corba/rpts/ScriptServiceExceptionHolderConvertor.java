/*
 * Converts exception holders between this package's ScriptServiceExceptionHolder and the
 * core-layer type of the same name, in both directions, for single objects, arrays and
 * two-dimensional arrays. Each array overload allocates a result of the input's length and
 * converts element by element through the next lower overload. The single-object overloads end the
 * chain: each wraps the value converted by ScriptServiceExceptionConvertor in a new holder.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class ScriptServiceExceptionHolderConvertor 
{
	/**
	 * A null outer array yields an empty array rather than null. Each row goes through the
	 * one-dimensional overload, so a null row becomes an empty row while null elements stay null:
	 * [[h, null], null] turns into [[h', null], []].
	 */
	public static ScriptServiceExceptionHolder[][] convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[][] data)
	{
		if (data == null)
		{
			return new ScriptServiceExceptionHolder[0][];
		}

		ScriptServiceExceptionHolder[][] ret = new ScriptServiceExceptionHolder[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	/**
	 * Overload resolution chooses the direction from the argument's static type, so a CORBA-side
	 * array comes back as a core-side array and vice versa.
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[][] convert (ScriptServiceExceptionHolder[][] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[0][];
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[][] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static ScriptServiceExceptionHolder[] convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[] data)
	{
		if (data == null)
		{
			return new ScriptServiceExceptionHolder[0];
		}

		ScriptServiceExceptionHolder[] ret = new ScriptServiceExceptionHolder[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[] convert (ScriptServiceExceptionHolder[] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[0];
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static ScriptServiceExceptionHolder convert (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder data)
	{
		// A null holder maps to null, not to an empty holder.
		if (data == null)
		{
			return null;
		}

		ScriptServiceExceptionHolder ret = new ScriptServiceExceptionHolder ();

		// Only the wrapped value is converted; the holder itself is always newly created.
		ret.value = ScriptServiceExceptionConvertor.convert(data.value);

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder convert (ScriptServiceExceptionHolder data)
	{
		if (data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder ret = new com.quadetro.aris.cltech.server.core.rpts.ScriptServiceExceptionHolder ();

		ret.value = ScriptServiceExceptionConvertor.convert(data.value);

		return ret;
	}

}
