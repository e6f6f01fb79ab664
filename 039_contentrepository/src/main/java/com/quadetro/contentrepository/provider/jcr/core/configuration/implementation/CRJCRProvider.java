package com.quadetro.contentrepository.provider.jcr.core.configuration.implementation;

import com.quadetro.contentrepository.core.configuration.ICRConfigurableProvider;
import com.quadetro.contentrepository.core.configuration.ICRConfigurationData;
import com.quadetro.contentrepository.core.configuration.ICRConfigurationName;
import com.quadetro.contentrepository.core.configuration.ICRConfigurationParameterSet;
import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.configuration.helper.CRConfigurationDataKind;
import com.quadetro.contentrepository.core.resource.ICRResourceSet;
import com.quadetro.contentrepository.core.resource.implementation.CRResourceElement;
import com.quadetro.contentrepository.core.resource.implementation.CRResourceSet;
import com.quadetro.contentrepository.core.util.implementation.CRDataSet;
import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;
import com.quadetro.contentrepository.core.util.implementation.CRTypedProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The JCR provider: each repository is a folder tree on the server, its subfolders are the folders
 * and its files the documents of the repository. Its one configuration, "default", takes the
 * repository's home folder; a relative path starts from the module's configuration folder.
 */
public class CRJCRProvider implements ICRConfigurableProvider {

	static final CRPropertyName DEFAULT_CONFIGURATION = new CRPropertyName("default");

	static final CRTypedProperty REPOSITORY_HOME = new CRTypedProperty(new CRPropertyName("RepositoryHome"), String.class);

	private final File m_confDir;

	public CRJCRProvider(File confDir) {
		m_confDir = confDir;
	}

	@Override
	public String getID() {
		return "jcr";
	}

	@Override
	public String getProductName() {
		return "Content Repository";
	}

	@Override
	public String getProductVersion() {
		return "1.0";
	}

	/**
	 * @return none: the repositories are made from configuration data
	 */
	@Override
	public Collection<ICRRepository> getRepositories(Predicate<? super ICRRepository> filter, boolean bReload) {
		return Collections.emptyList();
	}

	@Override
	public Collection<ICRConfigurationName> getConfigurationNames(Predicate<? super ICRConfigurationName> filter, boolean bReload) {
		List<ICRConfigurationName> names = new ArrayList<>();
		if (filter == null || filter.test(DEFAULT_CONFIGURATION)) {
			names.add(DEFAULT_CONFIGURATION);
		}
		return names;
	}

	@Override
	public ICRConfigurationData getConfigurationTemplateData(ICRConfigurationName name) {
		if (!DEFAULT_CONFIGURATION.equals(name)) {
			return null;
		}
		final CRDataSet parameters = new CRDataSet();
		parameters.set(REPOSITORY_HOME, "contentrepository");
		return new ICRConfigurationData() {
			@Override
			public ICRConfigurationParameterSet getConnectionParameters() {
				return parameters;
			}
		};
	}

	@Override
	public ICRResourceSet getLocalizedProperties(ICRConfigurationName name, Locale locale) {
		CRResourceSet texts = new CRResourceSet(locale);
		texts.add(CRConfigurationDataKind.ConnectionParameter, REPOSITORY_HOME.getPropertyName(), CRResourceElement.LIST_ITEM, "Repository folder");
		texts.add(CRConfigurationDataKind.ConnectionParameter, REPOSITORY_HOME.getPropertyName(), CRResourceElement.TOOLTIP,
				"Folder on the server that holds the documents; a relative path starts from the server's configuration folder");
		return texts;
	}

	@Override
	public ICRRepository getRepository(ICRConfigurationData data) {
		Object home = data.getConnectionParameters().get(REPOSITORY_HOME);
		File homeDir = new File((home != null) ? home.toString() : "");
		if (!homeDir.isAbsolute() && m_confDir != null) {
			homeDir = new File(m_confDir, homeDir.getPath());
		}
		return new CRJCRRepository(this, homeDir.getAbsoluteFile());
	}
}
