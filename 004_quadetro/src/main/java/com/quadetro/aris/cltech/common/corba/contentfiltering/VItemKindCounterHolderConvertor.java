/*
 * Translates VItemKindCounterHolder objects between this CORBA package and the core
 * contentfiltering package, in both directions, for single holders and one- and two-dimensional
 * arrays. A single holder becomes a new holder whose value goes through VItemKindCounterConvertor,
 * which copies the two int fields into a new struct. The array forms map element by element
 * through the single form. A null holder converts to null, while a null array converts to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VItemKindCounterHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder convert(VItemKindCounterHolder x)
    {
        if (x == null)
            return null;

        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder c = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder();
        // A null value inside the holder passes through VItemKindCounterConvertor and comes back
        // as null.
        c.value = VItemKindCounterConvertor.convert(x.value);
        return c;
    }

    /**
     * Mirrors the method above, building a new CORBA holder instead of reusing y.
     */
    public static VItemKindCounterHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder y)
    {
        if (y == null)
            return null;
        VItemKindCounterHolder yy = new VItemKindCounterHolder();
        yy.value = VItemKindCounterConvertor.convert(y.value);
        return yy;
    }

    /**
     * Keeps length and positions. For example, [h0, null] becomes [h0', null].
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[] convert(VItemKindCounterHolder[] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[0];

        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[x.length];

        for (int i = 0; i < x.length; i++)
            y[i] = VItemKindCounterHolderConvertor.convert(x[i]);
        return y;
    }

    /**
     * A null row goes through the one-dimensional overload and comes out as an empty array, not
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[][] convert(VItemKindCounterHolder[][] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[0][];

        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[][] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[x.length][];

        for (int i = 0; i < x.length; i++)
            y[i] = VItemKindCounterHolderConvertor.convert(x[i]);
        return y;
    }

    /**
     * A null input yields a zero-length array, so callers need no null check on the result.
     */
    public static VItemKindCounterHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[] y)
    {
        if (y == null)
            return new VItemKindCounterHolder[0];

        VItemKindCounterHolder[] x = new VItemKindCounterHolder[y.length];

        for (int i = 0; i < y.length; i++)
            x[i] = VItemKindCounterHolderConvertor.convert(y[i]);

        return x;
    }

    /**
     * Each row is converted separately, so rows keep their own lengths.
     */
    public static VItemKindCounterHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterHolder[][] y)
    {
        if (y == null)
            return new VItemKindCounterHolder[0][];

        VItemKindCounterHolder[][] x = new VItemKindCounterHolder[y.length][];

        for (int i = 0; i < y.length; i++)
            x[i] = VItemKindCounterHolderConvertor.convert(y[i]);

        return x;
    }
}
