/*
 * Converts IBPELHolder objects between the CORBA and core packages by creating a new holder of the
 * other kind and converting its value with IBPELConvertor. The array forms apply the single
 * conversion to each element, and a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class IBPELHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.bpel.IBPELHolder convert(IBPELHolder h)
    {
        if (h == null) return null;

        // A new holder is made each time, so a value later set on the result does not reach the
        // source holder; the caller must convert back and copy it.
        com.quadetro.aris.cltech.common.core.bpel.IBPELHolder result = new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder();
        // A CORBA reference becomes an IBPELAdapter here, and a null value stays null.
        result.value = IBPELConvertor.convert(h.value);
        return result;
    }

    public static IBPELHolder convert(com.quadetro.aris.cltech.common.core.bpel.IBPELHolder h)
    {
        if (h == null) return null;

        IBPELHolder result = new IBPELHolder();
        // The core value must be an AAdapter-based object for IBPELConvertor to take its stub.
        result.value = IBPELConvertor.convert(h.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[] convert(IBPELHolder a[])
    {
        if (a == null) return new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[0];
        com.quadetro.aris.cltech.common.core.bpel.IBPELHolder r[] = new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[a.length];
        for (int i = 0; i < a.length; ++i) r[i] = convert(a[i]);
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[][] convert(IBPELHolder a[][])
    {
        if (a == null) return new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[0][];
        com.quadetro.aris.cltech.common.core.bpel.IBPELHolder r[][] = new com.quadetro.aris.cltech.common.core.bpel.IBPELHolder[a.length][];
        // A null row becomes an empty row, because the one-level convert maps null to an empty
        // array.
        for (int i = 0; i < a.length; ++i) r[i] = convert(a[i]);
        return r;
    }

    public static IBPELHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELHolder a[])
    {
        if (a == null) return new IBPELHolder[0];
        IBPELHolder r[] = new IBPELHolder[a.length];
        for (int i = 0; i < a.length; ++i) r[i] = convert(a[i]);
        return r;
    }

    public static IBPELHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELHolder a[][])
    {
        if (a == null) return new IBPELHolder[0][];
        IBPELHolder r[][] = new IBPELHolder[a.length][];
        for (int i = 0; i < a.length; ++i) r[i] = convert(a[i]);
        return r;
    }
}
