/*
 * Translates AttrTypeNumList_t holders between the corba and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. Unlike the other list convertors, the
 * element type is a plain int array, so the single-holder overloads hand the same array object to
 * the new holder instead of converting it. The array overloads loop over the single-holder form. A
 * null holder yields null, and a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Convertor class for: AttrTypeNumList_t
 *
 * @see com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder
 * @see com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder
 */
public class AttrTypeNumList_tHolderConvertor
{
    /**
     * The new holder shares holder.value by reference, so element writes made through either
     * holder are seen through the other.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder convert( com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder holder )
    {
        if ( holder == null )
            return null;
        com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder h = new com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder();
        h.value = holder.value;
        return h;
    }
    /**
     * Same sharing in the reverse direction: the corba holder receives the core holder's array
     * itself.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder convert( com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder holder )
    {
        if ( holder == null )
            return null;
        com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder h = new com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder();
        h.value = holder.value;
        return h;
    }
    /**
     * A null entry stays null. Each non-null entry becomes a new holder that shares the original
     * int array.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[] convert( com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[0];        
        com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[holders.length];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * A null row comes out as a zero-length row: {null, {h}} becomes {[], {h'}}, since the
     * one-dimensional overload returns an empty array for null.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[][] convert( com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[][] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[0][];        
        com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[holders.length][];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Reverse of the corba-to-core array overload, with identical null handling and array sharing.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[] convert( com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[0];        
        com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[] result = new com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[holders.length];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Reverse two-dimensional form. The result has one row per input row, with null rows turned
     * into empty ones.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.configcommon.AttrTypeNumList_tHolder[][] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[0][];        
        com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[][] result = new com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHolder[holders.length][];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    
}
