package com.quadetro.contentrepository.core.configuration;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * A kind of document store that the module can reach.
 */
public interface ICRProvider {

	String getID();

	String getProductName();

	String getProductVersion();

	/**
	 * @param filter the repositories to list, null for all
	 * @param bReload read the repositories again rather than from a cache; the module keeps none
	 * @return the repositories this provider holds ready without further configuration
	 */
	Collection<ICRRepository> getRepositories(Predicate<? super ICRRepository> filter, boolean bReload);
}
