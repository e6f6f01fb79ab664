/*
 * Paints each cell of a rulesheet table by reusing one label and one check box. The cell's value,
 * its editor type and the model's flags decide which of the two is returned and how it is colored,
 * bordered and given an icon. getTableCellRendererComponent reads everything through the table's
 * model and its rules logic, with notifications inhibited for the whole call. It then calls the
 * private helpers in a fixed order, so later steps override earlier colors. Because both
 * components are shared by all cells, any property set for one cell stays in place for the next
 * unless it is set again.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class BRDesignerTableCellRenderer implements TableCellRenderer {
   /**
    * Validity of the cell being painted, read by setForeground to choose red text. Only the label
    * path updates it, just before the label's colors are applied.
    */
   private boolean mIsCellValid       = true;
   private ALabel  mLabel;
   private ACheckBox  mCheckBox;

   private static final Color AMBIGUITY_CHECK_COLOR          = new Color(233, 117, 114);
   private static final Color AMBIGUITY_CHECK_SELECTED_COLOR = new Color(248, 181, 179);
   private static final Color COMPLETNES_CHECK_COLOR         = new Color(179, 253, 208);
   private static final Color COMPLETNES_CHECK_SELECTED_COLOR= new Color(218, 254, 233);
   private static final Color HIGHLIGHTED_COLOR= new Color(249, 217, 151);
   private static final Color MERGET_AMBIGUIY_HIGHLITED_COLOR = new Color(241, 167, 132);
   private static final Color MERGET_CHECK_HIGHLITED_COLOR    = new Color(214, 235, 179);
   private static final Color INVALID_CELL                   = Color.RED;
   /**
    * Backgrounds indexed by model.getCellBackgroundColor, so that index must be 0 to 5 or the
    * lookup throws. SELECTED_COLOR uses the same slots, with lighter ambiguity and completeness
    * shades; the last three slots are the same in both arrays.
    */
   private static final Color[] NOT_SELECTED_COLOR           = {
    		UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"), 
    		AMBIGUITY_CHECK_COLOR, 
    		COMPLETNES_CHECK_COLOR,
    		HIGHLIGHTED_COLOR,
    		MERGET_AMBIGUIY_HIGHLITED_COLOR,
    		MERGET_CHECK_HIGHLITED_COLOR};
   private static final Color[] SELECTED_COLOR               = {
    		UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR"), 
    		AMBIGUITY_CHECK_SELECTED_COLOR, 
    		COMPLETNES_CHECK_SELECTED_COLOR,
    		HIGHLIGHTED_COLOR,
    		MERGET_AMBIGUIY_HIGHLITED_COLOR,
    		MERGET_CHECK_HIGHLITED_COLOR};
   
   public BRDesignerTableCellRenderer() {
      mLabel    = new ALabel();
      mCheckBox  = new ACheckBox();
      mCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
   }

   public Component getTableCellRendererComponent(
         JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
     
	  // These casts require the renderer to be installed on a BRDesignerTable whose model is an
	  // ABRDesignerRulesheetComponentTableModel; any other table raises ClassCastException.
	  final BRDesignerTable brecTable = (BRDesignerTable)table;
     ABRDesignerRulesheetComponentTableModel      model       = (ABRDesignerRulesheetComponentTableModel)brecTable.getModel();
     IRulesheetTableModelAPI operationsLogic = model.getBusinessRulesLogic();
     int matrixID = brecTable.getMatrixID();
      
    
      try {
          // The rules logic is queried with notifications inhibited, and the finally block turns
          // them back on even if a query throws.
          operationsLogic.setInhibitNotification(true);
          
	      // A cell with editor type 4 whose value equals "X" is drawn as a ticked check box; any
	      // other value, including null, falls through to the label. The logic takes column before
	      // row, while the model's color lookup takes row first.
	      if (null != value 
	    	  && 4 == operationsLogic.getCellEditorType(matrixID, column, row) 
	    	  && value.equals("X")) {
	         
	    	  adjustColorsBorders(isSelected, 
	    			  			  hasFocus, 
	    			  			  table, 
	    			  			  row, 
	    			  			  NOT_SELECTED_COLOR[model.getCellBackgroundColor(matrixID, row, column)], 
	    			  			  SELECTED_COLOR[model.getCellBackgroundColor(matrixID, row, column)], 
	    			  			  mCheckBox);
	         mCheckBox.setSelected(true);

	         return mCheckBox;
	      }
	      
	      // The disabled flag is fetched once and used both for the filter icon and for the
	      // non-editable background.
	      boolean isCellDisabled = operationsLogic.isCellDisabled(matrixID, column, row);
	      
	      if(null != value) {
	    	  mLabel.setText(value.toString());
	    	  
	    	  // The filter icon is shown only in matrix 8, column 0, for a real row (row -1 is
	    	  // excluded). Everywhere else the icon is cleared, because the shared label may still
	    	  // hold one from an earlier cell.
	    	  if(   8 == matrixID 
	    	     && 0 == column 
	    	     && -1 != row) {
	    	    setFilterIcon(operationsLogic, row, column, isCellDisabled);
	    	  } else {
	    	    mLabel.setIcon(null);
	    	  }
	      } else {
	    	  mLabel.setText(null);
	    	  mLabel.setIcon(null);
	      }
	      
	      // Made opaque so the background set below is actually painted.
	      mLabel.setOpaque(true);
	      
	      // Validity must be set before adjustColorsBorders, because setForeground reads it there.
	      mIsCellValid = model.isCellvalid(row, column);
	      adjustColorsBorders(isSelected, 
				  			  hasFocus, 
				  			  table, 
				  			  row, 
				  			  NOT_SELECTED_COLOR[model.getCellBackgroundColor(matrixID, row, column)], 
				  			  SELECTED_COLOR[model.getCellBackgroundColor(matrixID, row, column)], 
				  			  mLabel);
	      
	      // A cell counts as not editable when the model says so or the logic marks it disabled.
	      // This runs after adjustColorsBorders, so the disabled background replaces the selection
	      // or highlight color.
	      boolean notEditable = !(brecTable).getModel().isCellEditable(row, column) 
	    		  				|| isCellDisabled;
	      setCellBackgroundNotEditable(notEditable);

	      boolean isRuleMatrix = operationsLogic.isRuleMatrix(matrixID);
	      // Rule matrices show centered text; every other matrix is left-aligned.
	      setLabelHorizontalAlignment(isRuleMatrix);
	     
	      return mLabel;
      } finally {
          operationsLogic.setInhibitNotification(false);
	  }
   }

   private void adjustColor(final JComponent component, final JTable table, final Color color) {
      setForeground(component, table);
      component.setBackground(color);
   }
   
   private void setForeground(final JComponent component, final JTable table) {
      if (mIsCellValid) {
         component.setForeground(table.getForeground());
      } else {
         component.setForeground(INVALID_CELL);
      }
   }

   /**
    * Sets height and border first (the focused border only for a selected, focused cell), then the
    * foreground and the background chosen by selection state. The two color parameters shadow the
    * static arrays and hold single colors already picked from them.
    */
   private void adjustColorsBorders(boolean isSelected, 
		   						    boolean hasFocus, 
		   						    JTable table, 
		   						    int row, 
		   						    Color NOT_SELECTED_COLOR, 
		   						    Color SELECTED_COLOR,
		   						    JComponent component) {
	ATableControlManager.adjustHeight(component, table, row);
	ATableControlManager.setBorder(component, isSelected && hasFocus);
	if(!isSelected) {
		adjustColor(component, table, NOT_SELECTED_COLOR);
	}else {
		adjustColor(component, table, SELECTED_COLOR);
	}
}
   
    private void setLabelHorizontalAlignment(boolean isRuleMatrix) {
       if(isRuleMatrix) {
          mLabel.setHorizontalAlignment(SwingConstants.CENTER);
       } else {
          mLabel.setHorizontalAlignment(SwingConstants.LEFT);
       }
    }
    
    /**
     * Acts only for non-editable cells; an editable cell keeps the border and background that
     * adjustColorsBorders just gave it.
     */
    private void setCellBackgroundNotEditable(boolean notEditable) {
      if(notEditable) {
         mLabel.setBackground(UIManager.getColor("A_CONTROL_DISABLED"));
         
         /*
          * Add insets for ALabel to look like in editable mode
          */
         final int insetsInit = 0;
         final int insetsLeft = 3;
         final int insetsBottom = 0;
         final int insetsRight = 0;
         final Border emptyBorder = BorderFactory.createEmptyBorder(insetsInit, insetsLeft, insetsBottom, insetsRight);
         mLabel.setBorder(emptyBorder);
      }
   }
    
    /**
     * Priority order: minimum filter, then precondition, then an empty cell with no icon,
     * otherwise the default filter icon. Each icon has a variant for disabled cells, and the text
     * sits to the left of the icon.
     */
    private void setFilterIcon(final IRulesheetTableModelAPI operationsLogic, final int row, final int column, final boolean isCellDisabled) {
       mLabel.setHorizontalTextPosition(SwingConstants.LEFT);
       if(operationsLogic.isFilterMinimum(row)) {
          if(isCellDisabled) {
             mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(11));
          } else {
             mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(10));
          }
       } else if(operationsLogic.isFilterPrecondition(row)) {
          if(isCellDisabled) {
             mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(13));
          } else {
             mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(12));
          }
       } else if(operationsLogic.isCellEmpty(8, column, row)) {
          mLabel.setIcon(null);
       } else {
          if(isCellDisabled) {
             mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(9));
          } else {
             mLabel.setIcon(BRDesignerIconsStorage.getRulesheetIcon(8));
          }
       }
    }
}
