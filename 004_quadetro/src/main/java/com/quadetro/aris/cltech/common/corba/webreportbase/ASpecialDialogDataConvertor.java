/*
 * Copies ASpecialDialogData field by field in both directions between this CORBA package and the
 * core webreportbase package, for single objects and for one- and two-dimensional arrays. The
 * array overloads convert element by element through the single-object overloads, so only those
 * two methods hold the field mapping.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ASpecialDialogDataConvertor {
    /**
     * Null gives null. Otherwise a new core object receives all five fields, and the strings are
     * copied as references to the same String objects.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData convert(ASpecialDialogData aSpecialDialogData) {
        if (aSpecialDialogData == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData();
        result.m_nSpecialDlgType = aSpecialDialogData.m_nSpecialDlgType;
        result.m_sMessage = aSpecialDialogData.m_sMessage;
        result.m_nType = aSpecialDialogData.m_nType;
        result.m_sDefExt = aSpecialDialogData.m_sDefExt;
        result.m_sDefDir = aSpecialDialogData.m_sDefDir;
        return result;
    }

    /**
     * Mirror of the method above. A field added to the struct must be copied in both methods, or
     * it keeps its default value after a round trip.
     */
    public static ASpecialDialogData convert(com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData aSpecialDialogData) {
        if (aSpecialDialogData == null) {
            return null;
        }
        ASpecialDialogData result = new ASpecialDialogData();
        result.m_nSpecialDlgType = aSpecialDialogData.m_nSpecialDlgType;
        result.m_sMessage = aSpecialDialogData.m_sMessage;
        result.m_nType = aSpecialDialogData.m_nType;
        result.m_sDefExt = aSpecialDialogData.m_sDefExt;
        result.m_sDefDir = aSpecialDialogData.m_sDefDir;
        return result;
    }

    /**
     * Null input returns a zero-length array instead of null. Null elements stay null because the
     * single-object overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[] convert(ASpecialDialogData[] aSpecialDialogDatas) {
        if (aSpecialDialogDatas == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[aSpecialDialogDatas.length];
        for (int i = 0;i < aSpecialDialogDatas.length;i++) {
            result[i] = convert(aSpecialDialogDatas[i]);
        }
        return result;
    }

    /**
     * Rows are converted one at a time through the one-dimensional overload, so a null row becomes
     * an empty row: {{d}, null} becomes {{convert(d)}, {}}, and the output never contains null
     * rows.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[][] convert(ASpecialDialogData[][] aSpecialDialogDatas) {
        if (aSpecialDialogDatas == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[aSpecialDialogDatas.length][];
        for (int i = 0;i < aSpecialDialogDatas.length;i++) {
            result[i] = convert(aSpecialDialogDatas[i]);
        }
        return result;
    }

    public static ASpecialDialogData[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[] aSpecialDialogDatas) {
        if (aSpecialDialogDatas == null) {
            return new ASpecialDialogData[0];
        }
        ASpecialDialogData[] result = new ASpecialDialogData[aSpecialDialogDatas.length];
        for (int i = 0;i < aSpecialDialogDatas.length;i++) {
            result[i] = convert(aSpecialDialogDatas[i]);
        }
        return result;
    }

    public static ASpecialDialogData[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData[][] aSpecialDialogDatas) {
        if (aSpecialDialogDatas == null) {
            return new ASpecialDialogData[0][];
        }
        ASpecialDialogData[][] result = new ASpecialDialogData[aSpecialDialogDatas.length][];
        for (int i = 0;i < aSpecialDialogDatas.length;i++) {
            result[i] = convert(aSpecialDialogDatas[i]);
        }
        return result;
    }
}
