/*
 * Maps simulation parameters between this package's type and the core-layer type of the same
 * simple name, in both directions and for single objects, arrays and two-dimensional arrays. Each
 * single-object method first asks ARegistry for a user-defined convertor and hands the whole job
 * to it if one is found. Otherwise it builds a new object field by field and delegates the
 * start/end part to VSimStartEndConvertor. The array forms loop over the single-object forms, so
 * the registry is consulted once per element.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimParametersConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimParameters convert(VSimParameters arg) {
        if (arg == null)
            return null;

        // Both directions look up the same key, the class name of this package's type, so one
        // registered convertor must handle inputs of either type.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimParameters.class.getName());
        if (userConvertor != null) {
            // The cast throws ClassCastException if the registered convertor returns anything
            // other than a core-layer object.
            return (com.quadetro.aris.cltech.common.core.simulation.VSimParameters)userConvertor.convert(arg);
        }

        com.quadetro.aris.cltech.common.core.simulation.VSimParameters convArg = new com.quadetro.aris.cltech.common.core.simulation.VSimParameters();
        convArg.m_SimStartEnd = VSimStartEndConvertor.convert(arg.m_SimStartEnd);
        convArg.m_detailStatisticInterval = arg.m_detailStatisticInterval;
        convArg.m_stepInterval = arg.m_stepInterval;
        convArg.m_IsModelAnimated = arg.m_IsModelAnimated;
        // Only the array reference is copied, so the result and the input share the same statistic
        // ID array.
        convArg.m_statisticIDs = arg.m_statisticIDs;
        convArg.m_locale = arg.m_locale;
        return convArg;
    }

    public static VSimParameters convert(com.quadetro.aris.cltech.common.core.simulation.VSimParameters arg) {
        if (arg == null)
            return null;

        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimParameters.class.getName());
        if (userConvertor != null) {
            return (VSimParameters)userConvertor.convert(arg);
        }

        VSimParameters convArg = new VSimParameters();
        convArg.m_SimStartEnd = VSimStartEndConvertor.convert(arg.m_SimStartEnd);
        convArg.m_detailStatisticInterval = arg.m_detailStatisticInterval;
        convArg.m_stepInterval = arg.m_stepInterval;
        convArg.m_IsModelAnimated = arg.m_IsModelAnimated;
        convArg.m_statisticIDs = arg.m_statisticIDs;
        convArg.m_locale = arg.m_locale;
        return convArg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimParameters[] convert(VSimParameters[] values) {
        // A null array yields an empty array rather than null, while null elements inside a
        // non-null array stay null through the single-object form.
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[0];

        com.quadetro.aris.cltech.common.core.simulation.VSimParameters[] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimParameters[][] convert(VSimParameters[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[0][];

        com.quadetro.aris.cltech.common.core.simulation.VSimParameters[][] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[values.length][];
        // Each row goes through the one-dimensional form, so a null row comes back as an empty
        // array: input {null, {p}} gives {{}, {p'}}.
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimParameters[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParameters[] values) {
        if (values == null)
            return new VSimParameters[0];

        VSimParameters[] convValues = new VSimParameters[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimParameters[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParameters[][] values) {
        if (values == null)
            return new VSimParameters[0][];

        VSimParameters[][] convValues = new VSimParameters[values.length][];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }
}
