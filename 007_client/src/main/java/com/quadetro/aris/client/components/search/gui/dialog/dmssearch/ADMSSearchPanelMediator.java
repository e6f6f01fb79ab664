/*
 * Runs a DMS search for the dialog's panel on a background thread and hands the outcome back to
 * the Swing event thread. The "Start" action checks the panel, records history, marks the search
 * active and starts a SearcherThread with the panel's query and group node. "Stop" clears the
 * thread reference and deactivates the search. The worker calls the DMS integration proxy with the
 * group's database session and per-DMS credentials, and moves error entries out of the result. It
 * then posts an update that shows the results and any limit or error messages. While the dialog is
 * open, client events can close it or tell the panel that its group was deleted.
 */
package com.quadetro.aris.client.components.search.gui.dialog.dmssearch;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.search.gui.dialog.ABaseSearchPanelMediator;
import com.quadetro.aris.client.components.search.gui.dialog.ASearchDialog;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

public class ADMSSearchPanelMediator extends ABaseSearchPanelMediator {
	private ADMSSearchPanel m_panel;
	/**
	 * Non-null while a search started here is pending; the worker's completion callback compares
	 * itself with this field to see whether a newer search has replaced it.
	 */
	private Thread m_searchThread;

	/**
	 * Registers with the dialog's search component so that processEvent receives client events
	 * until dispose unregisters this mediator.
	 */
	public ADMSSearchPanelMediator(ASearchDialog dialog, ADMSSearchPanel panel) {
		super(dialog);
		m_panel = panel;
		((ASearchComponent)m_SearchDialog.getSearchComponent()).registerEventHandler(this);
	}

	public void actionPerformed(ActionEvent evt) {
		if ("Start".equals(evt.getActionCommand())) { //$NON-NLS-1$
			// A second "Start" while a search is still pending is ignored.
			if (m_searchThread == null) {
				// If handleSearchStart returns false, nothing else happens: history is not updated
				// and no thread is created.
				if (m_panel.handleSearchStart()) {
					m_panel.updateHistory();
					setSearchActivated(true);
					m_searchThread = new Thread(new SearcherThread(m_panel.getQuery(), m_panel.getGroupNodeId()));
					m_searchThread.start();
				}
			}
		} else if ("Stop".equals(evt.getActionCommand()) && m_searchThread != null) { //$NON-NLS-1$
			// Clearing the reference does not interrupt the running worker; it lets a new search
			// start and changes what the worker's callback sees.
			m_searchThread = null;
			setSearchActivated(false);
		}
	}

	/**
	 * Does nothing once the dialog is disposed or when no nodes are selected; the context checks
	 * look only at the first selected node.
	 */
	public void processEvent(IClientEvent event) {
		if (m_SearchDialog.isDisposed()) {
			return;
		}
		if (event.getSelectedNodes() != null && event.getSelectedNodes().length > 0) {
			if (event.getID() == 6203) {
				// For event 6203 the dialog closes when the first selected node has the same
				// database context as the group.
				if (m_panel.getGroupNodeId().getDatabaseContext().equals(event.getSelectedNodes()[0].getDatabaseContext())) {
					m_SearchDialog.close();
				}
			}
			if (event.getID() == 6215 || event.getID() == 6201) {
				// Events 6215 and 6201 close the dialog when the server context matches instead.
				if (m_panel.getGroupNodeId().getServerContext().equals(event.getSelectedNodes()[0].getServerContext())) {
					m_SearchDialog.close();
				}
			}
			// Event 3026 notifies the panel only when the group node is among the selected nodes,
			// found through equals in List.contains.
			if (event.getID() == 3026 && Arrays.asList(event.getSelectedNodes()).contains(m_panel.getGroupNodeId())) {
				m_panel.groupIdDeleted();
			}
		}
	}

	/**
	 * Creates a DMS integration proxy on the node's server context; any exception is printed and
	 * null is returned.
	 */
	private IDMSIntegrationProxy getProxy(INodeId id) {
		try {
			return (IDMSIntegrationProxy) AServerProxyFactory.createProxy(AServerProxyType.DMSINTEGRATION,
					(IServerAccessHandler)id.getServerContext());
		} catch (Exception e) {
			AClientDebug.printStackTrace(e);
		}

		return null;
	}

	public void dispose() {
		((ASearchComponent)m_SearchDialog.getSearchComponent()).unregisterEventHandler(this);
	}

	public void refreshButtons() {
		m_SearchDialog.getButtonsPanel().refreshAll();
	}

