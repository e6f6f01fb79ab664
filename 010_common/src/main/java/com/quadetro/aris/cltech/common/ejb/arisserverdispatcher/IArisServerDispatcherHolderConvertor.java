/*
 * Converts IArisServerDispatcherHolder objects between the EJB-side holder, which carries a
 * StubHolder, and the core holder, which carries the core dispatcher. The single-holder overloads
 * create a new holder and convert its value through IArisServerDispatcherConvertor, so the
 * registry lookup and adapter wrapping done there apply to the held value. The array overloads
 * loop and call the overload one dimension lower. A null holder gives null and a null array gives
 * an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

public class IArisServerDispatcherHolderConvertor
{
    /**
     * convert to core holder
     *
     */
    public static  com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder convert(IArisServerDispatcherHolder holder) {
        if (holder == null)
            return null;

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder result = new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder();

        // A holder whose value is null still produces a new holder with a null value, because
        // IArisServerDispatcherConvertor returns null for a null StubHolder.
        result.value = IArisServerDispatcherConvertor.convert(holder.value);

        return result;
    }

    /**
     * convert from core holder
     *
     */
    public static IArisServerDispatcherHolder convert(com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder holder) {
        if (holder == null)
            return null;

        IArisServerDispatcherHolder result = new IArisServerDispatcherHolder();

        // The core value is turned back into a StubHolder, through a user convertor if one is
        // registered, otherwise by unwrapping the adapter.
        result.value = IArisServerDispatcherConvertor.convert(holder.value);

        return result;
    }

    /**
     * convert to core holder array
     *
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[] convert(IArisServerDispatcherHolder[] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[0];

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[] results = new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[holders.length];

        // Slots map one to one, so two holders in give two converted holders out, in the same
        // order.
        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert to core holder array
     *
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[][] convert(IArisServerDispatcherHolder[][] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[0][];

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[][] results = new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[holders.length][];

        // Rows are converted by the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert from core holder array
     *
     */
    public static IArisServerDispatcherHolder[] convert(com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[] holders) {
        if (holders == null)
            return new IArisServerDispatcherHolder[0];

        IArisServerDispatcherHolder[] results = new IArisServerDispatcherHolder[holders.length];

        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert from core holder array
     *
     */
    public static IArisServerDispatcherHolder[][] convert(com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHolder[][] holders) {
        if (holders == null)
            return new IArisServerDispatcherHolder[0][];

        IArisServerDispatcherHolder[][] results = new IArisServerDispatcherHolder[holders.length][];

        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }
}
