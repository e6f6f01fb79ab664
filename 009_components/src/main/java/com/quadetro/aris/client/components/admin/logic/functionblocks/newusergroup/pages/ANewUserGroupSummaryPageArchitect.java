/*
 * Builds the read-only summary page of the new user group wizard for the architect case. It shows
 * rows for the group name, the identifier prefix, the associated groups, the function rights and
 * the method filters, with each list placed under a header row and one value row per entry. The
 * base constructor builds the panel once. Each setter that calls reload then rebuilds the whole
 * panel from the current fields, so new values appear only after such a setter runs.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewUserGroupSummaryPageArchitect extends ANewUserGroupSummaryPageBase
{
	/**
	 * Both fields are still null during the first createPanel call, because the base constructor
	 * runs before this class's fields are assigned; setFilters and setPrefix later trigger a
	 * rebuild with real values.
	 */
	private String[] m_filters;
	private String m_prefix;
	
	/**
	 * Creates the summary page and populates it with the given values.
	 */
	public ANewUserGroupSummaryPageArchitect(String a_pagename, IResourceBundle a_bundle)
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
		// Column 1 holds the caption and column 2 the value; the name given to setUserGroupName
		// appears only after a later setter calls reload, because setUserGroupName does not
		// rebuild the panel itself.
		groupNameRow.add(2, new ALabel(m_userGroupName), AResizing.HORIZONTAL);
		panel.add(groupNameRow);
		
		ARow prefixRow = new ARow();
		prefixRow.add(1, new ALabel(getResourceString("ID_ADMIN_NEW_USERGROUP_SUMMARY_IDENTIEFIER.DBI")), AResizing.NONE);
		prefixRow.add(2, new ALabel(m_prefix), AResizing.HORIZONTAL);
		panel.add(prefixRow);

		// group associations
		ARow groupAssocRow = new ARow();
		groupAssocRow.add(new ALabel(getResourceString("ID_ADMIN_NEW_USERGROUP_SUMMARY_USERGROUPS_ASSOCIATION.DBI")),
								   AResizing.NONE);
		panel.add(groupAssocRow);
		// A null array yields just the header row; otherwise each entry gets its own row in column
		// 2, so three users give four rows in this section.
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
		
		// method filter
		ARow methodFilterRow = new ARow();
		methodFilterRow.add(new ALabel(getResourceString("ID_ADMIN_NEW_USERGROUP_SUMMARY_METHODFILTER.DBI")), AResizing.HORIZONTAL);
		panel.add(methodFilterRow);
		
		if (m_filters != null)
		{
			for (String filter : m_filters)
			{
				ARow row = new ARow();
				row.add(2, new ALabel(filter), AResizing.HORIZONTAL);
				panel.add(row);
			}
		}
		
		panel.fillGap();
		
		// scrolling the panel in case we have more entries than can be displayed in the caption area
        ALayoutablePanel outer_panel = new ALayoutablePanel();
        AScrollPane scrollpane = new AScrollPane(panel);
		outer_panel.add(new ARow(scrollpane, AResizing.BOTH));
		
		return outer_panel;
	}
		
	public void setFilters(String[] a_filters)
	{
		m_filters = a_filters;
		reload();
	}
	
	public void setPrefix(String a_prefix)
	{
		m_prefix = a_prefix;
		reload();
	}
}
