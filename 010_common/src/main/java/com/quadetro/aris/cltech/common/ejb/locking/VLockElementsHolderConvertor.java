/*
 * Maps VLockElementsHolder objects between this package and the same-named class in the core
 * locking package, in both directions, for single objects, arrays and two-dimensional arrays. Each
 * overload works one level down from the one above it: the 2D form calls the 1D form for each row,
 * the 1D form calls the single form for each element, and the single form passes the wrapped value
 * to VLockElementsConvertor. A null single holder maps to null, but a null array of either rank
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VLockElementsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder convert(VLockElementsHolder td)
    {
        // A null holder gives null, not an empty holder, so null elements inside an array stay
        // null in the result.
        if (td == null) return null;
        com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder kd = new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder();
        kd.value = VLockElementsConvertor.convert(td.value);
        return kd;
    }
    public static VLockElementsHolder convert(com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder kd)
    {
        if (kd == null) return null;
        VLockElementsHolder td = new VLockElementsHolder();
        td.value = VLockElementsConvertor.convert(kd.value);
        return td;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[] convert(VLockElementsHolder[] tds)
    {
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[0];
        com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[] kds = new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[tds.length];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockElementsHolderConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[][] convert(VLockElementsHolder[][] tds)
    {
        // Each row goes through the 1D overload, so a null row comes back as an empty row. For
        // example, {null, {h}} becomes {[], [converted h]}, and both rows are kept.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[0][];
        com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[][] kds = new com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[tds.length][];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockElementsHolderConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static VLockElementsHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[] kds)
    {
        if (kds == null) return new VLockElementsHolder[0];
        VLockElementsHolder[] tds = new VLockElementsHolder[kds.length];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockElementsHolderConvertor.convert(kds[i]);
        }
        return tds;
    }
    public static VLockElementsHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockElementsHolder[][] kds)
    {
        if (kds == null) return new VLockElementsHolder[0][];
        VLockElementsHolder[][] tds = new VLockElementsHolder[kds.length][];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockElementsHolderConvertor.convert(kds[i]);
        }
        return tds;
    }
}
