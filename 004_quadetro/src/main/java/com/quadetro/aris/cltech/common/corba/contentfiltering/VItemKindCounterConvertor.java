/*
 * Copies VItemKindCounter values between this CORBA package and the core contentfiltering package,
 * in both directions, for single objects and one- and two-dimensional arrays. A single conversion
 * builds a new object and copies the two int fields, so the two sides share no state afterwards.
 * The array overloads map each element through the single form. A null object converts to null,
 * but a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VItemKindCounterConvertor
{
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter convert(VItemKindCounter x)
    {
        if (x == null)
            return null;

        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter c = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter();
        // Both fields are primitive ints, so plain assignment copies the values. For example, kind
        // 3 with counter 7 becomes a new object holding 3 and 7.
        c.m_nItemKind = x.m_nItemKind;
        c.m_lCounter = x.m_lCounter;
        return c;
    }

    public static VItemKindCounter convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter y)
    {
        if (y == null)
            return null;
        VItemKindCounter yy = new VItemKindCounter();
        yy.m_nItemKind = y.m_nItemKind;
        yy.m_lCounter = y.m_lCounter;
        return yy;
    }

    /**
     * Keeps length and positions. For example, [a, null, b] gives [a', null, b'], because a null
     * element maps to null through the single overload.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[] convert(VItemKindCounter[] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[0];

        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[x.length];

        for (int i = 0; i < x.length; i++)
            y[i] = VItemKindCounterConvertor.convert(x[i]);
        return y;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty array: [[a],
     * null] becomes [[a'], []].
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[][] convert(VItemKindCounter[][] x)
    {
        if (x == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[0][];

        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[][] y = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[x.length][];

        for (int i = 0; i < x.length; i++)
            y[i] = VItemKindCounterConvertor.convert(x[i]);
        return y;
    }

    /**
     * A null input produces a zero-length array, never null.
     */
    public static VItemKindCounter[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[] y)
    {
        if (y == null)
            return new VItemKindCounter[0];

        VItemKindCounter[] x = new VItemKindCounter[y.length];

        for (int i = 0; i < y.length; i++)
            x[i] = VItemKindCounterConvertor.convert(y[i]);

        return x;
    }

    /**
     * Each row is converted on its own, so rows of unequal length keep their own lengths.
     */
    public static VItemKindCounter[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[][] y)
    {
        if (y == null)
            return new VItemKindCounter[0][];

        VItemKindCounter[][] x = new VItemKindCounter[y.length][];

        for (int i = 0; i < y.length; i++)
            x[i] = VItemKindCounterConvertor.convert(y[i]);

        return x;
    }
}
