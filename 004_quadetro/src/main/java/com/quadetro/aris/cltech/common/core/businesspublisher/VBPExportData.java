/*
 * Holds the full settings of one export as public fields: name and description, a long m_ExportDT,
 * the target server, a profile, a template, language packages with a default language id, filters,
 * allowed object types, a layout, graphic options and an associated export name. An instance is
 * filled either field by field after the no-argument constructor or all at once by the full
 * constructor, and it travels by Java serialization.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportData implements Serializable, ICLObject
{
    /**
     * Fixed serialization version; changing it stops instances serialized under the old value from
     * being read back as this class.
     */
    static final long serialVersionUID = 9084731870176850816L;
    public String m_sExportName;
    public String m_sExportDescription;
    public long m_ExportDT;
    public VBPWebAppServerInfo m_WebAppServerInfo;
    public VBPProfileData m_ProfileData;
    public VGUID m_SelectedTemplate;
    public VBPLanguagePackageData m_SelectedLanguagePackages[];
    public int m_DefaultLanguageId;
    public VGUID m_SelectedEvalFilter;
    public int m_AllowedObjectTypes[];
    public String m_sSelectedLayout;
    public VGUID m_SelectedMethodFilters[];
    public VGraphicOptions m_graphicOptions;
    public int m_ASN;
    public String m_AssociatedExport;

    public VBPExportData()
    {
    }

    /**
     * Stores each argument as given, so the three arrays are shared with the caller rather than
     * copied, and any reference argument may be null.
     */
    public VBPExportData(String sExportName, String sExportDescription, long exportDT, VBPWebAppServerInfo webAppServerInfo, VBPProfileData profileData, VGUID selectedTemplate, VBPLanguagePackageData selectedLanguagePackages[], int defaultLanguageId, VGUID selectedEvalFilter, 
            int allowedObjectTypes[], String sSelectedLayout, VGUID selectedMethodFilters[], VGraphicOptions graphicOptions, int ASN, String associatedExport)
    {
        m_sExportName = sExportName;
        m_sExportDescription = sExportDescription;
        m_ExportDT = exportDT;
        m_WebAppServerInfo = webAppServerInfo;
        m_ProfileData = profileData;
        m_SelectedTemplate = selectedTemplate;
        m_SelectedLanguagePackages = selectedLanguagePackages;
        m_DefaultLanguageId = defaultLanguageId;
        m_SelectedEvalFilter = selectedEvalFilter;
        m_AllowedObjectTypes = allowedObjectTypes;
        m_sSelectedLayout = sSelectedLayout;
        m_SelectedMethodFilters = selectedMethodFilters;
        m_graphicOptions = graphicOptions;
        m_ASN = ASN;
        m_AssociatedExport = associatedExport;
    }

    /**
     * Returns a constant identifier naming this structure at version 1.0.
     */
    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPExportData:1.0";
    }
}
