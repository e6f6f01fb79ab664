/*
 * Query import panel that adds no options to the base file field and overwrite-existing checkbox.
 * It supplies only its resource key and a query file filter, which the base browse dialog uses to
 * limit choices and to append the accepted extension.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportInput;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeQueryFileFilter;

/**
 * The panel for setting the import options to import queries.
 * 
 * 
 * 
 */
public class AImportQueryPanel extends AImportPanel {

  private AExchangeQueryFileFilter m_ExchangeFileFilter;

  public AImportQueryPanel(AImportInput queryInput) {
    super(queryInput);
  }

  /**
   * Adds nothing to the base write-back, which stores the trimmed file name and the
   * overwrite-existing flag.
   */
  public void setDataToModel() {
    super.setDataToModel();
  }

  protected AExchangeFileFilter getExchangeFileFilter() {
    if (m_ExchangeFileFilter == null)
      m_ExchangeFileFilter = new AExchangeQueryFileFilter(getString("Queries"));
    return m_ExchangeFileFilter;
  }

  protected String getResKey() {
    return "ID_IMPORT_QUERY_PANEL";
  }

}
