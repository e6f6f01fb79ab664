/*
 * Copies VConsolidationSettingsHolder objects between this CORBA package and the core
 * consolidation package, in both directions, as single holders, arrays and two-level arrays. A
 * single holder is rebuilt as a new holder of the other type, and its value is converted by
 * VConsolidationSettingsConvertor. The array forms loop over the single form, and the matrix forms
 * loop over the array form. A null holder stays null, but a null array or matrix comes back empty.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * Converts between the corba and the core representation of the same class.
 */
public class VConsolidationSettingsHolderConvertor
{
// Hier werden alle Objekte zwischen den gleichnamigen Klassen
// zweier IDL-Implementierungen konvertiert.

	//PPCC Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder convert(VConsolidationSettingsHolder source)
    {
        // A missing holder is passed through as null.
        if ( source == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder();
            // The new holder's value comes from VConsolidationSettingsConvertor, so holder
            // conversion follows every field rule of that class.
            target.value = VConsolidationSettingsConvertor.convert(source.value);
            return target;
        } // else
    }// convert


	//CCPP Convertor
    public static VConsolidationSettingsHolder convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder source)
    {
        if ( source == null) {
            return null;
        } else {
            // The reverse direction also builds a fresh holder and never reuses the source object.
            VConsolidationSettingsHolder target = new VConsolidationSettingsHolder();
            target.value = VConsolidationSettingsConvertor.convert(source.value);
            return target;
        } // else
    }// convert


	//PPCCArray Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[] convert(VConsolidationSettingsHolder[] source)
    {
        if ( source == null) {
            // A null array yields a zero-length array, so the caller can iterate over the result
            // without a null check.
            return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[] target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[source.length];
            for(int i = 0; i< source.length; ++i) {
                // A null holder in the array stays null at the same position.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert



	//PPCCMatrix Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[][] convert(VConsolidationSettingsHolder[][] source)
    {
        if ( source == null) {
            return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[][] target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[source.length][];
            for(int i = 0; i< source.length; ++i) {
                // Each row is handled by the array overload: a null row becomes an empty row, and
                // the other rows keep their own lengths.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert


	//CCPPArray Convertor
    public static VConsolidationSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[] source)
    {
        if ( source == null) {
            // A null array again yields an empty array, not null.
            return new VConsolidationSettingsHolder[0];
        } else {
            VConsolidationSettingsHolder[] target = new VConsolidationSettingsHolder[source.length];
            for(int i = 0; i< source.length; ++i) {
                // A null holder maps to null at the same index.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert



	//CCPPMatrix Convertor
    public static VConsolidationSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettingsHolder[][] source)
    {
        if ( source == null) {
            return new VConsolidationSettingsHolder[0][];
        } else {
            VConsolidationSettingsHolder[][] target = new VConsolidationSettingsHolder[source.length][];
            for(int i = 0; i< source.length; ++i) {
                // A row that is null in the source comes back as a zero-length row, for example
                // {{h}, null} becomes {{h'}, {}}.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert


}
