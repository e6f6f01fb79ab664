/*
 * Copies VConfInfo between the CORBA and core configcommon packages in both directions, for single
 * structs and for 1D and 2D arrays. A struct is copied field by field into a new object. The
 * arrays are rebuilt at the same length, and each element goes through the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * <code>VConfInfo</code> IDL-definiert die Unterklasse der Entwickler Config Daten
 */
public class VConfInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfo convert(VConfInfo that)
	{
		// Null maps to null. The strings are assigned by reference, not copied, and because String
		// is immutable neither side can change the other's text.
		if (that == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfInfo result = new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo();
		result.m_sName = that.m_sName;
		result.m_sDesc = that.m_sDesc;
		result.m_lLocaleId = that.m_lLocaleId;
		return result;
	}

	public static VConfInfo convert(com.quadetro.aris.cltech.common.core.configcommon.VConfInfo that)
	{
		if (that == null)
		{
			return null;
		}
		VConfInfo result = new VConfInfo();
		result.m_sName = that.m_sName;
		result.m_sDesc = that.m_sDesc;
		result.m_lLocaleId = that.m_lLocaleId;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] convert(VConfInfo[] that)
	{
		// A null array returns an array of length 0 rather than null; null elements stay null.
		if (that == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[][] convert(VConfInfo[][] that)
	{
		if (that == null)
		{
			// A null row becomes a zero-length row because the 1D overload handles it: {null}
			// yields {{}}.
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfInfo[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] that)
	{
		if (that == null)
		{
			return new VConfInfo[0];
		}
		VConfInfo[] result = new VConfInfo[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfInfo[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[][] that)
	{
		if (that == null)
		{
			return new VConfInfo[0][];
		}
		VConfInfo[][] result = new VConfInfo[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

}
