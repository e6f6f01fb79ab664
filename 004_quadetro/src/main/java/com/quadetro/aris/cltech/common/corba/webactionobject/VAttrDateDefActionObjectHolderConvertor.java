/*
 * Converts VAttrDateDefActionObject holders between the core package classes and the CORBA package
 * classes, in both directions. It handles single holders, arrays and two-dimensional arrays. Each
 * single-holder convert creates a new holder of the target kind and converts its value through
 * VAttrDateDefActionObjectConvertor. The array forms call the single form for each element, and
 * the overload is chosen by the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDateDefActionObjectHolderConvertor
{

/**
 <BR>
 @param clholder VAttrDateDefActionObjectHolder
 @return VAttrDateDefActionObjectHolder
 */
public static VAttrDateDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder clholder)
{
    // A null holder maps to null. Null arrays in the overloads below map to empty arrays instead.
    if (clholder == null)
        return null;
    // The result is always a new holder, so changes to it do not touch the source holder object.
    VAttrDateDefActionObjectHolder tlholder = new VAttrDateDefActionObjectHolder();
    tlholder.value = VAttrDateDefActionObjectConvertor.convert(clholder.value);
    return tlholder;
}

/**
 <BR>
 @param clholders VAttrDateDefActionObjectHolder[]
 @return VAttrDateDefActionObjectHolder[]
 */
public static VAttrDateDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[] clholders)
{
    // A null array becomes an empty array, so callers can iterate the result without a null check.
    if (clholders == null)
        return new VAttrDateDefActionObjectHolder[0];
    // The result has the same length and element order. For example, three holders with the middle
    // one null give three results with null in the middle.
    VAttrDateDefActionObjectHolder tlholders[] = new VAttrDateDefActionObjectHolder[clholders.length];
    for (int i = 0; i < clholders.length; i++)
    {
        tlholders[i] = convert(clholders[i]);
    }
    return tlholders;
}
/**
 <BR>
 @param clholders VAttrDateDefActionObjectHolder[][]
 @return VAttrDateDefActionObjectHolder[][]
 */
public static VAttrDateDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[][] clholders)
{
    if (clholders == null)
        return new VAttrDateDefActionObjectHolder[0][];
    // Only the outer dimension is allocated here. Each row is built by the one-dimensional
    // convert, so a null row becomes an empty row rather than null.
    VAttrDateDefActionObjectHolder tlholders[][] = new VAttrDateDefActionObjectHolder[clholders.length][];
    for (int i = 0; i < clholders.length; i++)
    {
        tlholders[i] = convert(clholders[i]);
    }
    return tlholders;
}

/**
 <BR>
 @param tlholder VAttrDateDefActionObjectHolder
 @return VAttrDateDefActionObjectHolder
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder convert(VAttrDateDefActionObjectHolder tlholder)
{
    // This is the reverse direction, from a CORBA holder to a new core holder. Null maps to null,
    // as in the forward form.
    if (tlholder == null)
        return null;
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder clholder = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder();
    clholder.value = VAttrDateDefActionObjectConvertor.convert(tlholder.value);
    return clholder;
}

/**
 <BR>
 @param tlholders VAttrDateDefActionObjectHolder[]
 @return VAttrDateDefActionObjectHolder[]
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[] convert(VAttrDateDefActionObjectHolder[] tlholders)
{
    // A null array of CORBA holders yields an empty core array, and null elements stay null.
    if (tlholders == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder clholders[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[tlholders.length];
    for (int i = 0; i < tlholders.length; i++)
    {
        clholders[i] = convert(tlholders[i]);
    }
    return clholders;
}
/**
 <BR>
 @param tlholders VAttrDateDefActionObjectHolder[][]
 @return VAttrDateDefActionObjectHolder[][]
 */
public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[][] convert(VAttrDateDefActionObjectHolder[][] tlholders)
{
    // Same shape rules as the forward two-dimensional form: a null outer array gives an empty
    // outer array, and a null row gives an empty row.
    if (tlholders == null)
        return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder clholders[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObjectHolder[tlholders.length][];
    for (int i = 0; i < tlholders.length; i++)
    {
        clholders[i] = convert(tlholders[i]);
    }
    return clholders;
}

}
