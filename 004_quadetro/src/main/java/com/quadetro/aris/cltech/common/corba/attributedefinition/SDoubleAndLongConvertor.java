/*
 * Copies SDoubleAndLong values between this CORBA package and the core package, one direction per
 * overload, for single objects, arrays and two-dimensional arrays. Both fields are primitives
 * copied by value, so a converted object shares no state with its source. Array overloads call the
 * single-object overload for each element, and the 2D overloads call the 1D overloads for each
 * row.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class SDoubleAndLongConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong convert( SDoubleAndLong in_oldS )
    {
        // Null converts to null here, whereas a null array converts to an empty array in the
        // overloads below.
        if ( in_oldS == null )
            return null;

        com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong sDoubleAndLong = new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong();
        
        sDoubleAndLong.m_Long = in_oldS.m_Long;
        sDoubleAndLong.m_Double = in_oldS.m_Double;
        
        return sDoubleAndLong;
    }

    public static SDoubleAndLong convert( com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong in_newS )
    {
        if ( in_newS == null )
            return null;

        SDoubleAndLong sDoubleAndLong = new SDoubleAndLong();
        
        sDoubleAndLong.m_Long = in_newS.m_Long;
        sDoubleAndLong.m_Double = in_newS.m_Double;
        
        return sDoubleAndLong;
    }

    /**
     * The output has the same length as the input, and null elements stay null. A null array
     * yields a zero-length array, so the array overloads never return null.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[] convert( SDoubleAndLong[] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[ 0 ];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong newSArray[] = new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    /**
     * Null rows pass through the 1D overload and come back as empty rows: {{a}, null} converts to
     * {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[][] convert( SDoubleAndLong[][] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[ 0 ][];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong newSArray[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    
    /**
     * Core-to-CORBA counterpart of the array overload above, with the same length and null rules.
     */
    public static SDoubleAndLong[] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[] sArray )
    {
        if ( sArray == null )
            return new SDoubleAndLong[ 0 ];
    
        SDoubleAndLong newSArray[] = new SDoubleAndLong[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    public static SDoubleAndLong[][] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong[][] sArray )
    {
        if ( sArray == null )
            return new SDoubleAndLong[ 0 ][];
    
        SDoubleAndLong newSArray[][] = new SDoubleAndLong[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }
   
}
