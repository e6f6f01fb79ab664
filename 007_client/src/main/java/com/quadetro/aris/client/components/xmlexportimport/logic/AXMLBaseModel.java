/*
 * Shared base for the XML import and export dialog models, holding the action helper and the file
 * model passed at construction. The constructor calls initialize, which restores the last export
 * file path from the user registry. writeUserSettingsToRegistry stores the current file path back
 * under the same key. Because initialize runs inside the constructor, an override of it runs
 * before any subclass fields are set.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.xmlexportimport.AXMLFile;
import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;
import com.quadetro.aris.client.common.xmlexportimport.IXMLFile;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.ANodeActionHelper;

import java.io.File;

/**
 * Base Model for XML Import and Export dialogs. Contains gui action and XMLFile model but can be
 * used with any NodeActionGetter derived model and any IXMLFile derived model.
 *
 */
abstract class AXMLBaseModel implements  INodeActionGetter, IUserSettings {

  private final IXMLFile m_fileModel;
  private final ANodeActionHelper m_actionHelper;

  public AXMLBaseModel(ANodeActionHelper p_ActionHelper,
                IXMLFile p_FileModel) {
    m_actionHelper = p_ActionHelper;
    m_fileModel = p_FileModel;
    initialize();
  }

  protected void initialize() {
    ARegistry registry = ARegistry.getInstance();
    // Import and export models both read the export section's last-file key, with the default
    // output file as the fallback value.
    String fileName = registry.getStringProperty(
                  AUserSectionType.XML_EXPORT,
                  AUserPropertyType.XMLEXPORT_LAST_EXPORT_FILE,
                  AXMLFile.DEFAULT_OUTPUT_FILE);
    File file = new File(fileName);

    // A stored name whose extension AXMLFileHelper rejects is replaced by the default output file,
    // so the file model never starts with such a name.
    if (!AXMLFileHelper.hasValidFileExtension(file)) {
      file = new File(AXMLFile.DEFAULT_OUTPUT_FILE);
    }

    getBaseOptions().setXMLFile(file);
  }

  protected IXMLFile getBaseOptions() {
    return m_fileModel;
  }

  public ANodeActionHelper getActionHelper() {
    return m_actionHelper;
  }

  public void writeUserSettingsToRegistry() {
    File xmlFile = getBaseOptions().getXMLFile();
    // With no file set, nothing is written and the previously stored path stays in the registry.
    if (null != xmlFile) {
      ARegistry registry = ARegistry.getInstance();
      registry.setProperty(
          AUserSectionType.XML_EXPORT,
          AUserPropertyType.XMLEXPORT_LAST_EXPORT_FILE,
          xmlFile.getPath());
    }
  }

}
