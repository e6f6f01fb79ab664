/*
 * Connects the server's DMS configuration objects to a content-repository module. It lists the
 * module's providers and repositories for selection, maintains the DMS_SYS_GUID tag properties,
 * opens a content service for a configured DMS with user credentials, and then browses, reads,
 * writes, copies, moves, renames and deletes repository items by path. connectToDMS resolves an
 * ICRRepository from an IDMSObject, either by repository ID for preconfigured providers or by
 * filling a configurable provider's template with the object's provider properties, and stores the
 * resulting content service in a per-instance map under the caller's serviceID. Every file and
 * folder operation afterwards looks that service up by serviceID, so connectToDMS must have run
 * for the same ID on the same engine instance first. The content-repository module is created
 * lazily once and shared by all instances, and a static flag read from the server configuration
 * decides whether getDMSProvider lists anything.
 */
package com.quadetro.aris.server.bl.logic.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.dmsintegration.IDMSPropertyServiceConstants;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProviderProperty;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.aris.server.bl.logic.dmsintegration.error.ADMSConnectionFailedException;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dmsintegration.ADMSIntegrationProvider;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.contentrepository.core.ICRModule;
import com.quadetro.contentrepository.core.configuration.ICRConfigurableProvider;
import com.quadetro.contentrepository.core.configuration.ICRConfigurationData;
import com.quadetro.contentrepository.core.configuration.ICRConfigurationName;
import com.quadetro.contentrepository.core.configuration.ICRConfigurationParameterSet;
import com.quadetro.contentrepository.core.configuration.ICRContentService;
import com.quadetro.contentrepository.core.configuration.ICRProvider;
import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.configuration.helper.CRConfigurationDataKind;
import com.quadetro.contentrepository.core.configuration.helper.CRRepositoryCapability;
import com.quadetro.contentrepository.core.dao.ICRContent;
import com.quadetro.contentrepository.core.dao.ICRDocument;
import com.quadetro.contentrepository.core.dao.ICRDocumentType;
import com.quadetro.contentrepository.core.dao.ICRFolder;
import com.quadetro.contentrepository.core.dao.ICRItem;
import com.quadetro.contentrepository.core.dao.ICRItemType;
import com.quadetro.contentrepository.core.dao.helper.CRDocumentHelper;
import com.quadetro.contentrepository.core.dao.implementation.CRContent;
import com.quadetro.contentrepository.core.dataprovider.ICRDataProvider;
import com.quadetro.contentrepository.core.dataprovider.application.CRContentProvider;
import com.quadetro.contentrepository.core.dataprovider.basetype.CRStringProvider;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.filter.implementation.CRPreconfiguredProviderFilter;
import com.quadetro.contentrepository.core.implementation.CRModule;
import com.quadetro.contentrepository.core.logging.CRLogger;
import com.quadetro.contentrepository.core.logging.CRLoggingOptions;
import com.quadetro.contentrepository.core.resource.ICRResourceElementData;
import com.quadetro.contentrepository.core.resource.ICRResourceElementDataSet;
import com.quadetro.contentrepository.core.resource.ICRResourceSet;
import com.quadetro.contentrepository.core.resource.implementation.CRResourceElement;
import com.quadetro.contentrepository.core.search.ICRQuery;
import com.quadetro.contentrepository.core.search.ICRQueryBuilder;
import com.quadetro.contentrepository.core.search.ICRSearchResult;
import com.quadetro.contentrepository.core.search.ICRSearchResultEntry;
import com.quadetro.contentrepository.core.search.ICRSearchResultIterator;
import com.quadetro.contentrepository.core.search.ICRSearchService;
import com.quadetro.contentrepository.core.search.implementation.CRSearchOption;
import com.quadetro.contentrepository.core.search.implementation.parser.CRUserQueryBuilder;
import com.quadetro.contentrepository.core.security.implementation.CRCredentials;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;
import com.quadetro.contentrepository.core.util.ICRDataSet;
import com.quadetro.contentrepository.core.util.ICRID;
import com.quadetro.contentrepository.core.util.ICRPair;
import com.quadetro.contentrepository.core.util.ICRTypedProperty;
import com.quadetro.contentrepository.core.util.helper.CRConstants;
import com.quadetro.contentrepository.core.util.implementation.CRFileNameMap;
import com.quadetro.contentrepository.core.util.implementation.CRID;
import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;
import com.quadetro.contentrepository.core.util.implementation.CRTypedProperty;
import com.quadetro.contentrepository.provider.entropysoft.implementation.CRESService;
import com.quadetro.contentrepository.provider.jcr.core.configuration.implementation.CRJCRContentService;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Instance state is the interface locale and the serviceID-to-service map; the module and the
 * enable flag are static and shared by every instance.
 */
