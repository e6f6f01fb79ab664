/*
 * Converts _CoContextSelectionMapHelper structs between this corba package and the class of the
 * same name in the core.scriptadmin package, in both directions, for single values, arrays and
 * two-dimensional arrays. A single conversion allocates a new struct and copies m_nCIDContext and
 * m_sMethodName field by field. The array overloads apply it to each element, and the
 * two-dimensional overloads apply the array overload to each row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class _CoContextSelectionMapHelperConvertor
{

	public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper convert(_CoContextSelectionMapHelper value)
	{
		// A null struct maps to null.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper newValue = new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper();

		// The int is copied by value and the String reference is shared; strings are immutable, so
		// neither side can change the other's method name through it.
		newValue.m_nCIDContext = value.m_nCIDContext;
		newValue.m_sMethodName = value.m_sMethodName;

		return newValue;
	}

	public static _CoContextSelectionMapHelper convert(com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper value)
	{
		if (value == null)
			return null;

		_CoContextSelectionMapHelper newValue = new _CoContextSelectionMapHelper();

		newValue.m_nCIDContext = value.m_nCIDContext;
		newValue.m_sMethodName = value.m_sMethodName;

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[] convert(_CoContextSelectionMapHelper[] value)
	{
		// A null array becomes a zero-length array rather than null, while null elements stay null
		// in the result.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[0];

		com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[][] convert(_CoContextSelectionMapHelper[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[][] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[value.length][];

		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// row; for example, {null, {s}} becomes {{}, {s'}}.
		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static _CoContextSelectionMapHelper[] convert(com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[] value)
	{
		if (value == null)
			return new _CoContextSelectionMapHelper[0];

		_CoContextSelectionMapHelper[] newValue = new _CoContextSelectionMapHelper[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static _CoContextSelectionMapHelper[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper[][] value)
	{
		if (value == null)
			return new _CoContextSelectionMapHelper[0][];

		_CoContextSelectionMapHelper[][] newValue = new _CoContextSelectionMapHelper[value.length][];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

}
