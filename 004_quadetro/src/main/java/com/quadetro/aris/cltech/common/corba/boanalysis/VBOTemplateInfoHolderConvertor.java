/*
 * Converts between this package's VBOTemplateInfoHolder and the core-package holder of the same
 * name, both ways, for single holders, arrays and two-dimensional arrays. Each single conversion
 * builds a new holder and passes the wrapped struct through VBOTemplateInfoConvertor. The array
 * overloads loop over the single one. A null holder maps to null, but a null array maps to an
 * empty array, so null arrays do not survive a round trip.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertor for holders of struct VBOTemplateInfo 
 */
public class VBOTemplateInfoHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder convert(VBOTemplateInfoHolder input)
    {
        // A null holder gives null; no empty holder is created.
        if(input == null) return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder();
        // The struct itself goes through VBOTemplateInfoConvertor, so the new holder refers to the
        // converted struct, not the input's.
        output.value = VBOTemplateInfoConvertor.convert(input.value);
        return output;
    }

    public static VBOTemplateInfoHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder input)
    {
        if(input == null) return null;
        VBOTemplateInfoHolder output = new VBOTemplateInfoHolder();
        output.value = VBOTemplateInfoConvertor.convert(input.value);
        return output;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[] convert(VBOTemplateInfoHolder[] input)
    {
        // A null array returns a zero-length array, not null. A null element inside a non-null
        // array still becomes null through the single-holder overload.
        if(input == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[] output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[input.length];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[][] convert(VBOTemplateInfoHolder[][] input)
    {
        if(input == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[0][];
        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty row. Example: {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[][] output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[input.length][];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static VBOTemplateInfoHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[] input)
    {
        // Same rule in the other direction: null in gives an empty array out.
        if(input == null)
            return new VBOTemplateInfoHolder[0];
        VBOTemplateInfoHolder[] output = new VBOTemplateInfoHolder[input.length];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static VBOTemplateInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfoHolder[][] input)
    {
        if(input == null)
            return new VBOTemplateInfoHolder[0][];
        // Rows are converted one by one, so a null row again turns into a zero-length row.
        VBOTemplateInfoHolder[][] output = new VBOTemplateInfoHolder[input.length][];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }
}
