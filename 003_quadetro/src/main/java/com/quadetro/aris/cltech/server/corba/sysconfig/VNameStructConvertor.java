/*
 * Copies VNameStruct values field by field between the corba.sysconfig and core.sysconfig forms,
 * in both directions, for single objects and for one- and two-dimensional arrays. The array
 * overloads loop and delegate to the single-object overloads for each element. As a result, a null
 * array becomes an empty array, a null row becomes an empty row and a null element stays null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VNameStructConvertor {

    public static VNameStruct[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[] array) {
        if (array == null) {
            // Null becomes length zero, so afterwards callers cannot tell a null input from an
            // empty one.
            return new VNameStruct[0];
        } else {
            VNameStruct[] result = new VNameStruct[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static VNameStruct[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[][] array) {
        if (array == null) {
            return new VNameStruct[0][];
        } else {
            VNameStruct[][] result = new VNameStruct[array.length][];
            for (int i = 0; i < array.length; i++) {
                // Each row goes through the one-dimensional overload, so {null, {s}} becomes {{},
                // {s'}}, where s' is a fresh copy of s.
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[] convert(VNameStruct[] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[][] convert(VNameStruct[][] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[array.length][];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }



    public static com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct convert(VNameStruct obj) {
        com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct ret = null;
        if (obj != null) {
            // The three int fields are copied by value; m_sName is a String reference that both
            // objects share, which cannot cause surprises because a String cannot change.
            ret = new com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct();
            ret.m_shItemKind = obj.m_shItemKind;
            ret.m_lItemTypeNum = obj.m_lItemTypeNum;
            ret.m_nLocaleId = obj.m_nLocaleId;
            ret.m_sName = obj.m_sName;
        }
        return ret;
    }

    public static VNameStruct convert(com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct obj) {
        VNameStruct ret = null;
        if (obj != null) {
            // Mirror of the core-to-corba copy above; a field added to VNameStruct must be added
            // to both methods, or it is dropped in one direction.
            ret = new VNameStruct();
            ret.m_shItemKind = obj.m_shItemKind;
            ret.m_lItemTypeNum = obj.m_lItemTypeNum;
            ret.m_nLocaleId = obj.m_nLocaleId;
            ret.m_sName = obj.m_sName;
        }
        return ret;
    }

}
