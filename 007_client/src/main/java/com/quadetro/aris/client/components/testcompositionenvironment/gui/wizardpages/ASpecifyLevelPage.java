/*
 * Wizard page where the user sets the number of levels with an integer spinner. In presentation
 * mode the constructor shows the level count from the wizard data and disables the spinner;
 * otherwise apply writes the spinner value back and turns off moving between levels.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.framework.gui.AIntSpinner;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;

/**
 * This class provides a panel for specifying the level data.
 */
public class ASpecifyLevelPage extends ATCEWizardPage {

  private AIntSpinner m_intSpinner;

  /**
   * Create a new ASpecifyLevelPage object.
   *
   * @param component the component
   * @param data the wizard datas
   */
  public ASpecifyLevelPage(ATCEComponent component, ANewWizardData data, boolean isPresMode) {
    super(component, data, component.getResourceBundle().getString("TCE.NEW_WIZARD_SETTINGS_PAGE.DBI"), isPresMode);

    m_mainPanel.add(createSettingsPanel(), 2);

    setPanel(m_mainPanel);
    m_mainPanel.fillGap();

    if (m_isPresMode) {
      // Runs after createSettingsPanel so the spinner exists; the stored count replaces the
      // default of 4.
      setCurrentProjectData();
    }
  }

  protected void setCurrentProjectData() {
    m_intSpinner.setValue(m_data.getLevelCount());
    m_intSpinner.setEnabled(false);
  }

  public String getHelpId() {
    return "HID_TCE_WIZARD_SETTINGS_PAGE.HLP";
  }

  public ILayoutablePanel createSettingsPanel() {
    ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();

    m_intSpinner = new AIntSpinner(m_component.getResourceBundle().getString("TCE.NEW_WIZARD_LEVEL_COUNT.ERR"),
        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_TITLE.DBT"));
    // Allowed counts run from 1 to 12 in steps of 1, with 4 preset.
    m_intSpinner.setRange(1, 12, 1);
    m_intSpinner.setValue(4);

    IGuiFrameworkRow levelLabelRow = ATCEHelper.createAttachedLabel(m_component.getResourceBundle(),
        "TCE.NEW_WIZARD_LEVEL_COUNT.DBI", m_intSpinner);
    levelLabelRow.add(m_intSpinner, 0, 17);

    panel.add(levelLabelRow);
    panel.fillGap();

    return panel;
  }

  @Override
  public boolean apply() {
    if (!m_isPresMode) {
      // The spinner value is cast to Integer before it is stored as the level count.
      m_data.setLevelCount((Integer)m_intSpinner.getValue());
      // Always set to false here, so applying this page outside presentation mode disables moving
      // between levels.
      m_data.setCanMoveBetweenLevels(false);
    }

    return true;
  }

}
