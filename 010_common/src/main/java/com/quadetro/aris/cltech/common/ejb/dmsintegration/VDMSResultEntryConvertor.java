/*
 * Converts DMS result entries between the ejb and core package forms of VDMSResultEntry, in both
 * directions, one at a time or as one- and two-dimensional arrays. Each single-entry method first
 * asks ARegistry for a user-defined convertor registered under the ejb class name and, if one
 * exists, returns its cast result; otherwise it builds a new target object and copies the fields.
 * Each array method allocates an array of the same length and hands every element to the overload
 * one dimension lower, so a two-dimensional array ends up in the single-entry methods.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSResultEntryConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry convert(VDMSResultEntry old) {
        // A null entry yields null, so null elements inside arrays stay null after conversion.
        if (old == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry ret = null;
        // A registered convertor takes over the whole conversion, and none of the field copying
        // below runs for it.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSResultEntry.class.getName());
        if (convertor != null) {
            ret = (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry) convertor.convert(old);
        } else {
            ret = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry();
            // Without a registered convertor the fields are assigned as they are; only the GUID
            // and SOID fields go through their own convertors.
            ret.m_documentID = old.m_documentID;
            ret.m_name = old.m_name;
            ret.m_fileExtension = old.m_fileExtension;
            ret.m_path = old.m_path;
            ret.m_dmsPath = old.m_dmsPath;
            ret.m_dmsTitle = old.m_dmsTitle;
            ret.m_documentType = old.m_documentType;
            ret.m_repositoryName = old.m_repositoryName;
            ret.m_dmsGuid = VGUIDConvertor.convert(old.m_dmsGuid);
            ret.m_foundItemID = VSOIDConvertor.convert(old.m_foundItemID);
            ret.m_foundItemType = old.m_foundItemType;
            ret.m_typeNum = old.m_typeNum;
            ret.m_symbolTypeNum = old.m_symbolTypeNum;
            ret.m_errorCode = old.m_errorCode;
            ret.m_errorMessage = old.m_errorMessage;
        }


        return ret;
    }


    public static VDMSResultEntry convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry old) {
        if (old == null) {
            return null;
        }

        VDMSResultEntry ret = null;
        // The lookup key is the ejb class name here too, as in the opposite direction, so the same
        // registered convertor receives core objects and its result must be an ejb VDMSResultEntry
        // or the cast throws a ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSResultEntry.class.getName());
        if (convertor != null) {
            ret = (VDMSResultEntry) convertor.convert(old);
        } else {
            ret = new VDMSResultEntry();
            ret.m_documentID = old.m_documentID;
            ret.m_name = old.m_name;
            ret.m_fileExtension = old.m_fileExtension;
            ret.m_path = old.m_path;
            ret.m_dmsPath = old.m_dmsPath;
            ret.m_dmsTitle = old.m_dmsTitle;
            ret.m_documentType = old.m_documentType;
            ret.m_repositoryName = old.m_repositoryName;
            ret.m_dmsGuid = VGUIDConvertor.convert(old.m_dmsGuid);
            ret.m_foundItemID = VSOIDConvertor.convert(old.m_foundItemID);
            ret.m_foundItemType = old.m_foundItemType;
            ret.m_typeNum = old.m_typeNum;
            ret.m_symbolTypeNum = old.m_symbolTypeNum;
            ret.m_errorCode = old.m_errorCode;
            ret.m_errorMessage = old.m_errorMessage;
        }
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] convert(VDMSResultEntry[] oldArr) {
        // A null array yields an empty array rather than null, so callers can loop over the result
        // without a null check.
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[][] convert(VDMSResultEntry[][] oldArr) {
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[0][];
        }

        // Rows are converted through the one-dimensional overload, so a null row becomes an empty
        // row: {null, {a}} turns into {{}, {a'}}, and the outer length of 2 is kept.
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[][] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSResultEntry[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] oldArr) {
        if (oldArr == null) {
            return new VDMSResultEntry[0];
        }

        VDMSResultEntry[] newArr = new VDMSResultEntry[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSResultEntry[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[][] oldArr) {
        if (oldArr == null) {
            return new VDMSResultEntry[0][];
        }

        VDMSResultEntry[][] newArr = new VDMSResultEntry[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }
}
