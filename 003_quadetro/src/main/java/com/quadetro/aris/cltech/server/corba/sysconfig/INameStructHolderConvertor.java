/*
 * Converts INameStructHolder objects between the core sysconfig package and this package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single conversion
 * makes a new holder and converts its value with INameStructConvertor. The array overloads call
 * the single-holder overload for each element. The 2D overloads call the 1D overload for each row.
 * A null holder maps to null, but a null array maps to an empty array, so callers of the array
 * forms never get null back.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class INameStructHolderConvertor {
    /**
     * The parameter type picks the direction, so a bare convert(null) does not compile because the
     * call is ambiguous; a typed null returns null.
     */
    public static INameStructHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder struct) {
        if (struct == null)
            return null;
        INameStructHolder res = new INameStructHolder();
        res.value = INameStructConvertor.convert(struct.value);
        return res;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder convert(INameStructHolder struct) {
        if (struct == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder res = new com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder();
        res.value = INameStructConvertor.convert(struct.value);
        return res;
    }

    /**
     * The result has the input's length and keeps order; for example, [h, null] becomes [h',
     * null], because null elements pass through the single overload.
     */
    public static INameStructHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[] structs) {
        if (structs == null)
            return new INameStructHolder[0];
        INameStructHolder[] res = new INameStructHolder[structs.length];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }

    /**
     * Each row goes through the 1D overload, so a null row comes out as an empty row rather than
     * null.
     */
    public static INameStructHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[][] structs) {
        if (structs == null)
            return new INameStructHolder[0][];
        INameStructHolder[][] res = new INameStructHolder[structs.length][];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[] convert(INameStructHolder[] structs) {
        if (structs == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[] res = new com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[structs.length];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[][] convert(INameStructHolder[][] structs) {
        if (structs == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[][] res = new com.quadetro.aris.cltech.server.core.sysconfig.INameStructHolder[structs.length][];

        for (int i = 0; i < structs.length; i++) {
            res[i] = convert(structs[i]);
        }
        return res;
    }
}
