/*
 * Converts AttrStyleList_tHolder objects between this package and the same-named holder class in
 * the core sysconfig package. It works in both directions, for single holders, arrays and
 * two-level arrays. The compiler picks each overload from the argument's static type, so every
 * array method reaches the single-holder convert for its own direction through its loop. A null
 * single holder maps to null, while a null array maps to an empty array. The array inside each
 * holder is handed on to VAttrStyleConvertor.convert.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class AttrStyleList_tHolderConvertor
{
    /**
     * Builds a fresh core holder. A null input stays null, so each element of an array conversion
     * keeps its position.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder convert(AttrStyleList_tHolder holder)
    {
        if (holder == null) { return null; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder();
        // Because holder.value is this package's VAttrStyle[], this call resolves to the
        // VAttrStyleConvertor overload for that type.
        _holder.value = VAttrStyleConvertor.convert(holder.value);
        return _holder;
    }

    public static AttrStyleList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder holder)
    {
        if (holder == null) { return null; }
        AttrStyleList_tHolder _holder = new AttrStyleList_tHolder();
        _holder.value = VAttrStyleConvertor.convert(holder.value);
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[] convert(AttrStyleList_tHolder[] holder)
    {
        // A null array yields a zero-length array rather than null, unlike the single-holder case.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[0]; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            // Null entries stay null, and the result has the same length and order as the input.
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[][] convert(AttrStyleList_tHolder[][] holder)
    {
        // Each row goes through the one-level method, so a null row becomes an empty array. For
        // example, {{h, null}, null} becomes {{c, null}, {}}, where c is h converted.
        if (holder == null) { return new com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[0][]; }
        com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[][] _holder = new com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static AttrStyleList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[] holder)
    {
        // Mirrors the core-direction array method: the result has the same length and null entries
        // are kept as null.
        if (holder == null) { return new AttrStyleList_tHolder[0]; }
        AttrStyleList_tHolder[] _holder = new AttrStyleList_tHolder[holder.length];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }

    public static AttrStyleList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.AttrStyleList_tHolder[][] holder)
    {
        // Like the other two-level method, a null row becomes an empty array here.
        if (holder == null) { return new AttrStyleList_tHolder[0][]; }
        AttrStyleList_tHolder[][] _holder = new AttrStyleList_tHolder[holder.length][];
        for (int i=0; i<holder.length; i++) {
            _holder[i] = convert(holder[i]);
        }
        return _holder;
    }
}
