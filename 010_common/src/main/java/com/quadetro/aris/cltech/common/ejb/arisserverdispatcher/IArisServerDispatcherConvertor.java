package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Maps between the remote form of a dispatcher, a StubHolder that pairs a session key with a
 * remote stub, and the core IArisServerDispatcherBI. Both single-object conversions first ask
 * ARegistry for a user-defined convertor registered under the IArisServerDispatcher class name,
 * and when one exists they hand the whole conversion to it. Otherwise the remote-to-core direction
 * wraps the key and stub in a new IArisServerDispatcherAdapter, and the core-to-remote direction
 * unwraps an adapter back into a StubHolder. The array overloads repeat the single conversion for
 * each slot.
 */
public class IArisServerDispatcherConvertor {
    public IArisServerDispatcherConvertor() {
        // default constructor
    }

    /**
     * convert to core object
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI convert(
            StubHolder holder) {
        if (holder == null)
            return null;

        IConvertor con = ARegistry.getUserDefConvertor(IArisServerDispatcher.class.getName());
        if (con != null) {
            return (com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI)con.convert(holder);
        }

        // Without a user convertor, holder.getStub() must be an IArisServerDispatcher, or the cast
        // throws ClassCastException.
        com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI result =
            new IArisServerDispatcherAdapter(holder.getKey(),
                                             (IArisServerDispatcher)holder.getStub());

        return result;
    }

    /**
     * convert from core object
     */
    public static StubHolder convert(
            com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI stub) {
        if (stub == null)
            return null;

        IConvertor con = ARegistry.getUserDefConvertor(IArisServerDispatcher.class.getName());
        if (con != null) {
            return (StubHolder)con.convert(stub);
        }

        // This fallback assumes the core dispatcher is an AAdapter, such as the adapter built
        // above; any other implementation fails this cast with ClassCastException.
        AAdapter adapter = (AAdapter)stub;

        // A new StubHolder is created that carries the adapter's session key and its remote stub.
        StubHolder result =
            new StubHolder(adapter._getKey(), (IArisServerDispatcher)adapter._getStub());
        return result;
    }

     /**
     * convert from core object array
     */
    public static StubHolder[] convert(
            com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[] stubs) {
        // A null array yields an empty array, while null elements inside it stay null because the
        // single overload returns null for them.
        if (stubs == null)
            return new StubHolder[0];

        StubHolder[] results = new StubHolder[stubs.length];

        for (int i = 0; i < stubs.length; i++)
            results[i] = convert(stubs[i]);

        return results;
    }

    /**
     * convert from core object array
     */
    public static StubHolder[][] convert(
            com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[][] stubs) {
        if (stubs == null)
            return new StubHolder[0][];

        StubHolder[][] results = new StubHolder[stubs.length][];

        for (int i = 0; i < stubs.length; i++)
            results[i] = convert(stubs[i]);

        return results;
    }

    /**
     * convert to core object array
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[] convert(
            StubHolder[] holders) {
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[0];

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[] results =
            new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[holders.length];

        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }

    /**
     * convert to core object array
     */
    public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[][] convert(
            StubHolder[][] holders) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty array
        // rather than null.
        if (holders == null)
            return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[0][];

        com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[][] results =
            new com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI[holders.length][];

        for (int i = 0; i < holders.length; i++)
            results[i] = convert(holders[i]);

        return results;
    }
}
