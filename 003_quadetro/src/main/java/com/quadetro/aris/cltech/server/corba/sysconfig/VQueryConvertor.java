/*
 * Converts VQuery between the corba.sysconfig and core.sysconfig forms in both directions, for
 * single objects and for one- and two-dimensional arrays. The array overloads loop and delegate to
 * the single-object overloads. Those build a new VQuery and copy each field: the QueryType, the
 * VBaseInfo list and the two connection-type fields pass through their own convertors, while the
 * byte arrays, int arrays and ints are assigned directly. Null arrays become empty, and null
 * elements stay null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VQueryConvertor {

    public static VQuery[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VQuery[] array) {
        if (array == null) {
            // Null becomes a zero-length array, so a null query list comes back empty after a
            // round trip.
            return new VQuery[0];
        } else {
            VQuery[] result = new VQuery[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static VQuery[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VQuery[][] array) {
        if (array == null) {
            return new VQuery[0][];
        } else {
            VQuery[][] result = new VQuery[array.length][];
            for (int i = 0; i < array.length; i++) {
                // Each row is converted through the one-dimensional overload, so a null row comes
                // back as an empty row, not as null.
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VQuery[] convert(VQuery[] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VQuery[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VQuery[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VQuery[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VQuery[][] convert(VQuery[][] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VQuery[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VQuery[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VQuery[array.length][];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }



    public static com.quadetro.aris.cltech.server.core.sysconfig.VQuery convert(VQuery obj) {
        com.quadetro.aris.cltech.server.core.sysconfig.VQuery ret = null;
        if (obj != null) {
            ret = new com.quadetro.aris.cltech.server.core.sysconfig.VQuery();
            ret.m_QueryType = QueryTypeConvertor.convert(obj.m_QueryType);
            // m_Guid, the two query ids and the four int lists are shared, not copied: the result
            // and obj point to the same arrays, so writing into one changes both.
            ret.m_Guid = obj.m_Guid;
            ret.m_lstInfo = VBaseInfoConvertor.convert(obj.m_lstInfo);
            ret.m_FirstQueryId = obj.m_FirstQueryId;
            ret.m_SecondQueryId = obj.m_SecondQueryId;
            // Item kinds are primitive ints and are copied by value.
            ret.m_SrcItemKind = obj.m_SrcItemKind;
            ret.m_DestItemKind = obj.m_DestItemKind;
            ret.m_lstOutputTypeNums = obj.m_lstOutputTypeNums;
            ret.m_lstAttrTypeNums = obj.m_lstAttrTypeNums;
            ret.m_lstInputTypeNums = obj.m_lstInputTypeNums;
            ret.m_O2MConnectionType = ObjToModelTypesConvertor.convert(obj.m_O2MConnectionType);
            ret.m_lstCxnTypeNums = obj.m_lstCxnTypeNums;
            ret.m_M2OConnectionType = ModelToObjTypesConvertor.convert(obj.m_M2OConnectionType);
        }
        return ret;
    }

    public static VQuery convert(com.quadetro.aris.cltech.server.core.sysconfig.VQuery obj) {
        VQuery ret = null;
        if (obj != null) {
            ret = new VQuery();
            // Field-for-field mirror of the method above; any field added to VQuery needs a line
            // in both methods, or it is silently lost in one direction.
            ret.m_QueryType = QueryTypeConvertor.convert(obj.m_QueryType);
            ret.m_Guid = obj.m_Guid;
            ret.m_lstInfo = VBaseInfoConvertor.convert(obj.m_lstInfo);
            ret.m_FirstQueryId = obj.m_FirstQueryId;
            ret.m_SecondQueryId = obj.m_SecondQueryId;
            ret.m_SrcItemKind = obj.m_SrcItemKind;
            ret.m_DestItemKind = obj.m_DestItemKind;
            ret.m_lstOutputTypeNums = obj.m_lstOutputTypeNums;
            ret.m_lstAttrTypeNums = obj.m_lstAttrTypeNums;
            ret.m_lstInputTypeNums = obj.m_lstInputTypeNums;
            ret.m_O2MConnectionType = ObjToModelTypesConvertor.convert(obj.m_O2MConnectionType);
            ret.m_lstCxnTypeNums = obj.m_lstCxnTypeNums;
            ret.m_M2OConnectionType = ModelToObjTypesConvertor.convert(obj.m_M2OConnectionType);
        }
        return ret;
    }

}
