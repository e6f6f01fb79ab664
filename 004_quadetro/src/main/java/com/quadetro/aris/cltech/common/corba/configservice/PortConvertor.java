/*
 * Converts Port between the corba package and the core package, in both directions, for single
 * values, arrays and two-level arrays. A single Port is rebuilt field by field into a new object
 * of the other type. Null singles map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public class PortConvertor {
    public static com.quadetro.aris.cltech.common.core.configservice.Port convert(Port src) {
        if (src == null) return null;
        com.quadetro.aris.cltech.common.core.configservice.Port target = new com.quadetro.aris.cltech.common.core.configservice.Port();
        // All five fields must be listed here and in the reverse overload; a field added to Port
        // but not copied would arrive as zero.
        target.m_SinglePortNum = src.m_SinglePortNum;
        target.m_FromX = src.m_FromX;
        target.m_FromY = src.m_FromY;
        target.m_ToX = src.m_ToX;
        target.m_ToY = src.m_ToY;
        return target;
    }

    public static Port convert(com.quadetro.aris.cltech.common.core.configservice.Port src) {
        if (src == null) return null;
        Port target = new Port();
        target.m_SinglePortNum = src.m_SinglePortNum;
        target.m_FromX = src.m_FromX;
        target.m_FromY = src.m_FromY;
        target.m_ToX = src.m_ToX;
        target.m_ToY = src.m_ToY;
        return target;
    }

    public static Port[] convert(com.quadetro.aris.cltech.common.core.configservice.Port[] src) {
        // Null entries keep their place as null, since the single overload returns null for them;
        // e.g. [p, null] becomes [p', null].
        if (src == null) return new Port[0];
        Port[] target = new Port[src.length];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

    public static Port[][] convert(com.quadetro.aris.cltech.common.core.configservice.Port[][] src) {
        // A null row becomes an empty row, not null, because the one-level overload returns
        // Port[0] for it.
        if (src == null) return new Port[0][];
        Port[][] target = new Port[src.length][];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.configservice.Port[] convert(Port[] src) {
        if (src == null) return new com.quadetro.aris.cltech.common.core.configservice.Port[0];
        com.quadetro.aris.cltech.common.core.configservice.Port[] target = new com.quadetro.aris.cltech.common.core.configservice.Port[src.length];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.configservice.Port[][] convert(Port[][] src) {
        if (src == null) return new com.quadetro.aris.cltech.common.core.configservice.Port[0][];
        com.quadetro.aris.cltech.common.core.configservice.Port[][] target = new com.quadetro.aris.cltech.common.core.configservice.Port[src.length][];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

}
