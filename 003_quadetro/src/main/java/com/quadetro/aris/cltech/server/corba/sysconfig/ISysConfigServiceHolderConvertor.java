/*
 * Converts ISysConfigServiceHolder objects between the core and CORBA packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each conversion makes a
 * new holder and converts the held reference with ISysConfigServiceConvertor. That means wrapping
 * a stub in an adapter going to core, and taking the stub out of an AAdapter going to CORBA. The
 * array overloads delegate per element, and the 2D overloads per row. A null holder gives null; a
 * null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ISysConfigServiceHolderConvertor {

    public static ISysConfigServiceHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder struct) {
        if (struct == null)
            return null;
        ISysConfigServiceHolder res = new ISysConfigServiceHolder();
        // The core value must be an AAdapter, because the reference convertor casts it to reach
        // the stub; a null value stays null.
        res.value = ISysConfigServiceConvertor.convert(struct.value);
        return res;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder convert(ISysConfigServiceHolder struct) {
        if (struct == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder res = new com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder();
        // A new adapter is made on each call, so converting the same holder twice yields different
        // adapter values.
        res.value = ISysConfigServiceConvertor.convert(struct.value);
        return res;
    }

    /**
     * The output has the same length and order; for example, [h, null] becomes [h', null].
     */
    public static ISysConfigServiceHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[] structs) {
        if (structs == null)
            return new ISysConfigServiceHolder[0];
        ISysConfigServiceHolder[] res = new ISysConfigServiceHolder[structs.length];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }

    /**
     * A null outer array becomes an empty array, a null row becomes an empty row, and a null
     * element stays null.
     */
    public static ISysConfigServiceHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[][] structs) {
        if (structs == null)
            return new ISysConfigServiceHolder[0][];
        ISysConfigServiceHolder[][] res = new ISysConfigServiceHolder[structs.length][];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[] convert(ISysConfigServiceHolder[] structs) {
        if (structs == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[] res = new com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[structs.length];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[][] convert(ISysConfigServiceHolder[][] structs) {
        if (structs == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[][] res = new com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceHolder[structs.length][];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }
}
