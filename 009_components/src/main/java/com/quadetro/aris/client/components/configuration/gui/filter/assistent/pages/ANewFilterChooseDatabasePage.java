/*
 * Wizard page where the user picks the database for a new filter. It builds its panel lazily from
 * the shared filter input, and when the page is left it copies the panel's database name into the
 * filter information.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AChooseDatabasePagePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ANewFilterChooseDatabasePage extends AFilterBasePage {

  private AChooseDatabasePagePanel m_ChooseDatabasePanel = null;

  public ANewFilterChooseDatabasePage(AFilterInput aAssistentInfo, INodeId[] adminEventLander) {
    super(aAssistentInfo, "ID_FILTER_WIZARD.ChooseDatabasePage.InfoPane.DBI", adminEventLander);
  }

  public APanel getGuiPanel() {
    if (m_ChooseDatabasePanel == null) {
      m_ChooseDatabasePanel = new AChooseDatabasePagePanel(getFilterInput());
    }
    return m_ChooseDatabasePanel;
  }

  /**
   * Depends on getGuiPanel having run first, because the panel is only created there.
   */
  public void doDeactivate() {
    String databaseName = m_ChooseDatabasePanel.getDatabaseName();
    getFilterInput().getFilterInformation().setDatabaseName(databaseName);
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_NEWFILTER_WIZARD.ChooseDatabasePage.HLP");
  }
}
