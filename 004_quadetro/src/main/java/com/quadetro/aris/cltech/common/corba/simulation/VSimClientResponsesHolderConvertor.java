/*
 * Converts VSimClientResponsesHolder between its core and CORBA classes in both directions, with
 * one- and two-dimensional array overloads. Each holder becomes a new holder whose value array is
 * rebuilt element by element by VSimClientResponseConvertor. The array overloads rebuild
 * same-length arrays of holders through the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimClientResponsesHolderConvertor
{
    public static VSimClientResponsesHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder par)
    {
        // A null holder maps to null.
        if(par == null)
           return null;
        VSimClientResponsesHolder arg = new VSimClientResponsesHolder();
            // The array convert turns a null value into an empty array, so the new holder's value
            // is never null.
            arg.value = VSimClientResponseConvertor.convert(par.value);
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder convert(VSimClientResponsesHolder par)
    {
        if(par == null)
           return null;
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder();
            arg.value = VSimClientResponseConvertor.convert(par.value);
        return arg;
    }

    public static VSimClientResponsesHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[] par)
    {
        // A null array becomes an empty array, and null holders inside it stay null.
        if(par == null)
           return new VSimClientResponsesHolder[0];
        VSimClientResponsesHolder[] arg = new VSimClientResponsesHolder[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static VSimClientResponsesHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[][] par)
{
    // Rows use the one-dimensional overload, so a null row becomes a zero-length row: {null, {h}}
    // gives {{}, {h'}}.
    if(par == null)
       return new VSimClientResponsesHolder[0][];
    VSimClientResponsesHolder[][] arg = new VSimClientResponsesHolder[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[] convert(VSimClientResponsesHolder[] par)
    {
        // Same null handling in the core direction.
        if(par == null)
           return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[par.length];
        for(int i = 0; i < par.length; i++)
            arg[i] = convert(par[i]);
        return arg;
    }

public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[][] convert(VSimClientResponsesHolder[][] par)
{
    // Null rows turn into empty rows, as in the reverse overload.
    if(par == null)
       return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[0][];
    com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[][] arg = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponsesHolder[par.length][];
    for(int i = 0; i < par.length; i++)
        arg[i] = convert(par[i]);
    return arg;
}

}
