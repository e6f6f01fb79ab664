package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.game.AARISGame;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;

/**
 * This class shows the about dialog.
 */
public class AAboutDialog {

  private AActionDialog m_dialog;
  /**
   * Static so that the static handler class can reach it. Each new dialog overwrites the value for
   * every existing instance.
   */
  private static IClientContainer m_container;
  private static IResourceBundle m_bundle;

  /**
   * Create a new instance of this dialog.
   * 
   * @param resourceBundle resource bundle for the dialog texts
   * @param clientContainer client container instance
   */
  public AAboutDialog(IResourceBundle resourceBundle, IClientContainer clientContainer) {

    m_container = clientContainer;
    m_bundle = resourceBundle;
    // The page is created inside this call, so it reads m_container and m_bundle after the two
    // assignments above. Moving them below would let the page see earlier or null values.
    m_dialog = new AActionDialog(clientContainer.getParentFrame(), new AAboutDialogHandler(m_bundle.getString("ABOUTDLG_TITLE.DBT"),
        "ID_ABOUT_DIALOG", new AAboutDialogPage()));
  }

  public boolean show() {
    return m_dialog.startDialog("GUITESTID_DIALOG_ABOUTBOX");
  }

  static class AAboutDialogHandler extends ADefaultActionDialogHandler {

    AAboutDialogHandler(String title, String contextID, IPage page) {
      super(title, contextID, page);
    }

    @Override
    public boolean isSingleAction() {
      return false;
    }

    @Override
    public IActionButton[] getButtons() {
      IActionButton[] retVal;
      // The plugin is looked up again on every call to getButtons rather than cached.
      final IAboutDialogPagePlugin aboutDialogPagePlugin = AClientRuntime.theInstance().getPluginManager()
          .getPlugin(IAboutDialogPagePlugin.class);

      ADefaultActionButton moduleInfoBtn = new ADefaultActionButton(m_bundle.getString("ABOUTDLG_MODULEINFO.DBI"), 'M', false, true,
          new ActionListener() {

            // Opens a new module list dialog on each press, using the bundle and container that
            // are current at the time of the press.
            @Override
            public void actionPerformed(ActionEvent e) {
              (new AModuleListDialog(m_bundle, m_container)).show();
            }
          });

      // request the new license button info
      ALicenseButtonInfo buttonInfo = aboutDialogPagePlugin.getNewLicenseKeyButtonInfo(m_bundle, m_container);
      // With license button info, the result holds two buttons: module info first and license key
      // second. Without it, the result holds only the module info button.
      if (buttonInfo != null) {
        ADefaultActionButton setNewLicenseKeyBtn = new ADefaultActionButton(buttonInfo.getButtonText(), 'M', false, true, buttonInfo.getActionListener());
        // use buttons with license button
        retVal = new IActionButton[2];
        retVal[0] = moduleInfoBtn;
        retVal[1] = setNewLicenseKeyBtn;
      }
      else {
        // use buttons without license button
        retVal = new IActionButton[1];
        retVal[0] = moduleInfoBtn;
      }

      return retVal;
    }
  }

  class AAboutDialogPage extends ADefaultPage {

    /**
     * Counts releases on the logo since the game was last opened. The count persists for the
     * lifetime of this page instance.
     */
    private int m_clickCountOnIcon = 0;

    @Override
    public ADialogPageSize getPreferredSize() {
      return ADialogPageSize.NORM;
    }

