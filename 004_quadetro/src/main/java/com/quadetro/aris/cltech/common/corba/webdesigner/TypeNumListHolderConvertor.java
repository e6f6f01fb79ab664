/*
 * Converts TypeNumListHolder between the corba and core.webdesigner packages, for single holders,
 * arrays and two-dimensional arrays, in both directions. Unlike the other holder convertors here,
 * the int array is not transformed: each new holder receives the same array reference, so changing
 * an element through one holder shows in the other. A null holder maps to null, and a null array
 * at either level maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class TypeNumListHolderConvertor
{
    /**
     * Only the holder is new; value is assigned by reference, with no copy of the ints.
     */
    public static TypeNumListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder cls)
    {
        if (cls == null)
        {
            return null;
        }
        TypeNumListHolder cor = new TypeNumListHolder();
        cor.value = cls.value;
        return cor;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder convert(TypeNumListHolder cor)
    {
        if (cor == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder cls = new com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder();
        cls.value = cor.value;
        return cls;
    }

    /**
     * A null entry keeps its index as null, so {h, null} becomes {convert(h), null}; a null input
     * array gives length zero.
     */
    public static TypeNumListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[] cls)
    {
        if (cls == null)
        {
            return new TypeNumListHolder[0];
        }
        TypeNumListHolder[] cor = new TypeNumListHolder[cls.length];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Rows go through the one-dimensional form, so a null row turns into an empty row instead of
     * staying null.
     */
    public static TypeNumListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[][] cls)
    {
        if (cls == null)
        {
            return new TypeNumListHolder[0][];
        }
        TypeNumListHolder[][] cor = new TypeNumListHolder[cls.length][];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Mirrors the core-to-corba array form: nulls inside keep their index, and a null array
     * becomes empty.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[] convert(
            TypeNumListHolder[] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[] cls = new com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[cor.length];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[][] convert(
            TypeNumListHolder[][] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[][] cls = new com.quadetro.aris.cltech.common.core.webdesigner.TypeNumListHolder[cor.length][];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }
}
