/*
 * Builds and shares client method objects for one session by combining filter data, method
 * extension data and the transferred method tables. Each of these is loaded from a local disk
 * cache when the server's checksum still matches, and otherwise fetched from the server and saved.
 * Queries register a reference counter under a string key made of the GUIDs, the language and the
 * OEM method part, in a global key map and, for database-bound queries, also in a per-database
 * map; releases lower the count and destroy the method at zero. The method extension, the method
 * tables and the unique-connection flag are computed once and reused until reset. Each query must
 * be paired with a release that uses the same arguments, since the key is rebuilt from them.
 */
package com.quadetro.aris.client.serverproxy.method;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.method.data.AServerToClientFilterAdapter;
import com.quadetro.aris.client.serverproxy.method.data.AServerToClientMethodExtensionAdapter;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.cltech.common.core.method.WebMethod;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.config.filter.AFilterList;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.aris.common.method.logic.ASavedFilter;
import com.quadetro.aris.common.method.logic.ASavedMethod;
import com.quadetro.aris.common.method.logic.ASavedMethodExtension;
import com.quadetro.aris.common.method.logic.AUseCaseMethodCompressor;
import com.quadetro.aris.common.method.utils.AFilterSaver;
import com.quadetro.aris.common.method.utils.AMethodExtensionSaver;
import com.quadetro.aris.common.method.utils.AMethodSaver;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.contenthelper.ATransferARISMethod;
import com.quadetro.arismethod.contenthelper.ATransferMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AMethodManager {
	private final AMethodSaver m_methodSaver;
	private final AMethodExtensionSaver m_methodextSaver;
	private final AFilterSaver m_filterSaver;
	/**
	 * Maps each IDatabaseContext to its own map from method key to AReferenceCounter; when it is
	 * empty, canRefresh is true and the extension cache has been cleared.
	 */
	private final Map m_mapMethods;
	/**
	 * Global registry from method key to AReferenceCounter, used by all query and release paths;
	 * when a key is missing here, the database-bound query re-registers the entry.
	 */
	private final Map m_mapMethods_key;
	private long m_nSessionId;
	private final IMethodComponentBI m_MethodComponent;
	/**
	 * Set lazily by getMethodExtension and reused for every later method; set back to null by
	 * refreshMethodExtension or when the last database is released.
	 */
	private IMethodExtensionData m_MethodExtension = null;
	private final IConfigServiceBI m_ConfigService;
	private ILanguagesDeliverer m_deliverer = null;
	/**
	 * Tri-state cache: null means the server has not been asked yet.
	 */
	private Boolean m_supportUniqueOneToNCxns = null;
	/**
	 * Filled by the first getARISTables call and then returned by every later call, whatever
	 * language or method is passed.
	 */
	private IARISMethod m_ARISMethod = null;
	
	public AMethodManager(long nSessionId, IMethodComponentBI MethodComponent, IConfigServiceBI ConfigService, String subdir){
		m_nSessionId = nSessionId;
		m_MethodComponent = MethodComponent;
		m_ConfigService = ConfigService;
		
		// All three savers get the same directory: the method cache root plus the given subdir.
		String path = AClientPath.getMethodCacheDir() + File.separator + subdir;
		m_methodSaver = new AMethodSaver(path);
		m_methodextSaver = new AMethodExtensionSaver(path);
		m_filterSaver = new AFilterSaver(path);
		
		m_mapMethods = new HashMap();
		m_mapMethods_key = new HashMap();
	}
	
	public IMethod queryMethod(IGUID p_swcvGuid, IGUID p_filterGuid, IGUID[] p_systemFilterGuids, int p_languageId, String p_Method) throws ServerException, NoSuchAlgorithmException{
		// The key is built from the method string after the upsell markers are inserted, as
		// releaseMethod does too; otherwise the query and release keys would differ.
		p_Method = addUpsellMethod(p_Method);
		
		String key = getKey(p_swcvGuid, p_filterGuid, p_systemFilterGuids, p_languageId, p_Method);
		AReferenceCounter reference = (AReferenceCounter)m_mapMethods_key.get(key);
		
		IArchiveSequenceInfo asn = getASN(p_swcvGuid);
		
		IMethod method_return = null;
		// The first query for this key builds the method; later ones only raise the counter on the
		// shared instance. The full flag is true when no filter GUID is given.
		if (reference == null){
			method_return = getCachedMethod(p_swcvGuid, p_filterGuid,p_systemFilterGuids, p_Method, p_languageId, p_filterGuid==null,asn);	
			
			reference = new AReferenceCounter(method_return);
			m_mapMethods_key.put(key, reference);
			
			AClientDebug.println("[Method] - create " + key);
		}
		
		// Runs on every call, whether the method is new or reused, so each call needs its own
		// releaseMethod to bring the count back to zero.
		reference.increase();
		
		return reference.getMethod();
	}
	
	IMethod queryMethod(IDatabaseContext p_dbContext, IGUID p_swcvGuid, IGUID p_filterGuid, IGUID[] p_systemFilterGuids, int p_languageId, String p_Method) throws ServerException, NoSuchAlgorithmException{
		p_Method = addUpsellMethod(p_Method);
		
		String key = getKey(p_swcvGuid, p_filterGuid, p_systemFilterGuids, p_languageId, p_Method);
		// The per-database map is created the first time this context is used.
		Map methodsInDb = (Map)m_mapMethods.get(p_dbContext);
		if (methodsInDb == null){
			methodsInDb = new HashMap();
			m_mapMethods.put(p_dbContext, methodsInDb);
		}
		
		IMethod method_return = null;
		IArchiveSequenceInfo asn = getASN(p_swcvGuid);

		AReferenceCounter reference = (AReferenceCounter)methodsInDb.get(key);
		// Rebuilds the entry when this database has none yet or the global registry no longer has
		// the key, as after refreshMethodExtension; otherwise the method is returned without
		// changing its count.
		if (reference == null || !m_mapMethods_key.containsKey(key)){
			methodsInDb.remove(key);
			// If another database already holds this key, its counter is shared, so one method
			// instance serves several databases.
			reference = findMethod(key);
			if (reference==null){
				method_return = getCachedMethod(p_swcvGuid, p_filterGuid, p_systemFilterGuids, p_Method, p_languageId, p_filterGuid==null, asn);	
				
				reference = new AReferenceCounter(method_return);
				methodsInDb.put(key, reference);
				AClientDebug.println("[Method] - create for DB " + p_dbContext.getDatabaseName());
			}
			else{
				AClientDebug.println("[Method] - reuse for DB " + p_dbContext.getDatabaseName());
				methodsInDb.put(key, reference);
			}
			// Counted once each time the key enters this database's map, which matches the single
			// decrease per method in releaseMethod(IDatabaseContext).
			reference.increase();
			m_mapMethods_key.put(key, reference);
		}
		
		return reference.getMethod();
	}
	
	
	/**
	 * Builds a fresh, uncounted method from the full-method filter and an empty extension; it is
	 * entered in neither map, so releaseMethod never reaches it.
	 */
	IMethod queryFullMethodWithoutExtensions(int p_languageId, String p_method) throws ServerException {
        p_method = addUpsellMethod(p_method);
        Locale locale = ALocaleConverter.getLocale(p_languageId);
        IFilterData filterData = getFilterdata(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), null, null);
        AMethodExtensionData me = new AMethodExtensionData();
        String methodNumber[] = extractOEMKey(p_method);
     
        IARISMethod diMETH = getARISTables(p_languageId, p_method);
        IMethod method = new AClientMethod(filterData,
                methodNumber, me, diMETH, locale,
                getMappingSWCVToLocales(me), isSupportingUniqueOneToNCxns());
        return method;
    }	
	
    /**
     * Asks the server only once. A BadOperationException, RemoteException, ServerException or
     * RuntimeException is stored as false so the call is not repeated, and only the
     * ServerException is logged.
     */
    private boolean isSupportingUniqueOneToNCxns() {
        if (m_supportUniqueOneToNCxns == null) {
            try {
                m_supportUniqueOneToNCxns = m_MethodComponent.isSupportingUniqueOneToNCxns();
            }
            catch (BadOperationException ex) {
                m_supportUniqueOneToNCxns = false;
            }
            catch (RemoteException ex) {
                m_supportUniqueOneToNCxns = false;
            }
            catch (ServerException ex) {
                IClientLogger.Logger.severe(ex, null);
                m_supportUniqueOneToNCxns = false;
            }
            catch (RuntimeException ex) {
                m_supportUniqueOneToNCxns = false;
            }            
        }
        
        return m_supportUniqueOneToNCxns;
    }
	
	/**
	 * Builds archive sequence info from the SWCV of the GUID, with 2 as the second argument for
	 * the full-method GUID and 1 for every other GUID.
	 */
	private IArchiveSequenceInfo getASN(IGUID p_swcvGuid){
		IArchiveSequenceInfo asn = null;
		if (p_swcvGuid.equals(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID())){
			asn = new AArchiveSequenceInfo(AXIHelper.getSWCV(p_swcvGuid), 2);
		}
		else{
			asn = new AArchiveSequenceInfo(AXIHelper.getSWCV(p_swcvGuid), 1);
		}
		return asn;
	}
	
	/**
	 * Concatenates the extended strings of the SWCV GUID, the optional filter GUID and each system
	 * filter GUID, then the language id and the OEM method part of the license key. Example: SWCV
	 * string s, no filter, no system filters, language 1031 and OEM part o give the key s1031o.
	 */
	private String getKey(IGUID p_swcvGuid, IGUID p_filterGuid, IGUID[] p_systemFilterGuid,int p_languageId, String p_methodKey){
		StringBuffer bufKey = new StringBuffer();
		
		bufKey.append(p_swcvGuid.toExtendedString());
		if (p_filterGuid != null){
			bufKey.append(p_filterGuid.toExtendedString());
		}
		
		if (p_systemFilterGuid != null){
			for (int i=0;i<p_systemFilterGuid.length;i++){
				bufKey.append(p_systemFilterGuid[i].toExtendedString());
			}
				
		}
		bufKey.append(p_languageId);
		
		ALicenseKey aLicKey = new ALicenseKey(p_methodKey);
		bufKey.append(aLicKey.getOEMMethod());
		return bufKey.toString();
	}
	
	
	/**
	 * Combines filter data, the session-wide method extension, the OEM method numbers and the
	 * shared method tables into a new AClientMethod.
	 */
	private IMethod getCachedMethod(IGUID p_swcvGuid, IGUID p_filterGuid, IGUID[] p_systemFilterGuids,String p_method, int p_languageId, boolean p_full, IArchiveSequenceInfo p_asnInfo) throws ServerException, NoSuchAlgorithmException {
		Locale locale = ALocaleConverter.getLocale(p_languageId);
		IFilterData filterData = getFilterdata(p_swcvGuid, p_filterGuid, p_systemFilterGuids);
		
		IMethodExtensionData me = getMethodExtension(p_asnInfo);
		
		String methodNumber[] = extractOEMKey(p_method);
     
        IARISMethod diMETH = getARISTables(p_languageId, p_method);
        IMethod method = new AClientMethod(filterData,
                methodNumber, me, diMETH, locale,
                getMappingSWCVToLocales(me), isSupportingUniqueOneToNCxns());
        return method;

	}
	
	
	
	IARISMethod getARISTables(int p_languageId, String p_method) throws ServerException {
        
        if (m_ARISMethod == null) {
            Locale locale = ALocaleConverter.getLocale(p_languageId);
            ASavedMethod savedMethod = loadLocalMethod(locale, p_method);
            // The server checksum decides whether the local copy is still current; it is null when
            // the checksum request threw a ServerException.
            byte[] newCheckSum = getMethodCheckSum(p_languageId, p_method);

            byte[] data = null;
            ATransferMethod transferMethodTables = null;

            // The local copy is used only when its stored version equals the server checksum and
            // it decompresses to tables.
            if (savedMethod != null && Arrays.equals(savedMethod.getVersionInfo(), newCheckSum)) {
                data = savedMethod.getCompressedMethod();
                transferMethodTables = AUseCaseMethodCompressor.uncompress(data);
                if (transferMethodTables != null) {
                    ADebug.println("Loaded method from local cache: "+data.length/1024+" kB");
                }
            }

            // Falls back to the server when there was no usable local copy; only a successful
            // decompression is written back to the cache, stored under the server's checksum.
            if (data == null || transferMethodTables == null) {
                WebMethod webMethodTables = m_MethodComponent.getTransferMethodTables(m_nSessionId, p_languageId, p_method);
                data = webMethodTables.m_Data;
                transferMethodTables = AUseCaseMethodCompressor.uncompress(data);
                if (transferMethodTables != null) {
                    ADebug.println("Loaded method from server: " + data.length / 1024 + " kB");
                    savedMethod = new ASavedMethod(webMethodTables.m_CheckSum, webMethodTables.m_Data);
                    saveLocalMethod(locale, p_method, savedMethod);
                }
                else {
                    ADebug.println("Unable to load method. Please try to delete the directory for this application under your local user home directory");
                }
            }
            m_ARISMethod = new ATransferARISMethod(transferMethodTables);
        }
        
        return m_ARISMethod;
    }
	
	private IFilterData getFilterdata(IGUID p_swcvGuid, IGUID p_filterGuid, IGUID[] p_systemFilterGuids){
		try{
			IFilterData data = null;
			// A null SWCV GUID is replaced by the full-method GUID.
			if (p_swcvGuid == null){
				p_swcvGuid = AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
			}
			AFilterList filterList = new AFilterList(p_swcvGuid, p_filterGuid, p_systemFilterGuids);
			// Checksum of the SWCV filter; the filter GUID's own checksum is fetched only when a
			// filter is given and stays null otherwise.
			byte[] checkSum = m_ConfigService.GetFilterCheckSum(AConvertor.toVGUID(p_swcvGuid));
			byte[] checkSumIntersect = null;
			if (p_filterGuid != null){
				checkSumIntersect = m_ConfigService.GetFilterCheckSum(AConvertor.toVGUID(p_filterGuid));
			}
			
			ASavedFilter savedFilter = m_filterSaver.restoreFilter(filterList);
			// The cached filter is returned when the SWCV checksum matches and either no filter
			// was given or the intersect checksum matches as well.
			if (savedFilter != null){
				if (Arrays.equals(checkSum, savedFilter.getVersionInfo())){
					if (checkSumIntersect == null || Arrays.equals(checkSumIntersect, savedFilter.getVersionInfoIntersect())){
						return savedFilter.getFilterData();
					}
				}
			}
			
			
			VConfFilterHolder holder = new VConfFilterHolder();
			// Otherwise the server merges the SWCV and optional filter with the system filters;
			// the result is saved with both checksums for the next comparison.
			m_ConfigService.GetIntersectMergeFilter(convertFilterGUIDs(p_swcvGuid, p_filterGuid), convertSystemFilterGUIDs(p_systemFilterGuids), holder);
			
			data = AServerToClientFilterAdapter.getFilterData(holder.value, filterList);
			
			//Save Filter
			savedFilter = new ASavedFilter(checkSum, checkSumIntersect, data);
			m_filterSaver.saveFilter(savedFilter);
				
			return data;
		}catch (ServerException se ){
			ADebug.printStackTrace(se);
			return null;
		}
	}
	
	public IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo p_AsnInfo) throws ServerException, NoSuchAlgorithmException {
		IMethodExtensionData data;
		ASavedMethodExtension savedMethodExt = m_methodextSaver.restoreMethExt();
		byte[] nCheckSum = m_ConfigService.GetMethodExtentionCheckSum(new VASNInfo(p_AsnInfo.getASN(), p_AsnInfo.getASFlags()));
		// The cache is used only for a non-empty server checksum equal to the stored one; an empty
		// checksum always forces a server fetch.
		if (savedMethodExt != null && 
			nCheckSum.length > 0 &&
			Arrays.equals(nCheckSum, savedMethodExt.getVersionInfo()))
			{
				data = savedMethodExt.getMethodExtendion();
				return data;
			}
		else
		{
			VMethExtDataHolder holder = new VMethExtDataHolder();
			m_ConfigService.GetMethExt(new VASNInfo(p_AsnInfo.getASN(), p_AsnInfo.getASFlags()), holder);
		
		
			data = AServerToClientMethodExtensionAdapter.getMethodExtensionData(holder.value);
		
			// Stored with the checksum read before the fetch, so the next call compares against
			// that value.
			ASavedMethodExtension methodExt = new ASavedMethodExtension(data, nCheckSum);
			
			m_methodextSaver.saveFilter(methodExt);
		
			return data;
		}		
	}
	
	public IMethodExtensionData getMethodExtension(IArchiveSequenceInfo p_asnInfo) throws NoSuchAlgorithmException, ServerException {
		// Only the first call's ASN is used; later ASNs are ignored until the cache is reset.
		if (m_MethodExtension == null) {
			m_MethodExtension = getMethodExtensionData(p_asnInfo);
		}
		
		return m_MethodExtension;
	}
	
	
	/**
	 * Returns null if the server call throws, after printing the stack trace.
	 */
	private byte[] getMethodCheckSum(int p_languageId, String p_method) {
		byte[] chkSum = null;
		
		try {
			chkSum = m_MethodComponent.getTransferMethodTablesChecksum(m_nSessionId, p_languageId, p_method); 
		} catch (ServerException e) {
			e.printStackTrace();
		}
		
		return chkSum;
	}
	
	private ASavedMethod loadLocalMethod(Locale p_locale, String p_method) {
		return m_methodSaver.restoreMethod(p_locale, p_method);
	}
	
	private void saveLocalMethod(Locale p_locale, String p_method, ASavedMethod p_savedMethod){
		m_methodSaver.saveMethod(p_locale, p_method, p_savedMethod);
	}
	
	/**
	 * Returns one element, the SWCV GUID, when there is no filter, or two elements with the filter
	 * GUID second.
	 */
	private VGUID[] convertFilterGUIDs(IGUID p_swcvGuid, IGUID p_filterGuid) {
		VGUID transferFilterGUIDs[] = null;
		if (p_filterGuid == null) {
			transferFilterGUIDs = new VGUID[1];
			transferFilterGUIDs[0] = AConvertor.toVGUID(p_swcvGuid);
		} else {
			transferFilterGUIDs = new VGUID[2];
			transferFilterGUIDs[0] = AConvertor.toVGUID(p_swcvGuid);
			transferFilterGUIDs[1] = AConvertor
					.toVGUID(p_filterGuid);
		}
		return transferFilterGUIDs;
	}
	
	private VGUID[] convertSystemFilterGUIDs(IGUID[] p_systemFilterGuid){
		// No system filters gives an empty array, never null.
		if (p_systemFilterGuid == null){
			return new VGUID[0];
		}
		
		VGUID[] vFilterGuid = new VGUID[p_systemFilterGuid.length];
		
		for (int i=0;i<p_systemFilterGuid.length;i++){
			vFilterGuid[i] = AConvertor.toVGUID(p_systemFilterGuid[i]);
		}
		
		return vFilterGuid;
	}
	
	/**
	 * Rebuilds the key exactly as queryMethod does, and an unknown key is ignored. At zero the key
	 * is removed and the method destroyed, which requires the method to be an AClientMethod.
	 */
	public void releaseMethod(IGUID p_swcvGuid, IGUID p_filterGuid, IGUID[] p_systemFilterGuids,int p_languageId, String p_Method){
		p_Method = addUpsellMethod(p_Method);
		
		String key = getKey(p_swcvGuid, p_filterGuid, p_systemFilterGuids, p_languageId, p_Method);
		AReferenceCounter reference = (AReferenceCounter)m_mapMethods_key.get(key);
		if (reference != null){
			reference.decrease();
			if (reference.getRecerenceCount() == 0 ){
				//No more references to this method -> destroy the method
				m_mapMethods_key.remove(key);
				((AClientMethod)reference.getMethod()).destroy();
				
				AClientDebug.println("[Method] - destroy " + key);
			}
		}		
	}
	
	/**
	 * Lowers each of this database's methods once and destroys those that reach zero, their keys
	 * removed as releaseMethod by key removes them.
	 */
	public void releaseMethod(IDatabaseContext p_dbContext){
		Map methodsDb = (Map)m_mapMethods.get(p_dbContext);
		if (methodsDb == null){
			return;
		}
		
		Collection methods = methodsDb.values();
		if (methods == null){
			return;
		}
		
		Iterator it_methods = methods.iterator();
		while (it_methods.hasNext()){
			AReferenceCounter reference = (AReferenceCounter)it_methods.next();
			if (reference != null){
				reference.decrease();
				// Removing by value takes out of the global registry the key whose entry is this
				// counter.
				if (reference.getRecerenceCount() == 0 ){
				//No more references to this method -> destroy the method
				m_mapMethods_key.values().remove(reference);
				((AClientMethod)reference.getMethod()).destroy();
				
				AClientDebug.println("[Method] - destroy for DB '" + p_dbContext.getDatabaseName() + "'");
				}
			}
		}
		
		
		// The database's map is removed afterwards; once no database remains, the extension cache
		// is cleared so the next query reloads it.
		m_mapMethods.remove(p_dbContext);
		
		if (m_mapMethods.size() == 0){
			m_MethodExtension = null;
		}	
	}
	
	/**
	 * Collects the two characters after each 'M' in the OEM method part, and every 'M' needs two
	 * characters after it or substring throws. Example: an OEM part 'xMab' yields ['ab']. A lone
	 * 'ag' gets 'aa' appended, and a null, empty or M-less key yields ['aa'].
	 */
	public String[] extractOEMKey(String p_methodKey){
		String[] methodNumber = null;

		if (p_methodKey != null && p_methodKey.length() > 0) {
			p_methodKey = addUpsellMethod(p_methodKey);
			ALicenseKey aLicKey = new ALicenseKey(p_methodKey);
            String oemMethod = aLicKey.getOEMMethod();
            int iStartIndex = -1;
            LinkedList list = new LinkedList();
            iStartIndex = oemMethod.indexOf("M");
            while (iStartIndex>=0){
                list.add(oemMethod.substring(iStartIndex+1, iStartIndex + 3));
                iStartIndex = oemMethod.indexOf("M",iStartIndex+1);
            }
            if (list.size()==1&&list.contains("ag")){
                list.add("aa");
            }
            methodNumber =  (String[]) list.toArray(new String[list.size()]);
        }

		if (methodNumber==null||methodNumber.length == 0) {
			methodNumber = new String[]{"aa"};
		}
		return methodNumber;
	}
	
	/**
	 * Returns the counter from the first database map that holds the key, in the HashMap's
	 * iteration order.
	 */
	private AReferenceCounter findMethod(String p_key){
		
		Iterator it_methods = m_mapMethods.values().iterator();
		while (it_methods.hasNext()){
			Map methodInDb = (Map)it_methods.next();
			if (methodInDb.containsKey(p_key)){
				return (AReferenceCounter)methodInDb.get(p_key);
			}
		}
		return null;
	}

	/**
	 * @return Returns the filter data of the full method.
	 */
	public IFilterData getFullMethodFilterData() {
		return getFilterdata(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID(), null, null);
	}

	/**
	 * Counts queries and releases separately so toString can show both; the live count is their
	 * difference.
	 */
	private static class AReferenceCounter{
		private final IMethod m_Method;
		private int m_nIncreaseCounter = 0; 
		private int m_nDecreaseCounter = 0;
		
		AReferenceCounter(IMethod p_Method){
			this.m_Method = p_Method;
		}
		
		int getRecerenceCount(){
			return (m_nIncreaseCounter - m_nDecreaseCounter);
		}
		
		void increase(){
			m_nIncreaseCounter++;
		}
		
		void decrease(){
			m_nDecreaseCounter++;
		}
		
		IMethod getMethod(){
			return m_Method;
		}
		
		public String toString(){
			return "MethodReferenceCounter: " + getRecerenceCount() + " (statistic: query='" + m_nIncreaseCounter +"'" + " release='" + m_nDecreaseCounter+"')";
		}
	}

	/**
	 * Refreshing is allowed only while no database holds methods.
	 */
	public boolean canRefresh() {
		return m_mapMethods.size() == 0;
	}

	/**
	 * Clears the extension and the global key registry but keeps the per-database maps; their next
	 * query finds the key missing and re-registers it.
	 */
	public void refreshMethodExtension() {
		m_MethodExtension = null;
		m_mapMethods_key.clear();
	}

	/**
	 * Builds a new, uncounted method from the SWCV filter and the caller's extension, bypassing
	 * the extension cache and both maps; a null extension throws NullPointerException.
	 */
	public IMethod queryMethod(IGUID p_swcvGuid,IMethodExtensionData p_methExt,
							   int p_languageId, String p_Method)
	throws ServerException {
		p_Method = addUpsellMethod(p_Method);
		
		if (p_methExt == null)
			throw new NullPointerException("AMethodManager:queryMethod - p_methExt may never be null!");//$NON-NLS-1$
	
		Locale locale = ALocaleConverter.getLocale(p_languageId);
		IFilterData filterData = getFilterdata(p_swcvGuid, null, null);
	
		String methodNumber[] = extractOEMKey(p_Method);
     
        IARISMethod diMETH = getARISTables(p_languageId, p_Method);
        IMethod method = new AClientMethod(filterData,
                methodNumber, p_methExt, diMETH, locale,
                getMappingSWCVToLocales(p_methExt), isSupportingUniqueOneToNCxns());
        return method;
	}
	
	/**
	 * Inserts every marker from the adaption plugin before the last '-' of the method string.
	 * Example: 'abc-def' with marker 'X' gives 'abcX-def'. When markers are present the string
	 * must contain '-' or substring throws; with no markers it is returned unchanged.
	 */
	private String addUpsellMethod(String p_Method) {
		String retMethod = p_Method;
		Set addMethodID = AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class)
						    .getAdditionalMethodMarkers();
		if (addMethodID != null && !addMethodID.isEmpty()) {
			int index = p_Method.lastIndexOf("-");
			String methExt1 = p_Method.substring(0,index);
			String methExt2 = p_Method.substring(index);
			StringBuffer newMethodId = new StringBuffer();
			newMethodId.append(methExt1);
			Iterator addMethodIt = addMethodID.iterator();
			while (addMethodIt.hasNext()) {
				newMethodId.append((String)addMethodIt.next());
			}
			newMethodId.append(methExt2);
			retMethod = newMethodId.toString();
		}
		return retMethod;
	}

    /**
     * Without a language deliverer the mapping is a new empty map.
     */
    private Map<Short, Locale> getMappingSWCVToLocales(IMethodExtensionData methodExtensionData) {
    	return  (m_deliverer == null) ? new HashMap<Short, Locale>() : m_deliverer.getWorkspaceLanguagesFromMethodExtension(methodExtensionData);
    }

    public void setLanguageDeliverer(ILanguagesDeliverer languageDeliverer)
    {
        m_deliverer = languageDeliverer;
    }    

}
