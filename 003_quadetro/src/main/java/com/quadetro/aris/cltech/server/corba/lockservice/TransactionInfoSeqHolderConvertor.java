/*
 * Maps TransactionInfoSeq holders between this CORBA package and the core lockservice package in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single
 * conversion makes a new holder whose array comes from the array overloads of
 * TransactionInfoConvertor, which copy each struct field by field. Array forms call the single
 * form per element, and two-dimensional forms call the one-dimensional form per row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionInfoSeqHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder convert(TransactionInfoSeqHolder   corbaProxy)
    {
     if (corbaProxy==null) return null;
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder coreObject = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder();
        // This resolves to the array overload of TransactionInfoConvertor, so a holder whose value
        // is null comes back holding an empty array rather than null.
        coreObject.value = TransactionInfoConvertor.convert(corbaProxy.value);

     return coreObject;
    }
    
    public static TransactionInfoSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder coreObject)
    {
     if (coreObject==null) return null;
        TransactionInfoSeqHolder     new_object = new TransactionInfoSeqHolder();
        new_object.value =  TransactionInfoConvertor.convert( coreObject.value );

     return new_object;    
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[] convert(TransactionInfoSeqHolder[] old_array)
    {
    // A null array of holders yields an empty array; null holders inside it stay null.
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[0];
       
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[][] convert(TransactionInfoSeqHolder[][] old_array)
    {
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[0][];
        
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder [][] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row;
            // for example {null} gives {{}}.
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionInfoSeqHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[]   old_array)
    {
    if(old_array==null) return new TransactionInfoSeqHolder[0];
       
        TransactionInfoSeqHolder[] new_array = new TransactionInfoSeqHolder[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionInfoSeqHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfoSeqHolder[][] old_array)
    {
    if(old_array==null) return new TransactionInfoSeqHolder[0][];
        
        TransactionInfoSeqHolder [][] new_array = new TransactionInfoSeqHolder[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
}
