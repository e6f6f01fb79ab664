/*
 * A GUI menu action that stands for one style sheet. It takes the sheet's name as its label and is
 * hidden when it has no sheet. Running it hands the sheet to a new AArisApplyStyleSheetAction.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

public class AArisApplyStyleSheetGuiAction extends AGuiAction
{

	public AArisApplyStyleSheetGuiAction(int i, IScriptActionHandler handler)
	{
		// The index becomes the action's string id, for example 3 gives "3".
		super(Integer.toString(i),null,"");
		m_scriptActionHandler = handler;
	}
	
	public AArisApplyStyleSheetGuiAction(int i, IScriptActionHandler handler, AStyleSheet styleSheet)
	{
		this(i,handler);
		setStyleSheet(styleSheet);
	}


	@Override
	protected void execute()
	{
		// A new action is built on every run, so the sheet current at that moment is applied.
		new AArisApplyStyleSheetAction(m_styleSheet).execute();
	}

	public void setStyleSheet(AStyleSheet styleSheet)
	{
		m_styleSheet = styleSheet;
		// With a null sheet the old name is kept, but the action becomes INVISIBLE and so cannot
		// be chosen.
		if(m_styleSheet != null)
		{
			setName(m_styleSheet.getName());
		}
		
		if(m_styleSheet == null)
			setState(AGuiActionState.INVISIBLE);
		else
			setState(AGuiActionState.ACTIVE);
	}
	
	private AStyleSheet m_styleSheet;
	private IScriptActionHandler m_scriptActionHandler;
}
