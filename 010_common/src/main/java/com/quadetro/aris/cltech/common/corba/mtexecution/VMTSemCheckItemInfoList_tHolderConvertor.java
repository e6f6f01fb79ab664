/*
 * Converts holders of VMTSemCheckItemInfo arrays between the core and CORBA holder classes, in
 * both directions, for single holders, arrays and two-dimensional arrays. A single holder is
 * rebuilt by passing its array to the array overload of VMTSemCheckItemInfoConvertor, which
 * converts every element into a new object. The array overloads here hand each element to the
 * overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTSemCheckItemInfoList_tHolderConvertor
{

    public static VMTSemCheckItemInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder object)
    {
        if (object == null)
            return ( VMTSemCheckItemInfoList_tHolder ) null;
        VMTSemCheckItemInfoList_tHolder result = new VMTSemCheckItemInfoList_tHolder();
        // A held null array comes back as a zero-length array, so a holder with a null value
        // converts to one holding an empty array. VMTSemCheckItemInfoList_tHelper.write can
        // marshal that as a sequence of length 0.
        result.value = VMTSemCheckItemInfoConvertor.convert(object.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder convert(VMTSemCheckItemInfoList_tHolder object)
    {
        if (object == null)
            return ( com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder ) null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder();
        // The same null-to-empty rule applies toward the core side, so the core holder carries an
        // empty array instead of null.
        result.value = VMTSemCheckItemInfoConvertor.convert(object.value);
        return result;
    }

    public static VMTSemCheckItemInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[] object)
    {
        // A null holder array becomes a zero-length array; null holders inside stay null because
        // the single-holder overload returns null for them.
        if (object == null)
            return new VMTSemCheckItemInfoList_tHolder[0];
        VMTSemCheckItemInfoList_tHolder[] result = new VMTSemCheckItemInfoList_tHolder[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static VMTSemCheckItemInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[][] object)
    {
        if (object == null)
            return new VMTSemCheckItemInfoList_tHolder[0][];
        VMTSemCheckItemInfoList_tHolder[][] result;
        result = new VMTSemCheckItemInfoList_tHolder[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[] convert(VMTSemCheckItemInfoList_tHolder[] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[ object.length ];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[][] convert(VMTSemCheckItemInfoList_tHolder[][] object)
    {
        if (object == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[][] result;
        result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoList_tHolder[ object.length ][];
        for (int i=0; i<object.length; i++)
            result[i] = convert(object[i]);
        return result;
    }
}
