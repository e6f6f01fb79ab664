/*
 * Transient element base that identifies a moveable label by the presentation element base it
 * belongs to plus its label position. Two instances are equal when both parts are equal, so
 * objects created separately for the same label compare and hash alike. Both constructor arguments
 * must be non-null for equals and hashCode to work.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.model.core.TransientElementBase;

public final class MoveableLabelElementBase extends TransientElementBase {

   private UmlElementBase presentationBase;
   private UmlMoveableLabelPositionKind labelPosition;

   public MoveableLabelElementBase(UmlElementBase presentationBase,
         UmlMoveableLabelPositionKind labelPosition) {
      this.presentationBase = presentationBase;
      this.labelPosition = labelPosition;
   }

   @Override
   public boolean equals(Object o) {
      // instanceof also rejects null.
      if (!(o instanceof MoveableLabelElementBase)) {
         return false;
      }
      MoveableLabelElementBase that = (MoveableLabelElementBase) o;
      return presentationBase.equals(that.presentationBase)
            && labelPosition.equals(that.labelPosition);
   }

   @Override
   public int hashCode() {
      // Built from the same two fields as equals, so equal objects hash alike; the presentation
      // base is weighted by 17 before the position is added.
      return 17 * presentationBase.hashCode() + labelPosition.hashCode();
   }
}
