/*
 * Converts HandshakeSapSoftwareCompInfoHolder between this CORBA package and the core package, in
 * both directions, for single holders and for one- and two-dimensional arrays. The single-holder
 * forms build a new holder and copy the wrapped record through
 * HandshakeSapSoftwareCompInfoConvertor. Each array form loops over the form one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class HandshakeSapSoftwareCompInfoHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder convert(
            final HandshakeSapSoftwareCompInfoHolder handshakeSapSoftwareCompInfoHolder) {
        // A null holder maps to null rather than to an empty holder.
        if (handshakeSapSoftwareCompInfoHolder == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder handshakeSapSoftwareCompInfoHolder2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder();
        // The wrapped record is copied field by field into a new core instance, or stays null if
        // the holder held null, because the record convertor maps null to null.
        handshakeSapSoftwareCompInfoHolder2.value = HandshakeSapSoftwareCompInfoConvertor.convert(handshakeSapSoftwareCompInfoHolder.value);
        return handshakeSapSoftwareCompInfoHolder2;
    }

    public static HandshakeSapSoftwareCompInfoHolder convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder handshakeSapSoftwareCompInfoHolder) {
        // Reverse direction, with the same null handling for both the holder and its value.
        if (handshakeSapSoftwareCompInfoHolder == null) {
            return null;
        }
        final HandshakeSapSoftwareCompInfoHolder handshakeSapSoftwareCompInfoHolder2 = new HandshakeSapSoftwareCompInfoHolder();
        handshakeSapSoftwareCompInfoHolder2.value = HandshakeSapSoftwareCompInfoConvertor.convert(handshakeSapSoftwareCompInfoHolder.value);
        return handshakeSapSoftwareCompInfoHolder2;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[] convert(
            final HandshakeSapSoftwareCompInfoHolder[] array) {
        // A null array becomes an empty array, not null, unlike the single-holder form.
        if (array == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[] array2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[array.length];
        for (int i = 0; i < array.length; ++i) {
            // Length and order are kept, and a null element stays null because the single-holder
            // convert returns null for it.
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[][] convert(
            final HandshakeSapSoftwareCompInfoHolder[][] array) {
        if (array == null) {
            // A null outer array becomes an empty outer array.
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[][] array2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[array.length][];
        for (int i = 0; i < array.length; ++i) {
            // Each row goes through the one-dimensional form, so a null row becomes an empty row;
            // for example, {{h}, null} becomes {{h'}, {}}.
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static HandshakeSapSoftwareCompInfoHolder[] convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[] array) {
        // Reverse direction: a null array gives an empty array, and null elements stay null.
        if (array == null) {
            return new HandshakeSapSoftwareCompInfoHolder[0];
        }
        final HandshakeSapSoftwareCompInfoHolder[] array2 = new HandshakeSapSoftwareCompInfoHolder[array.length];
        for (int i = 0; i < array.length; ++i) {
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static HandshakeSapSoftwareCompInfoHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[][] array) {
        if (array == null) {
            return new HandshakeSapSoftwareCompInfoHolder[0][];
        }
        final HandshakeSapSoftwareCompInfoHolder[][] array2 = new HandshakeSapSoftwareCompInfoHolder[array.length][];
        for (int i = 0; i < array.length; ++i) {
            // Rows are converted one by one, so null rows come back as empty arrays here too.
            array2[i] = convert(array[i]);
        }
        return array2;
    }
}
