/*
 * Asks the user whether to create a new object or to reuse an existing definition picked from a
 * table of search results. The constructor builds two grouped radio buttons, a read-only field
 * with the first result's type name, and an ASearchObjDefsTablePanel carrying a selection handler.
 * show creates the page and the action dialog and starts it. OK and table double-clicks set
 * m_okPressed only when the page is valid, and the getters for cancel, choice and selected object
 * read that state and the radio buttons. Any table selection change switches the choice to the
 * existing object.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.ButtonGroup;

public class ASelectUniqueObjectForDirectEdit {

  private ARadioButton m_newObjectRadio;
  private ARadioButton m_useExistingObjectRadio;

  private ASearchObjDefsTablePanel m_tablePanel;

  /**
   * Supplies the bundle, interface locale and parent frame used throughout the dialog.
   */
  private final ADesignerComponent m_designer;

  /**
   * Stays false unless okPressed finds the page valid; wasCanceled returns its negation.
   */
  private boolean m_okPressed = false;

  private ALayoutablePanel m_mainPanel;

  /**
   * Created in show; until then updateControls does nothing.
   */
  private APage m_page;

  /**
   * Set in show and cleared once startDialog returns; the double-click handler closes the dialog
   * through it.
   */
  private AActionDialog m_dialog;


  public ASelectUniqueObjectForDirectEdit(
      AModel model,
      ASearchObjDefs.AObjectInfo[] objectInfos, 
      ASearchObjDefsTablePanel.IObjectSearcher searcher,
      int typeNum,
      Collection<Integer> attrTypeNums) {

    super();
    m_designer = model.getDesignerComponent();
    IMethod method = model.getIMethod();

    m_mainPanel = new ALayoutablePanel();

    ALabel labelString = new ALabel(getResource("Text.STR"));

    m_newObjectRadio = createRadioButton("NewObjectRadio.DBI");
    m_newObjectRadio.setName(ABaseComponentsDialogElementID.CREATE_OR_USE_OBJECT__WITH_THIS_NAME_ID.toString());
    
    m_useExistingObjectRadio = createRadioButton("UseExistingObjectRadio.DBI");
    m_useExistingObjectRadio.setName(ABaseComponentsDialogElementID.USE_EXISTING_OBJECT_ID.toString());

    // Passing true preselects the first row of every model the table receives.
    m_tablePanel = new ASearchObjDefsTablePanel(objectInfos, typeNum, searcher, method,
        this.m_designer.getInterfaceLocale(), this.m_designer.getParentFrame(),
        this.m_designer.getBundle(), attrTypeNums, true);

    m_tablePanel.registerHandler(new MySelectionHandler());

    // Layout now
    final ButtonGroup group = new ButtonGroup();
    group.add(m_newObjectRadio);
    group.add(m_useExistingObjectRadio);
    // Together with the preselected first row, this starts the page valid whenever results exist.
    m_useExistingObjectRadio.setSelected(true);

    m_mainPanel.add(new ARow(labelString));

    m_mainPanel.add(new ARow(new ALabel("")));

    m_mainPanel.add(new ARow(m_newObjectRadio),ASpace.LINESPACE, ASpace.NONE);
    m_mainPanel.add(new ARow(m_useExistingObjectRadio),ASpace.NONE,ASpace.LINESPACE);

    m_mainPanel.add(new ARow(new ALabel("")));

    // read-only field showing the type name of the first definition
    String typeName = objectInfos[0].getTypeName();

    ATextField typeNameField = new ATextField(typeName);
    typeNameField.setText(typeName);
    typeNameField.setEditable(false);

    ALayoutablePanel panel = new ALayoutablePanel();
    ARow row = new ARow();
    row.add(new ALabel(getResource("TypColon.DBI",
        this.m_designer.getBundle())), AResizing.NONE);
    row.add(typeNameField, AResizing.HORIZONTAL);
    panel.add(row);
    panel.add(new ARow(m_tablePanel, AResizing.BOTH));

    m_mainPanel.add(new ARow(panel, AResizing.BOTH));

    // m_page is still null here, so this call has no effect until show has created the page.
    updateControls();
  }

  public Collection<Integer> getAttrTypeNumsForDisplayingInTable() {
    return m_tablePanel.getAttrTypeNumsForDisplayingInTable();
  }

  
  private void okPressed() {
    // OK only counts when the page is valid: with the existing-object choice and no row selected,
    // m_okPressed stays false and wasCanceled returns true.
    if (m_page.isInValidState()) {
      m_okPressed = true;
    }
  }

  private String getResource(String key) {
    return getResource(key, m_designer.getBundle());
  }

  private char getMnemonic(String key) {
    return getMnemonic(key, this.m_designer.getBundle());
  }

  /**
   * Prefixes keys, so "Title.DBT" is read as "SELECTOBJDEFDIALOG.Title.DBT"; the table panel uses
   * the same helper.
   */
  static String getResource(String key, IResourceBundle bundle) {
    return bundle.getString("SELECTOBJDEFDIALOG." + key);
  }

  static char getMnemonic(String key, IResourceBundle bundle) {
    return bundle.getMnemonic("SELECTOBJDEFDIALOG." + key);
  }

  private ARadioButton createRadioButton(String key) {
    ARadioButton radioButton = new ARadioButton(getResource(key));
    AGuiHelper.setMnemonic(radioButton, getMnemonic(key));
    radioButton.addActionListener(new ActionListener() {
      
      @Override
      public void actionPerformed(ActionEvent e) {
        updateControls();
      }
    });
    return radioButton;
  }

  public void show() {
    // The page must exist before the handler is built, because its constructor passes m_page to
    // the base class.
    m_page = new APage();
    m_dialog = new AActionDialog(m_designer.getParentFrame(),
        new AActionDialogHandler());
    m_dialog.startDialog(ABaseComponentsDialogID.SELECT_OBJECT_DIALOG_ID.toString());
    m_dialog = null;
  }

  public boolean wasCanceled() {
    return !m_okPressed;
  }

  public boolean createNewObjectSelected() {
    return m_newObjectRadio.isSelected();
  }

  public ASearchObjDefs.AObjectInfo getSelectedObject() {
    // Callers must check createNewObjectSelected first; the result is null when no row is
    // selected.
    ADebug.Assert(!createNewObjectSelected());

    return m_tablePanel.getSelectedObjInfo();
  }

  private void updateControls() {
    if (m_page != null)
      m_page.updateOKButton();
  }

  private class APage extends ADefaultPage {

    public String getHelpId() {
      return ASelectUniqueObjectForDirectEdit.this.getResource("HelpId.HLP");
    }

    @Override
    public APanel getGuiPanel() {
      return ASelectUniqueObjectForDirectEdit.this.m_mainPanel;
    }

    /**
     * Signals a page state change; called after each radio click and each table selection change.
     */
    public void updateOKButton() {
      super.fireStateHasChanged();
    }

    public boolean isInValidState() {
      // Valid when a new object is chosen or at least one table row is selected.
      return (m_newObjectRadio.isSelected() 
          || m_tablePanel.getSelectedRows().length > 0);
    }

  }

  private class AActionDialogHandler extends ADefaultActionDialogHandler {

    public AActionDialogHandler() {
      super(ASelectUniqueObjectForDirectEdit.this.getResource("Title.DBT"), "SELECTOBJDEFDIALOG",
          ASelectUniqueObjectForDirectEdit.this.m_page, true,
          ARegistry.getInstance());
    }

    @Override
    public boolean handleFinish() {

      // pressed okay button

      ASelectUniqueObjectForDirectEdit.this.okPressed();
      // OK is recorded before the default finish handling runs.
      return super.handleFinish();
    }

    public boolean isResizeable() {
      return true;
    }
  }

  private class MySelectionHandler extends ADefaultTableSelectionHandler {

    @Override
    public void selectionChanged(int[] selectedRows, int[] unselectedRows) {
      super.selectionChanged(selectedRows, unselectedRows);
      // select always use existing object
      m_useExistingObjectRadio.setSelected(true);

      // update selection control
      updateControls();
    }

    /**
     * A double-click acts as OK: it records the choice through okPressed, then closes the dialog
     * by its OK path using m_dialog, which is set only during show.
     */
    public void doubleClick(MouseEvent e) {

      // pressed okay button
      ASelectUniqueObjectForDirectEdit.this.okPressed();
      m_dialog.closeDialogByOk();
    }
  }

}
