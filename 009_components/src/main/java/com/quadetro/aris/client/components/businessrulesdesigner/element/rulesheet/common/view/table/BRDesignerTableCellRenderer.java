package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer implementation for BRDesignerTable
 * 
 */
public class BRDesignerTableCellRenderer implements TableCellRenderer
{

    /**
     * The label and check box are shared stamps. Every property set for one cell stays in place
     * until the next cell sets it again.
     */
    private ALabel mLabel;

    private ACheckBox mCheckBox;

    private boolean mIsCellValid = true;

    //color for status representation
    /**
     * Background color for an ambiguous cell
     */
    private static final Color AMBIGUITY_CHECK_COLOR = new Color(233, 117, 114);

    private static final Color AMBIGUITY_CHECK_SELECTED_COLOR = new Color(248, 181, 179);

    private static final Color COMPLETNES_CHECK_COLOR = new Color(179, 253, 208);

    private static final Color COMPLETNES_CHECK_SELECTED_COLOR = new Color(218, 254, 233);

    //highlighted background color for table cells

    private static final Color HIGHLIGHTED_COLOR = new Color(249, 217, 151);

    private static final Color MERGET_AMBIGUIY_HIGHLITED_COLOR = new Color(241, 167, 132);

    private static final Color MERGET_CHECK_HIGHLITED_COLOR = new Color(214, 235, 179);

    /**
     * Represents the foreground color of a cell with an invalid state
     */
    private static final Color INVALID_CELL = Color.RED;

    /**
     * Both arrays are indexed by getCellBackgroundColor, which must return 0 to 5. Entries 3 to 5
     * use the same color whether or not the cell is selected.
     */
    private static final Color[] NOT_SELECTED_COLOR = 
        {ALookAndFeel.getWhite(), 
            AMBIGUITY_CHECK_COLOR, 
            COMPLETNES_CHECK_COLOR, 
            HIGHLIGHTED_COLOR, 
            MERGET_AMBIGUIY_HIGHLITED_COLOR, 
            MERGET_CHECK_HIGHLITED_COLOR};

    private static final Color[] SELECTED_COLOR = 
        {ALookAndFeel.getTreeSelectionBackgroundNotFocus(), 
            AMBIGUITY_CHECK_SELECTED_COLOR, 
            COMPLETNES_CHECK_SELECTED_COLOR, 
            HIGHLIGHTED_COLOR, 
            MERGET_AMBIGUIY_HIGHLITED_COLOR, 
            MERGET_CHECK_HIGHLITED_COLOR};

    public BRDesignerTableCellRenderer() {
        mLabel = new ALabel();
        mCheckBox = new ACheckBox();
        mCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable inTable, Object inValue, boolean inIsSelected, boolean inHasFocus, int inRow,
            int inColumn) {
        BRDesignerTable lTable = (BRDesignerTable) inTable;
        ABRDesignerRulesheetComponentTableModel lTableModel = (ABRDesignerRulesheetComponentTableModel) lTable.getModel();
        IRulesheetTableModelAPI lLogic = lTableModel.getBusinessRulesLogic();
        int lMatrixID = lTable.getMatrixID();

        // Notifications from the logic are suppressed while it is queried for rendering. The
        // finally block turns them back on even if a call throws.
        try {
            lLogic.setInhibitNotification(true);
            // The check box is used only for a cell of editor type 4 whose value is "X". Every
            // other value, including unchecked cells, is drawn as a label.
            if (inValue != null && lLogic.getCellEditorType(lMatrixID, inColumn, inRow) == 4 && inValue.equals("X")){
                mIsCellValid = lTableModel.isCellvalid(inRow, inColumn);
                // getCellBackgroundColor takes row before column, while the logic calls here take
                // column before row.
                adjustColorsBorders(inIsSelected, inHasFocus, inTable, inRow, NOT_SELECTED_COLOR[lTableModel.getCellBackgroundColor(
                            lMatrixID,inRow, inColumn)],SELECTED_COLOR[lTableModel.getCellBackgroundColor(lMatrixID,inRow, inColumn)], (JComponent) mCheckBox);
                mCheckBox.setSelected(true);
                return mCheckBox;
            }

            boolean lCellIsDisabled = lLogic.isCellDisabled(lMatrixID, inColumn, inRow);
            if (inValue != null) {
                mLabel.setText(inValue.toString());
                //if the matrix is the attribute matrix, and the column is the first one, set the corresponding icon
                if (8 == lMatrixID && 0 == inColumn &&-1 != inRow) {
                    setFilterIcon(lLogic, inRow, inColumn, lCellIsDisabled);
                }
                else {
                    mLabel.setIcon(null);
                }
            } else {
                mLabel.setText(null);
                mLabel.setIcon(null);
            }
            mLabel.setOpaque(true);
            // This must be set before adjustColorsBorders, because setForeground reads it.
            mIsCellValid = lTableModel.isCellvalid(inRow, inColumn);

            adjustColorsBorders(inIsSelected, inHasFocus, inTable, inRow, NOT_SELECTED_COLOR[lTableModel.getCellBackgroundColor(
                    lMatrixID,inRow, inColumn)],SELECTED_COLOR[lTableModel.getCellBackgroundColor(lMatrixID,inRow, inColumn)], (JComponent) mLabel);
            
            // This must come after adjustColorsBorders, since it overrides the background and
            // border that were set there. Editable cells keep the colors chosen above.
            setCellBackgroundNotEditable(!lTable.getModel().isCellEditable(inRow, inColumn)||lCellIsDisabled);
            
            setLabelHorizontalAlignment(lLogic.isRuleMatrix(lMatrixID));
            return mLabel;
        }
        finally {
            lLogic.setInhibitNotification(false);
        }
    }

