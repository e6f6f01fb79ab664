/*
 * Converts holders of VAttrOccActionObject between the core package and the CORBA package, singly
 * and in one- and two-dimensional arrays. Each single conversion makes a new holder and converts
 * only its value through VAttrOccActionObjectConvertor, so the registry lookup and field copy
 * there apply to the held object. The array overloads call the single ones element by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrOccActionObjectHolderConvertor
{
    public VAttrOccActionObjectHolderConvertor()
    {
        // do nothing
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder convert(VAttrOccActionObjectHolder corba)
    {
        // A null holder maps to null, while a holder with a null value maps to a new holder whose
        // value is null.
        if(corba == null) return null;
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder java =
          new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder();
        java.value = VAttrOccActionObjectConvertor.convert(corba.value);
        return java;
    }

    public static VAttrOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder java)
    {
        if(java == null) return null;
        VAttrOccActionObjectHolder corba = new VAttrOccActionObjectHolder();
        corba.value = VAttrOccActionObjectConvertor.convert(java.value);
        return corba;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[] convert(VAttrOccActionObjectHolder[] corba)
    {
        // A null array gives an empty array, not null, unlike the single-holder overloads.
        if(corba == null)
            return (new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[0]);
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[] java = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[corba.length];
        for(int i = 0; i < corba.length; i++)
            java[i] = convert(corba[i]);
        return java;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[][] convert(VAttrOccActionObjectHolder[][] corba)
    {
        // Rows go through the one-dimensional overload, so a null row comes back as an empty row
        // rather than null.
        if(corba == null)
            return (new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[0][]);
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[][] java = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[corba.length][];
        for(int i = 0; i < corba.length; i++)
            java[i] = convert(corba[i]);
        return java;
    }

    public static VAttrOccActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[] java)
    {
        // Same null handling in the opposite direction: a null input array yields a zero-length
        // CORBA holder array.
        if(java == null)
            return (new VAttrOccActionObjectHolder[0]);
        VAttrOccActionObjectHolder[] corba = new VAttrOccActionObjectHolder[java.length];
        for(int i = 0; i < java.length; i++)
            corba[i] = convert(java[i]);
        return corba;
    }

    public static VAttrOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObjectHolder[][] java)
    {
        // Example: a 2-row input whose second row is null gives 2 rows, the second of length 0.
        if(java == null)
            return (new VAttrOccActionObjectHolder[0][]);
        VAttrOccActionObjectHolder[][] corba = new VAttrOccActionObjectHolder[java.length][];
        for(int i = 0; i < java.length; i++)
            corba[i] = convert(java[i]);
        return corba;
    }

}
