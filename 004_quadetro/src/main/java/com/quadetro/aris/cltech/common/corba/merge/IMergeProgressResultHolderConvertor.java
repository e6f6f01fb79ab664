/*
 * Translates merge progress result holders between this CORBA package and the core.merge package,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * overload builds a new holder and passes its value through IMergeProgressResultConvertor. Each
 * array overload calls the overload one dimension lower for every element, so a 2D array converts
 * row by row. A null holder maps to null, but a null array maps to an empty array, never null.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class IMergeProgressResultHolderConvertor
{
    /**
     * Java picks the overload by the argument's static type, so this method and the next one
     * mirror each other; the result holder is always new.
     */
    static public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder convert(IMergeProgressResultHolder v)
    {
        if (v == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder v2 = new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder();
        v2.value = IMergeProgressResultConvertor.convert(v.value);
        return v2;
    }

    static public IMergeProgressResultHolder convert(com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder v)
    {
        if (v == null) {
            return null;
        }
        IMergeProgressResultHolder v2 = new IMergeProgressResultHolder();
        v2.value = IMergeProgressResultConvertor.convert(v.value);
        return v2;
    }

    /**
     * Length is kept and null elements stay null, because the single-holder overload returns null
     * for them: {h, null} becomes {h', null}.
     */
    static public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[] convert(IMergeProgressResultHolder[] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[0];
        }
        com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[] v2 = new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    /**
     * A null row goes through the one-dimensional overload and comes back as an empty array, so
     * {{h}, null} becomes {{h'}, {}} rather than keeping the null row.
     */
    static public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[][] convert(IMergeProgressResultHolder[][] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[][] v2 = new com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public IMergeProgressResultHolder[] convert(com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[] v)
    {
        if (v == null) {
            return new IMergeProgressResultHolder[0];
        }
        IMergeProgressResultHolder[] v2 = new IMergeProgressResultHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public IMergeProgressResultHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultHolder[][] v)
    {
        if (v == null) {
            return new IMergeProgressResultHolder[0][];
        }
        IMergeProgressResultHolder[][] v2 = new IMergeProgressResultHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }
}
