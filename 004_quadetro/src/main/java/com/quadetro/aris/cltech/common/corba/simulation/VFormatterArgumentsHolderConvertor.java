/*
 * Converts between the CORBA and core VFormatterArgumentsHolder classes in both directions,
 * including one- and two-dimensional arrays. Each holder gets a new instance whose value is
 * produced by VFormatterArgumentConvertor. The array overloads allocate a new array of the same
 * length and convert it element by element through the single-object overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VFormatterArgumentsHolderConvertor
{
    public static VFormatterArgumentsHolder convert(com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder par)
    {
        // A null holder maps to null, unlike the array overloads below.
        if(par == null)
           return null;
        VFormatterArgumentsHolder arg = new VFormatterArgumentsHolder();
            arg.value = VFormatterArgumentConvertor.convert(par.value);
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder convert(VFormatterArgumentsHolder par)
    {
        if(par == null)
           return null;
        com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder arg = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder();
            arg.value = VFormatterArgumentConvertor.convert(par.value);
        return arg;
    }

    public static VFormatterArgumentsHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[] par)
    {
        // A null array becomes an empty array rather than null, while null elements inside it stay
        // null through the single-holder overload.
        if(par == null)
           return new VFormatterArgumentsHolder[0];
        VFormatterArgumentsHolder[] arg = new VFormatterArgumentsHolder[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

/**
 * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {null,
 * {h}} turns into {{}, {h'}}.
 */
public static VFormatterArgumentsHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[][] par)
{
    if(par == null)
       return new VFormatterArgumentsHolder[0][];
    VFormatterArgumentsHolder[][] arg = new VFormatterArgumentsHolder[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[] convert(VFormatterArgumentsHolder[] par)
    {
        // Same null rule as the opposite direction: null in, zero-length array out.
        if(par == null)
           return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[0];
        com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[] arg = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[][] convert(VFormatterArgumentsHolder[][] par)
{
    // Mirrors the core-to-CORBA two-dimensional overload, including null rows becoming empty.
    if(par == null)
       return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[0][];
    com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[][] arg = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgumentsHolder[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

}
