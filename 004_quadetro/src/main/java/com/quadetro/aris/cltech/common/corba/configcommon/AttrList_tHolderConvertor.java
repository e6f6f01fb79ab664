/*
 * Translates AttrList_t holders between the corba and core packages in both directions, for single
 * holders and for one- and two-dimensional arrays. The array overloads loop and delegate to the
 * single-holder overload, which builds a fresh holder and converts its VConfAttr array through
 * VConfAttrConvertor. A null holder maps to null, while a null array maps to an empty array, so
 * the array forms never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Convertor class for: AttrList_t
 *
 * @see com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder
 * @see com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder
 */
public class AttrList_tHolderConvertor
{
    /**
     * Java picks this overload or another by the argument's static type. The result is either null
     * or a new holder, never the argument itself.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder convert( com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder holder )
    {
        if ( holder == null )
            return null;
        com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder h = new com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder();
        h.value = VConfAttrConvertor.convert( holder.value );
        return h;
    }
    /**
     * Reverse direction: a core holder goes in and a corba holder comes out, with the value
     * converted the same way.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder convert( com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder holder )
    {
        if ( holder == null )
            return null;
        com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder h = new com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder();
        h.value = VConfAttrConvertor.convert( holder.value );
        return h;
    }
    /**
     * Null elements stay null in the result, since the single-holder overload returns null for
     * them.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[] convert( com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[0];        
        com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[holders.length];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * A null row becomes an empty row: {null, {h}} converts to {[], {h'}}, because the
     * one-dimensional overload returns a zero-length array for null.
     */
    static public com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[][] convert( com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[][] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[0][];        
        com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[holders.length][];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Mirror of the corba-to-core array overload, with the same handling of null elements.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[] convert( com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[0];        
        com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[] result = new com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[holders.length];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    /**
     * Mirror of the two-dimensional overload above; null rows again come out as zero-length
     * arrays.
     */
    static public com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.configcommon.AttrList_tHolder[][] holders )
    {
        if ( holders == null )
            return new com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[0][];        
        com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[][] result = new com.quadetro.aris.cltech.common.corba.configcommon.AttrList_tHolder[holders.length][];
        for ( int i = 0; i < holders.length; ++i )
            result[i] = convert( holders[i] );
        return result;
    }
    
}
