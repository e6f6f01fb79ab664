/*
 * Copies TransactionInfo structs field by field between the CORBA form in this package and the
 * core lockservice form, in both directions. Overloads cover single structs and one- and
 * two-dimensional arrays. Each of the six fields is assigned directly, so the strings are shared
 * between the two objects while the struct itself is new. Array forms convert per element, and
 * two-dimensional forms convert per row through the one-dimensional overload.
 * TransactionInfoSeqHolderConvertor uses the array overloads to convert a whole sequence.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionInfoConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo convert(TransactionInfo   corbaProxy)
    {
     if (corbaProxy==null) return null;
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo coreObject = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo();
        // A field added to either struct must be copied here and in the reverse method below, or
        // it silently keeps its default value after conversion.
        coreObject.sessionID =  corbaProxy.sessionID ;
        coreObject.date =  corbaProxy.date ;
        coreObject.m_sUser =  corbaProxy.m_sUser ;
        coreObject.m_sAppServerMachine =  corbaProxy.m_sAppServerMachine ;
        coreObject.m_sDbName =  corbaProxy.m_sDbName ;
        coreObject.m_sCallStack =  corbaProxy.m_sCallStack ;


     return coreObject;
    }
    
    public static TransactionInfo convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo coreObject)
    {
     if (coreObject==null) return null;
        TransactionInfo     new_object = new TransactionInfo();
        new_object.sessionID =   coreObject.sessionID ;
        new_object.date =   coreObject.date ;
        new_object.m_sUser =   coreObject.m_sUser ;
        new_object.m_sAppServerMachine =   coreObject.m_sAppServerMachine ;
        new_object.m_sDbName =   coreObject.m_sDbName ;
        new_object.m_sCallStack =   coreObject.m_sCallStack ;


     return new_object;    
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[] convert(TransactionInfo[] old_array)
    {
    // A null array yields an empty array rather than null; null elements stay null because the
    // single form returns null for them.
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[0];
       
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[][] convert(TransactionInfo[][] old_array)
    {
    if(old_array==null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[0][];
        
        com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo [][] new_array = new com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            // Rows are converted by the one-dimensional overload, so a null row becomes an empty
            // row: {null, {a}} gives {{}, {a'}}.
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionInfo[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[]   old_array)
    {
    if(old_array==null) return new TransactionInfo[0];
       
        TransactionInfo[] new_array = new TransactionInfo[old_array.length];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
    
    public static TransactionInfo[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[][] old_array)
    {
    if(old_array==null) return new TransactionInfo[0][];
        
        TransactionInfo [][] new_array = new TransactionInfo[old_array.length][];
        
        for (int i=0; i<old_array.length;i++)
        {
            new_array[i]=convert(old_array[i]);
        }
        
        return new_array;
    }
}
