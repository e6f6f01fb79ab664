/*
 * Converts VSimClientResponseHolder between its core and CORBA classes in both directions, with
 * one- and two-dimensional array overloads. A holder becomes a new holder whose value is converted
 * by VSimClientResponseConvertor, which copies the four struct fields. Arrays are rebuilt at the
 * same length, element by element, through the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimClientResponseHolderConvertor
{
    public static VSimClientResponseHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder par)
    {
        // A null holder returns null, while a holder with a null value yields a new holder with a
        // null value.
        if(par == null)
           return null;
        VSimClientResponseHolder arg = new VSimClientResponseHolder();
            arg.value = VSimClientResponseConvertor.convert(par.value);
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder convert(VSimClientResponseHolder par)
    {
        if(par == null)
           return null;
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder();
            arg.value = VSimClientResponseConvertor.convert(par.value);
        return arg;
    }

    public static VSimClientResponseHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[] par)
    {
        // A null array becomes an empty array; null elements stay null.
        if(par == null)
           return new VSimClientResponseHolder[0];
        VSimClientResponseHolder[] arg = new VSimClientResponseHolder[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static VSimClientResponseHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[][] par)
{
    // Each row goes through the one-dimensional overload, so a null row turns into a zero-length
    // row rather than null.
    if(par == null)
       return new VSimClientResponseHolder[0][];
    VSimClientResponseHolder[][] arg = new VSimClientResponseHolder[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[] convert(VSimClientResponseHolder[] par)
    {
        // Same rule in the core direction: null input gives a zero-length array.
        if(par == null)
           return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[][] convert(VSimClientResponseHolder[][] par)
{
    // Null rows become empty here as well.
    if(par == null)
       return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[0][];
    com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[][] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponseHolder[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

}
