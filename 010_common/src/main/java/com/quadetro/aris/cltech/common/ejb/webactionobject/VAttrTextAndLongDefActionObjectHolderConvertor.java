/*
 * Converts VAttrTextAndLongDefActionObjectHolder between the core package type and this package's
 * type, for single holders, arrays and two-dimensional arrays. Each conversion creates a new
 * holder with a no-arg constructor and passes the wrapped value through
 * VAttrTextAndLongDefActionObjectConvertor. As a result, the value's own null, registry and
 * subtype handling applies unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class VAttrTextAndLongDefActionObjectHolderConvertor
{

    public VAttrTextAndLongDefActionObjectHolderConvertor()
    {
    }

    /**
     * Returns null for a null holder. Otherwise it returns a new core holder. A holder whose value
     * is null yields a holder whose value is null, because the value convertor returns null for
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder convert(VAttrTextAndLongDefActionObjectHolder tltype)
    {
        if(tltype == null)
            return null;
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder cltype = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder();
        // The value is converted rather than copied by reference, so the new holder never shares
        // the wrapped object with the source.
        cltype.value = VAttrTextAndLongDefActionObjectConvertor.convert(tltype.value);
        return cltype;
    }

    /**
     * Core-to-local counterpart of the method above, with the same rules: a null holder gives
     * null, and a null value stays null inside a new holder.
     */
    public static VAttrTextAndLongDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder cltype)
    {
        if(cltype == null)
            return null;
        VAttrTextAndLongDefActionObjectHolder tltype = new VAttrTextAndLongDefActionObjectHolder();
        tltype.value = VAttrTextAndLongDefActionObjectConvertor.convert(cltype.value);
        return tltype;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[] convert(VAttrTextAndLongDefActionObjectHolder tltype[])
    {
        // A null array gives a zero-length array, not null. Null elements stay null through the
        // single-holder convert.
        if(tltype == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder cltype[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[tltype.length];
        for(int i = 0; i < tltype.length; i++)
            cltype[i] = convert(tltype[i]);

        return cltype;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[][] convert(VAttrTextAndLongDefActionObjectHolder tltype[][])
    {
        // Each row is converted by the one-dimensional method, so a null row becomes an empty row.
        // For example, {null, {h}} becomes {{}, {h'}}.
        if(tltype == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder cltype[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[tltype.length][];
        for(int i = 0; i < tltype.length; i++)
            cltype[i] = convert(tltype[i]);

        return cltype;
    }

    public static VAttrTextAndLongDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder cltype[])
    {
        // Same empty-array rule in the core-to-local direction: a null input returns a zero-length
        // array.
        if(cltype == null)
            return new VAttrTextAndLongDefActionObjectHolder[0];
        VAttrTextAndLongDefActionObjectHolder tltype[] = new VAttrTextAndLongDefActionObjectHolder[cltype.length];
        for(int i = 0; i < cltype.length; i++)
            tltype[i] = convert(cltype[i]);

        return tltype;
    }

    public static VAttrTextAndLongDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder cltype[][])
    {
        // Null rows again become zero-length rows instead of null.
        if(cltype == null)
            return new VAttrTextAndLongDefActionObjectHolder[0][];
        VAttrTextAndLongDefActionObjectHolder tltype[][] = new VAttrTextAndLongDefActionObjectHolder[cltype.length][];
        for(int i = 0; i < cltype.length; i++)
            tltype[i] = convert(cltype[i]);

        return tltype;
    }
}