    /**
     * Sets the component foreground and background color.
     * 
     * @param inComponent
     *            the current component used for visualization
     * @param inTable
     *            the current table component
     * @param inColor
     *            the background color of the component
     */
    private void adjustColor(JComponent inComponent, JTable inTable, Color inColor) {
        setForeground(inComponent, inTable);
        inComponent.setBackground(inColor);
    }

    /**
     * Sets the component foreground color.
     * 
     * @param inComponent
     *            the current component used for visualization
     * @param inTable
     *            the current table component
     */
    private void setForeground(JComponent inComponent, JTable inTable) {
        if (mIsCellValid)
            inComponent.setForeground(inTable.getForeground());
        else
            inComponent.setForeground(INVALID_CELL);
    }

    /**
     * Adjust the height and border of the current specified component
     * 
     * @param inIsSelected
     *            the selected state of the cell
     * @param inHasFocus
     *            the focus state of the cell
     * @param inTable
     *            the current table
     * @param inRow
     *            the cell row number
     * @param inComponent
     *            the cell component
     */
    private void adjustColorsBorders(
        boolean inIsSelected, 
        boolean inHasFocus, 
        JTable inTable, 
        int inRow, 
        Color inNotSelectedColor, 
        Color inSelectedColor, 
        JComponent inComponent) {
        // The height is adjusted before the border and colors are applied, in this order for every
        // cell.
        ATableControlManager.adjustHeight(inComponent, inTable, inRow);
        // The focus border is drawn only on a cell that is both selected and focused.
        ATableControlManager.setBorder(inComponent, inIsSelected && inHasFocus);
        if (!inIsSelected) {
            adjustColor(inComponent, inTable, inNotSelectedColor);
        } else {
            adjustColor(inComponent, inTable, inSelectedColor);
        }
    }

    /**
     * Set the horizontal alignment for the label
     * 
     * @param inIsRuleMatrix
     *            whether the current matrix is a rule matrix
     */
    private void setLabelHorizontalAlignment(boolean inIsRuleMatrix) {
        if (inIsRuleMatrix) {
            mLabel.setHorizontalAlignment(SwingConstants.CENTER);
        } else {
            mLabel.setHorizontalAlignment(SwingConstants.LEFT);
        }
    }

    private void setCellBackgroundNotEditable(boolean inCellValueIsNotEditable) {
        if (inCellValueIsNotEditable) {
            mLabel.setBackground(ALookAndFeel.getControlDisabledColor());
            mLabel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        }
    }
    
    /**
     * set the filter icon
     * @param inLogic logic
     * @param inRow table row
     * @param inColumn table column
     * @param inCellIsDisabled did the user disable the cell
     */
    private void setFilterIcon(IRulesheetTableModelAPI inLogic,int inRow,int inColumn, boolean inCellIsDisabled){
        mLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        // Precedence is minimum filter, then precondition, then empty cell, then plain filter.
        // Each non-empty case has a disabled and an enabled icon.
        if (inLogic.isFilterMinimum(inRow)) {
            if(inCellIsDisabled){
                mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(11));
            }else{
                mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(10));
            }
        }
        else if (inLogic.isFilterPrecondition(inRow)) {
            if(inCellIsDisabled){
                mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(13));
            }else{
                mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(12));
            }
        }
        else if (inLogic.isCellEmpty(8,inColumn,inRow)) {
            mLabel.setIcon(null);
        }
        else if (inCellIsDisabled) {
            mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(9));
        }
        else {
            mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(8));
        }
    }
}
