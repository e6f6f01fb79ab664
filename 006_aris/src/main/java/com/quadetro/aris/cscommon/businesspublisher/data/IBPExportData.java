package com.quadetro.aris.cscommon.businesspublisher.data;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicOptions;

/**
 * Holds data for an export.
 */
public interface IBPExportData
{
  /**
   * Gets the name of the export.
   * 
   * @return The name of the export.
   */
  String getExportName();

  /**
   * Sets the name of the export.
   * 
   * @param name The name of the export.
   * 
   * @see #getExportName()
   */
  void setExportName(String name);

  /**
   * Gets the description of this export.
   * 
   * @return The description.
   */
  String getExportDescription();

  /**
   * Sets the description of this export.
   * 
   * @param description The description.
   * 
   * @see #getExportDescription()
   */
  void setExportDescription(String description);

  /**
   * Gets the date and time of this export (use <code>java.util.Date</code> locale in getter.)
   * 
   * @return The date and time of the export, retrieved with {@link System#currentTimeMillis()}.
   * @see #getWebAppServerInfo()
   * @see #setExportDT(long)
   */
  long getExportDT();

  /**
   * Sets the date and time of this export.
   * 
   * @param exportDT The date and time of the export, retrieved with {@link System#currentTimeMillis()}.
   * @see #getExportDT()
   */
  void setExportDT(long exportDT);

  /**
   * Gets the web application server information used for this export.
   * 
   * @return The web application server information.
   * @see #getExportDT()
   */
  IBPWebAppServerInfo getWebAppServerInfo();

  /**
   * Sets the web application server information used for this export.
   * 
   * @param webAppServerInfo The web application server information.
   * @see #getExportDT()
   */
  void setWebAppServerInfo(IBPWebAppServerInfo webAppServerInfo);

  /**
   * Gets the ASN used for the export.
   * 
   * @return The ASN.
   */
  int getASN();

  /**
   * Sets the ASN for this export.
   * 
   * @param asn The ASN.
   * @see #getASN()
   */
  void setASN(int asn);

  /**
   * Gets the name of the export this export is associated with.
   * 
   * @return The name of the associated export.
   */
  String getAssociatedExport();

  /**
   * Sets the name of the export this export is associated with.
   * 
   * @param associatedExport The name of the associated export.
   * @see #getAssociatedExport()
   */
  void setAssociatedExport(String associatedExport);

  /**
   * Gets the {@link IBPProfileData} associated with this export.
   * 
   * @return The {@link IBPProfileData}.
   */
  IBPProfileData getProfileData();

  /**
   * Sets the {@link IBPProfileData} for this export.
   * 
   * @param profileData The {@link IBPProfileData} to set for this export.
   * @see #getProfileData()
   */
  void setProfileData(IBPProfileData profileData);

  /**
   * Gets the selected template as string which is a keyref in the {@link #getProfileData()}.
   * 
   * @return The keyref ID.
   */
  String getSelectedTemplateAsString();

  /**
   * Gets the selected template as {@link IGUID} which is a keyref in the {@link #getProfileData()}.
   * 
   * @return The keyref ID.
   */
  IGUID getSelectedTemplate();

  /**
   * Sets the template to use with this export. The string contains a keyref which is valid in the profile data.
   * 
   * @param selectedTemplate The keyref ID.
   */
  void setSelectedTemplateAsString(String selectedTemplate);

  /**
   * Sets the template to use with this export. This {@link IGUID} must contain a keyref which is valid in the profile data.
   * 
   * @param selectedTemplate The {@link IGUID}.
   */
  void setSelectedTemplate(IGUID selectedTemplate);

  /**
   * Gets an array of selected language packages in this export.
   * 
   * @return An array of {@link IBPLanguagePackageData}.
   */
  IBPLanguagePackageData[] getSelectedLanguagePackages();

  /**
   * Sets a list of selected language packages.
   * 
   * @param languagePackages An array of {@link IBPLanguagePackageData}.
   */
  void setSelectedLanguagePackages(IBPLanguagePackageData[] languagePackages);

  /**
   * Gets the ID of the default language package of this export.
   * 
   * @return The ID of the default language package.
   */
  int getDefaultLanguageId();

