package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Der Konverter wandelt den CORBA-Stub der BOCube-Schnittstelle in ein local Business Interface um.
 * 
 */	
public class IBORatioNodeTreeIteratorConvertor
{

/**
 * Konvertiert ein VO ins BI-DTO, indem der Stub in einen Adapter gehüllt wird.
 * 
 * @param  value Objekt, das konvertiert werden soll.
 * @return BI-DTO
 */	
    public static IBORatioNodeTreeIteratorBI convert( IBORatioNodeTreeIterator value )
    {
        // Null stays null here, while the array overloads return empty arrays for null.
        if( value== null )
            return null;
        // Each call creates a new adapter, so converting the same stub twice gives two distinct
        // wrappers around it.
        return new IBORatioNodeTreeIteratorAdapter(value);
    }
    
/**
 * Konvertiert ein BI-DTO ins VO, indem der Stub aus dem Adapter gelesen wird.
 * 
 * @param  value Objekt, das konvertiert werden soll.
 * @return VO
 */	
    public static IBORatioNodeTreeIterator convert( IBORatioNodeTreeIteratorBI value )
    {
        if( value== null )
            return null;
        // The cast requires the BI object to be an AAdapter, such as one made by the overload
        // above. Any other implementation of IBORatioNodeTreeIteratorBI throws ClassCastException.
        return (IBORatioNodeTreeIterator)((AAdapter)value)._getStub();
    }
    
/**
 * Konvertiert ein Array von VOs ins Array von BI-DTOs.
 * 
 * @param  value Array, das konvertiert werden soll.
 * @return Array von BI-DTOs
 */	
    public static IBORatioNodeTreeIteratorBI[] convert(IBORatioNodeTreeIterator[] value)
    {
        // A null array becomes an empty array, while null elements become null entries.
        if( value==null )
            return new IBORatioNodeTreeIteratorBI[0];
        
        IBORatioNodeTreeIteratorBI[] retVal = new IBORatioNodeTreeIteratorBI[value.length];
        for( int i=0; i<value.length; i++ )
            retVal[i] = convert(value[i]);
        return retVal;
    }
    
/**
 * Konvertiert ein zweistufiges Array von VOs ins Array von BI-DTOs.
 * 
 * @param  value Array, das konvertiert werden soll.
 * @return Array von BI-DTOs.
 */	
    public static IBORatioNodeTreeIteratorBI[][] convert(IBORatioNodeTreeIterator[][] value)
    {
        if( value==null )
            return new IBORatioNodeTreeIteratorBI[0][];
        
        // Rows go through the one-level overload, so a null row becomes an empty row.
        IBORatioNodeTreeIteratorBI[][] retVal = new IBORatioNodeTreeIteratorBI[value.length][];
        for( int i=0; i<value.length; i++ )
            retVal[i] = convert(value[i]);
        return retVal;
    }
    
/**
 * Konvertiert ein Array von BI-DTOs ins Array von VOs.
 * 
 * @param  value Array, das konvertiert werden soll.
 * @return Array von VOs
 */	
    public static IBORatioNodeTreeIterator[] convert(IBORatioNodeTreeIteratorBI[] value)
    {
        if( value==null )
            return new IBORatioNodeTreeIterator[0];
        
        IBORatioNodeTreeIterator[] retVal = new IBORatioNodeTreeIterator[value.length];
        for( int i=0; i<value.length; i++ )
            retVal[i] = convert(value[i]);
        return retVal;
    }
    
/**
 * Konvertiert ein zweistufiges Array von BI-DTOs ins Array von VOs.
 * 
 * @param  value Array, das konvertiert werden soll.
 * @return Array von VOs.
 */	
    public static IBORatioNodeTreeIterator[][] convert(IBORatioNodeTreeIteratorBI[][] value)
    {
        if( value==null )
            return new IBORatioNodeTreeIterator[0][];
        
        IBORatioNodeTreeIterator[][] retVal = new IBORatioNodeTreeIterator[value.length][];
        for( int i=0; i<value.length; i++ )
            retVal[i] = convert(value[i]);
        return retVal;
    }
}
