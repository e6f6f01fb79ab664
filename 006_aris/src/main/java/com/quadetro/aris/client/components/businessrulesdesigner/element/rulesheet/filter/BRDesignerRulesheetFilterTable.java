/*
 * Builds the rulesheet's filter component. It registers with the owning rulesheet, creates its
 * view, sets up its dockable frame, and then installs the filter table model with a localized
 * header. The view configures the table for matrix 8 and the model supplies the data, so this
 * class ties rulesheet, view and model together.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.filter;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;

import javax.swing.table.TableColumn;

public class BRDesignerRulesheetFilterTable extends ABRDesignerRulesheetTableComponent 
   implements IBRDesignerElementDockableComponent {
   
   public BRDesignerRulesheetFilterTable(BRDesignerRulesheet rulesheet) {
      super(rulesheet);
      // Registration lets the rulesheet look this component up later by element type.
      rulesheet.register(this);
      
      mView = new BRDesignerRulesheetFilterTableView(this);
      super.initDockableFrame(true);

      final BRDesignerTable table = super.getTable();
      
      // The header text comes from the component's resource bundle, and the model reaches the
      // rules logic through this component.
      table.setModel(new BRDesignerRulesheetFilterTableModel(this, getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.Rulesheet.FilterTable.Name.DBI")));
      // Column reordering is disabled so view column indices equal model indices. The model and
      // the renderer both treat index 0 as the leading icon and row number column.
      table.getTableHeader().setReorderingAllowed(false);

      // adjust the width of the first column to fit the icon
      final TableColumn firstColumn = table.getColumnModel().getColumn(0);
      firstColumn.setResizable(false);
      firstColumn.setMinWidth(30);
      firstColumn.setMaxWidth(30);
   }

   @Override
   public BRDesignerDockableFrame getDockableFrame() {
      return mDockableFrame;
   }
   
   /**
    * getDockableFrame returns whatever frame this setter stored last.
    */
   public void setDockabelFrame(BRDesignerDockableFrame frame) {
      mDockableFrame = frame;
   }

   public EBRDesignerElementType getElementType() {
      return EBRDesignerElementType.RULESHEET_FILTERS;
   }
   
   @Override
   public BRDesignerRulesheetFilterTableView getView() {
      return (BRDesignerRulesheetFilterTableView)super.getView();
   }
   
   @Override
   public void updateGUI() {
   }
}
