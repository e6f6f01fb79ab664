/*
 * Builds client-side method objects (AClientMethod) from filter data, method extension data and
 * transferred method tables, and reuses locally stored copies of each when their checksum matches
 * the one the server reports. Built methods are reference-counted under a string key made from the
 * SWCV, the filter GUIDs, the language and the OEM part of the license key. One map holds them by
 * key alone; a second groups them per database context. The method tables, the method extension
 * and the one-to-N connection flag are each fetched once and then kept in fields. Each query first
 * adds plugin-supplied markers to the license key, and a release that brings a count to zero
 * destroys the method.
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

public final class AMethodManager  {

    private final IMethodComponentBI m_MethodComponent;
    private final IConfigServiceBI m_ConfigService;
    /**
     * Maps each IDatabaseContext to its own HashMap of key to AReferenceCounter; a context with no
     * map yet gets one on its first query.
     */
    private final Map m_mapMethods;
    /**
     * Key to AReferenceCounter across all contexts; the context-free queryMethod and the keyed
     * releaseMethod work only on this map, and context queries use it to tell whether an entry is
     * still live.
     */
    private final Map m_mapMethods_key;
    /**
     * The method, extension and filter savers share one cache directory, built in the constructor.
     */
    private final AMethodSaver m_methodSaver;
    private final AMethodExtensionSaver m_methodextSaver;
    private final AFilterSaver  m_filterSaver;
    /**
     * Session id passed with every method-component call for tables and checksums.
     */
    private long m_nSessionId;

    /**
     * Shared by every method built through getCachedMethod; cleared when the last database context
     * is released or by refreshMethodExtension, so the next build fetches it again.
     */
    private IMethodExtensionData m_MethodExtension = null;
    /**
     * Optional; while it is null every method gets an empty SWCV-to-locale map.
     */
    private ILanguagesDeliverer m_deliverer = null;

    public AMethodManager(long nSessionID, IMethodComponentBI clComponent, IConfigServiceBI clConfig, final String systemDir)
    {
        m_nSessionId = nSessionID;
        m_MethodComponent = clComponent;
        m_ConfigService = clConfig;

        // Appending systemDir gives each distinct systemDir value its own subdirectory of the
        // method cache.
        String methodCacheDir = AClientPath.getMethodCacheDir() + File.separator + systemDir;
        m_methodSaver = new AMethodSaver(methodCacheDir);
        m_methodextSaver = new AMethodExtensionSaver(methodCacheDir);
        m_filterSaver = new AFilterSaver(methodCacheDir);

        m_mapMethods = new HashMap();
        m_mapMethods_key = new HashMap();
    }

    /**
     * On a key miss the method is built and stored with no references; every call, hit or miss,
     * then adds one reference.
     */
    public IMethod queryMethod(IGUID clSWCV, IGUID clFilterGUID, IGUID[] arrSystemFilterGUIDs, int nLanguageID,String p_licenseKey)
            throws ServerException, NoSuchAlgorithmException
    {
	    // The markers are added before the key is built, so their effect on the OEM part is part
	    // of the key.
	    p_licenseKey = addUpsellMethod(p_licenseKey);
	    String sKey = getKey(clSWCV, clFilterGUID, arrSystemFilterGUIDs, nLanguageID,p_licenseKey );
        AReferenceCounter clRef = (AReferenceCounter) m_mapMethods_key.get(sKey);
        IArchiveSequenceInfo st = getASN(clSWCV);
        if (clRef == null) {
            IMethod clMethod = getCachedMethod(clSWCV, clFilterGUID, arrSystemFilterGUIDs,p_licenseKey, nLanguageID, clFilterGUID == null, st );
            clRef = new AReferenceCounter(clMethod);
            m_mapMethods_key.put(sKey, clRef);
            AClientDebug.println("[Method] - create " + sKey);
        }

        clRef.increase();
        return clRef.getMethod();
    }
    
    IMethod queryMethod( IDatabaseContext databaseContext, IGUID clSWCV, IGUID clFilterGUID, IGUID[] arrSystemFilterGUIDs, int nLanguageID,String p_licenseKey )
    throws ServerException, NoSuchAlgorithmException
    {
    	p_licenseKey = addUpsellMethod(p_licenseKey);
	    String sKey = getKey( clSWCV, clFilterGUID, arrSystemFilterGUIDs, nLanguageID,p_licenseKey );
	    
        // Creates the per-context map lazily, so each context ever queried has an entry until it
        // is released.
        Map mapContext = (Map) m_mapMethods.get( databaseContext );
        if (mapContext == null) {
        	mapContext = new HashMap();
        	m_mapMethods.put( databaseContext, mapContext );
    	}

        IArchiveSequenceInfo st = getASN(clSWCV);
        AReferenceCounter clRef = (AReferenceCounter) mapContext.get(sKey);

        // An entry missing from the global map, whether never made, released to zero by the keyed
        // releaseMethod or cleared by refreshMethodExtension, is dropped from this context and
        // looked up or built again.
        if (clRef == null || ! m_mapMethods_key.containsKey(sKey)) {
	        mapContext.remove(sKey);

	        // try to find method which is already created in an other DB
	        clRef = findMethod(sKey);
	        if (clRef == null) {
	            IMethod clMethod = getCachedMethod(clSWCV, clFilterGUID, arrSystemFilterGUIDs,p_licenseKey, nLanguageID, clFilterGUID == null, st );
	            clRef = new AReferenceCounter(clMethod);
	            mapContext.put( sKey, clRef);
	            AClientDebug.println("[Method] - create for DB " + databaseContext.getDatabaseName());
	        }
	        else {
	            AClientDebug.println("[Method] - reuse for DB " + databaseContext.getDatabaseName());
	            mapContext.put( sKey, clRef );
	        }
	        // A reference is added only on this path, so repeating a query for a live key in the
	        // same context adds no reference; each context holds at most one reference per key.
	        clRef.increase();
	        // Registering in the global map keeps the line-121 check passing on later queries and
	        // lets the keyed releaseMethod reach the entry.
	        m_mapMethods_key.put(sKey, clRef);
        }
        return clRef.getMethod();
    }

    /**
     * Builds a new method on every call, with the full-method filter and an empty extension;
     * nothing is reference-counted or stored in the maps.
     */
    IMethod queryFullMethodWithoutExtensions( int nLanguageID,String p_licenseKey)
	        throws ServerException
	{
        p_licenseKey = addUpsellMethod(p_licenseKey);
	    Locale locale = ALocaleConverter.getLocale(nLanguageID);
	    IFilterData filterdata = getFilterdata(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID() ,null, null);
	    AMethodExtensionData methext = new AMethodExtensionData();
	    String[] sOEMKey=extractOEMKey(p_licenseKey);
	    return new AClientMethod(
	            filterdata,
	            sOEMKey,
	            methext,
	            getARISTables(nLanguageID, p_licenseKey),
	            locale,
	            getMappingSWCVToLocales(methext),
	            isSupportingUniqueOneToNCxns()
	            );
	}

    /**
     * Null means the server has not been asked yet; after the first call the answer is kept for
     * the life of the manager.
     */
    private Boolean m_supportUniqueOneToNCxns = null;
	private boolean isSupportingUniqueOneToNCxns() {
		if (m_supportUniqueOneToNCxns == null) {
		  try {
			  m_supportUniqueOneToNCxns = m_MethodComponent.isSupportingUniqueOneToNCxns();
		  } catch( BadOperationException e ) {
			  m_supportUniqueOneToNCxns = false;
		  } catch( RemoteException e ) {
			  m_supportUniqueOneToNCxns = false;
		  } catch( ServerException e ) {
			  // unexpected exception
			  IClientLogger.Logger.severe( e, null );
			  m_supportUniqueOneToNCxns = false;
		  } catch( RuntimeException re ) {
			  m_supportUniqueOneToNCxns = false;
		  }
		}
		return m_supportUniqueOneToNCxns;
	}

	private IArchiveSequenceInfo getASN(IGUID clSWCV)
    {
        IArchiveSequenceInfo st;
        // The full-method GUID gets flag 2 and every other SWCV gets flag 1; only
        // getMethodExtensionData passes this value on, on the extension's first fetch.
        if( clSWCV.equals( AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID() ) )
            st = new AArchiveSequenceInfo(AXIHelper.getSWCV(clSWCV), 2);
        else
            st = new AArchiveSequenceInfo(AXIHelper.getSWCV(clSWCV), 1);
        return st;
    }

    /**
     * Parts are joined with no separator: SWCV, optional filter GUID, each system filter in array
     * order, the language number, then the OEM method string. The same system filters in a
     * different order therefore give a different key.
     */
    private String getKey(IGUID clSWCV, IGUID clFilterGUID, IGUID[] arrSystemFilterGUIDs, int nLanguageID,String p_licenseKey)
    {
        StringBuffer buf = new StringBuffer();
        buf.append(clSWCV.toExtendedString());
        if(clFilterGUID != null) buf.append(clFilterGUID.toExtendedString());
        if(arrSystemFilterGUIDs != null)
            for(int i = 0; i < arrSystemFilterGUIDs.length; i++)
                buf.append(arrSystemFilterGUIDs[i].toExtendedString());
        buf.append(nLanguageID);
        ALicenseKey licenseKey = new ALicenseKey(p_licenseKey);
        String sOEM=licenseKey.getOEMMethod();
        buf.append(sOEM);
        return buf.toString();
    }

    private IMethod getCachedMethod(IGUID clSWCV, IGUID clFilterGUID, IGUID[] arrSystemFilterGUIDs,String p_licenseKey, int nLanguageID, boolean bFullMethod, IArchiveSequenceInfo st)
        throws ServerException, NoSuchAlgorithmException
    {
        // Das Sprachobjekt holen
        Locale locale = ALocaleConverter.getLocale(nLanguageID);

     // Das Filterobjekt holen
        IFilterData filterdata = getFilterdata(clSWCV, clFilterGUID, arrSystemFilterGUIDs);

       	// Das Methoden-Erweiterungsobjekt holen
        IMethodExtensionData methext = getMethodExtension(st);

        // Each build takes the extension through getMethodExtension, so all methods share one
        // extension instance, and st matters only on the first fetch.
        String[] sOEMKey=extractOEMKey(p_licenseKey);

        return new AClientMethod(
                filterdata,
                sOEMKey,
                methext,
                getARISTables(nLanguageID, p_licenseKey),
                locale,
                getMappingSWCVToLocales(methext),
                isSupportingUniqueOneToNCxns()
                );
    }

    /**
     * Built on the first getARISTables call; later calls return it whatever language or license
     * key they pass.
     */
    private IARISMethod m_ARISMethod = null;

    IARISMethod getARISTables(int nLanguageID,String p_licenseKey)
	        throws ServerException
	{
        if( m_ARISMethod == null )
        {
    		Locale locale = ALocaleConverter.getLocale(nLanguageID);
            // The Method-Object is stored locally
            // to load it locally the Checksum must be equal to the checksum on server
            ASavedMethod method = loadLocalMethod(locale,p_licenseKey);
    		byte[] byMethodCS = getMethodCheckSum(nLanguageID, p_licenseKey);
    		byte[] data = null;
    		ATransferMethod transMethod = null;
            if( method != null && Arrays.equals( method.getVersionInfo(),byMethodCS ) ) {
                data = method.getCompressedMethod();
                transMethod = (ATransferMethod) AUseCaseMethodCompressor.uncompress(data); // can be null
                if( transMethod != null ) {
                    ADebug.println( "Loaded method from local cache: "
                                    + (data.length / 1024) + " kB" );
                }
            }
            // Falls back to the server when no matching local copy exists or it could not be
            // uncompressed.
            if( data == null || transMethod == null ) {
                WebMethod webMethod = m_MethodComponent.getTransferMethodTables( m_nSessionId, nLanguageID,p_licenseKey);
                data = webMethod.m_Data;
                transMethod = (ATransferMethod) AUseCaseMethodCompressor.uncompress(data);
                if( transMethod != null ) {
                    ADebug.println( "Loaded method from server: "
                                    + (data.length / 1024) + " kB" );
                    saveLocalMethod(locale,p_licenseKey, new ASavedMethod(webMethod.m_CheckSum, webMethod.m_Data));
                }
                else {
                    ADebug.println( "Unable to load method. Please try to delete the directory for this application under your local user home directory" );
                }
            }

            m_ARISMethod = new ATransferARISMethod(transMethod);
        }
        return m_ARISMethod;
	}

    /**
     * Returns stored filter data when the SWCV filter checksum matches and, if a filter GUID is
     * given, the intersect checksum matches too. Otherwise it fetches the merged filter, adapts it
     * and saves it with both checksums. On a ServerException it returns null, and callers pass
     * that null into AClientMethod.
     */
    private IFilterData getFilterdata( IGUID clSWCV, IGUID clFilterGUID, IGUID[] arrSystemFilterGUIDs)
    {
    	IFilterData filterdata = null;
    	try {
        	// A null SWCV means the full method; the queryMethod that takes a filter GUID relies
        	// on this by passing that GUID here as the SWCV.
        	if(clSWCV == null)
        		clSWCV = AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
        	AFilterList clFilterList = new AFilterList( clSWCV, clFilterGUID, arrSystemFilterGUIDs );
            byte[] bFilter = m_ConfigService.GetFilterCheckSum(AConvertor.toVGUID(clSWCV));
            byte[] bInterSect = null;
            if ( clFilterGUID != null ){
                bInterSect= m_ConfigService.GetFilterCheckSum(AConvertor.toVGUID(clFilterGUID));
            }
            ASavedFilter filter = m_filterSaver.restoreFilter( clFilterList );
            if( filter != null &&
                Arrays.equals(bFilter, filter.getVersionInfo()) &&
                (bInterSect == null || Arrays.equals(bInterSect, filter.getVersionInfoIntersect())) )
                return  filter.getFilterData();
            else {
                VConfFilterHolder holder = new VConfFilterHolder();
                m_ConfigService.GetIntersectMergeFilter(convertFilterGUIDs(clSWCV, clFilterGUID), convertSystemFilterGUIDs(arrSystemFilterGUIDs), holder);
                filterdata = AServerToClientFilterAdapter.getFilterData(holder.value, clFilterList);
                m_filterSaver.saveFilter( new ASavedFilter( bFilter, bInterSect, filterdata ) );
            }
        }
        catch( ServerException e )
        {
            ADebug.printStackTrace( e );
            return null;
        }
        return filterdata;
    }

    /**
     * The stored extension is reused only when the server checksum is non-empty and equal to the
     * stored one; an empty checksum always forces a fetch, and the fetched data is saved with that
     * same checksum.
     */
    public IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo p_st)
    throws ServerException,NoSuchAlgorithmException
    {
        IMethodExtensionData methodext;

        ASavedMethodExtension methodextension = m_methodextSaver.restoreMethExt();

        byte[] b = m_ConfigService.GetMethodExtentionCheckSum(new VASNInfo(p_st.getASN(), p_st.getASFlags()));
        if(methodextension != null && b.length > 0 && Arrays.equals(b, methodextension.getVersionInfo()))
            return methodextension.getMethodExtendion();
        else {
            VMethExtDataHolder holder=new VMethExtDataHolder();
            m_ConfigService.GetMethExt(new VASNInfo(p_st.getASN(), p_st.getASFlags()), holder);
            methodext = AServerToClientMethodExtensionAdapter.getMethodExtensionData(holder.value);
            m_methodextSaver.saveFilter( new ASavedMethodExtension( methodext, b ) );
        }
        return methodext;
    }

	/**
	 * Lazily caches getMethodExtensionData; p_st matters only while the field is null.
	 */
	public IMethodExtensionData getMethodExtension(IArchiveSequenceInfo p_st) throws NoSuchAlgorithmException, ServerException {
	    if (m_MethodExtension == null)
            m_MethodExtension = getMethodExtensionData(p_st);
        return m_MethodExtension;
	}

	private byte[] getMethodCheckSum(int nLanguageID,String p_licenseKey )
	{
	    try {
            return m_MethodComponent.getTransferMethodTablesChecksum( m_nSessionId, nLanguageID, p_licenseKey);
        } catch (ServerException e) {
            e.printStackTrace();
        }
        return null;
	}

	private ASavedMethod loadLocalMethod( Locale locale,String p_licenseKey )
	{
	    return (ASavedMethod)m_methodSaver.restoreMethod(locale, p_licenseKey );
	}

	private void saveLocalMethod( Locale locale,String p_licenseKey, ASavedMethod smeth )
	{
	    m_methodSaver.saveMethod( locale, p_licenseKey, smeth );
	}

    /**
     * Returns the SWCV alone, or the SWCV then the filter GUID, as the list the server intersects
     * and merges.
     */
    private VGUID[] convertFilterGUIDs(IGUID clSWCV, IGUID clFilterGUID)
    {
        if(clFilterGUID == null)
            return new VGUID[] {AConvertor.toVGUID(clSWCV)};
        else
            return new VGUID[] {AConvertor.toVGUID(clSWCV), AConvertor.toVGUID(clFilterGUID)};
    }

    /**
     * A null array becomes an empty array rather than null for the server call.
     */
    private VGUID[] convertSystemFilterGUIDs(IGUID[] arrSystemFilterGUIDs)
    {
        if(arrSystemFilterGUIDs == null)
            return new VGUID[0];
        VGUID[] arrClSystemFilterGUIDs = new VGUID[arrSystemFilterGUIDs.length];
        for(int i = 0; i < arrSystemFilterGUIDs.length; i++)
            arrClSystemFilterGUIDs[i] = AConvertor.toVGUID(arrSystemFilterGUIDs[i]);

        return arrClSystemFilterGUIDs;
    }

    public void releaseMethod(IGUID clSWCV, IGUID clFilterGUID, IGUID[] arrSystemFilterGUIDs, int nLanguageID, String p_licenseKey)
    {
        String sKey = getKey(clSWCV, clFilterGUID, arrSystemFilterGUIDs, nLanguageID,p_licenseKey);
        AReferenceCounter refcounter = (AReferenceCounter) m_mapMethods_key.get(sKey);
        if (refcounter != null) {
            refcounter.decrease();
            if(refcounter.getRecerenceCount() == 0) {
                m_mapMethods_key.remove(sKey);

                // Methode freigeben
                AClientMethod method = (AClientMethod) refcounter.getMethod();
                method.destroy();
                AClientDebug.println("[Method] - destroy " + sKey);
            }
        }
    }

    /**
     * Releases all methods of the database context
     */
    public void releaseMethod( IDatabaseContext databaseContext) {
        // A context never queried, or already released, returns here with nothing changed.
        Map mapContext = (Map) m_mapMethods.get( databaseContext );
        if (mapContext == null)
            return;
        Collection methodList = mapContext.values();
        if (methodList == null)
            return;

        Iterator iter = methodList.iterator();
        while (iter.hasNext()) {
   	        AReferenceCounter refcounter = (AReferenceCounter) iter.next();
            if (refcounter != null) {
    	        refcounter.decrease();
                if (refcounter.getRecerenceCount() == 0) {
                    // Methode freigeben
                    AClientMethod method = (AClientMethod) refcounter.getMethod();
                    method.destroy();
                    AClientDebug.println("[Method] - destroy for DB '" + databaseContext.getDatabaseName() + "'");
                }
            }
        }
        // The global map is not changed here; a destroyed entry left there is still found by the
        // keyed releaseMethod and the context-free queryMethod.
        m_mapMethods.remove( databaseContext );

        // With no contexts left, the cached extension is dropped so the next build fetches it
        // fresh.
        if (m_mapMethods.size() == 0){
               m_MethodExtension = null;
        }

    }

    /**
     * Auslesen des oemKey-Strings aus dem LicenseString
     * @param p_licenseKey
     * @return String-Array der oemKeys ([aa], falls keiner vorhanden;
     *                       "aa" wird ergaenzt, wenn nur [ag] vorhanden ist)
     */
    public String[] extractOEMKey(String p_licenseKey)
    {
        String[] oemArray=null;

        if (p_licenseKey != null &&  p_licenseKey.length()>0)
        {
            ALicenseKey licenseKey = new ALicenseKey(p_licenseKey);
            String sOEMKey=licenseKey.getOEMMethod();     // z.B.oemKey="MaagMabMfaaMzzMzz"
            LinkedList tmpList= new LinkedList();
            int iFpos=0;

            // Takes the two characters after each "M". For "MaagMabMfaaMzzMzz" the Ms sit at 0, 4,
            // 7, 11 and 14, giving aa, ab, fa, zz, zz; duplicates are kept.
            iFpos=sOEMKey.indexOf("M");

            while(iFpos>=0)
            {
              tmpList.add(sOEMKey.substring(iFpos+1, iFpos+3));
              iFpos=sOEMKey.indexOf("M",iFpos+1);
            }

            if (tmpList.size()==1 && tmpList.contains("ag"))
                tmpList.add("aa");

            oemArray=new String[tmpList.size()];
            oemArray=(String[])tmpList.toArray(oemArray);
        }

        if (oemArray==null || oemArray.length==0)
            oemArray=new String[]{"aa"};

        return oemArray;

    }
    

    /**
     * Counts queries and releases separately and reports their difference, which nothing keeps
     * from going below zero; release code destroys only at exactly zero.
     */
    static private class AReferenceCounter
    {
        private int m_nIncreaseCounter;
        private int m_nDecreaseCounter;
        private final IMethod m_Method;

        AReferenceCounter(IMethod m)
        {
            m_nIncreaseCounter = 0;
            m_nDecreaseCounter = 0;
            m_Method = m;
        }

        int getRecerenceCount()
        {
            return m_nIncreaseCounter - m_nDecreaseCounter;
        }

        void increase()
        {
            m_nIncreaseCounter++;
        }

        void decrease()
        {
            m_nDecreaseCounter++;
        }

        IMethod getMethod()
        {
            return m_Method;
        }

        public String toString()
        {
            return "MethodReferenceCounter: " + getRecerenceCount() +
                " (statistic: query='" + m_nIncreaseCounter +
                "' release='" + m_nDecreaseCounter + "')";
        }
    }

    /**
     * Returns the first context map holding the key, in HashMap iteration order, or null when no
     * context has it.
     */
    private AReferenceCounter findMethod(String sKey) {
        AReferenceCounter result = null;
        for ( Iterator iterContext = m_mapMethods.values().iterator(); iterContext.hasNext();) {
            Map mapContext = (Map)iterContext.next();
            if ( mapContext.containsKey( sKey ) ) {
                result = (AReferenceCounter) mapContext.get(sKey);
                break;
            }
        }
        return result;
    }

    /**
     * @return The filter data object representing the full method.
     */
    public IFilterData getFullMethodFilterData(){
        return getFilterdata(AClientRuntime.theInstance().
                getGUIDFactory().getFULLMETHODGUID(), null, null);
    }

 	/**
 	 * True only while no database context holds methods; methods from the context-free queryMethod
 	 * are not counted.
 	 */
 	public boolean canRefresh () {
 	    return this.m_mapMethods.size()==0;
 	}

 	public void refreshMethodExtension(){
 	    this.m_MethodExtension = null;
 	    this.m_mapMethods_key.clear();
 	}

 	/**
 	 * Builds a new, uncounted method on each call, with the caller's extension in place of the
 	 * cached one.
 	 */
 	public IMethod queryMethod(IGUID clFilterGUID, IMethodExtensionData p_methExt, int nLanguageID, String p_licenseKey)
	        throws ServerException
	{
 	    p_licenseKey = addUpsellMethod(p_licenseKey);
 	    // The null check runs after the license key is rewritten, so the plugin lookup happens
 	    // even for a call that then fails.
 	    if (p_methExt==null) {
 	        throw new NullPointerException("AMethodManager:queryMethod - p_methExt may never be null!");
 	    }

        Locale locale = ALocaleConverter.getLocale(nLanguageID);
        IFilterData filterdata = getFilterdata( clFilterGUID,null, null);

        String[] sOEMKey=extractOEMKey(p_licenseKey);
        return new AClientMethod(
                filterdata,
                sOEMKey,
                p_methExt,
                getARISTables(nLanguageID,p_licenseKey),
                locale,
                getMappingSWCVToLocales(p_methExt),
                isSupportingUniqueOneToNCxns()
                );
	}

 	/**
 	 * enhances the given license key by additional method markers. Those are provided via container adaption plugin
 	 */
 	private String addUpsellMethod( String p_licenseKey ) {
 		// retrieve additional method markers
 		Set<String> additionalMethodMarkers = ((IContainerAdaptionPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin( IContainerAdaptionPlugin.class ))
 				.getAdditionalMethodMarkers();

 		if( additionalMethodMarkers == null || additionalMethodMarkers.isEmpty()) {
 			// no action needs to be taken
 			return p_licenseKey;
 		}
 		// find position of Licensekey suffix (last '-')
 		int pos2ndMinuts = p_licenseKey.lastIndexOf("-");
 		String part1= p_licenseKey.substring(0, pos2ndMinuts);
 		String part2 = p_licenseKey.substring(pos2ndMinuts);

 		//build string with additional markers
 		String additionalMethodMarkersString="";
 		// Markers are joined in the Set's iteration order.
 		for (String string : additionalMethodMarkers) {
			additionalMethodMarkersString += string;
		}

 		//attach part1 + newstring + part2
 		return (part1 + additionalMethodMarkersString + part2);
	}

	private Map<Short, Locale> getMappingSWCVToLocales(IMethodExtensionData methodExtension) {
		// Without a deliverer a new empty map is returned on every call.
		return m_deliverer == null ? new HashMap<Short, Locale >() : m_deliverer.getWorkspaceLanguagesFromMethodExtension(methodExtension);
	}

	/**
	 * @param deliverer the languages deliverer used to map the method extension to workspace languages.
	 */
	public void setLanguageDeliverer(ILanguagesDeliverer deliverer) {
		m_deliverer = deliverer;
	}
}
