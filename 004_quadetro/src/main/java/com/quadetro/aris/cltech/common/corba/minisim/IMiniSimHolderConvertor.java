/*
 * Converts IMiniSim holders, singly or in one- and two-dimensional arrays, between the CORBA
 * holder and the core package's holder, in both directions. The array overloads delegate element
 * by element to the single-holder overloads. Those create a fresh holder and convert the held
 * reference through IMiniSimConvertor, which wraps a CORBA stub in a new IMiniSimAdapter or
 * unwraps a core reference to its stub.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

public class IMiniSimHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[] convert( IMiniSimHolder[] h )
    {
        // A null array yields an empty array, never null.
        if ( h == null )
            return new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[0];
        com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[] result = new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[h.length];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[][] convert( IMiniSimHolder[][] h )
    {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
        // [h]} turns into {[], [h']}.
        if ( h == null )
            return new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[0][];
        com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[][] result = new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[h.length][];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }

    public static IMiniSimHolder[] convert( com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[] h )
    {
        if ( h == null )
            return new IMiniSimHolder[0];
        IMiniSimHolder[] result = new IMiniSimHolder[h.length];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }

    public static IMiniSimHolder[][] convert( com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder[][] h )
    {
        if ( h == null )
            return new IMiniSimHolder[0][];
        IMiniSimHolder[][] result = new IMiniSimHolder[h.length][];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder convert( IMiniSimHolder h )
    {
        // A null holder maps to null. A non-null holder with a null value maps to a new holder
        // whose value is null, because IMiniSimConvertor returns null for null.
        if ( h == null )
            return null;
        com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder result = new com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder();
        result.value = IMiniSimConvertor.convert( h.value );
        return result;
    }

    public static IMiniSimHolder convert( com.quadetro.aris.cltech.common.core.minisim.IMiniSimHolder h )
    {
        if ( h == null )
            return null;
        IMiniSimHolder result = new IMiniSimHolder();
        result.value = IMiniSimConvertor.convert( h.value );
        return result;
    }
    
}
