/*
 * Keeps query GUIDs as strings in an AStringHistory and mirrors them to one registry section under
 * the key "queries". The constructor loads the stored string at once. addQuery and removeQuery
 * change the list and write it back right away, through the registry that load remembered.
 * getQueries turns each stored string back into a GUID through the client runtime's GUID factory.
 * With a null registry nothing is loaded and every write returns without storing anything.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AOption;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.StringTokenizer;

/**
 * Stores the used queries of one registry section
 * 
 */
public class AQuerySearchHistory extends AOption {

	private static final String DEFAULT_QUERIES = "";

	/**
	 * The Java literal is a backslash followed by the letter n, not a line break. Entries are
	 * joined with that pair, and on load StringTokenizer treats each of the two characters as a
	 * separator and drops empty tokens.
	 */
	private static final String DELIMITER_QUERIES = "\\n";

	private static final String PROPERTY_QUERIES = "queries";

	private ARegistry m_Registry;

	private AStringHistory m_History = new AStringHistory();

	private String m_sSection;

	protected AQuerySearchHistory(ARegistry registry, String section) {
		// The section must be set before load runs, because load uses it to pick the registry
		// section; m_History already exists here through its field initializer.
		m_sSection = section;
		load(registry);
	}

	private String convertHistoryToQueryString() {
		StringBuffer buf = new StringBuffer();
		String[] queries = m_History.getStrings();
		for (int i = 0; i < queries.length; i++) {
			buf.append(queries[i] + (i < (queries.length - 1) ? DELIMITER_QUERIES : ""));
		}
		return buf.toString();
	}

	/**
	 * @param iguid
	 */
	public void addQuery(IGUID iguid) {
		m_History.addString(iguid.toString());
		// Each change is persisted at once, so the registry never lags behind the in-memory list.
		write(m_Registry);
	}

	public IGUID[] getQueries() {
		String[] sQueries = m_History.getStrings();
		IGUID[] iGuids = new IGUID[sQueries.length];
		for (int i = 0; i < iGuids.length; i++) {
			iGuids[i] = AClientRuntime.theInstance().getGUIDFactory()
					.createGUID(sQueries[i]);
		}
		return iGuids;
	}

	private void initQueryHistory(String sQueries) {
		StringTokenizer tokenizer = new StringTokenizer(sQueries,DELIMITER_QUERIES);
		while (tokenizer.hasMoreTokens()) {
			m_History.addString(tokenizer.nextToken());
		}
	}

	/* (non-Javadoc)
	 * @see AOption#load(ARegistry)
	 */
	@Override
	public void load(ARegistry registry) {
		m_Registry = registry;
		if (registry != null) {
			initQueryHistory(registry.getStringProperty(m_sSection,
					PROPERTY_QUERIES, DEFAULT_QUERIES));
		}
	}

	/* (non-Javadoc)
	 * @see AOption#write(ARegistry)
	 */
	@Override
	public void write(ARegistry registry) {
		if (registry == null) {
			return;
		}
		registry.setProperty(m_sSection,PROPERTY_QUERIES, convertHistoryToQueryString());
	}

	/**
	 * @param iguid
	 */
	public void removeQuery(IGUID iguid) {
		m_History.removeString(iguid.toString());
		write(m_Registry);
	}

}
