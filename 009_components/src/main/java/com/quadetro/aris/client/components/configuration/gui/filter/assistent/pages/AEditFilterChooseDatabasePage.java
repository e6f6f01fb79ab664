package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AEditFilterChooseDatabasePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Page for choosing the database when editing a filter. Unlike the sibling pages, its panel is
 * built in the constructor.
 */
public class AEditFilterChooseDatabasePage extends AFilterBasePage {

  private AEditFilterChooseDatabasePanel m_ChooseDatabasePanel;

  /**
   * Constructor
   * 
   * @param filterInput
   * @param selectednodes
   */
  public AEditFilterChooseDatabasePage(AFilterInput filterInput, INodeId[] selectednodes) {
    super(filterInput, "ID_FILTER_WIZARD.ChooseDatabasePage.InfoPane.DBI", selectednodes);
    // Because the panel is created eagerly, getGuiPanel never returns null. The inherited no-op
    // doActivate leaves the panel untouched.
    m_ChooseDatabasePanel = new AEditFilterChooseDatabasePanel(getFilterInput());
  }

  @Override
  public APanel getGuiPanel() {
    return m_ChooseDatabasePanel;
  }

  @Override
  public void doDeactivate() {

    String databaseName = m_ChooseDatabasePanel.getDatabaseName();
    // Stores the name in the input's filter information, which is the same object that
    // getFilterMetaInformation returns.
    getFilterInput().getFilterInformation().setDatabaseName(databaseName);
  }

  /**
   * Pruefen, ob der Inhalt der zu bearbeitenden Filterdatei ersetzt werden
   * darf
   * 
   * @return true wenn dieser Inhalt ersetzt werden darf, sonst false
   */
  public boolean replaceContent() {
    return m_ChooseDatabasePanel.replaceContent();
  }

  /**
   * Die Hilfe ID der Seite.
   * 
   * @return Hilfe ID
   * 
   */
  public String getHelpId() {
    return getBundle().getString("HID_FILTER_WIZARD.ChooseDatabasePage.HLP");
  }

}
