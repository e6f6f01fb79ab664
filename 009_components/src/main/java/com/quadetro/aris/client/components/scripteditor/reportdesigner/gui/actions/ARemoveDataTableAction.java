/*
 * Deletes an ARIS data table from the report designer after the user confirms. setData stores the
 * table and recomputes the enabled flag, which is false for a null table or when the table is the
 * designer panel's only group. execute and actionPerformed remove the table without consulting
 * that flag and need a non-null table set beforehand. Removal goes through the nearest enclosing
 * report container panel, and focus then moves to a remaining group.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveGroupAction;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.IReportContainerPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ARemoveDataTableAction extends AbstractAction {

  private ADataTable m_dataTable;
  private IResourceBundle m_bundle;
  
  /** Konstruktor */
  public ARemoveDataTableAction(Locale curLocale) {
    super("ARemoveDataTableAction");
    m_bundle = AScriptEditorBundle.getBundle(curLocale);
    putValue(NAME, m_bundle.getString("ARemoveDataTableAction.Name.MNI"));
  }

  public void setData(ADataTable group) {
    m_dataTable = group;
    configureAction();
  }
  
  private void configureAction() {
    if (m_dataTable != null) {
      AReportDesignerPanel reportDesignerPanel = m_dataTable.getDesignerPanel();
      // Ist diese Gruppe die einzige im Designer?
      if (reportDesignerPanel.getGroupCount() == 1 && reportDesignerPanel.getGroupAt(0).equals(m_dataTable)) {
        setEnabled(false);
        return;
      }
      setEnabled(true);
    } else {
      setEnabled(false);
    }
  }
  
  /** entfernt diese Gruppe, wenn diese nicht übrig bleibt */
  public void execute() {
    // The null event is harmless because actionPerformed never reads its argument.
    actionPerformed(null);
  }

  /** Bestätigungsdialog */
  public void actionPerformed(ActionEvent e) {
    // The dialog is parented to the table's parent component, with message and title taken from
    // the script editor bundle.
    int option = JOptionPane.showConfirmDialog(m_dataTable.getParent(), 
                                               m_bundle.getString("ARemoveDataTableAction.Confirm.MNI"), 
                                               m_bundle.getString("ARemoveDataTableAction.Name.DBI"), 
                                               JOptionPane.YES_NO_OPTION, 
                                               JOptionPane.QUESTION_MESSAGE);
    // Any answer other than YES, including closing the dialog, leaves the table in place.
    if (JOptionPane.YES_OPTION != option) {
      return;
    }

    // entferne jetzt die Gruppe
    // get root component und ermittle den panel            
    Container component = m_dataTable.getParent();
    // Climbs the AWT parent chain to the first IReportContainerPanel, which may be a group or the
    // designer panel itself; if none is found, nothing is removed.
    while (component != null && !(component instanceof IReportContainerPanel)) {
      component = component.getParent();
    }
    if (component == null) {
      return;
    }
    // Entferne die DataTable
    IReportContainerPanel reportContainerPanel = (IReportContainerPanel) component;
    reportContainerPanel.removeGroup(m_dataTable);
    // focus neu setzen
    if (reportContainerPanel instanceof AGroup) {
      // When the container is a group, focus goes to a group remaining inside it; for the designer
      // panel it goes to the first group, if one is still there.
      ARemoveGroupAction.setFocusToRemainingGroup(reportContainerPanel);
    } else if (reportContainerPanel instanceof AReportDesignerPanel) {
      AGroup group = ((AReportDesignerPanel) reportContainerPanel).getGroupAt(0);
      if (group != null) {
        ARemoveGroupAction.setFocusToRemainingGroup(group);
      }
    }
  }

}
