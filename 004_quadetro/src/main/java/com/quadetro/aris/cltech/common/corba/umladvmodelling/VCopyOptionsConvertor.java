/*
 * Maps VCopyOptions between the corba package struct and the core umladvmodelling struct, in both
 * directions, for single values and for one- and two-dimensional arrays. A single conversion
 * builds a new target object and sets both of its fields: the target group id through
 * VSOIDConvertor and the relation-copy flag as a plain boolean. Array overloads reuse the
 * single-value overloads per element and the one-dimensional overloads per row. A null options
 * value gives null, while a null array gives a length-zero array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VCopyOptionsConvertor {

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions convert(VCopyOptions value) {
        if (null == value) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions();
        // The id conversion is left to VSOIDConvertor, so whatever it returns for a null id is
        // what the result holds.
        res.targetGroupId = VSOIDConvertor.convert(value.targetGroupId);
        // Copied directly, so true stays true and false stays false. No default is applied here,
        // because null input has already returned.
        res.copyRelations = value.copyRelations;
        return res;
    }

    public static VCopyOptions convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions value) {
        if (null == value) {
            return null;
        }
        // The no-argument corba constructor presets copyRelations to false, but the next lines
        // overwrite both fields from the source.
        VCopyOptions res = new VCopyOptions();
        res.targetGroupId = VSOIDConvertor.convert(value.targetGroupId);
        res.copyRelations = value.copyRelations;
        return res;
    }

    /**
     * Keeps length and order, and null elements come out as null.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[] convert(VCopyOptions[] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[0];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * A null row becomes an empty row, so {{o}, null} maps to {{o'}, {}}, and a null outer array
     * maps to a zero-length outer array.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[][] convert(VCopyOptions[][] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[0][];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[][] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    public static VCopyOptions[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[] value) {
        if (null == value) {
            return new VCopyOptions[0];
        }
        VCopyOptions[] res = new VCopyOptions[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Reverse of the two-dimensional overload above, with the same empty results for null rows or
     * a null outer array.
     */
    public static VCopyOptions[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions[][] value) {
        if (null == value) {
            return new VCopyOptions[0][];
        }
        VCopyOptions[][] res = new VCopyOptions[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }
}
