package com.quadetro.aris.client.components.search.gui;

import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.utils.text.ATextHelper;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Result table composite for the ASearchResultPanel
 */
public class AResultSortableTable extends ASortableTable implements MouseListener, MouseMotionListener {

  /**
   * Flag signifying, whether the selection should be expanded.
   */
  private boolean m_extend;
  
  /**
   * Flag indicating that the last selection must be reapplied on the next drag.
   */
  private boolean m_mustChangeSelection;

  /**
   * Flag indicating that a selection change happened since the last mouse press.
   */
  private boolean m_canChangeSelection;
  
  /**
   * Row index of the last changed row.
   */
  private int     m_rowIndex;

  /**
   * Column index of the last selected column
   */
  private int     m_columnIndex;

  /**
   * Toggle flag of the last selection change
   */
  private boolean m_toggle;

  /**
   * Main constructor for the search Result Panel {@link AResultSortableTable}
   * 
   * @param model Table model to which the result table contains its data.
   */
  public AResultSortableTable(TableModel model) {
    super(model);
    // With no transfer handler, Swing's built-in copy and drag export are off. Copying goes
    // through getClipboardContent instead.
    setTransferHandler(null);
    // The table listens to its own mouse events to track the press and drag sequence used in
    // mouseDragged.
    addMouseListener(this);
    addMouseMotionListener(this);
  }

  /**
   * Change the selection of the table object. Also save intermediate states
   * 
   * @param rowIndex Row Index of the selected Column.
   * @param columnIndex Index of the selected column.
   * @param toggle Flag signifying whether a toggle in the selection happened.
   * @param extend Flag, whether the selection happened has to be expanded.
   */
  @Override
  public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
    super.changeSelection(rowIndex, columnIndex, toggle, extend);
    m_rowIndex = rowIndex;
    m_columnIndex = columnIndex;
    m_toggle = toggle;
    m_extend = extend;
    // Records that a selection change happened. The next mouse press turns this into a pending
    // reapply.
    m_canChangeSelection = true;
  }

  /**
   * Get the clipboard Information in a StringSelection transferable type.
   * 
   * @return StringSelection Transferable of the selected rows, cells separated
   *         by tabs and rows by newlines.
   */
  public Transferable getClipboardContent() {
    // One line per selected row and every column, in view order. Two rows of three cells give
    // "a\tb\tc\nd\te\tf\n", with a trailing newline. No selection gives an empty string.
    final StringBuffer aBuffer = new StringBuffer();

    final int columnCount = this.getColumnCount();

    final int[] rowIndices = this.getSelectedRows();
    for (int i = 0; i < rowIndices.length; ++i) {
      final int rowIndex = rowIndices[i];

      for (int columnIndex = 0; columnIndex < columnCount; ++columnIndex) {
        // Line breaks are removed so a multi-line cell cannot split its row in the copied text.
        aBuffer.append(ATextHelper.removeCrLf(this.getValueAt(rowIndex, columnIndex).toString()));
        if (columnIndex < columnCount - 1) {
          aBuffer.append("\t"); //$NON-NLS-1$
        }
      }
      aBuffer.append("\n"); //$NON-NLS-1$
    }

    return new StringSelection(aBuffer.toString());
  }

  /***************************************************************************
   * Implementation of the MouseListener
   **************************************************************************/

  public void mouseClicked(MouseEvent e) {

  }

  public void mouseEntered(MouseEvent e) {

  }

  public void mouseExited(MouseEvent e) {

  }

  /**
   * Order matters: a pending change is promoted first, then the flag is cleared, so only changes
   * after this press count for the next one.
   */
  public void mousePressed(MouseEvent e) {
    if (m_canChangeSelection) {
      m_mustChangeSelection = true;
    }
    m_canChangeSelection = false;
  }

  public void mouseReleased(MouseEvent e) {
    // A release without a drag cancels the pending reapply.
    m_mustChangeSelection = false;
  }

  /***************************************************************************
   * Implementation of the MouseMotionListener
   **************************************************************************/

  public void mouseDragged(MouseEvent e) {
    // Runs at most once per press. If the last changed row lost its selection, it is selected
    // again as a single selection. Calling super skips the override, so the remembered row, column
    // and flags stay as they are.
    if (m_mustChangeSelection) {
      ListSelectionModel model = this.getSelectionModel();
      if (!model.isSelectedIndex(m_rowIndex)) {
        super.changeSelection(m_rowIndex, m_columnIndex, false, false);
      }
      m_mustChangeSelection = false;
    }
  }

  public void mouseMoved(MouseEvent e) {
    m_mustChangeSelection = false;
  }

}
