/*
 * Converts lock-elements holders between the CORBA-side type in this package and the core-side
 * type of the same name, in both directions. Each single-holder overload builds a new holder and
 * passes its value to VLockElementsConvertor. The array overloads loop over the single overloads,
 * and the 2D overloads loop over the 1D ones, so a 2D call fans out to 1D calls and then to single
 * calls.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VLockElementsHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder convert(VLockElementsHolder value)
	{
		// A null holder maps to null, unlike the array overloads, which map a null array to an
		// empty one.
		if (null == value)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder result = new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder();
		result.value = VLockElementsConvertor.convert(value.value);
		return result;
	}

	public static VLockElementsHolder convert(com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder value)
	{
		if (null == value)
		{
			return null;
		}

		// Same steps as the overload above, mirrored toward the CORBA side.
		VLockElementsHolder result = new VLockElementsHolder();
		result.value = VLockElementsConvertor.convert(value.value);
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder [] convert(VLockElementsHolder [] values)
    {
        // A null array becomes a zero-length array. A null element stays null because the single
        // overload returns null for it.
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[0];

        com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder [] result = new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder [][] convert(VLockElementsHolder [][] values)
    {
        // Each row goes through the 1D overload, so a null row becomes an empty row: {{h, null},
        // null} becomes {{h', null}, {}}.
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[0][];

        com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder [][] result = new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockElementsHolder [] convert(com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder [] values)
    {
        if (null == values)
            return new VLockElementsHolder[0];

        VLockElementsHolder [] result = new VLockElementsHolder[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockElementsHolder [][] convert(com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder [][] values)
    {
        if (null == values)
            return new VLockElementsHolder[0][];

        VLockElementsHolder [][] result = new VLockElementsHolder[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }
}
