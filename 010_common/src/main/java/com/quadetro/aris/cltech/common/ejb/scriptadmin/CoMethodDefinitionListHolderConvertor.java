/*
 * Translates holders that wrap an array of method definitions between the ejb classes here and the
 * core scriptadmin classes, in both directions. The single-holder methods create a new holder and
 * pass the whole wrapped array to CoMethodDefinitionConvertor in one call. The array overloads
 * keep the input length and fan out element by element to the overload one dimension lower, ending
 * at those single-holder methods. Nothing is cached or shared between calls.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
* Converts CoMethodDefinitionListHolder objects between the ejb and the core
* representation.
*/
public class CoMethodDefinitionListHolderConvertor
{

    /**
     * Converts an ejb holder to a core holder.
     */
    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder convert(CoMethodDefinitionListHolder in)
    {
        // Null in gives null out, and a new holder is built for every non-null input, so the input
        // and output holder objects are never the same instance.
        if (in == null)
            return null;
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder();
        // The value is typed as an array, so this call resolves to CoMethodDefinitionConvertor's
        // array overload, and the list is converted as a whole here rather than element by
        // element.
        out.value = CoMethodDefinitionConvertor.convert(in.value);
        return out;
    }

    /**
     * Converts a core holder to an ejb holder.
     */
    static public CoMethodDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder in)
    {
        if (in == null)
            return null;
        CoMethodDefinitionListHolder out = new CoMethodDefinitionListHolder();
        out.value = CoMethodDefinitionConvertor.convert(in.value);
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[] convert(CoMethodDefinitionListHolder[] in)
    {
        // A missing array yields a zero-length array instead of null, while null holders inside a
        // present array become null entries.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[][] convert(CoMethodDefinitionListHolder[][] in)
    {
        // Each row goes through the one-dimensional overload, which turns a null row into an empty
        // one: a 3-row input with a null middle row gives 3 rows, the middle one of length 0.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[][] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoMethodDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[] in)
    {
        if (in == null)
            return new CoMethodDefinitionListHolder[0];
        CoMethodDefinitionListHolder[] out = new CoMethodDefinitionListHolder[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoMethodDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[][] in)
    {
        if (in == null)
            return new CoMethodDefinitionListHolder[0][];
        CoMethodDefinitionListHolder[][] out = new CoMethodDefinitionListHolder[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

}
