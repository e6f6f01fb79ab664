/*
 * Converts VItemKindCounterListHolder objects between the corba-package and core-package classes,
 * in both directions, for single holders, arrays and two-dimensional arrays. A single holder is
 * converted by creating a new holder and passing its array value to the array overload of
 * VItemKindCounterConvertor. Holder arrays are converted one element at a time, and
 * two-dimensional holder arrays one row at a time. A null holder gives null, and a null holder
 * array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VItemKindCounterListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder local)
    {
        if (local == null) return null;
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder val = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder();
        // The array overload of VItemKindCounterConvertor is used here, so a holder whose value is
        // null comes back wrapping a zero-length array, not null.
        val.value = VItemKindCounterConvertor.convert(local.value);
        return val;
    }

    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder val)
    {
        if (val == null) return null;
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder local = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder();
        // In the reverse direction a null value also becomes an empty array, so the corba holder
        // never carries a null list out of this method.
        local.value = VItemKindCounterConvertor.convert(val.value);
        return local;
    }

    /**
     * A null input gives a zero-length array. Otherwise each holder converts at the same index,
     * and null holders stay null.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[] local)
    {
        if (local == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[] vals = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[local.length];
        for(int i = 0; i < vals.length; i++)
        {
            vals[i] = VItemKindCounterListHolderConvertor.convert(local[i]);
        }
        return vals;
    }

    /**
     * Each row resolves to the one-dimensional overload, so a null row becomes an empty row
     * instead of null.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[][] local)
    {
        if (local == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[][] vals = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[local.length][];
        for(int i = 0; i < vals.length; i++)
        {
            vals[i] = convert(local[i]);
        }
        return vals;
    }

    /**
     * Core-to-corba counterpart of the holder-array conversion, with the same empty-on-null rule.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[] val)
    {
        if (val == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[0];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[] locals = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[val.length];
        for(int i = 0; i < locals.length; i++)
        {
            locals[i] = VItemKindCounterListHolderConvertor.convert(val[i]);
        }
        return locals;
    }

    /**
     * Core-to-corba two-dimensional counterpart, in which each row is converted through the array
     * overload above.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterListHolder[][] vals)
    {
        if (vals == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[0][];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[][] locals = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterListHolder[vals.length][];
        for(int i = 0; i < locals.length; i++)
        {
            locals[i] = convert(vals[i]);
        }
        return locals;
    }
}
