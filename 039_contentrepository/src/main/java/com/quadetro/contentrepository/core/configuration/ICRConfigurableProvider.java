package com.quadetro.contentrepository.core.configuration;

import com.quadetro.contentrepository.core.resource.ICRResourceSet;

import java.util.Collection;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * A provider whose repositories are made from configuration data: a named template's connection
 * parameters, filled in by the user.
 */
public interface ICRConfigurableProvider extends ICRProvider {

	Collection<ICRConfigurationName> getConfigurationNames(Predicate<? super ICRConfigurationName> filter, boolean bReload);

	/**
	 * @return a new copy of the template's data with its default values, null for an unknown name
	 */
	ICRConfigurationData getConfigurationTemplateData(ICRConfigurationName name);

	/**
	 * @return the labels and tool tips of the template's parameters
	 */
	ICRResourceSet getLocalizedProperties(ICRConfigurationName name, Locale locale);

	ICRRepository getRepository(ICRConfigurationData data);
}
