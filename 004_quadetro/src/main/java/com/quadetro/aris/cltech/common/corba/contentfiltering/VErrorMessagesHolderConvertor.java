/*
 * Translates VErrorMessagesHolder objects between this CORBA package and the core contentfiltering
 * package, in both directions. It handles single holders and one- and two-dimensional arrays of
 * them. Each single holder becomes a new holder whose value is converted by
 * VErrorMessagesConvertor, and the array forms map element by element through the single form. A
 * null holder converts to null, but a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VErrorMessagesHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder convert(VErrorMessagesHolder x)
    {
        if (x == null)
            return null;

        // A new core holder is built; the CORBA holder passed in is left untouched.
        com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder c = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder();
        c.value = VErrorMessagesConvertor.convert(x.value);
        return c;
    }

    /**
     * Mirrors the method above for the opposite direction, again building a new holder instead of
     * reusing y.
     */
    public static VErrorMessagesHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder y)
    {
        if (y == null)
            return null;
        VErrorMessagesHolder yy = new VErrorMessagesHolder();
        yy.value = VErrorMessagesConvertor.convert(y.value);
        return yy;
    }

    /**
     * The output keeps the input's length and positions. For example, [h0, null, h2] gives a
     * converted holder at index 0 and at index 2, with null at index 1.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[] convert(VErrorMessagesHolder[] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[0];

        com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[x.length];

        for (int i = 0; i < x.length; i++)
            y[i] = VErrorMessagesHolderConvertor.convert(x[i]);
        return y;
    }

    /**
     * Each row goes through the one-dimensional convert, so a null row comes out as an empty
     * array, not null. For example, [[h], null] becomes [[h'], []].
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[][] convert(VErrorMessagesHolder[][] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[0][];

        com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[][] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[x.length][];

        for (int i = 0; i < x.length; i++)
            y[i] = VErrorMessagesHolderConvertor.convert(x[i]);
        return y;
    }

    /**
     * A null input yields a zero-length array, so callers can always loop over the result.
     */
    public static VErrorMessagesHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[] y)
    {
        if (y == null)
            return new VErrorMessagesHolder[0];

        VErrorMessagesHolder[] x = new VErrorMessagesHolder[y.length];

        for (int i = 0; i < y.length; i++)
            x[i] = VErrorMessagesHolderConvertor.convert(y[i]);

        return x;
    }

    /**
     * Rows are converted one at a time, so rows of unequal length keep their own lengths in the
     * result.
     */
    public static VErrorMessagesHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessagesHolder[][] y)
    {
        if (y == null)
            return new VErrorMessagesHolder[0][];

        VErrorMessagesHolder[][] x = new VErrorMessagesHolder[y.length][];

        for (int i = 0; i < y.length; i++)
            x[i] = VErrorMessagesHolderConvertor.convert(y[i]);

        return x;
    }
}
