/*
 * Copies ValueList_tHolder objects between the CORBA and core propertyservice layers in both
 * directions, rebuilding the held Value[] element by element with ValueConvertor's array
 * overloads. Single holders are the base case, 1D arrays convert each holder through them, and 2D
 * arrays convert each row through the 1D overloads.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class ValueList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder convert(ValueList_tHolder holder)
    {
        // A null holder maps to null, while a null array of holders maps to an empty array below.
        if( holder == null ){
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder h = 
            new com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder();

        // ValueConvertor turns a null list into an empty array, so a non-null holder with a null
        // value comes back holding a zero-length list, not null.
        h.value = ValueConvertor.convert(holder.value);
        
        return h;
    }
  
    public static ValueList_tHolder convert(com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder holder)
    {
        if( holder == null ){
            return null;
        }
        
        ValueList_tHolder h = new ValueList_tHolder();

        // The same rule applies in this direction: a null core list becomes an empty Value[]. Each
        // element must be a non-null Value, since ValueConvertor reads its discriminator.
        h.value = ValueConvertor.convert(holder.value);
        
        return h;
    }
  
    public static com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[] convert(ValueList_tHolder[] array)
    {
        if( array == null ){
            // Null input gives an empty array; null holders inside it stay null.
            return new com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder [] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }
  
    public static com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[][] convert(ValueList_tHolder[][] array)
    {
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder [][] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            // Each row is converted by the 1D overload, so a null row becomes an empty row: {null}
            // converts to {{}}.
            result[i] = convert(array[i]);
        }
        
        return result;
    }        
  
    public static ValueList_tHolder[] convert(com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[] array)
    {
        if( array == null ){
            return new ValueList_tHolder[0];
        }
        
        ValueList_tHolder [] result = new ValueList_tHolder[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }
   
    public static ValueList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.propertyservice.ValueList_tHolder[][] array)
    {
        if( array == null ){
            return new ValueList_tHolder[0][];
        }
        
        ValueList_tHolder [][] result = new ValueList_tHolder[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }      
}
