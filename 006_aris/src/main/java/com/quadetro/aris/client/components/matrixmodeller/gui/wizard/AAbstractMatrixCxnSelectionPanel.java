/*
 * Builds a wizard panel that stacks a question label row above a scrollable connection-selection
 * table, and asks the matrix container for its resource bundle and matrix. The panel registers
 * itself on the table model, so every model change re-runs the logic that enables or clears an
 * optional default checkbox. Subclasses get the table through the protected field or getTable().
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public abstract class AAbstractMatrixCxnSelectionPanel extends ALayoutablePanel implements TableModelListener {

  protected AMatrixCxnSelectionTable m_table;
  private AMatrixContainer m_matrixContainer;
  private ACheckBox m_defaultCheckBox = null;


  /**
   * The container is stored before createTablePanel runs, so getBundle() and getMatrix() already
   * work while an overriding createTablePanel builds the panel.
   */
  public AAbstractMatrixCxnSelectionPanel(AMatrixContainer matrixContainer, ICxnInfoProvider provider, String question,
          String[] firstColumnDisplayStyle) {
    m_matrixContainer = matrixContainer;
    createTablePanel(matrixContainer, provider, question, firstColumnDisplayStyle);
  }

  protected void createTablePanel(AMatrixContainer matrixContainer, ICxnInfoProvider provider, String question,
          String[] firstColumnDisplayStyle) {
    // The table must exist before the rows are added, because getTableRow() wraps m_table in its
    // scroll pane.
    m_table = createTable(matrixContainer, provider, firstColumnDisplayStyle);
    add(getQuestionsRow(question));
    add(getTableRow());
  }

  private AMatrixCxnSelectionTable createTable(AMatrixContainer matrixContainer, ICxnInfoProvider provider, String[] firstColumnDisplayStyle) {
    AMatrixCxnSelectionTable table = new AMatrixCxnSelectionTable(matrixContainer, provider, firstColumnDisplayStyle);
    // Show-all is switched on only when getCxnInfos(true) comes back empty, for example zero
    // entries gives setShowAll(true) and three entries gives setShowAll(false).
    table.setShowAll(table.getCxnInfos(true).size() == 0);
    // Registering here is what routes each later model change into tableChanged().
    table.getModel().addTableModelListener(this);
    return table;
  }

  public void tableChanged(TableModelEvent evt) {
    initDefaultControl();
  }

  /**
   * Nothing happens while no checkbox is set. Otherwise the checkbox is editable only with exactly
   * one selected entry: with zero or two selected it is unticked and made read-only.
   */
  private void initDefaultControl() {
    if (m_defaultCheckBox != null) {
      if (m_table.getSelectedCxnInfos().size() != 1) {
        m_defaultCheckBox.setSelected(false);
        m_defaultCheckBox.setReadOnly(true);
      } else {
        m_defaultCheckBox.setReadOnly(false);
      }
    }
  }

  private ARow getQuestionsRow(String question) {
    ARow row = new ARow();
    ALabel label = new ALabel(question);
    row.add(label, AResizing.HORIZONTAL);
    return row;
  }

  public Component getTableRow() {
    AScrollPane scrollPane = new AScrollPane(m_table);
    return scrollPane;
  }

  public IResourceBundle getBundle() {
    return m_matrixContainer.getBundle();
  }

  public AMatrix getMatrix() {
    return m_matrixContainer.getMatrix();
  }

  public AMatrixCxnSelectionTable getTable() {
    return m_table;
  }
}
