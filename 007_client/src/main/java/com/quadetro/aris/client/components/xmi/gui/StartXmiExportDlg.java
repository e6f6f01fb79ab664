package com.quadetro.aris.client.components.xmi.gui;

import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

/**
 * This dialog lets the user select an available XMI export format.
 */
@SuppressWarnings("nls")
public class StartXmiExportDlg extends ADefaultActionDialogHandler {
	private XMIComponent m_component = null;
	private IResourceBundle m_res = null;
	private Vector m_vecActions = null;

	/**
	 * List all available actions
	 */
	protected Vector getActions() {
		return m_vecActions;
	}

	/**
	 * Keeps the given Vector itself rather than a copy, and getActions returns that same instance.
	 * The requestor must not be null, because its resource bundle is read here.
	 */
	public StartXmiExportDlg(XMIComponent requestor, Vector activities) {
		// Empty strings and null go to the base handler, and the title text comes from getTitle.
		super("", "", null, true);
		m_component = requestor;
		m_vecActions = activities;
		m_res = m_component.getResourceBundle();
	}

	public String getTitle() {
		return m_res.getString("XMIEXPORT_DLG.Title.DBT");
	}

	protected String getNotAvailableText() {
		return m_res.getString("START_DIALOG_NO_XMIEXPORT_AVAILABLE.STR");
	}

	protected String getNotAvailableTitle() {
		return m_res.getString("START_DIALOG_NO_XMIEXPORT_AVAILABLE.DBT");
	}

	/**
	 * Read text for list label
	 *
	 */
	protected String getActionListText() {
		return m_res.getString("ID_XMIEXPORT_DLG_EXPORTLIST_LABEL.DBI");
	}

	/**
	 * Read ids for help
	 */
	public String getHelpId(int ID) {
		// The ID argument is ignored, so every help request gets the same help ID.
		return m_res.getString("HID_XMIEXPORT_DLG.HLP");
	}

	/**
	 * This handler does nothing on 'OK'
	 */
	protected void okPressed() {
	}
}
