/*
 * Copies key/value pairs between the CORBA ValuePair struct in this package and the core ValuePair
 * object, in both directions and for single values, arrays and two-dimensional arrays. Each copy
 * is a new object whose key and value refer to the same String instances as the source. The array
 * overloads call the single-value ones, and IBaseServiceAdapter.getState uses them to turn the
 * remote state array into core objects.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public class ValuePairConvertor 
{
    public static com.quadetro.aris.cltech.common.core.baseservice.ValuePair convert(ValuePair stub)
    {
        if (stub==null)
            return null;
        
        // Both fields are copied as they are, null strings included.
        com.quadetro.aris.cltech.common.core.baseservice.ValuePair bo = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair();
        bo.key = stub.key;
        bo.value = stub.value;
        return bo;
    }
    
    public static ValuePair convert(com.quadetro.aris.cltech.common.core.baseservice.ValuePair bo)
    {
        if (bo==null)
            return null;
        
        ValuePair stub = new ValuePair();
        stub.key = bo.key;
        stub.value = bo.value;
        return stub;
    }
    
    public static com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] convert(ValuePair[] stub)
    {
        // A null array becomes an empty one; null entries are kept, so {p1, null, p2} converts to
        // {q1, null, q2} with length 3.
        if (stub==null)
            return new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[0];
        
        com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] bo = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[stub.length];
        for (int i=0;i<stub.length;i++)
            bo[i] = convert(stub[i]);
        return bo;
    }
    
    public static com.quadetro.aris.cltech.common.core.baseservice.ValuePair[][] convert(ValuePair[][] stub)
    {
        if (stub==null)
            return new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[0][];
        
        // Each row goes through the one-dimensional overload, so a null row turns into an empty
        // array.
        com.quadetro.aris.cltech.common.core.baseservice.ValuePair[][] bo = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[stub.length][];
        for (int i=0;i<stub.length;i++)
            bo[i] = convert(stub[i]);
        return bo;
    }
    
    public static ValuePair[] convert(com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] bo)
    {
        if (bo==null)
            return new ValuePair[0];
        
        ValuePair[] stub = new ValuePair[bo.length];
        for (int i=0;i<bo.length;i++)
            stub[i] = convert(bo[i]);
        return stub;
    }
    
    public static ValuePair[][] convert(com.quadetro.aris.cltech.common.core.baseservice.ValuePair[][] bo)
    {
        if (bo==null)
            return new ValuePair[0][];
        
        ValuePair[][] stub = new ValuePair[bo.length][];
        for (int i=0;i<bo.length;i++)
            stub[i] = convert(bo[i]);
        return stub;
    }
}
