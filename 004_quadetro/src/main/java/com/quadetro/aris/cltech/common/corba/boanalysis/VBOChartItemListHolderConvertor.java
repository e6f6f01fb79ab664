/*
 * Converts holders of chart item lists between the CORBA classes in this package and the
 * same-named core classes, in both directions. It handles single holders, arrays of holders and
 * two-level arrays. Each single-holder conversion builds a fresh holder and passes its value to
 * VBOChartItemConvertor, so the rules for the items themselves live there. Array overloads call
 * the single-holder overload for each slot, and two-level overloads call the array overloads for
 * each row. As a result a null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertor for : VBOChartItemListHolder (CORBA &lt;-&gt; core)
 * 
 *  ITEM LIST
 *
 *
 */
public class VBOChartItemListHolderConvertor {

    /**
     * Converts from CORBA to core. A null holder yields null rather than an empty holder, so a
     * missing holder stays missing after conversion.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder convert(VBOChartItemListHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder convertedHolder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder();
        convertedHolder.value = VBOChartItemConvertor.convert(holder.value);
        return convertedHolder;
    }
        
    /**
     * Mirror of the method above. Here the unqualified type is the CORBA class in this package and
     * the qualified one is the core class.
     */
    public static VBOChartItemListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder holder) {
        if (holder == null) {
            return null;
        }
        VBOChartItemListHolder convertedHolder = new VBOChartItemListHolder();
        convertedHolder.value = VBOChartItemConvertor.convert(holder.value);
        return convertedHolder;
    }
    /**
     * A null array yields a length-0 array, but a null slot stays null in the result; for example
     * {h, null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[] convert(VBOChartItemListHolder[] holderArray) {
        if (holderArray == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[] convertedHolderArray = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[holderArray.length];
        for (int i = 0; i < holderArray.length; i++) {
            convertedHolderArray[i] = convert(holderArray[i]);
        }
        return convertedHolderArray;
    }
    
    /**
     * Each row goes through the one-level overload, so a null row turns into an empty row: {null,
     * {h}} becomes {{}, {convert(h)}}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[][] convert(VBOChartItemListHolder[][] holderArray2) {
        if (holderArray2 == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[][] convertedHolderArray2 = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[holderArray2.length][];
        for (int i = 0; i < holderArray2.length; i++) {
                convertedHolderArray2[i] = convert(holderArray2[i]);
        }
        return convertedHolderArray2;
    }
    
    /**
     * Same slot-by-slot mapping as the CORBA-to-core array overload, in the core-to-CORBA
     * direction.
     */
    public static VBOChartItemListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[] holderArray) {
        if (holderArray == null) {
            return new VBOChartItemListHolder[0];
        }
        VBOChartItemListHolder[] convertedHolderArray = new VBOChartItemListHolder[holderArray.length];
        for (int i = 0; i < holderArray.length; i++) {
            convertedHolderArray[i] = convert(holderArray[i]);
        }
        return convertedHolderArray;
    }

    /**
     * A null row again becomes a length-0 row, not null.
     */
    public static VBOChartItemListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[][] holderArray2) {
        if (holderArray2 == null) {
            return new VBOChartItemListHolder[0][];
        }
        VBOChartItemListHolder[][] convertedHolderArray2 = new VBOChartItemListHolder[holderArray2.length][];
        for (int i = 0; i < holderArray2.length; i++) {
            convertedHolderArray2[i] = convert(holderArray2[i]);
        }
        return convertedHolderArray2;
    }

}
