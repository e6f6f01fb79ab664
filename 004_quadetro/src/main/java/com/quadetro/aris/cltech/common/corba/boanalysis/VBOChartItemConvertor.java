/*
 * Converts VBOChartItem structs between the corba package and the core package, field by field.
 * m_iColor is copied as a plain int, and m_NodeId is passed to VActionObjectIdConvertor. The
 * single-item overloads map null to null and otherwise always create a new struct. The array
 * overloads map null to an empty array and convert each element through the single-item overload.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;

public class VBOChartItemConvertor {

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem realValue) {
        if (realValue == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem temp = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem();
        // The int is copied by value, so later changes to either struct's m_iColor do not affect
        // the other.
        temp.m_iColor = realValue.m_iColor;
        // The node id is converted rather than assigned, and what a null m_NodeId produces is
        // decided by VActionObjectIdConvertor.
        temp.m_NodeId = VActionObjectIdConvertor.convert(realValue.m_NodeId);
        return temp;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem valueTemp) {
        if (valueTemp == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem realValue = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem();
        // The reverse direction uses the same rules: the int is copied and the id is passed to the
        // corba-side overload of VActionObjectIdConvertor.
        realValue.m_iColor = valueTemp.m_iColor;
        realValue.m_NodeId = VActionObjectIdConvertor.convert(valueTemp.m_NodeId);
        return realValue;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[] realValue) {
        if (realValue == null) {
            // Null input gives an empty array, not null, while null elements inside a non-null
            // array stay null in the result.
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[realValue.length];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[][] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[][] realValue) {
        if (realValue == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[0][];
        }
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
        // for example {null, {x}} becomes {{}, {x'}}.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[realValue.length][];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[] valueTemp) {
        if (valueTemp == null) {
            // The null-to-empty rule is the same in the jvm-to-corba direction.
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[0];
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[valueTemp.length];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem[][] valueTemp) {
        if (valueTemp == null) {
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[0][];
        }
        // As in the corba-to-jvm case, the outer length is kept and null rows become empty arrays.
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[][] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItem[valueTemp.length][];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }
}
