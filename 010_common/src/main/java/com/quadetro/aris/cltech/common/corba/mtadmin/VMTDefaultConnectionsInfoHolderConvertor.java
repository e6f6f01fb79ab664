/*
 * Converts VMTDefaultConnectionsInfoHolder objects between this CORBA package and the core mtadmin
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is copied by creating a new holder of the other kind and converting its value through
 * VMTDefaultConnectionsInfoConvertor. The array overloads loop down to that method. A null holder
 * yields null, and a null array of either rank yields a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTDefaultConnectionsInfoHolderConvertor
{

    /**
     * Only the value field is carried over, into a holder separate from the input. A holder whose
     * value is null gets null back from VMTDefaultConnectionsInfoConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder convert( VMTDefaultConnectionsInfoHolder valueWithIDL)
    {
        if( valueWithIDL == null) return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder newValue = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder();
        newValue.value = VMTDefaultConnectionsInfoConvertor.convert( valueWithIDL.value );
        return newValue;
    }

    public static VMTDefaultConnectionsInfoHolder convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder valueWithoutIDL )
    {
        if( valueWithoutIDL == null) return null;
        VMTDefaultConnectionsInfoHolder newValue = new VMTDefaultConnectionsInfoHolder();
        newValue.value = VMTDefaultConnectionsInfoConvertor.convert( valueWithoutIDL.value );
        return newValue;
    }

    /**
     * Keeps the input length and maps each slot through the single-holder convert, so null slots
     * stay null: {h, null} gives {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[] convert( VMTDefaultConnectionsInfoHolder valuesWithIDL[] )
    {
        if( valuesWithIDL == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[0];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder newValues[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[valuesWithIDL.length];
        for( int i = 0; i < valuesWithIDL.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoHolderConvertor.convert( valuesWithIDL[i] );
        return newValues;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array
     * rather than null, and rows of different lengths keep their own lengths.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[][] convert( VMTDefaultConnectionsInfoHolder valuesWithIDL[][] )
    {
        if( valuesWithIDL == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder newValues[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[valuesWithIDL.length][];
        for( int i = 0; i < newValues.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoHolderConvertor.convert( valuesWithIDL[i] );
        return newValues;
    }

    /**
     * Core-to-CORBA counterpart with the same length and null-slot rules.
     */
    public static VMTDefaultConnectionsInfoHolder[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder valuesWithoutIDL[] )
    {
        if( valuesWithoutIDL == null) return new VMTDefaultConnectionsInfoHolder[0];
        VMTDefaultConnectionsInfoHolder newValues[] = new VMTDefaultConnectionsInfoHolder[valuesWithoutIDL.length];
        for( int i = 0; i < valuesWithoutIDL.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoHolderConvertor.convert( valuesWithoutIDL[i] );
        return newValues;
    }

    /**
     * Core-to-CORBA two-dimensional counterpart; null rows again become zero-length arrays.
     */
    public static VMTDefaultConnectionsInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder valuesWithoutIDL[][] )
    {
        if( valuesWithoutIDL == null) return new VMTDefaultConnectionsInfoHolder[0][];
        VMTDefaultConnectionsInfoHolder newValues[][] = new VMTDefaultConnectionsInfoHolder[valuesWithoutIDL.length][];
        for( int i = 0; i < newValues.length; i++)
            newValues[i] = VMTDefaultConnectionsInfoHolderConvertor.convert( valuesWithoutIDL[i] );
        return newValues;
    }
}
