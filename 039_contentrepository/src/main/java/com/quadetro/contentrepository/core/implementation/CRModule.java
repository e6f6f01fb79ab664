package com.quadetro.contentrepository.core.implementation;

import com.quadetro.contentrepository.core.ICRModule;
import com.quadetro.contentrepository.core.ICRProviderController;
import com.quadetro.contentrepository.core.configuration.ICRProvider;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.logging.CRLogger;
import com.quadetro.contentrepository.core.logging.CRLoggingOptions;
import com.quadetro.contentrepository.core.search.ICRSearchService;
import com.quadetro.contentrepository.core.search.implementation.CRSearchService;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;
import com.quadetro.contentrepository.core.util.ICRDataSet;
import com.quadetro.contentrepository.core.util.helper.CRConstants;
import com.quadetro.contentrepository.core.util.implementation.CRDataSet;
import com.quadetro.contentrepository.provider.jcr.core.configuration.implementation.CRJCRProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The content repository module. Its one provider is the JCR provider, whose repositories are
 * folder trees on the server; no connector server that would add preconfigured repositories is
 * part of this installation.
 */
public class CRModule implements ICRModule {

	private final List<ICRProvider> m_providers;

	/**
	 * @return the default options, to be changed before the module is made from them
	 */
	public static ICRDataSet getOptionSet() {
		ICRDataSet options = new CRDataSet();
		options.set(CRConstants.LOGGING_OPTIONS, new CRLoggingOptions());
		return options;
	}

	public CRModule(ICRDataSet options) {
		CRLogger.setLoggingOptions((CRLoggingOptions) options.get(CRConstants.LOGGING_OPTIONS));
		Object confDir = options.get(CRConstants.MODULE_CONF_DIR);
		m_providers = Collections.<ICRProvider> singletonList(new CRJCRProvider((confDir != null) ? new File(confDir.toString()) : null));
	}

	@Override
	public ICRProviderController getProviderController() {
		return (filter, bReload) -> {
			Collection<ICRProvider> providers = new ArrayList<>();
			for (ICRProvider provider : m_providers) {
				if (filter == null || filter.test(provider)) {
					providers.add(provider);
				}
			}
			return providers;
		};
	}

	@Override
	public Object getService(Class<?> serviceClass, ICRDataSet context, CRCredentialsResolver credentialsResolver) throws CRException {
		if (serviceClass == ICRSearchService.class) {
			return new CRSearchService(credentialsResolver);
		}
		throw new CRException("The content repository module offers no " + serviceClass.getName(), null);
	}
}
