package com.quadetro.aris.client.serverproxy.search.container;

public class AObjDefSearchResult {

	/**
	 * Only the outer array is checked for null. Inner rows are not checked, and the array is kept
	 * without a copy.
	 */
	public AObjDefSearchResult(AResultItem[][] resultItems, boolean isLimited) {
        	if (resultItems == null) {
            		throw new IllegalArgumentException();
        	}
        	m_ResultItems = resultItems;
		m_isLimited = isLimited;
	}

	/**
	 * Returns the result kind of an objdef search.
	 *
	 * @return 10009
	 */
	public int getResultKind() {
		// The same constant that AQuerySearchInfoEx maps to destination kind 1.
		return 10009;
	}

	public AResultItem[][] getResultItems() {
        	return m_ResultItems;
	}

	// true if server side limitation (max result count reached) is reached, false otherwise
	public boolean isLimited() {
		return m_isLimited;
	}

	// not public, because instances of this class are immutable
	private AResultItem[][] m_ResultItems;
	private boolean m_isLimited;
}
