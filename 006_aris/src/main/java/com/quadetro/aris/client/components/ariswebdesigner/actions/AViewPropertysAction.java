/*
 * Wraps a model properties action and an object properties action built for the same tab item, and
 * forwards to whichever of them is enabled, checking the model action first.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class AViewPropertysAction extends AActionBase
{
	private final AViewObjectPropertiesAction m_objectPropertiesAction;
	private final AModelViewPropertiesAction m_modelPropertiesAction;

	public AViewPropertysAction(AWebDesignerTabItem pTabItem)
	{
		super(pTabItem);
		m_objectPropertiesAction = new AViewObjectPropertiesAction(pTabItem);
		m_modelPropertiesAction = new AModelViewPropertiesAction(pTabItem);
	}

	@Override
	public ActionState getState()
	{
		ActionState plSingleState = ActionState.DISABLED;

		// While an attribute occurrence is selected, the action is disabled regardless of the two
		// wrapped actions.
		if (getADesignerComponent().isAttrOccSelected())
			return plSingleState;
		else
		{
			return booleanToState((m_modelPropertiesAction.getState() == ActionState.ENABLED) || (m_objectPropertiesAction.getState() == ActionState.ENABLED));
		}
	}

	@Override
	public void actionPerformed(ActionEvent pEvent)
	{
		// The soft assertion covers a call when neither wrapped action is enabled, which getState
		// normally prevents.
		if (m_modelPropertiesAction.getState() == ActionState.ENABLED)
			m_modelPropertiesAction.actionPerformed(pEvent);
		else if (m_objectPropertiesAction.getState() == ActionState.ENABLED)
			m_objectPropertiesAction.actionPerformed(pEvent);
		else
			ADebug.SoftAssert(false, "should not be possible"); //$NON-NLS-1$
	}

	public void showPropertyDialog()
	{
		// A synthetic event with this action as source, id 0 and an empty command opens the dialog
		// with no preset page or context.
		m_objectPropertiesAction.showPropertyDialog(new ActionEvent(this, 0, ""), null, null); //$NON-NLS-1$
	}
}