	private class SearcherThread implements Runnable {
		private IDMSSearchQuery m_query;
		private INodeId m_groupId;
		private List<ADMSResultEntry> m_result = null;
		private List<ADMSResultEntry> m_errors = new ArrayList<ADMSResultEntry>();
		private boolean m_searchResultLimited = false;

		/**
		 * Entries with this code only set the limited flag and stay in the result; they are not
		 * collected as errors.
		 */
		public static final int SEARCH_RESULT_LIMITED_ERROR_CODE = -1;

		private long getDBSessionId() {
			IDatabaseAccessHandler handler = (IDatabaseAccessHandler) m_groupId.getDatabaseContext();
			return handler.getDBSessionId();
		}

		private SearcherThread(IDMSSearchQuery query, INodeId group) {
			m_query = query;
			m_groupId = group;
		}

		/**
		 * Moves entries with a nonzero code other than the limit code into m_errors and removes
		 * them from m_result. For example, codes [0, 7, -1] leave a result of [0, -1] and errors
		 * of [7], and set the limited flag. m_result must be non-null here.
		 */
		private void filterErrors() {
			for (ADMSResultEntry obj : m_result) {
				if (obj.getErrorCode() == SEARCH_RESULT_LIMITED_ERROR_CODE) {
					m_searchResultLimited = true;
				} else {
					if (obj.getErrorCode() != 0) {
						m_errors.add(obj);
					}
				}
			}
			m_result.removeAll(m_errors);
		}

		public void run() {
			try {
				m_result = ADMSSearchPanelMediator.this.getProxy(m_groupId).search(getDBSessionId(), m_query,
						createDMSCredentials(m_query));
				filterErrors();
			} finally {
				// Thread.currentThread here is the worker, captured so the event-thread callback
				// can compare it with m_searchThread; because this runs in finally, the update is
				// posted even if the search throws.
				final Thread worker = Thread.currentThread();
				// All UI state is changed inside this Runnable on the Swing event thread, not on
				// the worker.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Returns only when a different search has started since this one; if the
						// reference is null, as after "Stop", the results are still shown.
						if (m_searchThread != null && m_searchThread != worker) {
							return;
						}
						m_searchThread = null;
						m_panel.setResult(m_result);
						setSearchActivated(false);
						if (m_searchResultLimited) {
							// The message shows the configured maximum from the user registry, or
							// the number of entries actually kept if no maximum is set.
							AOptionPane.showConfirmDialog(m_panel.getParentFrame(),
									m_SearchDialog.getBundle().formatString("ID_MESSAGE_INFO_MAX_RESULTS_REACHED.INF", //$NON-NLS-1$
											new String[] { Integer.toString(ARegistry.getInstance().getIntProperty(
													AUserSectionType.SEARCH, AUserPropertyType.DMS_SEARCH_MAXIMUM_RESULTS,
													m_result.size())) }),
									m_SearchDialog.getBundle().getString("ID_SEARCH_DIALOG.DMSSearch.ERROR.DBT"), //$NON-NLS-1$
									10, 1);
						}
						if (!m_errors.isEmpty()) {
							// The error table is offered only when filtered errors exist;
							// answering no leaves them unshown.
							if (AOptionPane
									.showYesNoDialog(
											m_panel.getParentFrame(),
											m_SearchDialog
													.getBundle()
													.getString("ID_SEARCH_DIALOG.DMSSearch.ERROR.ERR"), m_SearchDialog.getBundle().getString("ID_SEARCH_DIALOG.DMSSearch.ERROR.DBT"), 0, true)) { //$NON-NLS-1$ //$NON-NLS-2$
								new AResultErrorDialog(m_panel.getParentFrame(), m_SearchDialog.getBundle(), m_errors).show();
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Builds one credential per DMS that the query uses, with the user name and password read from
	 * the user configuration by that DMS's guid; a query with no DMS gives an empty list.
	 */
	private List<IDMSCredentials> createDMSCredentials(IDMSSearchQuery query) {
		List<IDMSCredentials> credentials = new ArrayList<IDMSCredentials>();
		for (IDMSObject dmsO : (List<IDMSObject>) (List) query.getUsedDMS()) {
			String userName = ADMSTools.readDataFromUserCfg(dmsO.getGuid(), AUserPropertyType.DMS_USER_NAME);
			String password = ADMSTools.readDataFromUserCfg(dmsO.getGuid(), AUserPropertyType.DMS_PASSWORD);
			IDMSCredentials dmsCred = new ADMSCredentials();
			dmsCred.setGuid(dmsO.getGuid());
			dmsCred.setUserName(userName);
			dmsCred.setPassword(password);
			credentials.add(dmsCred);
		}
		return credentials;
	}
}
