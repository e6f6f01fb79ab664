/*
 * Converts between the CORBA and core IAgentServiceHolder classes. It creates a new holder of the
 * other kind and converts the held value through IAgentServiceConvertor. Because the result is a
 * fresh holder, a value assigned to one holder afterwards does not appear in the other. A null
 * holder converts to null, a holder with a null value converts to a new holder with a null value,
 * and a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class IAgentServiceHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder convert(IAgentServiceHolder stub) {
        if (stub == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder ret = new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder();
        // The stub is wrapped in a new IAgentServiceAdapter, and a null stub stays null.
        ret.value = IAgentServiceConvertor.convert(stub.value);
        return ret;
    }

    public static IAgentServiceHolder convert(com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder adapter) {
        if (adapter == null) return null;
        IAgentServiceHolder ret = new IAgentServiceHolder();
        // Reads the stub back out of the adapter through the core AAdapter cast in
        // IAgentServiceConvertor.
        ret.value = IAgentServiceConvertor.convert(adapter.value);
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[] convert(IAgentServiceHolder[] stubArray) {
        if (stubArray == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[0];
        }
        com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[] retArray = new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[stubArray.length];
        for (int i = 0; i < stubArray.length; ++i) {
            retArray[i] = convert(stubArray[i]);
        }
        return retArray;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[][] convert(IAgentServiceHolder[][] stubArray) {
        if (stubArray == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[][] retArray = new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[stubArray.length][];
        for (int i = 0; i < stubArray.length; ++i) {
            // Rows go through the one-dimensional form, so a null row becomes an empty array
            // instead of null: {{h}, null} becomes {{converted h}, {}}.
            retArray[i] = convert(stubArray[i]);
        }
        return retArray;
    }

    public static IAgentServiceHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[] adapterArray) {
        if (adapterArray == null) {
            return new IAgentServiceHolder[0];
        }
        IAgentServiceHolder[] retArray = new IAgentServiceHolder[adapterArray.length];
        for (int i = 0; i < adapterArray.length; ++i) {
            // Null entries map to null in the same position, because the single-holder convert
            // returns null for null.
            retArray[i] = convert(adapterArray[i]);
        }
        return retArray;
    }

    public static IAgentServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[][] adapterArray) {
        if (adapterArray == null) {
            return new IAgentServiceHolder[0][];
        }
        IAgentServiceHolder[][] retArray = new IAgentServiceHolder[adapterArray.length][];
        for (int i = 0; i < adapterArray.length; ++i) {
            retArray[i] = convert(adapterArray[i]);
        }
        return retArray;
    }
}
