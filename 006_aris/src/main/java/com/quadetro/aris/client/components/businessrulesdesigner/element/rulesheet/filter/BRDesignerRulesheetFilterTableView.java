/*
 * Configures the filter table view. It marks the table as matrix 8, installs the rulesheet cell
 * editor and BRDesignerTableCellRenderer for all Object cells, ends edits on focus loss, enables
 * dropping and attaches the popup menu. When clicked, it reports itself to the rulesheet as the
 * active component and view.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.filter;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.tablecelleditor.BRDesignerRulesheetTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;

import javax.swing.JComponent;

public class BRDesignerRulesheetFilterTableView extends
        ABRDesignerRulesheetComponentTableView {
   public BRDesignerRulesheetFilterTableView(final BRDesignerRulesheetFilterTable controller) {
      super(controller);
      
      final BRDesignerTable table = getTable();
      table.setRowSelectionAllowed(true);

      // Must match the filter model's MATRIX_ID, because the renderer reads the matrix ID from the
      // table while the model uses its own constant.
      table.setMatrixID(8);
      table.setDefaultEditor(Object.class, new BRDesignerRulesheetTableCellEditor(controller.getBRDesignerComponent()));
      table.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());

      terminateEditOnFocuseLost();
      table.enableDrop();
      createPopupMenuItems(table);
   }
   
   @Override
   public BRDesignerRulesheetFilterTable getController() {
      return (BRDesignerRulesheetFilterTable)super.getController();
   }

   public void createPopupMenuItems(JComponent component) {
      // The menu is created before the mouse listener that shows it is attached.
      createPopupMenu();
      component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
   }

	@Override
	public void selectedByMouse() {
		// Uses the same 8 as the matrix ID to mark this component as the active one.
		this.getController().getRulesheet().setActivRulesheetComponent(8);
		this.getController().getRulesheet().setActivRulesheetView(this);
	}

	@Override
	public void updatePopupMenuItemsState() {
		updatePopupMenu();
	}

}
