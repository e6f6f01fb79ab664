/*
 * Translates ConfAttrPortList_t holders between the corba and core packages in both directions, in
 * three shapes: single holder, one-dimensional array and two-dimensional array. The single-holder
 * overloads create a new holder and convert its VConfAttrPort array through
 * VConfAttrPortConvertor. Each array overload sizes its result to the input and delegates entry by
 * entry. A null holder returns null, but a null array returns an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Convertor class for: ConfAttrPortList_t
 *
 * @see com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder
 * @see com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder
 */
public class ConfAttrPortList_tHolderConvertor
{
    /**
     * Every overload is named convert, so Java picks one by the argument's declared type; a bare
     * null argument is ambiguous and needs a cast.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder convert( com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder holder )
    {
        if ( holder == null )
            return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder h = new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder();
        h.value = VConfAttrPortConvertor.convert( holder.value );
        return h;
    }
    /**
     * Core-to-corba single form, with the same null rule.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder convert( com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder holder )
    {
        if ( holder == null )
            return null;
        com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder h = new com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder();
        h.value = VConfAttrPortConvertor.convert( holder.value );
        return h;
    }
    /**
     * Example: {h, null} converts to {h', null}; the result length matches the input length.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[] convert( com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[0];        
        com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[holders.length];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Rows convert independently. A null row becomes an empty row, not null, because the
     * one-dimensional overload returns a zero-length array for null.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[][] convert( com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[][] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[0][];        
        com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[holders.length][];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Core-to-corba one-dimensional form; entries map one to one, and null entries stay null.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[0];        
        com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[] result = new com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[holders.length];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Core-to-corba two-dimensional form. A null outer array gives an empty result, and each null
     * row gives a zero-length row.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfAttrPortList_tHolder[][] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[0][];        
        com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[][] result = new com.quadetro.aris.cltech.common.corba.configcommon.ConfAttrPortList_tHolder[holders.length][];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    
}
