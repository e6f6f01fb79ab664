/*
 * Copies VSimClientResponse values field by field between the core and CORBA classes, with array
 * and two-dimensional array overloads in both directions. The single-object overloads carry the
 * four fields over unchanged, so the new object shares the same m_objectId string reference. The
 * array overloads build same-length arrays and delegate each element to the single-object form.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimClientResponseConvertor
{
    public static VSimClientResponse convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse par)
    {
        // Null in gives null out; only the array overloads substitute an empty array.
        if(par == null)
           return null;
        VSimClientResponse arg = new VSimClientResponse();
            arg.m_objectId = par.m_objectId;
            arg.m_statId = par.m_statId;
            arg.m_columnId = par.m_columnId;
            arg.m_type = par.m_type;
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse convert(VSimClientResponse par)
    {
        if(par == null)
           return null;
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse();
            arg.m_objectId = par.m_objectId;
            arg.m_statId = par.m_statId;
            arg.m_columnId = par.m_columnId;
            arg.m_type = par.m_type;
        return arg;
    }

    public static VSimClientResponse[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] par)
    {
        // A null array yields a zero-length array, and a null element yields a null slot.
        if(par == null)
           return new VSimClientResponse[0];
        VSimClientResponse[] arg = new VSimClientResponse[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static VSimClientResponse[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[][] par)
{
    // Rows are converted by the one-dimensional overload, so a null row becomes a zero-length row;
    // an input of length 2 with rows {null, {r}} gives {{}, {r'}}.
    if(par == null)
       return new VSimClientResponse[0][];
    VSimClientResponse[][] arg = new VSimClientResponse[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] convert(VSimClientResponse[] par)
    {
        // Same null handling as the core-to-CORBA array overload.
        if(par == null)
           return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[][] convert(VSimClientResponse[][] par)
{
    // Null rows become empty, matching the reverse two-dimensional overload.
    if(par == null)
       return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[0][];
    com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[][] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

}
