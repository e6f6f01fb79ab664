/*
 * Wizard page where the user ticks the function symbol types the project supports. Its content is
 * built not in the constructor but on every activation, where init discards the old panel and
 * builds a new type panel for the method of the target group currently held in the wizard data.
 * apply then requires at least one ticked type outside presentation mode and stores the selection
 * in the wizard data.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util.AFunctionTypePanel;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;

/**
 * This class provides a panel for chosing the function symbol type.
 */
public class ASpecifyFunctionSymbolsPage extends ATCEWizardPage {

  /**
   * Recreated on each activation; apply reads it, so the page must have been activated before
   * apply runs.
   */
  private AFunctionTypePanel m_functionTypePanel;

  /**
   * Create a new ASpecifyFunctionSymbolsPage object.
   *
   * @param component the component
   * @param data the wizard data
   */
  public ASpecifyFunctionSymbolsPage(ATCEComponent component, ANewWizardData data, boolean isPresMode) {
    super(component, data, component.getResourceBundle().getString("TCE.NEW_WIZARD_SYM_SETTINGS_PAGE.DBI"), isPresMode);

    setPanel(m_mainPanel);
  }

  @Override
  public void activate() {
    super.activate();

    // Rebuilding here, after the base activation, means a changed target group in the wizard data
    // is picked up each time the page is shown.
    init();
  }

  @Override
  public boolean apply() {
    if (!m_isPresMode) {
      // A null or empty result counts as nothing ticked; an error dialog is shown and returning
      // false reports that the page could not be applied.
      if (m_functionTypePanel.getCheckedTypes() == null || m_functionTypePanel.getCheckedTypes().length == 0) {
        AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getResourceBundle().getString(
            "TCE.NEW_WIZARD_SELECT_AT_LEAST_ONE_SYMBOL.ERR"), m_component.getResourceBundle().getString(
            "TCE.NEW_WIZARD_TITLE.DBT"));
        return false;
      }
      m_data.setSupportedFunctions(m_functionTypePanel.getCheckedTypes());
    }

    return true;
  }

  public void init() {
    // Clears the previous content first so repeated activations do not stack panels.
    m_mainPanel.removeAll();
    m_mainPanel.add(createMethodSettingsPanel(), 1);
  }

  public ILayoutablePanel createMethodSettingsPanel() {

    ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();
    m_functionTypePanel = new AFunctionTypePanel(m_component, ATCEHelper.getMethod(m_component.getContainer(), m_data
        .getTargetGroup()), m_data, m_isPresMode);

    ALabelPanel labelPanel = new ALabelPanel(m_component.getResourceBundle());
    // The type list sits in a scroll pane below its label and stretches both ways, while the
    // filter combo taken from that same list gets a label on its left and stretches only
    // horizontally.
    labelPanel.add("TCE.NEW_WIZARD_FUNCTION_SYM_TYPES.DBI", ALabelPosition.ABOVE, new AScrollPane(m_functionTypePanel
        .getTypeList()), AResizing.BOTH);
    AComboBox filterListComboBox = m_functionTypePanel.getTypeList().getFilterListComboBox();
    labelPanel.add("TCE.NEW_WIZRAD_FUNCTIONS_FILTER.DBI", ALabelPosition.LEFT, filterListComboBox, AResizing.HORIZONTAL);
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(labelPanel, 1);
    panel.add(row);

    return panel;
  }

  public String getHelpId() {
    return "HID_TCE_WIZARD_FUNCTION_PAGE.HLP";
  }
}
