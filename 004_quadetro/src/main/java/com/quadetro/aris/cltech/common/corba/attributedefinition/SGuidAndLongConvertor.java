/*
 * Converts SGuidAndLong between this CORBA package and the core package, one direction per
 * overload, for single objects, arrays and two-dimensional arrays. The GUID goes through
 * VGUIDConvertor.convert, while the integer is copied by value. Arrays are handled element by
 * element through the single-object overload, and 2D arrays row by row through the 1D overloads.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class SGuidAndLongConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong convert( SGuidAndLong in_oldS )
    {
        // Null input returns null; the array overloads instead return an empty array for a null
        // array.
        if ( in_oldS == null )
            return null;

        com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong sGuidAndLong = new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong();
        
        // The converted GUID comes from VGUIDConvertor, so what happens for a null m_guid is
        // decided there, not here.
        sGuidAndLong.m_guid = VGUIDConvertor.convert(in_oldS.m_guid);
        sGuidAndLong.m_Long = in_oldS.m_Long;
        
        return sGuidAndLong;
    }

    /**
     * Reverse direction, converting field for field as above.
     */
    public static SGuidAndLong convert( com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong in_newS )
    {
        if ( in_newS == null )
            return null;

        SGuidAndLong sGuidAndLong = new SGuidAndLong();
        
        sGuidAndLong.m_guid = VGUIDConvertor.convert(in_newS.m_guid);
        sGuidAndLong.m_Long = in_newS.m_Long;
        
        return sGuidAndLong;
    }

    /**
     * The output keeps the input length. Null elements stay null, and a null array yields a
     * zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[] convert( SGuidAndLong[] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[ 0 ];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong newSArray[] = new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    /**
     * Null rows come back as empty rows through the 1D overload: {{g}, null} becomes {{g'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[][] convert( SGuidAndLong[][] sArray )
    {
        if ( sArray == null )
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[ 0 ][];
    
        com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong newSArray[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    
    /**
     * Core-to-CORBA mirror of the array overload above, with the same length and null rules.
     */
    public static SGuidAndLong[] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[] sArray )
    {
        if ( sArray == null )
            return new SGuidAndLong[ 0 ];
    
        SGuidAndLong newSArray[] = new SGuidAndLong[ sArray.length ];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }

    public static SGuidAndLong[][] convert( com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong[][] sArray )
    {
        if ( sArray == null )
            return new SGuidAndLong[ 0 ][];
    
        SGuidAndLong newSArray[][] = new SGuidAndLong[ sArray.length][];
    
        for ( int i = 0; i < sArray.length; i++ )
        {
            newSArray[ i ] = convert( sArray[ i ] );
        }
    
        return newSArray;
    }
   
}
