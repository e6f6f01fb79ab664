package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AOption;

/**
 * A search history saver.
 * The search terms are stored in the registry as a single string, separated by the characters \n.
 */
public class ASearchHistory extends AOption
{
	private static final String DELIMITER_SEARCH_TERMS = "\\n";
	private static final String DELIMITER_SEARCH_TERMS_FOR_SPLIT = "\\\\n";
	private static final String PROPERTY_SEARCH_TERMS = "searchterms";
	private static final String DEFAULT_SEARCH_TERMS = "";
	private ARegistry m_Registry;

		/**
		 * adds search term to history list.
		 *
		 * @param searchTerm 	the added search term
		 */	
		public void addSearchTerm(String searchTerm) {
			// A null or empty term is ignored by the history.
			m_History.addString(searchTerm);
			// Änderungen werden sofort gespeichert, nicht erst beim Beenden des Systems.
			write(m_Registry);
		}

		/**
		 * returns history list of search terms.
		 *
		 * @return array of search terms
		 */
		public String[] getSearchTerms() {
			return m_History.getStrings();
		}		

		/**
		 * loads the search term history from configuration file.
		 *
		 * @param registry	ARegistry
		 */	
		public void load(ARegistry registry) 
		{
			m_Registry = registry;
			// With a null registry the history stays empty and is kept only in memory, since write
			// then does nothing.
			if (m_Registry != null) {
				initSearchTermHistory(registry.getStringProperty(m_sSection, PROPERTY_SEARCH_TERMS, DEFAULT_SEARCH_TERMS));
			}
		}

		/**
		 * writes search term history into configuration file search.
		 *
		 * @param registry 	ARegistry
		 */	
		public void write(ARegistry registry) {
			if (registry == null) {
				return;
			}
			
			registry.setProperty(m_sSection, PROPERTY_SEARCH_TERMS, convertHistoryToSearchTermString());
		}
		
		/**
		 * history constructor with specifying the section in configuration file.
		 * @param registry configuration	ARegistry
		 * @param section section in configuration	String
		 */
		protected ASearchHistory(ARegistry registry, String section) {
			// The section must be set before load, which reads it.
			m_sSection = section;
			load(registry);
		}

		private String convertHistoryToSearchTermString() {
			StringBuffer strBuffer = new StringBuffer();
			String[] searchTermList = m_History.getStrings();
			for (int i = 0; i < searchTermList.length; i++) {
				// Inserting at the front reverses the order, so the stored string lists the oldest
				// term first. For history [A, B, C], newest first, this gives "C\nB\nA". On load,
				// C is added first and A last, which restores A as the newest.
				strBuffer.insert(0, searchTermList[i] + ( (i == 0)  ? "" : DELIMITER_SEARCH_TERMS));
			}
			return strBuffer.toString();
		}	

		private void initSearchTermHistory(String sSearchTermsFromRegistry) {
			// The stored delimiter is a backslash followed by n, not a line break. The split
			// pattern escapes the backslash to match it. An empty registry value splits into one
			// empty string, which addString ignores.
			String searchTerms[] = sSearchTermsFromRegistry.split(DELIMITER_SEARCH_TERMS_FOR_SPLIT);
			if (null != searchTerms) {
				for (String searchTerm : searchTerms) {
					m_History.addString(searchTerm);
				}
			}
		}
		
		
		/**
		 * history container for search terms.
		 */
		private AStringHistory m_History = new AStringHistory();
		private String m_sSection;
}
