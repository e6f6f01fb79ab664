/*
 * Translates VErrorMessagesList_tHolder objects between this CORBA package and the core
 * contentfiltering package, in both directions, for single holders and one- and two-dimensional
 * arrays. A single holder's value is a whole VErrorMessages array, and it is handed as one unit to
 * VErrorMessagesConvertor.convert. The array overloads map element by element through the single
 * form. A null holder converts to null, and a null array of holders converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VErrorMessagesList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder convert(VErrorMessagesList_tHolder x)
    {
        if (x == null)
            return null;

        com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder c = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder();
        // The entire element array is converted by one call, rather than the loop used in this
        // class's own array overloads.
        c.value = VErrorMessagesConvertor.convert(x.value);
        return c;
    }

    /**
     * Opposite direction of the method above; a new CORBA holder receives the converted array.
     */
    public static VErrorMessagesList_tHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder y)
    {
        if (y == null)
            return null;
        VErrorMessagesList_tHolder yy = new VErrorMessagesList_tHolder();
        yy.value = VErrorMessagesConvertor.convert(y.value);
        return yy;
    }

    /**
     * Positions are preserved: [h0, null] becomes [converted h0, null], with the same length.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[] convert(VErrorMessagesList_tHolder[] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[0];

        com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[x.length];

        for (int i = 0; i < x.length; i++)
            y[i] = VErrorMessagesList_tHolderConvertor.convert(x[i]);
        return y;
    }

    /**
     * A null row is passed to the one-dimensional overload, so it becomes an empty array instead
     * of null.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[][] convert(VErrorMessagesList_tHolder[][] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[][] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[x.length][];

        for (int i = 0; i < x.length; i++)
            y[i] = VErrorMessagesList_tHolderConvertor.convert(x[i]);
        return y;
    }

    /**
     * A null input returns a zero-length array, never null.
     */
    public static VErrorMessagesList_tHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[] y)
    {
        if (y == null)
            return new VErrorMessagesList_tHolder[0];

        VErrorMessagesList_tHolder[] x = new VErrorMessagesList_tHolder[y.length];

        for (int i = 0; i < y.length; i++)
            x[i] = VErrorMessagesList_tHolderConvertor.convert(y[i]);

        return x;
    }

    /**
     * Each row is converted on its own, so rows keep their individual lengths.
     */
    public static VErrorMessagesList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesList_tHolder[][] y)
    {
        if (y == null)
            return new VErrorMessagesList_tHolder[0][];

        VErrorMessagesList_tHolder[][] x = new VErrorMessagesList_tHolder[y.length][];

        for (int i = 0; i < y.length; i++)
            x[i] = VErrorMessagesList_tHolderConvertor.convert(y[i]);

        return x;
    }
}
