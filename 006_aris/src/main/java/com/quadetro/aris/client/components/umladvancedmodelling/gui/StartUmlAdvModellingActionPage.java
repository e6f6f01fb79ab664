/*
 * Start-action dialog page for UML advanced modelling. It takes its container, title and help id
 * from the component's resource bundle and passes the available actions to StartActionPage. The
 * page is valid only when an action is selected, that action reports its options as set for the
 * context, and no apply is running.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.StartActionPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

public class StartUmlAdvModellingActionPage extends StartActionPage
{
	private UmlAdvModellingComponent m_component = null;
	private IResourceBundle m_res = null;
	private boolean m_actionRuns;
	
	public StartUmlAdvModellingActionPage(UmlAdvModellingComponent component, UmlDesignerContext context, Vector availableActions)
	{
		super(component.getContainer(), context, availableActions);
		m_component = component;
		m_res = m_component.getResourceBundle();
		m_Title = m_res.getString("UMLADVMODELLING_DLG.Title.DBT");
		m_actionRuns = false;
	}

	protected String getNotAvailableTitle()
	{
		return m_res.getString("START_DIALOG_NO_ACTIONS_AVAILABLE.DBT");
	}
	
	protected String getNotAvailableText()
	{
		return m_res.getString("START_DIALOG_NO_ACTIONS_AVAILABLE.STR");
	}

	public String getHelpId()
	{
		return m_res.getString("HID_UMLADVMODELLING_DLG.HLP");
	}
	
	/**
	 * m_actionRuns makes the page invalid while apply is in progress, even when the selected
	 * action's options are complete.
	 */
	public boolean isInValidState()
	{
		if (m_selectedAction == null)
			return false;
		
		return m_selectedAction.optionsSet(m_context) && !m_actionRuns;
	}

	public boolean apply()
	{
		// The flag is set and a state change fired before the inherited apply, so listeners see
		// the page as invalid while the action runs. Both are reset afterwards so the page can
		// become valid again.
		m_actionRuns = true;
		fireStateHasChanged();
		boolean applyReturn = super.apply();
		m_actionRuns = false;
		fireStateHasChanged();
		return applyReturn;
	}
}