    AAboutDialogPage() {
      ALayoutablePanel picturePanel = new ALayoutablePanel();
      ALayoutablePanel detailsPanel = new ALayoutablePanel();
      final IAboutDialogPagePlugin aboutDialogPagePlugin = AClientRuntime.theInstance().getPluginManager()
          .getPlugin(IAboutDialogPagePlugin.class);

      ARow row = new ARow();
      row.add(picturePanel, AResizing.NONE);
      row.add(detailsPanel, AResizing.HORIZONTAL);

      m_Panel.add(row);

      //----- use guiPatternController to display application specific logo -----//
      Image applicationLogo = m_container.getGuiPatternController().getApplicationLogo();
      ImageIcon icon = new ImageIcon(applicationLogo);
      ALabel iconLabel = new ALabel(icon);
      picturePanel.add(iconLabel, AResizing.NONE);

      iconLabel.addMouseListener(new MouseListener() {

        @Override
        public void mouseReleased(MouseEvent e) {

          m_clickCountOnIcon++;
          // The count must exceed five, so the game opens on the sixth release. The counter then
          // resets, so opening it again takes six more releases.
          if (m_clickCountOnIcon > 5) {
            new AARISGame((AARISClientContainer)m_container).show();
            m_clickCountOnIcon = 0;
          }

        }

        @Override
        public void mousePressed(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
        }

        @Override
        public void mouseClicked(MouseEvent e) {
        }
      });

      //----- use guiPatternController to display application specific title -----//
      ARow titleRow = new ARow();
      ALabel title = new ALabel(m_container.getGuiPatternController().getApplicationTitle());
      titleRow.add(title, AResizing.HORIZONTAL);
      detailsPanel.add(titleRow, ASpace.NONE, ASpace.NONE);

      // For example, a label "Version" and a plugin version "10.0" give "Version  10.0", with two
      // spaces between them.
      String versionKey = m_bundle.getString("ID_CLIENT_ABOUT_VERSION.DBI") + "  " + aboutDialogPagePlugin.getVersionInfo();

      // When the service release is exactly "???", nothing is appended. Otherwise a value "SR1"
      // turns the text into "Version  10.0 (SR1)".
      if (!ADisplayVersionInfoProvider.getServiceRelease().equals("???")) {
        versionKey += " (" + ADisplayVersionInfoProvider.getServiceRelease() + ")";
      }

      ARow version = new ARow();
      version.add(new ALabel(versionKey), AResizing.HORIZONTAL);
      detailsPanel.add(version, ASpace.NONE, ASpace.NONE);

      ARow copyright = new ARow();
      copyright.add(new ALabel(m_bundle.getString("ABOUTDLG_COPYRIGHT.DBI")), AResizing.HORIZONTAL);
      detailsPanel.add(copyright, ASpace.NONE, ASpace.NONE);

      String version_JRE = System.getProperty("java.version");
      // Trims the java.version property before it is appended after the bundle label and one
      // space.
      version_JRE = version_JRE.trim();
      ARow jre = new ARow();
      jre.add(new ALabel(m_bundle.getString("ABOUTDLG_JRE_VERSION.ZZZ") + " " + version_JRE), AResizing.HORIZONTAL);
      detailsPanel.add(jre, ASpace.NONE, ASpace.NONE);

      // add the license panel
      aboutDialogPagePlugin.addLicensePanel(m_Panel, m_bundle, m_container);

      ALayoutablePanel eulaPanel = new ALayoutablePanel();
      eulaPanel.setBorder(ALookAndFeel.createGroupBoxBorder());
      eulaPanel.add(new ALabel("<HTML>" + m_bundle.getString("ABOUTDLG_EULA.DBI")), AResizing.BOTH);

      m_Panel.add(eulaPanel, AResizing.HORIZONTAL);

      ImageIcon fcsIcon = m_container.getConfigController().getFCSImage();
      // The FCS image is optional; when the config controller returns null, no label is added.
      if (fcsIcon != null) {
        ALabel labelFcs = new ALabel(fcsIcon);
        m_Panel.add(labelFcs, AResizing.NONE);
      }

      m_Panel.fillGap();
    }

    @Override
    public String getHelpId() {
      // Help id reported for this page, separate from the dialog context id passed to the handler.
      return "HID_ABOUT_PAGE.HLP";
    }
  }
}
