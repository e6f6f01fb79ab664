/*
 * Converts SGuidAndLongHolder objects between this CORBA package and the core package, for single
 * holders, arrays and two-dimensional arrays. Each single conversion creates a new holder and
 * passes the held struct to SGuidAndLongConvertor, which in turn sends the GUID through
 * VGUIDConvertor. Array overloads go through the single-holder overload for each element, and the
 * 2D overloads go through the 1D overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class SGuidAndLongHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder convert( SGuidAndLongHolder in_oldS )
    {
        // A null holder gives null. A holder with a null value gives a new holder with a null
        // value, since SGuidAndLongConvertor maps null to null.
        if ( in_oldS == null )
            return null;

        com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder sGuidAndLongHolder = new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder();
        
        sGuidAndLongHolder.value = SGuidAndLongConvertor.convert( in_oldS.value );
        
        return sGuidAndLongHolder;
    }

    /**
     * Reverse direction: the held struct goes through the core-to-CORBA overload of
     * SGuidAndLongConvertor.
     */
    public static SGuidAndLongHolder convert( com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder in_newS )
    {
        if ( in_newS == null )
            return null;

        SGuidAndLongHolder sGuidAndLongHolder = new SGuidAndLongHolder();
        
        sGuidAndLongHolder.value = SGuidAndLongConvertor.convert( in_newS.value );
        
        return sGuidAndLongHolder;
    }

    /**
     * The output has the same length as the input. Null elements stay null, and a null array
     * becomes a zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[] convert( SGuidAndLongHolder[] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[ 0 ];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder newSArray[] = new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    /**
     * A null row becomes an empty row through the 1D overload: {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[][] convert( SGuidAndLongHolder[][] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[ 0 ][];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder newSArray[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    
    /**
     * Core-to-CORBA mirror of the array overload above, with the same length and null rules.
     */
    public static SGuidAndLongHolder[] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[] sArray )
    {
        if ( sArray == null )
            return new SGuidAndLongHolder[ 0 ];
    
        SGuidAndLongHolder newSArray[] = new SGuidAndLongHolder[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    public static SGuidAndLongHolder[][] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLongHolder[][] sArray )
    {
        if ( sArray == null )
            return new SGuidAndLongHolder[ 0 ][];
    
        SGuidAndLongHolder newSArray[][] = new SGuidAndLongHolder[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }
   
}
