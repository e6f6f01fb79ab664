/*
 * Holds macro export settings: the superclass's common export options plus an array of export
 * languages. The no-argument constructor keeps the superclass defaults and leaves the languages
 * null. The full constructor passes the flags and depths to the superclass and then stores the
 * languages.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.AXMLCommonExportOptions;

import java.util.Locale;

class AMacroXMLExportOptions extends AXMLCommonExportOptions implements IMacroXMLExportOptions {

  private Locale[] m_ExportLanguages;

  /**
   * Constructor for the default export settings.
   */
  public AMacroXMLExportOptions() {
    super();
  }

  /**
   * Constructor for the nonstandard export settings.
   */
  public AMacroXMLExportOptions(Locale[] a_ExportLanguages, boolean a_SimpleExport,
      short a_hierarchyDepth, boolean a_ExportUsersAndUsergroups, short a_relationDepth,
      boolean a_ExportCompleteGroupPaths, boolean a_ZipExport, boolean a_ShowResult) {

    super(a_SimpleExport, a_hierarchyDepth, a_ExportUsersAndUsergroups, a_relationDepth,
        a_ExportCompleteGroupPaths, a_ZipExport, a_ShowResult);

    setExportLanguages(a_ExportLanguages);
  }

  /**
   * @return Returns the exportLanguages.
   */
  public Locale[] getExportLanguages() {
    return m_ExportLanguages;
  }

  /**
   * @param exportLanguages The exportLanguages to set.
   */
  public void setExportLanguages(Locale[] exportLanguages) {
    // Stores the array reference as given, so later changes the caller makes to that array show
    // through getExportLanguages.
    m_ExportLanguages = exportLanguages;
  }

}
