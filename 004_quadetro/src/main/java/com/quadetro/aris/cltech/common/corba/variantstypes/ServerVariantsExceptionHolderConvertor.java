/*
 * Maps ServerVariantsExceptionHolder wrappers between the corba and core packages in both
 * directions, for single holders, arrays and two-dimensional arrays. Each holder is rebuilt as a
 * new wrapper whose value goes through ServerVariantsExceptionConvertor, so only the error code
 * and message of the held exception cross over. Array and matrix overloads loop over the next
 * lower overload and turn a null container into an empty one rather than null.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

public class ServerVariantsExceptionHolderConvertor {

    /**
     * converts a ServerVariantsExceptionHolder to a CORE ServerVariantsExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder input) {
        // A null holder gives null, while a holder whose value is null gives a new holder with a
        // null value, because the exception converter returns null for null.
        if (input != null) {
            com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder output 
                = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder();
            // The output holds a newly created exception, not the input's, so reassigning
            // input.value later does not change output.value.
            output.value = ServerVariantsExceptionConvertor.convert(input.value);
            return output;
        } else {
            return null;
        }
    }

    /**
     * converts array input to output
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[] input) {
        com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[] output;
        if (input == null) {
            // Null input becomes a zero-length array, so callers always get something to iterate.
            output = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[0];
        } else {
            output = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[input.length];
            for (int i=0; i<input.length; i++) {
                // Null elements stay null; for example, {h, null} becomes {h', null}.
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts matrix input to output
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[][] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[][] input) {
            com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[][] output;
        if (input == null) {
            output = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[0][];
        } else {
            // Only the outer array is allocated here; each row is built by the array overload, so
            // a null row becomes an empty array.
            output = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[input.length][];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts a CORE ServerVariantsExceptionHolder to a ServerVariantsExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder input) {
        // Reverse direction of the first overload, with the same null handling.
        if (input != null) {
            com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder output 
                = new com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder();
            // The reverse exception conversion builds the corba exception with its no-argument
            // constructor, so the result's detail message is the bare repository id.
            output.value = ServerVariantsExceptionConvertor.convert(input.value);
            return output;
        } else {
            return null;
        }
    }

    /**
     * converts array input to output
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[] input) {
        com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[] output;
        if (input == null) {
            // Same empty-array rule as the corba-to-core direction.
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[0];
        } else {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[input.length];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts matrix input to output
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[][] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsExceptionHolder[][] input) {
            com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[][] output;
        if (input == null) {
            // Example: {null, {h}} converts to {{}, {h'}}; the null row becomes empty and the
            // outer length stays 2.
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[0][];
        } else {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsExceptionHolder[input.length][];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 
}
