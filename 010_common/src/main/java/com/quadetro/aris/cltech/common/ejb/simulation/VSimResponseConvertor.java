package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts VSimResponse between this package and the core package, for single objects and one- and
 * two-dimensional arrays.
 */
public class VSimResponseConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse convert(VSimResponse arg) {
        if (arg == null)
            return null;

        // A user-defined convertor registered under this class name replaces the field copy, and
        // its result is cast to the core type.
        IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimResponse.class.getName());
        if (userConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.simulation.VSimResponse)userConvertor.convert(arg);
        }

        com.quadetro.aris.cltech.common.core.simulation.VSimResponse convArg = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse();
        convArg.m_statId = arg.m_statId;
        // The name string is shared rather than copied; strings are immutable, so both objects
        // keep the same value.
        convArg.m_responseName = arg.m_responseName;
        convArg.m_columnId = arg.m_columnId;
        convArg.m_type = arg.m_type;
        return convArg;
    }

    public static VSimResponse convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse arg) {
        if (arg == null)
            return null;

        // This uses the same lookup key as the other direction, so a registered convertor receives
        // both the core type and this package's type.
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

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] convert(VSimResponse[] arg1) {
        // A null array becomes an empty array; null elements stay null in place.
        if (arg1 == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] convArg1 = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[arg1.length];
        for (int i = 0; i < arg1.length; i++)
            convArg1[i] = convert(arg1[i]);

        return convArg1;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] convert(VSimResponse[][] arg1) {
        // Null rows become empty rows: {{r}, null} converts to {{r'}, {}}.
        if (arg1 == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0][];

        com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] convArg1 = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[arg1.length][];
        for (int i = 0; i < arg1.length; i++)
            convArg1[i] = convert(arg1[i]);

        return convArg1;
    }

    public static VSimResponse[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] arg1) {
        if (arg1 == null)
            return new VSimResponse[0];

        VSimResponse[] convArg1 = new VSimResponse[arg1.length];
        for (int i = 0; i < arg1.length; i++)
            convArg1[i] = convert(arg1[i]);

        return convArg1;
    }

    public static VSimResponse[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] arg1) {
        if (arg1 == null)
            return new VSimResponse[0][];

        VSimResponse[][] convArg1 = new VSimResponse[arg1.length][];
        for (int i = 0; i < arg1.length; i++)
            convArg1[i] = convert(arg1[i]);

        return convArg1;
    }
}
