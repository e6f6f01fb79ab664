/*
 * Maps response values between this package and the core layer, both ways and for single objects,
 * arrays and two-dimensional arrays. For a single object, a user-defined convertor registered in
 * ARegistry under this package's class name takes over completely. Otherwise the plain fields are
 * copied and the nested statistic value is passed to StatValueConvertor. The array forms reuse the
 * single-object forms element by element.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimResponseValueConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue convert(VSimResponseValue arg) {
        if (arg == null)
            return null;

        // The lookup key does not change with direction, so a registered convertor must accept
        // both types and return the other one, or the cast below fails with ClassCastException.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimResponseValue.class.getName());
        if (userConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue)userConvertor.convert(arg);
        }

        com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue convArg = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue();
        convArg.m_objectId = arg.m_objectId;
        convArg.m_statId = arg.m_statId;
        convArg.m_columnId = arg.m_columnId;
        convArg.m_type = arg.m_type;
        convArg.m_responseName = arg.m_responseName;
        // Only this field goes through a convertor; the two strings and three ints are copied as
        // they are.
        convArg.m_value = StatValueConvertor.convert(arg.m_value);
        return convArg;
    }

    public static VSimResponseValue convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue arg) {
        if (arg == null)
            return null;

        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimResponseValue.class.getName());
        if (userConvertor != null) {
            return (VSimResponseValue)userConvertor.convert(arg);
        }

        VSimResponseValue convArg = new VSimResponseValue();
        convArg.m_objectId = arg.m_objectId;
        convArg.m_statId = arg.m_statId;
        convArg.m_columnId = arg.m_columnId;
        convArg.m_type = arg.m_type;
        convArg.m_responseName = arg.m_responseName;
        // The reverse direction runs the same steps, so without a registered convertor a result
        // keeps its IDs and name unchanged through a round trip.
        convArg.m_value = StatValueConvertor.convert(arg.m_value);
        return convArg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] convert(VSimResponseValue[] values) {
        // A null array yields an empty array, while null elements keep their place as nulls.
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[0];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[][] convert(VSimResponseValue[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[0][];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[][] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[values.length][];
        // Rows pass through the one-dimensional form, so a null row becomes an empty array: {null,
        // {v}} gives {{}, {v'}}.
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimResponseValue[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[] values) {
        if (values == null)
            return new VSimResponseValue[0];

        VSimResponseValue[] convValues = new VSimResponseValue[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimResponseValue[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue[][] values) {
        if (values == null)
            return new VSimResponseValue[0][];

        VSimResponseValue[][] convValues = new VSimResponseValue[values.length][];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }
}
