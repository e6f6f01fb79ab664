/*
 * Copies PropertyList_tHolder objects between the CORBA layer and the core propertyservice layer
 * in both directions, with the KVPair[] content mapped by KVPairConvertor. The single-holder
 * overloads are the base case. The 1D array overloads call them for each element, and the 2D
 * overloads call the 1D ones for each row, so every level builds a new container.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class PropertyList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder convert(PropertyList_tHolder holder)
    {
        // A null holder maps to null, unlike the array overloads below, which turn null into an
        // empty array.
        if( holder == null ){
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder h = 
            new com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder();

        // The new holder gets a converted array rather than the source array, since the element
        // types differ between the two layers.
        h.value = KVPairConvertor.convert(holder.value);
        
        return h;
    }
  
    public static PropertyList_tHolder convert(com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder holder)
    {
        if( holder == null ){
            return null;
        }
        
        PropertyList_tHolder h = new PropertyList_tHolder();

        h.value = KVPairConvertor.convert(holder.value);
        
        return h;
    }
  
    public static com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[] convert(PropertyList_tHolder[] array)
    {
        // Null input gives a zero-length array, so callers never get null back here; null elements
        // inside a non-null array stay null because convert(holder) returns null for them.
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder [] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }
  
    public static com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[][] convert(PropertyList_tHolder[][] array)
    {
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder [][] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            // Each row goes through the 1D overload, so a null row becomes an empty row: {null,
            // {h}} converts to {{}, {h'}}.
            result[i] = convert(array[i]);
        }
        
        return result;
    }        
  
    public static PropertyList_tHolder[] convert(com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[] array)
    {
        if( array == null ){
            return new PropertyList_tHolder[0];
        }
        
        PropertyList_tHolder [] result = new PropertyList_tHolder[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }
   
    public static PropertyList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.propertyservice.PropertyList_tHolder[][] array)
    {
        if( array == null ){
            return new PropertyList_tHolder[0][];
        }
        
        PropertyList_tHolder [][] result = new PropertyList_tHolder[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }      
}
