/*
 * A dialog page that collects the inputs for creating a function: a read-only function type, a
 * name, an optional logical component from a sorted combo, a create-models checkbox and, when the
 * parent component supports shortcuts, a master/slave/shortcut radio choice. Each radio handler
 * sets m_type and calls rbChanged, which enables the name, component and checkbox only for master.
 * apply() copies the widget state into fields and runs validate(); the edit-sequence button runs
 * apply(), sets m_bEditSequence and closes the dialog as if OK had been pressed. Callers read the
 * result through the getters after the dialog closes.
 */
package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.ButtonGroup;

public class ADlgCreateSolarFunction extends ADefaultPage {
  // Arten der zu erzeugenden Funktionen
  public enum TYPE
  {
      /**
       * Kinds of function to create; chosen through the radio buttons, master by default.
       */
      master,
      slave,
      shortcut
  }

  private IResourceBundle m_resourceBundle = null;
  private ASolarComponent m_parent = null;

  /**
   * Always created, even when the combo is never shown, so apply() can read its index without a
   * null check failing; unpopulated it reports -1.
   */
  private AComboBox m_cbSystems = new AComboBox();

  private ATextField m_fieldName = new ATextField();
  private ATextField m_fieldFunctionType = new ATextField();
  private ACheckBox m_btnCreateModels = new ACheckBox();

  private ADefaultActionButton m_btnEditSequence;

  private ARadioButton m_btnMaster = new ARadioButton();
  private ARadioButton m_btnSlave = new ARadioButton();
  private ARadioButton m_btnShortcut = new ARadioButton();

  private String m_sName;
  /**
   * Unsorted input; addSystemNames sorts it before filling the combo.
   */
  private final Collection m_colSystems;
  private final int m_avtFunctionType;
  private String m_sCurrentComponent;
  private boolean m_bCreateModels = true;
  private boolean m_bEditSequence = false;
  /**
   * Stays master when shortcuts are unsupported, since the radio buttons are then never placed on
   * the panel.
   */
  private TYPE m_type = TYPE.master;

  /**
   * Konstruktor
   * @param parent ASolarComponent
   * @param sCurrentComponent String - Logische Komponente
   * @param sFunctionTypeObjName String - Funktiontyp als Objektname
   * @param sName String - Funktionsname
   * @param colSystems Collection - Logische Komponenten
   * @param nFunctionTypeObjTypeNum int - Funktiontyp
   */
  public ADlgCreateSolarFunction(ASolarComponent parent, String sCurrentComponent,
                                 String sFunctionTypeObjName, String sName,
                                 Collection colSystems, int nFunctionTypeObjTypeNum, boolean bMasterSelected) {
    m_parent = parent;
    m_resourceBundle = parent.getBundle();
    m_sName = sName;
    m_colSystems = colSystems;
    m_sCurrentComponent = sCurrentComponent;
    m_avtFunctionType = nFunctionTypeObjTypeNum;

    m_fieldFunctionType.setText(sFunctionTypeObjName);
    m_fieldFunctionType.setEditable(false);
    m_fieldName.setText(m_sName);

    m_btnCreateModels.setText(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.LABELCKBCREATEMODELS.DBI"));
    m_btnCreateModels.setSelected(m_bCreateModels);

    m_btnEditSequence = new ADefaultActionButton(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.BUTTON_EDIT_SEQUENCE.BTN"),
                                              m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.BUTTON_EDIT_SEQUENCE.BTN.MNE").charAt(0),
                                              false, true, new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          // apply() runs first; if validation fails the flag stays false and the dialog stays
          // open.
          if (ADlgCreateSolarFunction.this.apply()) {
            m_bEditSequence = true;
            ADlgCreateSolarFunction.this.closeDialogByOk();
          }
        }
      });

