package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseModelElementsPanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more models whose attributes
 * should be maintained or aligned.
 */
public class AChooseModelElementsPage extends AAttrMaintainChooseElementsPage {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseModelElementsPage(AAttrMaintainBaseInput aInput) {
    // Uses the shared wizard prefix and the inherited choose elements help id.
    super(aInput, new AChooseModelElementsPanel(aInput));
  }

}
