/*
 * Converts between the CORBA IBOSearch reference and the core IBOSearchBI interface. The
 * CORBA-to-core direction wraps the reference in a new IBOSearchAdapter. The core-to-CORBA
 * direction takes the stub back out through _getStub. The array overloads work element by element
 * and return an empty array for null input.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOSearchConvertor
{
    public IBOSearchConvertor()
    {
    }


	static public IBOSearchBI convert( IBOSearch value )
	{
        if( value == null ) return null;
        // Each call creates a new adapter, so converting one reference twice yields two distinct
        // wrappers.
        return (IBOSearchBI)new IBOSearchAdapter( value );
    }
    static public IBOSearch convert( IBOSearchBI value )
    {
        if( value == null ) return null;
        // The value must be an instance of the imported AAdapter; any other IBOSearchBI
        // implementation fails this cast with ClassCastException.
        return (IBOSearch)((AAdapter)value)._getStub();
    }

	static public IBOSearchBI[] convert( IBOSearch[] value )
    {
        // A null array becomes an empty one, while null elements still map to null.
        if( value == null ) return new IBOSearchBI[0];
        IBOSearchBI[] result = new IBOSearchBI[value.length];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
    static public IBOSearchBI[][] convert( IBOSearch[][] value )
    {
        if( value == null ) return new IBOSearchBI[0][];
        // Each row is converted by the one-dimensional overload, so a null row becomes an empty
        // array.
        IBOSearchBI[][] result = new IBOSearchBI[value.length][];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
	static public IBOSearch[] convert( IBOSearchBI[] value )
    {
        if( value == null ) return new IBOSearch[0];
        IBOSearch[] result = new IBOSearch[value.length];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
    static public IBOSearch[][] convert( IBOSearchBI[][] value )
    {
        // Same rule in this direction: the outer array is never null, and a null row becomes an
        // empty array.
        if( value == null ) return new IBOSearch[0][];
        IBOSearch[][] result = new IBOSearch[value.length][];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }


}
