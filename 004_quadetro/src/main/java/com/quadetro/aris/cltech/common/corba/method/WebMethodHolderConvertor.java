/*
 * Converts WebMethod holders, singly or in one- and two-dimensional arrays, between the CORBA
 * package's holder type and the core package's holder type, in both directions. The array
 * overloads walk element by element into the single-holder overloads. Each single-holder overload
 * builds a new holder and converts its value through WebMethodConvertor.
 */
package com.quadetro.aris.cltech.common.corba.method;

public class WebMethodHolderConvertor
{
    public static WebMethodHolder[] convert( com.quadetro.aris.cltech.common.core.method.WebMethodHolder[] h )
    {
        // A null array yields an empty array, never null, so the result's length can be read
        // without a check.
        if ( h == null )
            return new WebMethodHolder[0];
        WebMethodHolder[] result = new WebMethodHolder[h.length];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }
    
    public static WebMethodHolder[][] convert( com.quadetro.aris.cltech.common.core.method.WebMethodHolder[][] h )
    {
        if ( h == null )
            return new WebMethodHolder[0][];
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row rather than null: {null, [a]} becomes {[], [a']}.
        WebMethodHolder[][] result = new WebMethodHolder[h.length][];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.method.WebMethodHolder[] convert( WebMethodHolder[] h )
    {
        if ( h == null )
            return new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[0];
        com.quadetro.aris.cltech.common.core.method.WebMethodHolder[] result = new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[h.length];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.method.WebMethodHolder[][] convert( WebMethodHolder[][] h )
    {
        if ( h == null )
            return new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[0][];
        com.quadetro.aris.cltech.common.core.method.WebMethodHolder[][] result = new com.quadetro.aris.cltech.common.core.method.WebMethodHolder[h.length][];
        for ( int i = 0; i < h.length; ++i )
            result[i] = convert( h[i] );
        return result;
    }
    
    public static WebMethodHolder convert( com.quadetro.aris.cltech.common.core.method.WebMethodHolder h )
    {
        // A null holder stays null, while a non-null holder always gets a new holder with a
        // converted value, so the input holder object does not appear in the result.
        if ( h == null )
            return null;
        WebMethodHolder result = new WebMethodHolder();
        result.value = WebMethodConvertor.convert( h.value );
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.method.WebMethodHolder convert( WebMethodHolder h )
    {
        // This works like the overload above but converts from core to CORBA, and a null value
        // inside the holder is handed to WebMethodConvertor unchanged.
        if ( h == null )
            return null;
        com.quadetro.aris.cltech.common.core.method.WebMethodHolder result = new com.quadetro.aris.cltech.common.core.method.WebMethodHolder();
        result.value = WebMethodConvertor.convert( h.value );
        return result;
    }
    
}
