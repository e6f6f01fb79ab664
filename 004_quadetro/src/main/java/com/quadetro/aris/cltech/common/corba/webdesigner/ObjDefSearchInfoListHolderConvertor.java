/*
 * Converts ObjDefSearchInfoListHolder objects between the corba and core.webdesigner packages,
 * both ways, for single holders, arrays and two-dimensional arrays. Array forms call the
 * single-holder form per element, and two-dimensional forms call the array forms per row, so every
 * element conversion ends in VObjDefSearchInfoConvertor. A null holder becomes null, but a null
 * array at either level becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class ObjDefSearchInfoListHolderConvertor
{
    /**
     * Creates a new corba holder whose value is the core holder's array run through
     * VObjDefSearchInfoConvertor.
     */
    public static ObjDefSearchInfoListHolder convert(
            com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder cls)
    {
        if (cls == null)
        {
            return null;
        }
        ObjDefSearchInfoListHolder cor = new ObjDefSearchInfoListHolder();
        cor.value = VObjDefSearchInfoConvertor.convert(cls.value);
        return cor;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder convert(
            ObjDefSearchInfoListHolder cor)
    {
        if (cor == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder cls = new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder();
        cls.value = VObjDefSearchInfoConvertor.convert(cor.value);
        return cls;
    }

    /**
     * Each index keeps its place, and a null entry stays null, so {h, null} becomes {convert(h),
     * null}. Only a null input array is replaced, by a zero-length array.
     */
    public static ObjDefSearchInfoListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[] cls)
    {
        if (cls == null)
        {
            return new ObjDefSearchInfoListHolder[0];
        }
        ObjDefSearchInfoListHolder[] cor = new ObjDefSearchInfoListHolder[cls.length];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Because rows are converted by the one-dimensional form, a null row comes back as an empty
     * row: {{h}, null} becomes {{convert(h)}, {}}.
     */
    public static ObjDefSearchInfoListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[][] cls)
    {
        if (cls == null)
        {
            return new ObjDefSearchInfoListHolder[0][];
        }
        ObjDefSearchInfoListHolder[][] cor = new ObjDefSearchInfoListHolder[cls.length][];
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
    public static com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[] convert(
            ObjDefSearchInfoListHolder[] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[] cls = new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[cor.length];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[][] convert(
            ObjDefSearchInfoListHolder[][] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[][] cls = new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefSearchInfoListHolder[cor.length][];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }

}
