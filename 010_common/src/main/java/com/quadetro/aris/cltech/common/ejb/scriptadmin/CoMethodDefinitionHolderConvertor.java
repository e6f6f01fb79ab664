/*
 * Converts holders that wrap one method definition between the ejb classes of this package and the
 * same-named classes of the core scriptadmin package, in both directions, for single objects and
 * for one- and two-dimensional arrays. Each array overload allocates a result of the same length
 * and calls the overload one dimension lower for each element. Every path therefore ends in the
 * single-holder methods, which build a fresh holder and pass its wrapped value to
 * CoMethodDefinitionConvertor. No state is kept between calls.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
* Converts CoMethodDefinitionHolder objects between the ejb and the core
* representation.
*/
public class CoMethodDefinitionHolderConvertor
{

    /**
     * Converts an ejb holder to a core holder.
     */
    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder convert(CoMethodDefinitionHolder in)
    {
        // A null holder yields null rather than an empty holder, while a non-null holder always
        // yields a new holder whose value is whatever CoMethodDefinitionConvertor returns.
        if (in == null)
            return null;
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder();
        out.value = CoMethodDefinitionConvertor.convert(in.value);
        return out;
    }

    /**
     * Converts a core holder to an ejb holder.
     */
    static public CoMethodDefinitionHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder in)
    {
        if (in == null)
            return null;
        CoMethodDefinitionHolder out = new CoMethodDefinitionHolder();
        out.value = CoMethodDefinitionConvertor.convert(in.value);
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[] convert(CoMethodDefinitionHolder[] in)
    {
        // Unlike the single-object overloads, a null array yields a zero-length array and never
        // null; null elements go through convert and stay null at the same index.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[][] convert(CoMethodDefinitionHolder[][] in)
    {
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[0][];
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} turns into {{}, {h'}}, and the outer length of 2 is kept.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[][] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoMethodDefinitionHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[] in)
    {
        if (in == null)
            return new CoMethodDefinitionHolder[0];
        CoMethodDefinitionHolder[] out = new CoMethodDefinitionHolder[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoMethodDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionHolder[][] in)
    {
        if (in == null)
            return new CoMethodDefinitionHolder[0][];
        CoMethodDefinitionHolder[][] out = new CoMethodDefinitionHolder[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }
}
