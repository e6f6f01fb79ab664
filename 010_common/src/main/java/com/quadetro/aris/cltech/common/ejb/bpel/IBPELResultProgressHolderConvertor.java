/*
 * Copies progress holders between the core type and the remote-side type declared alongside this
 * class. Each direction allocates a new holder and converts only its value through
 * IBPELResultProgressConvertor, so adapters become StubHolders and back while the holder objects
 * stay distinct. Array overloads convert element by element and return empty arrays for null
 * input.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

public class IBPELResultProgressHolderConvertor {

    /**
     * A null holder gives null; a holder with a null value gives a new holder whose value is also
     * null.
     */
    public static IBPELResultProgressHolder convert(com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder theValue)
    {
        if (theValue == null) return null;

        IBPELResultProgressHolder result = new IBPELResultProgressHolder();
        result.value = IBPELResultProgressConvertor.convert(theValue.value);
        return result;
    }

    /**
     * Reverse direction: the held StubHolder becomes an IBPELResultProgressBI, either from a
     * registered user-defined convertor or as a new IBPELResultProgressAdapter.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder convert(IBPELResultProgressHolder theValue)
    {
        if (theValue == null) return null;

        com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder result = new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder();
        result.value = IBPELResultProgressConvertor.convert(theValue.value);
        return result;
    }

    /**
     * Null entries stay null, because the single-holder overload returns null for them.
     */
    public static IBPELResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[] theValues)
    {
        if (theValues == null) {
            return new IBPELResultProgressHolder[0];
        }

        IBPELResultProgressHolder[] result = new IBPELResultProgressHolder[theValues.length];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELResultProgressHolderConvertor.convert(theValues[i]);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[] convert(IBPELResultProgressHolder[] theValues)
    {
        if (theValues == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[0];
        }

        com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[] result = new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[theValues.length];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELResultProgressHolderConvertor.convert(theValues[i]);

        return result;
    }

    /**
     * new IBPELResultProgressHolder[0][0] has zero rows, so null input yields an empty outer
     * array; each null row becomes an empty row via the one-dimensional overload.
     */
    public static IBPELResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[][] theValues)
    {
        if (theValues == null) {
            return new IBPELResultProgressHolder[0][0];
        }

        IBPELResultProgressHolder[][] result = new IBPELResultProgressHolder[theValues.length][];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELResultProgressHolderConvertor.convert(theValues[i]);

        return result;
    }

    /**
     * Same null handling as the opposite two-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[][] convert(IBPELResultProgressHolder[][] theValues)
    {
        if (theValues == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[0][0];
        }

        com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[][] result =
            new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[theValues.length][];

        for(int i = 0; i < theValues.length; i++)
            result[i] = IBPELResultProgressHolderConvertor.convert(theValues[i]);

        return result;
    }
}
