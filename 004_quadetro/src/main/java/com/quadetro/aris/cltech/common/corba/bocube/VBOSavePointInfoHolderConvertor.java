/*
 * Converts holders of save-point info between the CORBA and core holder types, in both directions
 * and for single holders, arrays and two-dimensional arrays. Each single conversion makes a fresh
 * holder and converts the held struct with VBOSavePointInfoConvertor, so the source holder object
 * is not reused in the result. The array overloads reuse the single ones element by element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSavePointInfoHolderConvertor {
    /**
     * A null holder gives null; a holder whose value is null gives a new holder whose value is
     * also null, because the struct convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder convert(VBOSavePointInfoHolder source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder();
            target.value = com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointInfoConvertor.convert(source.value);
            return target;
        } else {
            return null;
        }
    }

    public static VBOSavePointInfoHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder source) {
        if (source != null) {
            VBOSavePointInfoHolder target = new VBOSavePointInfoHolder();
            target.value = com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointInfoConvertor.convert(source.value);
            return target;
        } else {
            return null;
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[] convert(VBOSavePointInfoHolder[] source) {
        if (source != null) {
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            // A null array gives an empty array rather than null; null elements inside a non-null
            // array stay null.
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[0];
        }
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[][] convert(VBOSavePointInfoHolder[][] source) {
        if (source != null) {
            // Only the outer dimension is allocated here; each row is filled by the
            // one-dimensional overload, so a null row becomes an empty row.
            com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[][] target = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[0][];
        }
    }

    public static VBOSavePointInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[] source) {
        if (source != null) {
            VBOSavePointInfoHolder[] target = new VBOSavePointInfoHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            // Same null rule in the core-to-CORBA direction: an empty array for null input.
            return new VBOSavePointInfoHolder[0];
        }
    }

    public static VBOSavePointInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfoHolder[][] source) {
        if (source != null) {
            VBOSavePointInfoHolder[][] target = new VBOSavePointInfoHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                target[i] = convert(source[i]);
            }
            return target;
        } else {
            return new VBOSavePointInfoHolder[0][];
        }
    }
}
