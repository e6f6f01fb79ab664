package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseDatabaseElementsPanel;

/**
 * Page of the attribute maintain wizard that allows to choose database elements whose
 * attributes should be maintained or aligned.
 */
public class AChooseDatabaseElementsPage extends AAttrMaintainChooseElementsPage {

  private AChooseDatabaseElementsPanel m_Panel;

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseDatabaseElementsPage(AAttrMaintainInput aInput) {
    // No prefix is given, so the shared wizard prefix applies.
    super(aInput, new AChooseDatabaseElementsPanel(aInput));
    // The cast holds because the super constructor received an AChooseDatabaseElementsPanel. The
    // panel is kept typed so the type choice queries below need no cast.
    m_Panel = (AChooseDatabaseElementsPanel) getGuiPanel();
  }

  /**
   * Whether connection types may be chosen in the next wizard page.
   * 
   * @return True, if connection types may be chosen, false otherwise.
   */
  public boolean shouldChooseCxnTypes() {
    // The three queries are answered by the panel alone; this page stores no choice of its own.
    return m_Panel.shouldChooseCxnTypes();
  }

  /**
   * Whether model types may be chosen in the next wizard page.
   * 
   * @return True, if model types may be chosen, false otherwise.
   */
  public boolean shouldChooseModelTypes() {
    return m_Panel.shouldChooseModelTypes();
  }

  /**
   * Whether object types may be chosen in the next wizard page.
   * 
   * @return True, if object types may be chosen, false otherwise.
   */
  public boolean shouldChooseObjectTypes() {
    return m_Panel.shouldChooseObjectTypes();
  }
}
