/*
 * Inserts empty rows into a model that is changeable and in special grid mode, after asking the
 * user how many, with a suggestion of how many whole grid rows fit between the model's bottom edge
 * and the pane height.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;

import java.awt.Point;
import java.awt.event.ActionEvent;

public class AInsertSpecialGridRowsAction extends AActionBase {
   public AInsertSpecialGridRowsAction(AWebDesignerTabItem item) {
      super(item);
   }

   public ActionState getState() {
      boolean bool = this.getModel().isChangeable() && AModelDrawer.specialGridMode(this.getModel());
      return this.booleanToState(bool);
   }

   public void actionPerformed(ActionEvent event) {
      int activeGrid = this.getModel().getActiveGrid();
      double maxY = this.getModel().getBoundingBox(false, true).getMaxY();
      // Whole grid steps left below the content, e.g. pane height 800, maxY 500 and grid 50 give
      // floor(300 / 50) = 6.
      int suggestedCount = (int)Math.round(Math.floor((this.getDesignerPane().getPanePropertyHandler().getDimension().getHeight() - maxY) / (double)activeGrid));
      int count = AActionHelper.askNumber("ROWSDIALOG.Title.DBT", "ROWSDIALOG.Text.STR", suggestedCount, this.getBundle(), this.getADesignerComponent().getParentFrame());

      // Zero or a negative answer inserts nothing; otherwise count grid steps of height, e.g. 4 *
      // 50 = 200, are inserted vertically at the event's point.
      if (count > 0) {
         Point point = AActionHelper.getPointFromEvent(event, this.getDesignerPane());
         MoveResizeHelper.insertSpace(this.getDesignerDocument(), point, 0, count * activeGrid, true);
      }
   }
}
