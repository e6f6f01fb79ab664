/*
 * Translates VBOSheetIdSetInstanceIdListHolder objects between the core and ejb packages, for
 * single holders and for one- and two-dimensional arrays. Each holder is rebuilt around an array
 * converted by the array overloads of VBOSheetIdSetInstanceIdConvertor, which convert each element
 * in turn. The array forms here delegate to the single-holder forms. Null holders give null, and
 * null holder arrays give zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOSheetIdSetInstanceIdListHolderConvertor
{

    public VBOSheetIdSetInstanceIdListHolderConvertor()
    {
    }

    /**
     * The value array goes through the convertor's array overload, which turns a null array into a
     * zero-length one, so a holder with a null value converts to a holder whose value is empty,
     * not null. For a value {x, null} the result is {x', null}.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder convert(VBOSheetIdSetInstanceIdListHolder vbosheetidsetinstanceidlistholder)
    {
        if(vbosheetidsetinstanceidlistholder == null)
            return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder vbosheetidsetinstanceidlistholder1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder();
        vbosheetidsetinstanceidlistholder1.value = com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdSetInstanceIdConvertor.convert(vbosheetidsetinstanceidlistholder.value);
        return vbosheetidsetinstanceidlistholder1;
    }

    /**
     * The same rule holds in the core-to-ejb direction: the result's value is never null, and the
     * holder itself is a new object.
     */
    public static VBOSheetIdSetInstanceIdListHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder vbosheetidsetinstanceidlistholder)
    {
        if(vbosheetidsetinstanceidlistholder == null)
            return null;
        VBOSheetIdSetInstanceIdListHolder vbosheetidsetinstanceidlistholder1 = new VBOSheetIdSetInstanceIdListHolder();
        vbosheetidsetinstanceidlistholder1.value = com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdSetInstanceIdConvertor.convert(vbosheetidsetinstanceidlistholder.value);
        return vbosheetidsetinstanceidlistholder1;
    }

    /**
     * Works element by element over the single-holder overload, keeping length and position; null
     * entries remain null.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[] convert(VBOSheetIdSetInstanceIdListHolder avbosheetidsetinstanceidlistholder[])
    {
        if(avbosheetidsetinstanceidlistholder == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder avbosheetidsetinstanceidlistholder1[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[avbosheetidsetinstanceidlistholder.length];
        for(int i = 0; i < avbosheetidsetinstanceidlistholder.length; i++)
            avbosheetidsetinstanceidlistholder1[i] = convert(avbosheetidsetinstanceidlistholder[i]);

        return avbosheetidsetinstanceidlistholder1;
    }

    /**
     * Null rows come back as empty rows through the one-dimensional overload, and a null outer
     * array comes back as an empty outer array.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[][] convert(VBOSheetIdSetInstanceIdListHolder aavbosheetidsetinstanceidlistholder[][])
    {
        if(aavbosheetidsetinstanceidlistholder == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder aavbosheetidsetinstanceidlistholder1[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder[aavbosheetidsetinstanceidlistholder.length][];
        for(int i = 0; i < aavbosheetidsetinstanceidlistholder.length; i++)
            aavbosheetidsetinstanceidlistholder1[i] = convert(aavbosheetidsetinstanceidlistholder[i]);

        return aavbosheetidsetinstanceidlistholder1;
    }

    /**
     * Core-to-ejb array form, handling nulls as its counterpart does.
     */
    public static VBOSheetIdSetInstanceIdListHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder avbosheetidsetinstanceidlistholder[])
    {
        if(avbosheetidsetinstanceidlistholder == null)
            return new VBOSheetIdSetInstanceIdListHolder[0];
        VBOSheetIdSetInstanceIdListHolder avbosheetidsetinstanceidlistholder1[] = new VBOSheetIdSetInstanceIdListHolder[avbosheetidsetinstanceidlistholder.length];
        for(int i = 0; i < avbosheetidsetinstanceidlistholder.length; i++)
            avbosheetidsetinstanceidlistholder1[i] = convert(avbosheetidsetinstanceidlistholder[i]);

        return avbosheetidsetinstanceidlistholder1;
    }

    /**
     * Two-dimensional core-to-ejb form; for {null, {h}} it yields {{}, {h'}}.
     */
    public static VBOSheetIdSetInstanceIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdListHolder aavbosheetidsetinstanceidlistholder[][])
    {
        if(aavbosheetidsetinstanceidlistholder == null)
            return new VBOSheetIdSetInstanceIdListHolder[0][];
        VBOSheetIdSetInstanceIdListHolder aavbosheetidsetinstanceidlistholder1[][] = new VBOSheetIdSetInstanceIdListHolder[aavbosheetidsetinstanceidlistholder.length][];
        for(int i = 0; i < aavbosheetidsetinstanceidlistholder.length; i++)
            aavbosheetidsetinstanceidlistholder1[i] = convert(aavbosheetidsetinstanceidlistholder[i]);

        return aavbosheetidsetinstanceidlistholder1;
    }
}
