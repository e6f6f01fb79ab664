/*
 * Presentation handler that reports and switches a presentation's visibility and records the cause
 * when it is hidden.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;

public interface IVisibilityHandler extends IDesignerPresentationHandler
{
    /**
     * Gibt an, ob das Symbol unsichtbar geschaltet werden kann
     */
    boolean canBeInvisible();
    
    boolean isVisible();

    InvisibilityCause getInvisibilityCause();

    /**
     * Returns undo data. Passing that data to undoSetVisible reverts this change, so callers must
     * keep it.
     */
    IHandlerUndoData setVisible(boolean visible, InvisibilityCause cause);

    void undoSetVisible(IHandlerUndoData data);
}
