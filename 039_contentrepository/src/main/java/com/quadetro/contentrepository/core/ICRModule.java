package com.quadetro.contentrepository.core;

import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;
import com.quadetro.contentrepository.core.util.ICRDataSet;

/**
 * The content repository module: the providers it knows and the services that span repositories.
 */
public interface ICRModule {

	ICRProviderController getProviderController();

	/**
	 * @return the module's service of the given class (the search over several repositories)
	 * @throws CRException if the module offers no such service
	 */
	Object getService(Class<?> serviceClass, ICRDataSet context, CRCredentialsResolver credentialsResolver) throws CRException;
}
