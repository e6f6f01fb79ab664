/*
 * Converts between the CORBA StringArray_tHolder and the core mtexecution StringArray_tHolder, in
 * both directions. There are overloads for a single holder and for one- and two-dimensional arrays
 * of holders. Each array overload sizes a new array to the input and converts each element through
 * the overload one level down.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class StringArray_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder convert(StringArray_tHolder input) {
        // A null holder maps to null, not to an empty holder, so callers can still tell an absent
        // holder apart.
        if (input == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder output;
        output = new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder();

        // Only the reference is copied, so both holders share the same String array, and changing
        // an element through one is visible through the other.
        output.value = input.value;

        return output;
    }

    /**
     * Mirror of the method above for the core-to-CORBA direction, with the same null rule and the
     * same shared array reference.
     */
    public static StringArray_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder input) {
        if (input == null) {
            return null;
        }

        StringArray_tHolder output;
        output = new StringArray_tHolder();

        output.value = input.value;

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[] convert(StringArray_tHolder[] input) {
        if (input == null) {
            // A null array becomes an empty array, never null. Null elements inside a non-null
            // array still come out as null through the single-holder overload: for example, {h,
            // null} gives {copy of h, null}.
            return new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[] output;
        output = new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[input.length];

        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[][] convert(StringArray_tHolder[][] input) {
        if (input == null) {
            return new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[][] output;
        output = new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[input.length][];

        for (int i = 0; i < input.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row rather than null. For example, {{h}, null} gives {{copy of h}, {}}.
            output[i] = convert(input[i]);
        }

        return output;
    }

    public static StringArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[] input) {
        if (input == null) {
            return new StringArray_tHolder[0];
        }

        StringArray_tHolder[] output;
        output = new StringArray_tHolder[input.length];

        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }

        return output;
    }

    public static StringArray_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[][] input) {
        if (input == null) {
            return new StringArray_tHolder[0][];
        }

        StringArray_tHolder[][] output;
        output = new StringArray_tHolder[input.length][];

        for (int i = 0; i < input.length; i++) {
            output[i] = convert(input[i]);
        }

        return output;
    }

} // class StringArray_tHolderConvertor
