/*
 * Accepts drags onto a BRDesignerTable and writes a dropped operator, scope node or vocabulary
 * list into the cell under the drop point as text. dragEnter and dropActionChanged go through
 * canDrop, which checks the data flavor and the matrix. dragOver checks only the drop position,
 * using the matrix and column. On drop, the table model's rules logic turns the dragged node into
 * expression text. concat then merges that text with the cell's current value, and the model's
 * setValueAt stores the result. The table's matrix id decides which drags are refused and whether
 * new text goes before or after the old value.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.ABRDesignerTransferable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

/**
 * Implementation of DropTargetListener. Enables DnD between BRDesignerTree and BRDesignerTable for the Business Rules
 * Designer
 */
public class BRDesignerTableDropTargetListener implements DropTargetListener
{
    /**
     * Table
     */
    private BRDesignerTable mTable;

    /**
     * Default constructor. Assigns the corresponding table to the construct
     * 
     * @param inTable
     *            The corresponding BRDesignerTable
     */
    public BRDesignerTableDropTargetListener(BRDesignerTable inTable) {
        super();
        mTable = inTable;
    }

    /**
     * @see DropTargetListener#dragEnter(DropTargetDragEvent)
     */
    public void dragEnter(DropTargetDragEvent inDTDEvent) {
        canDrop(inDTDEvent);
    }

    /**
     * Controlls whether there can be drop at the current position. For matrix 2 no drop is accepted on the first
     * column.
     * 
     * @param inDTDEvent
     *            DropTargetDragEvent
     */
    public void dragOver(DropTargetDragEvent inDTDEvent) {
        // This is re-evaluated on every drag motion because the column under the pointer changes.
        // Flavors are not rechecked here, only the position rule.
        int lMatrixID = mTable.getMatrixID();
        if (lMatrixID == 2
            && mTable.columnAtPoint(inDTDEvent.getLocation()) == 0) {
            inDTDEvent.rejectDrag();
        }
        else {
            inDTDEvent.acceptDrag(inDTDEvent.getDropAction());
        }
    }

    /**
     * @see DropTargetListener#dropActionChanged(DropTargetDragEvent)
     */
    public void dropActionChanged(DropTargetDragEvent inDTDEvent) {
        canDrop(inDTDEvent);
    }

    /**
     * @see DropTargetListener#dragExit(DropTargetEvent)
     */
    public void dragExit(DropTargetEvent inDTEvent) {}

    /**
     * Drop method implementation
     * 
     * @param inDTDEvent
     *            DropTargetDropEvent
     */
    public void drop(DropTargetDropEvent inDTDEvent) {
        // The table's model must be an ABRDesignerRulesheetComponentTableModel for this cast to
        // succeed.
        ABRDesignerRulesheetComponentTableModel lModel = (ABRDesignerRulesheetComponentTableModel) mTable.getModel();
        IRulesheetTableModelAPI lTableLogic = lModel.getBusinessRulesLogic();

        Point lPoint = inDTDEvent.getLocation();
        int lRow = mTable.rowAtPoint(lPoint);
        int lColumn = mTable.columnAtPoint(lPoint);

        // This stays null unless a supported flavor was found and its expression was built. A null
        // value here means the drop is rejected below.
        String lExpession = null;
        try {
            Transferable lTransferable = inDTDEvent.getTransferable();
            // Flavors are tried in a fixed order: operator, then scope, then vocabulary. When
            // several are offered, only the first match is used.
            if (lTransferable.isDataFlavorSupported(ABRDesignerTransferable.OPERATOR_FLAVOR)) {
                OperatorNode lNode = (OperatorNode) lTransferable
                        .getTransferData(ABRDesignerTransferable.OPERATOR_FLAVOR);
                // With no operations tree set, an empty string is concatenated. The cell keeps its
                // old text, yet the drop still counts as accepted.
                if (null == mTable.getOperationsTree()) {
                    lExpession = concat("", lRow, lColumn);
                }
                else {
                    lExpession = concat(lTableLogic.getOperatorDropExpression(lNode), lRow, lColumn);
                }
            }
            else if (lTransferable.isDataFlavorSupported(ABRDesignerTransferable.SCOPE_FLAVOR)) {
                Object lNode = lTransferable.getTransferData(ABRDesignerTransferable.SCOPE_FLAVOR);
                lExpession = concat(lTableLogic.getScopeDropExpression((ScopeNode) lNode), lRow, lColumn);
            }
            else if (lTransferable.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR)) {
                List lVocab = (List) lTransferable.getTransferData(ABRDesignerTransferable.VOCAB_FLAVOR);
                lExpession = concat(lTableLogic.getVocabularyDropExpression(lVocab), lRow, lColumn);
            }
        }
        catch (Exception e) {
            // A failure while reading transfer data or building the expression is only logged.
            // lExpession stays null, so the drop is rejected.
            ADebug.printStackTrace(e);
        }

        if (null != lExpession) {
            lModel.setValueAt(lExpession, lRow, lColumn);
            inDTDEvent.acceptDrop(DnDConstants.ACTION_COPY);
        }
        else {
            inDTDEvent.rejectDrop();
        }
        // Success is reported only when a value was written to the model.
        inDTDEvent.dropComplete(null != lExpession);
    }

    /**
     * Checks whether there can be drop to the BRDesignerTable
     * 
     * @param inDTDEvent
     *            DropTargetDragEvent
     */
    private void canDrop(DropTargetDragEvent inDTDEvent) {
        int lMatrixID = mTable.getMatrixID();
        boolean lCanDrop = inDTDEvent.isDataFlavorSupported(ABRDesignerTransferable.OPERATOR_FLAVOR)
            || inDTDEvent.isDataFlavorSupported(ABRDesignerTransferable.SCOPE_FLAVOR)
            || inDTDEvent.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR);

        // Matrix 9 refuses every drop, whatever flavor is offered.
        if (!lCanDrop || lMatrixID == 9) {
            inDTDEvent.rejectDrag();
        }
        else {
            inDTDEvent.acceptDrag(inDTDEvent.getDropAction());
        }
    }

    /**
     * concats the inserted cell value at the end or beginning of the old value depending on the matrix
     * 
     * @param inNewExpression
     *            the value to insert
     * @param inRow
     *            The current selected row
     * @param inColumn
     *            The current selected column
     */
    private String concat(String inNewExpression, int inRow, int inColumn) {

        // This assumes the model's cell values are Strings or null.
        String lOldValue = (String) mTable.getModel().getValueAt(inRow, inColumn);
        if (null == lOldValue) {
            lOldValue = "";
        }
        // A null expression from the logic is inserted as the literal text "null".
        if (null == inNewExpression) {
            inNewExpression = "null";
        }
        String lCombinedValue;
        // Matrix 2 prepends the new text and all other matrices append it. For example, with an
        // old value of "a" and a new value of "b", matrix 2 gives "ba" and the others give "ab".
        if (2 != mTable.getMatrixID()) {
            lCombinedValue = lOldValue.concat(inNewExpression);
        }
        else {
            lCombinedValue = inNewExpression.concat(lOldValue);
        }
        return lCombinedValue;
    }

}
