/*
 * Converts attribute value holders in both directions between the CORBA-side SAttributeValueHolder
 * in this package and the core-side class of the same simple name. It handles single objects,
 * arrays and two-dimensional arrays. Each single conversion builds a fresh holder and passes the
 * held value to SAttributeValueConvertor.convert, which picks its overload by static type. Array
 * overloads call the single-object overload for each element, and the 2D overloads call the 1D
 * overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class SAttributeValueHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder convert( SAttributeValueHolder in_oldS )
    {
        // A null holder maps to null, whereas the array overloads map a null array to an empty
        // one.
        if ( in_oldS == null )
            return null;

        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder sAttributeValueHolder = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder();
        
        sAttributeValueHolder.value = SAttributeValueConvertor.convert( in_oldS.value );
        
        return sAttributeValueHolder;
    }

    public static SAttributeValueHolder convert( com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder in_newS )
    {
        if ( in_newS == null )
            return null;

        SAttributeValueHolder sAttributeValueHolder = new SAttributeValueHolder();
        
        sAttributeValueHolder.value = SAttributeValueConvertor.convert( in_newS.value );
        
        return sAttributeValueHolder;
    }

    /**
     * Returns a new array of the same length. A null slot in the input stays null, because the
     * single-object overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[] convert( SAttributeValueHolder[] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[ 0 ];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder newSArray[] = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    /**
     * Rows are converted by the 1D overload, so a null row becomes an empty row rather than null:
     * {{h, null}, null} becomes {{h', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[][] convert( SAttributeValueHolder[][] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[ 0 ][];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder newSArray[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    
    /**
     * Mirror of the CORBA-to-core array overload: the output has the same length, null elements
     * stay null, and a null array becomes an empty array.
     */
    public static SAttributeValueHolder[] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[] sArray )
    {
        if ( sArray == null )
            return new SAttributeValueHolder[ 0 ];
    
        SAttributeValueHolder newSArray[] = new SAttributeValueHolder[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    public static SAttributeValueHolder[][] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValueHolder[][] sArray )
    {
        if ( sArray == null )
            return new SAttributeValueHolder[ 0 ][];
    
        SAttributeValueHolder newSArray[][] = new SAttributeValueHolder[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }
   
}
