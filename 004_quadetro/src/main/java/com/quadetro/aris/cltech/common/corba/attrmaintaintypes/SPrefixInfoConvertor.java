/*
 * Copies SPrefixInfo between the CORBA struct and the core class of the same name, in both
 * directions, for single objects and for one- and two-dimensional arrays. A single conversion
 * copies the name and the flag directly and passes the identifier through VSOIDConvertor. The
 * array overloads allocate the target array and call the next smaller overload per element. The
 * static parameter type selects the direction.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SPrefixInfoConvertor
{
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo convert( SPrefixInfo corbaSPrefixInfo )
    {
        // A null struct maps to null, so null elements of an array stay null in the result.
        if(corbaSPrefixInfo == null)
            return null;

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo coreSPrefixInfo = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo();
        // The name string is assigned by reference, while the identifier is passed to
        // VSOIDConvertor to get the other package's form.
        coreSPrefixInfo.m_sPrefixName = corbaSPrefixInfo.m_sPrefixName;
        coreSPrefixInfo.m_oidPrefix = VSOIDConvertor.convert( corbaSPrefixInfo.m_oidPrefix );
        coreSPrefixInfo.m_bIsDefaultPrefix = corbaSPrefixInfo.m_bIsDefaultPrefix;
        return coreSPrefixInfo;
    }

    public static SPrefixInfo convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo coreSPrefixInfo )
    {
        if(coreSPrefixInfo == null)
            return null;

        SPrefixInfo corbaSPrefixInfo = new SPrefixInfo();
        corbaSPrefixInfo.m_sPrefixName = coreSPrefixInfo.m_sPrefixName;
        corbaSPrefixInfo.m_oidPrefix = VSOIDConvertor.convert( coreSPrefixInfo.m_oidPrefix );
        corbaSPrefixInfo.m_bIsDefaultPrefix = coreSPrefixInfo.m_bIsDefaultPrefix;
        return corbaSPrefixInfo;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[] convert( SPrefixInfo[] corbaSPrefixInfo )
    {
        // A null array yields an empty array instead of null; a 3-element input gives 3 converted
        // elements in the same order.
        if( corbaSPrefixInfo == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[0];

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[] coreSPrefixInfo = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[corbaSPrefixInfo.length];
        for( int i = 0 ; i < corbaSPrefixInfo.length ; i++ )
        {
            coreSPrefixInfo[i] = convert( corbaSPrefixInfo[i] );
        }
        return coreSPrefixInfo;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[][] convert( SPrefixInfo[][] corbaSPrefixInfo )
    {
        if( corbaSPrefixInfo == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[0][];

        // Only the outer dimension is allocated here; each row is converted by the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[][] coreSPrefixInfo = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[corbaSPrefixInfo.length][];
        for( int i = 0 ; i < corbaSPrefixInfo.length ; i++ )
        {
            coreSPrefixInfo[i] = convert( corbaSPrefixInfo[i] );
        }
        return coreSPrefixInfo;
    }

    public static SPrefixInfo[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[] coreSPrefixInfo )
    {
        // Core-to-CORBA counterpart with the same null-to-empty rule, converting each element
        // through the single-object overload above.
        if( coreSPrefixInfo == null)
            return new SPrefixInfo[0];

        SPrefixInfo[] corbaSPrefixInfo = new SPrefixInfo[coreSPrefixInfo.length];
        for( int i = 0 ; i < coreSPrefixInfo.length ; i++ )
        {
            corbaSPrefixInfo[i] = convert( coreSPrefixInfo[i] );
        }
        return corbaSPrefixInfo;
    }

    public static SPrefixInfo[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo[][] coreSPrefixInfo )
    {
        if( coreSPrefixInfo == null)
            return new SPrefixInfo[0][];

        SPrefixInfo[][] corbaSPrefixInfo = new SPrefixInfo[coreSPrefixInfo.length][];
        for( int i = 0 ; i < coreSPrefixInfo.length ; i++ )
        {
            corbaSPrefixInfo[i] = convert( coreSPrefixInfo[i] );
        }
        return corbaSPrefixInfo;
    }
}
