/*
 * Lazily created single panel that shows a scrollable table of services and their states. Every
 * getInstance call refills the shared table model from the given iterator, so all callers receive
 * the same panel showing the latest list. Construction also registers the panel for site-admin
 * help.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTable;

final class AProcessStatePanel extends APanel
{

	static AProcessStatePanel getInstance(Iterator databaseServerIterator)
	{
		if (databaseServerIterator == null)
		{
			throw new IllegalArgumentException("The argument 'databaseServerIterator' must not be null!");
		}
		if (m_instance == null)
		{
			m_instance = new AProcessStatePanel();
		}
		// Runs on every call, not only the first, so rows from an earlier call are replaced by the
		// services of the new iterator.
		m_instance.m_tableModel.init(databaseServerIterator);
		return m_instance;
	}

	public String getHelpId(int currentNode)
	{
		return AAdminToolBundle.getBundle().getString("HID_DATABASE_PANEL.HLP");
	}

	private void registerHelp()
	{
		AHelp.getInstance().registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
	}

	private AProcessStatePanel()
	{
		setName(m_resourceBundle.getString("PROCESS_STATE_PANEL.NAME.STR"));
		setLayout(new BorderLayout());
		m_tableModel = new AProcessStateTableModel();

		m_databaseTable = new ATable(m_tableModel);
		add(new JScrollPane(m_databaseTable), BorderLayout.CENTER);

		registerHelp();
	}


	/**
	 * Shared by all getInstance callers and created on first use.
	 */
	private static AProcessStatePanel m_instance;
	private JTable m_databaseTable = null;
	private AProcessStateTableModel m_tableModel = null;
	private IResourceBundle m_resourceBundle = AAdminToolBundle.getBundle();
}
