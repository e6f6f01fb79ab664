/*
 * Converts VConfFontStyleHolder objects between this CORBA package and the core configcommon
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * holder conversion creates a new holder and converts its value through VConfFontStyleConvertor.
 * The array overloads loop over the elements and call the next smaller overload, so a 2D array
 * goes row by row to the 1D overload and from there to the single-holder one.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * <code>VConfFontStyle</code> IDL-definiert den Font-Style
 */
public class VConfFontStyleHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder convert(VConfFontStyleHolder that)
	{
		// A null holder maps to null, not to a holder with a null value.
		if (that == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder();
		result.value =  VConfFontStyleConvertor.convert(that.value);
		return result;
	}

	public static VConfFontStyleHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder that)
	{
		if (that == null)
		{
			return null;
		}
		VConfFontStyleHolder result = new VConfFontStyleHolder();
		result.value =  VConfFontStyleConvertor.convert(that.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[] convert(VConfFontStyleHolder[] that)
	{
		// A null array gives an empty array and never null, so callers can loop over the result;
		// null elements stay null through convert(that[i]).
		if (that == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[][] convert(VConfFontStyleHolder[][] that)
	{
		// Rows are converted by the 1D overload, so a null row turns into a zero-length row:
		// {null, {h}} becomes {{}, {h'}}, while a null outer array gives a new [0][].
		if (that == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfFontStyleHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[] that)
	{
		if (that == null)
		{
			return new VConfFontStyleHolder[0];
		}
		VConfFontStyleHolder[] result = new VConfFontStyleHolder[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfFontStyleHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyleHolder[][] that)
	{
		if (that == null)
		{
			return new VConfFontStyleHolder[0][];
		}
		VConfFontStyleHolder[][] result = new VConfFontStyleHolder[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

}
