/*
 * Converts VMTCategoryInfoList_tHolder objects between this CORBA package and the core mtadmin
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Each array
 * overload loops over the overload one rank lower, so all element work ends in the two
 * single-holder methods. Those methods copy only the value array, through
 * VMTCategoryInfoConvertor. Null handling depends on shape: a null holder maps to null, while a
 * null array of either rank maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTCategoryInfoList_tHolderConvertor
{

    /**
     * Builds a new core holder rather than reusing the input, so the result shares no holder
     * object with the CORBA side.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder convert( VMTCategoryInfoList_tHolder valueWithIDL)
    {
        if( valueWithIDL == null) return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder newValue = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder();
        newValue.value = VMTCategoryInfoConvertor.convert( valueWithIDL.value );
        return newValue;
    }

    /**
     * Core-to-CORBA counterpart of the method above, with the same null rule and the same
     * single-field copy.
     */
    public static VMTCategoryInfoList_tHolder convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder valueWithoutIDL )
    {
        if( valueWithoutIDL == null) return null;
        VMTCategoryInfoList_tHolder newValue = new VMTCategoryInfoList_tHolder();
        newValue.value = VMTCategoryInfoConvertor.convert( valueWithoutIDL.value );
        return newValue;
    }

    /**
     * Each slot goes through the single-holder convert, so the length is kept and null slots stay
     * null: three entries with a null middle one give three entries with a null middle one.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[] convert( VMTCategoryInfoList_tHolder valuesWithIDL[] )
    {
        if( valuesWithIDL == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder newValues[] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[valuesWithIDL.length];
        for( int i = 0; i < valuesWithIDL.length; i++)
            newValues[i] = VMTCategoryInfoList_tHolderConvertor.convert( valuesWithIDL[i] );
        return newValues;
    }

    /**
     * Rows go through the one-dimensional convert, so a null row turns into an empty array, not
     * null: {{h}, null} becomes {{h'}, {}}, where h' is the converted holder.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[][] convert( VMTCategoryInfoList_tHolder valuesWithIDL[][] )
    {
        if( valuesWithIDL == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder newValues[][] = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[valuesWithIDL.length][];
        for( int i = 0; i < newValues.length; i++)
            newValues[i] = VMTCategoryInfoList_tHolderConvertor.convert( valuesWithIDL[i] );
        return newValues;
    }

    /**
     * Mirror of the CORBA-to-core array overload: same length, null slots kept as null, and a null
     * input gives a zero-length array.
     */
    public static VMTCategoryInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder valuesWithoutIDL[] )
    {
        if( valuesWithoutIDL == null) return new VMTCategoryInfoList_tHolder[0];
        VMTCategoryInfoList_tHolder newValues[] = new VMTCategoryInfoList_tHolder[valuesWithoutIDL.length];
        for( int i = 0; i < valuesWithoutIDL.length; i++)
            newValues[i] = VMTCategoryInfoList_tHolderConvertor.convert( valuesWithoutIDL[i] );
        return newValues;
    }

    /**
     * Mirror of the two-dimensional overload above; null rows likewise come back as zero-length
     * arrays.
     */
    public static VMTCategoryInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder valuesWithoutIDL[][] )
    {
        if( valuesWithoutIDL == null) return new VMTCategoryInfoList_tHolder[0][];
        VMTCategoryInfoList_tHolder newValues[][] = new VMTCategoryInfoList_tHolder[valuesWithoutIDL.length][];
        for( int i = 0; i < newValues.length; i++)
            newValues[i] = VMTCategoryInfoList_tHolderConvertor.convert( valuesWithoutIDL[i] );
        return newValues;
    }
}
