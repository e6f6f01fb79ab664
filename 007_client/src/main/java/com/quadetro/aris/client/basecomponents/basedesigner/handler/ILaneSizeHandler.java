/*
 * Lane resizing between a minimum and a maximum; setSize returns undo data for undoSetSize, and
 * two checks gate the resize and its undo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;

public interface ILaneSizeHandler extends IDesignerLaneHandler {
   boolean canResize();

   boolean canUndoResize();

   int getSize();

   IHandlerUndoData setSize(int size);

   void undoSetSize(IHandlerUndoData undoData);

   int getMinSize();

   int getMaxSize();
}
