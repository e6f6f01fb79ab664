package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.logic.services.ALicenseService;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Shared panel showing the license service passed to getInstance last. It observes that service,
 * so the service's notifications call update().
 */
public class ALicenseInfoPanel extends APanel implements IObserver {

  // instance of the static class
  private static ALicenseInfoPanel m_instance = null;

  // the service to monitor
  ALicenseService m_license = null;

  // holds the input fields:
  private ATextField m_currentLicenseField;
  private ATextField m_maxNumberField;
  private ATextField m_currentNumberField;

  /**
   * return the one and only instance of the class
   * @return the one and only instance of the class
   */
  static ALicenseInfoPanel getInstance(ALicenseService license) {
    if (license == null) throw new
        IllegalArgumentException("The argument 'host' must not be null!");
    // Created lazily and reused afterwards; every call rebinds the one instance to the given
    // service.
    if (m_instance == null)
      m_instance = new ALicenseInfoPanel();
    m_instance.init(license);
    return m_instance;
  }


  /**
   * update the panel
   */
  public void update() {
    if (m_license == null) throw new IllegalStateException(
        "This panel should not be attached to a service!");
    // With no value pairs the fields keep their previous text. Otherwise entries 2, 7 and 8 fill
    // the current license, maximum number and current number fields, each padded with one space on
    // both sides.
    if (m_license.getServiceInfo().getValuePairs().length>0) {
      m_currentLicenseField.setText(" " + m_license.getServiceInfo().getValuePairs()[2].value + " ");
      m_maxNumberField.setText(" " + m_license.getServiceInfo().getValuePairs()[7].value + " ");
      m_currentNumberField.setText(" " + m_license.getServiceInfo().getValuePairs()[8].value + " ");
    }
  }


  /**
   * Return HelpID
   * @param nID Always 0
   * @return Help id as String
   */
  public String getHelpId(int nID) {
    // The help id is the same for every nID.
    return AAdminToolBundle.getBundle().getString("HID_LICENSE_INFO_PANEL.HLP");
  }


  /**
   * register this component for the help system
   */
  private void registerHelp() {
    AHelp.getInstance().registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
  }

  /**
   * constructor - creates a new ALicenseInfoPanel
   */
  private ALicenseInfoPanel() {
    setName(AAdminToolBundle.getBundle().getString(
        "LICENSE_INFO_PANEL.NAME.STR"));
    setLayout(new GridBagLayout());

    //initialize all labels and textfields:

    //--- license type field ---//
    ALabel currentLicenseLabel = new ALabel();
    currentLicenseLabel.setText(AAdminToolBundle.getBundle().getString(
        "LICENSE_INFO_PANEL.CURRENT_LICENSE.STR"));
    m_currentLicenseField = new ATextField();
    m_currentLicenseField.setEnabled(false);
    m_currentLicenseField.setMinimumSize(new Dimension(80,21));
    // The license field prefers 260 pixels and may shrink to 80; the two number fields stay at 40
    // pixels.
    m_currentLicenseField.setPreferredSize(new Dimension(260,21));

    //--- max number field ---//
    ALabel maxNumberLabel = new ALabel();
    maxNumberLabel.setText(AAdminToolBundle.getBundle().getString(
        "LICENSE_INFO_PANEL.MAX_NUMBER.STR"));
    m_maxNumberField = new ATextField();
    m_maxNumberField.setEnabled(false);
    m_maxNumberField.setMinimumSize(new Dimension(40,21));
    m_maxNumberField.setPreferredSize(new Dimension(40,21));

    //--- current number field ---//
    ALabel currentNumberLabel = new ALabel();
    currentNumberLabel.setText(AAdminToolBundle.getBundle().getString(
        "LICENSE_INFO_PANEL.CURRENT_NUMBER.STR"));
    m_currentNumberField = new ATextField();
    m_currentNumberField.setEnabled(false);
    m_currentNumberField.setMinimumSize(new Dimension(40,21));
    m_currentNumberField.setPreferredSize(new Dimension(40,21));

    //--- insert fields into panel ---//
    // first row
    add(currentLicenseLabel,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                               , GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(10, 10, 10, 10), 0, 0));
    add(m_currentLicenseField,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                               , GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(10, 10, 10, 10), 0, 0));

    // second row
    add(maxNumberLabel,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                               , GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(10, 10, 10, 10), 0, 0));
    add(m_maxNumberField,
        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                               , GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(10, 10, 10, 10), 0, 0));
    // third row
    add(currentNumberLabel,
        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                               , GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(10, 10, 10, 10), 0, 0));
    add(m_currentNumberField,
        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                               , GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(10, 10, 10, 10), 0, 0));

    // The constructor runs only once, so the panel is registered with the help system once.
    registerHelp();
  }

  /**
   * init the panel with a service object, remove this from the old service object
   * (if there is one) and attach this to the new service object.
   *
   * @param license the service with the data
   */
  private void init(ALicenseService license) {
    if (license == null) throw new
        IllegalArgumentException("The argument 'host' must not be null!");
    // Detach from the previous service so its notifications no longer overwrite these fields.
    if (m_license != null)
      m_license.detach(this);
    m_license = license;
    m_license.attach(this);
    // Fill the fields right away from the newly bound service.
    update();
  }
}
