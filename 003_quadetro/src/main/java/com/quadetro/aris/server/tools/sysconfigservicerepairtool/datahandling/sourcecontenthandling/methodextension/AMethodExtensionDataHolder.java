package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;

import java.util.Map;

/**
 * The class holds the method extension content and the mapping of the GUID to the parsed content.
 *
 */
public class AMethodExtensionDataHolder implements IMethodExtensionDataHolder
{
  /**
   * The instance of this Data Holder.
   */
  private static AMethodExtensionDataHolder theInstance = null;
  /**
   * The mapping from the GUID to the parsed Content {@code ASysConfigObject}.
   */
  private Map<IGUID, ASysConfigObject> m_MethExtContentMap;
  /**
   * The parsed Method Extension {@code AMethodExtension}.
   */
  private AMethodExtension m_currentMethExt;
  /**
   * The Method Extension data.
   */
  private IMethodExtensionData m_currentMethExtData;


  /**
   * Creates the instance for this DataHolder.
   *
   * @param methodExtension The parsed Method Extension.
   * @param methComExtData The Method Extension data.
   * @param methExtMap The mapping from the GUID to the parsed Content.
   * @return The instance of this DataHolder.
   */
  public static synchronized AMethodExtensionDataHolder createInstance(AMethodExtension methodExtension,
          IMethodExtensionData methComExtData,
          Map<IGUID, ASysConfigObject> methExtMap)
  {
    // Only the first call builds the holder. Later calls return that same instance and ignore
    // their arguments, so data from a later parse never replaces it. The method is synchronized so
    // two threads cannot both see null and build two holders.
    if (theInstance == null) {
      theInstance = new AMethodExtensionDataHolder(methodExtension, methComExtData, methExtMap);
    }
    
    return theInstance;
  }//END of the method createInstance


  /**
   * Constructor, initialisation.
   *
   * @param pMethodExtension The Method Extension.
   * @param pMethComExtData The Method Extension data..
   * @param methExtMap The mapping from the GUID to the parsed Content.
   */
  private AMethodExtensionDataHolder(AMethodExtension pMethodExtension,
          IMethodExtensionData pMethComExtData,
          Map<IGUID, ASysConfigObject> methExtMap)
  {
    // The references are stored as given, so changes made to the map after this point show through
    // the getter below.
    m_currentMethExt = pMethodExtension;
    m_currentMethExtData = pMethComExtData;
    m_MethExtContentMap = methExtMap;
  }//END of the method AMethodExtensionDataHolder


  /**
   * The method to get the instance of this DataHolder.
   *
   * @return The instance of this DataHolder.
   */
  public static AMethodExtensionDataHolder getInstance()
  {
    // Returns null until createInstance has run once. Callers must run the parser before they read
    // from here.
    return theInstance;
  }//END of the method getInstance


  @Override
  public AMethodExtension getMethodExtension()
  {
    return m_currentMethExt;
  }//END of the method getMethodExtension


  @Override
  public Map<IGUID, ASysConfigObject> getGUIDToMethExtFileMapping()
  {
    // Returns the same map object the parser was built with, not a copy.
    return m_MethExtContentMap;
  }//END of the method getGUIDToMethExtFileMapping


  @Override
  public IMethodExtensionData getMethodExtensionData()
  {
    return m_currentMethExtData;
  }//END of the method getMethodExtensionData


  @Override
  public AUserDefModel[] getMethExtModels()
  {
    // The getters from here on read the stored data on every call and keep no copies. They throw
    // NullPointerException if the holder was created with null data.
    return m_currentMethExtData.getMethodExtModels();
  }//END of the method getMethExtModels


  @Override
  public AUserDefAttr[] getMethExtAttributes()
  {
    return m_currentMethExtData.getMethodExtAttributes();
  }//END of the method getMethExtAttributes


  @Override
  public AUserAttr[] getMethExtAttributeGroups()
  {
    return m_currentMethExtData.getMethodExtAttrGroups();
  }//END of the method getMethExtAttributeGroups


  @Override
  public AUserDefSymbol[] getMethExtSymbols()
  {
    return m_currentMethExtData.getMethodExtSymbols();
  }//END of the method getMethExtSymbols


  @Override
  public AIconAttrAssignment[] getMethExtIconAttrAssignment()
  {
    return m_currentMethExtData.getMethodExtIconAttrAssigns();
  }//END of the method getMethExtIconAttrAssignment


  @Override
  public ANameStruct[] getMethExtNames()
  {
    return m_currentMethExtData.getMethodExtNames();
  }//END of the method getMethExtNames
}//END of the class AMethodExtensionDataHolder
