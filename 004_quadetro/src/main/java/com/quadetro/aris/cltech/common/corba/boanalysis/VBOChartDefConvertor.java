/*
 * Converts VBOChartDef between the core boanalysis class and the CORBA-side struct, in both
 * directions, for single values and one- and two-dimensional arrays. The type, name and legend
 * flag are copied directly, and the layer array is passed through VBOChartLayerConvertor. Array
 * overloads call the overload one dimension lower for each element. A null value maps to null,
 * while a null array maps to an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOChartDefConvertor {

    public VBOChartDefConvertor()
    {
    }

    /**
     * Creates a new CORBA-side definition. The primitive and string fields are assigned as they
     * are, so only the layers go through another convertor.
     */
    public static VBOChartDef convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef value) {
        if (value == null) {
            return null;
        }
        VBOChartDef result = new VBOChartDef();
        result.m_iType = value.m_iType;
        result.m_Name = value.m_Name;
        result.m_bShowLegend = value.m_bShowLegend;
        // The layers use VBOChartLayerConvertor's array overload, so a null layer array is handled
        // by that convertor's rules, not here.
        result.m_chartLayers = VBOChartLayerConvertor.convert(value.m_chartLayers);
        return result;
    }

    /**
     * Reverse mapping onto a new core definition, with the same fields and the same delegation for
     * layers.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef convert(VBOChartDef value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef();
        result.m_iType = value.m_iType;
        result.m_Name = value.m_Name;
        result.m_bShowLegend = value.m_bShowLegend;
        result.m_chartLayers = VBOChartLayerConvertor.convert(value.m_chartLayers);
        return result;
    }

    /**
     * A null input returns a zero-length array rather than null. Each element goes through the
     * single overload, so a null element stays null.
     */
    public static VBOChartDef[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef value[]) {
        if (value == null) {
            return ((new VBOChartDef[0]));
        }
        VBOChartDef result[] = new VBOChartDef[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * The outer dimension is allocated with unset rows, and each row is filled by the
     * one-dimensional overload, so a null row becomes empty.
     */
    public static VBOChartDef[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef value[][]) {
        if (value == null) {
            return ((new VBOChartDef[0][]));
        }
        VBOChartDef result[][] = new VBOChartDef[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * CORBA-to-core array conversion that keeps the length and leaves null elements as null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[] convert(VBOChartDef value[]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[0]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef result[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[value.length];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefConvertor.convert(value[i0]);
        }

        return result;
    }

    /**
     * The outer length is kept, and each row is converted separately, so {null} becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[][] convert(VBOChartDef value[][]) {
        if (value == null) {
            return ((new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[0][]));
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef result[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDef[value.length][];
        for (int i0 = 0; i0 < value.length; i0++) {
            result[i0] = VBOChartDefConvertor.convert(value[i0]);
        }

        return result;
    }
}
