/*
 * Converts HandshakeSapSoftwareCompInfo between this CORBA package and the core package, in both
 * directions, for single objects and for one- and two-dimensional arrays. The single-object forms
 * copy the five string fields into a new instance. Each array form loops over the form one
 * dimension lower, so every element in the end goes through a single-object copy.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class HandshakeSapSoftwareCompInfoConvertor {
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo convert(
            final HandshakeSapSoftwareCompInfo handshakeSapSoftwareCompInfo) {
        // A null object maps to null.
        if (handshakeSapSoftwareCompInfo == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo handshakeSapSoftwareCompInfo2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo();
        // The string references are copied directly; Java strings are immutable, so sharing them
        // between the two objects cannot let a change on one side show up on the other.
        handshakeSapSoftwareCompInfo2.m_sName = handshakeSapSoftwareCompInfo.m_sName;
        handshakeSapSoftwareCompInfo2.m_sRelease = handshakeSapSoftwareCompInfo.m_sRelease;
        handshakeSapSoftwareCompInfo2.m_sLevel = handshakeSapSoftwareCompInfo.m_sLevel;
        handshakeSapSoftwareCompInfo2.m_sHighestSupportPackage = handshakeSapSoftwareCompInfo.m_sHighestSupportPackage;
        handshakeSapSoftwareCompInfo2.m_sDescription = handshakeSapSoftwareCompInfo.m_sDescription;
        return handshakeSapSoftwareCompInfo2;
    }

    public static HandshakeSapSoftwareCompInfo convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo handshakeSapSoftwareCompInfo) {
        // Reverse direction, field for field, with the same null-to-null rule.
        if (handshakeSapSoftwareCompInfo == null) {
            return null;
        }
        final HandshakeSapSoftwareCompInfo handshakeSapSoftwareCompInfo2 = new HandshakeSapSoftwareCompInfo();
        handshakeSapSoftwareCompInfo2.m_sName = handshakeSapSoftwareCompInfo.m_sName;
        handshakeSapSoftwareCompInfo2.m_sRelease = handshakeSapSoftwareCompInfo.m_sRelease;
        handshakeSapSoftwareCompInfo2.m_sLevel = handshakeSapSoftwareCompInfo.m_sLevel;
        handshakeSapSoftwareCompInfo2.m_sHighestSupportPackage = handshakeSapSoftwareCompInfo.m_sHighestSupportPackage;
        handshakeSapSoftwareCompInfo2.m_sDescription = handshakeSapSoftwareCompInfo.m_sDescription;
        return handshakeSapSoftwareCompInfo2;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[] convert(
            final HandshakeSapSoftwareCompInfo[] array) {
        // A null array becomes an empty array, not null, unlike the single-object form.
        if (array == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[0];
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[] array2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[array.length];
        for (int i = 0; i < array.length; ++i) {
            // Length and order are kept, and a null element stays null because the single-object
            // convert returns null for it.
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[][] convert(
            final HandshakeSapSoftwareCompInfo[][] array) {
        if (array == null) {
            // A null outer array becomes an empty outer array.
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[0][];
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[][] array2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[array.length][];
        for (int i = 0; i < array.length; ++i) {
            // Each row goes through the one-dimensional form, so a null row becomes an empty row;
            // for example, {{c}, null} becomes {{c'}, {}}.
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static HandshakeSapSoftwareCompInfo[] convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[] array) {
        if (array == null) {
            // Reverse direction: a null array gives an empty array, and null elements stay null.
            return new HandshakeSapSoftwareCompInfo[0];
        }
        final HandshakeSapSoftwareCompInfo[] array2 = new HandshakeSapSoftwareCompInfo[array.length];
        for (int i = 0; i < array.length; ++i) {
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static HandshakeSapSoftwareCompInfo[][] convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfo[][] array) {
        if (array == null) {
            return new HandshakeSapSoftwareCompInfo[0][];
        }
        final HandshakeSapSoftwareCompInfo[][] array2 = new HandshakeSapSoftwareCompInfo[array.length][];
        for (int i = 0; i < array.length; ++i) {
            // Rows are converted one by one, so null rows come back as empty arrays here too.
            array2[i] = convert(array[i]);
        }
        return array2;
    }
}
