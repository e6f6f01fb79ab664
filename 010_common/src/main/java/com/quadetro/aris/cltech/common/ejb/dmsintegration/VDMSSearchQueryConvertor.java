/*
 * Converts VDMSSearchQuery objects between the ejb and core packages, singly and as one- and
 * two-dimensional arrays. A single query is first offered to a user-defined convertor that
 * ARegistry returns for the ejb class name. Only when none is registered are the fields copied:
 * the nested id, the DMS object array and the search type are each passed to their own convertor,
 * and the flag, query text and locale id are assigned directly. Array overloads delegate each
 * element to the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSSearchQueryConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery convert(VDMSSearchQuery old) {
        // A null query yields null, which keeps null elements null in the array overloads.
        if (old == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery ret = null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSSearchQuery.class.getName());
        if (convertor != null) {
            ret = (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery) convertor.convert(old);
        } else {
            ret = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery();
            ret.m_SearchGroup = VSOIDConvertor.convert(old.m_SearchGroup);
            ret.m_bCompleteDMS = old.m_bCompleteDMS;
            // m_usedDMS is an array, so it goes through the array overload of VDMSObjectConvertor
            // rather than being converted element by element here.
            ret.m_usedDMS = VDMSObjectConvertor.convert(old.m_usedDMS);
            ret.m_searchType = DMSSearchTypeConvertor.convert(old.m_searchType);
            ret.m_searchQuery = old.m_searchQuery;
            ret.m_localeId = old.m_localeId;
        }


        return ret;
    }


    public static VDMSSearchQuery convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery old) {
        if (old == null) {
            return null;
        }

        VDMSSearchQuery ret = null;
        // The key is the ejb class name in this direction as well, so the registered convertor
        // receives a core query and its result must be an ejb VDMSSearchQuery or the cast throws a
        // ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSSearchQuery.class.getName());
        if (convertor != null) {
            ret = (VDMSSearchQuery) convertor.convert(old);
        } else {
            ret = new VDMSSearchQuery();
            ret.m_SearchGroup = VSOIDConvertor.convert(old.m_SearchGroup);
            ret.m_bCompleteDMS = old.m_bCompleteDMS;
            ret.m_usedDMS = VDMSObjectConvertor.convert(old.m_usedDMS);
            ret.m_searchType = DMSSearchTypeConvertor.convert(old.m_searchType);
            ret.m_searchQuery = old.m_searchQuery;
            ret.m_localeId = old.m_localeId;
        }
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[] convert(VDMSSearchQuery[] oldArr) {
        // A null array yields an empty array rather than null.
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[][] convert(VDMSSearchQuery[][] oldArr) {
        if (oldArr == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[0][];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[][] newArr = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row:
            // {null} turns into {{}}.
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    /**
     * Null elements in the core array stay null through the single-query method.
     */
    public static VDMSSearchQuery[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[] oldArr) {
        if (oldArr == null) {
            return new VDMSSearchQuery[0];
        }

        VDMSSearchQuery[] newArr = new VDMSSearchQuery[oldArr.length];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }


    public static VDMSSearchQuery[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[][] oldArr) {
        if (oldArr == null) {
            return new VDMSSearchQuery[0][];
        }

        VDMSSearchQuery[][] newArr = new VDMSSearchQuery[oldArr.length][];
        for (int i = 0; i < oldArr.length; i++) {
            newArr[i] = convert(oldArr[i]);
        }
        return newArr;
    }
}
