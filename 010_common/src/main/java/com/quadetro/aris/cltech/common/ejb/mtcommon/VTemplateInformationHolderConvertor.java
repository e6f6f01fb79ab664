/*
 * Converts template information holders between the ejb-side VTemplateInformationHolder in this
 * package and the core-side class of the same simple name, in both directions, for single holders
 * and for one- and two-dimensional arrays of them. Each overload is a static convert chosen by the
 * argument's static type. The array forms loop over their elements and call the next-lower
 * overload. The single-holder forms hand the wrapped value to VTemplateInformationConvertor, and
 * no state is kept between calls.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VTemplateInformationHolderConvertor
{
    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder convert(VTemplateInformationHolder p_in)
    {
        // A null holder maps to null rather than to an empty holder.
        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder out = null;
        if (p_in != null)
        {
            out = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder();
            // Only the wrapped value is converted and the result is a fresh holder, so later
            // reassigning the value field of either holder does not affect the other.
            out.value = VTemplateInformationConvertor.convert(p_in.value);
        }
        return out;
    }

    static public VTemplateInformationHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder p_in)
    {
        VTemplateInformationHolder out = null;
        if (p_in != null)
        {
            out = new VTemplateInformationHolder();
            out.value = VTemplateInformationConvertor.convert(p_in.value);
        }
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] convert(VTemplateInformationHolder[] p_in)
    {
        // A null array becomes an empty array, not null. A null element inside a non-null array
        // stays null at the same index, because the single-holder overload returns null for it.
        if (p_in == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[0];
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] out;
        out = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] convert(VTemplateInformationHolder[][] p_in)
    {
        // Example: input {{h}, null} gives {{h'}, {}}. The null row goes through the
        // one-dimensional overload and comes back empty, so rows of the result are never null.
        if (p_in == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] out;
        out = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[p_in.length][];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public VTemplateInformationHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] p_in)
    {
        if (p_in == null)
        {
            return new VTemplateInformationHolder[0];
        }

        VTemplateInformationHolder[] out;
        out = new VTemplateInformationHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public VTemplateInformationHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] p_in)
    {
        if (p_in == null)
        {
            return new VTemplateInformationHolder[0][];
        }

        VTemplateInformationHolder[][] out;
        out = new VTemplateInformationHolder[p_in.length][];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }


}
