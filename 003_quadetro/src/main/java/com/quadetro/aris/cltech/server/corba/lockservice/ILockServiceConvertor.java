/*
 * Converts between CORBA ILockService references and ILockServiceBI objects, both as single values
 * and as one- and two-dimensional arrays. Converting a CORBA reference to the core type wraps it
 * in a new ILockServiceAdapter, and the reverse direction reads back the stub held by the adapter.
 * The array forms loop over their elements and call the single-value conversions, so nulls are
 * handled the same way at every level.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * ILockService CORBA-Objekte in ILockServiceBI Objekte umwandeln.
 */
public class ILockServiceConvertor {

    /**
     * Null stays null. Otherwise a fresh adapter is created on every call, so converting the same
     * reference twice yields two distinct adapter objects.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI convert(ILockService impl) {
        if (impl == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI adapter = new ILockServiceAdapter(impl);
        return adapter;
    }

    public static ILockService convert(com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI adapter) {
        if (adapter == null) {
            return null;
        }
        // The adapter is cast to AAdapter and the object from _getStub is cast back to
        // ILockService; a null adapter gives null.
        ILockService impl = (ILockService) ((AAdapter) adapter)._getStub();
        return impl;
    }

    public static ILockService[] convert(com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[] adapters) {
        if (adapters == null) {
            // A null array becomes an empty array rather than null, while null elements stay null:
            // {a, null} gives {stub of a, null}.
            return new ILockService[0];
        }
        ILockService[] impls = new ILockService[adapters.length];
        for (int _i_idx = 0; _i_idx < adapters.length; _i_idx++) {
            impls[_i_idx] = convert(adapters[_i_idx]);
        }
        return impls;
    }

    public static ILockService[][] convert(com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[][] adapters) {
        if (adapters == null) {
            // Each row goes through the one-dimensional form, so a null row turns into an empty
            // row: {{x}, null} gives {{x'}, {}}. A null outer array gives a zero-length array.
            return new ILockService[0][];
        }
        ILockService[][] impls = new ILockService[adapters.length][];
        for (int _i_idx = 0; _i_idx < adapters.length; _i_idx++) {
            impls[_i_idx] = convert(adapters[_i_idx]);
        }
        return impls;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[] convert(ILockService[] impls) {
        if (impls == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[] adapters = new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[impls.length];
        for (int _i_idx = 0; _i_idx < impls.length; _i_idx++) {
            adapters[_i_idx] = convert(impls[_i_idx]);
        }
        return adapters;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[][] convert(ILockService[][] impls) {
        if (impls == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[][] adapters = new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI[impls.length][];
        for (int _i_idx = 0; _i_idx < impls.length; _i_idx++) {
            adapters[_i_idx] = convert(impls[_i_idx]);
        }
        return adapters;
    }

}
