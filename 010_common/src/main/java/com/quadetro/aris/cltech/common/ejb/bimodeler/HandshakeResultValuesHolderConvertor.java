/*
 * Static overloads that copy HandshakeResultValuesHolder between the core bimodeler form and this
 * package's form, singly and in one- and two-dimensional arrays. Each single copy creates a new
 * holder and converts its value with HandshakeResultValuesConvertor. As a result, the core side
 * carries a HandshakeResultValuesBI where this side carries a StubHolder. Null arrays become empty
 * arrays and null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class HandshakeResultValuesHolderConvertor
{

    public HandshakeResultValuesHolderConvertor()
    {
    }

    /**
     * Ejb-to-core two-dimensional copy. Null rows become empty rows through the one-dimensional
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[][] convert(HandshakeResultValuesHolder holders[][])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder converted[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    /**
     * Core-to-ejb copy of one holder; the new holder is created even when the value is null.
     */
    public static HandshakeResultValuesHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder holder)
    {
        if(holder == null)
            return null;
        HandshakeResultValuesHolder converted = new HandshakeResultValuesHolder();
        // The core BI becomes a StubHolder. Without a user-defined convertor, the BI must be an
        // AAdapter.
        converted.value = HandshakeResultValuesConvertor.convert(holder.value);
        return converted;
    }

    /**
     * Core-to-ejb two-dimensional copy, with the same empty-row rule for null rows.
     */
    public static HandshakeResultValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder holders[][])
    {
        if(holders == null)
            return new HandshakeResultValuesHolder[0][];
        HandshakeResultValuesHolder converted[][] = new HandshakeResultValuesHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    /**
     * Ejb-to-core copy of one holder. The StubHolder's stub must be a HandshakeResultValues, which
     * gets wrapped in a new adapter.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder convert(HandshakeResultValuesHolder holder)
    {
        if(holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder converted = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder();
        converted.value = HandshakeResultValuesConvertor.convert(holder.value);
        return converted;
    }

    /**
     * Ejb-to-core one-dimensional copy with the same length as the input; null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[] convert(HandshakeResultValuesHolder holders[])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder converted[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static HandshakeResultValuesHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder holders[])
    {
        if(holders == null)
            return new HandshakeResultValuesHolder[0];
        HandshakeResultValuesHolder converted[] = new HandshakeResultValuesHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }
}
