/*
 * Converts HandshakeResultHolder objects between the CORBA-side and core-side holder types. Each
 * conversion creates a new holder and converts the held struct with HandshakeResultConvertor. The
 * array overloads follow that convertor's pattern: the output has the same length, elements are
 * converted one by one, null arrays become empty arrays and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeResultHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder convert( HandshakeResultHolder in )
    {
        if ( in == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder out = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder();
        // The held struct is copied into a new object rather than shared, so changing a field of
        // the output holder's value does not affect the input holder; a null value stays null.
        out.value = HandshakeResultConvertor.convert( in.value );
        return out;
    }

    public static HandshakeResultHolder convert( com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder in )
    {
        if ( in == null )
        {
            return null;
        }
        HandshakeResultHolder out = new HandshakeResultHolder();
        // Same as above in the core-to-CORBA direction; the input holder is left unchanged.
        out.value = HandshakeResultConvertor.convert( in.value );
        return out;
    }

    /**
     * A null array gives an empty array; a null holder inside the array stays null in the output
     * at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[] convert( HandshakeResultHolder in[] )
    {
        if ( in == null )
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[0];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder out[] = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[in.length];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * A null row becomes an empty row, because the 1-D overload returns an empty array for null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[][] convert( HandshakeResultHolder in[][] )
    {
        if ( in == null )
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder out[][] = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[in.length][];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * Core-to-CORBA counterpart of the 1-D overload above, with the same null rules.
     */
    public static HandshakeResultHolder[] convert( com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder in[] )
    {
        if ( in == null )
        {
            return new HandshakeResultHolder[0];
        }
        HandshakeResultHolder out[] = new HandshakeResultHolder[in.length];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * Core-to-CORBA counterpart of the 2-D overload above; null rows again become empty rows.
     */
    public static HandshakeResultHolder[][] convert( com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder in[][] )
    {
        if ( in == null )
        {
            return new HandshakeResultHolder[0][];
        }
        HandshakeResultHolder out[][] = new HandshakeResultHolder[in.length][];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

}
