/*
 * Presentation handler for stacking order. setZOrder returns undo data that undoSetZOrder reverts.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;

public interface IZOrderHandler extends IDesignerPresentationHandler
{
    int getZOrder();

    IHandlerUndoData setZOrder(int value);

    void undoSetZOrder(IHandlerUndoData data);
}
