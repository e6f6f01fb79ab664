/*
 * Reads the XML import options from the model into two radio buttons and three check boxes, and
 * writes them back in saveModelData. createPanel builds the controls first, lays them out in two
 * rows, and then fills them from the model, so createControls must run before
 * updateControlsFromModel. The "check and import" radio decides whether the stop-on-error box is
 * enabled, both through a change listener and when values are loaded. Subclasses can append
 * further check boxes through addCustomChkBoxes.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.aris.client.components.xmlexportimport.testid.AXMLExportImportDialogElementID;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AXMLImportSettingsPage extends AXMLImportBasePage {

  private ARadioButton m_ChkImpFileRadio;
  private ARadioButton m_ChkAndImpRadio;
  private ACheckBox m_MixAttr;
  private ACheckBox m_ErrCancel;
  private ACheckBox m_AlwaysConsiderGroupPath;

  public AXMLImportSettingsPage(IXMLImportModel a_model) {
    super(a_model, "ID_XMLIMPORT_OPTIONS_PAGE.DBT");
  }

  /**
   * Copies the control state into the model's import options and always returns true, so this page
   * never blocks the wizard.
   */
  public boolean saveModelData() {
    boolean chkImpFile = checkImportFile();
    boolean verImp = checkAndImport();
    // cancelOnError yields false while the box is disabled, so a check-only run never stores
    // stop-on-error as true, even if the box is still ticked.
    getModel().getImportOptions().setStopOnError(cancelOnError());
    // If the check-only radio is selected, the import flag is false; otherwise it follows the
    // check-and-import radio, so with neither radio selected it is also false.
    getModel().getImportOptions().setIsImport(chkImpFile ? false : verImp);
    getModel().getImportOptions().getConflictOptions().setMixAttributes(mixSourceAndTargetAttributes());
    getModel().getImportOptions()
        .getConflictOptions()
        .setAlwaysConsiderGroupPath(alwaysConsiderGroupPath());

    return true;
  }

  /**
   * The controls must exist before the two sub-panels add them. The model values are loaded last,
   * once every control is laid out.
   */
  protected ALayoutablePanel createPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    createControls();
    panel.add(new ARow(createVerPanel(), AResizing.HORIZONTAL));
    panel.add(new ARow(createChkBoxesPanel(), AResizing.HORIZONTAL));
    panel.fillGap();
    updateControlsFromModel();
    return panel;
  }

  protected void updateControlsFromModel() {
    IXMLImportOptions opt = getModel().getImportOptions();
    m_MixAttr.setSelected(opt.getConflictOptions().isMixAttributes());
    m_AlwaysConsiderGroupPath.setSelected(opt.getConflictOptions().isAlwaysConsiderGroupPath());
    boolean imp = opt.isImport();
    // The import flag selects exactly one radio: false selects check-only and true selects
    // check-and-import.
    m_ChkImpFileRadio.setSelected(false == imp);
    m_ChkAndImpRadio.setSelected(true == imp);
    // Enabled state follows the import flag, but the selection is always taken from the model, so
    // a stored stop-on-error stays ticked but greyed out in check-only mode.
    m_ErrCancel.setEnabled(true == imp);
    m_ErrCancel.setSelected(opt.isStopOnError());
  }

  protected void createControls() {
    m_ChkImpFileRadio = createRadioButton("ID_CHKOPTIONS_CHKIMPFILE.DBI");
    m_ChkAndImpRadio = createRadioButton("ID_CHKOPTIONS_CHKANDIMP.DBI");

    m_MixAttr = createCheckBox("ID_IMPOPTIONS_MIXATTR.DBI");
    m_MixAttr.setName(AXMLExportImportDialogElementID.XML_IMPORT_CHECKBOX_MERGE.toString());
    m_ErrCancel = createCheckBox("ID_CHKOPTIONS_ERRCANCEL.DBI");
    m_AlwaysConsiderGroupPath = createCheckBox("ID_IMPOPTIONS_GROUPPATH.DBI");

    // Both radios share a ButtonGroup, so choosing check-only deselects this radio, fires this
    // listener and disables the error box.
    m_ChkAndImpRadio.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        m_ErrCancel.setEnabled(m_ChkAndImpRadio.isSelected());
      }
    });
  }

  private ALayoutablePanel createVerPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.setBorder(BorderFactory.createTitledBorder(getString("ID_ADDCHKPANEL.XMLIMPORT.DBI")));

    // The group makes the two radios mutually exclusive, which saveModelData and
    // updateControlsFromModel rely on.
    ButtonGroup grp = new ButtonGroup();
    grp.add(m_ChkImpFileRadio);
    grp.add(m_ChkAndImpRadio);
    addComponentToPanel(panel, m_ChkImpFileRadio);
    addComponentToPanel(panel, m_ChkAndImpRadio);

    addComponentToPanel(panel, new APanel());

    addComponentToPanel(panel, m_ErrCancel);

    panel.fillGap();
    return panel;
  }

  private ALayoutablePanel createChkBoxesPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();

    addComponentToPanel(panel, m_MixAttr);
    addComponentToPanel(panel, m_AlwaysConsiderGroupPath);
    // Boxes added by subclasses land after the two built-in boxes and before the panel's gap is
    // filled.
    addCustomChkBoxes(panel);
    panel.fillGap();
    return panel;
  }

  private boolean checkImportFile() {
    return m_ChkImpFileRadio.isSelected();
  }

  private boolean checkAndImport() {
    return m_ChkAndImpRadio.isSelected();
  }

  private boolean cancelOnError() {
    if (m_ErrCancel.isEnabled()) {
      return m_ErrCancel.isSelected();
    }
    return false;
  }

  private boolean mixSourceAndTargetAttributes() {
    return m_MixAttr.isSelected();
  }

  private boolean alwaysConsiderGroupPath() {
    return m_AlwaysConsiderGroupPath.isSelected();
  }

  protected String getHelpIdentifier() {
    return "HID_XMLIMPORT_OPTIONS.HLP";
  }

  /**
   * Hook for subclasses to add further check boxes.
   *
   * @param p_panel
   */
  protected void addCustomChkBoxes(ALayoutablePanel p_panel) {
  }

}
