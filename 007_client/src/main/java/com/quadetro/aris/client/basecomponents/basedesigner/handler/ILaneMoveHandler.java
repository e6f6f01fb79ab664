/*
 * Two checks gate moving and undoing; positionChanged reports a position with its cause, while
 * moved returns undo data that undoMoved takes back.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneMoveCause;

public interface ILaneMoveHandler extends IDesignerLaneHandler {
   boolean canMove();

   boolean canUndoMove();

   void positionChanged(int position, LaneMoveCause cause);

   IHandlerUndoData moved(int position);

   void undoMoved(IHandlerUndoData undoData);
}
