/*
 * Converts ValuePair holders between the CORBA form in this package and the core form, in both
 * directions and for one- and two-dimensional arrays. Each single conversion creates a new holder
 * of the other kind and copies the held pair through ValuePairConvertor. That builds a new pair
 * that shares the same key and value strings. The array overloads apply the single conversion
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public class ValuePairHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder convert(ValuePairHolder stubHolder) 
    {
        // A null holder maps to null; a holder with a null value maps to a new holder whose value
        // is null.
        if (stubHolder==null) 
            return null;
        
        com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder result = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder();
        result.value = ValuePairConvertor.convert(stubHolder.value);
        return result;
    }  
    
    public static ValuePairHolder convert(com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder holder) 
    {
        if (holder==null) 
            return null;
        
        ValuePairHolder result = new ValuePairHolder();
        result.value = ValuePairConvertor.convert(holder.value);
        return result;
    }  
    
    public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[] convert(ValuePairHolder[] stubHolder) 
    {
        // A null array becomes an empty array; null holders inside an array stay null at the same
        // index.
        if (stubHolder==null) 
            return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[0];
        
        com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[] result = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[stubHolder.length];
        for (int idx=0;idx<stubHolder.length;idx++)
        {
            result[idx] = convert(stubHolder[idx]);
        }
        return result;
    }  
    
    public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[][] convert(ValuePairHolder[][] stubHolder) 
    {
        if (stubHolder==null) 
            return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[0][];
        
        // Only the outer array is built here. Each row goes through the one-dimensional overload,
        // so {{h}, null} becomes {{h'}, {}}.
        com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[][] result = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[stubHolder.length][];
        for (int idx=0;idx<stubHolder.length;idx++)
        {
            result[idx] = convert(stubHolder[idx]);
        }
        return result;
    }  
    
    public static ValuePairHolder[] convert(com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[] holder) 
    {
        // Mirrors the CORBA-to-core array conversion above, with the same null handling: a null
        // array gives an empty one and null entries stay null.
        if (holder==null) 
            return new ValuePairHolder[0];
        
        ValuePairHolder[] result = new ValuePairHolder[holder.length];
        for (int idx=0;idx<holder.length;idx++)
        {
            result[idx] = convert(holder[idx]);
        }
        return result;
    }  
    
    public static ValuePairHolder[][] convert(com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[][] holder) 
    {
        if (holder==null) 
            return new ValuePairHolder[0][];
        
        ValuePairHolder[][] result = new ValuePairHolder[holder.length][];
        for (int idx=0;idx<holder.length;idx++)
        {
            result[idx] = convert(holder[idx]);
        }
        return result;
    }  
}
