/*
 * Converts VCMIntHolder objects between the CORBA and core packages in both directions, for single
 * holders, arrays and two-dimensional arrays. Each array overload calls the next lower overload
 * for each element. Conversion therefore always ends in a single-holder method, which creates a
 * new holder and converts its value with VCMIntConvertor. A null holder maps to null, and a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMIntHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder convert(VCMIntHolder hvcmi)
    {
        // A null holder yields null, so null elements remain null inside converted arrays.
        if(hvcmi == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder vcmih = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder();
            // Only the wrapped value is converted and the new holder is separate from the
            // argument; a registered user-defined convertor for VCMInt applies here too.
            vcmih.value = VCMIntConvertor.convert(hvcmi.value);
            return vcmih;
        }
    }

    public static VCMIntHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder vcmih)
    {
        if(vcmih == null)
        {
            return null;
        } else
        {
            VCMIntHolder hvcmi = new VCMIntHolder();
            hvcmi.value = VCMIntConvertor.convert(vcmih.value);
            return hvcmi;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder[] convert(VCMIntHolder aHvcmiHolder[])
    {
        if(aHvcmiHolder == null)
        {
            // Returning a zero-length array for null lets callers loop over the result without
            // checking.
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder avcmih[] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder[aHvcmiHolder.length];
            for(int i = 0; i < aHvcmiHolder.length; i++)
                avcmih[i] = convert(aHvcmiHolder[i]);

            return avcmih;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder[][] convert(VCMIntHolder aaHvcmiHolder[][])
    {
        if(aaHvcmiHolder == null)
        {
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder aavcmih[][] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder[aaHvcmiHolder.length][];
            // Each row goes through the one-dimensional overload, so a null row turns into an
            // empty row; for example {{h}, null} becomes {{h'}, {}}.
            for(int i = 0; i < aaHvcmiHolder.length; i++)
                aavcmih[i] = convert(aaHvcmiHolder[i]);

            return aavcmih;
        }
    }

    public static VCMIntHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder aVcmiHolder[])
    {
        if(aVcmiHolder == null)
        {
            return new VCMIntHolder[0];
        } else
        {
            VCMIntHolder ahvcmi[] = new VCMIntHolder[aVcmiHolder.length];
            for(int i = 0; i < aVcmiHolder.length; i++)
                ahvcmi[i] = convert(aVcmiHolder[i]);

            return ahvcmi;
        }
    }

    public static VCMIntHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMIntHolder aaVcmiHolder[][])
    {
        if(aaVcmiHolder == null)
        {
            return new VCMIntHolder[0][];
        } else
        {
            VCMIntHolder aahvcmi[][] = new VCMIntHolder[aaVcmiHolder.length][];
            for(int i = 0; i < aaVcmiHolder.length; i++)
                aahvcmi[i] = convert(aaVcmiHolder[i]);

            return aahvcmi;
        }
    }
}
