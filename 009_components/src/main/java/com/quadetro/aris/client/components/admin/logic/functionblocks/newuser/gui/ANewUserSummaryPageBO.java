/*
 * Builds the read-only summary panel of the new-user wizard for the BO variant. It shows
 * label/value rows for user name, password state, system-user state and e-mail, then headings with
 * indented entries for groups and function rights. Unlike the architect page, it has no full-name,
 * identifier or filter section.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewUserSummaryPageBO extends ANewUserSummaryPageBase {

	/**
	 * setUserEmail does not call reload, so a new address shows only after the next reload; during
	 * the first build in the base constructor this field is still null.
	 */
	private String m_userEmail;

	public ANewUserSummaryPageBO(String pageHeader, IResourceBundle bundle) {
		super(pageHeader, bundle);
	}

	public void setUserEmail(String userEmail) {
		this.m_userEmail = userEmail;
	}

	public String getUserEmail() {
		return m_userEmail;
	}

	/**
	 * Baut die Komponenten für die Anzeige auf.
	 */
	@Override
	protected ALayoutablePanel createPanel() {

		ALayoutablePanel resultPanel = new ALayoutablePanel();

		m_systemUser = m_isSystemUser
				? "ID_ADMIN_NEW_USER_SUMMARY_SYSTEMUSER_YES.DBI"
				: "ID_ADMIN_NEW_USER_SUMMARY_SYSTEMUSER_NO.DBI";
		ARow row;
		int i = 1;
		//@formatter:off
		String[][] sList = {
				{ "ID_ADMIN_NEW_USER_SUMMARY_USERNAME.DBI", m_userName },
				{ m_isPasswordSet ? "ID_ADMIN_NEW_USER_SUMMARY_PASSWORD_YES.DBI" : "ID_ADMIN_NEW_USER_SUMMARY_PASSWORD_NO.DBI", null },
				{ "ID_ADMIN_NEW_USER_SUMMARY_SYSTEMUSER.DBI", getResourceString(m_systemUser) },
				{ "ID_ADMIN_NEW_USER_SUMMARY_EMAIL.DBI", m_userEmail }};
		//@formatter:on

		for (String[] key : sList) {
			row = new ARow();
			// With a null value only the label is shown across the row; the password row always
			// takes this branch, as does the e-mail row before an address is set.
			if (key[1] == null) {
				row.add(new ALabel(getResourceString(key[0])), AResizing.HORIZONTAL);
			} else {
				row.add(i++, new ALabel(getResourceString(key[0])), AResizing.NONE);
				row.add(i, new ALabel(key[1]), AResizing.HORIZONTAL);
				i = 1;
			}
			resultPanel.add(row);
		}

		row = new ARow();
		row.add(new ALabel(getResourceString("ID_ADMIN_NEW_USER_SUMMARY_USERGROUPS_ASSOCIATION.DBI")),
				AResizing.NONE);
		resultPanel.add(row);

		if (m_groups != null) {
			for (String group : m_groups) {
				row = new ARow();
				// Column 2 indents each group under the heading added above, and a null array
				// leaves the heading without entries.
				row.add(2, new ALabel(group), AResizing.HORIZONTAL);
				resultPanel.add(row);
			}
		}
		row = new ARow();
		row.add(new ALabel(getResourceString("ID_ADMIN_NEW_USER_SUMMARY_FUNCTIONRIGHTS.DBI")),
				AResizing.NONE);
		resultPanel.add(row);
		if (m_functionRights != null) {
			for (String rights : m_functionRights) {
				row = new ARow();
				row.add(2, new ALabel(rights), AResizing.HORIZONTAL);
				resultPanel.add(row);
			}
		}
		resultPanel.fillGap();
		ALayoutablePanel p = new ALayoutablePanel();
		p.add(new ARow(new AScrollPane(resultPanel), AResizing.BOTH));
		return p;
	}

}
