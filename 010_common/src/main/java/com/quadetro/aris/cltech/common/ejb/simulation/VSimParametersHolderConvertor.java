/*
 * Converts parameter holders between this package and the core layer, in both directions and for
 * single holders, arrays and two-dimensional arrays. Unlike the parameters convertor, it never
 * asks ARegistry for a holder-level convertor. It always builds a fresh holder and passes the
 * wrapped value to VSimParametersConvertor, where any user-defined convertor for the parameters
 * still applies.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimParametersHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder convert(VSimParametersHolder arg) {
        if (arg == null)
            return null;

        com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder convArg = new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder();
        // An empty holder converts to an empty holder, since the parameters convertor returns null
        // for a null value.
        convArg.value = VSimParametersConvertor.convert(arg.value);
        return convArg;
    }

    public static VSimParametersHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder arg) {
        if (arg == null)
            return null;

        VSimParametersHolder convArg = new VSimParametersHolder();
        // Converting back and forth creates a new holder each way, so the holder objects
        // themselves are never reused.
        convArg.value = VSimParametersConvertor.convert(arg.value);
        return convArg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[] convert(VSimParametersHolder[] values) {
        // Null arrays become empty arrays, and null holders inside an array stay null.
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[0];

        com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[][] convert(VSimParametersHolder[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[0][];

        com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[][] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[values.length][];
        // A null row turns into an empty row through the one-dimensional form, so {null} becomes
        // {{}}.
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimParametersHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[] values) {
        if (values == null)
            return new VSimParametersHolder[0];

        VSimParametersHolder[] convValues = new VSimParametersHolder[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimParametersHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[][] values) {
        if (values == null)
            return new VSimParametersHolder[0][];

        VSimParametersHolder[][] convValues = new VSimParametersHolder[values.length][];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }
}
