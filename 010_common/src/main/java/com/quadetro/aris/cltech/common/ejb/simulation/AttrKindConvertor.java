/*
 * Maps AttrKind values between this package and the core simulation package, for single values and
 * for one- and two-dimensional arrays. A scalar call first asks ARegistry for a user-defined
 * convertor. If none is registered, it looks up the constant on the other side that has the same
 * int index. Array calls delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AttrKindConvertor {

    public static com.quadetro.aris.cltech.common.core.simulation.AttrKind convert(
            AttrKind value) {
        if (value == null) {
            return null;
        }
        // Both directions query with this package's AttrKind class name, so one registered
        // convertor serves both ways. Its result is cast to the type the caller expects.
        IConvertor convertor = ARegistry.getUserDefConvertor(
                AttrKind.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.simulation.AttrKind) convertor
                    .convert(value);
        }
        return com.quadetro.aris.cltech.common.core.simulation.AttrKind.from_int(value
                .value());
    }

    public static AttrKind convert(
            com.quadetro.aris.cltech.common.core.simulation.AttrKind value) {
        if (value == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(
                AttrKind.class.getName());
        if (convertor != null) {
            return (AttrKind) convertor.convert(value);
        }
        // For example, a core value whose value() is 2 comes back as from_int(2), which is
        // TIMEDEF.
        return AttrKind.from_int(value.value());
    }

    public static AttrKind[] convert(
            com.quadetro.aris.cltech.common.core.simulation.AttrKind[] value) {
        if (value == null) {
            // A null input gives a zero-length array, never null, and a null element converts to
            // null.
            return new AttrKind[0];
        }
        AttrKind[] result = new AttrKind[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindConvertor.convert(value[i]);
        }
        return result;
    }

    public static AttrKind[][] convert(
            com.quadetro.aris.cltech.common.core.simulation.AttrKind[][] value) {
        if (value == null) {
            // Rows use the one-dimensional overload, which turns a null row into a zero-length row
            // rather than keeping it null.
            return new AttrKind[0][];
        }
        AttrKind[][] result = new AttrKind[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindConvertor.convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.AttrKind[] convert(
            AttrKind[] value) {
        if (value == null) {
            // The reverse direction uses the same null handling: a null array gives an empty array
            // and a null element gives null.
            return new com.quadetro.aris.cltech.common.core.simulation.AttrKind[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.AttrKind[] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKind[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindConvertor.convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.AttrKind[][] convert(
            AttrKind[][] value) {
        if (value == null) {
            // Here too, a null row becomes a zero-length row.
            return new com.quadetro.aris.cltech.common.core.simulation.AttrKind[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.AttrKind[][] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKind[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindConvertor.convert(value[i]);
        }
        return result;
    }
}
