/*
 * Maps SVariantInfoHolder wrappers between the corba and core packages in both directions, for
 * single holders, arrays and two-dimensional arrays. Each holder is rebuilt as a new wrapper whose
 * value is converted by SVariantInfoConvertor, so the held record is translated field by field
 * rather than shared. Array and matrix overloads loop over the next lower overload, and null
 * containers are turned into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

public class SVariantInfoHolderConvertor {

    /**
     * converts a SVariantInfoHolder to a CORE SVariantInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder input) {
        // A null holder yields null, but a holder with a null value yields a new holder whose
        // value is null, since the record converter maps null to null.
        if (input != null) {
            com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder output 
                = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder();
            // The output holder gets its own record object, so reassigning input.value afterwards
            // does not affect output.value.
            output.value = SVariantInfoConvertor.convert(input.value);
            return output;
        } else {
            return null;
        }
    }

    /**
     * converts array input to output
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[] input) {
        com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[] output;
        if (input == null) {
            // Null input gives a zero-length array instead of null.
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[0];
        } else {
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[input.length];
            for (int i=0; i<input.length; i++) {
                // Null elements stay null because the single-holder overload returns null for
                // them.
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts matrix input to output
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[][] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[][] input) {
            com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[][] output;
        if (input == null) {
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[0][];
        } else {
            // Rows are left unallocated here and each one is produced by the array overload, so a
            // null row comes out as an empty array.
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[input.length][];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts a CORE SVariantInfoHolder to a SVariantInfoHolder
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder input) {
        // Reverse direction of the first overload, with the same null handling.
        if (input != null) {
            com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder output 
                = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder();
            output.value = SVariantInfoConvertor.convert(input.value);
            return output;
        } else {
            return null;
        }
    }

    /**
     * converts array input to output
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[] input) {
        com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[] output;
        if (input == null) {
            // Same empty-array rule as the corba-to-core direction; an input of length 3 with a
            // null at index 1 gives an output of length 3 with a null at index 1.
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[0];
        } else {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[input.length];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts matrix input to output
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[][] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfoHolder[][] input) {
            com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[][] output;
        if (input == null) {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[0][];
        } else {
            // Example: an input with rows of length 2 and 0 yields rows of length 2 and 0, each a
            // fresh array.
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHolder[input.length][];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 
}
