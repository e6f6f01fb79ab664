/*
 * Maps between the CORBA ISysConfigService reference and the core ISysConfigServiceBI, for single
 * values and one- and two-dimensional arrays. A stub is wrapped in a new ISysConfigServiceAdapter;
 * going back, the adapter's stub is taken out with _getStub. Null single values map to null, while
 * null arrays map to empty arrays. The array overloads delegate per element, and the 2D overloads
 * delegate per row.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISysConfigServiceConvertor {
    /**
     * A new adapter is made on each call, so converting one stub twice gives two distinct adapter
     * objects.
     */
    public static ISysConfigServiceBI convert(ISysConfigService stub) {
        if (stub == null)
            return null;
        return new ISysConfigServiceAdapter(stub);
    }

    /**
     * Expects the argument to be an AAdapter whose stub is an ISysConfigService; any other
     * ISysConfigServiceBI implementation fails with ClassCastException.
     */
    public static ISysConfigService convert(ISysConfigServiceBI adapter) {
        if (adapter == null)
            return null;
        return (ISysConfigService)((AAdapter)adapter)._getStub();
    }

    public static ISysConfigService[] convert(ISysConfigServiceBI[] adapters) {
        if (adapters == null)
            return new ISysConfigService[0];
        ISysConfigService[] res = new ISysConfigService[adapters.length];

        for (int i = 0; i < adapters.length; i++) {
            res[i] = convert(adapters[i]);
        }
        return res;
    }

    /**
     * Rows go through the 1D overload, so a null row becomes an empty array, not null.
     */
    public static ISysConfigService[][] convert(ISysConfigServiceBI[][] adapters) {
        if (adapters == null)
            return new ISysConfigService[0][];
        ISysConfigService[][] res = new ISysConfigService[adapters.length][];

        for (int i = 0; i < adapters.length; i++) {
            res[i] = convert(adapters[i]);
        }
        return res;
    }

    public static ISysConfigServiceBI[] convert(ISysConfigService[] stubs) {
        if (stubs == null)
            return new ISysConfigServiceBI[0];
        ISysConfigServiceBI[] res = new ISysConfigServiceBI[stubs.length];

        for (int i = 0; i < stubs.length; i++) {
            res[i] = convert(stubs[i]);
        }
        return res;
    }

    public static ISysConfigServiceBI[][] convert(ISysConfigService[][] stubs) {
        if (stubs == null)
            return new ISysConfigServiceBI[0][];
        ISysConfigServiceBI[][] res = new ISysConfigServiceBI[stubs.length][];

        for (int i = 0; i < stubs.length; i++) {
            res[i] = convert(stubs[i]);
        }
        return res;
    }
}
