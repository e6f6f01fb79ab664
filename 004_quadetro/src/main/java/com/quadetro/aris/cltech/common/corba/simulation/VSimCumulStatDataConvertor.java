/*
 * Converts VSimCumulStatData between its core and CORBA classes in both directions, with one- and
 * two-dimensional array overloads. A single struct becomes a new struct with the same id and a
 * grid converted by StatValueConvertor. Arrays are rebuilt at the same length by converting each
 * element through the single-struct overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimCumulStatDataConvertor
{
    public static VSimCumulStatData convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData par)
    {
        // A null struct gives null; the array overloads return empty arrays instead.
        if(par == null)
           return null;
        VSimCumulStatData arg = new VSimCumulStatData();
            arg.m_StatsID = par.m_StatsID;
            // The primitive id is copied directly, while the grid goes through
            // StatValueConvertor's two-dimensional overload.
            arg.m_CumulStatData = StatValueConvertor.convert(par.m_CumulStatData);
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData convert(VSimCumulStatData par)
    {
        if(par == null)
           return null;
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData arg = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData();
            arg.m_StatsID = par.m_StatsID;
            arg.m_CumulStatData = StatValueConvertor.convert(par.m_CumulStatData);
        return arg;
    }

    public static VSimCumulStatData[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[] par)
    {
        // Null input yields a zero-length array; null elements yield null slots.
        if(par == null)
           return new VSimCumulStatData[0];
        VSimCumulStatData[] arg = new VSimCumulStatData[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static VSimCumulStatData[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[][] par)
{
    // Rows are converted by the one-dimensional overload, so a null row becomes a zero-length row.
    if(par == null)
       return new VSimCumulStatData[0][];
    VSimCumulStatData[][] arg = new VSimCumulStatData[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[] convert(VSimCumulStatData[] par)
    {
        // Same null rule in the core direction.
        if(par == null)
           return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[][] convert(VSimCumulStatData[][] par)
{
    // Null rows become empty, as in the reverse overload.
    if(par == null)
       return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[0][];
    com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[][] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

}
