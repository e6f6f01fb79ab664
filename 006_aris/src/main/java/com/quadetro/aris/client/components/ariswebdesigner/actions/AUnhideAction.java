/*
 * Action that asks the tab item's navigation mode controller to unhide presentations; its state is
 * derived from the navigation mode flag through booleanToState.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class AUnhideAction extends AActionBase
{
    public AUnhideAction(AWebDesignerTabItem pTabItem)
    {
        super(pTabItem);
    }

    @Override
    public ActionState getState()
    {
        return booleanToState(getWebDesignerTabItem().getNavigationModeController().getNavigationMode());
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        getWebDesignerTabItem().getNavigationModeController().unhidePresentations();
    }
}
