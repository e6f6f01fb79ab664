/*
 * Converts between this package's VBOUserTypeHolder and the core VBOUserTypeHolder in both
 * directions, for single holders and for one- and two-dimensional arrays. The held value is
 * converted by VBOUserTypeConvertor. Array overloads call the single-holder overload per element,
 * and two-dimensional overloads call the one-dimensional overload per row. A null holder gives
 * null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOUserTypeHolderConvertor
{

    public VBOUserTypeHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder convert(VBOUserTypeHolder from)
    {
        // A null holder stays null, so null elements in an array are kept as null.
        if(from == null)
            return null;
        com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder to = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder();
        to.value = VBOUserTypeConvertor.convert(from.value);
        return to;
    }

    public static VBOUserTypeHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder from)
    {
        if(from == null)
            return null;
        VBOUserTypeHolder to = new VBOUserTypeHolder();
        to.value = VBOUserTypeConvertor.convert(from.value);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[] convert(VBOUserTypeHolder from[])
    {
        // A null array becomes a zero-length array, not null.
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder to[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[from.length];
        for(int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);

        return to;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[][] convert(VBOUserTypeHolder from[][])
    {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
        // For example, {null, {h}} becomes {{}, {converted h}}.
        if(from == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder to[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);

        return to;
    }

    /**
     * The overload is chosen by the static element type, so this loop calls the core-to-corba
     * single convert.
     */
    public static VBOUserTypeHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder from[])
    {
        if(from == null)
            return new VBOUserTypeHolder[0];
        VBOUserTypeHolder to[] = new VBOUserTypeHolder[from.length];
        for(int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);

        return to;
    }

    public static VBOUserTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserTypeHolder from[][])
    {
        if(from == null)
            return new VBOUserTypeHolder[0][];
        VBOUserTypeHolder to[][] = new VBOUserTypeHolder[from.length][];
        for(int i = 0; i < from.length; i++)
            to[i] = convert(from[i]);

        return to;
    }
}
