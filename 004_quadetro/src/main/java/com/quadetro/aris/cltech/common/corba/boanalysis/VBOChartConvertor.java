/*
 * Converts VBOChart values between the core boanalysis class and the CORBA-side struct, in both
 * directions, for single values and one- and two-dimensional arrays. A single value is rebuilt
 * field by field. Primitive and string fields are assigned directly, and the node id, the
 * positions and the selected items go through VActionObjectIdConvertor and VPositionConvertor.
 * Array overloads loop and delegate one dimension lower. A null value maps to null, while a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;

public class VBOChartConvertor {

    public VBOChartConvertor()
    {
    }

    /**
     * Builds a new CORBA-side chart: the definition id and z-order are copied as they are, and
     * each nested object is converted by its own convertor.
     */
    public static VBOChart convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChart value) {
        if (value == null) {
            return null;
        }
        VBOChart result = new VBOChart();
        // The string reference is shared between source and result, which is harmless because Java
        // strings are immutable.
        result.m_chartDefID = value.m_chartDefID;
        result.m_NodeId = VActionObjectIdConvertor.convert(value.m_NodeId);
        result.m_startPos = VPositionConvertor.convert(value.m_startPos);
        result.m_endPos = VPositionConvertor.convert(value.m_endPos);
        result.m_iZOrder = value.m_iZOrder;
        // The selected items use the array overload of VActionObjectIdConvertor, so what a null
        // array turns into is decided by that convertor.
        result.m_selectedItems = VActionObjectIdConvertor.convert(value.m_selectedItems);
        return result;
    }

    /**
     * Same field mapping in the CORBA-to-core direction, with each nested convertor called on the
     * CORBA-side type.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChart convert(VBOChart value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChart result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart();
        result.m_chartDefID = value.m_chartDefID;
        result.m_NodeId = VActionObjectIdConvertor.convert(value.m_NodeId);
        result.m_startPos = VPositionConvertor.convert(value.m_startPos);
        result.m_endPos = VPositionConvertor.convert(value.m_endPos);
        result.m_iZOrder = value.m_iZOrder;
        result.m_selectedItems = VActionObjectIdConvertor.convert(value.m_selectedItems);
        return result;
    }

    /**
     * A null input gives an empty array. Each element is converted on its own, so a null element
     * stays null at the same index.
     */
    public static VBOChart[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChart value[]) {
        if (value == null) {
            return ((new VBOChart[0]));
        }
        VBOChart result[] = new VBOChart[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * Only the outer array is allocated here, and each row comes from the one-dimensional
     * overload, so a null row becomes an empty array.
     */
    public static VBOChart[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChart value[][]) {
        if (value == null) {
            return ((new VBOChart[0][]));
        }
        VBOChart result[][] = new VBOChart[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * CORBA-to-core array conversion: the length is kept, and null elements map to null entries.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[] convert(VBOChart value[]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[0]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChart result[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * A two-dimensional CORBA array becomes a core array of the same outer length, with null rows
     * turned into empty rows.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[][] convert(VBOChart value[][]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[0][]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChart result[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChart[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartConvertor.convert(value[i0]);
        }

        return result;
    }
}
