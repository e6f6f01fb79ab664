/*
 * Converts SDoubleAndLongHolder objects between this CORBA package and the core package, for
 * single holders, arrays and two-dimensional arrays. Each single conversion creates a new holder
 * and passes the held struct to SDoubleAndLongConvertor, which copies its two primitive fields.
 * Array overloads go through the single-holder overload for each element, and the 2D overloads go
 * through the 1D overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class SDoubleAndLongHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder convert( SDoubleAndLongHolder in_oldS )
    {
        // A null holder gives null. A holder whose value is null gives a new holder with a null
        // value, since SDoubleAndLongConvertor maps null to null.
        if ( in_oldS == null )
            return null;

        com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder sDoubleAndLongHolder = new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder();
        
        sDoubleAndLongHolder.value = SDoubleAndLongConvertor.convert( in_oldS.value );
        
        return sDoubleAndLongHolder;
    }

    /**
     * Reverse direction: the held struct goes through the core-to-CORBA overload of
     * SDoubleAndLongConvertor.
     */
    public static SDoubleAndLongHolder convert( com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder in_newS )
    {
        if ( in_newS == null )
            return null;

        SDoubleAndLongHolder sDoubleAndLongHolder = new SDoubleAndLongHolder();
        
        sDoubleAndLongHolder.value = SDoubleAndLongConvertor.convert( in_newS.value );
        
        return sDoubleAndLongHolder;
    }

    /**
     * The output has the same length as the input. Null elements stay null, and a null array
     * becomes a zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[] convert( SDoubleAndLongHolder[] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[ 0 ];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder newSArray[] = new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    /**
     * A null row becomes an empty row through the 1D overload: {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[][] convert( SDoubleAndLongHolder[][] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[ 0 ][];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder newSArray[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    
    /**
     * Core-to-CORBA mirror of the array overload above, with the same length and null rules.
     */
    public static SDoubleAndLongHolder[] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[] sArray )
    {
        if ( sArray == null )
            return new SDoubleAndLongHolder[ 0 ];
    
        SDoubleAndLongHolder newSArray[] = new SDoubleAndLongHolder[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    public static SDoubleAndLongHolder[][] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLongHolder[][] sArray )
    {
        if ( sArray == null )
            return new SDoubleAndLongHolder[ 0 ][];
    
        SDoubleAndLongHolder newSArray[][] = new SDoubleAndLongHolder[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }
   
}
