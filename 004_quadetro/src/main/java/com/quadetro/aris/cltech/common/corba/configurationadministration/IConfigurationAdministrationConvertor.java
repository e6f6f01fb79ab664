/*
 * Translates configuration administration references between the CORBA interface and the
 * client-side IConfigurationAdministrationBI, singly and in one- and two-dimensional arrays. CORBA
 * to client wraps the stub in a new adapter, client to CORBA takes the stub back out, and the
 * array forms apply these element by element.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

public class IConfigurationAdministrationConvertor {

    /**
     * A null stub maps to null; otherwise each call builds a new adapter, so converting the same
     * stub twice gives two distinct adapter objects.
     */
    public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI convert(IConfigurationAdministration stub) {
        if (stub == null) {
            return null;
        }
        return new IConfigurationAdministrationAdapter(stub);
    }

    public static IConfigurationAdministration convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI adapter) {
        if (adapter == null) {
            return null;
        }
        // Unwraps by casting the adapter to the framework AAdapter type and returning its stub
        // cast to the CORBA interface; the argument must therefore be an AAdapter.
        return (IConfigurationAdministration) ((com.quadetro.aris.common.cl.framework.core.AAdapter) adapter)._getStub();
    }

    public static IConfigurationAdministration[] convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[] adapters) {
        if (adapters == null) {
            // A null array yields an empty array rather than null, while null elements inside an
            // array stay null.
            return new IConfigurationAdministration[0];
        }
        IConfigurationAdministration[] stubs = new IConfigurationAdministration[adapters.length];
        for (int i = 0; i < adapters.length; i ++) {
            stubs[i] = convert(adapters[i]);
        }
        return stubs;
    }

    public static IConfigurationAdministration[][] convert(com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[][] adapters) {
        if (adapters == null) {
            return new IConfigurationAdministration[0][];
        }
        IConfigurationAdministration[][] stubs = new IConfigurationAdministration[adapters.length][];
        for (int i = 0; i < adapters.length; i ++) {
            // Rows go through the one-dimensional form, so a null row becomes an empty row: {{a,
            // null}, null} gives {{stubA, null}, {}}.
            stubs[i] = convert(adapters[i]);
        }
        return stubs;
    }

    public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[] convert(IConfigurationAdministration[] stubs) {
        if (stubs == null) {
            return new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[0];
        }
        com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[] adapters = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[stubs.length];
        for (int i = 0; i < stubs.length; i ++) {
            // Each element gets its own new adapter; null elements stay null.
            adapters[i] = convert(stubs[i]);
        }
        return adapters;
    }

    public static com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[][] convert(IConfigurationAdministration[][] stubs) {
        if (stubs == null) {
            return new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[0][];
        }
        com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[][] adapters = new com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI[stubs.length][];
        for (int i = 0; i < stubs.length; i ++) {
            adapters[i] = convert(stubs[i]);
        }
        return adapters;
    }
}
