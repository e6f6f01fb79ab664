package com.quadetro.contentrepository.core;

import com.quadetro.contentrepository.core.configuration.ICRProvider;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Lists the providers of a module.
 */
public interface ICRProviderController {

	/**
	 * @param filter the providers to list, null for all
	 * @param bReload read the providers again rather than from a cache; the module keeps none
	 */
	Collection<ICRProvider> getProvider(Predicate<? super ICRProvider> filter, boolean bReload);
}
