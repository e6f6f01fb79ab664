/*
 * Translates this package's ArgAttrKind to and from the core simulation ArgAttrKind, for single
 * values and for one- and two-dimensional arrays. Scalar calls first consult a convertor
 * registered in ARegistry and otherwise match constants by their int index. Array calls loop over
 * the scalar overloads, and Java picks the overload from the element's static type.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ArgAttrKindConvertor {

    public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind convert(
            ArgAttrKind value) {
        if (value == null) {
            return null;
        }
        // The lookup key is this package's class name in both directions, so a registered
        // convertor receives values of either type and must return the opposite one.
        IConvertor convertor = ARegistry.getUserDefConvertor(
                ArgAttrKind.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind) convertor
                    .convert(value);
        }
        // The default path keeps the index: ARGSTRINGDEF, whose value is 5, becomes whatever the
        // core from_int(5) returns.
        return com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind.from_int(value
                .value());
    }

    public static ArgAttrKind convert(
            com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind value) {
        if (value == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(
                ArgAttrKind.class.getName());
        if (convertor != null) {
            return (ArgAttrKind) convertor.convert(value);
        }
        return ArgAttrKind.from_int(value.value());
    }

    public static ArgAttrKind[] convert(
            com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[] value) {
        if (value == null) {
            // A null array yields a zero-length array rather than null. Null elements inside an
            // array map to null elements.
            return new ArgAttrKind[0];
        }
        ArgAttrKind[] result = new ArgAttrKind[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindConvertor.convert(value[i]);
        }
        return result;
    }

    public static ArgAttrKind[][] convert(
            com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[][] value) {
        if (value == null) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {{ARGLONGDEF}, null} converts to {{core index 0}, {}}.
            return new ArgAttrKind[0][];
        }
        ArgAttrKind[][] result = new ArgAttrKind[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindConvertor.convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[] convert(
            ArgAttrKind[] value) {
        if (value == null) {
            // This direction keeps the same rules: a null array gives an empty array and a null
            // element gives null.
            return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindConvertor.convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[][] convert(
            ArgAttrKind[][] value) {
        if (value == null) {
            // Rows are converted one at a time, so a null row again comes back as an empty row.
            return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[][] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindConvertor.convert(value[i]);
        }
        return result;
    }
}
