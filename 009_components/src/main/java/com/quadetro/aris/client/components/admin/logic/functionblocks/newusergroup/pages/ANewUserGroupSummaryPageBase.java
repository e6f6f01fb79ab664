package com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages;

import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Shared state for the summary pages. Subclasses lay out the values in createPanel, which is
 * called once at construction and again on every reload.
 */
public abstract class ANewUserGroupSummaryPageBase extends ADefaultWizardPage
{
	protected IResourceBundle m_bundle;
	protected String m_userGroupName;
	protected String[] m_functionRights;
	protected String[] m_users;
	
	/**
	 * Creates the summary page and populates it with the given values.
	 */
	public ANewUserGroupSummaryPageBase(String a_pagename, IResourceBundle a_bundle)
	{
		super(a_pagename);
		m_bundle = a_bundle;
		// The first createPanel call sees an empty name rather than null.
		m_userGroupName = "";
		// This calls the abstract createPanel before the subclass constructor has run, so subclass
		// fields are still unset at that point.
		initGUI();
	}
	
	/**
	 * Constructs the GUI elements
	 */
	private void initGUI() 
	{
		m_Panel = createPanel();
	}
	
	/** 
	 * Creates the panel containing the values of the input information.
	 * 
	 * @return the panel for this page
	 */
	protected abstract ALayoutablePanel createPanel();
	
	/**
	 * This setter does not reload; the new name appears only after a later setter call or an
	 * explicit reload().
	 */
	public void setUserGroupName(String a_userGroupName)
	{
		m_userGroupName = a_userGroupName;
	}
	
	public void setUsers(String[] a_users)
	{
		m_users = a_users;
		reload();
	}
	
	public void setFunctionRights(String[] a_functionRights)
	{
		m_functionRights = a_functionRights;
		reload();
	}
	
	/**
	 * Rebuilds from the current fields and assigns a new panel to m_Panel; the previous panel is
	 * not updated.
	 */
	public void reload()
	{
		initGUI();
	}
	
	protected String getResourceString(String a_resourceName)
	{
		return m_bundle.getString(a_resourceName);
	}
	
	public String getHelpId() 
	{
		return getResourceString("HID_NEW_USERGROUP_SUMMARY_PAGE.HLP");
	}
}
