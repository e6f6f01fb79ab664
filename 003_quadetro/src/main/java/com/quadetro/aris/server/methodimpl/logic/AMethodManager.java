package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.AFilterList;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AConfigFilter;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AOEMMethodCache;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.language.ILanguagesDeliverer;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.method.IFilterVersion;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.AMethodTablesFactory;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.arismethod.properties.ARISMethodBundle;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Caches built method instances per OEM key set and filter list. The maps are plain HashMaps, so
 * every public query that touches them is synchronized.
 */
final public class AMethodManager implements IMethodManager
{
	/**
	 * Keyed by the whole OEM key set, so the same keys in a different set get a separate branch.
	 */
	private final HashMap<AMultiKey, AMethodOEMBranch> m_mapUsedMethods;
	/**
	 * a filterlist can refer (depending on bit 8 in the GUID) to a folder or a filter
	 * the filter can be assigned multiple times to folders and the folder is used in
	 * several method filters
	 * in order to manage this any method using a folder will hold the complete hierarchie
	 * above, thus every filter list is unique.
	 * This enables the method to get its data but it has an negative side effect, it must no
	 * be allowed to delete one of these folders/filters which is used even indirect by a folder
	 * used in the method!
	 * With the constant ROUNDS we check every ROUNDS calls for deleted filters and drop them
	 * from this buffer.
	 */
	private final HashMap<IFilterList, AUsedFilterData> m_mapFilter;
	private final IConfigurationProvider m_IConfigurationProvider;

	private IMethodExtensionData m_IMethodExtensionData;
	/**
	 * Starts at -1 so that the first extension version read from the provider (0 or higher)
	 * triggers a load in getFilter.
	 */
	private int m_nMethodExtensionVersion;
	private boolean m_bAlwaysReloadMethodExtension = false;

	/**
	 * Counts getFilter calls between two checkFilters sweeps; see ROUNDS.
	 */
	private int m_nFilterCheckCounter;
	
	private AOEMProfile m_OEMProfile = null;
	
	public AMethodManager(AOEMProfile profile)
	{
		if (profile == null)
			throw new IllegalArgumentException("AMethodManager: Invalid OEM Profile!");

		m_OEMProfile = profile;
		
		m_mapFilter = new HashMap<IFilterList, AUsedFilterData>();
		m_mapUsedMethods = new HashMap<AMultiKey, AMethodOEMBranch>();

		m_IConfigurationProvider = AConfigFactory.create();
		m_nMethodExtensionVersion = -1;
		m_IMethodExtensionData = null;
	}

	public IFilterVersion getFilterVersion(IFilterList filterlist)
	{
		return getInternalFilterVersion(filterlist, true);
	}

	public IFilterVersion getInternalFilterVersion(IFilterList filterlist, boolean nRound)
	{
		// Internal callers pass false, so buffered versions carry -1 here. Extension changes are
		// tracked separately through m_nMethodExtensionVersion.
		int nMethodExtensionVersion = (nRound) ? getMethodextensionVersion() : -1;
		int nFilterVersion = getFilterVersion(filterlist.getFilterGUID());
		// -2 marks "no intersection filter", which keeps it distinct from -100, the result of a
		// failed lookup.
		int nFilterVersion2 = filterlist.getIntersectionFilterGUID() == null ? -2 : getFilterVersion(filterlist.getIntersectionFilterGUID());
		return new AFilterVersion(nFilterVersion, nMethodExtensionVersion, nFilterVersion2);
	}

	private int getMethodextensionVersion()
	{
		int nVersion = -1;
		try
		{
			// On a provider exception the version stays -1.
			nVersion = m_IConfigurationProvider.getIMethodExtension().getMethodExtentionVersion();
		}
		catch (AConfigurationProviderException e)
		{
		}
		return nVersion;
	}

	/*
	 * get filter version
	 */
	private int getFilterVersion(IGUID filterID)
	{
		// -100 is returned when the provider throws, so a failed lookup never equals a real
		// version.
		int nVersion = -100;
		try
		{
			nVersion = m_IConfigurationProvider.getIFilter().getVersion(filterID);
		}
		catch (AConfigurationProviderException e)
		{
		}

		return nVersion;
	}

	synchronized public IMethodInstance queryMethod(IGUID methodGuid, String oem, Locale locale)
	{
		IMethodInstance method = null;
		try
		{
			// Failures are swallowed, and callers get null instead of an exception.
			method = internalQueryMethod(methodGuid, null, null, getOEMKey(oem), locale);
		}
		catch (AMethodException e)
		{

		}

		return method;
	}
	
