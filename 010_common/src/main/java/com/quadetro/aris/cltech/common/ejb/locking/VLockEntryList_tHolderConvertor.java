/*
 * Maps VLockEntryList_tHolder between this package and the core locking package in both
 * directions, for single holders, arrays and two-dimensional arrays. The wrapped VLockEntry array
 * is passed to the array form of VLockEntryConvertor, which converts each entry. Arrays of holders
 * go through the single form, and 2D arrays through the 1D form.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VLockEntryList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder convert(VLockEntryList_tHolder td)
    {
        if (td == null) return null;
        com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder kd = new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder();
        // The array overload of VLockEntryConvertor never returns null, so a holder with a null
        // value comes out holding an empty array. Null entries inside the array stay null.
        kd.value = VLockEntryConvertor.convert(td.value);
        return kd;
    }
    public static VLockEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder kd)
    {
        if (kd == null) return null;
        VLockEntryList_tHolder td = new VLockEntryList_tHolder();
        td.value = VLockEntryConvertor.convert(kd.value);
        return td;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[] convert(VLockEntryList_tHolder[] tds)
    {
        // A null holder array becomes a zero-length array rather than null, and null holders
        // inside it map to null.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[0];
        com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[tds.length];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryList_tHolderConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[][] convert(VLockEntryList_tHolder[][] tds)
    {
        // Each row goes through the 1D form, so {null, {h}} becomes two rows: an empty one, and
        // one with h converted.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[][] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[tds.length][];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryList_tHolderConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static VLockEntryList_tHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[] kds)
    {
        if (kds == null) return new VLockEntryList_tHolder[0];
        VLockEntryList_tHolder[] tds = new VLockEntryList_tHolder[kds.length];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryList_tHolderConvertor.convert(kds[i]);
        }
        return tds;
    }
    public static VLockEntryList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryList_tHolder[][] kds)
    {
        if (kds == null) return new VLockEntryList_tHolder[0][];
        VLockEntryList_tHolder[][] tds = new VLockEntryList_tHolder[kds.length][];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryList_tHolderConvertor.convert(kds[i]);
        }
        return tds;
    }
}
