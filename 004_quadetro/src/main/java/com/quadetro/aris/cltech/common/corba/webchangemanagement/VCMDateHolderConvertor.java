/*
 * Converts VCMDateHolder objects between the CORBA package and the core package in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload calls the
 * next lower overload for each element, so the work always ends in a single-holder method. That
 * method creates a fresh holder and passes its value to VCMDateConvertor.convert. A null holder
 * maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMDateHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder convert(VCMDateHolder hvcmd)
    {
        // A null holder passes through as null, so a null element inside an array stays null in
        // the converted array.
        if(hvcmd == null)
            return null;

        // A new holder is created, so the result never shares the holder object with the argument;
        // only the wrapped value is converted.
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder vcmdh = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder();
        vcmdh.value = VCMDateConvertor.convert(hvcmd.value);
        return vcmdh;
    }

    public static VCMDateHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder vcmdh)
    {
        if(vcmdh == null)
            return null;

        VCMDateHolder hvcmd = new VCMDateHolder();
        hvcmd.value = VCMDateConvertor.convert(vcmdh.value);
        return hvcmd;
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[] convert(VCMDateHolder aHvcmDateHolder[])
    {
        // A null array yields a zero-length array rather than null, so callers can loop over the
        // result without a null check.
        if(aHvcmDateHolder == null)
        {
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder avcmdh[] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[aHvcmDateHolder.length];
            for(int i = 0; i < aHvcmDateHolder.length; i++)
                avcmdh[i] = convert(aHvcmDateHolder[i]);

            return avcmdh;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[][] convert(VCMDateHolder aaHvcmDateHolder[][])
    {
        if(aaHvcmDateHolder == null)
        {
            return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder aavcmdh[][] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder[aaHvcmDateHolder.length][];
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row rather than null; for example {{h}, null} converts to {{h'}, {}}.
            for(int i = 0; i < aaHvcmDateHolder.length; i++)
                aavcmdh[i] = convert(aaHvcmDateHolder[i]);

            return aavcmdh;
        }
    }

    public static VCMDateHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder aVcmDateHolder[])
    {
        if(aVcmDateHolder == null)
        {
            return new VCMDateHolder[0];
        } else
        {
            VCMDateHolder ahvcmd[] = new VCMDateHolder[aVcmDateHolder.length];
            for(int i = 0; i < aVcmDateHolder.length; i++)
                ahvcmd[i] = convert(aVcmDateHolder[i]);

            return ahvcmd;
        }
    }

    public static VCMDateHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDateHolder aaVcmDateHolder[][])
    {
        if(aaVcmDateHolder == null)
        {
            return new VCMDateHolder[0][];
        } else
        {
            VCMDateHolder aahvcmd[][] = new VCMDateHolder[aaVcmDateHolder.length][];
            for(int i = 0; i < aaVcmDateHolder.length; i++)
                aahvcmd[i] = convert(aaVcmDateHolder[i]);

            return aahvcmd;
        }
    }
}
