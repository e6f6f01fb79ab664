/*
 * Copies KPI definition records between the CORBA struct and the core class of the same name, in
 * both directions, for single values and arrays of one and two dimensions. Array overloads loop
 * and hand each element down to the single-value methods, which pass the id through
 * VNodeIdConvertor and copy the order number unchanged. A null single value stays null, a null
 * array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VKPIDefInfoConvertor
{


    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo convert( VKPIDefInfo value )
    {
        if ( value == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo();
        returnValue.m_KPIDefId = VNodeIdConvertor.convert( value.m_KPIDefId );
        // A new object is returned; the order number is assigned unchanged, while the id is
        // whatever VNodeIdConvertor produces.
        returnValue.m_OrderNum = value.m_OrderNum;
        return returnValue;
    }


    public static VKPIDefInfo convert( com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo value )
    {
        if ( value == null )
        {
            return null;
        }
        VKPIDefInfo returnValue = new VKPIDefInfo();
        returnValue.m_KPIDefId = VNodeIdConvertor.convert( value.m_KPIDefId );
        returnValue.m_OrderNum = value.m_OrderNum;
        return returnValue;
    }


    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[] convert( VKPIDefInfo[] value )
    {
        if ( value == null )
        {
            // Empty rather than null, so callers can loop over the result without a null check.
            return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[][] convert( VKPIDefInfo[][] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[0][0];
        }
        // Only the outer array is allocated here; rows come from the one-dimensional overload, so
        // {{k, null}, null} becomes {{k', null}, {}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[][] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }


    public static VKPIDefInfo[] convert( com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[] value )
    {
        if ( value == null )
        {
            return new VKPIDefInfo[0];
        }
        VKPIDefInfo[] returnValue = new VKPIDefInfo[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }
    public static VKPIDefInfo[][] convert( com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[][] value )
    {
        if ( value == null )
        {
            return new VKPIDefInfo[0][0];
        }
        // Same row-by-row delegation and null-row rule in the core-to-CORBA direction.
        VKPIDefInfo[][] returnValue = new VKPIDefInfo[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }
}
