/*
 * Translates VariantType values between the CORBA package and the core variantstypes package, in
 * both directions, for single values and for one- and two-dimensional arrays. Each single-value
 * conversion reads the source's integer value() and looks up the target constant with from_int, so
 * a constant maps to whichever target constant has the same integer. Each array overload loops
 * over its input and calls the next-lower overload for every element, ending at the single-value
 * ones.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

/**
 * Helper class for handling VariantType data values
 *
 */
public class VariantTypeConvertor {
    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantType convert(VariantType value) {
        // A null value passes through as null, unlike the array overloads, which turn a null input
        // into an empty array.
        if (value == null) {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.variantstypes.VariantType.from_int(value.value());
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantType convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantType value) {
        if (value == null) {
            return null;
        }
        // Matching is by integer only; for example, a core constant whose value() is 2 becomes the
        // CORBA constant that from_int(2) returns.
        return VariantType.from_int(value.value());
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantType[] convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantType[] value) {
        // A null input gives an empty array rather than null, so the result can be iterated
        // without a null check.
        if (value == null) {
            return new VariantType[]{};
        }
        VariantType[] result = new VariantType[value.length];
        for (int i=0;i<value.length;i++) {
            // The element type selects the single-value overload, so a null element stays null at
            // the same index and the result is as long as the input.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantType[][] convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][] value) {
        if (value == null) {
            return new VariantType[][]{};
        }
        // Only the outer dimension is allocated here; the one-dimensional overload fills each row.
        VariantType[][] result = new VariantType[value.length][];
        for (int i=0;i<value.length;i++) {
            // A null row comes back as an empty array, not null, because the one-dimensional
            // overload replaces null; for example {null, {a}} becomes {{}, {a'}}.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantType[] convert(VariantType[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[]{};
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantType[] result = new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[value.length];
        for (int i=0;i<value.length;i++) {
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][] convert(VariantType[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][]{};
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][] result = new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[value.length][];
        for (int i=0;i<value.length;i++) {
            result[i] = convert(value[i]);
        }
        return result;
    }


}
