/*
 * Converts between business-interface objects and CORBA stubs in both directions, for single
 * values and for one- and two-dimensional arrays. Converting a stub wraps it in a new
 * IArisWinComponentAdapter. Converting an adapter reads the stub back out of it, so a round trip
 * returns the original stub rather than a nested wrapper.
 */
package com.quadetro.aris.cltech.server.corba.win;

import com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * IArisWinComponentBI / IArisWinComponent convertor.
 */
public class IArisWinComponentConvertor
{
    public static IArisWinComponentBI convert( IArisWinComponent stub )
    {
         // A null input gives null, not an adapter around null.
         if ( null == stub )
              return null;
        IArisWinComponentBI ret = new
            IArisWinComponentAdapter( stub );
        return ret;
    }

    public static IArisWinComponent convert( IArisWinComponentBI adapter )
    {
         if ( null == adapter )
              return null;
        // A business object that is not an AAdapter fails this cast with ClassCastException.
        return (IArisWinComponent)((AAdapter)adapter)._getStub();
    }

    public static IArisWinComponent[] convert( IArisWinComponentBI[] adapters )
    {
        // A null array gives an empty array rather than null, while a null element inside the
        // array stays null.
        if ( null == adapters )
            return new IArisWinComponent[0];
        IArisWinComponent[] ret = new IArisWinComponent[adapters.length];
        for ( int i = 0; i < adapters.length; i++ )
        {
            ret[i] = convert( adapters[i] );
        }
        return ret;
    }

    public static IArisWinComponent[][] convert( IArisWinComponentBI[][] adapters )
    {
        if ( null == adapters )
            return new IArisWinComponent[0][];
        // Only the outer dimension is allocated here, and each row is filled by the
        // one-dimensional overload. For example, {{a}, null} becomes {{stub of a}, {}}.
        IArisWinComponent[][] ret = new IArisWinComponent[adapters.length][];
        for ( int i = 0; i < adapters.length; i++ )
        {
            ret[i] = convert( adapters[i] );
        }
        return ret;
    }

    public static IArisWinComponentBI[] convert( IArisWinComponent[] stubs )
    {
        if ( null == stubs )
            return new IArisWinComponentBI[0];
        IArisWinComponentBI[] ret = new IArisWinComponentBI[stubs.length];
        for ( int i = 0; i < stubs.length; i++ )
        {
            ret[i] = convert( stubs[i] );
        }
        return ret;
    }

    public static IArisWinComponentBI[][] convert( IArisWinComponent[][] stubs )
    {
        if ( null == stubs )
            return new IArisWinComponentBI[0][];
        IArisWinComponentBI[][] ret = new IArisWinComponentBI[stubs.length][];
        for ( int i = 0; i < stubs.length; i++ )
        {
            ret[i] = convert( stubs[i] );
        }
        return ret;
    }
}
