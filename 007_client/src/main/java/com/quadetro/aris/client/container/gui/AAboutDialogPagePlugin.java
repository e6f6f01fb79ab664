/*
 * Supplies the default about-page behaviour: both extra buttons are enabled, and the version text
 * comes directly from the display version provider. addLicensePanel builds a bordered licensee box
 * with the customer name and the license key and appends it to the page's panel. The key is read
 * from the container's license controller and parsed into an ALicenseKey. Its stripped form is
 * then passed through addSpaces so the HTML label can wrap it. In site admin mode no license box
 * is added at all.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.StringTokenizer;

/**
 * Plugin for the about page. Shows the module and license buttons and the licensee and license key information.
 *
 */
public class AAboutDialogPagePlugin implements IAboutDialogPagePlugin {

  public boolean hasModuleButton() {
    return true;
  }

  public boolean hasLicenseButton() {
    return true;
  }

  /**
   * Adds rows top to bottom: licensee caption, customer name, key caption, formatted key, with
   * line spacing only above the first and below the last row.
   */
  public void addLicensePanel(ALayoutablePanel parentPanel, IResourceBundle bundle, IClientContainer container) {

    if (AContainerHelper.isSiteAdmin(container)) {
      // no information in site admin
      return;
    }

    ALayoutablePanel panelLicensee = new ALayoutablePanel();
    panelLicensee.setBorder(ALookAndFeel.createGroupBoxBorder());

    ARow row = new ARow();

    row.add(new ALabel(bundle.getString("ABOUTDLG_LICENSEE.DBI") + " "), AResizing.HORIZONTAL);
    panelLicensee.add(row, ASpace.LINESPACE, ASpace.NONE);

    // display customer/licensee
    ILicenseController licenseController = container.getLicenseController();
    // The raw key from the controller is parsed anew on each call; both displayed values come from
    // this object.
    ALicenseKey licenseKey = new ALicenseKey(licenseController.getLicenseKey());

    row = new ARow();
    row.add(new ALabel("<HTML>" + licenseKey.getCustomerName()), AResizing.BOTH);
    panelLicensee.add(row, ASpace.NONE, ASpace.NONE);

    // display key 
    row = new ARow();
    row.add(new ALabel(bundle.getString("ABOUTDLG_LICENSEKEY.DBI") + " "), AResizing.HORIZONTAL);
    panelLicensee.add(row, ASpace.NONE, ASpace.NONE);

    row = new ARow();
    // The "<HTML>" prefix lets the label wrap at the spaces that addSpaces inserts.
    row.add(new ALabel("<HTML>" + addSpaces(licenseKey.getStrippedKey())), AResizing.BOTH);
    panelLicensee.add(row, ASpace.NONE, ASpace.LINESPACE);

    parentPanel.add(panelLicensee, AResizing.HORIZONTAL);

  }

  public String getVersionInfo() {
    return ADisplayVersionInfoProvider.getDisplayVersionInfo();
  }

  // splits the key at "-" and into chunks of at most 30 characters, separated by spaces so the label can wrap
  private String addSpaces(String str) {

    // Passing true returns each "-" as its own token, so "AB-CD" becomes "AB - CD " with a
    // trailing space.
    StringTokenizer stk = new StringTokenizer(str, "-", true);
    StringBuilder sBuf = new StringBuilder();

    while (stk.hasMoreTokens()) {

      String seg = stk.nextToken();

      // A 65-character segment is emitted as 30, 30 and 5 characters, each followed by a space.
      while (seg.length() > 30) {
        sBuf.append(seg.substring(0, 30)).append(" ");
        seg = seg.substring(30);
      }

      sBuf.append(seg).append(" ");

    }

    return sBuf.toString();

  }

}