    // The listeners set m_type before rbChanged, although rbChanged itself reads the button state,
    // not m_type.
    m_btnMaster.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            m_type = TYPE.master;
            rbChanged();
        }
    });

    m_btnShortcut.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            m_type = TYPE.shortcut;
            rbChanged();
        }
    });

    m_btnSlave.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            m_type = TYPE.slave;
            rbChanged();
        }
    });


    setTitle(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.TITLE.DBT"));
    // The panel is built before the radio preselection below, so the radios already carry their
    // texts and group.
    setPanel(getPanel());
    // Without shortcut support no radio is selected and rbChanged is not called, so all input
    // fields stay enabled.
    if(m_parent.supportsShortcuts())
    {
        if(bMasterSelected)
        {
            m_btnMaster.setSelected(true);
            m_type = TYPE.master;
        }
        else
        {
            m_btnShortcut.setSelected(true);
            m_type = TYPE.shortcut;
        }
        // Needed because setSelected does not fire the action listeners; for shortcut this
        // disables name, component and checkbox.
        rbChanged();
    }
  }

  public ADefaultActionButton getButtonSequence() {
    return m_btnEditSequence;
  }

  public String getHelpId() {
    return m_resourceBundle.getString("HID_SOLAR.CREATEFUNCDLG.HLP");
  }

  private ALayoutablePanel getPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();

    // Radio rows go onto the panel in the order master, shortcut, slave (row1, row3, row2).
    if(m_parent.supportsShortcuts())
    {
        ARow row = new ARow();
        row.add(new ALabel(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.LABEL_SELECTION.DBI")), AResizing.HORIZONTAL);
        panel.add(row);
        ARow row1 = new ARow();
        ARow row2 = new ARow();
        ARow row3 = new ARow();
        m_btnMaster.setText(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.BUTTON_RB_MASTER.BTN"));
        AGuiHelper.setMnemonic(m_btnMaster, m_resourceBundle.getMnemonic("SOLAR.CREATEFUNCDLG.BUTTON_RB_MASTER.BTN"));
        row1.add(m_btnMaster, AResizing.HORIZONTAL);
        m_btnShortcut.setText(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.BUTTON_RB_SHORTCUT.BTN"));
        AGuiHelper.setMnemonic(m_btnShortcut, m_resourceBundle.getMnemonic("SOLAR.CREATEFUNCDLG.BUTTON_RB_SHORTCUT.BTN"));
        row3.add(m_btnShortcut, AResizing.HORIZONTAL);

        m_btnSlave.setText(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.BUTTON_RB_SLAVE.BTN"));
        AGuiHelper.setMnemonic(m_btnSlave, m_resourceBundle.getMnemonic("SOLAR.CREATEFUNCDLG.BUTTON_RB_SLAVE.BTN"));
        row2.add(m_btnSlave, AResizing.HORIZONTAL);

        // The group makes the three choices mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        bg.add(m_btnMaster);
        bg.add(m_btnShortcut);
        bg.add(m_btnSlave);

        panel.add(row1);
        panel.add(row3);
        panel.add(row2);
    }

    ARow row = new ARow();
    row.add(new ALabel(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.LABELFUNCTIONTYPE.DBI")), AResizing.HORIZONTAL);
    row.add(m_fieldFunctionType, AResizing.HORIZONTAL);
    // With radios shown, the function type row is added with ASpace.ICONSPACE and ASpace.LINESPACE
    // to set it apart from them.
    if(m_parent.supportsShortcuts())
        panel.add(row, ASpace.ICONSPACE, ASpace.LINESPACE);
    else
        panel.add(row);

    ARow row1 = new ARow();
    row1.add(new ALabel(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.LABELNAME.DBI")), AResizing.HORIZONTAL);
    row1.add(m_fieldName, AResizing.HORIZONTAL);
    panel.add(row1);

    // Auswahl der logischen Komponente nur fuer diesen Funktionstyp
    if (m_avtFunctionType == 1267) {
      ARow row2 = new ARow();
      row2.add(new ALabel(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.LABELLOGCOMP.DBI")), AResizing.HORIZONTAL);
      m_cbSystems.setPreferredSize(new Dimension(200, 20));
      addSystemNames();
      row2.add(m_cbSystems, AResizing.HORIZONTAL);
      panel.add(row2);
    }

    ARow row3 = new ARow();
    row3.add(new AInfoPane(m_resourceBundle.getString("SOLAR.CREATEFUNCDLG.LABELDESCCHECKBOX.DBI")), AResizing.HORIZONTAL);
    panel.add(row3);

    ARow row4 = new ARow();
    row4.add(m_btnCreateModels, AResizing.HORIZONTAL);
    panel.add(row4);

    panel.fillGap();
    return panel;
  }

  private void addSystemNames() {
    // TreeSet sorts the names in natural order and drops duplicates, so {"B","A","B"} shows as A,
    // B. Every element must be a String, and a null element makes the TreeSet throw.
    TreeSet treeSet = new TreeSet(m_colSystems);
    for (Iterator iter = treeSet.iterator(); iter.hasNext(); ) {
      String sComponent = (String) iter.next();
      m_cbSystems.addItem(sComponent);
    }
    // A null or empty current component leaves the combo's first sorted entry selected.
    if (m_sCurrentComponent != null && m_sCurrentComponent.length() > 0) {
      m_cbSystems.setSelectedItem(m_sCurrentComponent);
    }
  }

  /**
   * Enabled only while master is selected; slave and shortcut disable all three controls.
   */
  private void rbChanged()
  {
      m_cbSystems.setEnabled(m_btnMaster.isSelected());
      m_fieldName.setEnabled(m_btnMaster.isSelected());
      m_btnCreateModels.setEnabled(m_btnMaster.isSelected());
  }

  public boolean apply() {
    // When the combo is empty the index is -1 and m_sCurrentComponent keeps the constructor value.
    if (m_cbSystems != null && m_cbSystems.getSelectedIndex() >= 0) {
      m_sCurrentComponent = (String) m_cbSystems.getSelectedItem();
    }
    // The name is read even when the field is disabled, so slave and shortcut keep the prefilled
    // name.
    m_sName = m_fieldName.getText();

    m_bCreateModels = m_btnCreateModels.isSelected();
    return validate();
  }

  /**
   * The only check is a non-blank name: "  " trims to length 0 and fails with a warning. The check
   * is skipped once m_bEditSequence is true.
   */
  private boolean validate() {
    String sMessage = null;
    if (!m_bEditSequence) {
      if (m_sName == null || m_sName.trim().length() == 0) {
        sMessage = "SOLAR.CREATEFUNCDLG.ERR.MISSING_NAME.TXT";
      }
      if (sMessage != null) {
        AMessageDialog.showWarningDialogComponent(m_parent, m_resourceBundle.getString(sMessage));
      }
    }
    return sMessage == null;
  }

  public boolean cancel() {
    // Resets the wait cursor and always allows the page to close.
    AArisGuiHelper.setWaitCursor(m_parent, false);
    return true;
  }

  public String getCurrentSystem() {
    return m_sCurrentComponent;
  }

  /**
   * The name read at the last apply(), or the constructor's sName before any apply().
   */
  public String getName() {
    return m_sName;
  }

  public boolean isModelCreate() {
    return m_bCreateModels;
  }

  public boolean isEditSequence() {
    return m_bEditSequence;
  }

  /**
   * Reflects the last radio click or the preselection made in the constructor.
   */
  public TYPE getType()
  {
      return m_type;
  }
}
