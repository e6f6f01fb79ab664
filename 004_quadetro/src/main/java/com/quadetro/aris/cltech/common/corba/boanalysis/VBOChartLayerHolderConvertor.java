/*
 * Converts chart layer holders between the CORBA classes in this package and the same-named core
 * classes, in both directions. It handles single holders, arrays and two-level arrays. Each single
 * conversion creates a new holder and converts its layer through VBOChartLayerConvertor. A holder
 * whose value is null therefore yields a holder whose value is null. Array overloads call the
 * single-holder overload per slot, and two-level overloads call the array overloads per row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Holder Convertor for : com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer
 * 
 *
 *  LAYER
 *
 *
 */
public class VBOChartLayerHolderConvertor {

    /**
     * A null holder maps to null. A non-null holder always yields a new holder, even when its
     * value is null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder convert(VBOChartLayerHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder convertedHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder();
        convertedHolder.value = VBOChartLayerConvertor.convert(holder.value);
        return convertedHolder;
    }
        
    /**
     * Core-to-CORBA mirror; the unqualified holder type is the CORBA one from this package.
     */
    public static VBOChartLayerHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder holder) {
        if (holder == null) {
            return null;
        }
        VBOChartLayerHolder convertedHolder = new VBOChartLayerHolder();
        convertedHolder.value = VBOChartLayerConvertor.convert(holder.value);
        return convertedHolder;
    }
    /**
     * A null array yields a length-0 array, while null slots stay null: {h, null} becomes
     * {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[] convert(VBOChartLayerHolder[] holderArray) {
        if (holderArray == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[] convertedHolderArray = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[holderArray.length];
        for (int i = 0; i < holderArray.length; i++) {
            convertedHolderArray[i] = convert(holderArray[i]);
        }
        return convertedHolderArray;
    }
    
    /**
     * Rows are converted through the one-level overload, so a null row ends up as an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[][] convert(VBOChartLayerHolder[][] holderArray2) {
        if (holderArray2 == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[][] convertedHolderArray2 = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[holderArray2.length][];
        for (int i = 0; i < holderArray2.length; i++) {
                convertedHolderArray2[i] = convert(holderArray2[i]);
        }
        return convertedHolderArray2;
    }
    
    /**
     * Same per-slot mapping in the core-to-CORBA direction.
     */
    public static VBOChartLayerHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[] holderArray) {
        if (holderArray == null) {
            return new VBOChartLayerHolder[0];
        }
        VBOChartLayerHolder[] convertedHolderArray = new VBOChartLayerHolder[holderArray.length];
        for (int i = 0; i < holderArray.length; i++) {
            convertedHolderArray[i] = convert(holderArray[i]);
        }
        return convertedHolderArray;
    }

    /**
     * A null outer array gives a length-0 result, and a null row gives an empty row.
     */
    public static VBOChartLayerHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[][] holderArray2) {
        if (holderArray2 == null) {
            return new VBOChartLayerHolder[0][];
        }
        VBOChartLayerHolder[][] convertedHolderArray2 = new VBOChartLayerHolder[holderArray2.length][];
        for (int i = 0; i < holderArray2.length; i++) {
            convertedHolderArray2[i] = convert(holderArray2[i]);
        }
        return convertedHolderArray2;
    }    

}
