/*
 * Mirrors the vocabulary tree selection into the vocabulary's property table and picks which panel
 * is shown. Selecting the root shows the user datatypes table; selecting any other element shows
 * the properties table. Every selection that is not a clear ends with the vocabulary broadcasting
 * a selection-changed event.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes.BRDesignerUserDatatypesTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTableModel;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class BRDesignerVocabularyTreeSelectionListener implements TreeSelectionListener
{
    private BRDesignerVocabulary mVocabulary;
    private BRDesignerVocabularyPropertyTableModel mPropTableModel;
    private ATable mDatatypesTable;

    public BRDesignerVocabularyTreeSelectionListener(BRDesignerVocabulary pVocabulary)
    {
        mVocabulary = pVocabulary;
        // The vocabulary's property table and datatypes views must already exist when this
        // listener is built, and the property table model must be of the cast type.
        mPropTableModel = (BRDesignerVocabularyPropertyTableModel) mVocabulary.getPropertyTable().getView().getTable().getModel();
        mDatatypesTable = mVocabulary.getUserDatatypesTable().getView().getDatatypesTable();
    }

    public void valueChanged(TreeSelectionEvent pEvent)
    {
        if (null == pEvent.getNewLeadSelectionPath()) {
            // selection cleared
            return;
        }

        TreePath selectionPath = pEvent.getNewLeadSelectionPath();
        IElement selectedObject = (IElement) selectionPath.getLastPathComponent();
        mVocabulary.getPropertyTable().updateData(selectedObject);

        // A path with one component is the tree root; deeper paths are vocabulary elements.
        if (selectionPath.getPathCount() == 1) {
            mVocabulary.showDatatypes();
            // The row is read before the refresh because a full data-changed event on a JTable
            // clears its selection. For example, if row 5 was selected and the table now has 3
            // rows, row min(5, 2) = 2 is selected. With no prior selection (-1), row 0 is chosen,
            // and an empty table gets no selection.
            int selectedRow = mDatatypesTable.getSelectedRow();
            (((BRDesignerUserDatatypesTableModel) mDatatypesTable.getModel())).fireTableDataChanged();
            if (selectedRow < 0) {
                selectedRow = 0;
            }
            if (mDatatypesTable.getRowCount() > 0) {
                selectedRow = Math.min(selectedRow, mDatatypesTable.getRowCount() - 1);
                mDatatypesTable.setRowSelectionInterval(selectedRow, selectedRow);
            }
        }
        else {
            mVocabulary.showPropertiesTable();
        }

        mVocabulary.sendSelectionChangedEvent();
    }

    public void release()
    {
        this.mVocabulary = null;
        this.mPropTableModel = null;
        this.mDatatypesTable = null;
    }
}
