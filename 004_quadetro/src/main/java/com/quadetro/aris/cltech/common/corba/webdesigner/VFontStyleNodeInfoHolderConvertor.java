/*
 * Converts VFontStyleNodeInfoHolder between this CORBA package and the core webdesigner package,
 * singly and as one- and two-dimensional arrays. A single holder is converted by creating a new
 * holder of the target type and passing its value through VFontStyleNodeInfoConvertor, which
 * converts the ids and the font in turn. The array forms apply the single form to each element,
 * and the two-dimensional forms apply the array form to each row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VFontStyleNodeInfoHolderConvertor
{
    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder convert( VFontStyleNodeInfoHolder arg )
    {
        if( arg == null )
        {
            // A null holder gives null. A holder whose value is null gives a new holder whose
            // value is null, because VFontStyleNodeInfoConvertor returns null for a null struct.
            return null;
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder ret = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder();

        ret.value = VFontStyleNodeInfoConvertor.convert( arg.value );

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleNodeInfoHolder convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder arg )
    {
        if( arg == null )
        {
            return null;
        }

        // The holder is built empty and its value set afterwards to a newly converted struct, so
        // it never shares arg's struct object.
        VFontStyleNodeInfoHolder ret = new VFontStyleNodeInfoHolder();

        ret.value = VFontStyleNodeInfoConvertor.convert( arg.value );

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[] convert( VFontStyleNodeInfoHolder[] arg )
    {
        // Null input arrays come back as zero-length arrays, not null.
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[ 0 ];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[][] convert( VFontStyleNodeInfoHolder[][] arg )
    {
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[ 0 ][];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[][] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            // A null row becomes an empty row: {null, {h}} turns into {{}, {h'}}.
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleNodeInfoHolder[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[] arg )
    {
        if( arg == null )
        {
            return new VFontStyleNodeInfoHolder[0];
        }

        VFontStyleNodeInfoHolder[] ret = new VFontStyleNodeInfoHolder[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleNodeInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfoHolder[][] arg )
    {
        // As in the other direction, only an outer null and null rows are replaced by empty
        // arrays; null holders inside a row stay null.
        if( arg == null )
        {
            return new VFontStyleNodeInfoHolder[0][];
        }

        VFontStyleNodeInfoHolder[][] ret = new VFontStyleNodeInfoHolder[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }
}
