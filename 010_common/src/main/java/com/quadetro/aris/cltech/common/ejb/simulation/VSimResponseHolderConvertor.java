/*
 * Converts response holders between this package and the core layer in both directions and for
 * single holders, arrays and two-dimensional arrays. No holder-level convertor is looked up in
 * ARegistry. Each call builds a new holder and lets VSimResponseConvertor convert the wrapped
 * value, which is where a user-defined convertor can take over.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimResponseHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder convert(VSimResponseHolder arg) {
        if (arg == null)
            return null;

        com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder convArg = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder();
        // A holder with a null value converts to a new holder with a null value.
        convArg.value = VSimResponseConvertor.convert(arg.value);
        return convArg;
    }

    public static VSimResponseHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder arg) {
        if (arg == null)
            return null;

        VSimResponseHolder convArg = new VSimResponseHolder();
        // Converting back and forth creates new holders each way, so the holder objects are never
        // reused.
        convArg.value = VSimResponseConvertor.convert(arg.value);
        return convArg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[] convert(VSimResponseHolder[] values) {
        // Null arrays give empty arrays rather than null, and null holders inside an array remain
        // null.
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[0];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[][] convert(VSimResponseHolder[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[0][];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[][] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[values.length][];
        // Each row is passed to the one-dimensional form, so input {{h}, null} gives {{h'}, {}}.
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimResponseHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[] values) {
        if (values == null)
            return new VSimResponseHolder[0];

        VSimResponseHolder[] convValues = new VSimResponseHolder[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimResponseHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseHolder[][] values) {
        if (values == null)
            return new VSimResponseHolder[0][];

        VSimResponseHolder[][] convValues = new VSimResponseHolder[values.length][];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }
}
