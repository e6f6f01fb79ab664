/*
 * Maps Transaction holders between this CORBA package and the core lockservice package in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * builds a fresh holder and passes the held value through TransactionConvertor. Array forms call
 * the single form per element, and two-dimensional forms call the one-dimensional form per row. A
 * null holder maps to null, while a null array maps to an empty array, so callers can iterate the
 * result without a null check.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder convert(TransactionHolder   corbaProxy)
    {
     if (corbaProxy==null) return null;
        com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder coreObject = new com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder();
        // Only the held value goes through conversion; the result is a new holder, so later
        // assignments to either holder's value do not reach the other.
        coreObject.value = TransactionConvertor.convert(corbaProxy.value);

     return coreObject;
    }
    
    public static TransactionHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder coreObject)
    {
     if (coreObject==null) return null;
        TransactionHolder     new_object = new TransactionHolder();
        new_object.value =  TransactionConvertor.convert( coreObject.value );

     return new_object;    
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[] convert(TransactionHolder[] old_array)
    {
    // Example: a null input gives a length-zero array, and {h, null} gives {converted h, null},
    // since the single form returns null for a null element.
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[0];
       
        com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[][] convert(TransactionHolder[][] old_array)
    {
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[0][];
        
        com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder [][] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            // Each row goes through the one-dimensional overload, so a null row comes back as an
            // empty row rather than null.
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[]   old_array)
    {
    if(old_array==null) return new TransactionHolder[0];
       
        TransactionHolder[] new_array = new TransactionHolder[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionHolder[][] old_array)
    {
    if(old_array==null) return new TransactionHolder[0][];
        
        TransactionHolder [][] new_array = new TransactionHolder[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
}
