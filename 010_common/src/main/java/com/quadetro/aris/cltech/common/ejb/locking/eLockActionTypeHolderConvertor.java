/*
 * Converts eLockActionTypeHolder objects and arrays of them between this package and the core
 * locking package. A single holder is replaced by a new holder of the other type whose constant
 * comes from eLockActionTypeConvertor. The array forms apply the single-holder method to each
 * element and answer a null array with an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class eLockActionTypeHolderConvertor
{
    public static eLockActionTypeHolder convert(com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder value)
    {
        if (value == null)
            return null;

        // A new holder is built each time, so setting value on the result does not affect the
        // input holder.
        eLockActionTypeHolder result = new eLockActionTypeHolder();
        // Holder conversion itself consults no registry; a convertor registered for
        // eLockActionType still applies through eLockActionTypeConvertor, and a null value stays
        // null.
        result.value = eLockActionTypeConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder convert(eLockActionTypeHolder value)
    {
        if (value == null)
            return null;

        com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder();
        // Converting back uses the same lookup by int, so a holder of MODELS_AND_OBJDEFS, value 2,
        // arrives holding the core constant that from_int(2) returns.
        result.value = eLockActionTypeConvertor.convert(value.value);
        return result;
    }

    public static eLockActionTypeHolder[] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[] values)
    {
        if (values == null)
            return new eLockActionTypeHolder[0];

        eLockActionTypeHolder[] result = new eLockActionTypeHolder[values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static eLockActionTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[][] values)
    {
        if (values == null)
            return new eLockActionTypeHolder[0][];

        // Each row is converted on its own; a null row comes back as an empty one.
        eLockActionTypeHolder[][] result = new eLockActionTypeHolder[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[] convert(eLockActionTypeHolder[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[0];

        com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[] result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder [values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[][] convert(eLockActionTypeHolder[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[0][];

        com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[][] result = 
            new com.quadetro.aris.cltech.common.core.locking.eLockActionTypeHolder[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }
}
