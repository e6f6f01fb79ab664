/*
 * Supplies the reduced about-page behaviour: neither extra button is offered and no license panel
 * is added. The version text is the display version with the constant version text appended when
 * that constant is non-empty.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Plugin for the about page in the Express version. No License and Modulekey Information.
 * Only short versions information
 *
 */
public class  AExpressDialogPagePlugin implements IAboutDialogPagePlugin {

  public boolean hasModuleButton() {
    return false;
  }

  public boolean hasLicenseButton() {
    return false;
  }

  /**
   * Left empty, so the page gets no license section between the logo row and the EULA box.
   */
  public void addLicensePanel(ALayoutablePanel parentPanel, IResourceBundle resourceBundle, IClientContainer container) {
  }

  public String getVersionInfo() {

    StringBuffer version = new StringBuffer(ADisplayVersionInfoProvider.getDisplayVersionInfo());
    String trial = IVersionInfo.VERSION_TEXT;

    // With display version "X" and constant text "Y" the result is "X - Y"; a null or empty
    // constant leaves just "X".
    if (trial != null && trial.length() > 0) {
      version.append(" - " + trial);
    }

    return version.toString();

  }

}
