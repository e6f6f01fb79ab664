/*
 * Maps VFontStyleNodeInfo both ways between its CORBA form in this package and the core
 * webdesigner class of the same name, for single values and for one- and two-dimensional arrays.
 * Each single-value overload allocates a new target, converts the three node ids through
 * VNodeIdConvertor and converts the font through VLogFontConvertor. The array overloads reuse the
 * single-value ones element by element, and the two-dimensional ones reuse the one-dimensional
 * ones row by row. Java picks the overload from the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VFontStyleNodeInfoConvertor
{
    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo convert( VFontStyleNodeInfo arg )
    {
        if( arg == null )
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo ret = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo();

        // Fields are filled one at a time, so a field added to both classes must be added here and
        // in the reverse overload below. Otherwise it silently stays at its default.
        ret.m_FontStyleNodeId = VNodeIdConvertor.convert( arg.m_FontStyleNodeId );
        ret.m_FontStyleSheetId = VNodeIdConvertor.convert( arg.m_FontStyleSheetId );
        ret.m_LangOid = VNodeIdConvertor.convert( arg.m_LangOid );
        ret.m_LongFont = VLogFontConvertor.convert( arg.m_LongFont );

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleNodeInfo convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo arg )
    {
        if( arg == null )
        {
            return null;
        }

        VFontStyleNodeInfo ret = new VFontStyleNodeInfo();

        ret.m_FontStyleNodeId = VNodeIdConvertor.convert( arg.m_FontStyleNodeId );
        ret.m_FontStyleSheetId = VNodeIdConvertor.convert( arg.m_FontStyleSheetId );
        ret.m_LangOid = VNodeIdConvertor.convert( arg.m_LangOid );
        ret.m_LongFont = VLogFontConvertor.convert( arg.m_LongFont );

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[] convert( VFontStyleNodeInfo[] arg )
    {
        // A null array yields a zero-length array instead of null, so callers iterating the result
        // need no null check. Individual null elements still come back as null.
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[ 0 ];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[][] convert( VFontStyleNodeInfo[][] arg )
    {
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[ 0 ][];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[][] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            // A null row is turned into a zero-length row by the one-dimensional overload, e.g.
            // {{n1, n2}, null} becomes {{n1', n2'}, {}}.
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleNodeInfo[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[] arg )
    {
        if( arg == null )
        {
            return new VFontStyleNodeInfo[0];
        }

        VFontStyleNodeInfo[] ret = new VFontStyleNodeInfo[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleNodeInfo[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[][] arg )
    {
        if( arg == null )
        {
            return new VFontStyleNodeInfo[0][];
        }

        VFontStyleNodeInfo[][] ret = new VFontStyleNodeInfo[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }
}
