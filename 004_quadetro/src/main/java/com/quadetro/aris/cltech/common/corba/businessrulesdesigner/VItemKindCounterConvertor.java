/*
 * Copies VItemKindCounter data between the corba-package and core-package classes in both
 * directions, for single objects, arrays and two-dimensional arrays. The single-object overloads
 * copy mItemKind and mCounter field by field into a new instance. The array overloads call the
 * single-object overload for each element, and the two-dimensional overloads call the array
 * overloads for each row. A null object maps to null, and a null array maps to an empty array.
 * Other convertors, such as the list-holder convertor, reuse the array overloads.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VItemKindCounterConvertor
{
    /**
     * Produces a new core instance, so later changes to either object do not affect the other.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter val)
    {
        // A null input returns null, so a null element inside an array stays null after
        // conversion.
        if (val == null) return null;
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter v = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter();
        v.mItemKind = val.mItemKind;
        v.mCounter = val.mCounter;
        return v;
    }

    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter v)
    {
        if (v == null) return null;
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter val = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter();
        val.mItemKind = v.mItemKind;
        val.mCounter = v.mCounter;
        return val;
    }

    /**
     * A null array returns a zero-length array rather than null. For example, {x, null} becomes
     * {x', null}.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[] val)
    {
        if (val == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[] vs = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[val.length];
        for(int i = 0; i < vs.length; i++)
        {
            vs[i] = VItemKindCounterConvertor.convert(val[i]);
        }
        return vs;
    }

    /**
     * Each row resolves to the one-dimensional overload, so a null row becomes a zero-length row
     * instead of staying null.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[][] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[][] val)
    {
        if (val == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[][] vs = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[val.length][];
        for(int i = 0; i < vs.length; i++)
        {
            vs[i] = convert(val[i]);
        }
        return vs;
    }

    /**
     * Core-to-corba counterpart with the same length-keeping and empty-on-null rules.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[0];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[] val = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[v.length];
        for(int i = 0; i < val.length; i++)
        {
            val[i] = VItemKindCounterConvertor.convert(v[i]);
        }
        return val;
    }

    /**
     * Core-to-corba two-dimensional counterpart, in which a null row also becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[][] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[][] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[0][];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[][] val = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VItemKindCounter[v.length][];
        for(int i = 0; i < val.length; i++)
        {
            val[i] = convert(v[i]);
        }
        return val;
    }
}
