/*
 * Converts VCopyOptionsHolder wrappers, and one- and two-dimensional arrays of them, between the
 * corba package and the core umladvmodelling package in either direction. Each single conversion
 * creates a fresh holder of the target package and fills it with the options rebuilt by
 * VCopyOptionsConvertor, which in turn converts the group id and copies the flag. The array
 * overloads delegate per element and per row. A null holder becomes null, and a null array becomes
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public class VCopyOptionsHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder convert(VCopyOptionsHolder value) {
        if (null == value) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder();
        // A holder wrapping null options produces a new holder whose value is null, not a null
        // result.
        res.value = VCopyOptionsConvertor.convert(value.value);
        return res;
    }

    public static VCopyOptionsHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder value) {
        if (null == value) {
            return null;
        }
        VCopyOptionsHolder res = new VCopyOptionsHolder();
        // Reverse direction, following the same rule: only a null holder gives null.
        res.value = VCopyOptionsConvertor.convert(value.value);
        return res;
    }

    /**
     * Same length as the input. Null entries remain null, and every other entry becomes a new
     * holder.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[] convert(VCopyOptionsHolder[] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[0];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h,
     * null}, null} maps to {{h', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[][] convert(VCopyOptionsHolder[][] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[][] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Reverse of the one-dimensional overload above, with null entries kept as null.
     */
    public static VCopyOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[] value) {
        if (null == value) {
            return new VCopyOptionsHolder[0];
        }
        VCopyOptionsHolder[] res = new VCopyOptionsHolder[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Reverse of the two-dimensional overload above. A null outer array gives new
     * VCopyOptionsHolder[0][].
     */
    public static VCopyOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptionsHolder[][] value) {
        if (null == value) {
            return new VCopyOptionsHolder[0][];
        }
        VCopyOptionsHolder[][] res = new VCopyOptionsHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }
}
