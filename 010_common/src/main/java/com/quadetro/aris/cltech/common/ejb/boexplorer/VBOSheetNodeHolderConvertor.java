/*
 * Converts sheet node holders between the core VBOSheetNodeHolder and this package's
 * VBOSheetNodeHolder, singly and as one- and two-dimensional arrays. Each holder conversion builds
 * a fresh holder and passes its value through VBOSheetNodeConvertor, so registry lookups and field
 * copying happen there.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOSheetNodeHolderConvertor
{

    public VBOSheetNodeHolderConvertor()
    {
    }

    /**
     * A null holder gives null, while a holder whose value is null gives a new holder with a null
     * value. The result never shares the input holder.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder convert(VBOSheetNodeHolder corba)
    {
        if(corba == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder java = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder();
            java.value = VBOSheetNodeConvertor.convert(corba.value);
            return java;
        }
    }

    public static VBOSheetNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder java)
    {
        if(java == null)
        {
            return null;
        } else
        {
            VBOSheetNodeHolder corba = new VBOSheetNodeHolder();
            corba.value = VBOSheetNodeConvertor.convert(java.value);
            return corba;
        }
    }

    /**
     * A null array gives an empty array rather than null; a null element stays null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[] convert(VBOSheetNodeHolder corba[])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder res[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[corba.length];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    /**
     * A null outer array gives a zero-length result. A null row becomes an empty row, because the
     * one-dimensional method turns null into an empty array.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[][] convert(VBOSheetNodeHolder corba[][])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[0][];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder res[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[corba.length][];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    public static VBOSheetNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder java[])
    {
        if(java == null)
            return new VBOSheetNodeHolder[0];
        VBOSheetNodeHolder res[] = new VBOSheetNodeHolder[java.length];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }

    public static VBOSheetNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder java[][])
    {
        if(java == null)
            return new VBOSheetNodeHolder[0][];
        VBOSheetNodeHolder res[][] = new VBOSheetNodeHolder[java.length][];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }
}
