/*
 * Converts template node holders between the core VBOTemplateNodeHolder and this package's
 * VBOTemplateNodeHolder, singly and in one- and two-dimensional arrays. Each direction creates a
 * new holder and converts the wrapped value with VBOTemplateNodeConvertor. Registry dispatch and
 * field copying therefore live in that class, not here.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOTemplateNodeHolderConvertor
{

    public VBOTemplateNodeHolderConvertor()
    {
    }

    /**
     * Null gives null. Otherwise a new holder is returned even if its value is null, in which case
     * the new value is also null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder convert(VBOTemplateNodeHolder corba)
    {
        if(corba == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder java = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder();
            java.value = VBOTemplateNodeConvertor.convert(corba.value);
            return java;
        }
    }

    public static VBOTemplateNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder java)
    {
        if(java == null)
        {
            return null;
        } else
        {
            VBOTemplateNodeHolder corba = new VBOTemplateNodeHolder();
            corba.value = VBOTemplateNodeConvertor.convert(java.value);
            return corba;
        }
    }

    /**
     * A null array gives an empty array rather than null; null elements convert to null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[] convert(VBOTemplateNodeHolder corba[])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder res[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[corba.length];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[][] convert(VBOTemplateNodeHolder corba[][])
    {
        if(corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[0][];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder res[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[corba.length][];
        for(int i = 0; i < corba.length; i++)
            res[i] = convert(corba[i]);

        return res;
    }

    public static VBOTemplateNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder java[])
    {
        if(java == null)
            return new VBOTemplateNodeHolder[0];
        VBOTemplateNodeHolder res[] = new VBOTemplateNodeHolder[java.length];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }

    /**
     * A null outer array gives a zero-length result, and each null row becomes an empty row
     * through the one-dimensional method.
     */
    public static VBOTemplateNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder java[][])
    {
        if(java == null)
            return new VBOTemplateNodeHolder[0][];
        VBOTemplateNodeHolder res[][] = new VBOTemplateNodeHolder[java.length][];
        for(int i = 0; i < java.length; i++)
            res[i] = convert(java[i]);

        return res;
    }
}
