/*
 * Maps eLockState constants between this package and the core locking package, singly and as one-
 * and two-dimensional arrays. A convertor registered under this package's eLockState class name
 * takes over when present; otherwise the state is carried by its int through value() and the
 * target's from_int. The array forms delegate per element, keep null elements, and turn a null
 * array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eLockStateConvertor
{
    public static eLockState convert(com.quadetro.aris.cltech.common.core.locking.eLockState value)
    {
        if (value == null)
            return null;

        // The registry key is the same for both directions, so a registered convertor must accept
        // and return both types.
        IConvertor convertor = ARegistry.getUserDefConvertor(eLockState.class.getName());
        if (convertor != null)
            return (eLockState)convertor.convert(value);

        // For example, a core state whose value() is 1 becomes LOCKED here, the very instance
        // eLockState.LOCKED.
        eLockState result = eLockState.from_int(value.value());
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockState convert(eLockState value)
    {
        if (value == null)
            return null;

        IConvertor convertor = ARegistry.getUserDefConvertor(eLockState.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.locking.eLockState)convertor.convert(value);

        com.quadetro.aris.cltech.common.core.locking.eLockState result = 
            com.quadetro.aris.cltech.common.core.locking.eLockState.from_int(value.value());
        return result;
    }

    public static eLockState[] convert(com.quadetro.aris.cltech.common.core.locking.eLockState[] values)
    {
        if (values == null)
            return new eLockState[0];

        eLockState[] result = new eLockState[values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static eLockState[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockState[][] values)
    {
        if (values == null)
            return new eLockState[0][];

        // A null row becomes an empty row: {{s}, null} converts to {{s'}, {}}.
        eLockState[][] result = new eLockState[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockState[] convert(eLockState[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.eLockState[0];

        com.quadetro.aris.cltech.common.core.locking.eLockState[] result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockState [values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockState[][] convert(eLockState[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.eLockState[0][];

        com.quadetro.aris.cltech.common.core.locking.eLockState[][] result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockState[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }
}
