/*
 * Template import panel that adds a fonts checkbox and a user-symbols checkbox under the base
 * overwrite-existing option. The base constructor creates both through the overridden
 * addImportOptionsPanel. init fills them from the template options, and setDataToModel writes them
 * back after the base file name and flag.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportTemplateInput;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeTemplateFileFilter;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportTemplateOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

/**
 * The panel for setting the import options to import templates.
 * 
 * 
 * 
 */
public class AImportTemplatePanel extends AImportPanel {

  private final static String RES_KEY = "ID_IMPORT_TEMPLATE_PANEL";

  private ACheckBox m_OverwriteFontsCheckBox;
  private ACheckBox m_OverwriteUserSymbolsCheckBox;
  private AExchangeTemplateFileFilter m_ExchangeFileFilter;
  private IImportTemplateOptions m_ImportOptions;

  /**
   * Creates an instance.
   * 
   * @param templateInput {@link AImportTemplateInput} object to initialize the panel's GUI data and import information
   */
  public AImportTemplatePanel(AImportTemplateInput templateInput) {
    super(templateInput);
    // This runs after super() has already built the checkboxes, so the options cast here is usable
    // only from init and setDataToModel onward. The checkbox fields must keep no initializers, or
    // they would be reset to null.
    m_ImportOptions = (IImportTemplateOptions) templateInput.getImportOptions();
  }

  public void init() {
    super.init();
    // The base init runs first so the overwrite-existing box is restored along with these two.
    m_OverwriteFontsCheckBox.setSelected(m_ImportOptions.getOverwriteFonts());
    m_OverwriteUserSymbolsCheckBox.setSelected(m_ImportOptions.getOverwriteUserSymbols());
  }

  public void setDataToModel() {
    super.setDataToModel();
    m_ImportOptions.setOverwriteFonts(m_OverwriteFontsCheckBox.isSelected());
    m_ImportOptions.setOverwriteUserSymbols(m_OverwriteUserSymbolsCheckBox.isSelected());
  }

  protected void addImportOptionsPanel() {
    super.addImportOptionsPanel();
    // Added without a label and after the base group, so the two boxes appear directly under the
    // overwrite-existing option.
    add(createOverwriteOptionsCheckBoxesPanel(), AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);
  }

  protected AExchangeFileFilter getExchangeFileFilter() {
    if (m_ExchangeFileFilter == null)
      m_ExchangeFileFilter = new AExchangeTemplateFileFilter(getString("Template"));
    return m_ExchangeFileFilter;
  }

  protected String getResKey() {
    return RES_KEY;
  }

  /**
   * Creates a panel with the overwrite options (what to overwrite) for importing templates.
   * 
   * @return ALayoutablePanel with overwrite options for importing templates
   */
  private ALayoutablePanel createOverwriteOptionsCheckBoxesPanel() {
    // Labels and mnemonics come from "ID_IMPORT_TEMPLATE_PANEL.OverwriteFonts.DBI" and
    // "ID_IMPORT_TEMPLATE_PANEL.OverwriteUserSymbols.DBI".
    m_OverwriteFontsCheckBox = createCheckBox("OverwriteFonts");
    m_OverwriteUserSymbolsCheckBox = createCheckBox("OverwriteUserSymbols");

    ARow overwriteFontsRow = new ARow();
    overwriteFontsRow.add(m_OverwriteFontsCheckBox, AResizing.NONE);

    ARow overwriteUserSymbolsRow = new ARow();
    overwriteUserSymbolsRow.add(m_OverwriteUserSymbolsCheckBox, AResizing.NONE);

    ALayoutablePanel panel = new ALayoutablePanel();
    panel.add(overwriteFontsRow);
    panel.add(overwriteUserSymbolsRow);
    return panel;
  }

}
