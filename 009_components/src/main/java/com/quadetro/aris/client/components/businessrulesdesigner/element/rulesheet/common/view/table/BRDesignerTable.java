package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Class definition for implementing the visualisation of a business rule on the business rule designer
 */

public class BRDesignerTable extends JTable
{

    /**
     * Contains the rulesheet component type
     */
    private EBRDesignerElementType mElementType;

    /**
     * Used to store the references from scope tree instance
     */
    private BRDesignerTree mScopeInstance = null;

    /**
     * Used to store the references from operations tree instance
     */
    private BRDesignerTree mOperationsTreeInstance = null;

    /**
     * matrix id
     */
    private int mMatrixID = -1;

    /**
     * This relies on the implicit JTable no-arg constructor, so the table starts with a default
     * model.
     */
    public BRDesignerTable(EBRDesignerElementType inType)
    {
        mElementType = inType;
    }

    /**
     * Constructor
     */
    public BRDesignerTable() {
        super();
    }

    /**
     * Constructs a BRDesignerTable that is initialized with <code>inModel</code> as the data model.
     * 
     * @param inModel
     *            a TableModel instance.
     */
    public BRDesignerTable(TableModel inModel) {
        super(inModel);
    }

    /**
     * Enables BRDesignerTable as the drop target for
     * {@link com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree}
     */
    public void enableDrop() {
        // The DropTarget attaches itself to this component when it is constructed, so no reference
        // needs to be kept here.
        new DropTarget(this, DnDConstants.ACTION_COPY, new BRDesignerTableDropTargetListener(this), true);
    }

    /**
     * Sets a scope instance
     * 
     * @param inScope
     *            a BRDesignerTree instance
     */
    public void setScope(BRDesignerTree inScope) {
        mScopeInstance = inScope;
    }

    /**
     * Gets the scope
     * 
     * @return a BRDesignerTree instance; may return <code>null</code>
     */
    public BRDesignerTree getScope() {
        return mScopeInstance;
    }

    /**
     * Sets an operations tree instance
     * 
     * @param inOperationsTree
     *            a BRDesignerTree instance
     */
    public void setOperationsTree(BRDesignerTree inOperationsTree) {
        mOperationsTreeInstance = inOperationsTree;
    }

    /**
     * Gets the operations tree
     * 
     * @return a BRDesignerTree instance; may return <code>null</code>
     */
    public BRDesignerTree getOperationsTree() {
        return mOperationsTreeInstance;
    }

	/**
	 * Enables tooltip for BRDesigner table cells
	 */
    public String getToolTipText(MouseEvent inEvent) {
        // -1 means no matrix has been assigned, and then the standard JTable tooltip is used.
        if (mMatrixID != -1) {
            java.awt.Point lP = inEvent.getPoint();
            int lRow = rowAtPoint(lP);
            // rowAtPoint and columnAtPoint return -1 outside the table, and that value is passed
            // on to the logic unchanged.
            int lColumn = columnAtPoint(lP);
            //these matrices have a leading column, so the logic's column index is one less than the table's
            if (mMatrixID == 1 || mMatrixID == 3 || mMatrixID == 8)
                lColumn = lColumn - 1;
            // The logic takes column before row, the reverse of JTable's order. For matrix 1, a
            // table column of 2 becomes logic column 1.
            int lMatrix = mMatrixID;
            // The model must be an ABRDesignerRulesheetComponentTableModel whenever a matrix ID is
            // set, or this cast fails.
            return ((ABRDesignerRulesheetComponentTableModel) getModel()).getBusinessRulesLogic().getToolTip(lMatrix, lColumn, lRow);
        }
        else {
            return super.getToolTipText(inEvent);
        }
    }

    public void setMatrixID(int matrixID) {
        mMatrixID = matrixID;
    }

    public int getMatrixID() {
        return mMatrixID;
    }

	/**
	 * Repaints the view with the size of the table
	 */
    public void repaintResizeTable() {
        this.resizeAndRepaint();
    }
}
