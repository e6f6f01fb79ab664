/*
 * Converts VLockEntryHolder between the CORBA-side and core-side classes in both directions,
 * creating a new holder each time and converting the wrapped entry with VLockEntryConvertor. The
 * array overloads delegate to the single ones; a null array becomes an empty array and a null
 * holder becomes a null slot.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VLockEntryHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder convert(VLockEntryHolder value)
	{
		// A null holder yields null. A holder with a null entry yields a new holder whose value is
		// null, since VLockEntryConvertor returns null for null.
		if (null == value)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder();
		result.value = VLockEntryConvertor.convert(value.value);
		return result;
	}

	public static VLockEntryHolder convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder value)
	{
		if (null == value)
		{
			return null;
		}

		// A new holder is returned, so later writes to its value do not reach the source holder.
		VLockEntryHolder result = new VLockEntryHolder();
		result.value = VLockEntryConvertor.convert(value.value);
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder [] convert(VLockEntryHolder [] values)
    {
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[0];

        com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder [] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder [][] convert(VLockEntryHolder [][] values)
    {
        // Nested rows go through the 1D overload, so {{h}, null} becomes {{h'}, {}}.
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[0][];

        com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder [][] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockEntryHolder [] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder [] values)
    {
        if (null == values)
            return new VLockEntryHolder[0];

        VLockEntryHolder [] result = new VLockEntryHolder[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockEntryHolder [][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder [][] values)
    {
        // Same null handling as the other 2D overload: a null outer array becomes length zero, and
        // a null inner row becomes empty.
        if (null == values)
            return new VLockEntryHolder[0][];

        VLockEntryHolder [][] result = new VLockEntryHolder[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }
}
