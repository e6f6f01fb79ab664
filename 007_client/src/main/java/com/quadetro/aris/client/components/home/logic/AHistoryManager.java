package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps one history, models or databases, ordered most recent first. The registry copy is
 * rewritten after every add, remove and update.
 */
public class AHistoryManager {

	private AHomeComponent m_component;
	/**
	 * Selects the list that add, remove, update and save work on; the other list stays empty.
	 */
	private int m_history;

	/**
	 * maximum number of history entries.
	 */
	private static final int MAX_NUMBER_OF_MODELS = 10;

	private static final int MAX_NUMBER_OF_DATABASES = 10;

	public static final int MODEL_HISTORY = 0;
	public static final int DATABASE_HISTORY = 1;
	private LinkedList<AHistoryEntry> m_modelEntries;
	private LinkedList<AHistoryEntry> m_DBentries;

	/**
	 * create a new history manager and load its history from the registry
	 * 
	 * @param component
	 * @param historyType
	 * @throws AOIDCreationException
	 * @throws AServerAccessException
	 */
	public AHistoryManager(AHomeComponent component, int historyType)
			throws AOIDCreationException, AServerAccessException {

		m_modelEntries = new LinkedList<AHistoryEntry>();
		m_DBentries = new LinkedList<AHistoryEntry>();
		m_component = component;
		if (historyType != MODEL_HISTORY && historyType != DATABASE_HISTORY)
			throw new IllegalArgumentException(
					"illegal history: must be MODEL_HISTORY or DATABASE_HISTORY");
		m_history = historyType;

		// Entries whose server is not registered are dropped while loading.
		load();

	}

	private boolean isModelHistory() {
		return m_history == MODEL_HISTORY;
	}

	/**
	 * add a new history entry to the manager and store it in the registry.
	 * 
	 * @param nodeId
	 */
	public void add(INodeId nodeId) {
		if (isModelHistory()) {

			/**
			 * add for the model history only if we are in a workspace model.
			 */
			if (nodeId.getDatabaseContext().getVersionContext().isWorkspace())
				addEntry(m_modelEntries, MAX_NUMBER_OF_MODELS,
						new AModelHistoryEntry(m_component, nodeId));

		} else {
			addEntry(m_DBentries, MAX_NUMBER_OF_DATABASES,
					new ADatabaseHistoryEntry(m_component, nodeId));
		}
		// The registry is rewritten even when nothing was added.
		save();

	}

	/**
	 * remove history entry added by this node id from the history of the
	 * manager and store the history of the manager in the registry.
	 */
	public void remove(INodeId node) {

		if (isModelHistory()) {

			// Removing a database removes all of its models. A model matches by database context
			// ignoring version, or by equal server and database names.
			if (node.getKind() == ANodeKind.DATABASE) {
				m_modelEntries.iterator();
				for (int i = 0; i < m_modelEntries.size(); i++) {
					AHistoryEntry entry = m_modelEntries.get(i);
					if ((entry.getDatabaseContext() != null
							&& node.getDatabaseContext() != null && entry
							.getDatabaseContext().equalsIgnoreVersion(
									node.getDatabaseContext()))
							|| (entry.getServerName().equals(
									node.getServerContext().getServerName()) && entry
									.getDatabaseName().equals(
											node.getDatabaseContext()
													.getDatabaseName())))
						m_modelEntries.remove(i--);
				}
			} else {
				// Matched through AModelHistoryEntry.equals: object id, server context and
				// database name, with no version.
				removeEntry(m_modelEntries, new AModelHistoryEntry(m_component,
						node));
			}
		} else {
			// Matches on database name only, whatever the server; entries without a name are
			// skipped.
			if (node instanceof ADatabaseHistoryEntry) {
				String dbName = ((ADatabaseHistoryEntry) node).m_databaseName;
				for (int i = 0; i < m_DBentries.size(); i++) {
					if (m_DBentries.get(i).getDatabaseName() == null)
						continue;
					if (m_DBentries.get(i).getDatabaseName().equals(dbName)) {
						m_DBentries.remove(i);
						i--;
					}
				}
			} else {
				for (int i = 0; i < m_DBentries.size(); i++) {
					IDatabaseContext dbContext = m_DBentries.get(i)
							.getDatabaseContext();
					// Matches on the database context ignoring version, or else on the database
					// name.
					if ((dbContext != null && dbContext
							.equalsIgnoreVersion(node.getDatabaseContext()))
							|| m_DBentries.get(i).getDatabaseName().equals(
									node.getDatabaseContext().getDatabaseName())) {
						m_DBentries.remove(i);
						i--;
					}
				}
			}

		}
		save();
	}

	public void update(INodeId nodeId, String name) {
		if (isModelHistory())
			updateEntry(m_modelEntries, new AModelHistoryEntry(m_component,
					nodeId), name);
		else
			updateEntry(m_DBentries, new ADatabaseHistoryEntry(m_component,
					nodeId), name);
		save();
	}

	// sets a new database name on the matching model history entry
	public void updateDatabaseName(INodeId nodeId, String newName) {
		// Works on the model list whatever the history type, but save writes only the list of this
		// manager's type.
		AHistoryEntry entry = new AModelHistoryEntry(m_component, nodeId);
		int index = m_modelEntries.indexOf(entry);
		if (index != -1) {
			m_modelEntries.remove(entry);
			entry.setDatabaseName(newName);
			m_modelEntries.add(index, entry);
		}
		save();
	}

