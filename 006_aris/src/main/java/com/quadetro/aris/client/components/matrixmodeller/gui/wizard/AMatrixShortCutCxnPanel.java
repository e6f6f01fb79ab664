/*
 * Adds a show-all checkbox row under the inherited connection-selection table and keeps the
 * table's show-all flag in step with it. The checkbox state lives in a static field, so a panel
 * built later starts from the last user choice instead of the table's default.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

public class AMatrixShortCutCxnPanel extends AAbstractMatrixCxnSelectionPanel
                                     implements TableModelListener {

  private ACheckBox m_showAllCheckBox;

  /**
   * Shared by every instance. It stays null until a checkbox first fires a change, and until then
   * the table's own flag stands.
   */
  private static Boolean bLastCalledState = null;

  public AMatrixShortCutCxnPanel(AMatrixContainer matrixContainer,
                                 ICxnInfoProvider cxnInfoProvider,  
                                 String title, 
                                 String[] sColumn_header) {
    super(matrixContainer, cxnInfoProvider,  title, sColumn_header);
    // The table's current flag seeds the checkbox, so m_table must already be set by the
    // superclass constructor.
    add(getShowAllCheckBoxRow(m_table.getShowAll().booleanValue()));
  }

  private ARow getShowAllCheckBoxRow(boolean showAll) {
    ARow row = new ARow();
    m_showAllCheckBox = new ACheckBox(getBundle().getString("ID_CREATE_RELATIONSHIP_PAGE.showAllCheckBox.DBI"), showAll); //$NON-NLS-1$
    // This runs before the change listener is attached, so this call does not reach stateChanged();
    // the table takes the restored state here.
    if(bLastCalledState != null) {
      m_showAllCheckBox.setSelected(bLastCalledState.booleanValue());
      m_table.setShowAll(bLastCalledState.booleanValue());
    }

    //initShowAll
    m_showAllCheckBox.addChangeListener(new ChangeListener() {

      public void stateChanged(ChangeEvent e) {
        m_table.setShowAll(m_showAllCheckBox.isSelected());
        // Remembered for the next panel's constructor to restore.
        bLastCalledState = Boolean.valueOf(m_showAllCheckBox.isSelected());
        m_table.repaint();
      }});

    row.add(m_showAllCheckBox, AResizing.HORIZONTAL);
    return row;
  }


}
