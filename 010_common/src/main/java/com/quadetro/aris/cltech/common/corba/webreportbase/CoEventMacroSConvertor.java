/*
 * Copies CoEventMacroS values between this CORBA package and the core webreportbase package in
 * both directions, for single values, arrays and two-level arrays. Script info is converted
 * through CoScriptInfoSConvertor, while the byte array is passed on as is. The array overloads
 * call the single overload for each element, and the two-level overloads call the one-level ones
 * for each row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoEventMacroSConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS convert(CoEventMacroS source)
	{
		if (source == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS();
		target.m_scriptInfo = CoScriptInfoSConvertor.convert(source.m_scriptInfo);
		// The byte array is assigned, not copied. Source and target share it, so a change to its
		// bytes shows in both.
		target.m_zipMacroCode = source.m_zipMacroCode;
		return target;
	}

	public static CoEventMacroS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS source)
	{
		if (source == null)
		{
			return null;
		}
		CoEventMacroS target = new CoEventMacroS();
		target.m_scriptInfo = CoScriptInfoSConvertor.convert(source.m_scriptInfo);
		// The same sharing of the byte array applies in this direction.
		target.m_zipMacroCode = source.m_zipMacroCode;
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[] convert(CoEventMacroS[] source)
	{
		// A null array yields a length-0 array. Null elements stay null: {m, null} becomes {m',
		// null}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[][] convert(CoEventMacroS[][] source)
	{
		// Rows go through the one-level overload, so {null, {m}} becomes {{}, {m'}}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[][] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoEventMacroS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[] source)
	{
		if (source == null)
		{
			return new CoEventMacroS[0];
		}
		CoEventMacroS[] target = new CoEventMacroS[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoEventMacroS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[][] source)
	{
		if (source == null)
		{
			return new CoEventMacroS[0][];
		}
		CoEventMacroS[][] target = new CoEventMacroS[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

}