	private void updateEntry(LinkedList<AHistoryEntry> entries,
			AHistoryEntry entry, String name) {

		// Removes and reinserts at the same index to keep the position. The new instance, carrying
		// the new name, takes the old one's place.
		int index = entries.indexOf(entry);
		if (index != -1) {
			entries.remove(entry);
			entry.setNodeName(name);
			// For database entries the node name is also the database name, so both change.
			if (entry instanceof ADatabaseHistoryEntry)
				entry.setDatabaseName(name);
			entries.add(index, entry);
		}
	}

	/**
	 * add a new entry to the beginning of the history. the last entry is
	 * removed if the list has reached maxnumber entries. if the new entry
	 * already exists in the history, only the original entry is moved to the
	 * beginning.
	 * 
	 * @param entry
	 */
	private void addEntry(LinkedList<AHistoryEntry> entries, int maxnumber,
			AHistoryEntry entry) {

		// The last entry is trimmed only when the list is full and the entry is not yet in it, so
		// re-adding an entry keeps all of them.
		if (entries.size() == maxnumber && !entries.contains(entry))
			entries.removeLast();

		if (!entries.contains(entry))
			entries.addFirst(entry);
		else {
			// The stored entry is dropped and the new instance goes first, so its fields replace
			// the old ones.
			entries.remove(entry);
			entries.addFirst(entry);
		}

	}

	/**
	 * Any exception from remove is ignored.
	 */
	private void removeEntry(LinkedList entries, AHistoryEntry entry) {
		try {
			entries.remove(entry);
		} catch (Exception e) {

		}
	}

	/**
	 * save the history in the registry
	 */
	private void save() {
		if (isModelHistory()) {
			saveEntries(m_modelEntries, AUserPropertyType.HOME_MODELHISTORY_KEY);
		} else {
			saveEntries(m_DBentries, AUserPropertyType.HOME_DATABASEHISTORY_KEY);
		}

	}

	/**
	 * One registry list value per entry, in list order, so a load restores most-recent-first.
	 */
	protected static void saveEntries(List entries, AUserPropertyType key) {
		int i;
		String[] values = new String[entries.size()];

		for (i = 0; i < entries.size(); i++)
			values[i] = entries.get(i).toString();
		ARegistry.getInstance().setListProperty(AUserSectionType.HOME, key,
				values);
	}

	private void load() throws AOIDCreationException, AServerAccessException {

		if (isModelHistory()) {
			loadModelHistory();
		} else {
			loadDatabaseHistory();
		}

	}

	protected static List<String> getRegisteredServers(IClientContainer container) {
		List<String> registeredServers = new ArrayList<String>();
		ANetwork network = ANetwork.getNetwork(container);
		IServerContext[] serverContexts = network.getServers();
		for (IServerContext context : serverContexts)
			registeredServers.add(context.getServerName());

		return registeredServers;
	}

	private void loadDatabaseHistory() {
		List<String> registeredServers = AHistoryManager
				.getRegisteredServers(m_component.getContainer());

		ARegistry registry = ARegistry.getInstance();
		String historyValues[] = registry.getListProperty(
				AUserSectionType.HOME,
				AUserPropertyType.HOME_DATABASEHISTORY_KEY);
		for (String value : historyValues) {
			String serverName = "";
			String databaseName = "";
			// Values without a third field load as version 0, shown as head.
			Integer version = 0;
			if (!value.equals("")) {
				String components[] = ATextHelper.splitByChar(value,
						AHomeStringHelper.FIELDSEPARATOR);
				serverName = AHomeStringHelper.unQuoteString(components[0]);
				// Assumes at least two fields in a non-empty value.
				databaseName = AHomeStringHelper.unQuoteString(components[1]);

				if (components.length > 2)
					version = Integer.parseInt(AHomeStringHelper
							.unQuoteString(components[2]));
			}

			// Skipped entries are left out of the next save, so they disappear from the registry.
			if (registeredServers.contains(serverName)) {
				AHistoryEntry entry = new ADatabaseHistoryEntry(m_component,
						serverName, databaseName, version);
				m_DBentries.addLast(entry);
			}
		}

	}

	private void loadModelHistory() throws AServerAccessException,
			AOIDCreationException {
		List<String> registeredServers = getRegisteredServers(m_component
				.getContainer());
		ARegistry registry = ARegistry.getInstance();
		String historyValues[] = registry.getListProperty(
				AUserSectionType.HOME, AUserPropertyType.HOME_MODELHISTORY_KEY);
		for (String value : historyValues) {
			AModelHistoryEntry entry = new AModelHistoryEntry(m_component,
					value);
			String serverName = entry.getServerName();

			// add the entry only if its server is registered
			if (registeredServers.contains(serverName))
				m_modelEntries.addLast(entry);
		}
	}

	public void reloadModelHistory() throws AServerAccessException,
			AOIDCreationException {

		// Cleared first, since loading only appends.
		m_modelEntries.clear();
		loadModelHistory();
	}

	public void reloadDatabaseHistory() throws AServerAccessException,
			AOIDCreationException {

		m_DBentries.clear();
		loadDatabaseHistory();
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public LinkedList getHistoryEntries() {

		return m_modelEntries;
	}

	public LinkedList getDBHistoryEntries() {

		return m_DBentries;
	}

}
