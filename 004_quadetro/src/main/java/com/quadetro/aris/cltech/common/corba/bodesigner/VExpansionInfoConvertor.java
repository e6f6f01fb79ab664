/*
 * Copies expansion records between the CORBA struct in this package and the core class of the same
 * name, in both directions, for single values and for one- and two-dimensional arrays. Each array
 * overload loops over its input and hands every element to the next-lower overload, ending at the
 * single-value methods. Those copy the flag directly and pass both id fields through
 * VNodeIdConvertor. A null single value stays null, while a null array becomes an empty array, so
 * callers get arrays they can loop over without a null check.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VExpansionInfoConvertor
{


    /**
     * The result is a new core object even for identical content; its id fields hold whatever
     * VNodeIdConvertor returns for the CORBA ids.
     */
    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo convert( VExpansionInfo value )
    {
        if ( value == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo();
        returnValue.m_isPred = value.m_isPred;
        returnValue.m_UserTypeId = VNodeIdConvertor.convert( value.m_UserTypeId );
        returnValue.m_SubjectIds = VNodeIdConvertor.convert( value.m_SubjectIds );
        return returnValue;
    }


    public static VExpansionInfo convert( com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo value )
    {
        if ( value == null )
        {
            return null;
        }
        VExpansionInfo returnValue = new VExpansionInfo();
        returnValue.m_isPred = value.m_isPred;
        returnValue.m_UserTypeId = VNodeIdConvertor.convert( value.m_UserTypeId );
        returnValue.m_SubjectIds = VNodeIdConvertor.convert( value.m_SubjectIds );
        return returnValue;
    }


    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[] convert( VExpansionInfo[] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[][] convert( VExpansionInfo[][] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[0][0];
        }
        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty row and a null element stays null, e.g. {{a,
        // null}, null} turns into {{a', null}, {}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[][] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }


    public static VExpansionInfo[] convert( com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[] value )
    {
        if ( value == null )
        {
            return new VExpansionInfo[0];
        }
        VExpansionInfo[] returnValue = new VExpansionInfo[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }
    public static VExpansionInfo[][] convert( com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[][] value )
    {
        if ( value == null )
        {
            return new VExpansionInfo[0][0];
        }
        // Same row-by-row delegation as the opposite direction, so the null-row rule holds both
        // ways.
        VExpansionInfo[][] returnValue = new VExpansionInfo[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }
}
