/*
 * Copies VConsolidationResultHolder objects between this CORBA package and the core consolidation
 * package, in both directions, as single holders, arrays and two-level arrays. Each single-holder
 * overload builds a fresh holder and gets its value from VConsolidationResultConvertor. Each array
 * overload calls the single overload once per element, and each matrix overload calls the array
 * overload once per row. A null holder maps to null, while a null array or matrix maps to an empty
 * one, so the collection forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * Converts between the corba and the core representation of the same class.
 */
public class VConsolidationResultHolderConvertor
{
// Hier werden alle Objekte zwischen den gleichnamigen Klassen
// zweier IDL-Implementierungen konvertiert.

	//PPCC Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder convert(VConsolidationResultHolder source)
    {
        // A null holder is passed on as null rather than replaced by an empty holder.
        if ( source == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder();
            // The target is a new holder of the other package's type; only its value is converted,
            // and the source holder is left unchanged.
            target.value = VConsolidationResultConvertor.convert(source.value);
            return target;
        } // else
    }// convert


	//CCPP Convertor
    public static VConsolidationResultHolder convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder source)
    {
        if ( source == null) {
            return null;
        } else {
            VConsolidationResultHolder target = new VConsolidationResultHolder();
            target.value = VConsolidationResultConvertor.convert(source.value);
            return target;
        } // else
    }// convert


	//PPCCArray Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[] convert(VConsolidationResultHolder[] source)
    {
        if ( source == null) {
            // A null array becomes a zero-length array, not null, so code downstream should test
            // the length rather than test for null.
            return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[] target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[source.length];
            for(int i = 0; i< source.length; ++i) {
                // A null element goes through the single overload and comes back null, so the
                // result has the same length and the same positions as the input.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert



	//PPCCMatrix Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[][] convert(VConsolidationResultHolder[][] source)
    {
        if ( source == null) {
            return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[][] target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[source.length][];
            for(int i = 0; i< source.length; ++i) {
                // Each row goes through the array overload, so a null row becomes an empty row:
                // {{a}, null} turns into {{a'}, {}}. Each row keeps its own length, so ragged
                // input stays ragged.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert


	//CCPPArray Convertor
    public static VConsolidationResultHolder[] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[] source)
    {
        if ( source == null) {
            return new VConsolidationResultHolder[0];
        } else {
            VConsolidationResultHolder[] target = new VConsolidationResultHolder[source.length];
            for(int i = 0; i< source.length; ++i) {
                // The rule is the same in this direction: a null entry stays null at the same
                // index.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert



	//CCPPMatrix Convertor
    public static VConsolidationResultHolder[][] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResultHolder[][] source)
    {
        if ( source == null) {
            return new VConsolidationResultHolder[0][];
        } else {
            VConsolidationResultHolder[][] target = new VConsolidationResultHolder[source.length][];
            for(int i = 0; i< source.length; ++i) {
                // A null row again becomes a zero-length row, because the array overload handles
                // it.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert


}
