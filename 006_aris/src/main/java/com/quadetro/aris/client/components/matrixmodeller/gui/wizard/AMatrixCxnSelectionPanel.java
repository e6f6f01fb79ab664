/*
 * Adds two checkbox rows below the inherited connection selection content: "show all" and
 * "default". Show all works the same way as in the deletion panel, and its last state is kept in
 * this class's own static field and restored by the next instance. The default checkbox can be
 * edited only while exactly one info is checked in the model's map; otherwise it is cleared and
 * made read-only. That check runs when the row is built, again in the constructor, and on each
 * tableChanged call.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.util.Collection;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class AMatrixCxnSelectionPanel extends AAbstractMatrixCxnSelectionPanel implements TableModelListener {
    private ACheckBox m_defaultCheckBox;
    /**
     * Static and shared by all instances of this class. It stays null until the show-all checkbox
     * is first toggled.
     */
    private static Boolean bLastCalledState = null;    
    private ACheckBox m_showAllCheckBox;
    
    
    public AMatrixCxnSelectionPanel(AMatrixContainer matrixContainer,
                                    ICxnInfoProvider infoProvider,
                                    String description,
                                    String[] columnWidthNames ) {
        super(matrixContainer, infoProvider, description,columnWidthNames);
        ARow showAllCheckBoxRow = getShowAllCheckBoxRow(m_table.getShowAll().booleanValue());
        add(showAllCheckBoxRow);
        ARow defaultCheckBoxRow = getDefaultCheckRow();
        initDefaultControl();
        add(defaultCheckBoxRow);

    }


	private ARow getShowAllCheckBoxRow(boolean isChecked) {
		ARow row = new ARow();
		m_showAllCheckBox = new ACheckBox(getBundle().getString("ID_CREATE_RELATIONSHIP_PAGE.showAllCheckBox.DBI"),isChecked);
		if (null != bLastCalledState){
			m_showAllCheckBox.setSelected(bLastCalledState);
			// The stored state is applied to the table as well, so the restored checkbox and the
			// rows it lists agree.
			m_table.setShowAll(bLastCalledState);
			m_table.repaint();
		}
		
		m_showAllCheckBox.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				m_table.setShowAll(m_showAllCheckBox.isSelected());
			    bLastCalledState = m_showAllCheckBox.isSelected();
				m_table.repaint();
			}
		});

		row.add(m_showAllCheckBox, AResizing.HORIZONTAL);

		return row;
	}

    @Override
    public void tableChanged(TableModelEvent e) {
        initDefaultControl();
    }

    private void initDefaultControl() {
		// The checkbox does not exist until getDefaultCheckRow has run, and any earlier call does
		// nothing.
		if (m_defaultCheckBox != null) {
			// For example, with 1 checked info the box becomes editable and keeps its state. With
			// 0 or 2 it is unchecked and locked.
			if (getSelectedRowCount() == 1){
				m_defaultCheckBox.setReadOnly(false);
			}else{
				m_defaultCheckBox.setSelected(false);
				m_defaultCheckBox.setReadOnly(true);
			}	
		}
	}

    private int getSelectedRowCount() {
    	int nSelectedCount = 0;
    	// Counts over the whole map, so checked infos hidden by the show-all filter are included.
    	Collection<Boolean> valueCollection = m_table.getModel().getCxnToAdd().values();
		for (Boolean bSelected : valueCollection) {			
			if (bSelected == Boolean.TRUE){
				nSelectedCount++;
			}
		}
		return nSelectedCount;
	}

	private ARow getDefaultCheckRow() {
    	ARow row = new ARow();
        m_defaultCheckBox = new ACheckBox(getBundle().getString("ID_CREATE_RELATIONSHIP_PAGE.defaultCheckBox.DBI"));
        row.add(m_defaultCheckBox, AResizing.HORIZONTAL);
        
        // Sets the starting editable state as soon as the checkbox exists.
        initDefaultControl();
        return row;
	}

  
       

}
