/*
 * Shows one host's ID, name, IP address and OS name with version in four read-only text fields,
 * each beside a label in a two-column grid. The getInstance method builds a single shared panel
 * once, then hands each host to init. The init method detaches the panel from the previous host,
 * attaches it to the new one as an observer, and fills the fields at once. After that, update
 * re-reads the host info into the fields.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.AHost;
import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

final class AHostInfoPanel extends APanel implements IObserver {

  // instance of the static class
  private static AHostInfoPanel m_instance = null;

  // the host to monitor
  private AHost m_host = null;

  // holds the input fields:
  private ATextField m_idField;
  private ATextField m_nameField;
  private ATextField m_addressField;
  private ATextField m_OSNameField;


  /**
   * return the one and only instance of the class
   * @return the one and only instance of the class
   */
  static AHostInfoPanel getInstance(AHost host) {
    // Rejects null before any creation or rebinding, so the current binding stays as it was.
    if (host == null) throw new
        IllegalArgumentException("The argument 'host' must not be null!");
    // The panel is built lazily only once, and later calls reuse it. Any reference handed out
    // earlier now shows whichever host was passed last.
    if (m_instance == null)
      m_instance = new AHostInfoPanel();
    // Runs on every call, even for the host already bound. The panel is detached, attached again
    // and refreshed.
    m_instance.init(host);
    return m_instance;
  }


  /**
   * update the panel
   */
  public void update() {
    // m_host is null only before the first init, so calling update earlier throws.
    if (m_host == null) throw new IllegalStateException(
        "This panel should not be attached to a service!");
    // Each value is padded with one space on either side; for example, ID 5 is shown as " 5 ".
    m_idField.setText(" " + m_host.getHostInfo().getID() + " ");
    m_nameField.setText(" " + m_host.getHostInfo().getName() + " ");
    m_addressField.setText(" " + m_host.getHostInfo().getIPAddress() + " ");
    // OS name and version share one field, with two spaces before the parenthesis; for example,
    // name "Linux" and version "5" give " Linux  (5) ".
    m_OSNameField.setText(" " + m_host.getHostInfo().getOSName() + "  (" +
                          m_host.getHostInfo().getOSVersion() + ") ");

  }


  /**
   * Return HelpID
   * @param nID Always 0
   * @return Help id as String
   */
  public String getHelpId(int nID) {
    // nID is ignored, so every argument gets the same help key.
    return AAdminToolBundle.getBundle().getString("HID_SERVICE_INFO_PANEL.HLP");
  }


  /**
   * register this component for the help system
   */
  private void registerHelp() {
    // Passes the panel itself so the help system can later ask it for getHelpId.
    AHelp.getInstance().registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
  }

  /**
   * constructor - creates a new AHostInfoPanel
   */
  private AHostInfoPanel() {
    setName(AAdminToolBundle.getBundle().getString("HOST_INFO_PANEL.NAME.STR"));
    setLayout(new GridBagLayout());

    //initialize all labels and textfields:

    //--- host id field ---//
    ALabel hostIdLabel = new ALabel();
    hostIdLabel.setText(AAdminToolBundle.getBundle().getString(
        "HOST_INFO_PANEL.HOST_ID.LABEL.STR"));
    m_idField = new ATextField();
    m_idField.setEnabled(false);
    // All four fields are disabled and 21 pixels high. The ID field prefers 80 pixels of width and
    // the other three prefer 160.
    m_idField.setMinimumSize(new Dimension(80, 21));
    m_idField.setPreferredSize(new Dimension(80, 21));

    //--- host name field ---//
    ALabel hostNameLabel = new ALabel();
    hostNameLabel.setText(AAdminToolBundle.getBundle().getString(
        "HOST_INFO_PANEL.HOST_NAME.LABEL.STR"));
    m_nameField = new ATextField();
    m_nameField.setEnabled(false);
    m_nameField.setMinimumSize(new Dimension(80, 21));
    m_nameField.setPreferredSize(new Dimension(160, 21));

    //--- host address field ---//
    ALabel hostAddressLabel = new ALabel();
    hostAddressLabel.setText(AAdminToolBundle.getBundle().getString(
        "HOST_INFO_PANEL.HOST_ADDRESS.LABEL.STR"));
    m_addressField = new ATextField();
    m_addressField.setEnabled(false);
    m_addressField.setMinimumSize(new Dimension(80, 21));
    m_addressField.setPreferredSize(new Dimension(160, 21));

    //--- host os field ---//
    ALabel hostOsLabel = new ALabel();
    hostOsLabel.setText(AAdminToolBundle.getBundle().getString(
        "HOST_INFO_PANEL.HOST_OS.LABEL.STR"));
    m_OSNameField = new ATextField();
    m_OSNameField.setEnabled(false);
    m_OSNameField.setMinimumSize(new Dimension(80, 21));
    m_OSNameField.setPreferredSize(new Dimension(160, 21));

    //--- insert fields into panel ---//
    // first row
    add(hostIdLabel, new GridBagConstraints(0, 0, 1, 1,
                                            0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(10, 10, 10, 10), 0, 0));
    // Labels go in column 0 and fields in column 1. Zero weights and NONE fill keep each component
    // at its preferred size, anchored west with 10-pixel insets.
    add(m_idField, new GridBagConstraints(1, 0, 1, 1,
                                          0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(10, 10, 10, 10), 0, 0));
    // second row
    add(hostNameLabel, new GridBagConstraints(0, 1, 1, 1,
                                              0.0, 0.0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(10, 10, 10, 10), 0, 0));
    add(m_nameField, new GridBagConstraints(1, 1, 1, 1,
                                            0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(10, 10, 10, 10), 0, 0));
    // third row
    add(hostAddressLabel, new GridBagConstraints(0, 2, 1, 1,
        0.0, 0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(10, 10, 10, 10), 0, 0));
    add(m_addressField, new GridBagConstraints(1, 2, 1, 1,
        0.0, 0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(10, 10, 10, 10), 0, 0));
    // fourth row
    add(hostOsLabel, new GridBagConstraints(0, 3, 1, 1,
                                            0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(10, 10, 10, 10), 0, 0));
    add(m_OSNameField, new GridBagConstraints(1, 3, 1, 1,
        0.0, 0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(10, 10, 10, 10), 0, 0));
    // Registration comes last, after every component has been added.
    registerHelp();
  }

  /**
   * init the panel with a host object, remove this from the old host object
   * (if there is one) and attach this to the new host object.
   *
   * @param host the host with the data
   */
  private void init(AHost host) {
    if (host == null) throw new
        IllegalArgumentException("The argument 'host' must not be null!");
    // Detaching first stops the old host from driving update, which would otherwise overwrite the
    // fields with the wrong host's data.
    if (m_host != null)
      m_host.detach(this);
    m_host = host;
    m_host.attach(this);
    // Fills the fields right away instead of waiting for the host to notify the panel.
    update();
  }
}
