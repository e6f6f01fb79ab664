package com.quadetro.contentrepository.core.filter.implementation;

import com.quadetro.contentrepository.core.configuration.ICRConfigurableProvider;
import com.quadetro.contentrepository.core.configuration.ICRProvider;

import java.util.function.Predicate;

/**
 * Accepts the providers whose repositories stand ready without configuration data.
 */
public class CRPreconfiguredProviderFilter implements Predicate<ICRProvider> {

	@Override
	public boolean test(ICRProvider provider) {
		return !(provider instanceof ICRConfigurableProvider);
	}
}
