/*
 * Translates HandshakeValue holders between the core solar type and the CORBA holder in this
 * package, in both directions and for single holders and one- and two-dimensional arrays. Each
 * array overload calls the one a rank below, so all element work ends in the two single-holder
 * methods, which hand the wrapped value to HandshakeValueConvertor. Java picks the overload from
 * the static argument type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeValueHolderConvertor
{
    public static HandshakeValueHolder convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder arg)
    {
        // A null holder maps to null, not to an empty holder.
        if (arg == null)
        {
            return null;
        }
        HandshakeValueHolder stub = new HandshakeValueHolder();
        // A fresh holder is returned; arg itself is not modified.
        stub.value = HandshakeValueConvertor.convert(arg.value);
        return stub;
    }
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder convert(HandshakeValueHolder stub)
    {
        if (stub == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder arg = new com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder();
        arg.value = HandshakeValueConvertor.convert(stub.value);
        return arg;
    }
    public static HandshakeValueHolder[] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[] arg)
    {
        // A null array becomes an empty array rather than null, unlike the single-holder case; a
        // null element inside stays null.
        if (arg == null)
        {
            return new HandshakeValueHolder[0];
        }
        HandshakeValueHolder[] stub = new HandshakeValueHolder[arg.length];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }
    public static HandshakeValueHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[][] arg)
    {
        if (arg == null)
        {
            return new HandshakeValueHolder[0][];
        }
        // Only the outer rank is allocated here; each row comes from the one-dimensional overload,
        // so a null row turns into an empty row, e.g. {{h}, null} becomes {{c}, {}}.
        HandshakeValueHolder[][] stub = new HandshakeValueHolder[arg.length][];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[] convert(HandshakeValueHolder[] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[0];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[] arg = new com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[stub.length];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[][] convert(HandshakeValueHolder[][] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[][] arg = new com.quadetro.aris.cltech.common.core.solar.HandshakeValueHolder[stub.length][];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }
}
