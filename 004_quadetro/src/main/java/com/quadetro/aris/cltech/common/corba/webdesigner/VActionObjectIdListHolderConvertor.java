/*
 * Converts VActionObjectIdListHolder objects between the corba and core.webdesigner packages, both
 * ways, for single holders, arrays and two-dimensional arrays. Array forms delegate each element
 * to the single-holder form, and two-dimensional forms delegate each row to the array forms, so
 * element conversion always ends in VActionObjectIdConvertor. A null holder yields null, whereas a
 * null array at either level yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;

public class VActionObjectIdListHolderConvertor
{
    /**
     * Returns a new corba holder whose value is the core holder's id array run through
     * VActionObjectIdConvertor.
     */
    public static VActionObjectIdListHolder convert(
            com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder cls)
    {
        if (cls == null)
        {
            return null;
        }
        VActionObjectIdListHolder cor = new VActionObjectIdListHolder();
        cor.value = VActionObjectIdConvertor.convert(cls.value);
        return cor;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder convert(
            VActionObjectIdListHolder cor)
    {
        if (cor == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder cls = new com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder();
        cls.value = VActionObjectIdConvertor.convert(cor.value);
        return cls;
    }

    /**
     * Indexes are preserved and a null entry stays null, so {h, null} becomes {convert(h), null}.
     * A null input array is the only case replaced, by a zero-length array.
     */
    public static VActionObjectIdListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[] cls)
    {
        if (cls == null)
        {
            return new VActionObjectIdListHolder[0];
        }
        VActionObjectIdListHolder[] cor = new VActionObjectIdListHolder[cls.length];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Rows are converted with the one-dimensional form, so a null row becomes empty: {{h}, null}
     * becomes {{convert(h)}, {}}.
     */
    public static VActionObjectIdListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[][] cls)
    {
        if (cls == null)
        {
            return new VActionObjectIdListHolder[0][];
        }
        VActionObjectIdListHolder[][] cor = new VActionObjectIdListHolder[cls.length][];
        for (int i = 0; i < cls.length; i++)
        {
            cor[i] = convert(cls[i]);
        }
        return cor;
    }

    /**
     * Mirrors the core-to-corba array form: inner nulls keep their index, and a null array becomes
     * empty.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[] convert(
            VActionObjectIdListHolder[] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[] cls = new com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[cor.length];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[][] convert(
            VActionObjectIdListHolder[][] cor)
    {
        if (cor == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[][] cls = new com.quadetro.aris.cltech.common.core.webdesigner.VActionObjectIdListHolder[cor.length][];
        for (int i = 0; i < cor.length; i++)
        {
            cls[i] = convert(cor[i]);
        }
        return cls;
    }
}
