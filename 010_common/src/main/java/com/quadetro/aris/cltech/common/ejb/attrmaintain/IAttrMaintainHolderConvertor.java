/*
 * Converts IAttrMaintainHolder objects in both directions between the ejb package's type and the
 * core package's type of the same name, for single holders, arrays and two-dimensional arrays.
 * Each array overload walks its input and hands every element to the next lower overload. The
 * chain ends at the single-holder forms, which build a new holder and pass its value through
 * IAttrMaintainConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

public class IAttrMaintainHolderConvertor
{
    /**
     * A null holder gives null. Otherwise a fresh core holder is returned, and the argument's own
     * holder is not assigned to.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder convert(final IAttrMaintainHolder orig)
    {
        if (orig == null)
        {
            return null;
        }

        final com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder result =
          new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder();

        result.value = IAttrMaintainConvertor.convert(orig.value);
        return result;
    }

    public static IAttrMaintainHolder convert(final com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder orig)
    {
        if (orig == null)
        {
            return null;
        }

        final IAttrMaintainHolder result = new IAttrMaintainHolder();
        result.value = IAttrMaintainConvertor.convert(orig.value);
        return result;
    }

    /**
     * A null array yields an empty array rather than null, and the result always has the input's
     * length. Null elements stay null because the single-holder overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[] convert(final IAttrMaintainHolder[] orig)
    {
        if (orig == null) { return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[0]; }
        final com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[] result =
             new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[orig.length];
        for (int i = 0; i < orig.length; i++)
        {
            result[i] = convert(orig[i]);
        }
        return result;

    }

    /**
     * Rows are converted with the one-dimensional overload, so a null row becomes an empty row
     * rather than null. For example, {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[][] convert(final IAttrMaintainHolder[][] orig)
    {
        if (orig == null) { return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[0][]; }
        final com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[][] result =
             new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[orig.length][];
        for (int i = 0; i < orig.length; i++)
        {
            result[i] = convert(orig[i]);
        }
        return result;

    }

    public static IAttrMaintainHolder[] convert(final com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[] orig)
    {
        if (orig == null) { return new IAttrMaintainHolder[0]; }
        final IAttrMaintainHolder[] result = new IAttrMaintainHolder[orig.length];
        for (int i = 0; i < orig.length; i++)
        {
            result[i] = convert(orig[i]);
        }
        return result;

    }

    public static IAttrMaintainHolder[][] convert(final com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHolder[][] orig)
    {
        if (orig == null) { return new IAttrMaintainHolder[0][]; }
        final IAttrMaintainHolder[][] result = new IAttrMaintainHolder[orig.length][];
        for (int i = 0; i < orig.length; i++)
        {
            result[i] = convert(orig[i]);
        }
        return result;

    }

}
