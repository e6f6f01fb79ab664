/*
 * Converts ObjDefActionObjectListHolder objects between the corba package and the core.webdesigner
 * package, in both directions, for single holders, arrays and two-dimensional arrays. The array
 * forms call the single-holder form for each element, and the two-dimensional forms call the array
 * forms for each row, so all element work ends in VObjDefActionObjectConvertor. A null single
 * holder maps to null, while a null array at either level maps to an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObjectConvertor;

public class ObjDefActionObjectListHolderConvertor
{

    /**
     * Builds a fresh corba holder and fills its value with the core holder's array passed through
     * VObjDefActionObjectConvertor, so the element type changes and the holder object itself is
     * new.
     */
    public static ObjDefActionObjectListHolder convert(
            com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder cls)
    {
        if (cls == null)
        {
            return null;
        }
        ObjDefActionObjectListHolder cor = new ObjDefActionObjectListHolder();
        cor.value = VObjDefActionObjectConvertor.convert(cls.value);
        return cor;

    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder convert(
            ObjDefActionObjectListHolder cor)
    {
        if (cor == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder cls = new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder();
        cls.value = VObjDefActionObjectConvertor.convert(cor.value);
        return cls;

    }

    /**
     * Positions are kept: a null entry stays null at the same index, so {h1, null} becomes
     * {convert(h1), null}, while a null input array yields a zero-length array.
     */
    public static ObjDefActionObjectListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[] cls)
    {
        if (cls == null)
        {
            return new ObjDefActionObjectListHolder[0];
        }
        ObjDefActionObjectListHolder[] cor = new ObjDefActionObjectListHolder[cls.length];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Rows go through the one-dimensional form, so a null row becomes an empty row: {{h}, null}
     * becomes {{convert(h)}, {}}.
     */
    public static ObjDefActionObjectListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[][] cls)
    {
        if (cls == null)
        {
            return new ObjDefActionObjectListHolder[0][];
        }
        ObjDefActionObjectListHolder[][] cor = new ObjDefActionObjectListHolder[cls.length][];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Mirrors the core-to-corba array form with the same rules: nulls inside keep their index, and
     * a null array becomes empty.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[] convert(
            ObjDefActionObjectListHolder[] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[] cls = new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[cor.length];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[][] convert(
            ObjDefActionObjectListHolder[][] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[][] cls = new com.quadetro.aris.cltech.common.core.webdesigner.ObjDefActionObjectListHolder[cor.length][];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }
}
