/*
 * Converts AttrValueIconPairList_tHolder objects to and from the same-named holder in the core
 * sysconfig package, for single holders, arrays and two-level arrays. The compiler picks the
 * overload from the static argument type, and each array method loops down to the single-holder
 * method for its direction. A null holder maps to null, and a null array maps to an empty array.
 * The pair array inside a holder is passed to VSysConfAttrValueIconPairConvertor.convert.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class AttrValueIconPairList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder convert(AttrValueIconPairList_tHolder holder)
    {
        // A null holder stays null, so array conversions keep null slots in place.
        if (holder == null) { return null; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder();
        // holder.value has this package's pair type, so this resolves to the
        // VSysConfAttrValueIconPairConvertor overload for that array type.
        _holder.value = VSysConfAttrValueIconPairConvertor.convert(holder.value);
        return _holder;
    }

    public static AttrValueIconPairList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder holder)
    {
        if (holder == null) { return null; }
        AttrValueIconPairList_tHolder _holder = new AttrValueIconPairList_tHolder();
        // Here the argument is the core holder's value, so the opposite-direction
        // VSysConfAttrValueIconPairConvertor overload is used.
        _holder.value = VSysConfAttrValueIconPairConvertor.convert(holder.value);
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[] convert(AttrValueIconPairList_tHolder[] holder)
    {
        // A null array gives a zero-length result rather than null.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[0]; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            // Each entry is converted at the same index, and null entries remain null.
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[][] convert(AttrValueIconPairList_tHolder[][] holder)
    {
        // Rows go through the one-level method, so a null row becomes an empty array. For example,
        // {{h, null}, null} turns into {{c, null}, {}}.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[0][]; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[][] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static AttrValueIconPairList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[] holder)
    {
        // Mirrors the core-direction array method, with the same length and null handling.
        if (holder == null) { return new AttrValueIconPairList_tHolder[0]; }
        AttrValueIconPairList_tHolder[] _holder = new AttrValueIconPairList_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static AttrValueIconPairList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrValueIconPairList_tHolder[][] holder)
    {
        // A null row again becomes an empty array, as in the other direction.
        if (holder == null) { return new AttrValueIconPairList_tHolder[0][]; }
        AttrValueIconPairList_tHolder[][] _holder = new AttrValueIconPairList_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }
}
