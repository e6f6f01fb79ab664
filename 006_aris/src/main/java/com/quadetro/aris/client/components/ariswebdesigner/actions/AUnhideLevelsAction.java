/*
 * Shows hidden levels through the tab item's navigation mode controller. getState needs navigation
 * mode on and a selection containing hideable elements, and actionPerformed delegates to
 * unhideLevels.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ANavigationModeController;

import java.awt.event.ActionEvent;

/**
 * Action zum Anzeigen verborgener Ebenen.
 */
@SuppressWarnings("serial")
public class AUnhideLevelsAction extends AActionBase
{
    /**
     * Konstruktor.
     * 
     * @param pTabItem TabItem, dessen Ebenen angezeigt werden.
     */
    public AUnhideLevelsAction(AWebDesignerTabItem pTabItem)
    {
        super(pTabItem);
    }

    @Override
    public ActionState getState()
    {
        ANavigationModeController navModeController = getWebDesignerTabItem().getNavigationModeController();
        // Both conditions must hold, and because the && short-circuits, selectionContainsHideables
        // is not queried outside navigation mode.
        boolean enabled = navModeController.getNavigationMode() && navModeController.selectionContainsHideables();
        return booleanToState(enabled);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        getWebDesignerTabItem().getNavigationModeController().unhideLevels();
    }

}
