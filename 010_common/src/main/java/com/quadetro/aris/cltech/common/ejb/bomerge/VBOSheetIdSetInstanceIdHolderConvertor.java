/*
 * Translates VBOSheetIdSetInstanceIdHolder objects between the core and ejb packages in both
 * directions, singly and in one- and two-dimensional arrays. A single holder is rebuilt around a
 * value converted by VBOSheetIdSetInstanceIdConvertor, and each array overload feeds its elements
 * to the single-holder overloads. A null holder gives null; a null array gives a zero-length
 * array.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOSheetIdSetInstanceIdHolderConvertor
{

    public VBOSheetIdSetInstanceIdHolderConvertor()
    {
    }

    /**
     * The new holder's value comes from the static single-object overload of
     * VBOSheetIdSetInstanceIdConvertor, which runs that class's registry-driven resolution.
     * Because its instance convert returns null first, a holder whose value is null comes back as
     * a new holder whose value is also null.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder convert(VBOSheetIdSetInstanceIdHolder vbosheetidsetinstanceidholder)
    {
        if(vbosheetidsetinstanceidholder == null)
            return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder vbosheetidsetinstanceidholder1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder();
        vbosheetidsetinstanceidholder1.value = com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdSetInstanceIdConvertor.convert(vbosheetidsetinstanceidholder.value);
        return vbosheetidsetinstanceidholder1;
    }

    /**
     * Mirror of the method above, from core to ejb. Unless a user-defined convertor is registered
     * for the CLID, the converted value becomes a VBOSheetIdSetInstanceIdImpl.
     */
    public static VBOSheetIdSetInstanceIdHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder vbosheetidsetinstanceidholder)
    {
        if(vbosheetidsetinstanceidholder == null)
            return null;
        VBOSheetIdSetInstanceIdHolder vbosheetidsetinstanceidholder1 = new VBOSheetIdSetInstanceIdHolder();
        vbosheetidsetinstanceidholder1.value = com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdSetInstanceIdConvertor.convert(vbosheetidsetinstanceidholder.value);
        return vbosheetidsetinstanceidholder1;
    }

    /**
     * Keeps the input length and order; a null entry converts to null, while a null array becomes
     * an empty one.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[] convert(VBOSheetIdSetInstanceIdHolder avbosheetidsetinstanceidholder[])
    {
        if(avbosheetidsetinstanceidholder == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder avbosheetidsetinstanceidholder1[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[avbosheetidsetinstanceidholder.length];
        for(int i = 0; i < avbosheetidsetinstanceidholder.length; i++)
            avbosheetidsetinstanceidholder1[i] = convert(avbosheetidsetinstanceidholder[i]);

        return avbosheetidsetinstanceidholder1;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row turns into a zero-length row:
     * three rows with the middle one null give three rows, with the middle one empty.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[][] convert(VBOSheetIdSetInstanceIdHolder aavbosheetidsetinstanceidholder[][])
    {
        if(aavbosheetidsetinstanceidholder == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder aavbosheetidsetinstanceidholder1[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder[aavbosheetidsetinstanceidholder.length][];
        for(int i = 0; i < aavbosheetidsetinstanceidholder.length; i++)
            aavbosheetidsetinstanceidholder1[i] = convert(aavbosheetidsetinstanceidholder[i]);

        return aavbosheetidsetinstanceidholder1;
    }

    /**
     * Core-to-ejb array form, with the same null handling as its counterpart.
     */
    public static VBOSheetIdSetInstanceIdHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder avbosheetidsetinstanceidholder[])
    {
        if(avbosheetidsetinstanceidholder == null)
            return new VBOSheetIdSetInstanceIdHolder[0];
        VBOSheetIdSetInstanceIdHolder avbosheetidsetinstanceidholder1[] = new VBOSheetIdSetInstanceIdHolder[avbosheetidsetinstanceidholder.length];
        for(int i = 0; i < avbosheetidsetinstanceidholder.length; i++)
            avbosheetidsetinstanceidholder1[i] = convert(avbosheetidsetinstanceidholder[i]);

        return avbosheetidsetinstanceidholder1;
    }

    public static VBOSheetIdSetInstanceIdHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceIdHolder aavbosheetidsetinstanceidholder[][])
    {
        if(aavbosheetidsetinstanceidholder == null)
            return new VBOSheetIdSetInstanceIdHolder[0][];
        VBOSheetIdSetInstanceIdHolder aavbosheetidsetinstanceidholder1[][] = new VBOSheetIdSetInstanceIdHolder[aavbosheetidsetinstanceidholder.length][];
        for(int i = 0; i < aavbosheetidsetinstanceidholder.length; i++)
            aavbosheetidsetinstanceidholder1[i] = convert(aavbosheetidsetinstanceidholder[i]);

        return aavbosheetidsetinstanceidholder1;
    }
}
