/*
 * Converts VConfQuery between the CORBA type in this package and the core type, in both
 * directions. Fields of structured types go through their own convertors, while item kinds are
 * copied by value and the four int arrays are assigned by reference. Array and two-dimensional
 * overloads build the result by calling the single-query overload per element or the
 * one-dimensional overload per row. As a result, a null array becomes an empty one and null
 * elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
 * VConfQuery converter.
 *
 */
public class VConfQueryConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQuery convert(VConfQuery vConfQuery) {
        // A null query converts to null rather than to a query with default fields.
        if (vConfQuery == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery coreQuery =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery();

        // Query type, GUIDs, the VConfInfo list and both connection types each go through the
        // convertor for their type, so the result holds objects of the core types.
        coreQuery.m_QueryType = ConfQueryTypeConvertor.convert(vConfQuery.m_QueryType);
        coreQuery.m_Guid = VGUIDConvertor.convert(vConfQuery.m_Guid);
        coreQuery.m_lstInfo = VConfInfoConvertor.convert(vConfQuery.m_lstInfo);
        coreQuery.m_FirstQueryId = VGUIDConvertor.convert(vConfQuery.m_FirstQueryId);
        coreQuery.m_SecondQueryId = VGUIDConvertor.convert(vConfQuery.m_SecondQueryId);
        coreQuery.m_SrcItemKind = vConfQuery.m_SrcItemKind;
        coreQuery.m_DestItemKind = vConfQuery.m_DestItemKind;
        // The int arrays are not copied: source and result share the same array objects. Changing
        // an element of m_lstOutputTypeNums, m_lstAttrTypeNums, m_lstInputTypeNums or
        // m_lstCxnTypeNums through either query changes it for both.
        coreQuery.m_lstOutputTypeNums = vConfQuery.m_lstOutputTypeNums;
        coreQuery.m_lstAttrTypeNums = vConfQuery.m_lstAttrTypeNums;
        coreQuery.m_lstInputTypeNums = vConfQuery.m_lstInputTypeNums;
        coreQuery.m_O2MConnectionType = ConfObjToModelTypesConvertor.convert(vConfQuery.m_O2MConnectionType);
        coreQuery.m_lstCxnTypeNums = vConfQuery.m_lstCxnTypeNums;
        coreQuery.m_M2OConnectionType = ConfModelToObjTypesConvertor.convert(vConfQuery.m_M2OConnectionType);

        return coreQuery;
    }

    public static VConfQuery convert(com.quadetro.aris.cltech.common.core.configcommon.VConfQuery coreVConfQuery) {
        if (coreVConfQuery == null) {
            return null;
        }

        VConfQuery query = new VConfQuery();

        // The reverse direction must keep the same field list as the forward overload; a field
        // missing here would stay at its default, 0 or null, after a round trip.
        query.m_QueryType = ConfQueryTypeConvertor.convert(coreVConfQuery.m_QueryType);
        query.m_Guid = VGUIDConvertor.convert(coreVConfQuery.m_Guid);
        query.m_lstInfo = VConfInfoConvertor.convert(coreVConfQuery.m_lstInfo);
        query.m_FirstQueryId = VGUIDConvertor.convert(coreVConfQuery.m_FirstQueryId);
        query.m_SecondQueryId = VGUIDConvertor.convert(coreVConfQuery.m_SecondQueryId);
        query.m_SrcItemKind = coreVConfQuery.m_SrcItemKind;
        query.m_DestItemKind = coreVConfQuery.m_DestItemKind;
        query.m_lstOutputTypeNums = coreVConfQuery.m_lstOutputTypeNums;
        query.m_lstAttrTypeNums = coreVConfQuery.m_lstAttrTypeNums;
        query.m_lstInputTypeNums = coreVConfQuery.m_lstInputTypeNums;
        query.m_O2MConnectionType = ConfObjToModelTypesConvertor.convert(coreVConfQuery.m_O2MConnectionType);
        query.m_lstCxnTypeNums = coreVConfQuery.m_lstCxnTypeNums;
        query.m_M2OConnectionType = ConfModelToObjTypesConvertor.convert(coreVConfQuery.m_M2OConnectionType);

        return query;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[] convert(VConfQuery[] vConfQueries) {
        // Null array input yields a zero-length array, never null.
        if (vConfQueries == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[] coreQueries =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[vConfQueries.length];

        for (int i = 0; i < vConfQueries.length; i++) {
            coreQueries[i] = convert(vConfQueries[i]);
        }

        return coreQueries;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[][] convert(VConfQuery[][] vConfQueries) {
        if (vConfQueries == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[][] coreQueries =
                new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[vConfQueries.length][];

        // Each row is converted on its own; a null row turns into an empty row, e.g. {{q}, null}
        // gives {{q'}, {}}.
        for (int i = 0; i < vConfQueries.length; i++) {
            coreQueries[i] = convert(vConfQueries[i]);
        }

        return coreQueries;
    }

    public static VConfQuery[] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[] coreVConfQueries) {
        if (coreVConfQueries == null) {
            return new VConfQuery[0];
        }

        VConfQuery[] queries = new VConfQuery[coreVConfQueries.length];

        for (int i = 0; i < coreVConfQueries.length; i++) {
            queries[i] = convert(coreVConfQueries[i]);
        }

        return queries;
    }

    public static VConfQuery[][] convert(
            com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[][] coreVConfQueries) {
        if (coreVConfQueries == null) {
            return new VConfQuery[0][];
        }

        // The outer array is allocated with no row arrays; each row is then filled by the
        // one-dimensional overload, keeping the input's row lengths.
        VConfQuery[][] queries = new VConfQuery[coreVConfQueries.length][];

        for (int i = 0; i < coreVConfQueries.length; i++) {
            queries[i] = convert(coreVConfQueries[i]);
        }

        return queries;
    }
}
