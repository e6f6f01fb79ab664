/*
 * Converts entry-list holders between the CORBA-side and core-side classes in both directions.
 * Each single overload creates a new holder and converts its array through the array overload of
 * VLockEntryConvertor, so every entry is copied field by field. The holder-array overloads loop
 * over the single ones.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VLockEntryList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder convert(VLockEntryList_tHolder value)
	{
		if (null == value)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder();
		// A holder whose array is null comes out with an empty array, not null, because
		// VLockEntryConvertor maps a null array to length zero. Null entries inside the array stay
		// null.
		result.value = VLockEntryConvertor.convert(value.value);
		return result;
	}

	public static VLockEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder value)
	{
		if (null == value)
		{
			return null;
		}

		VLockEntryList_tHolder result = new VLockEntryList_tHolder();
		// Same rule toward the CORBA side: a null array here becomes a zero-length array, which
		// VLockEntryList_tHelper writes as count 0.
		result.value = VLockEntryConvertor.convert(value.value);
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder [] convert(VLockEntryList_tHolder [] values)
    {
        // A null array of holders becomes an empty array, and a null holder element stays null.
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[0];

        com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder [] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder [][] convert(VLockEntryList_tHolder [][] values)
    {
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[0][];

        // Rows go through the 1D overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder [][] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockEntryList_tHolder [] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder [] values)
    {
        if (null == values)
            return new VLockEntryList_tHolder[0];

        VLockEntryList_tHolder [] result = new VLockEntryList_tHolder[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockEntryList_tHolder [][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder [][] values)
    {
        if (null == values)
            return new VLockEntryList_tHolder[0][];

        VLockEntryList_tHolder [][] result = new VLockEntryList_tHolder[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }
}
