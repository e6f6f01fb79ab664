/*
 * Converts holders of template information arrays between this package's
 * VTemplateInformationList_tHolder and the core-side class of the same name, in each direction,
 * for single holders and for one- and two-dimensional arrays of holders. The single-holder
 * overloads pass the wrapped VTemplateInformation array to VTemplateInformationConvertor's array
 * overload. The array overloads call the next-lower overload for each element. The overload is
 * picked by the static argument type, and nothing is stored between calls.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VTemplateInformationList_tHolderConvertor
{
    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder convert(VTemplateInformationList_tHolder p_in)
    {
        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder out = null;
        // A null holder maps to null. A non-null holder always yields a new holder whose value is
        // whatever VTemplateInformationConvertor returns for the wrapped array.
        if (p_in != null)
        {
            out = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder();
            out.value = VTemplateInformationConvertor.convert(p_in.value);
        }
        return out;
    }

    static public VTemplateInformationList_tHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder p_in)
    {
        VTemplateInformationList_tHolder out = null;
        if (p_in != null)
        {
            out = new VTemplateInformationList_tHolder();
            out.value = VTemplateInformationConvertor.convert(p_in.value);
        }
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] convert(VTemplateInformationList_tHolder[] p_in)
    {
        // Null input gives an empty array of the target type. Null elements stay null in place, so
        // a two-element input {h, null} yields {h', null}.
        if (p_in == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] out;
        out = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] convert(VTemplateInformationList_tHolder[][] p_in)
    {
        // Rows pass through the one-dimensional overload, so a null row turns into an empty row. A
        // one-row input whose only row is null yields one row of length zero.
        if (p_in == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] out;
        out = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[p_in.length][];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public VTemplateInformationList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] p_in)
    {
        if (p_in == null)
        {
            return new VTemplateInformationList_tHolder[0];
        }

        VTemplateInformationList_tHolder[] out;
        out = new VTemplateInformationList_tHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public VTemplateInformationList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] p_in)
    {
        if (p_in == null)
        {
            return new VTemplateInformationList_tHolder[0][];
        }

        VTemplateInformationList_tHolder[][] out;
        out = new VTemplateInformationList_tHolder[p_in.length][];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }


}
