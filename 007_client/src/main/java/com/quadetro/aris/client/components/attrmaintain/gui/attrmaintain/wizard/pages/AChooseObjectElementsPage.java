package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseObjectElementsPanel;

/**
 * Page of the attribute maintain wizard that allows to add one or more objects whose attributes
 * should be maintained or aligned.
 */
public class AChooseObjectElementsPage extends AAttrMaintainChooseElementsPage {

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseObjectElementsPage(AAttrMaintainBaseInput aInput) {
    // Uses the shared wizard prefix and the inherited choose elements help id.
    super(aInput, new AChooseObjectElementsPanel(aInput));
  }

}
