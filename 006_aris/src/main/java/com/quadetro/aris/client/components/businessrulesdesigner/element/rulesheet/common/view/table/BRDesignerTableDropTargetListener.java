/*
 * Accepts drags of operators, scope nodes or vocabulary items onto a rulesheet table. On drop, it
 * appends the text expression built from the dragged data to the text already in the target cell.
 * dragEnter and dropActionChanged run the acceptance check, while dragOver and dragExit do
 * nothing, so the decision made on entry stands while the pointer moves. drop turns the transfer
 * into a keyword, writes it through the table model, and completes the drop as accepted only when
 * a keyword was produced.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.ABRDesignerTransferable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree.BRDesignerRulesheetOperatorsTreeModel;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

public class BRDesignerTableDropTargetListener implements DropTargetListener {
   private BRDesignerTable mTable;
   
   public BRDesignerTableDropTargetListener(BRDesignerTable table) {
      mTable = table;
   }

   public void dragEnter(DropTargetDragEvent dropEvent) {
      canDrop(dropEvent);
   }

   public void dragOver(DropTargetDragEvent dropEvent) {
      
   }

   public void dropActionChanged(DropTargetDragEvent dropEvent) {
      canDrop(dropEvent);
   }

   public void dragExit(DropTargetEvent dropEvent) {
      
   }

   public void drop(DropTargetDropEvent dropTargetDropEvent) {
      // Scope and vocabulary expressions come from this logic; operator names come from the
      // operators tree model instead.
      IRulesheetTableModelAPI operationsLogic = ((ABRDesignerRulesheetComponentTableModel)mTable.getModel()).getBusinessRulesLogic();
      
      // Get drop point
      Point   dropPoint = dropTargetDropEvent.getLocation();
      // The same row and column are used both to read the existing text and to write the result.
      int     rowIndex  = mTable.rowAtPoint(dropPoint);
      int     columnIndex  = mTable.columnAtPoint(dropPoint);

      // Stays null when no flavor matches or the transfer fails before assignment, and a null
      // keyword rejects the drop.
      String keyword = null;
      try {
         Transferable tr = dropTargetDropEvent.getTransferable();

         // Flavors are tested in the order operator, scope, vocabulary, and the first one
         // supported wins.
         if (tr.isDataFlavorSupported(ABRDesignerTransferable.OPERATOR_FLAVOR)) {
            OperatorNode opeartorNode = (OperatorNode)tr.getTransferData(ABRDesignerTransferable.OPERATOR_FLAVOR);
            if (null == mTable.getOperationsTree()) {
            	// With no operators tree the operator adds an empty string, so the drop is still
            	// accepted and the cell is rewritten with its current text.
            	keyword = "";
            } else {
               BRDesignerRulesheetOperatorsTreeModel operatorsTreeModel = (BRDesignerRulesheetOperatorsTreeModel)mTable.getOperationsTree().getModel();
               keyword = operatorsTreeModel.getOperationsLogic().getOperatorName(opeartorNode);
            }
            keyword = concat(keyword, rowIndex, columnIndex);
         } else if (tr.isDataFlavorSupported(ABRDesignerTransferable.SCOPE_FLAVOR)) {
            ScopeNode scopeRootNode = (ScopeNode)tr.getTransferData(ABRDesignerTransferable.SCOPE_FLAVOR);
            keyword = operationsLogic.getScopeDropExpression(scopeRootNode);
            keyword = concat(keyword, rowIndex, columnIndex);
         } else if (tr.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR)) {
            List vocabs = (List)tr.getTransferData(ABRDesignerTransferable.VOCAB_FLAVOR);
            keyword = operationsLogic.getVocabularyDropExpression(vocabs);
            keyword = concat(keyword, rowIndex, columnIndex);
         }
      } catch (Exception e1) {
         // The exception is logged and not rethrown, and the drop is then decided on whatever
         // keyword holds.
         ADebug.printStackTrace(e1);
      }
      
      if (null != keyword) {
         // Writing through setValueAt lets the model apply its own write logic, such as the filter
         // model's column shift and scope tree refresh.
         mTable.getModel().setValueAt(keyword, rowIndex, columnIndex);
         dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_COPY);
      } else {
         dropTargetDropEvent.rejectDrop();
      }

      // The success flag passed here matches whether the drop was accepted above.
      dropTargetDropEvent.dropComplete(null != keyword);
   }

   /**
    * Accepts the drag only for operator, scope or vocabulary data and only outside matrices 2, 4 and 9.
    * @param dropEvent
    */
   private void canDrop(java.awt.dnd.DropTargetDragEvent dropEvent) {
      final int matrixID = mTable.getMatrixID();
      if (    (    dropEvent.isDataFlavorSupported(ABRDesignerTransferable.OPERATOR_FLAVOR) 
                || dropEvent.isDataFlavorSupported(ABRDesignerTransferable.SCOPE_FLAVOR)
                || dropEvent.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR))
            && matrixID != 2
            && matrixID != 4
            && matrixID != 9) {
         dropEvent.acceptDrag(dropEvent.getDropAction());
      } else {
         dropEvent.rejectDrag();
      }
   }
   
   /**
    * Returns the current cell's text with the given text appended.
    * @param selectedText
    * @param row
    * @param column
    * @return
    */
   private String concat(String selectedText, int row, int column) {
      // The cast requires the cell value to be a String or null, and null counts as empty.
      // Example: a cell holding "Order." plus the keyword "total" gives "Order.total"; an empty
      // cell gives just "total".
      String text = (String)mTable.getModel().getValueAt(row, column);
      
      if (null == text) {
         text = "";
      }
      return text.concat(selectedText);
   }
}
