/*
 * Copies ByteArray_tHolder values between this package's CORBA holder and the core holder of the
 * same name, in both directions, for single holders and for one- and two-dimensional arrays. A
 * null holder maps to null, while a null array maps to an empty array of the target type. Array
 * overloads build a same-length array and fill it through the single-holder overloads, so null
 * elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class ByteArray_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder convert (final ByteArray_tHolder holder)
    {
        if (null == holder) {
            return null;
        }

        final com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder out = new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder ();
        // Only the array reference is assigned, so both holders share one byte array and a change
        // made through either is seen by the other.
        out.value = holder.value;
        return out;
    }
    public static ByteArray_tHolder convert (final com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder holder)
    {
        if (null == holder) {
            return null;
        }

        final ByteArray_tHolder out = new ByteArray_tHolder ();
        out.value = holder.value;
        return out;
    }
    public static com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[] convert (final ByteArray_tHolder[] holders)
    {
        if (null == holders) {
            // Returning an empty array means the result is never null, so callers can loop over it
            // directly.
            return new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[0];
        }

        final com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[] out = new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            out[i] = convert (holders[i]);
        }
        return out;
    }
    public static com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[][] convert (final ByteArray_tHolder[][] holders)
    {
        if (null == holders) {
            return new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[0][];
        }

        final com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[][] out = new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {h}} converts to {{}, {h2}}, where h2 shares h's byte array.
            out[i] = convert (holders[i]);
        }
        return out;
    }
    public static ByteArray_tHolder[] convert (final com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[] holders)
    {
        if (null == holders) {
            return new ByteArray_tHolder[0];
        }

        final ByteArray_tHolder[] out = new ByteArray_tHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            out[i] = convert (holders[i]);
        }
        return out;
    }
    public static ByteArray_tHolder[][] convert (final com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[][] holders)
    {
        if (null == holders) {
            return new ByteArray_tHolder[0][];
        }

        final ByteArray_tHolder[][] out = new ByteArray_tHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            out[i] = convert (holders[i]);
        }
        return out;
    }
}
