/*
 * Converts client type instances between the ejb and core packages, singly and in one- and
 * two-level arrays. A convertor registered in ARegistry under the ejb class name is used when
 * present. Otherwise the instance is mapped by its integer through the target side's from_int, so
 * both sides must give the same number to the same member. The array forms pass each element to
 * the single-instance forms.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eClientTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.ariscommon.eClientType convert( eClientType e ) 
    {
        if(e == null)
            return null;

        IConvertor conv = ARegistry.getUserDefConvertor(eClientType.class.getName());
        if ( conv != null )
            return (com.quadetro.aris.cltech.common.core.ariscommon.eClientType)conv.convert( e );

        // WIN, numbered 1, becomes whatever the core side's from_int returns for 1; no new
        // instance is created here.
        return com.quadetro.aris.cltech.common.core.ariscommon.eClientType.from_int( e.value() );
    }

    public static eClientType convert( com.quadetro.aris.cltech.common.core.ariscommon.eClientType e ) 
    {
        if(e == null)
            return null;

        IConvertor conv = ARegistry.getUserDefConvertor(eClientType.class.getName());
        if ( conv != null )
            return (eClientType)conv.convert( e );

        // A core value of 2 or more makes eClientType.from_int throw IllegalArgumentException.
        return eClientType.from_int( e.value() );
    }

    public static eClientType[] convert( com.quadetro.aris.cltech.common.core.ariscommon.eClientType [] sa )
    {
        // A null array gives an empty array, and null elements stay null.
        if ( sa == null ) return new eClientType[0];
        eClientType[] ra = new eClientType[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static eClientType[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.eClientType [][] sa )
    {
        // A null row becomes an empty row because the one-level form never returns null.
        if ( sa == null ) return new eClientType[0][];
        eClientType[][] ra = new eClientType[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.eClientType[] convert( eClientType [] sa )
    {
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[0];
        com.quadetro.aris.cltech.common.core.ariscommon.eClientType[] ra = new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.eClientType[][] convert( eClientType [][] sa )
    {
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.eClientType[][] ra = new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }
}
