/*
 * Maps VConfIconAttrStructHolder between the CORBA and core configcommon packages, in both
 * directions, for one holder and for 1D and 2D arrays of holders. A holder is rebuilt rather than
 * reused: a new holder is created and its value is converted by VConfIconAttrStructConvertor,
 * which returns null for a null struct. The array overloads allocate a result of the same length
 * and convert each slot with the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * <code>VConfIconAttrStruct</code> IDL-definiert die Klasse um Symbolreihenfolge
 * fuer Attributtyp zu definieren
 */
public class VConfIconAttrStructHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder convert(VConfIconAttrStructHolder that)
	{
		// A null holder yields null, whereas a holder whose value is null yields a new holder with
		// a null value.
		if (that == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder();
		result.value =  VConfIconAttrStructConvertor.convert(that.value);
		return result;
	}

	public static VConfIconAttrStructHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder that)
	{
		if (that == null)
		{
			return null;
		}
		VConfIconAttrStructHolder result = new VConfIconAttrStructHolder();
		result.value =  VConfIconAttrStructConvertor.convert(that.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[] convert(VConfIconAttrStructHolder[] that)
	{
		// A null array becomes an empty array, so the result is never null; a null slot stays
		// null.
		if (that == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[][] convert(VConfIconAttrStructHolder[][] that)
	{
		// For example {null, {h}} becomes {{}, {h'}}: a null row goes through the 1D overload and
		// comes back as a zero-length array.
		if (that == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfIconAttrStructHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[] that)
	{
		if (that == null)
		{
			return new VConfIconAttrStructHolder[0];
		}
		VConfIconAttrStructHolder[] result = new VConfIconAttrStructHolder[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfIconAttrStructHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStructHolder[][] that)
	{
		if (that == null)
		{
			return new VConfIconAttrStructHolder[0][];
		}
		VConfIconAttrStructHolder[][] result = new VConfIconAttrStructHolder[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

}
