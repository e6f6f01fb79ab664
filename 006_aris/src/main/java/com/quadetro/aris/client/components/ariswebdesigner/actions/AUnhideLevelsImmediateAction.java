/*
 * Uses the same enabling rule as the plain unhide-levels action, navigation mode on and hideables
 * in the selection, but calls unhideLevelsImmediate instead of unhideLevels.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ANavigationModeController;

import java.awt.event.ActionEvent;

/**
 * Action zum unmittelbaren (immediate) Anzeigen verborgener Ebenen.
 */
@SuppressWarnings("serial")
public class AUnhideLevelsImmediateAction extends AActionBase
{
    public AUnhideLevelsImmediateAction(AWebDesignerTabItem pTabItem)
    {
        super(pTabItem);
    }

    @Override
    public ActionState getState()
    {
        ANavigationModeController navModeController = getWebDesignerTabItem().getNavigationModeController();
        // This condition duplicates the one in the non-immediate variant, so a change to one rule
        // must be made in both classes to keep them in step.
        boolean enabled = navModeController.getNavigationMode() && navModeController.selectionContainsHideables();
        return booleanToState(enabled);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        getWebDesignerTabItem().getNavigationModeController().unhideLevelsImmediate();
    }
}
