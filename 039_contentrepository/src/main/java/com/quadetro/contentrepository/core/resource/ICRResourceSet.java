package com.quadetro.contentrepository.core.resource;

import com.quadetro.contentrepository.core.configuration.helper.CRConfigurationDataKind;

/**
 * Localized texts of configuration data, by kind.
 */
public interface ICRResourceSet {

	/**
	 * @return for ConnectionParameter a Map from CRPropertyName to ICRResourceElementDataSet, or null
	 */
	Object get(CRConfigurationDataKind kind);
}
