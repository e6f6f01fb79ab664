/*
 * Translates VBPExportData between the corba and core packages in both directions, for single
 * structs, arrays and two-dimensional arrays. The single-struct overloads build a new struct and
 * fill all fifteen fields. Strings and primitives are assigned directly, nested structs and GUID
 * values go through their own convertors, and the array overloads loop over the narrower
 * overloads. Both directions list the fields in the same order, so a new field must be added to
 * both single-struct methods or it stays at its default.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsConvertor;

public class VBPExportDataConvertor {
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData corbaTarget) {
        // A null input gives a null output, which keeps null slots in one-dimensional arrays as
        // null.
        if (corbaTarget == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData();
        target.m_sExportName = corbaTarget.m_sExportName;
        target.m_sExportDescription = corbaTarget.m_sExportDescription;
        target.m_ExportDT = corbaTarget.m_ExportDT;
        target.m_WebAppServerInfo = VBPWebAppServerInfoConvertor.convert(corbaTarget.m_WebAppServerInfo);
        target.m_ProfileData = VBPProfileDataConvertor.convert(corbaTarget.m_ProfileData);
        // m_SelectedTemplate and m_SelectedEvalFilter are single GUIDs, while
        // m_SelectedMethodFilters is an array, so the same VGUIDConvertor.convert name resolves to
        // different overloads for them.
        target.m_SelectedTemplate = VGUIDConvertor.convert(corbaTarget.m_SelectedTemplate);
        target.m_SelectedLanguagePackages = VBPLanguagePackageDataConvertor.convert(corbaTarget.m_SelectedLanguagePackages);
        target.m_DefaultLanguageId = corbaTarget.m_DefaultLanguageId;
        target.m_SelectedEvalFilter = VGUIDConvertor.convert(corbaTarget.m_SelectedEvalFilter);
        // This int array is assigned, not converted or copied. The corba and core structs
        // therefore share one array, and a change to an element made through either is seen by
        // both; a null also stays null here instead of becoming empty.
        target.m_AllowedObjectTypes = corbaTarget.m_AllowedObjectTypes;
        target.m_sSelectedLayout = corbaTarget.m_sSelectedLayout;
        target.m_SelectedMethodFilters = VGUIDConvertor.convert(corbaTarget.m_SelectedMethodFilters);
        target.m_graphicOptions = VGraphicOptionsConvertor.convert(corbaTarget.m_graphicOptions);
        target.m_ASN = corbaTarget.m_ASN;
        target.m_AssociatedExport = corbaTarget.m_AssociatedExport;
        return target;
    }

    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData target) {
        if (target == null) {
            return null;
        }
        // A fresh corba struct is created, so any field not set below keeps its constructor
        // default of null or 0.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData();
        corbaTarget.m_sExportName = target.m_sExportName;
        corbaTarget.m_sExportDescription = target.m_sExportDescription;
        corbaTarget.m_ExportDT = target.m_ExportDT;
        corbaTarget.m_WebAppServerInfo = VBPWebAppServerInfoConvertor.convert(target.m_WebAppServerInfo);
        corbaTarget.m_ProfileData = VBPProfileDataConvertor.convert(target.m_ProfileData);
        corbaTarget.m_SelectedTemplate = VGUIDConvertor.convert(target.m_SelectedTemplate);
        corbaTarget.m_SelectedLanguagePackages = VBPLanguagePackageDataConvertor.convert(target.m_SelectedLanguagePackages);
        corbaTarget.m_DefaultLanguageId = target.m_DefaultLanguageId;
        corbaTarget.m_SelectedEvalFilter = VGUIDConvertor.convert(target.m_SelectedEvalFilter);
        // The array is shared by reference in this direction too, as in the corba-to-core method.
        corbaTarget.m_AllowedObjectTypes = target.m_AllowedObjectTypes;
        corbaTarget.m_sSelectedLayout = target.m_sSelectedLayout;
        corbaTarget.m_SelectedMethodFilters = VGUIDConvertor.convert(target.m_SelectedMethodFilters);
        corbaTarget.m_graphicOptions = VGraphicOptionsConvertor.convert(target.m_graphicOptions);
        corbaTarget.m_ASN = target.m_ASN;
        corbaTarget.m_AssociatedExport = target.m_AssociatedExport;
        return corbaTarget;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[] convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[] corbaTarget) {
        // A null input array becomes an empty array rather than null.
        if (corbaTarget == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[] target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[corbaTarget.length];
        for (int i = 0; i < corbaTarget.length; i++) {
            target[i] = convert(corbaTarget[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[][] convert(
            com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[][] corbaTarget) {
        // Rows are converted by the one-dimensional overload, so a null row becomes an empty row.
        // For example, the input {null, {d}} yields rows of length 0 and 1.
        if (corbaTarget == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[][] target = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[corbaTarget.length][];
        for (int i = 0; i < corbaTarget.length; i++) {
            target[i] = convert(corbaTarget[i]);
        }
        return target;
    }

    /**
     * Core-to-corba array conversion follows the same rules: a null array becomes an empty array,
     * and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[] target) {
        if (target == null) {
            return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[0];
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[] corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[target.length];
        for (int i = 0; i < target.length; i++) {
            corbaTarget[i] = convert(target[i]);
        }
        return corbaTarget;
    }

    /**
     * Null rows again become empty rows, matching the corba-to-core two-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData[][] target) {
        if (target == null) {
            return new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[0][];
        }
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[][] corbaTarget = new com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData[target.length][];
        for (int i = 0; i < target.length; i++) {
            corbaTarget[i] = convert(target[i]);
        }
        return corbaTarget;
    }
}
