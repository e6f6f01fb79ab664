/*
 * Converts VBOChartDef holders between the core boanalysis package and the CORBA-side types, in
 * both directions, for single holders and one- and two-dimensional arrays. A holder is rebuilt and
 * its wrapped value goes through VBOChartDefConvertor. Array overloads delegate element by element
 * to the overload one dimension lower. A null holder maps to null, while a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOChartDefHolderConvertor {

    public VBOChartDefHolderConvertor()
    {
    }

    /**
     * Makes a new holder on the CORBA side; a null wrapped value passes through
     * VBOChartDefConvertor, which returns null for it.
     */
    public static VBOChartDefHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder value) {
        if (value == null) {
            return null;
        }
        VBOChartDefHolder result = new VBOChartDefHolder();
        result.value = VBOChartDefConvertor.convert(value.value);
        return result;
    }

    /**
     * Reverse direction: a new core holder whose value is the converted CORBA definition, or null
     * when the holder held none.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder convert(VBOChartDefHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder();
        result.value = VBOChartDefConvertor.convert(value.value);
        return result;
    }

    /**
     * A null input gives a zero-length array. Elements keep their positions, and null elements
     * stay null.
     */
    public static VBOChartDefHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder value[]) {
        if (value == null) {
            return ((new VBOChartDefHolder[0]));
        }
        VBOChartDefHolder result[] = new VBOChartDefHolder[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefHolderConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * Only the outer array is created here, and rows come from the one-dimensional overload, so a
     * null row becomes an empty array.
     */
    public static VBOChartDefHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder value[][]) {
        if (value == null) {
            return ((new VBOChartDefHolder[0][]));
        }
        VBOChartDefHolder result[][] = new VBOChartDefHolder[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefHolderConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * CORBA-to-core array conversion with the same length and with nulls kept in place.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder[] convert(VBOChartDefHolder value[]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder[0]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder result[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefHolderConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * Two-dimensional reverse conversion: the outer length is kept, and null rows become
     * zero-length rows.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder[][] convert(VBOChartDefHolder value[][]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder[0][]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder result[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefHolder[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefHolderConvertor.convert(value[i0]);
        }

        return result;
    }
}
