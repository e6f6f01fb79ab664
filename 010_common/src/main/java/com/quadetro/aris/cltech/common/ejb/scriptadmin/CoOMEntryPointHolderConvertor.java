/*
 * Converts holders that wrap one entry point between the ejb and core scriptadmin forms, in both
 * directions and for one- and two-dimensional arrays. The single-holder methods build a new holder
 * and delegate the wrapped value to CoOMEntryPointConvertor, which may in turn apply a convertor
 * registered in ARegistry. The holder itself is never looked up in a registry. The array overloads
 * keep the input length and recurse one dimension at a time down to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

/**
* Converts CoOMEntryPointHolder objects between the ejb and the core
* representation.
*/
public class CoOMEntryPointHolderConvertor
{

    /**
     * Converts an ejb holder to a core holder.
     */
    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder convert(CoOMEntryPointHolder in)
    {
        // Null maps to null. A non-null holder with a null value becomes a new holder whose value
        // is null, because CoOMEntryPointConvertor returns null for null.
        if (in == null)
            return null;
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder out =
            new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder();
        out.value = CoOMEntryPointConvertor.convert(in.value);
        return out;
    }

    /**
     * Converts a core holder to an ejb holder.
     */
    static public CoOMEntryPointHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder in)
    {
        if (in == null)
            return null;
        CoOMEntryPointHolder out = new CoOMEntryPointHolder();
        out.value = CoOMEntryPointConvertor.convert(in.value);
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[] convert(CoOMEntryPointHolder[] in)
    {
        // A null array becomes an empty array, and null entries stay null at their index.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[][] convert(CoOMEntryPointHolder[][] in)
    {
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row of length 0.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[][] out =
             new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoOMEntryPointHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[] in)
    {
        if (in == null)
            return new CoOMEntryPointHolder[0];
        CoOMEntryPointHolder[] out = new CoOMEntryPointHolder[in.length];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }

    static public CoOMEntryPointHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[][] in)
    {
        if (in == null)
            return new CoOMEntryPointHolder[0][];
        CoOMEntryPointHolder[][] out = new CoOMEntryPointHolder[in.length][];
        for (int i = 0; i < in.length; ++i)
            out[i] = convert(in[i]);
        return out;
    }
}
