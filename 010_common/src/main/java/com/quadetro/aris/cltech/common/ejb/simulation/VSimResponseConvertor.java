/*
 * Maps response descriptors between this package and the core layer in both directions, for single
 * objects, arrays and two-dimensional arrays. A single object goes to a user-defined convertor
 * from ARegistry when one is registered under this package's class name. Otherwise its four fields
 * are copied into a new object. The array forms call the single-object form per element, so nulls
 * and registry lookups are handled element by element.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimResponseConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse convert(VSimResponse arg) {
        if (arg == null)
            return null;

        // The same key is used for both directions, so a registered convertor receives objects of
        // either type and must return the opposite one, or the cast below throws
        // ClassCastException.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimResponse.class.getName());
        if (userConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.simulation.VSimResponse)userConvertor.convert(arg);
        }

        com.quadetro.aris.cltech.common.core.simulation.VSimResponse convArg = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse();
        convArg.m_statId = arg.m_statId;
        // The name is shared by reference, which is harmless because strings are immutable.
        convArg.m_responseName = arg.m_responseName;
        convArg.m_columnId = arg.m_columnId;
        convArg.m_type = arg.m_type;
        return convArg;
    }

    public static VSimResponse convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse arg) {
        if (arg == null)
            return null;

        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimResponse.class.getName());
        if (userConvertor != null) {
            return (VSimResponse)userConvertor.convert(arg);
        }

        VSimResponse convArg = new VSimResponse();
        convArg.m_statId = arg.m_statId;
        convArg.m_responseName = arg.m_responseName;
        convArg.m_columnId = arg.m_columnId;
        convArg.m_type = arg.m_type;
        return convArg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] convert(VSimResponse[] values) {
        // Null input yields an array of length zero, never null.
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] convert(VSimResponse[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0][];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] convValues = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[values.length][];
        // Rows are converted one at a time, so jagged input keeps its row lengths and a null row
        // becomes an empty one.
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimResponse[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] values) {
        if (values == null)
            return new VSimResponse[0];

        VSimResponse[] convValues = new VSimResponse[values.length];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }

    public static VSimResponse[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] values) {
        if (values == null)
            return new VSimResponse[0][];

        VSimResponse[][] convValues = new VSimResponse[values.length][];
        for (int i = 0; i < values.length; i++)
            convValues[i] = convert(values[i]);

        return convValues;
    }
}
