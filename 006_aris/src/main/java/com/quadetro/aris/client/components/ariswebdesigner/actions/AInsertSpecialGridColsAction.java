/*
 * Inserts empty columns into a model that is changeable and in special grid mode, after asking the
 * user how many, with a suggestion of how many whole grid columns fit between the model's right
 * edge and the pane width.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;

import java.awt.Point;
import java.awt.event.ActionEvent;

public class AInsertSpecialGridColsAction extends AActionBase {
   public AInsertSpecialGridColsAction(AWebDesignerTabItem item) {
      super(item);
   }

   public ActionState getState() {
      boolean bool = this.getModel().isChangeable() && AModelDrawer.specialGridMode(this.getModel());
      return this.booleanToState(bool);
   }

   public void actionPerformed(ActionEvent event) {
      int activeGrid = this.getModel().getActiveGrid();
      double maxX = this.getModel().getBoundingBox(false, true).getMaxX();
      // Whole grid steps left to the right of the content, e.g. pane width 1000, maxX 640 and grid
      // 40 give floor(360 / 40) = 9.
      int suggestedCount = (int)Math.round(Math.floor((this.getDesignerPane().getPanePropertyHandler().getDimension().getWidth() - maxX) / (double)activeGrid));
      int count = AActionHelper.askNumber("COLSDIALOG.Title.DBT", "COLSDIALOG.Text.STR", suggestedCount, this.getBundle(), this.getADesignerComponent().getParentFrame());

      // Zero or a negative answer inserts nothing; otherwise count grid steps of width, e.g. 3 *
      // 40 = 120, are inserted horizontally at the event's point.
      if (count > 0) {
         Point point = AActionHelper.getPointFromEvent(event, this.getDesignerPane());
         MoveResizeHelper.insertSpace(this.getDesignerDocument(), point, count * activeGrid, 0, true);
      }
   }
}
