/*
 * Maps TransactionInfo holders between this CORBA package and the core lockservice package in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * creates a new holder and copies its struct through TransactionInfoConvertor, which builds a new
 * struct with the same field values. Array forms call the single form per element, and
 * two-dimensional forms call the one-dimensional form per row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionInfoHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder convert(TransactionInfoHolder   corbaProxy)
    {
     // A null holder maps to null, not to a holder with a null value.
     if (corbaProxy==null) return null;
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder coreObject = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder();
        // A null struct inside the holder stays null, since TransactionInfoConvertor returns null
        // for it.
        coreObject.value = TransactionInfoConvertor.convert(corbaProxy.value);

     return coreObject;
    }
    
    public static TransactionInfoHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder coreObject)
    {
     if (coreObject==null) return null;
        TransactionInfoHolder     new_object = new TransactionInfoHolder();
        new_object.value =  TransactionInfoConvertor.convert( coreObject.value );

     return new_object;    
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[] convert(TransactionInfoHolder[] old_array)
    {
    // A null array gives an empty array; for example {h, null} gives {new holder for h, null}.
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[0];
       
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[][] convert(TransactionInfoHolder[][] old_array)
    {
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[0][];
        
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder [][] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            // Each row passes through the one-dimensional overload, so a null row turns into an
            // empty row.
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionInfoHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[]   old_array)
    {
    if(old_array==null) return new TransactionInfoHolder[0];
       
        TransactionInfoHolder[] new_array = new TransactionInfoHolder[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoHolder[][] old_array)
    {
    if(old_array==null) return new TransactionInfoHolder[0][];
        
        TransactionInfoHolder [][] new_array = new TransactionInfoHolder[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
}
