/*
 * Copies IBPEL holders between the core type and the remote-side type declared alongside this
 * class. Each direction creates a new holder and converts only its value through IBPELConvertor,
 * so the stub or adapter inside changes form while the holder itself is not shared. Array
 * overloads apply the single conversion per element and return empty arrays for null input.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

public class IBPELHolderConvertor {

    /**
     * A null holder gives null, while a holder whose value is null gives a new holder with a null
     * value, because IBPELConvertor maps null to null.
     */
    public static IBPELHolder convert(com.quadetro.aris.cltech.common.core.bpel.IBPELHolder theValue)
    {
        if (theValue == null) return null;

        IBPELHolder result = new IBPELHolder();
        result.value = IBPELConvertor.convert(theValue.value);
        return result;
    }

    /**
     * Reverse direction: the StubHolder becomes an IBPELBI, possibly via a user-defined convertor
     * registered with ARegistry.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELHolder convert(IBPELHolder theValue)
    {
        if (theValue == null) return null;

        com.quadetro.aris.cltech.common.core.bpel.IBPELHolder result = new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder();
        result.value = IBPELConvertor.convert(theValue.value);
        return result;
    }

    /**
     * Null entries in the array map to null entries in the result.
     */
    public static IBPELHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[] theValues)
    {
        if (theValues == null) {
            return new IBPELHolder[0];
        }

        IBPELHolder[] result = new IBPELHolder[theValues.length];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELHolderConvertor.convert(theValues[i]);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[] convert(IBPELHolder[] theValues)
    {
        if (theValues == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[0];
        }

        com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[] result = new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[theValues.length];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELHolderConvertor.convert(theValues[i]);

        return result;
    }

    /**
     * new IBPELHolder[0][0] has zero rows, so null input yields an empty outer array; a null row
     * inside the input becomes an empty row.
     */
    public static IBPELHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[][] theValues)
    {
        if (theValues == null) {
            return new IBPELHolder[0][0];
        }

        IBPELHolder[][] result = new IBPELHolder[theValues.length][];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELHolderConvertor.convert(theValues[i]);

        return result;
    }

    /**
     * Same rules as the opposite two-dimensional overload: null gives zero rows, and null rows
     * become empty rows.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[][] convert(IBPELHolder[][] theValues)
    {
        if (theValues == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[0][0];
        }

        com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[][] result = new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[theValues.length][];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELHolderConvertor.convert(theValues[i]);

        return result;
    }
}
