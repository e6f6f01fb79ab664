/*
 * Converts VCMDate holders between the core and transport families. Each call creates a new holder
 * of the target type and fills it by converting the value through VCMDateConvertor. Array
 * overloads apply the single-holder methods per element, turning null arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

/**
 * Convertor for VCMDateHolder JAVA type
 */

public class VCMDateHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder convert(VCMDateHolder in)
    {
        // A null holder gives null; a holder with a null value gives a new holder whose value is
        // null, because VCMDateConvertor maps null to null.
        if(in==null)
            return null;
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder();
        out.value = VCMDateConvertor.convert(in.value);
        return out;
    }

    /**
     * Core-to-transport counterpart, with the same null rules.
     */
    public static VCMDateHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder in)
    {
        if(in==null)
            return null;
        VCMDateHolder out = new VCMDateHolder();
        out.value = VCMDateConvertor.convert(in.value);
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[] convert(VCMDateHolder[] in)
    {
        // Null input yields an empty array; null elements stay null, so {h, null} converts to {h',
        // null}.
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[0];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[][] convert(VCMDateHolder[][] in)
    {
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[0][];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[][] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Each row uses the one-dimensional overload, which turns a null row into an empty
            // array.
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static VCMDateHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[] in)
    {
        // Same null handling in the core-to-transport direction.
        if(in==null)
            return new VCMDateHolder[0];
        VCMDateHolder[] out = new VCMDateHolder[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static VCMDateHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[][] in)
    {
        if(in==null)
            return new VCMDateHolder[0][];
        VCMDateHolder[][] out = new VCMDateHolder[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Null rows become empty arrays rather than null.
            out[i] = convert(in[i]);
        }
        return out;
    }
}