public class ADMSIntegrationEngine extends ADMSIntegrationProvider implements
		IDMSIntegrationEngine, IDMSPropertyServiceConstants {

	/**
	 * Leaves the interface locale at the JVM default, so localized provider parameters and
	 * document type names follow the server's locale.
	 */
	public ADMSIntegrationEngine() {

	}

	/**
	 * @param interfaceLocale
	 */
	public ADMSIntegrationEngine(Locale interfaceLocale) {
		// This locale replaces the JVM default for localized provider parameters, document type
		// names and the type names in search results; the DMS display name in search results uses
		// the query's own locale instead.
		this.m_InterfaceLocale = interfaceLocale;
	}

	/**
	 * Method to test a DMS connection.
	 * 
	 * @return true
	 */
	@Override
	public boolean testDMSConnection(IUserObjectManager arisUserObjectManager,
			String a_Connectionstring) throws ADMSConnectionFailedException,
			ServerException {
		return true;
	}

	/**
	 * Add new DMS to the list of available DMS
	 */
	public boolean addDMSSystem(IDMSObject a_DmsObject)
			throws ADMSConnectionFailedException, ServerException {

		// Delegates unchanged; the result and any exception come straight from addDMS.
		return addDMS(a_DmsObject);

	}

	/**
	 * Finds the stored tag whose DMS_SYS_GUID property holds this object's GUID and rewrites that
	 * tag's properties through setDMSProperties; the first match wins. Any exception, including
	 * one from reading or parsing a stored value, is printed and turns into false rather than
	 * propagating.
	 */
	public boolean editDMSSystem(IDMSObject a_DmsObject)
			throws ADMSConnectionFailedException, ServerException {

		try {
			IPropertyService temService = new APropertyServiceClient();
			List<String> temOriginalTagNameList = getPropertyNames(temService,
					"DMS_SYS_GUID");
			// get the integer TagList

			Integer[] temTagList = getAllowedIDs(temOriginalTagNameList);

			for (int anIdentifier : temTagList) {

				// construct tag string
				String temTagString = "";
				// Single-digit identifiers are zero-padded to two characters: 3 becomes "03" and
				// the property name "DMS_SYS_GUID03", while 12 stays "12". deleteDMSSystem builds
				// the names the same way.
				temTagString = anIdentifier <= 9 ? "0" + anIdentifier
						: anIdentifier + temTagString;
				String temTagPropertyName = "DMS_SYS_GUID" + temTagString;

				String temPropertyValue = (String) temService
						.getProperty(temTagPropertyName);

				// Each stored value is parsed into a GUID and compared by string form ignoring
				// case, so values that differ only in letter case still match.
				IGUID temGuid = AServerRuntime.theInstance().getGUIDFactory()
						.createGUID(temPropertyValue);

				if (temGuid.toString().compareToIgnoreCase(
						a_DmsObject.getGuid().toString()) == 0) {
					// update tag
					setDMSProperties(a_DmsObject, temTagString);
					return true;
				}
			}

		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * Same lookup as editDMSSystem, but on a match both properties of that tag, DMS_SYS_GUID<nn>
	 * and DMS_SYS<nn>, are removed. Exceptions are printed and yield false.
	 */
	public boolean deleteDMSSystem(IDMSObject a_DmsObject)
			throws ADMSConnectionFailedException, ServerException {
		try {
			IPropertyService temService = new APropertyServiceClient();
			List<String> temOriginalTagNameList = getPropertyNames(temService,
					"DMS_SYS_GUID");
			// get the integer TagList

			Integer[] temTagList = getAllowedIDs(temOriginalTagNameList);

			for (int anIdentifier : temTagList) {

				// construct tag string
				String temTagString = "";
				temTagString = anIdentifier <= 9 ? "0" + anIdentifier
						: anIdentifier + temTagString;
				String temTagPropertyName = "DMS_SYS_GUID" + temTagString;

				String temPropertyValue = (String) temService
						.getProperty(temTagPropertyName);

				IGUID temGuid = AServerRuntime.theInstance().getGUIDFactory()
						.createGUID(temPropertyValue);

				if (temGuid.toString().compareToIgnoreCase(
						a_DmsObject.getGuid().toString()) == 0) {
					// remove tag
					temService.removeProperties("DMS_SYS_GUID" + temTagString);
					temService.removeProperties("DMS_SYS" + temTagString);
					return true;
				}
			}

		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * Get DMS list for create selection
	 */
	public List<IDMSObject> getAvailableDMSSystems()
			throws ADMSConnectionFailedException, ServerException {

		return getAvailableDMS();
	}

	/**
	 * Get List of available DMS-Provider
	 */
	public List<IDMSProvider> getDMSProvider()
			throws ADMSConnectionFailedException, ServerException {
		// Builds one entry per selectable connection: every configuration name of a configurable
		// provider, or every usable repository of any other provider. The module is created and
		// queried even when DMS integration is disabled; only the loop is skipped, so a disabled
		// server returns an empty list, while a failure in module setup still surfaces as
		// ADMSConnectionFailedException.
		List<IDMSProvider> anADMSProviderList = new ArrayList<>();

		try {
			ICRModule module = getCRModule();
			Collection<ICRProvider> providerCollection = module
					.getProviderController().getProvider(null, false);

			// Entries are appended in provider order, so sorting here fixes the order of the
			// returned list.
			providerCollection = sortProviders(providerCollection);

			if (g_bDMSEnabled == true) {
				for (ICRProvider provider : providerCollection) {
					if (provider instanceof ICRConfigurableProvider) {
						ICRConfigurableProvider confProvider = (ICRConfigurableProvider) provider;

						Collection<ICRConfigurationName> confNames = confProvider
								.getConfigurationNames(null, false);

						for (ICRConfigurationName name : confNames) {
							ADMSProvider ADMSProvider = new ADMSProvider();
							// The display name shows the configuration name only when the provider
							// has more than one: for provider ID "P", product "Prod" and version
							// "1.0", a single configuration gives "P (Prod 1.0)", and a
							// configuration "cfg" among several gives "P (Prod 1.0 - cfg)".
							ADMSProvider.setProviderName(confProvider.getID()
									+ " (" + confProvider.getProductName()
									+ " "
									+ confProvider.getProductVersion()
									+ (confNames.size() == 1 ? ")" : " - "
											+ name.toString() + ")"));
							ADMSProvider.setProviderID(confProvider.getID());

							ADMSProvider.setConfigurationName(name.toString());

							ICRConfigurationData templData = confProvider
									.getConfigurationTemplateData(name);

							// Parameters come from the configuration template, with labels and
							// tooltips taken from the provider's resources in the interface
							// locale.
							setConnectionParameters(
									ADMSProvider,
									confProvider.getLocalizedProperties(name,
											m_InterfaceLocale), templData);
							anADMSProviderList.add(ADMSProvider);
						}

					} else {
						// Non-configurable providers contribute each repository in ID order; the
						// entry uses the repository ID as provider ID, while the product name and
						// version shown are the provider's.
						for (ICRRepository repository : sortRepositories(provider
								.getRepositories(null, false))) {
							ADMSProvider ADMSProvider = new ADMSProvider();
							ADMSProvider.setProviderName(repository.getID()
									+ " (" + provider.getProductName() + " "
									+ provider.getProductVersion() + ")");
							ADMSProvider.setProviderID(repository.getID());

							// Wenn Repository nicht supported, so wird es
							// ausgesetz und nicht in Liste eingefügt
							if (!repository
									.supports(CRRepositoryCapability.HAS_VALID_KEY)) {
								continue;
							}
							// ein IS_READ_ONLY Repository wird in der
							// Repository-Liste um
							// "IS_READ_ONLY"
							// markiert
							if (repository
									.supports(CRRepositoryCapability.IS_READ_ONLY)) {
								// Read-only repositories are still listed, marked by a connection
								// parameter whose raw and localized names are both "IS_READ_ONLY".
								ADMSProviderProperty anProvProp = new ADMSProviderProperty();
								anProvProp.setConnectionParamter("IS_READ_ONLY");
								anProvProp
										.setLocalizedParamerter("IS_READ_ONLY");
								ADMSProvider.addConnectionParamter(anProvProp);

							}
							anADMSProviderList.add(ADMSProvider);
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged and wrapped, so callers never receive a partially built list.
			CRLogger.error("Error obtaining the list of DMS providers!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}

		return anADMSProviderList;
	}

	/**
	 * Sorts a Collection of Providers
	 * 
	 * @param a_providerCollection
	 * @return Collection of sorted Providers
	 */
	private Collection<ICRProvider> sortProviders(
			Collection<ICRProvider> a_providerCollection) {

		// Works on a copy, so the caller's collection keeps its order. Providers are ordered by
		// product name followed directly by version, compared as plain strings character by
		// character: "Prod" and "10" form "Prod10", which sorts before "Prod9".
		List<ICRProvider> providerList = new ArrayList<ICRProvider>(
				a_providerCollection);
		Collections.sort(providerList, new Comparator<ICRProvider>() {

			@Override
			public int compare(ICRProvider o1, ICRProvider o2) {
				String s1 = o1.getProductName() + o1.getProductVersion();
				String s2 = o2.getProductName() + o2.getProductVersion();
				return s1.compareTo(s2);
			}
		});

		return providerList;
	}

	/**
	 * Sorts a Collection of Repositories
	 * 
	 * @param a_repositoryCollection
	 * @return Collection of sorted Repositories
	 */
	Collection<ICRRepository> sortRepositories(
			Collection<ICRRepository> a_repositoryCollection) {

		// Copies the repositories and orders them by ID with String.compareTo, which is
		// case-sensitive, so "Zeta" sorts before "alpha".
		List<ICRRepository> repositoryList = new ArrayList<ICRRepository>(
				a_repositoryCollection);
		Collections.sort(repositoryList, new Comparator<ICRRepository>() {

			@Override
			public int compare(ICRRepository o1, ICRRepository o2) {

				return o1.getID().compareTo(o2.getID());
			}
		});

		return repositoryList;
	}

	/**
	 * set the parameter to configurable providers
	 * 
	 * @param aDMSProvider
	 * @param resourseNode
	 * @param configData
	 */
	private void setConnectionParameters(IDMSProvider aDMSProvider,
			ICRResourceSet resourseNode, ICRConfigurationData configData) {

		// The localized resources for connection parameters are keyed by property name; when they
		// are missing only the localization is lost, not the parameters.
		@SuppressWarnings("unchecked")
		Map<CRPropertyName, ICRResourceElementDataSet> resourceMap = (Map<CRPropertyName, ICRResourceElementDataSet>) resourseNode
				.get(CRConfigurationDataKind.ConnectionParameter);

		ICRConfigurationParameterSet connectionParamSet = configData
				.getConnectionParameters();

		// A null or empty parameter set adds nothing to the provider.
		if (connectionParamSet != null && connectionParamSet.size() > 0) {

			for (Object connectionKey : connectionParamSet.keySet()) {
				// Only CRTypedProperty keys become parameters; keys of any other type are passed
				// over silently.
				if (connectionKey instanceof CRTypedProperty) {

					CRTypedProperty crKey = (CRTypedProperty) connectionKey;

					// The raw property name is the default for the parameter, its label and its
					// tooltip, so a parameter without resources still shows its raw name.
					ADMSProviderProperty anProvProp = new ADMSProviderProperty();
					anProvProp.setConnectionParamter(crKey.getFirst()
							.toString());
					anProvProp.setLocalizedParamerter(crKey.getFirst()
							.toString());

					anProvProp.setToolTip(crKey.getFirst().toString());

					// get properties from resourceMap
					if (resourceMap != null) {

						ICRResourceElementDataSet resEleDataSet = resourceMap
								.get(crKey.getPropertyName());

						if (resEleDataSet != null) {

							Iterator<ICRResourceElementData> elemDataIt = resEleDataSet
									.iterator();

							// Later resource elements overwrite earlier ones: a LIST_ITEM element
							// sets the label, a TOOLTIP element sets the tooltip, and other
							// element kinds are ignored. The text is the second half of the pair
							// held in each element's second slot.
							while (elemDataIt.hasNext()) {

								ICRResourceElementData elementData = elemDataIt
										.next();

								String subStrLocal = (String) ((ICRPair) elementData
										.getSecond()).getSecond();

								if (elementData.getFirst() == CRResourceElement.LIST_ITEM) {

									anProvProp
											.setLocalizedParamerter(subStrLocal);

								} else if (elementData.getFirst() == CRResourceElement.TOOLTIP) {

									anProvProp.setToolTip(subStrLocal);

								}
							}
						}
					} else {

						// With no resource map, the error is logged once per parameter and the
						// parameter is still added with its raw-name defaults.
						CRLogger.error("ERROR! DMS-Locale for property "
								+ connectionKey + " not found!");

					}

					aDMSProvider.addConnectionParamter(anProvProp);
				}
			}
		}
	}

	/**
	 * Finds the configurable provider whose ID equals the name of the first entry in the object's
	 * property list 2. A matching provider that is not configurable, or no match at all, gives
	 * null.
	 */
	private ICRConfigurableProvider getProviderOfADMSObject(
			IDMSObject a_DmsObject) {
		String anProviderName = (a_DmsObject.getProperty(2).get(
				0)).getName();

		ICRModule module = getCRModule();
		Collection<ICRProvider> providerCollection = module
				.getProviderController().getProvider(null, true);
		for (ICRProvider provider : providerCollection) {
			if (anProviderName.equals(provider.getID())
					&& provider instanceof ICRConfigurableProvider) {
				return (ICRConfigurableProvider) provider;
			}
		}
		return null;
	}

	/**
	 * Searches only providers accepted by CRPreconfiguredProviderFilter and returns the first of
	 * their repositories whose ID equals the name of the first entry in property list 2, or null.
	 * getProviderOfADMSObject reads the same name as a provider ID, so one property names either a
	 * provider or a repository depending on the object's kind.
	 */
	private ICRRepository getRepositoryOfADMSObject(IDMSObject a_DmsObject) {
		String anRepiName = a_DmsObject.getProperty(2).get(0)
				.getName();

		ICRModule module = getCRModule();
		Collection<ICRProvider> providerCollection = module
				.getProviderController().getProvider(
						new CRPreconfiguredProviderFilter(), true);

		for (ICRProvider provider : providerCollection) {
			Collection<ICRRepository> repositories = provider.getRepositories(
					null, true);
			for (ICRRepository repo : repositories) {
				if (repo.getID().equals(anRepiName)) {
					return repo;
				}
			}
		}

		return null;

	}

	/**
	 * Connect to a Content-Repository
	 */
	public IDMSFileItem connectToDMS(long serviceID,
			IDMSObject a_DmsConnectionObject, String a_UserName,
			String a_UserPassword) throws ADMSConnectionFailedException,
			ServerException {

		// Resolves the repository, opens a content service for it with the given user and
		// password, stores the service under serviceID and returns only the root folder's name and
		// path. Calling it again with the same serviceID replaces the stored service.
		IDMSFileItem rootItem = new ADMSFileItem();
		// getRepository
		ICRRepository repository = getCRRepository(a_DmsConnectionObject);

		if (repository == null) {
			String anErrorMessage = "Error getting repository from DMSObject with GUID="
					+ a_DmsConnectionObject.getGuid() + "!";
			CRLogger.error(anErrorMessage);
			throw new ADMSConnectionFailedException(anErrorMessage);
		}

		// CredantialResolver erstellen und befuellen
		CRCredentials credentials = new CRCredentials(a_UserName,
				a_UserPassword);
		// The resolver holds credentials for this one repository only, so the service is opened
		// with exactly the caller's user name and password.
		CRCredentialsResolver credResolver = new CRCredentialsResolver(
				new ICRPair[] {});
		credResolver.addMapping(repository, credentials);

		ICRContentService service = null;

		// Preconfigured providers are opened through the CRESService class and configurable ones
		// through CRJCRContentService; a service that comes back null is not stored.
		if (isPreconfiguredProvider(a_DmsConnectionObject)) {
			if (repository != null) {
				try {
					service = (ICRContentService) repository.getService(
							CRESService.class, null, credResolver);
					if (service != null) {
						m_serviceMap.put(serviceID, service);
					}

				} catch (CRException e) {
					CRLogger.error(
							"Error connecting to preconfigured provider!", e);
					throw new ADMSConnectionFailedException(e.getMessage(), e);

				}
			} else {
				throw new ADMSConnectionFailedException(
						"Unable to resolve DMS repository. Probably connection problem.");
			}
		} else {
			try {

				service = (ICRContentService) repository.getService(
						CRJCRContentService.class, null, credResolver);
				if (service != null) {
					m_serviceMap.put(serviceID, service);
				}
			} catch (CRException e) {
				CRLogger.error("Error connecting to configurable provider!", e);
				throw new ADMSConnectionFailedException(e.getMessage(), e);
			}
		}

		try {
			// A null ID fetches the root item, which copy, move and createNewFolder also rely on.
			// If no service was obtained, this call fails and the failure is reported as a
			// connection error.
			ICRItem rootDirectory = service.getItem(null, null);

			rootItem.setName(rootDirectory.getName());
			rootItem.setPath(rootDirectory.getPath());
		} catch (Exception e) {
			CRLogger.error("Error getting root folder!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}

		return rootItem;
	}

	/**
	 * An object counts as preconfigured when property list 3 is absent or its first entry has an
	 * empty name; otherwise that name is the configuration name of a configurable provider.
	 */
	private boolean isPreconfiguredProvider(IDMSObject a_DmsConnectionObject) {
		List<APropertyDef> anRepiPropertyList = a_DmsConnectionObject
				.getProperty(3);
		return anRepiPropertyList == null
				|| anRepiPropertyList.get(0).getName()
						.length() == 0;
	}

	/**
	 * For configurable providers the repository is built from the provider's template data for the
	 * named configuration after the object's provider properties are copied into it, so each call
	 * reflects the object's current values.
	 */
	private ICRRepository getCRRepository(IDMSObject a_DmsConnectionObject) {

		ICRRepository repository = null;
		if (isPreconfiguredProvider(a_DmsConnectionObject)) {
			repository = getRepositoryOfADMSObject(a_DmsConnectionObject);
		} else {

			List<APropertyDef> anRepiPropertyList = a_DmsConnectionObject
					.getProperty(3);
			ICRConfigurableProvider anCRConfigurableProvider = getProviderOfADMSObject(a_DmsConnectionObject);

			String anConfigurationName = (anRepiPropertyList
					.get(0)).getName();
			CRPropertyName name = new CRPropertyName(anConfigurationName);
			ICRConfigurationData ConfData = anCRConfigurableProvider
					.getConfigurationTemplateData(name);

			fillConnectionData(ConfData, a_DmsConnectionObject);

			repository = anCRConfigurableProvider.getRepository(ConfData);
		}
		return repository;
	}

	/**
	 * Copies each provider property into the connection parameter whose property name matches it
	 * as a string. Properties with no matching parameter are dropped, and if two properties share
	 * a name the later one wins.
	 */
	private void fillConnectionData(ICRConfigurationData ConfData,
			IDMSObject a_DmsConnectionObject) {
		List<APropertyDef> anPropertyList = a_DmsConnectionObject
				.getPropertyOfProvider();

		ICRConfigurationParameterSet confParamSet = ConfData
				.getConnectionParameters();

		for (Iterator<APropertyDef> it = anPropertyList.iterator(); it
				.hasNext();) {
			APropertyDef anPropertyDef = it.next();

			for (Iterator<ICRTypedProperty> itParamSet = ((Set<ICRTypedProperty>) (Set) confParamSet
					.keySet()).iterator(); itParamSet.hasNext();) {
				ICRTypedProperty element = itParamSet.next();

				if (element.getPropertyName().toString()
						.equals(anPropertyDef.getName())) {
					confParamSet.set(element, anPropertyDef.getValue());
				}
			}

		}

	}

	/**
	 * Get children for the next level under the entity identified by parameter
	 * 
	 * @param serviceID
	 * @param directoryPath
	 * @return list of children
	 */
	public List<IDMSFileItem> getChildren(long serviceID, String directoryPath)
			throws ADMSConnectionFailedException, ServerException {
		// Resolves the directory by path and lists its children, marking each as a directory
		// exactly when it is an ICRFolder; every other item kind is reported as a file. Any
		// failure, including an unknown serviceID, is logged and wrapped.
		ArrayList<IDMSFileItem> chlidrenList = new ArrayList<>();
		try {

			ICRID crGuid = getCRIDfromPath(serviceID, directoryPath);
			ICRItem item = getContentService(serviceID).getItem(crGuid, null);

			Collection<ICRItem> children = (Collection<ICRItem>) (Collection) item
					.getChildren(true, true);
			Iterator<ICRItem> childrIter = children.iterator();

			while (childrIter.hasNext()) {

				ICRItem child = childrIter.next();
				ADMSFileItem newItem = new ADMSFileItem();
				newItem.setName(child.getName());
				newItem.setPath(child.getPath());

				if (child instanceof ICRFolder) {
					newItem.setIsDirectory(true);
				} else {
					newItem.setIsDirectory(false);
				}
				chlidrenList.add(newItem);
			}

			return chlidrenList;
		} catch (Exception e) {
			CRLogger.error("Error getting children of item", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}

	}

	/**
	 * get parent
	 * 
	 * @param path
	 * @return IDMSFileItem of the parent
	 */
	public IDMSFileItem getParent(long serviceID, String path)
			throws ADMSConnectionFailedException, ServerException {

		// Resolves the item at path and returns its parent's name, path and folder flag. Any
		// failure, including an unknown serviceID, is logged and wrapped.
		IDMSFileItem newItem = new ADMSFileItem();
		try {
			ICRID crParentGuid = getCRIDfromPath(serviceID, path);
			ICRItem item = getContentService(serviceID).getItem(crParentGuid,
					null);
			ICRItem parentitem = item.getParent(null, false);

			newItem.setName(parentitem.getName());
			newItem.setPath(parentitem.getPath());
			if (parentitem instanceof ICRFolder) {
				newItem.setIsDirectory(true);
			} else {
				newItem.setIsDirectory(false);
			}
			return newItem;

		} catch (Exception e) {
			CRLogger.error("Error getting children of item", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	/**
	 * Get the localized names of the document types supported by the
	 * connected content service
	 * 
	 * @param serviceID
	 * @param dmsObject
	 */
	public ArrayList<String> getDocumentTypes(long serviceID,
			IDMSObject dmsObject) throws ADMSConnectionFailedException,
			ServerException {
		// Keeps only item types whose class implements ICRDocumentType and returns their names in
		// the interface locale. Two types with the same localized name both appear, and the
		// private overload would then resolve that name to the first of them.
		ArrayList<String> documentTypeList = new ArrayList<>();

		try {
			Collection<ICRItemType> itemTypes = (Collection<ICRItemType>) (Collection) getContentService(serviceID)
					.getItemTypeController().getItemTypes(null, false);
			Iterator<ICRItemType> itemIter = itemTypes.iterator();
			while (itemIter.hasNext()) {

				ICRItemType currentItemType = itemIter.next();

				if (ICRDocumentType.class.isAssignableFrom(currentItemType
						.getClass())) {

					documentTypeList.add(currentItemType.getLocalizedName(
							m_InterfaceLocale).toString());

				}
			}
		} catch (Exception e) {
			CRLogger.error("Error obtaining document types", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
		return documentTypeList;
	}

	/**
	 * create a ICRDocument of the item's document type and return a tempfile
	 * for it
	 * 
	 * @param originDmsFileItem
	 * @param tempPath
	 */
	public File createTempFile(long serviceID, IDMSFileItem originDmsFileItem,
			String tempPath) {

		// A directory has no content, so no document or file is made for it and the caller gets
		// null.
		if (originDmsFileItem.isDirectory()) {
			return null;
		}

		// The private overload returns an empty list for an unknown type name, which leaves
		// doctype null instead of failing.
		Collection<ICRDocumentType> doctypes = getDocumentTypes(serviceID,
				originDmsFileItem.getDocumentType());
		Iterator<ICRDocumentType> doctypeIt = doctypes.iterator();
		ICRDocumentType doctype = null;
		if (doctypeIt.hasNext()) {
			doctype = doctypeIt.next();
		}

		ICRContentService service = getContentService(serviceID);
		// The document is built with the resolved type and handed to CRDocumentHelper, which
		// writes the temp file under tempPath. Unlike writeToDMS and createNewFolder, no
		// service.write follows.
		ICRDocument document = (ICRDocument) service.create(ICRDocument.class,
				new Object[] { service, doctype });

		File tempFile = CRDocumentHelper.createTempFile(document, tempPath,
				65536);
		return tempFile;
	}

	/**
	 * add a file to DMS
	 */
	public IDMSFileItem writeToDMS(long serviceID, File tempFile,
			String documentTypeName, String path)
			throws ADMSConnectionFailedException, ServerException {

		// Uploads tempFile as a new document into the folder at path. The document's name is the
		// temp file's own name and its MIME type is derived from that name, so the file must
		// already carry the name wanted in the DMS. The returned item is read back from the
		// repository and carries metadata only.
		try {
			Collection<ICRDocumentType> doctypes = getDocumentTypes(serviceID,
					documentTypeName);

			Iterator<ICRDocumentType> doctypeIt = doctypes.iterator();
			ICRDocumentType doctype = null;
			if (doctypeIt.hasNext()) {
				doctype = doctypeIt.next();
			}

			ICRContentService service = getContentService(serviceID);
			ICRDocument document = (ICRDocument) service.create(
					ICRDocument.class, new Object[] { service, doctype });

			String name = tempFile.getName();
			// One trailing separator is stripped before the folder is resolved, e.g. "/docs/"
			// becomes "/docs", which is also the prefix of the fallback path passed below.
			String crItemPath = path;
			if (crItemPath.endsWith(CRConstants.SLASH)) {
				crItemPath = crItemPath.substring(0, (crItemPath.length() - CRConstants.SLASH.length()));
			}

			ICRID crItemID = getCRIDfromPath(serviceID, crItemPath);
			ICRItem crItem = service.getItem(crItemID, null);

			// name
			ICRDataProvider dataProvider1 = new CRStringProvider(
					CRConstants.PROP_NAME, name);
			// mimetype
			ICRDataProvider dataProvider2 = new CRStringProvider(
					CRConstants.PROP_MIME_TYPE, getMimetype(name));
			// content
			ICRContent content = getCRContent(tempFile);
			// Without content no write is attempted; the error is raised inside the try and so
			// reaches the caller through the catch below.
			if (content == null) {
				throw new ADMSConnectionFailedException("Error getting file content!");
			}
			ICRDataProvider contentProvider = new CRContentProvider(
					content);

			document.setProperties(new ICRDataProvider[] { dataProvider1,
					dataProvider2, contentProvider });

			// write returns the new document's ID, and reading that ID back gives the stored
			// state, including the name the repository kept.
			ICRID crDocID = service.write(document, crItem.getId());
			ICRItem crRetDocument = service.getItem(crDocID, null);

			// If the stored document cannot report its path, the fallback is the folder path plus
			// name, e.g. "/docs" and "a.pdf" give "/docs/a.pdf".
			return convertCRDocumentToDMSFile((ICRDocument) crRetDocument,
					documentTypeName, true, crItemPath + CRConstants.SLASH
							+ ((ICRDocument) crRetDocument).getName());
		} catch (Exception e) {
			CRLogger.error("Error writing to DMS!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every document type whose name in the interface locale equals documentTypeName
	 * exactly, in the controller's order; an unmatched name gives an empty list. Lookup errors,
	 * including a missing service, are rethrown unchecked as IllegalStateException.
	 */
	private Collection<ICRDocumentType> getDocumentTypes(long serviceID,
			String documentTypeName) {
		ArrayList<ICRDocumentType> documentTypes = new ArrayList<>();

		try {
			Collection<ICRItemType> itemTypes = (Collection<ICRItemType>) (Collection) getContentService(serviceID)
					.getItemTypeController().getItemTypes(null, false);

			for (ICRItemType type : itemTypes) {
				if (ICRDocumentType.class.isAssignableFrom(type.getClass())) {

					if (type.getLocalizedName(m_InterfaceLocale).toString()
							.equals(documentTypeName)) {
						documentTypes.add((ICRDocumentType) type);
					}
				}
			}
		} catch (Exception e) {
			CRLogger.error("Error obtaining document types", e);
			throw new IllegalStateException(e.getMessage(), e);
		}

		return documentTypes;
	}

	private ICRContent getCRContent(File tempFile) {
		try {
			// The stream is handed over open to CRContent; nothing in this class closes it. On
			// failure null is returned and logged.
			FileInputStream fis = new FileInputStream(tempFile);
			return new CRContent(fis, tempFile.length());

		} catch (Exception e) {
			CRLogger.error("Error getting file content!", e);

		}
		return null;
	}

	/**
	 * Maps the file name to a content type through the shared CRFileNameMap instance.
	 */
	private String getMimetype(String a_Name) {
		return CRFileNameMap.getInstance().getContentTypeFor(a_Name);
	}

	/**
	 * read file from DMS
	 */
	public IDMSFileItem readFromDMS(long serviceID, String s_ContentRepPath,
			String s_FileName, String s_DocumentType, String s_DocumentID)
			throws ADMSConnectionFailedException, ServerException {

		// Reads by document ID only when both the folder path and the file name are empty;
		// otherwise the two are joined with the separator, e.g. "/docs" and "a.txt" into
		// "/docs/a.txt". In the ID case there is no fallback path, so a document whose path cannot
		// be read ends up with an empty path. An item that is not a document, such as a folder,
		// yields null.
		try {

			String s_FullPath = null;
			ICRContentService service = getContentService(serviceID);
			ICRItem crItem;
			if ((s_ContentRepPath.length() == 0) && (s_FileName.length() == 0)) {
				// read document by its ID
				ICRID id = getCRIDfromID(serviceID, s_DocumentID);
				crItem = service.getItem(id, null);
			} else {
				// read document by path
				s_FullPath = s_ContentRepPath + CRConstants.SLASH + s_FileName;
				ICRID id = getCRIDfromPath(serviceID, s_FullPath);
				crItem = service.getItem(id, null);
			}

			if (crItem instanceof ICRDocument) {

				return convertCRDocumentToDMSFile((ICRDocument) crItem,
						s_DocumentType, false, s_FullPath);
			}

		} catch (Exception e) {

			CRLogger.error("Error reading from DMS", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);

		}

		return null;

	}

	/**
	 * Copies name, path, ID, document type and update time into a new file item; with metadataOnly
	 * false it also downloads the content into the dmsTemp folder of the server temp directory.
	 * The document type is the caller's string, not read from the document, and every returned
	 * item is marked as a file.
	 */
	private IDMSFileItem convertCRDocumentToDMSFile(ICRDocument crItem,
			String s_DocumentType, boolean metadataOnly, String defaultPath) {

		IDMSFileItem retFile = new ADMSFileItem();
		retFile.setName(crItem.getName());

		String crpath;
		try {
			crpath = crItem.getPath();
		} catch (CRException e) {
			if (defaultPath == null) {
				crpath = "";
			} else {
				crpath = defaultPath;
			}

		}
		retFile.setPath(crpath);
		retFile.setIsDirectory(false);
		if (!metadataOnly) {
			File tempFile = CRDocumentHelper.createTempFile(crItem,
					AServerPath.getTempDir() + File.separator + "dmsTemp",
					65536);

			retFile.setFile(tempFile);
		}

		retFile.setGuid(crItem.getId().getIdentifier());
		retFile.setDocumentType(s_DocumentType);
		// The modified date stays unset when the document reports no update date.
		if (crItem.getUpdateDate() != null) {
			retFile.setModifiedDate(crItem.getUpdateDate().getTime());
		}

		return retFile;
	}

	/**
	 * delete
	 */
	public void delete(long serviceID, String selectedPath)
			throws ADMSConnectionFailedException, ServerException {

		// Failures are logged and thrown to the caller.
		try {
			ICRID crItemID = getCRIDfromPath(serviceID, selectedPath);

			getContentService(serviceID).delete(crItemID);
		} catch (Exception e) {
			CRLogger.error("Error deleting DMS item!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	/**
	 * rename
	 */
	public void rename(long serviceID, String selectedItemPath, String newName)
			throws ADMSConnectionFailedException, ServerException {

		try {
			ICRID crItemID = getCRIDfromPath(serviceID, selectedItemPath);
			getContentService(serviceID).rename(crItemID, newName);

		} catch (Exception e) {
			CRLogger.error("Error renaming DMS item!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	/**
	 * copy
	 */
	public void copy(long serviceID, String selectedItemPath,
			String destFolderPath) throws ADMSConnectionFailedException,
			ServerException {

		try {
			ICRID crItemID = getCRIDfromPath(serviceID, selectedItemPath);
			// Taking SLASH as a single "/", "/docs/a.txt" gives itemName "a.txt" and folderPath
			// "/docs", and "/a.txt" gives an empty folderPath, meaning the root. A path with no
			// separator before the name makes substring throw, which is reported as a failure. The +1
			// assumes the separator is one character long.
			String[] split = selectedItemPath.split(CRConstants.SLASH);
			String itemName = split[split.length - 1];
			String folderPath = selectedItemPath.substring(0,
					selectedItemPath.length() - (itemName.length() + 1));

			ICRContentService service = getContentService(serviceID);
			ICRID parentID = null;
			if (folderPath.length() == 0) {
				parentID = service.getItem(null, null).getId();

			} else {

				ICRItem selectedFolder = service.getItem(getCRIDfromPath(
						serviceID, folderPath), null);
				parentID = selectedFolder.getId();
			}

			service.copy(crItemID, parentID, itemName);
		} catch (Exception e) {
			CRLogger.error("Error copying DMS item!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	/**
	 * move
	 */
	public void move(long serviceID, String selectedItemPath,
			String newFolderPath) throws ADMSConnectionFailedException,
			ServerException {

		// An empty target path means the root folder, resolved through the null-ID lookup; any
		// other target is resolved by path. Failures are logged and wrapped.
		try {

			ICRID crItemID = getCRIDfromPath(serviceID, selectedItemPath);
			ICRContentService service = getContentService(serviceID);
			ICRID parentID = null;
			if (newFolderPath.length() == 0) {

				parentID = service.getItem(null, null).getId();

			} else {

				ICRItem selectedFolder = service.getItem(getCRIDfromPath(
						serviceID, newFolderPath), null);
				parentID = selectedFolder.getId();

			}
			service.move(crItemID, parentID);
		} catch (Exception e) {
			CRLogger.error("Error copying DMS item!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	/**
	 * create folder
	 */
	public void createNewFolder(long serviceID, String folderNewPath,
			String description) throws ADMSConnectionFailedException,
			ServerException {
		try {
			// Uses the same split as copy: "/docs/new" creates "new" under "/docs", and "/new"
			// creates it under the root. As in delete, rename, copy and move, failures here are
			// thrown.
			String[] split = folderNewPath.split(CRConstants.SLASH);
			String foldername = split[split.length - 1];
			String folderPath = folderNewPath.substring(0,
					folderNewPath.length() - (foldername.length() + 1));

			ICRContentService service = getContentService(serviceID);
			ICRItem selectedFolder = null;

			if (folderPath.length() == 0) {

				selectedFolder = service.getItem(null, null);
			}

			else {
				selectedFolder = service.getItem(getCRIDfromPath(serviceID,
						folderPath), null);
			}

			// The folder gets only its name before it is written under the resolved parent's ID.
			ICRFolder newFolder = (ICRFolder) service.create(ICRFolder.class,
					new Object[] { service });

			// name
			ICRDataProvider dataProvider1 = new CRStringProvider(
					CRConstants.PROP_NAME, foldername);

			(newFolder).setProperties(new ICRDataProvider[] { dataProvider1 });
			service.write(newFolder, selectedFolder.getId());
		} catch (Exception e) {
			CRLogger.error("Error creating new folder!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}

	}

	/**
	 * delete Folder
	 */
	public void deleteFolder(long serviceID, String folderPathName)
			throws ADMSConnectionFailedException, ServerException {

		// Same handling as delete: failures are thrown.
		delete(serviceID, folderPathName);
	}

	/**
	 * rename Folde
	 */
	public void renameFolder(long serviceID, String folderPathName,
			String newFolderName) throws ADMSConnectionFailedException,
			ServerException {
		rename(serviceID, folderPathName, newFolderName);

	}

	/**
	 * 
	 * @param path
	 */
	private ICRID getCRIDfromPath(long serviceID, String path) {
		// Builds the ID from the connected service's repository ID and the given string. The path
		// form passes true here and the ID form in getCRIDfromID passes false; readFromDMS uses
		// them for its by-path and by-ID cases.
		ICRID crid = null;
		ICRContentService service = getContentService(serviceID);
		crid = new CRID(service.getRepository().getID(), path, true);

		return crid;
	}

	private ICRID getCRIDfromID(long serviceID, String id) {
		ICRID crid = null;
		ICRContentService service = getContentService(serviceID);
		crid = new CRID(service.getRepository().getID(), id, false);

		return crid;
	}

	/**
	 * getMetadata
	 */
	public IDMSFileItem getMetadata(long serviceID, String folderPath,
			String fileName, String s_DocumentType)
			throws ADMSConnectionFailedException, ServerException {

		// Same path join as readFromDMS, but with metadataOnly true, so no temp file is written. A
		// path that resolves to a folder yields null.
		try {
			ICRContentService service = getContentService(serviceID);

			// get path from document
			String s_FullPath = folderPath + CRConstants.SLASH + fileName;
			ICRID id = getCRIDfromPath(serviceID, s_FullPath);
			ICRItem crItem = service.getItem(id, null);

			if (crItem instanceof ICRDocument) {

				return convertCRDocumentToDMSFile((ICRDocument) crItem,
						s_DocumentType, true, s_FullPath);
			}

		} catch (Exception e) {

			CRLogger.error("Error getting metadata!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);

		}

		return null;

	}

	/**
	 * Performs search
	 * 
	 * @param aDMSSearchQuery
	 *            The Searchquerystring accepted by the integration engine.
	 * @throws ADMSConnectionFailedException
	 * @throws ServerException
	 */
	@Override
	public List<IDMSResultEntry> search(long serviceID,
			IDMSSearchQuery aDMSSearchQuery,
			List<IDMSCredentials> m_DMSCredentialsList)
			throws ADMSConnectionFailedException, ServerException {
		// Searches all repositories resolved from the query's DMS list in one run, each with its
		// own credentials from the resolver. CRUserQueryBuilder parses the query string against
		// those repositories and options, and the module's search service executes it.
		try {
			Locale aLocale = aDMSSearchQuery.getLocale();

			ICRModule crModule = getCRModule();

			ArrayList<ICRRepository> crRepositoryList = new ArrayList<>();
			CRCredentialsResolver credResolver = new CRCredentialsResolver(
					new ICRPair[] {});
			// Maps repository ID to DMS GUID, so each hit can be traced back to the DMS object it
			// came from.
			Map<String, IGUID> dmsGUIDList = new HashMap<>();

			fillInitData(aDMSSearchQuery.getUsedDMS(), crRepositoryList,
					credResolver, m_DMSCredentialsList, dmsGUIDList);

			ICRQueryBuilder queryBuilder = new CRUserQueryBuilder();

			CRSearchOption searchOption = getCRSearchOption(aDMSSearchQuery,
					aLocale);

			ICRQuery query = queryBuilder.buildQuery(
					aDMSSearchQuery.getSearchQuery(),
					crRepositoryList,
					credResolver, searchOption);

			// The search service is requested with the same resolver, so each repository is
			// searched with the credentials mapped in fillInitData.
			ICRSearchResult searchResult = ((ICRSearchService) crModule
					.getService(ICRSearchService.class, null, credResolver))
					.search(query,
							crRepositoryList,
							searchOption);

			return getADMSResultEntryList(searchResult, aLocale, dmsGUIDList);
		} catch (ServerException e) {
			// only re-throw server exception
			throw e;
		}

		catch (Exception e) {
			CRLogger.error("Error executing DMS search!", e);
			throw new ADMSConnectionFailedException(e.getMessage(), e);
		}
	}

	private void fillInitData(List<IDMSObject> aUsedDMSList,
			List<ICRRepository> crRepositoryList,
			CRCredentialsResolver credResolver,
			List<IDMSCredentials> m_DMSCredentialsList,
			Map<String, IGUID> dmsGUIDList) {

		// Fills the three output containers together: each resolvable DMS object's repository is
		// added to the list and mapped to credentials in the resolver and to its GUID in the map.
		// Objects whose repository cannot be resolved are logged and left out, so the search
		// continues with the rest. When no credentials match the GUID, an empty user name and
		// password are mapped, and if two objects share a repository ID the map keeps the later
		// GUID.
		for (IDMSObject idmsObject : aUsedDMSList) {
			// get repository
			ICRRepository presentRepo = getCRRepository(idmsObject);
			if (presentRepo != null) {

				IDMSCredentials idmsCredentials = getADMSCredentialsByGUID(
						m_DMSCredentialsList, idmsObject.getGuid());
				if (idmsCredentials != null) {
					credResolver.addMapping(presentRepo, new CRCredentials(
							idmsCredentials.getUserName(), idmsCredentials
									.getPassword()));
				} else {
					credResolver.addMapping(presentRepo, new CRCredentials("",
							""));
				}

				dmsGUIDList.put(presentRepo.getID(), idmsObject.getGuid());
				crRepositoryList.add(presentRepo);
			} else {

				CRLogger.error("Error resolving repository for search!",
						this.getClass().getName(), "getCRRepositories");
			}
		}
	}

	/**
	 * Matches the GUIDs by string form and returns the first matching entry, or null when none
	 * matches.
	 */
	private IDMSCredentials getADMSCredentialsByGUID(
			List<IDMSCredentials> m_DMSCredentialsList, IGUID guid) {

		for (IDMSCredentials idmsCredentials : m_DMSCredentialsList) {
			if (idmsCredentials.getGuid().toString().equals(guid.toString())) {
				return idmsCredentials;
			}
		}

		return null;
	}

	/**
	 * The resulting flags for content, metadata and file name are: CONTENT gives true/false/false,
	 * TAG false/true/false, ALL true/true/false, FILENAME false/false/true, and any other type all
	 * false. The read-all flag comes straight from isBCompleteDMS.
	 */
	private CRSearchOption getCRSearchOption(
			IDMSSearchQuery aDMSSearchQuery, Locale aLocale) {
		boolean searchContent = false;
		boolean searchMetaData = false;
		DMSSearchType temDMSSearchType = aDMSSearchQuery.getSearchType();
		searchContent = (temDMSSearchType == DMSSearchType.CONTENT);
		searchMetaData = (temDMSSearchType == DMSSearchType.TAG);
		boolean bReadListAll = aDMSSearchQuery.isBCompleteDMS();
		boolean bFileNameSearch = (temDMSSearchType == DMSSearchType.FILENAME);

		if (temDMSSearchType == DMSSearchType.ALL) {
			searchMetaData = true;
			searchContent = true;
		}
		if (temDMSSearchType == DMSSearchType.FILENAME) {
			searchContent = false;
			searchMetaData = false;
		}

		CRSearchOption searchOption = new CRSearchOption(searchContent,
				searchMetaData, bFileNameSearch, bReadListAll, aLocale);
		return searchOption;

	}

	/**
	 * Builds one entry per search hit in the iterator's order, failed hits included. The available
	 * DMS list is loaded once before the loop, so each hit's repository ID can be turned into a
	 * DMS display name.
	 */
	private List<IDMSResultEntry> getADMSResultEntryList(
			ICRSearchResult searchResult, Locale aLocale,
			Map<String, IGUID> dmsGUIDList) throws ADMSConnectionFailedException, ServerException {

		ICRSearchResultIterator searchResIterator = searchResult
				.getResultIterator();
		List<IDMSResultEntry> adaptedResultList = new ArrayList<>(
				searchResIterator.size());

		List<IDMSObject> availableDMS = getAvailableDMSSystems();

		while (searchResIterator.hasNext()) {
			ICRSearchResultEntry searchResultEntry = searchResIterator.next();

			ADMSResultEntry resultEntry = new ADMSResultEntry();
			// A successful hit gets the ID, the type name in the interface locale, the name,
			// extension and path, the display name in the query locale and the DMS GUID. The GUID
			// is null for a repository that is not in the map.
			if (searchResultEntry.getException() == null) {

				resultEntry.setDocumentID(searchResultEntry.getItemID()
						.getIdentifier());

				resultEntry.setDocumentType(searchResultEntry.getType()
						.getLocalizedName(m_InterfaceLocale).toString());

				resultEntry.setName(searchResultEntry.getName());

				resultEntry.setFileExtension(getFileExtension(searchResultEntry
						.getName()));
				resultEntry.setDmsPath(searchResultEntry.getPath());

				String dmsDisplayname = findArisRepositoryIdentifier(
						availableDMS, searchResultEntry.getRepository()
								.getID(), aLocale);

				resultEntry.setRepositoryName(dmsDisplayname);
				resultEntry.setDmsGUID(dmsGUIDList.get(searchResultEntry
						.getRepository().getID()));

			}

			else {

				// A failed hit carries error code 1 and the exception's localized message, plus a
				// display name only when the exception names a repository.
				resultEntry.setErrorCode(1);
				resultEntry.setErrorMessage(searchResultEntry.getException()
						.getLocalizedMessage());

				if (searchResultEntry.getException().getRepository() != null) {
					String dmsDisplayname = findArisRepositoryIdentifier(
							availableDMS, searchResultEntry.getException()
									.getRepository().getID(), aLocale);
					resultEntry.setRepositoryName(dmsDisplayname);
				}

			}
			adaptedResultList.add(resultEntry);

		}

		return adaptedResultList;
	}

	/**
	 * Splits on literal dots and returns the last part: "a.b.pdf" gives "pdf", "README" gives "",
	 * and ".bashrc" gives "bashrc". String.split drops trailing empty parts, so "name." yields a
	 * single part and therefore "".
	 */
	private String getFileExtension(String name) {
		String[] split = name.split("\\.");
		if (split.length == 1) {
			return "";
		} else {
			return split[split.length - 1];
		}
	}

	/**
	 * Finds the DMS whose first entry in property list 2 names this repository ID and returns its
	 * name in the given locale. With no match, the raw repository ID is shown instead.
	 */
	private String findArisRepositoryIdentifier(List<IDMSObject> availableDMS,
			String repositoryID, Locale aLocale) {
		for (IDMSObject idmsObject : availableDMS) {
			List<APropertyDef> repositoryPropList = idmsObject.getProperty(2);
			APropertyDef repoProp = repositoryPropList.get(0);
			if (repoProp.getName().equals(repositoryID)) {
				return idmsObject.getDMSName(aLocale);
			}
		}

		return repositoryID;
	}

	@Override
	public boolean isDMSSearchSupported() throws ServerException {
		return true;
	}

	/**
	 * Returns null when no service was stored for serviceID; callers then fail on their first use
	 * of it.
	 */
	private ICRContentService getContentService(long serviceID) {
		return m_serviceMap.get(serviceID);
	}

	/**
	 * Set only by the locale constructor; otherwise it is the JVM default when the engine is
	 * created.
	 */
	private Locale m_InterfaceLocale = Locale.getDefault();

	/**
	 * Wrapped with Collections.synchronizedMap, so single put and get calls from different threads
	 * can share it. The map belongs to this instance, so a serviceID is only meaningful on the
	 * engine that connected it. This class puts and reads entries but never removes them.
	 */
	private Map<Long /* serviceID */, ICRContentService /* instance */> m_serviceMap = Collections
			.synchronizedMap(new HashMap<Long, ICRContentService>());

	/**
	 * Read once when the class initializes; in this class it only gates the listing in
	 * getDMSProvider.
	 */
	private static boolean g_bDMSEnabled = false;

	static {
		// Integration is on only for "yes" or "on" in any letter case. Any other value, or any
		// failure while reading it, including a null value, leaves it off.
		try {
			String enabledValue = AArisServerCfgReader.theInstance()
					.getDMSIntegrationState();

			g_bDMSEnabled = enabledValue.equalsIgnoreCase("yes")
					|| enabledValue.equalsIgnoreCase("on");
		} catch (Exception ex) {
			g_bDMSEnabled = false;
		}
	}

	/**
	 * Created lazily by getCRModule and shared by every engine instance; this class never resets
	 * it.
	 */
	private static ICRModule g_CRModule = null;

	/**
	 * Synchronized on the class, so concurrent first calls create exactly one module. The options
	 * are set on the module's option set before the constructor runs, because the module is built
	 * from them.
	 */
	private static synchronized ICRModule getCRModule() {
		if (g_CRModule == null) {

			ICRDataSet options = CRModule.getOptionSet();
			options.set(CRConstants.MODULE_CONF_DIR, AServerPath.getConfigDir());
			CRLoggingOptions logginOptions = (CRLoggingOptions) options
					.get(CRConstants.LOGGING_OPTIONS);
			// When logging options exist, the content-repository log directory becomes the
			// server's log directory, and the config, output, error and fatal channels all go to
			// one java.util.logging logger.
			if (logginOptions != null) {
				Logger logger = Logger.getLogger("com.quadetro.contentrepository");
				logginOptions.setLoggingDir(AServerPath.getLogDir());
				logginOptions.setLoggerReplacement(
						CRLogger.CRLoggerKind.CONFIG, logger);
				logginOptions.setLoggerReplacement(CRLogger.CRLoggerKind.OUTPUT,
						logger);
				logginOptions.setLoggerReplacement(CRLogger.CRLoggerKind.ERROR,
						logger);
				logginOptions.setLoggerReplacement(CRLogger.CRLoggerKind.FATAL,
						logger);
			}

			g_CRModule = new CRModule(options);
		}
		return g_CRModule;
	}
}
