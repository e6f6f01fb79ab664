package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseGroupElementsPanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more groups or folders whose
 * attributes should be maintained or aligned.
 */
public class AChooseGroupElementsPage extends AAttrMaintainChooseElementsPage {

  private AChooseGroupElementsPanel m_Panel;

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseGroupElementsPage(AAttrMaintainInput aInput) {
    // No prefix is given, so the shared wizard prefix applies.
    super(aInput, new AChooseGroupElementsPanel(aInput));
    // The cast holds because the super constructor received an AChooseGroupElementsPanel. The
    // panel is kept typed for the queries below.
    m_Panel = (AChooseGroupElementsPanel) getGuiPanel();
  }

  /**
   * Whether connection types may be chosen in the next wizard page.
   * 
   * @return True, if connection types may be chosen, false otherwise.
   */
  public boolean shouldChooseCxnTypes() {
    // The three type queries are answered by the panel alone; this page stores no choice of its
    // own.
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