	synchronized public IMethodInstance queryFullMethod(String oem, Locale locale)
	{
		IMethodInstance method = null;
		try
		{
			method = internalQueryMethod(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), null, null, getOEMKey(oem), locale);
		}
		catch (AMethodException e)
		{

		}

		return method;
	}

	/**
	 * Query the full method without extension and pass as oemVersion the passed one.
	 * @param oemVersion
	 * @param locale
	 * @return
	 */
	synchronized public IMethodInstance queryFullMethodWithoutExtension(String oemVersion, Locale locale)
	{
		return queryFullMethodWithoutExtension(getOEMKey(oemVersion), locale);
	}
	
	/**
	 * Query the full method without extension using the passed oem keys.
	 * @param oemkeys
	 * @param locale
	 * @return
	 */
	synchronized public IMethodInstance queryFullMethodWithoutExtension(String[] oemkeys, Locale locale)
	{
		IMethodInstance[] methods = queryFullMethodWithoutExtension(oemkeys, new Locale[] { locale });
		return methods == null ? null : methods[0];
	}

	synchronized public IMethodInstance[] queryFullMethodWithoutExtension(String[] oemkeys, Locale[] locales)
	{
		IMethodInstance[] methods;

		try {
			// An empty locale array still yields one method, built without a resource bundle.
			methods = new IMethodInstance[locales.length==0 ? 1 : locales.length];
			// Passing false keeps the method extension from being reloaded. The methods built here
			// also get no extension data.
			IFilterData filterData = getFilter(new AFilterList(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), null, null), false);

			if(locales.length==0) { methods[0] = new AServerMethod(getOEMProfile(), filterData, oemkeys, null, null, null); }
			else
				for(int idx=0; idx<locales.length; idx++) {
					IResourceBundle bundle = getBundle(locales[idx]);
					methods[idx] = new AServerMethod(getOEMProfile(), filterData, oemkeys, bundle, null, null); }
			return methods;
		} catch (Exception e) { 
			// Any failure while building returns null instead of an array.
			return null; 
		}
	}

	synchronized public IMethodInstance queryMethod(IGUID folderGuid, IGUID[] filterGuids, String oem, Locale locale)
	{
		IMethodInstance method = null;
		try
		{
			method = internalQueryMethod(folderGuid, filterGuids, null, getOEMKey(oem), locale);
		}
		catch (AMethodException e)
		{

		}

		return method;
	}

	synchronized public IMethodInstance queryMethod(IGUID folderGuid, IGUID[] filterGuids, IGUID additionalFilterGuid, String oem, Locale locale)
	{
		IMethodInstance method = null;
		try
		{
			method = internalQueryMethod(folderGuid, filterGuids, additionalFilterGuid, getOEMKey(oem), locale);
		}
		catch (AMethodException e)
		{

		}

		return method;
	}

	private IMethodInstance internalQueryMethod(IGUID folderGuid, IGUID[] filterGuids, IGUID additionalFilterGuid, String[] oemVersion, Locale locale) throws AMethodException
	{
		try
		{
			IGUID methodGuid = AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
			IFilterData filterData;
			// Without a folder, the full method GUID is used as the filter.
			IGUID tempFilterGuid = (folderGuid != null) ? folderGuid : methodGuid;
			AFilterList filterlist = new AFilterList(tempFilterGuid, additionalFilterGuid, filterGuids);
			IMethodInstance method;
			AMultiKey oemMethod = new AMultiKey(oemVersion);
			/*
			 * first look in the buffer for the last known filter version
			 */
			AUsedFilterData usedFilterData = m_mapFilter.get(filterlist);
			// This default is compared against the current versions when nothing was buffered yet.
			IFilterVersion usedFilterVersion = new AFilterVersion(0, 0, 0);
			if (usedFilterData != null)
			{
				usedFilterVersion = usedFilterData.getVersion();
			}
			IFilterVersion filterVersions = getInternalFilterVersion(filterlist, false);

			// This call may reload the extension and raise m_nMethodExtensionVersion. The branch
			// comparisons below depend on that, so it must run first.
			filterData = getFilter(filterlist, true);
			if (filterData == null)
			{
				// Only the full method continues without filter data; any other filter yields
				// null.
				if (tempFilterGuid.equals(methodGuid))
				{
					/*
					 * the full method is built even without filter data
					 */
				}
				else
				{
					method = null;
					return method;
				}
			}

			/*
			 *  for every oem version we hold an own branch with the methods per filter.
			 *  It is allowed to have several extension/versions for one filter
			 */
			AMethodOEMBranch oemBranch = m_mapUsedMethods.get(oemMethod);

			if (oemBranch == null)
			{
				IResourceBundle bundle = getBundle(locale);

				// This is the first request for this OEM key set, so its branch is created with
				// this filter list.
				AServerMethod serverMethod = new AServerMethod(getOEMProfile(), filterData, oemVersion, bundle, m_IMethodExtensionData, getMappingSWCVToLocale());
				AMethodFilterBranch filterBranch = new AMethodFilterBranch(serverMethod, locale, m_nMethodExtensionVersion);

				method = serverMethod;
				oemBranch = new AMethodOEMBranch(filterlist, filterBranch);
				// The OEM cache is stored per filter list so that later rebuilds can reuse it.
				oemBranch.setOEMCache(filterlist, serverMethod.getMethodCache());
				m_mapUsedMethods.put(oemMethod, oemBranch);
			}
			else
			{
				AOEMMethodCache aOEMCache = oemBranch.getOEMCache(filterlist);
				AMethodFilterBranch filterBranch = oemBranch.getFilterBranch(filterlist);
				// A missing branch or missing filter data counts as changed.
				boolean bFilterVersionEqual = filterBranch != null && filterData != null ? filterBranch.getFilter().getVersion() == filterData.getVersion() : false;
				boolean bMethodExtensionEqual = filterBranch != null ? filterBranch.getMethodExtensionVersion() == m_nMethodExtensionVersion : false;
				boolean bFullMethodEqual = filterVersions.equals(usedFilterVersion);
				/*
				 * Check if method is still up to date
				 */
				if (filterBranch == null || filterData == null || !bFilterVersionEqual || !bMethodExtensionEqual || !bFullMethodEqual ||
					    m_bAlwaysReloadMethodExtension)
				{
					AServerMethod serverMethod;
					IResourceBundle bundle = getBundle(locale);

					// A fresh OEM cache is built when the extension version changed or none is
					// stored. Otherwise the stored cache is reused.
					if ((filterBranch != null && !bMethodExtensionEqual) || aOEMCache == null)
					{
						serverMethod = new AServerMethod(getOEMProfile(), filterData, oemVersion, bundle, m_IMethodExtensionData, getMappingSWCVToLocale());
						oemBranch.setOEMCache(filterlist, serverMethod.getOEMCache());
					}
					else
					{
						serverMethod = new AServerMethod(getOEMProfile(), filterData, aOEMCache, bundle, m_IMethodExtensionData, getMappingSWCVToLocale());
					}
					method = serverMethod;
					// This replaces the filter branch, so methods cached for other locales of this
					// filter list are dropped.
					oemBranch.addFilterBranch(filterlist, new AMethodFilterBranch(serverMethod, locale, m_nMethodExtensionVersion));
				}
				else
				{
					// The branch is up to date: reuse the method for this locale, or build one
					// from the branch's filter and cache.
					AServerMethod serverMethod;
					AConfigFilter filter = filterBranch.getFilter();
					serverMethod = filterBranch.getMethod(locale);
					if (serverMethod != null)
					{
						method = serverMethod;
					}
					else
					{
						IResourceBundle bundle = getBundle(locale);

						serverMethod = new AServerMethod(getOEMProfile(), filter, aOEMCache, bundle, m_IMethodExtensionData, getMappingSWCVToLocale());
						filterBranch.addMethod(locale, serverMethod);
						method = serverMethod;
					}
				}
			}

			return method;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Every failure is wrapped, so callers see only AMethodException.
			throw new AMethodException(e);
		}
	}

	private IResourceBundle getBundle(Locale locale)
	{
		// A null locale gives a method without a resource bundle.
		return locale == null ? null : ARISMethodBundle.getBundle(locale);
	}

	private Map<Short, Locale> getMappingSWCVToLocale() throws AMethodException
	{
		try
		{
			// The plugin interface is resolved by name at runtime. A missing class surfaces as
			// AMethodException.
			final Class classIGetLanguage = Class.forName("com.quadetro.aris.server.bl.logic.language.IGetLanguage");
			@SuppressWarnings("unchecked")
			final ILanguagesDeliverer iGetLanguage = (ILanguagesDeliverer) AServerRuntime.theInstance().getPluginManager()
					.getPlugin(classIGetLanguage);
			return iGetLanguage.getWorkspaceLanguagesFromMethodExtension(m_IMethodExtensionData);
		}
		catch (ClassNotFoundException e)
		{
			throw new AMethodException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.method.IMethodManager#queryEntireMethod()
	 */
	synchronized public IMethodInstance queryEntireMethod()
	{
		// Fallback order, by language only: default GUI locale, then English, then the first
		// available locale. With no locales at all this throws.
		Locale locale = ALocaleHelper.getDefaultGUILocale();
		boolean bLocaleSupported = false;
		boolean bEnglishSupported = false;
		Locale[] alist = getAvailableLocales();
		// only the language part of the locales is compared
		for (int i = alist.length - 1; i >= 0; i--)
		{
			if (alist[i].getLanguage().equals(locale.getLanguage()))
				bLocaleSupported = true;
			if (alist[i].getLanguage().equals(Locale.ENGLISH.getLanguage()))
				bEnglishSupported = true;
		}
		if (!bLocaleSupported)
		{
			if (bEnglishSupported)
				locale = Locale.ENGLISH;
			else if (alist.length > 0)
				locale = alist[0];
			else
				throw new RuntimeException("no supported locales found for initialising the ARIS method");
		}

		return queryEntireMethod(locale);
	}

	synchronized public IMethodInstance queryEntireMethod(Locale locale, boolean withMethodExtension)
	{
		IMethodInstance[] methods = queryEntireMethod(new Locale[] { locale }, withMethodExtension);
		return methods == null ? null : methods[0];
	}
	
	@Override
    synchronized public IMethodInstance[] queryEntireMethod(Locale[] locales, boolean withMethodExtension)
    {
		IMethodInstance[] methods = new IMethodInstance[locales.length==0 ? 1 : locales.length];
        // get the oem versions from the customertable
        CustomerTbl[]  methodTables =  getMethodTables(null).getCustomerTbl();
        
        // The OEM keys come straight from the customer table's CD_Key values, bypassing getOEMKey
        // and its adjuster plugin.
        String[] oemVersion = new String[methodTables.length];
        
        for ( int i=0;i<methodTables.length;i++)
        {
            oemVersion[i] = methodTables[i].CD_Key;        
        }
        /* IMethod Instance */
        IGUID fullMethodGUID = AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
        try {
        	if(withMethodExtension) {
        		for(int idx=0; idx<locales.length; idx++)
        			methods[idx] = internalQueryMethod(fullMethodGUID , null, null , oemVersion ,  locales[idx] ); }
        	else
        		return queryFullMethodWithoutExtension(oemVersion, locales);

        	return methods; 
        	} catch (AMethodException e) {
        		// A failure returns null instead of an array.
        		return null;
        	}
    }

	
	synchronized public IMethodInstance queryEntireMethod(Locale locale)
	{
		return queryEntireMethod(locale, true);
	}
	
	/**
	 * Return the method tables for the current OEM profile.
	 */
	public IARISMethod getMethodTables(Object conn)
	{
		// The conn argument is not used; the tables depend only on the OEM profile.
		return AMethodTablesFactory.getMethodTables(getOEMProfile().getProfile());
	}
	
	/**
	 * @return the OEM profile passed to the constructor
	 */
	private AOEMProfile getOEMProfile()
	{
		if(m_OEMProfile==null) {
			throw new RuntimeException("AMethodManager: No OEM Profile specified!"); }
		return m_OEMProfile;
	}

	/*
	 * return an array of OEM version Strings for the given OEM key set
	 */
	private String[] getOEMKey(String strOEMKeySet)
	{
		// With a null or empty key set, or no method keys, the set falls back to "aa". "ag" always
		// adds "aa". The HashSet drops duplicates and does not keep order.
		String[] aOEMKeyList = null;
		// check for dynamic OEM Version Key from Params. If there is no given, use the default key.
		if (strOEMKeySet != null && strOEMKeySet.length() > 0)
		{
			ALicenseKey lKey = new ALicenseKey(strOEMKeySet);
			aOEMKeyList = lKey.getMethodKeys();
		}
		if (aOEMKeyList == null || aOEMKeyList.length == 0)
		{
			aOEMKeyList = new String[]{ "aa"};
		}
		
		// TODO OEMmarker-ag spezifische Behandlungen verschieben/auslagern
		Collection<String> oemCriteria=new HashSet<String>(Arrays.asList(aOEMKeyList));
		
		if (oemCriteria.contains("ag"))
			oemCriteria.add("aa");

		// use this hook to get assign additional oem versions at java method scope
		AServerRuntime.theInstance().getPluginManager().getPlugin(IMethodAdjuster.class)
				.addAdditionalMethodMarkers(oemCriteria);

		return oemCriteria.toArray(new String[oemCriteria.size()]);		
	}

	/** 
	 * @see com.quadetro.aris.server.method.IMethodManager#getAvailableLocales()
	 */
	public Locale[] getAvailableLocales()
	{
		return ALocaleProviderFactory.getLocaleProvider().getAvailableLocales();
	}

	/*
	 * we ask first the version of the filter and compare it with the version
	 * of the buffered filter object.
	 * if something has changed we load the data and hold the data.
	 * Here the method extension is reloaded as well if its version has risen.
	 */
	private IFilterData getFilter(IFilterList filterList, boolean loadMethodExt)
	{
		IFilterData filterData = null;
		try
		{			
			// Buffered data is reused only while the current versions equal the versions it was
			// loaded with.
			AUsedFilterData filterInfo = m_mapFilter.get(filterList);
			IFilterVersion filterVersions = getInternalFilterVersion(filterList, false);
			if (filterInfo != null)
			{
				filterData = filterInfo.getFilterData();
				if (!filterVersions.equals(filterInfo.getVersion()))
				{
					filterData = loadFilter(filterList, filterVersions);
				}
			}
			else
			{
				filterData = loadFilter(filterList, filterVersions);
			}

			IMethodExtension iMethodExtension = m_IConfigurationProvider.getIMethodExtension();
			IGUID filterGUID = filterData.getFilterList().getFilterGUID();
			AArchiveSequenceInfo archiveSequenceInfo;
			// The full method uses sequence value 2, and every other filter uses 1.
			if (filterGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()))
				archiveSequenceInfo = new AArchiveSequenceInfo(AXIHelper.getSWCV(filterGUID), 2);
			else
				archiveSequenceInfo = new AArchiveSequenceInfo(AXIHelper.getSWCV(filterGUID), 1);
			int nMethodExtensionVersion = iMethodExtension.getMethodExtentionVersion();
			// The always-reload flag is refreshed on every call, even when loadMethodExt is false.
			// internalQueryMethod reads it to force rebuilds.
			m_bAlwaysReloadMethodExtension = iMethodExtension.alwaysReloadMethodExtention();

			// The extension is reloaded only when its version rose or reload is forced, and only
			// if the caller allows it.
			if ((nMethodExtensionVersion > m_nMethodExtensionVersion || m_bAlwaysReloadMethodExtension) && loadMethodExt)
			{
				m_IMethodExtensionData = iMethodExtension.getMethodExtension(archiveSequenceInfo);
				m_nMethodExtensionVersion = nMethodExtensionVersion;
			}

			/*
			 * once every ROUNDS call of this method we check for Filter which are not
			 * available anymore and drop them from the buffer.
			 */
			if (m_nFilterCheckCounter++ == ROUNDS)
			{
				m_nFilterCheckCounter = 0;
				checkFilters();
			}

		}
		catch (Throwable t)
		{
			// Any failure, including missing filter data, is logged, and the current filterData
			// (possibly null) is returned.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, t.getLocalizedMessage(), t);
		}
		return filterData;
	}

	/**
	 * The counter is compared before it is incremented, so it runs 0..10. checkFilters therefore
	 * runs on call 11, then every 11 calls.
	 */
	static final int ROUNDS = 10;

	/*
	 * we load the filter and set the version string with all used filter version.
	 * if these versions differ later from other versions we know that the method
	 * has changed and must be reloaded
	 */
	private IFilterData loadFilter(IFilterList filterList, IFilterVersion filterVersions)
	{
		IFilterData fiterData = null;
		try
		{
			fiterData = m_IConfigurationProvider.getIFilter().getFilter(filterList);
			if (fiterData != null)
			{
				// Only loaded data is buffered. It is stored with the versions read before
				// loading.
				m_mapFilter.put(filterList, new AUsedFilterData(fiterData, filterVersions));
			}
		}
		catch (AConfigurationProviderException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
		return fiterData;
	}

	private void checkFilters()
	{
		// Entries are removed through the iterator, so the map can be changed during the walk.
		for (Iterator<IFilterList> iter = m_mapFilter.keySet().iterator(); iter.hasNext();)
		{
			IFilterList filterList = iter.next();
			IFilterVersion filterVersion = getInternalFilterVersion(filterList, false);
			// Only the filter buffer is pruned here; m_mapUsedMethods keeps its branches.
			if (filterVersion.containsDeletedFilter())
				iter.remove();
		}
	}
	
	/**
	 * Pairs loaded filter data with the versions it was loaded under, for later change detection.
	 */
	private static final class AUsedFilterData
	{
		private final IFilterData m_Data;
		private final IFilterVersion m_Version;
		
		AUsedFilterData(IFilterData data, IFilterVersion version)
		{
			m_Data = data;
			m_Version = version;
		}
		
		IFilterData getFilterData()
		{
			return m_Data;
		}

		IFilterVersion getVersion()
		{
			return m_Version;
		}
	}
}
