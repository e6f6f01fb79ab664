/*
 * Import page for filters that wraps a new AImportFilterPanel built from the filter input and uses
 * the input's bundle to resolve the help key returned by getHelpIDKey.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportFilterInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels.AImportFilterPanel;

/**
 * The page for setting the import options to import filters.
 * 
 * 
 * 
 */
public class AImportFilterPage extends AImportPage {

  public AImportFilterPage(AImportFilterInput filterInput) {
    super(new AImportFilterPanel(filterInput), filterInput.getBundle());
  }

  protected String getHelpIDKey() {
    return "HID_IMPORT_FILTER_PAGE.HLP";
  }

}
