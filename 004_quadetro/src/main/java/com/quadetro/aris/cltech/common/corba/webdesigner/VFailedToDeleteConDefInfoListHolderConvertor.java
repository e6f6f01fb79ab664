/*
 * Converts the CORBA-side holder of VFailedToDeleteConDefInfo arrays to and from the holder class
 * of the same name in the core webdesigner package. It also converts one- and two-dimensional
 * arrays of such holders. The single-holder overloads build a fresh holder and pass the wrapped
 * array to VFailedToDeleteConDefInfoConvertor. The array overloads call the single-holder overload
 * for each slot, and the two-dimensional ones call the one-dimensional ones for each row. Java
 * picks the overload, and so the direction, from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VFailedToDeleteConDefInfoListHolderConvertor
{
    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder convert( VFailedToDeleteConDefInfoListHolder arg )
    {
        // A null holder maps to null rather than to an empty holder, so callers must still check
        // the result.
        if( arg == null )
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder ret = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder();

        // The wrapped array is handed over whole, and what a null array inside the holder turns
        // into is decided by VFailedToDeleteConDefInfoConvertor.
        ret.value = VFailedToDeleteConDefInfoConvertor.convert( arg.value );

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFailedToDeleteConDefInfoListHolder convert( com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder arg )
    {
        if( arg == null )
        {
            return null;
        }

        VFailedToDeleteConDefInfoListHolder ret = new VFailedToDeleteConDefInfoListHolder();

        ret.value = VFailedToDeleteConDefInfoConvertor.convert( arg.value );

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[] convert( VFailedToDeleteConDefInfoListHolder[] arg )
    {
        // Unlike the single-holder overload, a null array yields a zero-length array and never
        // null.
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[ 0 ];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            // Null slots stay null because the single-holder overload returns null for them, e.g.
            // {h1, null} becomes {h1', null}.
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[][] convert( VFailedToDeleteConDefInfoListHolder[][] arg )
    {
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[ 0 ][];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[][] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            // Each row goes through the one-dimensional overload, so a null row becomes a
            // zero-length row: {{h1}, null} turns into {{h1'}, {}}.
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFailedToDeleteConDefInfoListHolder[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[] arg )
    {
        if( arg == null )
        {
            return new VFailedToDeleteConDefInfoListHolder[0];
        }

        VFailedToDeleteConDefInfoListHolder[] ret = new VFailedToDeleteConDefInfoListHolder[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            // Same rules in the CORBA direction: null elements stay null, and only a null array is
            // replaced by an empty one.
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFailedToDeleteConDefInfoListHolder[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoListHolder[][] arg )
    {
        if( arg == null )
        {
            return new VFailedToDeleteConDefInfoListHolder[0][];
        }

        VFailedToDeleteConDefInfoListHolder[][] ret = new VFailedToDeleteConDefInfoListHolder[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }
}
