/*
 * Keeps a most-recent-first list of at most four task history entries for the home component. The
 * list is loaded from a user registry list property when the manager is constructed, and it is
 * written back through the history helper after each add or remove.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.common.datatypes.AOIDCreationException;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ATaskHistoryManager
{
	/**
	 * The newest entry sits at index 0, and entries stay unique under ATaskHistoryEntry.equals,
	 * that is, by server and task id.
	 */
	private final List<ATaskHistoryEntry> m_taskEntries = new LinkedList<ATaskHistoryEntry>();

	private static final int MAX_NUMBER_OF_TASKS = 4;

	private final AHomeComponent m_component;

	public ATaskHistoryManager( final AHomeComponent component) throws AOIDCreationException, AServerAccessException
	{
		m_component = component;
		load();
	}

	public List<ATaskHistoryEntry> getTaskEntries()
	{
		return Collections.unmodifiableList(m_taskEntries);
	}

	/*
		 * Add entry at first pos
		 */
	public void addEntry( final ATaskHistoryEntry entry)
	{
		// Removing an equal entry first moves a known task to the front instead of duplicating it.
		// For example, [A,B,C,D] plus B gives [B,A,C,D], while adding a new E gives [E,A,B,C,D],
		// so the last one, D, is dropped.
		m_taskEntries.remove(entry);
		m_taskEntries.add(0, entry);

		//Delete historyEntry if over the MAX number of historyEntries
		final int numberOfEntries = m_taskEntries.size();
		if (numberOfEntries>MAX_NUMBER_OF_TASKS)
		{
			m_taskEntries.remove(m_taskEntries.get(numberOfEntries-1));
		}

		save();
	}

	public void removeEntry( final ATaskHistoryEntry entry)
	{
		m_taskEntries.remove(entry);
		save();
	}

	public void updateTaskEntry( final ATaskHistoryEntry rentry)
	{
		// Replaces an equal entry in place without moving it, and does nothing if the entry is
		// absent; unlike add and remove, it does not save.
		int idx = m_taskEntries.indexOf(rentry);
		if (idx!=-1)
		{
			m_taskEntries.set(idx, rentry);
		}
	}

	private void save()
	{
		AHistoryManager.<ATaskHistoryEntry>saveEntries(m_taskEntries, AUserPropertyType.HOME_TASKHISTORY_KEY);
	}

	private void load() throws AServerAccessException, AOIDCreationException
	{
		List<String> registeredServers = AHistoryManager.getRegisteredServers(m_component.getContainer());

		List<String> property = Arrays.asList(ARegistry.getInstance().getListProperty(AUserSectionType.HOME, AUserPropertyType.HOME_TASKHISTORY_KEY));

		for ( String line : property)
		{
			final ATaskHistoryEntry rentry = new ATaskHistoryEntry(m_component, line);
			String servername = rentry.getServerContext().getServerName();
			// Check if taskEntry server is registered
			if (registeredServers.contains(servername))
			{
				m_taskEntries.add(rentry);
			}
		}
	}
}
