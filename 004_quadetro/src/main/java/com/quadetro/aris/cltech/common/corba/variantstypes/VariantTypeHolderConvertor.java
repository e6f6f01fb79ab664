/*
 * Converts VariantTypeHolder objects between the CORBA package and the core variantstypes package,
 * one at a time and in one- and two-dimensional arrays. Each single conversion builds a new holder
 * of the target type and fills its value field through VariantTypeConvertor, leaving the source
 * holder unchanged. Each array overload calls the next-lower overload for every element and
 * follows the same null and length rules as VariantTypeConvertor.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

/**
 * Helper class for handling VariantTypeHolder data values
 *
 */
public class VariantTypeHolderConvertor {
    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder convert(VariantTypeHolder value) {
        // A null holder gives null, while a holder whose value is null gives a new holder with a
        // null value, because VariantTypeConvertor maps null to null.
        if (value == null) {
            return null;
        }
        // A new holder is built rather than the source being reused, because the core and CORBA
        // holder classes are distinct types.
        com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder newval = new  com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder();
        newval.value = VariantTypeConvertor.convert(value.value);
        return newval;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantTypeHolder convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder value) {
        if (value == null) {
            return null;
        }
        VariantTypeHolder newval = new  VariantTypeHolder();
        newval.value = VariantTypeConvertor.convert(value.value);
        return newval;
    }

    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[] convert(VariantTypeHolder[] value) {
        if (value == null) {
            // A null array gives an empty array, so only the single-holder overloads ever return
            // null.
            return new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[]{};
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[] result = new  com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[value.length];
        for (int i=0;i<value.length;i++) {
            // Each element goes through the single-holder overload, so null entries stay null at
            // their index.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][] convert(VariantTypeHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][]{};
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][] result = new  com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[value.length][];
        for (int i=0;i<value.length;i++) {
            // The one-dimensional overload converts each row and turns a null row into an empty
            // array; for example, an input of length 3 with a null middle row yields three rows,
            // the middle one of length 0.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantTypeHolder[] convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[] coreVal) {
        if (coreVal == null) {
            // This direction keeps the same null rule as the opposite one and returns an empty
            // array, never null.
            return new VariantTypeHolder[]{};
        }
        VariantTypeHolder[] result = new  VariantTypeHolder[coreVal.length];
        for (int i=0;i<coreVal.length;i++) {
            result[i] = convert(coreVal[i]);
        }
        return result;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][] coreVal) {
        if (coreVal == null) {
            return new VariantTypeHolder[][]{};
        }
        VariantTypeHolder[][] result = new  VariantTypeHolder[coreVal.length][];
        for (int i=0;i<coreVal.length;i++) {
            // The row conversion resolves to the core-to-CORBA one-dimensional overload because
            // each row's type is a core holder array.
            result[i] = convert(coreVal[i]);
        }
        return result;
    }
}
