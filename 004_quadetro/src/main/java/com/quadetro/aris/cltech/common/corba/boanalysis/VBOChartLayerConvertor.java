/*
 * Copies chart layers between the CORBA struct in this package and the core class of the same
 * name, in either direction. It handles single layers, arrays and two-level arrays. The scalar
 * fields are copied as they are, and the item array is converted through VBOChartItemConvertor.
 * Array overloads map each slot through the single-layer overload, and two-level overloads map
 * each row through the array overload. A null at the array level therefore gives an empty array,
 * not null.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertor for : VBOChartLayer (CORBA &lt;-&gt; core)
 * 
 *  LAYER
 *
 *
 */
public class VBOChartLayerConvertor {
    

    /**
     * A null layer maps to null. Otherwise a new core layer is filled; the int and the two flags
     * copy unchanged, so a type of 2 stays 2.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer convert(VBOChartLayer layer) {
        if (layer == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer convertedLayer = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer();
        convertedLayer.m_iType = layer.m_iType;
        convertedLayer.m_bTransparent = layer.m_bTransparent;
        convertedLayer.m_bShow3D = layer.m_bShow3D;
        // The item array has a different element type on each side, so it is converted, not
        // shared. The handling of a null item array is whatever VBOChartItemConvertor does with
        // it.
        convertedLayer.m_ChartItems = VBOChartItemConvertor.convert(layer.m_ChartItems);
        return convertedLayer;
    }
        
    public static VBOChartLayer convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer layer) {
        if (layer == null) {
            return null;
        }
        VBOChartLayer convertedLayer = new VBOChartLayer();
        convertedLayer.m_iType = layer.m_iType;
        convertedLayer.m_bTransparent = layer.m_bTransparent;
        convertedLayer.m_bShow3D = layer.m_bShow3D;
        // Same delegation as above, in the core-to-CORBA direction.
        convertedLayer.m_ChartItems = VBOChartItemConvertor.convert(layer.m_ChartItems);
        return convertedLayer;
    }
    
    /**
     * A null array yields a length-0 array while a null slot stays null, so {l, null} becomes
     * {convert(l), null}. VBOChartLayerListHolderConvertor relies on this for holder values.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[] convert(VBOChartLayer[] layerArray) {
        if (layerArray == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[] convertedLayerArray = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[layerArray.length];
        for (int i = 0; i < layerArray.length; i++) {
            convertedLayerArray[i] = convert(layerArray[i]);
        }
        return convertedLayerArray;
    }
    
    /**
     * A null row becomes an empty row, because each row is passed to the one-level overload.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[][] convert(VBOChartLayer[][] layerArray2) {
        if (layerArray2 == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[][] convertedLayer2Array = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[layerArray2.length][];
        for (int i = 0; i < layerArray2.length; i++) {
                convertedLayer2Array[i] = convert(layerArray2[i]);
        }
        return convertedLayer2Array;
    }
    
    /**
     * Core-to-CORBA counterpart of the one-level array overload, with the same null handling.
     */
    public static VBOChartLayer[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[] layerArray) {
        if (layerArray == null) {
            return new VBOChartLayer[0];
        }
        VBOChartLayer[] convertedLayerArray = new VBOChartLayer[layerArray.length];
        for (int i = 0; i < layerArray.length; i++) {
            convertedLayerArray[i] = convert(layerArray[i]);
        }
        return convertedLayerArray;
    }

    /**
     * Same row-by-row mapping; a null input gives a length-0 outer array.
     */
    public static VBOChartLayer[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[][] layerArray2) {
        if (layerArray2 == null) {
            return new VBOChartLayer[0][];
        }
        VBOChartLayer[][] convertedLayerArray2 = new VBOChartLayer[layerArray2.length][];
        for (int i = 0; i < layerArray2.length; i++) {
            convertedLayerArray2[i] = convert(layerArray2[i]);
        }
        return convertedLayerArray2;
    }    
    
}
