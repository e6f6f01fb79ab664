/*
 * Converts VAttrDefActionObject holders between the core package classes and the CORBA package
 * classes, in both directions. It handles single holders, one-dimensional arrays and
 * two-dimensional arrays. A single holder is replaced by a new holder of the target kind, with its
 * value converted through the static VAttrDefActionObjectConvertor.convert methods. The array
 * overloads call the single form for each element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDefActionObjectHolderConvertor
{

/**
 <BR>
 @param clholder VAttrDefActionObjectHolder
 @return VAttrDefActionObjectHolder
 */
public static VAttrDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder clholder)
{
    // A null holder gives null. The array overloads below turn null into an empty array instead.
    if (clholder == null)
        return null;
    VAttrDefActionObjectHolder tlholder = new VAttrDefActionObjectHolder();
    // A null value inside the holder converts to null, because the value converter returns null
    // for null input.
    tlholder.value = VAttrDefActionObjectConvertor.convert(clholder.value);
    return tlholder;
}

/**
 <BR>
 @param clholders VAttrDefActionObjectHolder[]
 @return VAttrDefActionObjectHolder[]
 */
public static VAttrDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[] clholders)
{
    // A null array yields an empty array of CORBA holders, and null elements stay null.
    if (clholders == null)
        return new VAttrDefActionObjectHolder[0];
    VAttrDefActionObjectHolder tlholders[] = new VAttrDefActionObjectHolder[clholders.length];
    for (int i = 0; i < clholders.length; i++)
    {
        tlholders[i] = convert(clholders[i]);
    }
    return tlholders;
}
/**
 <BR>
 @param clholders VAttrDefActionObjectHolder[][]
 @return VAttrDefActionObjectHolder[][]
 */
public static VAttrDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[][] clholders)
{
    if (clholders == null)
        return new VAttrDefActionObjectHolder[0][];
    // Only the outer array is allocated here. Each row comes from the one-dimensional convert, so
    // a null row turns into an empty row.
    VAttrDefActionObjectHolder tlholders[][] = new VAttrDefActionObjectHolder[clholders.length][];
    for (int i = 0; i < clholders.length; i++)
    {
        tlholders[i] = convert(clholders[i]);
    }
    return tlholders;
}

/**
 <BR>
 @param tlholder VAttrDefActionObjectHolder
 @return VAttrDefActionObjectHolder
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder convert(VAttrDefActionObjectHolder tlholder)
{
    // This is the reverse direction: a new core holder receives the converted CORBA value, and a
    // null holder gives null.
    if (tlholder == null)
        return null;
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder clholder = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder();
    clholder.value = VAttrDefActionObjectConvertor.convert(tlholder.value);
    return clholder;
}

/**
 <BR>
 @param tlholders VAttrDefActionObjectHolder[]
 @return VAttrDefActionObjectHolder[]
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[] convert(VAttrDefActionObjectHolder[] tlholders)
{
    // A null array yields an empty core array. Otherwise the result has the same length and
    // element positions as the input.
    if (tlholders == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder clholders[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[tlholders.length];
    for (int i = 0; i < tlholders.length; i++)
    {
        clholders[i] = convert(tlholders[i]);
    }
    return clholders;
}
/**
 <BR>
 @param tlholders VAttrDefActionObjectHolder[][]
 @return VAttrDefActionObjectHolder[][]
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[][] convert(VAttrDefActionObjectHolder[][] tlholders)
{
    // A null outer array gives an empty outer array, and each row goes through the one-dimensional
    // reverse form.
    if (tlholders == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder clholders[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObjectHolder[tlholders.length][];
    for (int i = 0; i < tlholders.length; i++)
    {
        clholders[i] = convert(tlholders[i]);
    }
    return clholders;
}

}
