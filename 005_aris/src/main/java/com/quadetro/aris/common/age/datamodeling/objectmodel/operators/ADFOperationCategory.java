package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

/**
 * Enumeration for categories of available  operation types
 */
public enum ADFOperationCategory {
	/**
	 * Each constant carries the resource bundle key used to look up its display text; changing a
	 * key string breaks that lookup.
	 */
	NUMERIC("Numeric"), COMPARE("Compare"), BOOLEAN("Boolean"), OTHER("Other"), DATA_ELEMENT("DataElement");

	private String m_bundleKey;

	private ADFOperationCategory(String bundleKey) {
		m_bundleKey = bundleKey;
	}

	/**
	 * Resource bundle key for this category
	 * 
	 * @return
	 */
	public String getBundleKey() {
		return m_bundleKey;
	}
}
