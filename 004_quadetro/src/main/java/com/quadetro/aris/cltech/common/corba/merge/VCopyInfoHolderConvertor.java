/*
 * Translates VCopyInfoHolder objects between this CORBA package and the core.merge package, for
 * single holders, arrays and two-dimensional arrays. Each single-holder overload makes a new
 * holder and converts its value with VCopyInfoConvertor. The array overloads call the overload one
 * dimension lower for each element. A null holder gives null, while a null array gives an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VCopyInfoHolderConvertor
{
    static public com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder convert(VCopyInfoHolder v)
    {
        if (v == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder v2 = new com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder();
        // VCopyInfoConvertor maps a null value to null, so an empty source holder yields an empty
        // new holder.
        v2.value = VCopyInfoConvertor.convert(v.value);
        return v2;
    }

    static public VCopyInfoHolder convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder v)
    {
        if (v == null) {
            return null;
        }
        VCopyInfoHolder v2 = new VCopyInfoHolder();
        v2.value = VCopyInfoConvertor.convert(v.value);
        return v2;
    }

    /**
     * Keeps the input length; null elements stay null because the single-holder overload returns
     * null for them.
     */
    static public com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[] convert(VCopyInfoHolder[] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[] v2 = new com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    /**
     * A null row becomes a zero-length row, so {{h}, null} converts to {{h'}, {}}.
     */
    static public com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[][] convert(VCopyInfoHolder[][] v)
    {
        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[][] v2 = new com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public VCopyInfoHolder[] convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[] v)
    {
        if (v == null) {
            return new VCopyInfoHolder[0];
        }
        VCopyInfoHolder[] v2 = new VCopyInfoHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }

    static public VCopyInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.VCopyInfoHolder[][] v)
    {
        if (v == null) {
            return new VCopyInfoHolder[0][];
        }
        VCopyInfoHolder[][] v2 = new VCopyInfoHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            v2[i] = convert(v[i]);
        }
        return v2;
    }
}
