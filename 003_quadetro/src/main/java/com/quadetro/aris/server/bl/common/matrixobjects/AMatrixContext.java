/*
 * Holds the database languages, the maintenance language and the method instance that a matrix
 * shares with every wrapper created for it. The language array is stored and returned as the same
 * reference.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.method.IMethodInstance;

public class AMatrixContext {

	private final IMethodInstance m_method;
	private final ILanguage[] m_dbLanguages;
	private final ILanguage m_dbMaintenanceLanguage;

	public AMatrixContext(ILanguage[] dbLanguages, ILanguage dbMaintenanceLanguage, IMethodInstance method) {
		m_dbLanguages = dbLanguages;
		m_dbMaintenanceLanguage = dbMaintenanceLanguage;
		m_method = method;
	}

	public ILanguage[] getDBLanguages() {
		return m_dbLanguages;
	}

	public ILanguage getDBMaintenanceLanguage() {
		return m_dbMaintenanceLanguage;
	}

	public IMethodInstance getMethod() {
		return m_method;
	}

}
