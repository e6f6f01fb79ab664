/*
 * Static overloads that copy HandshakeResultHolder between the core bimodeler form and this
 * package's form, for single holders and for one- and two-dimensional arrays. A single holder is
 * copied by creating a new holder and passing its value through HandshakeResultConvertor. The
 * contained result therefore follows that class's user-defined-convertor and null rules. Null
 * arrays become empty arrays and null elements stay null, and there is no registry lookup at the
 * holder level.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class HandshakeResultHolderConvertor
{

    public HandshakeResultHolderConvertor()
    {
    }

    /**
     * Core-bound two-dimensional copy. Each row goes through the one-dimensional overload, so a
     * null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[][] convert(HandshakeResultHolder holders[][])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder converted[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    /**
     * Core-to-ejb copy of one holder, which always produces a new holder, even when its value is
     * null.
     */
    public static HandshakeResultHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder holder)
    {
        if(holder == null)
            return null;
        HandshakeResultHolder converted = new HandshakeResultHolder();
        // The inner result is converted rather than shared. A null value stays null, and anything
        // else goes through HandshakeResultConvertor.
        converted.value = HandshakeResultConvertor.convert(holder.value);
        return converted;
    }

    /**
     * Ejb-bound two-dimensional copy, with the same empty-row rule for null rows.
     */
    public static HandshakeResultHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder holders[][])
    {
        if(holders == null)
            return new HandshakeResultHolder[0][];
        HandshakeResultHolder converted[][] = new HandshakeResultHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    /**
     * Ejb-to-core copy of one holder, mirroring the opposite direction.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder convert(HandshakeResultHolder holder)
    {
        if(holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder converted = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder();
        converted.value = HandshakeResultConvertor.convert(holder.value);
        return converted;
    }

    /**
     * Core-bound one-dimensional copy. The output has the input's length, and null slots stay
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[] convert(HandshakeResultHolder holders[])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder converted[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    /**
     * Ejb-bound one-dimensional copy, with the same length and null rules.
     */
    public static HandshakeResultHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder holders[])
    {
        if(holders == null)
            return new HandshakeResultHolder[0];
        HandshakeResultHolder converted[] = new HandshakeResultHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }
}
