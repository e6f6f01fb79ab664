/*
 * Converts holders of VBOCellDef lists between the core boanalysis package and the CORBA-side
 * types of the same name, in both directions. Each direction has an overload for a single holder,
 * a one-dimensional array and a two-dimensional array. A single holder is rebuilt and its value
 * array is passed through VBOCellDefConvertor. Each array overload loops and calls the overload
 * one dimension lower. A null holder maps to null, while a null array maps to an empty array of
 * the target type.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOCellDefListHolderConvertor {

    public VBOCellDefListHolderConvertor()
    {
    }

    /**
     * Allocates a fresh CORBA-side holder and fills its value field from VBOCellDefConvertor's
     * array overload, so the result is never the input object.
     */
    public static VBOCellDefListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder value) {
        if (value == null) {
            return null;
        }
        VBOCellDefListHolder result = new VBOCellDefListHolder();
        result.value = VBOCellDefConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder convert(VBOCellDefListHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder();
        result.value = VBOCellDefConvertor.convert(value.value);
        return result;
    }

    /**
     * A null input yields a zero-length array, so callers can loop without a null check. A null
     * element becomes a null entry, because the single-holder overload returns null; for example,
     * [h, null] gives [h', null].
     */
    public static VBOCellDefListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder value[]) {
        if (value == null) {
            return ((new VBOCellDefListHolder[0]));
        }
        VBOCellDefListHolder result[] = new VBOCellDefListHolder[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOCellDefListHolderConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * Only the outer dimension is allocated here, and each row comes from the one-dimensional
     * overload. A null row therefore becomes an empty array, not null; for example, {null, {h}}
     * gives {{}, {h'}}.
     */
    public static VBOCellDefListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder value[][]) {
        if (value == null) {
            return ((new VBOCellDefListHolder[0][]));
        }
        VBOCellDefListHolder result[][] = new VBOCellDefListHolder[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOCellDefListHolderConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * Mirror of the CORBA-to-core direction, with the same rule of empty-for-null on the array and
     * null-for-null on each element.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder[] convert(VBOCellDefListHolder value[]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder[0]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder result[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOCellDefListHolderConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * Rows are converted one by one, so a row's length is kept and a null row comes back as a
     * zero-length core array.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder[][] convert(VBOCellDefListHolder value[][]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder[0][]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder result[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDefListHolder[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOCellDefListHolderConvertor.convert(value[i0]);
        }

        return result;
    }
}
