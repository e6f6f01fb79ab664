/*
 * Filter import panel that adds a labelled group of four checkboxes to the base file chooser and
 * overwrite-existing option. The base constructor builds this group through the overridden
 * addImportOptionsPanel. init then copies the filter options into the boxes, and setDataToModel
 * copies them back. The method-extension box controls whether the renamings and
 * attribute-assignment boxes are enabled.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportFilterInput;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFileFilter;
import com.quadetro.aris.client.components.configuration.logic.exchange.AExchangeFilterFileFilter;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;

/**
 * The panel for setting the import options to import filters. This panel is based on the {@link AImportPanel}.
 * {@link AImportFilterInput} is used as input object.
 * 
 * 
 * 
 */
public class AImportFilterPanel extends AImportPanel {

  private static final String RES_KEY = "ID_IMPORT_FILTER_PANEL";

  private ACheckBox m_ImportMethExtCheckBox;
  private ACheckBox m_OverwriteAttrsAssignmentsCheckBox;
  private ACheckBox m_OverwriteMethRenamingsCheckBox;
  private ACheckBox m_OverwriteUserSymbolsCheckBox;

  private AExchangeFilterFileFilter m_ExchangeFileFilter;
  private IImportFilterOptions m_ImportOptions;

  public AImportFilterPanel(AImportFilterInput filterInput) {
    super(filterInput);
    // The cast assumes the input's options object is an IImportFilterOptions. The checkbox fields
    // are already set by super(), so they must stay without field initializers, because
    // initializers run after super() and would reset them to null.
    m_ImportOptions = (IImportFilterOptions) filterInput.getImportOptions();
  }

  public void actionPerformed(ActionEvent event) {
    // Calling the base class first keeps the browse button working, since both buttons report to
    // this one listener.
    super.actionPerformed(event);

    if (event.getSource() == m_ImportMethExtCheckBox)
      // activate the child checkboxes only if this checkbox is checked
      setEnabledStates();
  }

  public void init() {
    super.init();
    m_ImportMethExtCheckBox.setSelected(m_ImportOptions.getImportMethExt());
    // The enabled states are refreshed right after the parent value is restored, so a saved false
    // leaves the two dependent boxes disabled. Their own selection is still restored below.
    setEnabledStates();
    m_OverwriteAttrsAssignmentsCheckBox.setSelected(m_ImportOptions.getOverwriteAttrsAssignments());
    m_OverwriteMethRenamingsCheckBox.setSelected(m_ImportOptions.getOverwriteMethRenamings());
    m_OverwriteUserSymbolsCheckBox.setSelected(m_ImportOptions.getOverwriteUserSymbols());
  }

  public void setDataToModel() {
    super.setDataToModel();
    m_ImportOptions.setImportMethExt(m_ImportMethExtCheckBox.isSelected());
    // A dependent option is stored as true only while its box is both checked and enabled. For
    // example, a checked renamings box under an unchecked method-extension box is saved as false.
    m_ImportOptions.setOverwriteAttrsAssignments(m_OverwriteAttrsAssignmentsCheckBox.isSelected()
      && m_OverwriteAttrsAssignmentsCheckBox.isEnabled());
    m_ImportOptions.setOverwriteMethRenamings(m_OverwriteMethRenamingsCheckBox.isSelected()
      && m_OverwriteMethRenamingsCheckBox.isEnabled());
    m_ImportOptions.setOverwriteUserSymbols(m_OverwriteUserSymbolsCheckBox.isSelected());
  }

  protected void addImportOptionsPanel() {
    super.addImportOptionsPanel();
    // The label key resolves to "ID_IMPORT_FILTER_PANEL.HowToSolveMethConflictsOnImport.DBI". This
    // group is placed after the base overwrite-existing group.
    add(RES_KEY + ".HowToSolveMethConflictsOnImport" + RES_SUFFIX_DBI, ALabelPosition.ABOVE,
      createOverwriteMethOptionsCheckBoxesPanel(), AResizing.NONE);
  }

  protected AExchangeFileFilter getExchangeFileFilter() {
    // Built on first use; its description comes from the resource
    // "ID_IMPORT_FILTER_PANEL.Filter.DBI".
    if (m_ExchangeFileFilter == null)
      m_ExchangeFileFilter = new AExchangeFilterFileFilter(getString("Filter"));
    return m_ExchangeFileFilter;
  }

  protected String getResKey() {
    return RES_KEY;
  }

  private ALayoutablePanel createOverwriteMethOptionsCheckBoxesPanel() {
    // create overwrite attribute allocations checkbox
    m_OverwriteAttrsAssignmentsCheckBox = createCheckBox("OverwriteAttrsAssignments");
    m_OverwriteAttrsAssignmentsCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_OVERWRITE_ATTR_ALLOCATIONS.toString());
    // create import method extension checkbox
    m_ImportMethExtCheckBox = createCheckBox("ImportMethExt");
    m_ImportMethExtCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_IMPORT_METHOD_EXTENSION.toString());
    // Only this box gets a listener, because its state is what decides whether the dependent boxes
    // are enabled.
    m_ImportMethExtCheckBox.addActionListener(this);
    // create overwrite method renamings checkbox
    m_OverwriteMethRenamingsCheckBox = createCheckBox("OverwriteMethRenamings");
    m_OverwriteMethRenamingsCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_OVERWRITE_METHOD_RENAMINGS.toString());
    // create overwrite user defined symbols checkbox
    m_OverwriteUserSymbolsCheckBox = createCheckBox("OverwriteUserSymbols");
    m_OverwriteUserSymbolsCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_OVERWRITE_USER_DEFINED_SYMBOLS.toString());
    // create panel with the checkboxes
    ARow overwriteUserSymbolsRow = new ARow();
    overwriteUserSymbolsRow.add(m_OverwriteUserSymbolsCheckBox, AResizing.NONE);
    ARow importMethExtRow = new ARow();
    importMethExtRow.add(m_ImportMethExtCheckBox, AResizing.NONE);
    ARow overwriteMethRenamingsRow = new ARow();
    overwriteMethRenamingsRow.add(m_OverwriteMethRenamingsCheckBox, AResizing.NONE);
    ARow overwriteAttrsAssignmentsRow = new ARow();
    overwriteAttrsAssignmentsRow.add(m_OverwriteAttrsAssignmentsCheckBox, AResizing.NONE);

    // The display order (user symbols, method extension, renamings, attribute assignments) differs
    // from the creation order. This puts the two dependent boxes below their parent.
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.add(overwriteUserSymbolsRow);
    panel.add(importMethExtRow);
    panel.add(overwriteMethRenamingsRow);
    panel.add(overwriteAttrsAssignmentsRow);
    return panel;
  }

  /**
   * Both dependent boxes follow the parent directly. Unchecking it disables them but keeps their
   * check marks.
   */
  private void setEnabledStates() {
    // activate the child checkboxes only if the import method extension checkbox is selected
    m_OverwriteMethRenamingsCheckBox.setEnabled(m_ImportMethExtCheckBox.isSelected());
    m_OverwriteAttrsAssignmentsCheckBox.setEnabled(m_ImportMethExtCheckBox.isSelected());
  }

}
