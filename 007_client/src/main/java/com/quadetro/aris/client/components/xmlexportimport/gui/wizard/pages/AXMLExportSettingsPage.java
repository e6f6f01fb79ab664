/*
 * Builds the XML export wizard page where the user sets how deep assignments and relations are
 * followed, plus export flags, and copies those choices to and from the model's export options.
 * createPanel builds the controls, lays them out, loads them from the options and only then
 * attaches listeners. Each depth is shown as a combo box paired with an int field: the combo picks
 * an explicit depth, "all" or "none", and the field holds the number used only for the explicit
 * choice. saveModelData converts the controls back into options, with Short.MAX_VALUE meaning all
 * levels and 0 meaning none.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class AXMLExportSettingsPage extends AXMLExportBasePage {

  /**
   * Each combo's index 0, 1 and 2 mean explicit depth, all and none, matching the label order
   * given in createControls.
   */
  private AComboBox m_AssCombo;
  private AComboBox m_RelCombo;
  private ACheckBox m_MinExportChk;
  private ACheckBox m_UserExpChk;
  private ACheckBox m_GroupStructChk;
  /**
   * Each int field holds the explicit depth and is enabled only while its combo is at index 0.
   */
  private AIntField m_AssField;
  private AIntField m_RelField;

  public AXMLExportSettingsPage(IXMLExportModel modelParameter) {
    super(modelParameter, "ID_XMLEXPORT_OPTIONS_PAGE.DBT");
  }

  /**
   * Always reports success; the depth written for each combo comes from getComboBoxValue, so the
   * int field's number is used only when index 0 is selected.
   */
  public boolean saveModelData() {
    IXMLExportOptions exportOptions = getModel().getExportOptions();
    exportOptions.setSimpleExport(m_MinExportChk.isSelected());
    exportOptions.exportUsersAndUsergroups(m_UserExpChk.isSelected());    
    exportOptions.exportCompleteGroupPaths(m_GroupStructChk.isSelected());    
    exportOptions.setHierarchyDepth(getComboBoxValue(m_AssCombo, (short)m_AssField.getValue()));
    exportOptions.setRelationDepth(getComboBoxValue(m_RelCombo, (short)m_RelField.getValue()));
    return true;
  }

  /**
   * updateControlsFromModel runs before addListener, so loading the initial values does not reach
   * this page's listeners or fire state changes.
   */
  protected ALayoutablePanel createPanel() {
    createControls();
    ALayoutablePanel mainPanel = new ALayoutablePanel();
    mainPanel.add(new ARow(createAssigPanel(), AResizing.HORIZONTAL));
    mainPanel.add(new ARow(createRelPanel(), AResizing.HORIZONTAL));
    mainPanel.add(new ARow(createChkBoxesPanel(), AResizing.HORIZONTAL));
    mainPanel.fillGap();
    updateControlsFromModel();
    addListener();
    return mainPanel;
  }

  protected void createControls() {
    final String N = getString("ID_OPTIONS_CHKBOX_ASSIG_N.DBI");
    final String ALL = getString("ID_OPTIONS_CHKBOX_ASSIG_ALL.DBI");
    final String NONE = getString("ID_OPTIONS_CHKBOX_ASSIG_NO.DBI");

    final String REL_N = getString("ID_OPTIONS_CHKBOX_REL_N.DBI");
    final String REL_ALL = getString("ID_OPTIONS_CHKBOX_REL_ALL.DBI");
    final String REL_NONE = getString("ID_OPTIONS_CHKBOX_REL_NO.DBI");

    // The label order fixes the index meaning that getSelectionIndexForCombo and getComboBoxValue
    // rely on, so reordering these arrays would swap all and none.
    m_AssCombo = createComboBox(new String[] { N, ALL, NONE });
    m_RelCombo = createComboBox(new String[] { REL_N, REL_ALL, REL_NONE });

    // The 1 to 100 range keeps the later cast to short lossless and keeps explicit depths apart
    // from the 0 and Short.MAX_VALUE sentinels.
    final int MIN = 1;
    final int MAX = 100;
    final String OUT_OF_RANGE_MSG = "ID_OPTIONS_INT_FIELD_OUT_OF_RANGE.INF";
    m_AssField = createIntField(MIN, MAX, OUT_OF_RANGE_MSG);
    m_RelField = createIntField(MIN, MAX, OUT_OF_RANGE_MSG);

    m_MinExportChk = createCheckBox("ID_OPTIONS_CHK_MIN.DBI");
    m_UserExpChk = createCheckBox("ID_OPTIONS_CHK_USR.DBI");
    m_GroupStructChk = createCheckBox("ID_OPTIONS_CHK_GRS.DBI");
  }

  private ALayoutablePanel createAssigPanel() {
    return createPanelWithComboBoxAndIntField(
      m_AssCombo,
      "ID_ASSIGPANEL.XMLEXPORT.LBL.CMB.DBI",
      m_AssField,
      "ID_ASSIGPANEL.XMLEXPORT.LBL.DBI",
      "ID_ADDASSIGPANEL.XMLEXPORT.DBI");
  }

  private ALayoutablePanel createRelPanel() {
    return createPanelWithComboBoxAndIntField(
      m_RelCombo,
      "ID_RELPANEL.XMLEXPORT.LBL.CMB.DBI",
      m_RelField,
      "ID_RELPANEL.XMLEXPORT.LBL.DBI",
      "ID_ADDRELPANEL.XMLEXPORT.DBI");
  }

  private ALayoutablePanel createPanelWithComboBoxAndIntField(
    AComboBox labelInputBox,
    String comboBoxLabelTextKey,
    AIntField intField,
    String intFieldLabelTextKey,
    String panelTitleTextKey) {
    ALayoutablePanel groupPanel = new ALayoutablePanel();
    groupPanel.setBorder(BorderFactory.createTitledBorder(getString(panelTitleTextKey)));
    groupPanel.add(createRowWithComboBox(comboBoxLabelTextKey, labelInputBox), ASpace.NONE, ASpace.LINESPACE);
    groupPanel.add(createRowWithIntField(intFieldLabelTextKey, intField), ASpace.NONE, ASpace.LINESPACE);
    groupPanel.fillGap();
    return groupPanel;
  }

  private ARow createRowWithComboBox(String labelKey, AComboBox comboBox) {
    ARow row = new ARow();
    ALabel rowLabel = new ALabel(getString(labelKey));
    // Mnemonics are not shown on macOS.
    if (!OperatingSystemHelper.isMacOS()) {
      rowLabel.setDisplayedMnemonic(getMnemonic(labelKey));
    }
    row.add(rowLabel, AResizing.NONE);
    rowLabel.setLabelFor(comboBox);
    row.add(comboBox, AResizing.NONE);
    return row;
  }

  private ARow createRowWithIntField(String labelKey, AIntField intField) {
    ARow row = new ARow();
    ALabel rowLabel = new ALabel(getString(labelKey));
    row.add(rowLabel, AResizing.NONE, AAnchor.WEST);
    if (!OperatingSystemHelper.isMacOS()) {
      rowLabel.setDisplayedMnemonic(getMnemonic(labelKey));
    }
    rowLabel.setLabelFor(intField);
    row.add(intField, AResizing.NONE);
    return row;
  }

  private ALayoutablePanel createChkBoxesPanel() {
    ALayoutablePanel chkPanel = new ALayoutablePanel();

    addComponentToPanel(chkPanel, m_MinExportChk);
    // The user checkbox is only shown when user import is allowed, but it is still created, loaded
    // and saved, so a hidden box writes back the value it was loaded with.
    if (getActionInput().getIClientContainer().getCommandController().canImportUsersAndUserGroups()) {    
      addComponentToPanel(chkPanel, m_UserExpChk);
    }
    addComponentToPanel(chkPanel, m_GroupStructChk);

    // Subclasses can add further checkboxes here; they appear after the built-in ones and before
    // the trailing gap.
    addCustomChkBoxes(chkPanel);

    chkPanel.fillGap();
    return chkPanel;
  }

  protected void updateControlsFromModel() {
    IXMLExportOptions exportOptions = getModel().getExportOptions();
    m_MinExportChk.setSelected(exportOptions.isSimpleExport());
    m_UserExpChk.setSelected(exportOptions.exportUsersAndUsergroups());
    m_GroupStructChk.setSelected(exportOptions.exportCompleteGroupPaths());
    updateComboBoxAndIntField(exportOptions.getHierarchyDepth(), m_AssCombo, m_AssField);
    updateComboBoxAndIntField(exportOptions.getRelationDepth(), m_RelCombo, m_RelField);
  }

  /**
   * A sentinel depth selects all or none and leaves the field's previous value untouched but
   * disabled; any other depth, for example 5, selects index 0, puts 5 into the field and enables
   * it.
   */
  private void updateComboBoxAndIntField(short hierachieDepth, AComboBox assigCmb, AIntField m_AssField) {
    final int selectionIndexForCombo = getSelectionIndexForCombo(hierachieDepth);
    assigCmb.setSelectedIndex(selectionIndexForCombo);
    if (0 == selectionIndexForCombo) {
      m_AssField.setValue(hierachieDepth);
    }
    m_AssField.setEnabled(0 == selectionIndexForCombo);
  }

  protected void addListener() {
    addActionListener(m_MinExportChk);
    addActionListener(m_UserExpChk);
    addActionListener(m_GroupStructChk);
    addActionListener(m_AssCombo, m_AssField);
    addActionListener(m_RelCombo, m_RelField);
    addValueChangedListener(m_AssField);
    addValueChangedListener(m_RelField);
  }

  private void addValueChangedListener(AIntField assField) {
    assField.addValueChangedListener(createValueChangedListener());
  }

  private AIntFieldValueChangedListener createValueChangedListener() {
    return new AIntFieldValueChangedListener() {
      public void valueChanged(int parValue) {
        fireStateHasChanged();
      }
    };
  }

  /**
   * Changing the combo re-enables the field only for the explicit-depth entry and then notifies
   * the wizard of the change.
   */
  private void addActionListener(final AComboBox p_comboBox, final AIntField p_intField) {
    p_comboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent parEvent) {
        p_intField.setEnabled(0 == p_comboBox.getSelectedIndex());
        fireStateHasChanged();
      }
    });
  }

  /**
   * Maps a stored depth to a combo index: 0 gives 2 (none), Short.MAX_VALUE gives 1 (all), and any
   * other value, such as 3, gives 0 (explicit).
   */
  private int getSelectionIndexForCombo(short hierachieDepth) {
    switch (hierachieDepth) {
      case 0 :
        return 2;
      case Short.MAX_VALUE :
        return 1;
      default :
        return 0;
    }
  }

  /**
   * Inverse of getSelectionIndexForCombo: index 0 returns the field value, 1 returns
   * Short.MAX_VALUE, and any other index returns 0.
   */
  private short getComboBoxValue(AComboBox p_comboBox, short p_shortValue) {
    switch (p_comboBox.getSelectedIndex()) {
      case 0 :
        return p_shortValue;
      case 1 :
        return Short.MAX_VALUE;
      default :
        return 0;
    }
  }

  protected void addCustomChkBoxes(ALayoutablePanel panel) {
    
  }

  /**
   * Lets subclasses reach the group-structure checkbox, for example to change it from
   * addCustomChkBoxes.
   */
  protected ACheckBox getGroupStructChk() {
    return m_GroupStructChk;
  }
  
  protected String getHelpIdentifier() {
    return "HID_XMLEXPORT_OPTIONS.HLP";
  }
}
