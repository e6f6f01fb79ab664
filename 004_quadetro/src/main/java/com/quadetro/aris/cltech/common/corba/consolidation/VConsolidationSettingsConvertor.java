/*
 * Converts VConsolidationSettings between this CORBA package and the core consolidation package,
 * in both directions, as single objects, arrays and two-level arrays. The single-object overloads
 * create a new target and copy it field by field. The two object-id fields go through
 * VSOIDConvertor, while the two flags and the handling code are copied as plain values. Arrays are
 * converted element by element through the single overload, and matrices row by row through the
 * array overload. A null object maps to null; a null array or matrix maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Converts between the corba and the core representation of the same class.
 */
public class VConsolidationSettingsConvertor
{
// Hier werden alle Objekte zwischen den gleichnamigen Klassen
// zweier IDL-Implementierungen konvertiert.

	//PPCC Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings convert(VConsolidationSettings source)
    {
        // A null settings object is returned as null, with no target built.
        if ( source == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings();
            // VSOIDConvertor's single overload converts the master id and its array overload
            // converts the slave ids; the overload is chosen by the field's static type, so
            // changing a field's type in either class changes which conversion runs.
            target.m_MasterOID = VSOIDConvertor.convert(source.m_MasterOID);
            target.m_SlaveOIDs = VSOIDConvertor.convert(source.m_SlaveOIDs);
            target.m_bMergeAttributes = source.m_bMergeAttributes;
            target.m_bConsolidateMultipleCxns = source.m_bConsolidateMultipleCxns;
            // The handling code is copied as a raw int with no mapping, so both packages must give
            // the same meaning to each value.
            target.m_nRedundantObjDefHandling = source.m_nRedundantObjDefHandling;
            return target;
        } // else
    }// convert


	//CCPP Convertor
    public static VConsolidationSettings convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings source)
    {
        if ( source == null) {
            return null;
        } else {
            VConsolidationSettings target = new VConsolidationSettings();
            // This direction mirrors the one above field by field. A field added to
            // VConsolidationSettings must be copied in both methods, or after conversion it
            // silently keeps its default of null, false or 0.
            target.m_MasterOID = VSOIDConvertor.convert(source.m_MasterOID);
            target.m_SlaveOIDs = VSOIDConvertor.convert(source.m_SlaveOIDs);
            target.m_bMergeAttributes = source.m_bMergeAttributes;
            target.m_bConsolidateMultipleCxns = source.m_bConsolidateMultipleCxns;
            target.m_nRedundantObjDefHandling = source.m_nRedundantObjDefHandling;
            return target;
        } // else
    }// convert


	//PPCCArray Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[] convert(VConsolidationSettings[] source)
    {
        if ( source == null) {
            // A null array becomes a zero-length array rather than null.
            return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[0];
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[] target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[source.length];
            for(int i = 0; i< source.length; ++i) {
                // A null element maps to null through the single overload, so indices and length
                // are kept.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert



	//PPCCMatrix Convertor
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[][] convert(VConsolidationSettings[][] source)
    {
        if ( source == null) {
            return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[0][];
        } else {
            com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[][] target = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[source.length][];
            for(int i = 0; i< source.length; ++i) {
                // Each row is converted by the array overload, so a null row turns into an empty
                // row: {{s}, null} becomes {{s'}, {}}.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert


	//CCPPArray Convertor
    public static VConsolidationSettings[] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[] source)
    {
        if ( source == null) {
            return new VConsolidationSettings[0];
        } else {
            VConsolidationSettings[] target = new VConsolidationSettings[source.length];
            for(int i = 0; i< source.length; ++i) {
                // Null entries stay null at the same index in this direction as well.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert



	//CCPPMatrix Convertor
    public static VConsolidationSettings[][] convert(com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[][] source)
    {
        if ( source == null) {
            return new VConsolidationSettings[0][];
        } else {
            VConsolidationSettings[][] target = new VConsolidationSettings[source.length][];
            for(int i = 0; i< source.length; ++i) {
                // Each row keeps its own length, and a null row becomes a zero-length row.
                target[i] = convert(source[i]);
            }
            return target;
        } // else
    }// convert


}
