/*
 * Converts holders of save-point info lists between the CORBA and core holder types, in both
 * directions and for single holders, arrays and two-dimensional arrays. Each single conversion
 * makes a fresh holder and converts the held array through the array overload of
 * VBOSavePointInfoConvertor. The holder arrays reuse the single conversions element by element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSavePointInfoListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder convert(VBOSavePointInfoListHolder source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder();
            // Because the held value is an array, a null value becomes an empty array, not null: a
            // holder holding null converts to a holder holding a zero-length array, and a holder
            // holding {a, null} to one holding {a', null}.
            target.value = com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointInfoConvertor.convert(source.value);
            return target;
        } else {
            // Only a null holder itself yields null.
            return null;
        }
    }

    public static VBOSavePointInfoListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder source) {
        if (source != null) {
            VBOSavePointInfoListHolder target = new VBOSavePointInfoListHolder();
            target.value = com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointInfoConvertor.convert(source.value);
            return target;
        } else {
            return null;
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[] convert(VBOSavePointInfoListHolder[] source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            // A null holder array yields an empty array; null holders inside it stay null.
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[0];
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[][] convert(VBOSavePointInfoListHolder[][] source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[][] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            // Rows come from the one-dimensional overload, so a null row becomes an empty row.
            return target;
        } else {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[0][];
        }
    }

    public static VBOSavePointInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[] source) {
        if (source != null) {
            VBOSavePointInfoListHolder[] target = new VBOSavePointInfoListHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            // Mirrors the null rule of the other direction.
            return new VBOSavePointInfoListHolder[0];
        }
    }

    public static VBOSavePointInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoListHolder[][] source) {
        if (source != null) {
            VBOSavePointInfoListHolder[][] target = new VBOSavePointInfoListHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new VBOSavePointInfoListHolder[0][];
        }
    }
}
