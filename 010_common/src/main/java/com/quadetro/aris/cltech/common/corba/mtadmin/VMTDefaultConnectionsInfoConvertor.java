/*
 * Converts VMTDefaultConnectionsInfo between this CORBA package and the core mtadmin package, in
 * both directions, for single values, arrays and two-dimensional arrays. The single-value methods
 * create a new object and convert its only field, m_Guid, through VGUIDConvertor. Every array
 * overload just loops over the overload one rank lower. A null single value maps to null, while a
 * null array of either rank maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VMTDefaultConnectionsInfoConvertor
{

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo convert( VMTDefaultConnectionsInfo valueWithIDL)
    {
        // The null check comes before any field access, which also lets the array overloads pass
        // null slots through unchanged.
        if( valueWithIDL == null) return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo newValue = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo();
        newValue.m_Guid = VGUIDConvertor.convert( valueWithIDL.m_Guid );
        return newValue;
    }

    public static VMTDefaultConnectionsInfo convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo valueWithoutIDL )
    {
        if( valueWithoutIDL == null) return null;
        VMTDefaultConnectionsInfo newValue = new VMTDefaultConnectionsInfo();
        newValue.m_Guid = VGUIDConvertor.convert( valueWithoutIDL.m_Guid );
        return newValue;
    }

    /**
     * The result has the input's length; for input {a, null} the output is {a', null}, since the
     * single-value method returns null for the second slot.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[] convert( VMTDefaultConnectionsInfo valuesWithIDL[] )
    {
        if( valuesWithIDL == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[0];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo newValues[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[valuesWithIDL.length];
        for( int i = 0; i < valuesWithIDL.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoConvertor.convert( valuesWithIDL[i] );
        return newValues;
    }

    /**
     * A null row is handed to the one-dimensional overload, which returns a zero-length array, so
     * {{a}, null} becomes {{a'}, {}} instead of keeping the null.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[][] convert( VMTDefaultConnectionsInfo valuesWithIDL[][] )
    {
        if( valuesWithIDL == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[0][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo newValues[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[valuesWithIDL.length][];
        for( int i = 0; i < newValues.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoConvertor.convert( valuesWithIDL[i] );
        return newValues;
    }

    /**
     * Core-to-CORBA counterpart of the array overload above, with the same length and null-slot
     * rules.
     */
    public static VMTDefaultConnectionsInfo[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo valuesWithoutIDL[] )
    {
        if( valuesWithoutIDL == null) return new VMTDefaultConnectionsInfo[0];
        VMTDefaultConnectionsInfo newValues[] = new VMTDefaultConnectionsInfo[valuesWithoutIDL.length];
        for( int i = 0; i < valuesWithoutIDL.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoConvertor.convert( valuesWithoutIDL[i] );
        return newValues;
    }

    /**
     * Core-to-CORBA two-dimensional counterpart; null rows likewise become zero-length arrays.
     */
    public static VMTDefaultConnectionsInfo[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo valuesWithoutIDL[][] )
    {
        if( valuesWithoutIDL == null) return new VMTDefaultConnectionsInfo[0][];
        VMTDefaultConnectionsInfo newValues[][] = new VMTDefaultConnectionsInfo[valuesWithoutIDL.length][];
        for( int i = 0; i < newValues.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoConvertor.convert( valuesWithoutIDL[i] );
        return newValues;
    }
}
