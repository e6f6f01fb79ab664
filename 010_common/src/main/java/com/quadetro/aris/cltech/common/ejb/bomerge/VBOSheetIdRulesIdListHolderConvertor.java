/*
 * Translates list holders between the ejb-package VBOSheetIdRulesIdListHolder and its core-package
 * counterpart, in both directions, for single holders and for one- and two-dimensional arrays of
 * them. Each holder is rebuilt as a new object whose value is converted by
 * VBOSheetIdRulesIdConvertor. The array overloads delegate element by element to the single-holder
 * overloads, so all element work passes through the first two methods. A null holder yields null,
 * while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOSheetIdRulesIdListHolderConvertor
{

    public VBOSheetIdRulesIdListHolderConvertor()
    {
    }

    /**
     * Builds a fresh core holder instead of returning the argument, so the result never shares the
     * holder object itself; only the value field is carried over, through
     * VBOSheetIdRulesIdConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder convert(VBOSheetIdRulesIdListHolder vboSheetIdRulesIdListHolder)
    {
        if(vboSheetIdRulesIdListHolder == null)
            return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder vboSheetIdRulesIdListHolder1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder();
        vboSheetIdRulesIdListHolder1.value = com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdRulesIdConvertor.convert(vboSheetIdRulesIdListHolder.value);
        return vboSheetIdRulesIdListHolder1;
    }

    public static VBOSheetIdRulesIdListHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder vboSheetIdRulesIdListHolder)
    {
        if(vboSheetIdRulesIdListHolder == null)
            return null;
        VBOSheetIdRulesIdListHolder vboSheetIdRulesIdListHolder1 = new VBOSheetIdRulesIdListHolder();
        vboSheetIdRulesIdListHolder1.value = com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdRulesIdConvertor.convert(vboSheetIdRulesIdListHolder.value);
        return vboSheetIdRulesIdListHolder1;
    }

    /**
     * Returns a zero-length array, not null, for a null argument, so callers can iterate the
     * result without a null check. Null elements map to null through the single-holder overload,
     * and the length and order are kept.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[] convert(VBOSheetIdRulesIdListHolder avboSheetIdRulesIdListHolder[])
    {
        if(avboSheetIdRulesIdListHolder == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder avboSheetIdRulesIdListHolder1[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[avboSheetIdRulesIdListHolder.length];
        for(int i = 0; i < avboSheetIdRulesIdListHolder.length; i++)
            avboSheetIdRulesIdListHolder1[i] = convert(avboSheetIdRulesIdListHolder[i]);

        return avboSheetIdRulesIdListHolder1;
    }

    /**
     * Rows are converted through the one-dimensional overload, so a null row becomes an empty row
     * instead of staying null: for input {{a}, null} the result is {{a'}, {}}, still two rows.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[][] convert(VBOSheetIdRulesIdListHolder aavboSheetIdRulesIdListHolder[][])
    {
        if(aavboSheetIdRulesIdListHolder == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder aavboSheetIdRulesIdListHolder1[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[aavboSheetIdRulesIdListHolder.length][];
        for(int i = 0; i < aavboSheetIdRulesIdListHolder.length; i++)
            aavboSheetIdRulesIdListHolder1[i] = convert(aavboSheetIdRulesIdListHolder[i]);

        return aavboSheetIdRulesIdListHolder1;
    }

    /**
     * Core-to-ejb counterpart of the array overload above, with the same empty-array result for
     * null input and null-for-null per element.
     */
    public static VBOSheetIdRulesIdListHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder avboSheetIdRulesIdListHolder[])
    {
        if(avboSheetIdRulesIdListHolder == null)
            return new VBOSheetIdRulesIdListHolder[0];
        VBOSheetIdRulesIdListHolder avboSheetIdRulesIdListHolder1[] = new VBOSheetIdRulesIdListHolder[avboSheetIdRulesIdListHolder.length];
        for(int i = 0; i < avboSheetIdRulesIdListHolder.length; i++)
            avboSheetIdRulesIdListHolder1[i] = convert(avboSheetIdRulesIdListHolder[i]);

        return avboSheetIdRulesIdListHolder1;
    }

    public static VBOSheetIdRulesIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder aavboSheetIdRulesIdListHolder[][])
    {
        if(aavboSheetIdRulesIdListHolder == null)
            return new VBOSheetIdRulesIdListHolder[0][];
        VBOSheetIdRulesIdListHolder aavboSheetIdRulesIdListHolder1[][] = new VBOSheetIdRulesIdListHolder[aavboSheetIdRulesIdListHolder.length][];
        for(int i = 0; i < aavboSheetIdRulesIdListHolder.length; i++)
            aavboSheetIdRulesIdListHolder1[i] = convert(aavboSheetIdRulesIdListHolder[i]);

        return aavboSheetIdRulesIdListHolder1;
    }
}
