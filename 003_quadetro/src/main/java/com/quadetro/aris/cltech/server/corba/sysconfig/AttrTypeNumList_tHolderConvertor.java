/*
 * Converts AttrTypeNumList_tHolder objects between this package and the same-named holder in the
 * core sysconfig package. It works in both directions, for single holders, arrays and two-level
 * arrays. Each array level loops into the next lower overload, and the compiler picks the
 * direction from the argument's static type. Null single holders map to null and null arrays map
 * to empty arrays. The int[] inside a holder is assigned directly, so both holders end up
 * referring to the same array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class AttrTypeNumList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder convert(AttrTypeNumList_tHolder holder)
    {
        // A null holder maps to null, so each element of an array conversion keeps its position.
        if (holder == null) { return null; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder();
        // The same array object is shared, so a change made through either holder is seen through
        // the other.
        _holder.value = holder.value;
        return _holder;
    }

    public static AttrTypeNumList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder holder)
    {
        if (holder == null) { return null; }
        AttrTypeNumList_tHolder _holder = new AttrTypeNumList_tHolder();
        // As in the other direction, the int[] is shared rather than copied.
        _holder.value = holder.value;
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[] convert(AttrTypeNumList_tHolder[] holder)
    {
        // A null input array returns a zero-length array, never null.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[0]; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            // Each entry is converted in order, null or not, so the output length always equals
            // the input length.
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[][] convert(AttrTypeNumList_tHolder[][] holder)
    {
        // Rows pass through the one-level method, so a null row becomes empty. For example, {{h},
        // null} becomes {{c}, {}}.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[0][]; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[][] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static AttrTypeNumList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[] holder)
    {
        // Mirrors the core-direction array method and keeps the same null-to-empty rule.
        if (holder == null) { return new AttrTypeNumList_tHolder[0]; }
        AttrTypeNumList_tHolder[] _holder = new AttrTypeNumList_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static AttrTypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrTypeNumList_tHolder[][] holder)
    {
        // As in the other direction, a null row becomes an empty array rather than null.
        if (holder == null) { return new AttrTypeNumList_tHolder[0][]; }
        AttrTypeNumList_tHolder[][] _holder = new AttrTypeNumList_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }
}
