/*
 * Maps VLockEntryHolder between this package and the core locking package in both directions, for
 * single holders, arrays and two-dimensional arrays. A single holder is rebuilt as a new holder
 * whose value goes through VLockEntryConvertor, so any user-defined convertor registered for
 * VLockEntry also applies here. Arrays are converted element by element through the single form,
 * and 2D arrays row by row through the 1D form.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VLockEntryHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder convert(VLockEntryHolder td)
    {
        // Null in gives null out. A holder whose value is null gives a new holder with a null
        // value.
        if (td == null) return null;
        com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder kd = new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder();
        kd.value = VLockEntryConvertor.convert(td.value);
        return kd;
    }
    public static VLockEntryHolder convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder kd)
    {
        if (kd == null) return null;
        VLockEntryHolder td = new VLockEntryHolder();
        td.value = VLockEntryConvertor.convert(kd.value);
        return td;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[] convert(VLockEntryHolder[] tds)
    {
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[0];
        com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[tds.length];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryHolderConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[][] convert(VLockEntryHolder[][] tds)
    {
        // A null input becomes an empty outer array. A null row becomes an empty row through the
        // 1D form, so {null} gives one empty row.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[0][];
        com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[][] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[tds.length][];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryHolderConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static VLockEntryHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[] kds)
    {
        // The reverse direction keeps the same rule: a null array gives a zero-length array, not
        // null.
        if (kds == null) return new VLockEntryHolder[0];
        VLockEntryHolder[] tds = new VLockEntryHolder[kds.length];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryHolderConvertor.convert(kds[i]);
        }
        return tds;
    }
    public static VLockEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryHolder[][] kds)
    {
        if (kds == null) return new VLockEntryHolder[0][];
        VLockEntryHolder[][] tds = new VLockEntryHolder[kds.length][];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryHolderConvertor.convert(kds[i]);
        }
        return tds;
    }
}
