/*
 * Converts ARISToLDAPAttrMapping_tHolder between the core package type and this package's type,
 * for single holders and for one- and two-dimensional arrays of them. Single holders are rebuilt
 * with their wrapped mapping array passed through VARISToLDAPAttrMappingConvertor. The array
 * overloads apply the single-holder overload element by element, so conversion runs from the outer
 * array down to each mapping entry.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class ARISToLDAPAttrMapping_tHolderConvertor {
    public static ARISToLDAPAttrMapping_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder value) {
        // A null holder gives null, which the array overloads store as a null element.
        if (value == null) {
            return null;
        }

        ARISToLDAPAttrMapping_tHolder result = new ARISToLDAPAttrMapping_tHolder();

        // The wrapped array is converted rather than shared because the element types differ
        // between the two packages; how a null array is treated is decided by that converter.
        result.value = com.quadetro.aris.cltech.common.ejb.webuseradministrator.VARISToLDAPAttrMappingConvertor.convert(value.value);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder convert(ARISToLDAPAttrMapping_tHolder value) {
        if (value == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder result = new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder();

        // Same delegation in the reverse direction, producing core mapping elements.
        result.value = com.quadetro.aris.cltech.common.ejb.webuseradministrator.VARISToLDAPAttrMappingConvertor.convert(value.value);

        return result;
    }

    public static ARISToLDAPAttrMapping_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] values) {
        if (values == null) {
            // A null array gives a zero-length array, never null, so callers can iterate without a
            // null check.
            return new ARISToLDAPAttrMapping_tHolder[0];
        }

        ARISToLDAPAttrMapping_tHolder[] result = new ARISToLDAPAttrMapping_tHolder[values.length];

        for (int i = 0; i < values.length; i++) {
            result[i] = convert(values[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] convert(ARISToLDAPAttrMapping_tHolder[] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[values.length];

        for (int i = 0; i < values.length; i++) {
            result[i] = convert(values[i]);
        }

        return result;
    }

    public static ARISToLDAPAttrMapping_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] values) {
        if (values == null) {
            return new ARISToLDAPAttrMapping_tHolder[0][];
        }

        // Rows are filled by the one-dimensional overload, so a null row becomes a zero-length
        // row: an input of {{h}, null} yields two rows of lengths 1 and 0.
        ARISToLDAPAttrMapping_tHolder[][] result = new ARISToLDAPAttrMapping_tHolder[values.length][];

        for (int i = 0; i < values.length; i++) {
            result[i] = convert(values[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] convert(ARISToLDAPAttrMapping_tHolder[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.ARISToLDAPAttrMapping_tHolder[values.length][];

        for (int i = 0; i < values.length; i++) {
            result[i] = convert(values[i]);
        }

        return result;
    }
}
