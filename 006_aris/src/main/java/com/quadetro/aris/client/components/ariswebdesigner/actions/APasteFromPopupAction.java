/*
 * Pastes only when nothing is selected in the designer. The paste state is forced to disabled
 * while any presentation is selected, and otherwise comes from the inherited paste action.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;

public class APasteFromPopupAction extends APasteAction
{

	public APasteFromPopupAction(final AWebDesignerTabItem tabItem, final APasteMode pasteMode)
	{
		super(tabItem, pasteMode);
	}

	@Override
	public ActionState getState()
	{
		if (getSelectedPresentationCount() > 0)
			return booleanToState(false);
		return super.getState();
	}
}
