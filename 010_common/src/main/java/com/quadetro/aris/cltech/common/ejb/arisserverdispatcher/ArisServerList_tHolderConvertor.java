/*
 * Translates ArisServerList_tHolder objects between the EJB-side holder, whose value is an array
 * of StubHolder, and the core arisserverdispatcher holder of the same name. The single-holder
 * overloads create a fresh holder and hand the whole value array to IBaseServiceConvertor, which
 * converts the stub entries into or out of their core form. The array overloads loop over the
 * elements and call the overload one dimension lower. A null single holder becomes null, while a
 * null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

public class ArisServerList_tHolderConvertor
{
    /**
     * convert to core holder
     *
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder convert(
            ArisServerList_tHolder holder) {
        if (holder == null)
            return null;

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder result =
            new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder();

        // holder.value is a StubHolder[], so IBaseServiceConvertor's array overload converts the
        // list entry by entry; a null value is passed to that overload without a check here.
        result.value = com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(
            holder.value);

        return result;
    }

    /**
     * convert from core holder
     *
     */
    public static ArisServerList_tHolder convert(
            com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder holder) {
        if (holder == null)
            return null;

        ArisServerList_tHolder result = new ArisServerList_tHolder();

        // The reverse direction calls the IBaseServiceConvertor overload that matches the core
        // holder's value type, and its result is stored as the StubHolder[] value.
        result.value = com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(
            holder.value);

        return result;
    }

    /**
     * convert to core holder array
     *
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[] convert(
            ArisServerList_tHolder[] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[0];

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[] results =
            new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[holders.length];

        // Each slot is converted by the single-holder overload, so an input of length 3 gives a
        // new array of length 3 whose null entries remain null.
        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert to core holder array
     *
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[][] convert(
            ArisServerList_tHolder[][] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[][] results =
            new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[holders.length][];

        // Rows go through the one-dimensional overload, so a null row turns into an empty row
        // rather than staying null.
        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert from core holder array
     *
     */
    public static ArisServerList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[] holders) {
        if (holders == null)
            return new ArisServerList_tHolder[0];

        ArisServerList_tHolder[] results = new ArisServerList_tHolder[holders.length];

        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert from core holder array
     *
     */
    public static ArisServerList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[][] holders) {
        if (holders == null)
            return new ArisServerList_tHolder[0][];

        ArisServerList_tHolder[][] results = new ArisServerList_tHolder[holders.length][];

        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }
}
