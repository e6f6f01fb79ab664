/*
 * Base for toolbar buttons that are tied to a configuration action. The constructor looks up the
 * label and tooltip through the action input's resource handler. Subclasses later read the stored
 * input and action id to build their action handlers.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.buttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;

public abstract class AActionButtonBase extends AToolBarBaseItem implements IToolBarButton
{
	private AActionID			m_ActionID;
	private IActionInput		m_ActionInput;

	public AActionButtonBase(String sBaseName, AIconType iconType, IActionInput actionInput, AActionID actionID)
	{
		// The label key is sBaseName plus ".BTN" and the tooltip key adds ".TTP", so base "X"
		// gives "X.BTN" and "X.BTN.TTP". actionInput and iconType must not be null, because both
		// are dereferenced here inside the super call.
		super(actionInput.getResourceAccessHandler().getString(sBaseName + ".BTN"), actionInput.getResourceAccessHandler().getString(sBaseName + ".BTN.TTP"), iconType.getIcon());
		m_ActionInput = actionInput;
		m_ActionID = actionID;		
	}

	protected IActionInput getActionInput()
	{
    	return m_ActionInput;
	}

	protected AActionID getActionID()
	{
    	return m_ActionID;
	}
}
