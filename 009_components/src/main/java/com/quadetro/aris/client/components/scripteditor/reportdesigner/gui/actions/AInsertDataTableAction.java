package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertDataTableWizard;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportPageFooter;
import com.quadetro.reportdesigner.client.gui.structure.AReportPageHeader;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Die Action für das Einfügen einer <code>ADataTable</code>
 */
public class AInsertDataTableAction extends AbstractAction {
  
  /**
   * The constructor casts the handler, so only an AARISActionManager is accepted.
   */
  private AARISActionManager m_actionHandler;
  
  public AInsertDataTableAction(IActionHandler actionHandler) {
    super("AInsertDataTableAction");
    m_actionHandler = (AARISActionManager) actionHandler;
    putValue(NAME, AScriptEditorBundle.getBundle(m_actionHandler.getLocale()).getString("AInsertDataTableAction.Title.MNI"));
  }

  public void actionPerformed(ActionEvent actionevent) {
    AGroup activeGroup = m_actionHandler.getActiveGroup();
    AEditorPanel activeEditorPanel = m_actionHandler.getActivTextPane().getParentEditorPanel();  
    // Without an active group nothing is inserted.
    if (activeGroup != null) {
      // The wizard is told whether the target editor panel lies inside an iteration of the group.
      AInsertDataTableWizard tableWizard = new AInsertDataTableWizard(m_actionHandler.getScriptActionHandler(), activeGroup, activeGroup.isInIteration(activeEditorPanel));
      AGroup result = tableWizard.showDialog();
      result.insertThisToParentGroup(activeGroup, activeEditorPanel);
    }
  }
  
  /** 
   * Aktiviert bzw. deaktiviert diese Action, je nach dem ob es sich
   * um einen zulässiges Obejekt für eine Tabelle handelt
   **/
  public void configureAction() {
    // Rules for the menu action. It is disabled without a text pane, inside a cell, with a table
    // or group selected, outside any group, or in a page header or footer.
    if (m_actionHandler.getActivTextPane() == null) { // Stelle wählen
      setEnabled(false);
      return;
    } else 
    if (m_actionHandler.isInsideTableCell() ||        // Stelle in Tabellenzelle 
        m_actionHandler.isTableComponentSelected() || // Tabelle selektiert
        m_actionHandler.isGroupSelected()) {          // Gruppe selektiert
      setEnabled(false);
      return;
    }

    // A pane without a group ancestor belongs to the document level.
    AGroup groupAncestor = AComponentHierarchyHelper.getGroupAncestor(m_actionHandler.getActivTextPane());
    if (groupAncestor == null) {
      setEnabled(false); // Dokument
      return;
    }
    // Tabelle nicht im Kopf/Fußbereich
    if (m_actionHandler.isInsidePageHeaderOrFooter()) { // Page Header/Footer
      setEnabled(false);
      return;
    }
    setEnabled(true);
  }

  /** 
   * Aktiviert bzw. deaktiviert diese Action, je nach dem ob es sich
   * um einen zulässiges Obejekt für eine Tabelle handelt
   **/
  public void configureActionPanel() {
    // The panel variant uses other rules: first page, header, footer, nesting depth, TOC groups,
    // and whether a parent group exists.
    AReportTextPane activTextPane = m_actionHandler.getActivTextPane();
    if (activTextPane == null) { // Stelle wählen
      setEnabled(false);
      return;
    } 
    // Tabelle nicht in der ersten Seite 
    if (AComponentHierarchyHelper.getFirstPageAncestor(activTextPane) != null) {
      setEnabled(false);
      return;
    }
    // Tabelle nicht im Header
    if (AComponentHierarchyHelper.getPageHeaderAncestor(activTextPane) instanceof AReportPageHeader) {
      setEnabled(false);
      return;
    }
    // Tabelle nicht im Footer
    if (AComponentHierarchyHelper.getPageFooterAncestor(activTextPane) instanceof AReportPageFooter) {
      setEnabled(false);
      return;
    }
    AEditorPanel activeEditorPanel = activTextPane.getParentEditorPanel();  
    // Tabelle nicht tiefer als Ebene 4
    if (activeEditorPanel != null && activeEditorPanel.getDepth() > 4) {
      setEnabled(false);
      return;
    }
    // Tabelle ist in einer Gruppe erlaubt, aber nicht in einem Objekt eines TOCs
    AGroup groupAncestor = AComponentHierarchyHelper.getGroupAncestor(activTextPane);
    if (groupAncestor != null && groupAncestor.getModel().containsTOC()) {
      setEnabled(false);
      return;
    }
   
    // Even after all checks pass, the action is enabled only when the editor panel exists and has
    // a parent group.
    setEnabled(activeEditorPanel != null && activeEditorPanel.getParentGroup() != null);
  }
}
