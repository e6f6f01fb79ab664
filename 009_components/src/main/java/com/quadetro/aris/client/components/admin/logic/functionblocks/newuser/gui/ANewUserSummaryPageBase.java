/*
 * Holds the values shown on a new-user summary wizard page and builds the page panel through the
 * subclass's createPanel. The constructor stores the bundle and empty strings, then builds the
 * panel once. The setters only store values, and reload rebuilds m_Panel from them.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ANewUserSummaryPageBase extends ADefaultWizardPage {

	protected IResourceBundle m_bundle;

	protected String m_userName;

	protected String m_fullName;

	protected String m_systemUser;

	protected String[] m_functionRights;

	protected String[] m_groups;

	protected boolean m_isSystemUser;

	protected boolean m_isPasswordSet;

	public ANewUserSummaryPageBase(String pageHeader, IResourceBundle bundle) {
		super(pageHeader);
		m_bundle = bundle;
		m_userName = "";
		m_fullName = "";
		m_systemUser = "";
		// m_bundle must be set before this call because createPanel looks up resource strings;
		// subclass fields are still uninitialized when createPanel runs from here.
		initGUI();
	}

	/**
	 * Initialisiert die GUI für die Summary-Seite.
	 */
	private void initGUI() {
		m_Panel = createPanel();
	}

	protected abstract ALayoutablePanel createPanel();

	public void setUserName(String string) {
		m_userName = string;
	}

	public void setFullName(String string) {
		m_fullName = string;
	}

	public void setSystemUser(boolean b) {
		m_isSystemUser = b;
	}

	public void setPasswordSet(boolean b) {
		m_isPasswordSet = b;
	}

	public void setFunctionRights(String[] strings) {
		m_functionRights = strings;
	}

	public void setGroups(String[] strings) {
		m_groups = strings;
	}

	/**
	 * Call after the setters, since without it the panel keeps the values of the previous build.
	 */
	public void reload() {
		initGUI();
	}

	/**
	 * Lädt einen String aus dem Resource-Bundle.
	 */
	protected String getResourceString(String id) {
		return m_bundle.getString(id);
	}

	public String getHelpId() {
		return getResourceString("HID_NEW_USER_SUMMARY_PAGE.HLP");
	}

}
