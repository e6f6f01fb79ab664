/*
 * Maps HandshakeResultValues object references to the core-side HandshakeResultValuesBI and back.
 * The forward direction wraps the reference in a new HandshakeResultValuesAdapter. The reverse
 * direction unwraps the stub stored in that adapter, so a round trip returns the original
 * reference rather than a copy. The array overloads keep the length, pass each element through,
 * turn null arrays into empty ones and leave null elements null.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class HandshakeResultValuesConvertor
{

    public static HandshakeResultValuesBI convert( HandshakeResultValues in )
    {
        if ( in == null )
        {
            return null;
        }
        return new HandshakeResultValuesAdapter(in);
    }

    public static HandshakeResultValues convert( HandshakeResultValuesBI in )
    {
        if ( in == null )
        {
            return null;
        }
        // Precondition: in must be an instance of the imported AAdapter type, and its stored stub
        // must be a HandshakeResultValues; otherwise either cast throws ClassCastException.
        return (HandshakeResultValues)((AAdapter)in)._getStub();
    }

    /**
     * Each non-null element is unwrapped back to its reference rather than copied.
     */
    public static HandshakeResultValues[] convert( HandshakeResultValuesBI in[] )
    {
        if ( in == null )
        {
            return new HandshakeResultValues[0];
        }
        HandshakeResultValues out[] = new HandshakeResultValues[in.length];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * A null row becomes an empty row rather than null.
     */
    public static HandshakeResultValues[][] convert( HandshakeResultValuesBI in[][] )
    {
        if ( in == null )
        {
            return new HandshakeResultValues[0][];
        }
        HandshakeResultValues out[][] = new HandshakeResultValues[in.length][];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * Each non-null element gets its own new adapter, so converting the same array twice yields
     * distinct wrapper objects around the same references.
     */
    public static HandshakeResultValuesBI[] convert( HandshakeResultValues in[] )
    {
        if ( in == null )
        {
            return new HandshakeResultValuesBI[0];
        }
        HandshakeResultValuesBI out[] = new HandshakeResultValuesBI[in.length];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * A null array gives an empty outer array, and a null row gives an empty row.
     */
    public static HandshakeResultValuesBI[][] convert( HandshakeResultValues in[][] )
    {
        if ( in == null )
        {
            return new HandshakeResultValuesBI[0][];
        }
        HandshakeResultValuesBI out[][] = new HandshakeResultValuesBI[in.length][];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

}
