/*
 * Converts layer-list holders between the CORBA classes in this package and the same-named core
 * classes, in both directions. It handles single holders, arrays and two-level arrays. A holder's
 * layer array is converted through the array overloads of VBOChartLayerConvertor. Those overloads
 * turn a null value into a length-0 array, so a converted holder never carries a null list. Array
 * overloads call the single-holder overload per slot, and two-level overloads call the array
 * overloads per row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertor for : VBOChartLayerListHolder (CORBA &lt;-&gt; core)
 * 
 *  LAYER LIST
 *
 *
 */
public class VBOChartLayerListHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null comes back holding an empty array,
     * and {l} comes back holding {convert(l)}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder convert(VBOChartLayerListHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder convertedholder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder();
        convertedholder.value = VBOChartLayerConvertor.convert(holder.value);
        return convertedholder;
    }
        
    /**
     * Mirror of the method above; the null value again becomes a length-0 CORBA array.
     */
    public static VBOChartLayerListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder holder) {
        if (holder == null) {
            return null;
        }
        VBOChartLayerListHolder convertedholder = new VBOChartLayerListHolder();
        convertedholder.value = VBOChartLayerConvertor.convert(holder.value);
        return convertedholder;
    }

    /**
     * A null array yields a length-0 array, while null slots stay null in the result.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[] convert(VBOChartLayerListHolder[] holderArray) {
        if (holderArray == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[] convertedholderArray = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[holderArray.length];
        for (int i = 0; i < holderArray.length; i++) {
            convertedholderArray[i] = convert(holderArray[i]);
        }
        return convertedholderArray;
    }
    
    /**
     * Each row goes through the one-level overload, so a null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[][] convert(VBOChartLayerListHolder[][] holderArray2) {
        if (holderArray2 == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[][] convertedholderArray2 = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[holderArray2.length][];
        for (int i = 0; i < holderArray2.length; i++) {
                convertedholderArray2[i] = convert(holderArray2[i]);
        }
        return convertedholderArray2;
    }
    
    /**
     * Same per-slot mapping, from core holders to CORBA holders.
     */
    public static VBOChartLayerListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[] holderArray) {
        if (holderArray == null) {
            return new VBOChartLayerListHolder[0];
        }
        VBOChartLayerListHolder[] convertedholderArray = new VBOChartLayerListHolder[holderArray.length];
        for (int i = 0; i < holderArray.length; i++) {
            convertedholderArray[i] = convert(holderArray[i]);
        }
        return convertedholderArray;
    }

    /**
     * A null outer array gives a length-0 result, and null rows become empty rows.
     */
    public static VBOChartLayerListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[][] holderArray2) {
        if (holderArray2 == null) {
            return new VBOChartLayerListHolder[0][];
        }
        VBOChartLayerListHolder[][] convertedholderArray2 = new VBOChartLayerListHolder[holderArray2.length][];
        for (int i = 0; i < holderArray2.length; i++) {
            convertedholderArray2[i] = convert(holderArray2[i]);
        }
        return convertedholderArray2;
    }

}
