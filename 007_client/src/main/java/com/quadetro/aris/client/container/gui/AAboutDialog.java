package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.game.AARISGame;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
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
import com.quadetro.framework.gui.plaf.express.AArisSkin;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class AAboutDialog {

  /**
   * Created once by the constructor and started by show(), so each instance wraps exactly one
   * dialog.
   */
  private AActionDialog m_dialog;

  /**
   * Static so the static nested handler can reach it; each new AAboutDialog overwrites the value
   * for all instances.
   */
  private static IClientContainer m_container;

  private static IResourceBundle m_bundle;

  private static Color[] skinColors = new Color[AArisSkin.ColorConstants.values().length];

  private static int count = 0;

 
  /**
   * Both static fields must be assigned before the page is constructed, because the page
   * constructor reads m_container and m_bundle at once.
   */
  public AAboutDialog(IResourceBundle resBundle, IClientContainer container) {
    m_container = container;
    m_bundle = resBundle;

    AAboutDialogHandler dialogHandler = new AAboutDialogHandler(m_bundle.getString("ABOUTDLG_TITLE.DBT"),
        "ID_ABOUT_DIALOG", new AAboutDialogPage());
    
    
    m_dialog = new AActionDialog(m_container.getParentFrame(), dialogHandler);
  }

  
  /**
   * Hands the GUI test id to startDialog and returns whatever boolean the dialog reports.
   */
  public boolean show() {
    return m_dialog.startDialog("GUITESTID_DIALOG_ABOUTBOX");
  }


  /**
   * Inner class rather than static so it can reach the outer static state and keep its own click
   * counter per page.
   */
  class AAboutDialogPage extends ADefaultPage {

    /**
     * Counts mouse releases on the logo and is reset each time the game opens.
     */
    private int m_clickCountOnIcon = 0;

    APanel colorPanel;

    public ADialogPageSize getPreferredSize() {
      return ADialogPageSize.NORM;
    }
    
    /**
     * Top row puts the logo, which never resizes, to the left of a text column that stretches
     * horizontally; further sections are appended below on m_Panel.
     */
    AAboutDialogPage() {
      ALayoutablePanel p_Text = new ALayoutablePanel();
      ALayoutablePanel p_Logo = new ALayoutablePanel();
      // Looked up once and used for both the version text and the license panel.
      IAboutDialogPagePlugin aboutDialogPagePlugin = AClientRuntime.theInstance()
          .getPluginManager().getPlugin(IAboutDialogPagePlugin.class);

      ARow row;

      row = new ARow();
      row.add(p_Logo, AResizing.NONE);
      row.add(p_Text, AResizing.HORIZONTAL);
      m_Panel.add(row);

      Image applicationLogo = m_container.getGuiPatternController().getApplicationLogo();
      ALabel imageLabel = new ALabel(new ImageIcon(applicationLogo));
      p_Logo.add(imageLabel, AResizing.NONE);

      // more than five clicks on the logo start the game
      imageLabel.addMouseListener(new MouseListener() {
        public void mouseClicked(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        // Counts releases, not clicks: releases one to five do nothing, the sixth makes the count
        // 6, which exceeds 5, opens the game and resets to 0, so every further sixth release opens
        // it again.
        public void mouseReleased(MouseEvent e) {
          m_clickCountOnIcon++;

          if (m_clickCountOnIcon > 5) {
            // The cast requires the container to be an AARISClientContainer; any other
            // implementation throws ClassCastException here.
            new AARISGame((AARISClientContainer) m_container).show();
            m_clickCountOnIcon = 0;
          }
        }
      });

      row = new ARow();
      row.add(new ALabel(m_container.getGuiPatternController().getApplicationTitle()), AResizing.HORIZONTAL);
      p_Text.add(row, ASpace.NONE, ASpace.NONE);

      // The label text, two spaces, then the plugin's version; for a service release "SR3" the
      // result ends in " (SR3)", while the marker "???" leaves the parentheses off.
      String version = m_bundle.getString("ID_CLIENT_ABOUT_VERSION.DBI") + "  "
          + aboutDialogPagePlugin.getVersionInfo();
      if (!ADisplayVersionInfoProvider.getServiceRelease().equals("???")) {
        version += " (" + ADisplayVersionInfoProvider.getServiceRelease() + ")";
      }

      row = new ARow();
      row.add(new ALabel(version), AResizing.HORIZONTAL);
      p_Text.add(row, ASpace.NONE, ASpace.NONE);

      row = new ARow();
      row.add(new ALabel(m_bundle.getString("ABOUTDLG_COPYRIGHT.DBI")), AResizing.HORIZONTAL);
      p_Text.add(row, ASpace.NONE, ASpace.NONE);

      // java.version is a standard system property, so it is present on a normal JVM; trim removes
      // stray whitespace.
      String jvmVersion = System.getProperty("java.version").trim();
      row = new ARow();
      row.add(new ALabel(m_bundle.getString("ABOUTDLG_JRE_VERSION.ZZZ") + " " + jvmVersion), AResizing.HORIZONTAL);
      p_Text.add(row, ASpace.NONE, ASpace.NONE);

      // The plugin decides whether a license section appears; it is placed after the logo row and
      // before the EULA box.
      aboutDialogPagePlugin.addLicensePanel(m_Panel, m_bundle, m_container);

      ALayoutablePanel panelEula = new ALayoutablePanel();
      panelEula.setBorder(ALookAndFeel.createGroupBoxBorder());

      // The "<HTML>" prefix makes the Swing label render the text as HTML, which lets the long
      // EULA text wrap within the box.
      panelEula.add(new ALabel("<HTML>" + m_bundle.getString("ABOUTDLG_EULA.DBI")), AResizing.BOTH);
      m_Panel.add(panelEula, AResizing.HORIZONTAL);

      // The image row is added only when the config controller supplies an image.
      ImageIcon fcsImage = m_container.getConfigController().getFCSImage();
      if (fcsImage != null) {
        ALabel imageLabel2 = new ALabel(fcsImage);
        m_Panel.add(imageLabel2, AResizing.NONE);
      }

      m_Panel.fillGap();
    }

    public String getHelpId() {
      return "HID_ABOUT_PAGE.HLP";
    }
    
   

  }

  static class AAboutDialogHandler extends ADefaultActionDialogHandler {
    AAboutDialogHandler(String title, String dialogId, IPage page) {
      super(title, dialogId, page);
    }

    public boolean isSingleAction() {
      return false;
    }

    /**
     * Builds a fresh list on every call; when the plugin enables neither button the result is an
     * empty array.
     */
    public IActionButton[] getButtons() {

      IAboutDialogPagePlugin aboutDialogPagePlugin = AClientRuntime.theInstance()
          .getPluginManager().getPlugin(IAboutDialogPagePlugin.class);

      ArrayList buttons = new ArrayList();

      // add button to show info about all active or deactive modules only if configured by plugin 
      if (aboutDialogPagePlugin.hasModuleButton()) {
        buttons.add(createModuleButton());
      }

      // add button to change key only if configured by plugin and the client is not started for server admin  
      if (aboutDialogPagePlugin.hasLicenseButton() && !AContainerHelper.isSiteAdmin(m_container)) {
        buttons.add(createLicenseButton());
      }

      // The typed array argument gives an IActionButton[] from the raw list, so the cast cannot
      // fail.
      return (IActionButton[]) buttons.toArray(new IActionButton[buttons.size()]);
    }

    /**
     * Caption and mnemonic come from the same bundle key; clicking delegates the key change to
     * ALicenseHelper with the shared container and bundle.
     */
    private ADefaultActionButton createLicenseButton() {

      ADefaultActionButton licenseButton = new ADefaultActionButton(m_bundle.getString("ABOUTDLG_NEWKEY.DBI"), m_bundle
          .getMnemonic("ABOUTDLG_NEWKEY.DBI"), false, true, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          ALicenseHelper.setNewLicenseKey(m_container, m_bundle);

        }
      });

      return licenseButton;

    }

    /**
     * Each click builds and shows a new module list dialog, so nothing is kept between clicks.
     */
    private ADefaultActionButton createModuleButton() {

      ADefaultActionButton moduleListButton = new ADefaultActionButton(m_bundle.getString("ABOUTDLG_MODULEINFO.DBI"),
          m_bundle.getMnemonic("ABOUTDLG_MODULEINFO.DBI"), false, true, new ActionListener() {
            public void actionPerformed(ActionEvent e) {

              // show dialog
              AModuleListDialog moduleListDialog = new AModuleListDialog(m_bundle, m_container);
              moduleListDialog.show();
            }

          });

      return moduleListButton;

    }

  }

}