  /**
   * Sets the ID of the default language package of this export.
   * 
   * @param defaultLanguageId The language ID of the default language package in this export.
   */
  void setDefaultLanguageId(int defaultLanguageId);

  /**
   * Gets the ID of the selected evaluation filter, returned as a string which is a keyref to the {@link IBPProfileData}.
   * 
   * @return The keyref ID.
   * @see #getSelectedEvalFilter()
   * @see #setSelectedEvalFilterAsString(String)
   */
  String getSelectedEvalFilterAsString();

  /**
   * Gets the ID of the selected evaluation filter, returned as a {@link IGUID} keyref to the {@link IBPProfileData}.
   * 
   * @return The keyref ID.
   * @see #getSelectedEvalFilterAsString()
   * @see #setSelectedEvalFilter(IGUID)
   */
  IGUID getSelectedEvalFilter();

  /**
   * Sets the keyref ID of the evaluation filter to use in the exported modeler. The keyref must be valid within the
   * {@link IBPProfileData}.
   * 
   * @param selectedEvalFilter The keyref ID.
   */
  void setSelectedEvalFilterAsString(String selectedEvalFilter);

  /**
   * Sets the keyref ID of the evaluation filter to use in the exported modeler. The keyref must be valid within the
   * {@link IBPProfileData}.
   * 
   * @param selectedEvalFilter The keyref ID.
   */
  void setSelectedEvalFilter(IGUID selectedEvalFilter);

  /**
   * Gets an array of object TypeNums this export should be restricted to.
   * 
   * @return The type nums or <code>null</code> or an empty array for "all objects".
   */
  int[] getAllowedObjectTypes();

  /**
   * Sets an array of object TypeNums.
   * 
   * @param allowedObjectTypes The type nums or <code>null</code> or an empty array for "all objects".
   */
  void setAllowedObjectTypes(int[] allowedObjectTypes);

  /**
   * Gets the selected layout ID of this export.
   * 
   * @return The internal ID of the layout which should be used.
   */
  String getSelectedLayout();

  /**
   * Sets the layout ID of this export.
   * 
   * @param selectedLayout The internal ID of the layout which should be used.
   */
  void setSelectedLayout(String selectedLayout);

  /**
   * Gets an array of method filter ID's assigned to this export.
   * 
   * @return An array of keyrefs within the current {@link IBPProfileData}.
   */
  String[] getSelectedMethodFiltersAsString();

  /**
   * Gets an array of {@link IGUID} keyref to method filters.
   * 
   * @return An array of {@link IGUID} keyref within the current {@link IBPProfileData}.
   * 
   * @see #getSelectedMethodFiltersAsString()
   */
  IGUID[] getSelectedMethodFilters();

  /**
   * Sets a list of method filters to use.
   * 
   * @param selectedMethodFilters An array of keyref ID's within the {@link IBPProfileData} assigned to this export.
   */
  void setSelectedMethodFiltersAsStringArray(String[] selectedMethodFilters);

  /**
   * Sets a list of method filters to use.
   * 
   * @param selectedMethodFilters An array of keyref GUID within the {@link IBPProfileData} assigned to this export.
   */
  void setSelectedMethodFilters(IGUID[] selectedMethodFilters);

  /**
   * Gets the {@link AGraphicOptions} of this export.
   * 
   * @return The {@link AGraphicOptions} defining the graphic types and formats.
   */
  AGraphicOptions getGraphicOptions();

  /**
   * Sets the graphic options and defines the graphic types and formats.
   * 
   * @param graphicOptions The {@link AGraphicOptions}.
   */
  void setGraphicOptions(AGraphicOptions graphicOptions);

  // ---------------------- FACTORY METHODS

  /**
   * Creates an unallocated instance. Use {@link #setSelectedLanguagePackages(IBPLanguagePackageData[])} to set it at an
   * AExportData.
   * 
   * @return The instance.
   */
  IBPLanguagePackageData createIBPLanguagePackageDataInstance();

  /**
   * Creates an unallocated instance. Use {@link #setWebAppServerInfo(IBPWebAppServerInfo)} to set it at an
   * AExportData.
   * 
   * @param webAppServerURL The Web Application Server URL.
   * 
   * @return The instance.
   */
  IBPWebAppServerInfo createIBPWebAppServerInfoInstance(String webAppServerURL);

}
