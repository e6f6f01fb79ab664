package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.graphicsprovider.VGraphicOptions;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPExportData implements Serializable, ITLObject {
    static final long serialVersionUID = 3101076797489690608L;
    public String m_sExportName;
    public String m_sExportDescription;
    public long m_ExportDT;
    public VBPWebAppServerInfo m_WebAppServerInfo;
    public VBPProfileData m_ProfileData;
    public VGUID m_SelectedTemplate;
    public VBPLanguagePackageData[] m_SelectedLanguagePackages;
    public int m_DefaultLanguageId;
    public VGUID m_SelectedEvalFilter;
    public int[] m_AllowedObjectTypes;
    public String m_sSelectedLayout;
    public VGUID[] m_SelectedMethodFilters;
    public VGraphicOptions m_graphicOptions;
    public int m_ASN;
    public String m_AssociatedExport;
    
    public VBPExportData () {
    }
    
    public VBPExportData (String m_sExportName, String m_sExportDescription, long m_ExportDT, VBPWebAppServerInfo m_WebAppServerInfo, VBPProfileData m_ProfileData, VGUID m_SelectedTemplate, VBPLanguagePackageData[] m_SelectedLanguagePackages, int m_DefaultLanguageId, VGUID m_SelectedEvalFilter, int[] m_AllowedObjectTypes, String m_sSelectedLayout, VGUID[] m_SelectedMethodFilters, VGraphicOptions m_graphicOptions, int m_ASN, String m_AssociatedExport) {
        this.m_sExportName = m_sExportName;
        this.m_sExportDescription = m_sExportDescription;
        this.m_ExportDT = m_ExportDT;
        this.m_WebAppServerInfo = m_WebAppServerInfo;
        this.m_ProfileData = m_ProfileData;
        this.m_SelectedTemplate = m_SelectedTemplate;
        this.m_SelectedLanguagePackages = m_SelectedLanguagePackages;
        this.m_DefaultLanguageId = m_DefaultLanguageId;
        this.m_SelectedEvalFilter = m_SelectedEvalFilter;
        this.m_AllowedObjectTypes = m_AllowedObjectTypes;
        this.m_sSelectedLayout = m_sSelectedLayout;
        this.m_SelectedMethodFilters = m_SelectedMethodFilters;
        this.m_graphicOptions = m_graphicOptions;
        this.m_ASN = m_ASN;
        this.m_AssociatedExport = m_AssociatedExport;
    }
}
