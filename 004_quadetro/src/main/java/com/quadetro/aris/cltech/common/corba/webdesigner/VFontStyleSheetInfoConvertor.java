/*
 * Converts VFontStyleSheetInfo between the CORBA class in this package and its core webdesigner
 * counterpart, and does the same for one- and two-dimensional arrays. A sheet's id goes through
 * VNodeIdConvertor, its GUID through VGUIDConvertor, and its contained font style nodes through
 * the array overload of VFontStyleNodeInfoConvertor. The name and the standard flag are copied
 * directly. The array overloads reuse the single-value ones per element or per row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VFontStyleSheetInfoConvertor
{
    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo convert( VFontStyleSheetInfo arg )
    {
        if( arg == null )
        {
            // Null in gives null out, which keeps a missing sheet distinct from an empty one.
            return null;
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo ret = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo();

        ret.m_FontStyleSheetId = VNodeIdConvertor.convert( arg.m_FontStyleSheetId );
        // The name String is copied by reference; Java strings are immutable, so sharing it cannot
        // carry later changes across.
        ret.m_FontStyleSheetName = arg.m_FontStyleSheetName;
        ret.m_IsStandard = arg.m_IsStandard;
        // This goes through the array overload, so a null node list comes out as a zero-length
        // array after conversion. For example, null becomes {} while {n1, null} becomes {n1',
        // null}.
        ret.m_FontStyleNodes = VFontStyleNodeInfoConvertor.convert( arg.m_FontStyleNodes );
        ret.m_FontGUID = VGUIDConvertor.convert( arg.m_FontGUID );

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleSheetInfo convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo arg )
    {
        if( arg == null )
        {
            return null;
        }

        VFontStyleSheetInfo ret = new VFontStyleSheetInfo();

        ret.m_FontStyleSheetId = VNodeIdConvertor.convert( arg.m_FontStyleSheetId );
        ret.m_FontStyleSheetName = arg.m_FontStyleSheetName;
        ret.m_IsStandard = arg.m_IsStandard;
        // The same null-to-empty rule for the node list applies when converting toward the CORBA
        // class.
        ret.m_FontStyleNodes = VFontStyleNodeInfoConvertor.convert( arg.m_FontStyleNodes );
        ret.m_FontGUID = VGUIDConvertor.convert( arg.m_FontGUID );

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[] convert( VFontStyleSheetInfo[] arg )
    {
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[ 0 ];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  find the local class
     */

    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[][] convert( VFontStyleSheetInfo[][] arg )
    {
        // A null outer array gives a zero-length outer array rather than null.
        if (arg == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[ 0 ][];
        }

        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[][] ret =
            new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            // A null row becomes a zero-length row: {null} turns into {{}}.
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleSheetInfo[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[] arg )
    {
        // Null elements stay null; only a null array is replaced by an empty one.
        if( arg == null )
        {
            return new VFontStyleSheetInfo[0];
        }

        VFontStyleSheetInfo[] ret = new VFontStyleSheetInfo[ arg.length ];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }

    /**
     *  convert to CORBA class
     */

    public static VFontStyleSheetInfo[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[][] arg )
    {
        if( arg == null )
        {
            return new VFontStyleSheetInfo[0][];
        }

        VFontStyleSheetInfo[][] ret = new VFontStyleSheetInfo[ arg.length ][];

        for( int i = 0; i < arg.length; i++ )
        {
            ret[ i ] = convert( arg[ i ] );
        }

        return ret;
    }
}
