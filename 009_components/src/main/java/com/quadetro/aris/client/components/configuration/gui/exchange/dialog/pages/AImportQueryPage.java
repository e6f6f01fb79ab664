package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels.AImportQueryPanel;

/**
 * The page for setting the import options to import queries.
 * 
 * 
 * 
 */
public class AImportQueryPage extends AImportPage {

  /**
   * Creates an instance.
   * 
   * @param queryInput {@link AImportInput} object to initialize the page's GUI panel and import
   *        information
   */
  public AImportQueryPage(AImportInput queryInput) {
    // The panel is built before this page exists, so it must not depend on page state.
    super(new AImportQueryPanel(queryInput), queryInput.getBundle());
  }

  /**
   * Looked up in the input's bundle by getHelpId.
   */
  public String getHelpIDKey() {
    return "HID_IMPORT_QUERY_PAGE.HLP";
  }

}
