/*
 * Maps variant-info records between the corba and core packages in both directions, with overloads
 * for a single record, a one-dimensional array and a two-dimensional array. The array overloads
 * loop over the single-record overload, and the matrix overloads loop over the array overload, so
 * each level delegates to the one below. Nested identifiers and types go through VSOIDConvertor
 * and VariantTypeConvertor, while strings are assigned by reference.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SVariantInfoConvertor {

    /**
     * Converts a SVariantInfo to a CORE SVariantInfo  
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo input) {
        // A null record yields null rather than an empty object, so null array elements stay null
        // in the output array.
        if (input != null) {
            com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo output 
                = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo();
            // Identifier and type are themselves cross-package types and need their own
            // converters; the two strings can be shared because Java strings are immutable.
            output.m_oidVariant = VSOIDConvertor.convert(input.m_oidVariant);
            output.m_sName = input.m_sName;
            output.m_Type = VariantTypeConvertor.convert(input.m_Type);
            output.m_sGroupPath = input.m_sGroupPath;
            return output;
        } else {
            return null;
        }
    }

    /**
     * converts array input to output
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[] input) {
        com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[] output;
        // Null input becomes an empty array, not null, so a null sent through this overload comes
        // back with length 0 and callers can iterate without a null check.
        if (input == null) {
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[0];
        } else {
            // Output has the same length and index order as the input.
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[input.length];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts matrix input to output
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[][] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[][] input) {
            com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[][] output;
        if (input == null) {
            // Only the outer dimension is allocated here; each row is filled by the array overload
            // below.
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[0][];
        } else {
            output = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[input.length][];
            for (int i=0; i<input.length; i++) {
                // A null row becomes an empty row, for example {{a}, null} converts to {{a'}, {}}.
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts a CORE SVariantInfo to a SVariantInfo
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo input) {
        // Reverse direction of the first overload, with the same null-to-null rule and the same
        // field mapping.
        if (input != null) {
            com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo output 
                = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo();
            output.m_oidVariant = VSOIDConvertor.convert(input.m_oidVariant);
            output.m_sName = input.m_sName;
            output.m_Type = VariantTypeConvertor.convert(input.m_Type);
            output.m_sGroupPath = input.m_sGroupPath;
            return output;
        } else {
            return null;
        }
    }

    /**
     * converts array input to output
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[] input) {
        com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[] output;
        if (input == null) {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[0];
        } else {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[input.length];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 

    /**
     * converts matrix input to output
     */
    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[][] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[][] input) {
            com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[][] output;
        if (input == null) {
            // Mirrors the corba-to-core matrix case: a null outer array gives zero rows, and null
            // rows become empty arrays.
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[0][];
        } else {
            output = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[input.length][];
            for (int i=0; i<input.length; i++) {
                output[i] = convert(input[i]);
            }
        }
        return output;
    } 
}
