/*
 * Maps between the CORBA IOrchestration proxy and the core IOrchestrationBI, singly and in one-
 * and two-level arrays. Proxies are wrapped in IOrchestrationAdapter, and BI values are unwrapped
 * back to the stub their adapter reports. Null inputs give null, and null arrays give empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor for IOrchestration
 *
 */
public class IOrchestrationConvertor {

    public static IOrchestrationBI convert(IOrchestration stub) {
        if (stub == null) {
            return null;
        }

        // A new adapter is built on each call, so converting the same proxy twice gives two
        // distinct BI objects.
        return new IOrchestrationAdapter(stub);
    }

    public static IOrchestration convert(IOrchestrationBI bi) {
        if (bi == null) {
            return null;
        }

        // Every non-null BI must be an AAdapter, or the cast throws ClassCastException; the result
        // is whatever stub that adapter reports.
        return (IOrchestration) ((AAdapter) bi)._getStub();
    }

    public static IOrchestration[] convert(IOrchestrationBI[] bi) {
        if (bi == null) {
            return new IOrchestration[0];
        }

        IOrchestration[] stub = new IOrchestration[bi.length];

        for (int i = 0; i < bi.length; i++) {
            stub[i] = convert(bi[i]);
        }

        return stub;
    }

    public static IOrchestration[][] convert(IOrchestrationBI[][] bi) {
        if (bi == null) {
            return new IOrchestration[0][];
        }

        IOrchestration[][] stub = new IOrchestration[bi.length][];

        for (int i = 0; i < bi.length; i++) {
            // Rows go through the one-level overload, so a null row becomes an empty array rather
            // than staying null.
            stub[i] = convert(bi[i]);
        }

        return stub;
    }

    public static IOrchestrationBI[] convert(IOrchestration[] stub) {
        if (stub == null) {
            return new IOrchestrationBI[0];
        }

        IOrchestrationBI[] bi = new IOrchestrationBI[stub.length];

        for (int i = 0; i < stub.length; i++) {
            bi[i] = convert(stub[i]);
        }

        return bi;
    }

    public static IOrchestrationBI[][] convert(IOrchestration[][] stub) {
        if (stub == null) {
            return new IOrchestrationBI[0][];
        }

        IOrchestrationBI[][] bi = new IOrchestrationBI[stub.length][];

        for (int i = 0; i < stub.length; i++) {
            bi[i] = convert(stub[i]);
        }

        return bi;
    }

}
