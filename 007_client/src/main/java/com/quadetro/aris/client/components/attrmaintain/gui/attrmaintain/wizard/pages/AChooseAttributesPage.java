package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.panels.AChooseElementsPanel;

/**
 * Base class for wizard pages to choose attributes.
 */
public class AChooseAttributesPage extends AAttrMaintainChooseElementsPage {

  /**
   * Constructor.
   * 
   * @param aResIdPrefix The page's resource id prefix.
   * @param aInput The wizard input data.
   * @param aChooseElementsPanel The data entry panel of the page.
   */
  public AChooseAttributesPage(String aResIdPrefix, AAttrMaintainBaseInput aInput,
          AChooseElementsPanel aChooseElementsPanel) {
    // Passes the prefix through unchanged. This class adds no default prefix, so every attribute
    // page must name its own resource keys.
    super(aResIdPrefix, aInput, aChooseElementsPanel);
  }

}
