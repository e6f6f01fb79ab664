/*
 * Converts between this package's VBOTemplateInfoListHolder and the core-package holder of the
 * same name, both ways, for single holders, arrays and two-dimensional arrays. A single conversion
 * builds a new holder and converts the whole wrapped array with the array overload of
 * VBOTemplateInfoConvertor. The array overloads loop over the single one. Null holders map to
 * null, while null holder arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertor for holders of sequence VBOTemplateInfoList 
 */
public class VBOTemplateInfoListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder convert(VBOTemplateInfoListHolder input)
    {
        // A null holder gives null rather than a holder with a null value.
        if(input == null) return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder();
        // The wrapped value is an array, so the array overload of VBOTemplateInfoConvertor is the
        // one selected here.
        output.value = VBOTemplateInfoConvertor.convert(input.value);
        return output;
    }

    public static VBOTemplateInfoListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder input)
    {
        if(input == null) return null;
        VBOTemplateInfoListHolder output = new VBOTemplateInfoListHolder();
        output.value = VBOTemplateInfoConvertor.convert(input.value);
        return output;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[] convert(VBOTemplateInfoListHolder[] input)
    {
        // A null array returns a zero-length array; null elements inside a non-null array stay
        // null through the single overload.
        if(input == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[] output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[input.length];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[][] convert(VBOTemplateInfoListHolder[][] input)
    {
        if(input == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[0][];
        // Only the outer dimension is allocated; each row comes from the one-dimensional overload,
        // so a null row becomes an empty row, e.g. {null} gives {{}}.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[][] output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[input.length][];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static VBOTemplateInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[] input)
    {
        // Same rule in the reverse direction: a null array becomes an empty array.
        if(input == null)
            return new VBOTemplateInfoListHolder[0];
        VBOTemplateInfoListHolder[] output = new VBOTemplateInfoListHolder[input.length];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static VBOTemplateInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoListHolder[][] input)
    {
        if(input == null)
            return new VBOTemplateInfoListHolder[0][];
        // Rows go through the one-dimensional overload, so null rows again become zero-length
        // rows.
        VBOTemplateInfoListHolder[][] output = new VBOTemplateInfoListHolder[input.length][];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }
}
