/*
 * Converts between this package's LocaleIdList_tHolder and the core package's LocaleIdList_tHolder
 * in both directions, for single holders and for one- and two-dimensional arrays of them. Each
 * conversion makes a new holder, but the int array inside is the same object as the source's, so a
 * change to the array's contents through one holder shows through the other. A null single holder
 * stays null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class LocaleIdList_tHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder convert(LocaleIdList_tHolder source) {
        // A null holder maps to null, which keeps null elements as null entries when arrays are
        // converted.
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder target = new com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder();
        // The same int array is shared, not copied.
        target.value = source.value;
        return target;
    }

    public static LocaleIdList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder source) {
        if (source == null) {
            return null;
        }

        LocaleIdList_tHolder target = new LocaleIdList_tHolder();
        target.value = source.value;
        return target;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[] convert(LocaleIdList_tHolder[] source) {
        // A null input array gives a zero-length array, so callers never get null from the array
        // overloads.
        if (source == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[0];
        }

        com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[] target = new com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[source.length];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[][] convert(LocaleIdList_tHolder[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[][] target = new com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
        	// Rows go through the 1D overload, so a null row becomes an empty row.
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static LocaleIdList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[] source) {
        if (source == null) {
            return new LocaleIdList_tHolder[0];
        }

        LocaleIdList_tHolder[] target = new LocaleIdList_tHolder[source.length];
        for (int i = 0; i < source.length; i++) {
        	target[i] = convert(source[i]);
        }
        return target;
    }

    public static LocaleIdList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder[][] source) {
        if (source == null) {
            return new LocaleIdList_tHolder[0][];
        }

        LocaleIdList_tHolder[][] target = new LocaleIdList_tHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
        	// Same row rule in this direction: {null} becomes {{}}.
        	target[i] = convert(source[i]);
        }
        return target;
    }

}
