/*
 * A JFileChooser that opens in the directory remembered in the registry, or else the documents
 * directory, and stores the current directory back when the user approves. The supported file
 * types decide the file view, the filters and whether a preview accessory is shown.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.filechooser.AFilePreviewPanel;
import com.quadetro.aris.client.common.gui.filechooser.AFileView;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;

public class AFileChooser extends JFileChooser
{
  private ASupportedFileType[] supportedFileTypes;

  public AFileChooser()
  {
    // getCurrentPath is static so that it can supply the argument to the super constructor.
    super(getCurrentPath());

    init(ALocale.getInterfaceLocale(this));
  }

  public AFileChooser(ASupportedFileType[] fileTypes)
  {
    super(getCurrentPath());

    this.supportedFileTypes = fileTypes;

    init(ALocale.getInterfaceLocale(this));
  }

  private void init(Locale loc) {
    // Runs during construction, so an override of getSupportedFileTypes runs before the subclass
    // fields are set.
    ASupportedFileType[] fileTypes = getSupportedFileTypes();
    setFileView(new AFileView(fileTypes, loc));

    // With no types, the chooser keeps its accept-all filter and its default selection mode.
    if ((fileTypes == null) || (fileTypes.length == 0)) {
      return;
    }

    // Mode 0 is FILES_ONLY. Each added filter also becomes the selected one, so the last type's
    // filter is selected at first.
    setAcceptAllFileFilterUsed(false);
    setFileSelectionMode(0);

    if (isPreviewSupported(fileTypes)) {
      setAccessory(new AFilePreviewPanel(fileTypes, this));
    }

    for (int i = 0; i < fileTypes.length; i++)
      addChoosableFileFilter(fileTypes[i].getFileFilter(loc));
  }

  private boolean isPreviewSupported(ASupportedFileType[] fileTypes)
  {
    for (int i = 0; i < fileTypes.length; i++) {
      if (fileTypes[i].getPreviewImpl() != null)
        return true;

    }

    return false;
  }

  public final int showDialog(Component parent, String approveButtonText)
  {
    int result = super.showDialog(parent, approveButtonText);
    // 0 is APPROVE_OPTION; a cancelled dialog leaves the stored path unchanged.
    if (result == 0)
    {
      saveCurrentPath();
    }
    return result;
  }

  public ASupportedFileType[] getSupportedFileTypes()
  {
    return this.supportedFileTypes;
  }

  private static File getCurrentPath()
  {
    String sCurrentPath = ARegistry.getInstance().getStringProperty(AUserSectionType.GENERAL, 
      AUserPropertyType.LAST_PATH, null);

    if (sCurrentPath != null) {
      return new File(sCurrentPath);
    }
    return new File(AClientPath.getDocumentsDir());
  }

  private void saveCurrentPath()
  {
    ARegistry.getInstance().setProperty(AUserSectionType.GENERAL, AUserPropertyType.LAST_PATH, 
      getCurrentDirectory().getAbsolutePath());
  }
}
