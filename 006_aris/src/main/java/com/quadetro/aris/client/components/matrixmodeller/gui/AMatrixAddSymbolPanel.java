/*
 * A panel that shows the connection selection table inside a scroll pane. It registers itself as a
 * listener on the table's model, but takes no action when the model changes.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixAddSymbolSelectionTable;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Component;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class AMatrixAddSymbolPanel extends ALayoutablePanel implements TableModelListener {

    private AMatrixAddSymbolSelectionTable m_table;

    public AMatrixAddSymbolPanel(AMatrixContainer matrixContainer, ICxnInfoProvider cxnInfoProvider) {
        
        m_table = new AMatrixAddSymbolSelectionTable(matrixContainer, true, cxnInfoProvider);
        // The registration has no effect beyond calls to the empty tableChanged below.
        m_table.getModel().addTableModelListener(this);
        
        Component tableRow = getTableRow();
        add(tableRow);

    }

    public void tableChanged(TableModelEvent evt) {
        
        // nothing to do here

    }
    
    /**
     * Each call builds a new scroll pane around the same table. The constructor calls it once and
     * adds the result to this panel.
     */
    public Component getTableRow() {
        return new AScrollPane(m_table);
    }
    
    public AMatrixAddSymbolSelectionTable getTable() {
        return m_table;
    }

}
