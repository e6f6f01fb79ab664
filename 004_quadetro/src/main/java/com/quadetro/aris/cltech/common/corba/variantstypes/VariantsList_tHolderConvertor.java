/*
 * Converts VariantsList_tHolder objects between the CORBA package and the core variantstypes
 * package, one at a time and in one- and two-dimensional arrays. A holder's value is an array of
 * SVariantInfo, so each single conversion creates a new target holder, passes the whole array to
 * SVariantInfoConvertor and stores the array it returns. Each array overload calls the next-lower
 * overload for every element, so these loops handle holders and leave the list entries to
 * SVariantInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

/**
 * Helper class for handling VariantsList_tHolder data values
 *
 */
public class VariantsList_tHolderConvertor {
    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder convert(VariantsList_tHolder value) {
        // A null holder gives null; unlike the array overloads below, this does not produce an
        // empty holder.
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder newval = new  com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder();
        // The whole list is converted in one call on SVariantInfoConvertor, so the handling of
        // each entry happens there rather than in this class.
        newval.value = SVariantInfoConvertor.convert(value.value);
        return newval;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantsList_tHolder convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder value) {
        if (value == null) {
            return null;
        }
        // The no-argument constructor leaves value null until the next line assigns the converted
        // list.
        VariantsList_tHolder newval = new  VariantsList_tHolder();
        newval.value = SVariantInfoConvertor.convert(value.value);
        return newval;
    }

    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[] convert(VariantsList_tHolder[] value) {
        // A null input gives an empty array rather than null, matching the other convertors in
        // this package.
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[]{};
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[] result = new  com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[value.length];
        for (int i=0;i<value.length;i++) {
            // The element type selects the single-holder overload, so null entries stay null and
            // the result is as long as the input.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert CORBA type to core type
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][] convert(VariantsList_tHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][]{};
        }
        com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][] result = new  com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[value.length][];
        for (int i=0;i<value.length;i++) {
            // The one-dimensional overload converts each row and turns a null row into a
            // zero-length array; for example, a two-row input {null, {h}} gives rows of lengths 0
            // and 1.
            result[i] = convert(value[i]);
        }
        return result;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantsList_tHolder[] convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[] coreVal) {
        // The core-to-CORBA array overloads follow the same rules: a null input gives an empty
        // array, and null elements keep their place.
        if (coreVal == null) {
            return new VariantsList_tHolder[]{};
        }
        VariantsList_tHolder[] result = new  VariantsList_tHolder[coreVal.length];
        for (int i=0;i<coreVal.length;i++) {
            result[i] = convert(coreVal[i]);
        }
        return result;
    }

    /**
     * Convert core type to CORBA type
     */
    public static VariantsList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][] coreVal) {
        if (coreVal == null) {
            return new VariantsList_tHolder[][]{};
        }
        VariantsList_tHolder[][] result = new  VariantsList_tHolder[coreVal.length][];
        for (int i=0;i<coreVal.length;i++) {
            // The row conversion resolves to the core-to-CORBA one-dimensional overload because
            // each row's type is a core holder array.
            result[i] = convert(coreVal[i]);
        }
        return result;
    }
}
