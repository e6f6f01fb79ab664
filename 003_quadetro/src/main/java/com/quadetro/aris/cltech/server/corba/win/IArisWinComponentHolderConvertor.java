/*
 * Converts holders between the business-layer holder and the CORBA holder. Both classes share the
 * simple name IArisWinComponentHolder, which is why the business holder is always written fully
 * qualified. Each conversion creates a new holder and converts its value with
 * IArisWinComponentConvertor: stubs are wrapped in adapters, and adapters are unwrapped to stubs.
 * Array overloads map the elements one at a time.
 */
package com.quadetro.aris.cltech.server.corba.win;

/**
 * Business layer IArisWinComponentHolder / CORBA IArisWinComponentHolder convertor.
 */
public class IArisWinComponentHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder convert( IArisWinComponentHolder holderStub )
    {
         // A null holder gives null. A holder whose value is null gives a new holder whose value
         // is also null.
         if ( null == holderStub )
              return null;
        com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder ret = new
            com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder();
        // The result is a separate holder, so a value written into it does not reach holderStub;
        // the caller has to convert back after the call.
        ret.value = IArisWinComponentConvertor.convert( holderStub.value );
        return ret;
    }

    public static IArisWinComponentHolder convert( com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder holderAdapter )
    {
         if ( null == holderAdapter )
              return null;
        IArisWinComponentHolder ret = new IArisWinComponentHolder();
        ret.value = IArisWinComponentConvertor.convert( holderAdapter.value );
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[] convert( IArisWinComponentHolder[] holderStubs )
    {
        // A null array gives an empty array, while null elements stay null.
        if ( null == holderStubs )
            return new com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[0];
        com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[] ret = new com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[holderStubs.length];
        for ( int i = 0; i < holderStubs.length; i++ )
        {
            ret[i] = convert( holderStubs[i] );
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[][] convert( IArisWinComponentHolder[][] holderStubs )
    {
        if ( null == holderStubs )
            return new com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[0][];
        // Only the outer dimension is created here, and each row goes through the one-dimensional
        // overload, so a null row becomes an empty array.
        com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[][] ret = new com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[holderStubs.length][];
        for ( int i = 0; i < holderStubs.length; i++ )
        {
            ret[i] = convert( holderStubs[i] );
        }
        return ret;
    }

    /**
     * This is the reverse direction: business holders are turned into CORBA holders.
     */
    public static IArisWinComponentHolder[] convert( com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[] holderAdapters )
    {
        if ( null == holderAdapters )
            return new IArisWinComponentHolder[0];
        IArisWinComponentHolder[] ret = new IArisWinComponentHolder[holderAdapters.length];
        for ( int i = 0; i < holderAdapters.length; i++ )
        {
            ret[i] = convert( holderAdapters[i] );
        }
        return ret;
    }

    public static IArisWinComponentHolder[][] convert( com.quadetro.aris.cltech.server.core.win.IArisWinComponentHolder[][] holderAdapters )
    {
        if ( null == holderAdapters )
            return new IArisWinComponentHolder[0][];
        IArisWinComponentHolder[][] ret = new IArisWinComponentHolder[holderAdapters.length][];
        for ( int i = 0; i < holderAdapters.length; i++ )
        {
            ret[i] = convert( holderAdapters[i] );
        }
        return ret;
    }
}
