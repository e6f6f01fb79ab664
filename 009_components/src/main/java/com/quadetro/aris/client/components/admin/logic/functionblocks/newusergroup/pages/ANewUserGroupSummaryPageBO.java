package com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Summary variant without prefix and method filter rows: it shows the name, the associated users
 * and the function rights.
 */
public class ANewUserGroupSummaryPageBO extends ANewUserGroupSummaryPageBase
{	
	/**
	 * Creates the summary page and populates it with the given values.
	 */
	public ANewUserGroupSummaryPageBO(String a_pagename, IResourceBundle a_bundle)
	{
		super(a_pagename, a_bundle);
	}
		
	/** 
	 * Creates the panel containing the values of the input information.
	 * 
	 * @return the panel for this page
	 */
	@Override
	protected ALayoutablePanel createPanel()
	{
		// create one flat panel to hold everything
		ALayoutablePanel panel = new ALayoutablePanel();
		
		ARow groupNameRow = new ARow();
		groupNameRow.add(1, new ALabel(getResourceString("ID_ADMIN_NEW_USERGROUP_SUMMARY_USERGROUPNAME.DBI")), AResizing.NONE);
		groupNameRow.add(2, new ALabel(m_userGroupName), AResizing.HORIZONTAL);
		panel.add(groupNameRow);
		
		// user associations
		ARow userAssocRow = new ARow();
		userAssocRow.add(new ALabel(getResourceString("ID_ADMIN_NEW_USERGROUP_SUMMARY_USERGROUPS_ASSOCIATION.DBI")),
								   AResizing.NONE);
		panel.add(userAssocRow);
		if (m_users != null)
		{
			for (String user : m_users)
			{
				ARow row = new ARow();
				row.add(2, new ALabel(user), AResizing.HORIZONTAL);
				panel.add(row);
			}
		}
		
		// function rights
		ARow funcRightsRow = new ARow();
		funcRightsRow.add(new ALabel(getResourceString("ID_ADMIN_NEW_USERGROUP_SUMMARY_FUNCTIONRIGHTS.DBI")), AResizing.NONE);
		panel.add(funcRightsRow);
		
		if (m_functionRights != null)
		{
			for (String right : m_functionRights)
			{
				ARow row = new ARow();
				row.add(2, new ALabel(right), AResizing.HORIZONTAL);
				panel.add(row);
			}
		}
				
		panel.fillGap();
		
		// scrolling the panel in case we have more entries than can be displayed in the caption area
        ALayoutablePanel outer_panel = new ALayoutablePanel();
        // Wrapping in a scroll pane keeps long user or rights lists inside the page area.
        AScrollPane scrollpane = new AScrollPane(panel);
		outer_panel.add(new ARow(scrollpane, AResizing.BOTH));
		
		return outer_panel;
	}
}
