package com.quadetro.contentrepository.core.configuration;

import com.quadetro.contentrepository.core.configuration.helper.CRRepositoryCapability;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;
import com.quadetro.contentrepository.core.util.ICRDataSet;

/**
 * One document store.
 */
public interface ICRRepository {

	String getID();

	boolean supports(CRRepositoryCapability capability);

	/**
	 * Opens the repository.
	 * 
	 * @return a service of the given class on this repository
	 * @throws CRException if the repository can't be opened or offers no such service
	 */
	Object getService(Class<?> serviceClass, ICRDataSet context, CRCredentialsResolver credentialsResolver) throws CRException;
}
