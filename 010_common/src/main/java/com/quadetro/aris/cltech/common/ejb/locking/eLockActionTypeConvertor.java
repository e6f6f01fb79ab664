/*
 * Maps eLockActionType constants between this package and the core locking package, singly and in
 * one- and two-dimensional arrays. Unless a convertor is registered under this package's class
 * name, a constant is translated by its int: value() on the source, then from_int on the target
 * type. The array forms delegate element by element and return empty arrays for null input.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eLockActionTypeConvertor
{
    public static eLockActionType convert(com.quadetro.aris.cltech.common.core.locking.eLockActionType value)
    {
        if (value == null)
            return null;

        // A registered convertor replaces the int mapping entirely and is looked up with the same
        // key in both directions, so its result must be of the type it is cast to here.
        IConvertor convertor = ARegistry.getUserDefConvertor(eLockActionType.class.getName());
        if (convertor != null)
            return (eLockActionType)convertor.convert(value);

        // Translating by number yields the shared constant: a core value of 1 becomes from_int(1),
        // which is this package's OBJDEFS instance, so results can be compared with ==.
        eLockActionType result = eLockActionType.from_int(value.value());
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockActionType convert(eLockActionType value)
    {
        if (value == null)
            return null;

        IConvertor convertor = ARegistry.getUserDefConvertor(eLockActionType.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.locking.eLockActionType)convertor.convert(value);

        com.quadetro.aris.cltech.common.core.locking.eLockActionType result = 
            com.quadetro.aris.cltech.common.core.locking.eLockActionType.from_int(value.value());
        return result;
    }

    public static eLockActionType[] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionType[] values)
    {
        if (values == null)
            return new eLockActionType[0];

        eLockActionType[] result = new eLockActionType[values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static eLockActionType[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionType[][] values)
    {
        if (values == null)
            return new eLockActionType[0][];

        // A null inner array becomes an empty row, and null constants stay null.
        eLockActionType[][] result = new eLockActionType[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockActionType[] convert(eLockActionType[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionType[0];

        com.quadetro.aris.cltech.common.core.locking.eLockActionType[] result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockActionType [values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockActionType[][] convert(eLockActionType[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionType[0][];

        com.quadetro.aris.cltech.common.core.locking.eLockActionType[][] result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockActionType[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }
}
