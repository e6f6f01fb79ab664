/*
 * Start page of the new-filter wizard. It reuses the generic start page, swaps in a panel built
 * from the input's resource bundle, and supplies its own info-pane and help keys.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.ANewFilterStartPagePanel;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ANewFilterStartPage extends AFilterStartPage {

  public ANewFilterStartPage(AFilterInput aAssistentInfo,
          INodeId[] adminEventLander) {

    super(aAssistentInfo, "ID_NEWFILTER_WIZARD.FilterStartPage.InfoPane.DBI",
            adminEventLander);
    // Assigned after super() returns, so the superclass constructor cannot see this panel.
    m_FilterStartPagePanel = new ANewFilterStartPagePanel(aAssistentInfo.getBundle());
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_NEWFILTER_WIZARD.FilterStartPage.HLP");
  }
}
