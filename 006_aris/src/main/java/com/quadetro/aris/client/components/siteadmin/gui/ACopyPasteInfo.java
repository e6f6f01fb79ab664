package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.ADatabase;

/**
 * Singleton, managing those information that must be kept between copy and paste operations.
 * 
 */
public final class ACopyPasteInfo {

	private static ACopyPasteInfo m_instance;
	
	/**
	 * The database to be copied or cut
	 */
	private ADatabase m_database = null;
	
	/**
	 * Private constructor
	 */
	private ACopyPasteInfo() {}
	
	public static ACopyPasteInfo getInstance() {
		// The instance is created on first use and then shared by every copy and paste operation.
		if (m_instance == null) {
			m_instance = new ACopyPasteInfo();
		}
		return m_instance;
	}
	
	
	/**
	 * @param database The database to be copied or cut.
	 */
	void setDatabase(ADatabase database) {
		// Null is rejected here; use clear() to drop the held database.
		if (database == null) {
			throw new IllegalArgumentException("The argument 'database' must not be null!"); //$NON-NLS-1$
		} else {
			m_database = database;
		}
	}
	
	/**
	 * Checks whether this instance holds a filled 'database' field.
	 * 
	 * @return True, if there is a filled field.
	 */
	public boolean containsDatabase() {
		return m_database != null;
	}

	/**
	 * @return Returns the database.
	 */
	public ADatabase getDatabase() {
		return m_database;
	}
	
	public void clear() {
		// After this, containsDatabase returns false and getDatabase returns null.
		m_database = null;
	}

}
