/*
 * Provides the database identifier (prefix) page for the admin dialog and saves its edits.
 * getDBIdentifierPage loads the database's prefixes from the server, wraps each one in a
 * management info entry for the model, and builds a panel and a page around that model. When the
 * page is applied, it stores the auto-identifier checkbox state and then replays the model's
 * recorded history of creates, renames and deletes against the server, in order.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.APrefixPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixHistory;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.util.ArrayList;

public class APrefix extends AFunctionBlock {

	public APrefix(AAdminConfigurationBase conf)
	{
		super(conf);
	}

	public IPropertyAndOptionPage getDBIdentifierPage(INodeId node)
	{
		IAdminProxyArchitect proxy = getAdminProxyArchitect(node.getServerContext());
		// Starts as an empty array so that a failed fetch, whose exception is only printed, still
		// yields a page with no prefixes instead of aborting.
		IPrefix[] prefixes = new IPrefix[0];
		try
		{
			prefixes = proxy.getPrefixAccessHandler().getPrefixes(node.getDatabaseContext());
		}
		catch (AAdminException e)
		{
			e.printStackTrace();
		}
		APrefixManagementModel model = new APrefixManagementModel();
		ArrayList<APrefixManagementInfo> prefixInfoForModel = new ArrayList<APrefixManagementInfo>();

		for (IPrefix prefix : prefixes)
		{
			// Each entry carries the server's default flag, a second flag set to false, the prefix
			// name and the server prefix object itself.
			APrefixManagementInfo info = new APrefixManagementInfo(prefix.isDefaultPrefix(), false, prefix.getName(),
																		 prefix);
			prefixInfoForModel.add(info);
		}
		model.setPrefixes(prefixInfoForModel);
		APrefixPanel panel = new APrefixPanel(m_container, m_bundle, model);
		APrefixPage page = new APrefixPage(m_bundle.getString("ID_ADMIN_PREFIX_IDENTIFIER_PAGE.DBT"), panel, model,
												 node.getDatabaseContext());

		return page;
	}

	/**
	 * Replays the history entries in list order, so a rename or delete recorded after a create
	 * acts on the server state that the create produced; it returns true unless a call throws, and
	 * a throw leaves the remaining entries unapplied.
	 */
	private boolean savePrefixHistory(IDatabaseContext db, ArrayList<APrefixHistory> history)
		throws AAdminException
	{
		boolean success = true;
		IPrefixAccessHandler accessHandler = getAdminProxyArchitect(db.getServerContext()).getPrefixAccessHandler();
		APrefixHistory[] historyArray = history.toArray(new APrefixHistory[history.size()]);

		for (APrefixHistory historyEntry : historyArray)
		{
			// 1 = create, 2 = rename, 3 = delete
			switch (historyEntry.getType())
			{
			case 1:
				// The created prefix is written back into the entry's info, so the model then
				// holds the server object.
				IPrefix newPrefix = accessHandler.createPrefix(db, historyEntry);
				historyEntry.getPrefixInfo().setStoredPrefix(newPrefix);
				break;
				// A rename also makes the prefix the default when the entry is flagged as default;
				// type values other than 1, 2 and 3 are skipped.
				case 2:
					accessHandler.renamePrefix(historyEntry.getPrefix(), historyEntry.getName());
					if (historyEntry.isDefaultPrefix())
					{
						accessHandler.setDefaultPrefix(historyEntry.getPrefix());
					}
					break;
				case 3:
					accessHandler.removePrefixes(new IPrefix[] {historyEntry.getPrefix()});
					break;
			}
		}
		return success;
	}

	class APrefixPage extends ADefaultPropertyAndOptionPage
	{
		APrefixManagementModel m_model;
		IDatabaseContext m_db;
		APrefixPanel m_panel;

		public APrefixPage(String caption, APrefixPanel panel, APrefixManagementModel model, IDatabaseContext db)
		{
			super(caption, panel);
			m_panel = panel;
			m_model = model;
			m_db = db;

			// Reads the stored auto-identifier setting to preset the checkbox; on failure the
			// exception is dropped and the panel keeps its initial state.
			try
			{
				boolean useForNewItems = getAdminProxyArchitect(db.getServerContext()).getPrefixAccessHandler()
					.getAutoId(db);
				m_panel.setUseIdentifierSelected(useForNewItems);
			}
			catch (AAdminException e)
			{
			}
		}

		@Override
		public void deactivate() {}

		@Override
		public boolean apply()
		{
			ArrayList<APrefixHistory> history = m_model.getHistory();
			boolean noError = false;

			try
			{
				// The auto-identifier flag is saved before the history, so if that call throws, no
				// history entry is applied and apply returns false.
				getAdminProxyArchitect(m_db.getServerContext()).getPrefixAccessHandler().setAutoId(
					m_db, ((APrefixPanel)m_Panel).isUseIdentifierSelected());
				noError = savePrefixHistory(m_db, history);
			}
			catch (AAdminException e)
			{
				e.printStackTrace();
			}

			return noError;
		}

		public String getPageId()
		{
			return "APrefixPage";
		}

		public String getHelpId()
		{
			return APrefix.this.m_bundle.getString("HID_DB_IDENTIFIER_PAGE.HLP");
		}
	}
}
