/*
 * Wraps an AOperation as a GUI action and forwards execution to an IBaseOperationHandler. The
 * handler decides the action's state, and the action executes only while that state is ACTIVE.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Default action class for identifying menu/toolbar commands.
 */
public class ABaseAction extends AGuiAction
{
	/**
	 * The AOperation identifier for the action.
	 */
	AOperation m_operation;

	public ABaseAction(
			AOperation operation,
			String strName, Icon icon, 
			String strToolTipText,
			char chMnemonic, int iMenuSection, AGuiActionState state,
			KeyStroke hotKey)
	{
		super(strName, icon, strToolTipText, chMnemonic, iMenuSection, state,
				hotKey);
		m_operation = operation;
	}

	/**
	 * Refreshes the state from the handler first, so a stale ACTIVE state cannot trigger
	 * execution. With no handler, nothing runs.
	 */
	public void invoke()
	{
		updateState();
		if (getHandler() != null)
		{
			if (getState() == AGuiActionState.ACTIVE)
			{
				getHandler().execute();
			}			
		}
	}

	/**
	 * Unlike invoke(), this does not refresh the state first. Null or empty params fall back to
	 * the parameterless execute. Other params rely on the handler having been set through
	 * setHandler(IBaseOperationHandler) for the cast.
	 */
	public void invoke(Object[] params)
	{
	    if (getHandler() != null)
	    {
			if (getState() == AGuiActionState.ACTIVE)
			{
			    if (params != null)
			    {
					if (params.length == 0)
					{
					    getHandler().execute();
					} 
					else 
					{
					    ((IBaseOperationHandler) getHandler()).execute(params);
					}
			    }
			    else 
			    {
					getHandler().execute();
			    }
			}			
	    }
	}

	public void setHandler(IBaseOperationHandler handler)
	{
		super.setHandler(handler);
	}

	/**
	 * Queries the handler's state with a null argument. Without a handler the action is INACTIVE.
	 */
	public void updateState()
	{
		if (getHandler() != null)
		{
			setState(((IBaseOperationHandler) getHandler()).getState(null));
		} else
		{
			setState(AGuiActionState.INACTIVE);
		}
	}
}
