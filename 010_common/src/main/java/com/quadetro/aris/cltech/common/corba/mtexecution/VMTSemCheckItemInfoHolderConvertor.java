/*
 * Converts VMTSemCheckItemInfoHolder objects between the core and CORBA holder classes in both
 * directions, for single holders, arrays and two-dimensional arrays. Each call builds new holders
 * and converts the held value through VMTSemCheckItemInfoConvertor, so the result shares no holder
 * object with the input. Array overloads work element by element through the overload one rank
 * lower.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTSemCheckItemInfoHolderConvertor
{

    public static VMTSemCheckItemInfoHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder object)
    {
        // A null holder maps to null, whereas a non-null holder with a null value maps to a new
        // holder whose value is null.
        if (object == null)
            return ( VMTSemCheckItemInfoHolder ) null;
        VMTSemCheckItemInfoHolder result = new VMTSemCheckItemInfoHolder();
        result.value = VMTSemCheckItemInfoConvertor.convert(object.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder convert(VMTSemCheckItemInfoHolder object)
    {
        if (object == null)
            return ( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder ) null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder();
        result.value = VMTSemCheckItemInfoConvertor.convert(object.value);
        return result;
    }

    public static VMTSemCheckItemInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[] object)
    {
        // A null array becomes a zero-length array, so callers never receive null from the array
        // overloads; null holders inside stay null.
        if (object == null)
            return new VMTSemCheckItemInfoHolder[0];
        VMTSemCheckItemInfoHolder[] result = new VMTSemCheckItemInfoHolder[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static VMTSemCheckItemInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[][] object)
    {
        if (object == null)
            return new VMTSemCheckItemInfoHolder[0][];
        VMTSemCheckItemInfoHolder[][] result;
        result = new VMTSemCheckItemInfoHolder[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[] convert(VMTSemCheckItemInfoHolder[] object)
    {
        // The reverse direction follows the same rules: null becomes an empty array and null
        // elements stay null.
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[][] convert(VMTSemCheckItemInfoHolder[][] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[][] result;
        result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }
}
