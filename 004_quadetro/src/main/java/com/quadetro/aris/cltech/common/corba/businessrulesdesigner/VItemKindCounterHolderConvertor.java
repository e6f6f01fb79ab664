/*
 * Converts VItemKindCounterHolder objects between the corba-package and core-package classes, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * overload creates a new holder and converts the wrapped value with VItemKindCounterConvertor. The
 * array overloads convert each element with the single-holder overload, and the two-dimensional
 * overloads convert each row with the array overloads. A null holder gives null, while a null
 * array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VItemKindCounterHolderConvertor
{
    /**
     * The wrapped value goes through VItemKindCounterConvertor, which returns null for a null
     * value, so a holder wrapping null converts to a holder wrapping null.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder local)
    {
        // Returns null rather than an empty holder, which keeps array positions intact when
        // elements are null.
        if (local == null) return null;
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder val = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder();
        val.value = VItemKindCounterConvertor.convert(local.value);
        return val;
    }

    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder val)
    {
        if (val == null) return null;
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder local = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder();
        local.value = VItemKindCounterConvertor.convert(val.value);
        return local;
    }

    /**
     * A null array gives a zero-length array. Otherwise the length is kept, and each element is
     * converted one by one.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[] local)
    {
        if (local == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[] vals = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[local.length];
        for(int i = 0; i < vals.length; i++)
        {
            vals[i] = VItemKindCounterHolderConvertor.convert(local[i]);
        }
        return vals;
    }

    /**
     * Each row resolves to the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[][] local)
    {
        if (local == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[][] vals = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[local.length][];
        for(int i = 0; i < vals.length; i++)
        {
            vals[i] = convert(local[i]);
        }
        return vals;
    }

    /**
     * Core-to-corba array counterpart, with the same empty-on-null rule.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[] val)
    {
        if (val == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[0];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[] locals = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[val.length];
        for(int i = 0; i < locals.length; i++)
        {
            locals[i] = VItemKindCounterHolderConvertor.convert(val[i]);
        }
        return locals;
    }

    /**
     * Core-to-corba two-dimensional counterpart, in which null rows also become empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounterHolder[][] vals)
    {
        if (vals == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[0][];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[][] locals = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounterHolder[vals.length][];
        for(int i = 0; i < locals.length; i++)
        {
            locals[i] = convert(vals[i]);
        }
        return locals;
    }
}
