/*
 * Copies ValueHolder objects between the CORBA and core propertyservice layers in both directions,
 * converting the held union with ValueConvertor. Single holders are the base case, 1D arrays
 * convert each element through them, and 2D arrays convert each row through the 1D overloads.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class ValueHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder convert(ValueHolder holder)
    {
        // A null holder maps to null, whereas a null array maps to an empty array in the overloads
        // below.
        if( holder == null ){
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder h = 
            new com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder();

        // holder.value must be non-null and, on this CORBA side, have a branch or default set,
        // because ValueConvertor reads its discriminator straight away.
        h.value = ValueConvertor.convert(holder.value);
        
        return h;
    }
  
    public static ValueHolder convert(com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder holder)
    {
        if( holder == null ){
            return null;
        }
        
        ValueHolder h = new ValueHolder();

        // ValueConvertor also dereferences the core holder's value, so a holder with a null value
        // cannot be converted.
        h.value = ValueConvertor.convert(holder.value);
        
        return h;
    }
  
    public static com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[] convert(ValueHolder[] array)
    {
        // Null input yields a zero-length array; null elements stay null.
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder [] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }
  
    public static com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[][] convert(ValueHolder[][] array)
    {
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder [][] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            // Rows go through the 1D overload, so a null row turns into an empty row rather than
            // staying null.
            result[i] = convert(array[i]);
        }
        
        return result;
    }        
  
    public static ValueHolder[] convert(com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[] array)
    {
        if( array == null ){
            return new ValueHolder[0];
        }
        
        ValueHolder [] result = new ValueHolder[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }
   
    public static ValueHolder[][] convert(com.quadetro.aris.cltech.server.core.propertyservice.ValueHolder[][] array)
    {
        if( array == null ){
            return new ValueHolder[0][];
        }
        
        ValueHolder [][] result = new ValueHolder[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert(array[i]);
        }
        
        return result;
    }      
}
