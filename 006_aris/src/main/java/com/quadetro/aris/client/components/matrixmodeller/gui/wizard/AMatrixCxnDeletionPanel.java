/*
 * Adds a "show all" checkbox row below the inherited connection selection content and binds it to
 * the table's show-all flag. The checkbox starts from the table's current flag. If an earlier
 * instance of this class recorded a state in the static bLastCalledState, that state overrides
 * both the checkbox and the table. Each later toggle updates the table, records the state for the
 * next instance and repaints.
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

public class AMatrixCxnDeletionPanel extends AAbstractMatrixCxnSelectionPanel implements TableModelListener {
    private ACheckBox m_showAllCheckBox;
    /**
     * Static, so it is shared by every instance of this class, apart from the field of the same
     * name in AMatrixCxnSelectionPanel. It stays null until the checkbox is first toggled, and
     * then no restore happens.
     */
    private static Boolean bLastCalledState = null;
 

    public AMatrixCxnDeletionPanel(AMatrixContainer matrixContainer,
            ICxnInfoProvider infoProvider, String description,
            String[] columnWidthNames) {
        super(matrixContainer, infoProvider, description, columnWidthNames);
        // m_table comes from the superclass and is read here, after super() has returned.
        ARow showAllCheckBoxRow = getShowAllCheckBoxRow(m_table.getShowAll().booleanValue());
        add(showAllCheckBoxRow);
    }


    private ARow getShowAllCheckBoxRow(boolean isChecked) {
        ARow row = new ARow();
        m_showAllCheckBox = new ACheckBox(getBundle().getString("ID_CREATE_RELATIONSHIP_PAGE.showAllCheckBox.DBI"),isChecked);
        
        // The check box and the table both take the restored state. The listener is added
        // afterwards, so restoring the state does not fire it.
        if (null != bLastCalledState){
        	m_showAllCheckBox.setSelected(bLastCalledState);
        	m_table.setShowAll(bLastCalledState.booleanValue());
        }
        m_showAllCheckBox.addChangeListener(new ChangeListener() {
            
			public void stateChanged(ChangeEvent e) {
                 // Updating the table fires a data change, so the listed rows follow the new
                 // filter before the repaint.
                 m_table.setShowAll(m_showAllCheckBox.isSelected());
                 // Stored after the table update so the next panel instance opens with the same
                 // filter.
                 bLastCalledState = m_showAllCheckBox.isSelected();
                 m_table.repaint();
            }
        });

        row.add(m_showAllCheckBox, AResizing.HORIZONTAL);        

        return row;
    }

     
}
