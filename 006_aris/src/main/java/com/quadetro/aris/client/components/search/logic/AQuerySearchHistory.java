/*
 * Keeps a history of query GUIDs as strings and stores it under one property of a registry
 * section. load remembers the registry it is given, and every later add or remove writes the whole
 * history back to that registry straight away. With a null registry nothing is read or written.
 * Stored values are joined with DELIMITER_QUERIES and split back into tokens on load.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AOption;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.StringTokenizer;

public class AQuerySearchHistory extends AOption {

	private static final String DEFAULT_QUERIES = "";
    private static final String PROPERTY_QUERIES = "queries";
    private static final String DELIMITER_QUERIES = "\\n";

    /**
     * Initialized before the constructor body runs, so the load call in the constructor can
     * already fill it.
     */
    private AStringHistory m_History = new AStringHistory();
    private String m_sSection;
    private ARegistry m_Registry;

    protected AQuerySearchHistory(ARegistry registry, String section) {
        m_sSection = section;
        load(registry);
    }

    /**
     * Add one query guid and save the history
     */
    public void addQuery(IGUID queryId) {
		m_History.addString(queryId.toString());
        write(m_Registry);
    }

    /**
     * Return old queries guids
     */
    public IGUID[] getQueries() {
        String[] queries = m_History.getStrings();
        IGUID[] guids = new IGUID[queries.length];
        for (int i = 0; i < guids.length; i++) {
            // Each stored string is turned back into a GUID through the runtime's GUID factory, in
            // the order the history returns them.
            guids[i] = AClientRuntime.theInstance().getGUIDFactory().createGUID(queries[i]);
        }
        return guids;
    }

	/**
	 * Load the history from the registry.
	 */
	@Override
	public void load(ARegistry registry) {
		// Stored even when null; addQuery and removeQuery write to this registry, so with a null
		// registry their writes do nothing.
		m_Registry = registry;
		if (registry != null)
			initQueryHistory(registry.getStringProperty(m_sSection, PROPERTY_QUERIES, DEFAULT_QUERIES));
	}

	/**
	 * Save the history to the registry.
	 */
	@Override
	public void write(ARegistry registry) {
		if (registry == null)
			return;
		registry.setProperty(m_sSection, PROPERTY_QUERIES, convertHistoryToQueryString());
	}

	private String convertHistoryToQueryString() {
		StringBuffer retVal = new StringBuffer();
		String[] hist = m_History.getStrings();
		for (int i = 0; i < hist.length; i++) {
			// The delimiter goes only between entries, so three entries give two delimiters and an
			// empty history gives an empty string.
			retVal.append(hist[i] + (i < hist.length - 1 ? DELIMITER_QUERIES : ""));
		}
		return retVal.toString();
	}

	private void initQueryHistory(String sQueries) {
		// StringTokenizer treats its second argument as a set of delimiter characters and returns
		// no empty tokens, so an empty stored value adds nothing.
		StringTokenizer tokens = new StringTokenizer(sQueries,DELIMITER_QUERIES);
		while(tokens.hasMoreTokens()){
			m_History.addString(tokens.nextToken());
		}
	}

    /**
     * Remove one query guid and save the history
     */
    public void removeQuery(IGUID queryId) {
   	  	m_History.removeString(queryId.toString());
        write(m_Registry);
    }

}
