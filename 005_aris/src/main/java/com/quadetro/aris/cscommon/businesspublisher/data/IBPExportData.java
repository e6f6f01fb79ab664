package com.quadetro.aris.cscommon.businesspublisher.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicOptions;

/**
 * Describes the data required to define and perform a BusinessPublisher export
 */
public interface IBPExportData
{
    /**
     * Exports are looked up by this name, for example through IBPExportDataProvider.getExportNode,
     * so it should stay unique.
     */
    public String getExportName();
    public void setExportName(String exportName);
    
    /**
     * The description is free text and is not used to identify the export.
     */
    public String getExportDescription();
    public void setExportDescription(String exportDescription);  
    
    /**
     * The export timestamp is a long, the same type as in IBPDatabaseExportInfo.getExportDT.
     */
    public long getExportDT();
    public void setExportDT(long exportDT);
    
    /**
     * Returns the addressinfomrations for the business publisher webapplication place
     * on the javaapplicationserver 
     */
    public IBPWebAppServerInfo getWebAppServerInfo();
    
    /**
     * Sets the addressinfomrations for the business publisher webapplication place 
     * on the javaapplicationserver
     *  
     * @param srvInfo
     */
    public void setWebAppServerInfo(IBPWebAppServerInfo srvInfo);
    
    /**
     * ASN is a plain int; this interface gives it no default and no range.
     */
    public int getASN();
    public void setASN(int asn);
    
    /**
     * The associated export is held as a name string, not as an IDbExportNode or a numeric id.
     */
    public String getAssociatedExport();
    public void setAssociatedExport(String exportname);
    
    
    /**
     * The profile holds the display settings, such as print scale, scale values, sorting, link
     * list and document copying.
     */
    public IBPProfileData getProfileData();
    public void setProfileData(IBPProfileData profileData); 

    /**
     * Returns the external representation of the chosen template
     */
    public String getSelectedTemplateAsString();
    
    /**
     * Returns the corresponding IGUID
     * 
     * @return IGUID
     */
    public IGUID getSelectedTemplate();

    /**
     * Sets the selected template
     * @param templateAsString
     */
    public void setSelectedTemplateAsString(String templateAsString);
    
    /**
     * Sets the selected template
     * @param template
     */    
    public void setSelectedTemplate(IGUID template);


    /**
     * Returns the selected language packages 
     */
    public IBPLanguagePackageData[] getSelectedLanguagePackages();
    
    
    /**
     * Sets the selected language packages
     * @param languagepackage  
     */
    public void setSelectedLanguagePackages(IBPLanguagePackageData[] languagepackage);
    
    /**
     * The default language is an int id, kept apart from the array of selected language packages.
     */
    public int getDefaultLanguageId();
    
    public void setDefaultLanguageId(int defaultLangId);
    

    
    /**
     * Returns the external representation of the selected evaluationfilter
     * @return String
     */
    public String getSelectedEvalFilterAsString();        
    
    /**
     * Returns the corresponding IGUID
     * 
     * @return IGUID
     */
    public IGUID getSelectedEvalFilter();

    /**
     * Sets the selected evaluationfilter
     * @param evalFilterAsString
     */
    public void setSelectedEvalFilterAsString(String evalFilterAsString);
    
    /**
     * Sets the selected evaluationfilter
     * @param evalFilter
     */    
    public void setSelectedEvalFilter(IGUID evalFilter);    
    
    /**
     * Returns a array containg all allowed objecttypes
     * 
     * @return int[]
     */
    public int[] getAllowedObjectTypes();
    
    /**
     * Sets a array containing all allowed objecttypes
     * 
     * @param allowedObjectTypes 
     */
    public void setAllowedObjectTypes(int[] allowedObjectTypes);    


    /**
     * Returns the selected layout
     * 
     * @return String
     */
    public String getSelectedLayout();
    
    /**
     * Sets the selected layout
     * 
     * @param selectedLayout  
     */
    public void setSelectedLayout(String selectedLayout);      
    
    
    /**
     * Returns all selected selectedMethodFilters 
     */
    public String[] getSelectedMethodFiltersAsString();
    
    /**
     * Returns all selected selectedMethodFilters 
     */    
    public IGUID[] getSelectedMethodFilters();
    
    /**
     * Sets all selected methodfilter
     * @param selectedmethodFilters
     */
    public void setSelectedMethodFiltersAsStringArray(String[] selectedmethodFilters);

    /**
     * Sets all selected methodfilter
     * @param selectedmethodFilters
     */
    public void setSelectedMethodFilters(IGUID[] selectedmethodFilters);    
    
    /**
     * Returns the parmaeters of the current graphic export for image generation
     * @return AGraphicOptions
     */
    AGraphicOptions getGraphicOptions();
    
    /**
     * Sets the graphic options for the current export
     * 
     * @param selectedGraphicOptions
     */
    void setGraphicOptions(AGraphicOptions selectedGraphicOptions);

    /**
     * Sets the imageoutputflags for the current export
     * 
     * @param imageOutputFlags
     */
    void setGraphicFlags(int imageOutputFlags);    
    
    /**
     * Creates a new instance of the IBPLanguagePackageData
     */
    IBPLanguagePackageData createIBPLanguagePackageDataInstance();
    
    
    /**
     * Creates a new instance of the IBPWebAppServerInfo 
     * @param webAppInfo
     */
    IBPWebAppServerInfo createIBPWebAppServerInfoInstance(String webAppInfo);
}
