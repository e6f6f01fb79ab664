/*
 * Converts VCMAttrTextDef holders between the core and transport families. Each call builds a
 * fresh holder of the target type and converts its value through VCMAttrTextDefConvertor. Array
 * overloads apply the single-holder methods per element and return empty arrays for null input. An
 * input holder is never returned as the output.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

/**
 * Convertor for VCMAttrTextDefHolder JAVA type
 */

public class VCMAttrTextDefHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder convert(VCMAttrTextDefHolder in)
    {
        // A null holder gives null, while a holder whose value is null gives a new holder with a
        // null value, since the value convertor maps null to null.
        if(in==null)
            return null;
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder();
        out.value = VCMAttrTextDefConvertor.convert(in.value);
        return out;
    }

    /**
     * Core-to-transport counterpart of the method above, with the same null rules for the holder
     * and its value.
     */
    public static VCMAttrTextDefHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder in)
    {
        if(in==null)
            return null;
        VCMAttrTextDefHolder out = new VCMAttrTextDefHolder();
        out.value = VCMAttrTextDefConvertor.convert(in.value);
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[] convert(VCMAttrTextDefHolder[] in)
    {
        // Null arrays become empty arrays and null elements stay null, so {h, null} converts to
        // {h', null}.
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[0];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[][] convert(VCMAttrTextDefHolder[][] in)
    {
        if(in==null)
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[0][];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[][] out = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Rows go through the one-dimensional overload, which turns null rows into empty
            // arrays.
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static VCMAttrTextDefHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[] in)
    {
        // Same null handling in the core-to-transport direction.
        if(in==null)
            return new VCMAttrTextDefHolder[0];
        VCMAttrTextDefHolder[] out = new VCMAttrTextDefHolder[in.length];
        for(int i=0;i<in.length;i++)
        {
            out[i] = convert(in[i]);
        }
        return out;
    }

    public static VCMAttrTextDefHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[][] in)
    {
        if(in==null)
            return new VCMAttrTextDefHolder[0][];
        VCMAttrTextDefHolder[][] out = new VCMAttrTextDefHolder[in.length][];
        for(int i=0;i<in.length;i++)
        {
            // Null rows again become empty arrays rather than null.
            out[i] = convert(in[i]);
        }
        return out;
    }
}
