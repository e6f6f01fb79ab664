package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHelper;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.config.filter.AFilterList;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.aris.common.method.logic.AUseCaseMethodCompressor;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.contenthelper.ATransferARISMethod;
import com.quadetro.arismethod.contenthelper.ATransferMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Class to load the ARIS method for a given use case.
 * 
 */
public class AMethodManager
{
   private long m_SessionID;
   private IConfigServiceBI m_ConfigService;
   private IMethodComponentBI m_MethodComponent;
   private IGUID m_FilterGuid;
   private int m_Locale;
   private String m_LicenseKey;
   private IGUIDFactory m_GUIDFactory;
   private IMethod m_FullMethod;

   /**
    * Creates a new AMethodManager for a given use case. 
    * 
    * @param connector
    * @param locale
    * @param licenseKey
    * @param guidFactory
    * @throws ServerException
    */
   AMethodManager(AServerConnector connector, int locale, String licenseKey,
         IGUIDFactory guidFactory) throws ServerException
   {
      super();

      m_SessionID = connector.getSessionId();
      m_ConfigService = IConfigServiceHelper.narrow(connector
            .getComponent("CONFIGSERVICE"));
      m_MethodComponent = IMethodComponentHelper.narrow(connector
            .getComponent("METHOD"));
      // The filter GUID is fixed, so every instance loads the same filter; both the filter data
      // and the extension data lookup are keyed on it.
      m_FilterGuid = guidFactory.createGUID("dd838074-ac29-11d4-85b8-00005a4053ff");

      m_Locale = locale;
      m_LicenseKey = licenseKey;
      m_GUIDFactory = guidFactory;
   }

   /**
    * Returns the full ARIS method.
    * 
    * It consists of the use case method filter data and extension data,
    * the OEM key, the meta method (available ARIS tables) and a set
    * of additional variables.
    * 
    * @return Full use case ARIS method.
    * @throws ServerException
    */
   public IMethod getFullMethod() throws ServerException
   {
      // The method is built once and cached. The first call makes several server requests, and
      // later calls return the same instance.
      if (m_FullMethod == null)
      {
         IFilterData filterdata = getFilterdata();
         IMethodExtensionData methodExtensionData = getMethodExtensionData();
         String[] oemKey = extractOEMKey(m_LicenseKey);
         IARISMethod tables = getARISTables(m_Locale, m_LicenseKey);

         // The additional variables always start as an empty map.
         m_FullMethod = new AClientMethod(filterdata, oemKey, methodExtensionData, tables,
               ALocaleConverter.getLocale(m_Locale), new HashMap(), Boolean
                     .valueOf(m_MethodComponent.isSupportingUniqueOneToNCxns()).booleanValue());
      }

      return m_FullMethod;
   }

   /**
    * Returns the method filter data for a filter GUID
    * 
    * @return IFilterData if successful, null otherwise.
    */
   private IFilterData getFilterdata()
   {
      // A ServerException is only logged, and null is then returned, so getFullMethod passes null
      // filter data on to AClientMethod.
      IFilterData filterData = null;

      try
      {
         AFilterList filterGuidList = new AFilterList(m_FilterGuid, null, new IGUID[0]);

         VConfFilterHolder filterHolder = new VConfFilterHolder();

         m_ConfigService.GetIntersectMergeFilter(new VGUID[] { AConvertor.toVGUID(m_FilterGuid) },
               new VGUID[0], filterHolder);

         filterData = AServerToClientFilterAdapter.getFilterData(filterHolder.value,
               filterGuidList);
      }
      catch (ServerException e)
      {
         ADebug.printStackTrace(e);
      }

      return filterData;
   }

   /**
    * Returns the method extension data for a filter GUID.
    * 
    * @return Method extension data.
    * @throws ServerException
    */
   private IMethodExtensionData getMethodExtensionData() throws ServerException
   {
      // The archive sequence is derived from the filter GUID, so the extension data belongs to the
      // same filter that getFilterdata reads.
      IArchiveSequenceInfo asninfo = new AArchiveSequenceInfo(AXIHelper
            .getSWCV(m_FilterGuid), 2);
      VMethExtDataHolder methodExtholder = new VMethExtDataHolder();

      m_ConfigService.GetMethExt(new VASNInfo(asninfo.getASN(), asninfo.getASFlags()),
            methodExtholder);

      IMethodExtensionData extdata = AServerToClientMethodExtensionAdapter
            .getMethodExtensionData(methodExtholder.value, m_GUIDFactory);

      return extdata;
   }

   /**
    * Extracts the OEM keys from a license key.
    * 
    * If no key was found or the license key is empty the default OEM "aa" is returned.
    * 
    * @param licenseKey
    * @return OEM keys.
    */
   private String[] extractOEMKey(String licenseKey)
   {
      String result[] = null;

      // A null or empty license key skips parsing and falls through to the default below.
      if (licenseKey != null && licenseKey.length() > 0)
      {
         ALicenseKey lk = new ALicenseKey(licenseKey);
         String tmp = lk.getOEMMethod();

         LinkedList list = new LinkedList();

         // Each "M" is followed by a two-character OEM code. For "MabMcd" the list becomes ["ab",
         // "cd"].
         for (int i = tmp.indexOf("M"); i >= 0; i = tmp.indexOf("M", i + 1))
         {
            list.add(tmp.substring(i + 1, i + 3));
         }

         // Only a lone "ag" gains "aa", giving ["ag", "aa"]. A list holding "ag" together with
         // other codes is left unchanged.
         if (list.size() == 1 && list.contains("ag"))
         {
            list.add("aa");
         }

         result = new String[list.size()];

         result = (String[]) list.toArray(result);
      }

      // This covers both the missing key and a key with no "M", so the result is never null or
      // empty.
      if (result == null || result.length == 0)
      {
         result = new String[] { "aa" };
      }

      return result;
   }

   /**
    * Returns the ARIS Meta Method (method tables) for a given locale id and license key.
    * 
    * @param locale
    * @param licenseKey
    * @return ARIS method tables.
    * @throws ServerException
    */
   private IARISMethod getARISTables(int locale, String licenseKey) throws ServerException
   {
      byte data[] = m_MethodComponent.getTransferMethodTables(m_SessionID, locale,
            licenseKey).m_Data;
      ATransferMethod transferObject = AUseCaseMethodCompressor.uncompress(data);

      // The size is logged in whole kB, rounded down: 2047 bytes logs as 1 kB. The method object
      // is built whether or not uncompress returned null.
      if (transferObject != null)
      {
         ADebug.println("Loaded method from server: " + (data.length / 1024) + " kB");
      }

      return new ATransferARISMethod(transferObject);
   }
}
