/*
 * Converts between CORBA IAgentService stubs and core IAgentServiceBI adapters, both singly and in
 * one- and two-dimensional arrays; the array forms loop over the single-element form. A null
 * reference converts to null, while a null array converts to an empty array, never to null.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IAgentServiceConvertor {
    public static IAgentServiceBI convert(IAgentService stub) {
        // Each call builds a new IAgentServiceAdapter, so converting the same stub twice gives two
        // distinct adapter objects.
        return (stub == null) ? null : new IAgentServiceAdapter(stub);
    }

    public static IAgentService convert(IAgentServiceBI adapter) {
        // Casts the adapter to the core AAdapter and returns the stub it holds. An IAgentServiceBI
        // implementation that is not such an AAdapter fails the cast with ClassCastException.
        return (adapter == null) ? null : (IAgentService) ((AAdapter) adapter)._getStub();
    }

    public static IAgentService[] convert(IAgentServiceBI[] adapterArray) {
        if (adapterArray == null) {
            return new IAgentService[0];
        }
        IAgentService[] stubArray = new IAgentService[adapterArray.length];
        for (int i = 0; i < adapterArray.length; i++) {
            stubArray[i] = convert(adapterArray[i]);
        }
        return stubArray;
    }

    public static IAgentService[][] convert(IAgentServiceBI[][] adapterArray) {
        if (adapterArray == null) {
            return new IAgentService[0][];
        }
        IAgentService[][] stubArray = new IAgentService[adapterArray.length][];
        for (int i = 0; i < adapterArray.length; i++) {
            // Rows go through the one-dimensional form, so a null row becomes an empty row: {{a},
            // null} turns into {{stub of a}, {}}.
            stubArray[i] = convert(adapterArray[i]);
        }
        return stubArray;
    }

    public static IAgentServiceBI[] convert(IAgentService[] stubArray) {
        if (stubArray == null) {
            return new IAgentServiceBI[0];
        }
        IAgentServiceBI[] adapterArray = new IAgentServiceBI[stubArray.length];
        for (int i = 0; i < stubArray.length; i++) {
            // Null entries stay null in the same position, because the single-element convert maps
            // null to null: {s, null} becomes {adapter for s, null}.
            adapterArray[i] = convert(stubArray[i]);
        }
        return adapterArray;
    }

    public static IAgentServiceBI[][] convert(IAgentService[][] stubArray) {
        if (stubArray == null) {
            return new IAgentServiceBI[0][];
        }
        IAgentServiceBI[][] adapterArray = new IAgentServiceBI[stubArray.length][];
        for (int i = 0; i < stubArray.length; i++) {
            adapterArray[i] = convert(stubArray[i]);
        }
        return adapterArray;
    }
}
