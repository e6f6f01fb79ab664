/*
 * Copies constant definition holders between this package's type and the core scriptadmin holder
 * type, for single holders, arrays and two-level arrays in either direction. Each single copy
 * creates a fresh holder and converts the contained definition with the definition convertor, so
 * the nested values are converted too. Array overloads work element by element, and two-level
 * overloads row by row through the array overloads.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoConstantDefinitionHolderConvertor {

    /**
     * A null holder returns null. A holder with a null value yields a new holder with a null
     * value, because the definition convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder convert(CoConstantDefinitionHolder from) {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder to = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder();
        to.value = CoConstantDefinitionConvertor.convert(from.value);
        return to;
    }

    public static CoConstantDefinitionHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder from) {
        if (from == null) {
            return null;
        }

        CoConstantDefinitionHolder to = new CoConstantDefinitionHolder();
        to.value = CoConstantDefinitionConvertor.convert(from.value);
        return to;
    }

    /**
     * A null array produces a new empty array instead of null, and null holders keep their slot as
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[] convert(CoConstantDefinitionHolder[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[] to = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Rows are converted by the array overload, so a null row turns into an empty row. For
     * example, {{h}, null} becomes {{h'}, {}}, keeping the outer length of two.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[][] convert(CoConstantDefinitionHolder[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[0][0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[][] to = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static CoConstantDefinitionHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[] from) {
        if (from == null) {
            return new CoConstantDefinitionHolder[0];
        }

        CoConstantDefinitionHolder[] to = new CoConstantDefinitionHolder[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static CoConstantDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionHolder[][] from) {
        if (from == null) {
            return new CoConstantDefinitionHolder[0][0];
        }

        CoConstantDefinitionHolder[][] to = new CoConstantDefinitionHolder[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

}
