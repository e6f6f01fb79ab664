package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AOption;

/**
 * option for the search term history
 */
public class ASearchHistory extends AOption {

	/**
	 * @see ASearchHistory#initSearchTermHistory(String)
	 */
	private final static String DEFAULT_SEARCH_TERMS = "";

	/**
	 * @see ASearchHistory#convertHistoryToSearchTermString()
	 * @see ASearchHistory#initSearchTermHistory(String)
	 */
	private static final String DELIMITER_SEARCH_TERMS = "\\n";
	
	/**
	 * used to split the search terms
	 */
	private static final String DELIMITER_SEARCH_TERMS_FOR_SPLIT = "\\\\n";
	
	/**
	 * registry name for the search terms
	 */
	private final static String PROPERTY_SEARCH_TERMS = "searchterms";
	/**
	 * Set by the field initializer, so it already exists when the constructor calls load.
	 */
	private AStringHistory m_History = new AStringHistory();

	/**
	 * The registry the history is loaded from and written to.
	 */
	private ARegistry m_Registry;

	/**
	 * The name of the section in the registry.
	 */
	private String m_sSection;

	/**
	 * adds a search term to the history
	 * 
	 * @param searchTerm
	 *            the search term to add
	 */
	public void addSearchTerm(final String searchTerm) {
		m_History.addString(searchTerm);
		// Every added term is saved straight away. With no registry, write returns without storing
		// anything.
		write(m_Registry);
	}

	/**
	 * Returns the search terms as String array
	 * 
	 * @return String[]
	 */
	public String[] getSearchTerms() {
		return m_History.getStrings();
	}
	
	/**
	 * load search term history from registry
	 * 
	 * @param registry
	 *            the registry
	 * @see com.quadetro.aris.client.common.logic.AOption#load(com.quadetro.aris.client.common.cfg.ARegistry)
	 */
	@Override
	public void load(final ARegistry registry) {
		m_Registry = registry;
		if (m_Registry != null) {
			// A missing property reads as the empty default. Splitting an empty string gives one
			// empty element, which is passed to addString.
			initSearchTermHistory(m_Registry.getStringProperty(m_sSection,
					PROPERTY_SEARCH_TERMS, DEFAULT_SEARCH_TERMS));
		}
	}

	/**
	 * write search term history to registry
	 * 
	 * @param registry
	 *            the registry
	 * @see com.quadetro.aris.client.common.logic.AOption#write(com.quadetro.aris.client.common.cfg.ARegistry)
	 */
	@Override
	public void write(final ARegistry registry) {
		if (registry == null) {
			return;
		}
		registry.setProperty(m_sSection, PROPERTY_SEARCH_TERMS,
				convertHistoryToSearchTermString());
	}

	/**
	 * constructor
	 * 
	 * @param registry
	 *            the registry
	 * @param sSection
	 *            the section of the registry
	 */
	protected ASearchHistory(final ARegistry registry, final String sSection) {
		m_sSection = sSection;
		load(registry);
	}

	/**
	 * convert search term history to a search term string
	 * 
	 * @return String - the converted search term string
	 * @see #DELIMITER_SEARCH_TERMS
	 */
	private String convertHistoryToSearchTermString() {
		// Each term is inserted at the front, so the stored order is the reverse of getStrings.
		// For example, {a, b, c} becomes "c\nb\na", using the two characters backslash and n.
		final StringBuffer buffer = new StringBuffer();
		final String searchTerms[] = m_History.getStrings();
		for (int i = 0; i < searchTerms.length; i++) {
			buffer.insert(0, searchTerms[i]
					+ (i == 0 ? "" : DELIMITER_SEARCH_TERMS));
		}
		return buffer.toString();
	}

	/**
	 * converts a search term string to a string history
	 * 
	 * @param searchTermString
	 *            the search term string
	 */
	private void initSearchTermHistory(final String searchTermString) {
		// The regex matches a literal backslash followed by n, the separator written by
		// convertHistoryToSearchTermString. Terms are added in stored order.
		final String searchTerms[] = searchTermString.split(DELIMITER_SEARCH_TERMS_FOR_SPLIT);
		if (searchTerms != null) {
			for (int i = 0; i < searchTerms.length; i++) {
				m_History.addString(searchTerms[i]);
			}
		}
	}
}
