/*
 * Holds user-defined symbols, models and attribute types in Integer-keyed maps, together with
 * configuration names, attribute icon structures, attribute icons and an attribute group. For each
 * of the three user-defined kinds it keeps two derived lookups: GUID to object, and GUID string to
 * the stored GUID. initializeLookUpGUID2UserDef rebuilds these lookups from the current Integer
 * maps. Only the full constructor and reinit call it. So anything put into the Integer maps
 * afterwards cannot be found by GUID until reinit runs. All collections are stored by reference,
 * so the caller and this object share them.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AMultiIntKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AMethodExtensionData implements IMethodExtensionData, Serializable {
  private Map<Integer, IUserDefSymbol> m_mapUserDefinedSymbols;
  private Map<Integer, IUserDefSymbol> m_mapUserDefinedAttributeIcons;
  
  
  /**
   * GUID to symbol, rebuilt from the values of m_mapUserDefinedSymbols. If two symbols share a
   * GUID, only one survives, depending on map iteration order.
   */
  private Map<IGUID, IUserDefSymbol> m_mapGuid2UserDefSymbol = new HashMap<IGUID, IUserDefSymbol>();
  
  /**
   * Maps a GUID's string form to the GUID instance stored as a key above. It lets a caller's IGUID
   * that is not equal as a key, but prints the same, still find its entry.
   */
  private Map<String, IGUID> m_mapString2GuidFromUserDefSymbol = new HashMap<String, IGUID>();
  
  private Map<Integer, IUserDefModel> m_mapUserDefinedModels;
  
  private Map<IGUID, IUserDefModel> m_mapGuid2UserDefModel = new HashMap<IGUID, IUserDefModel>();
  private Map<String, IGUID> m_mapString2GuidFromUserDefModel = new HashMap<String, IGUID>();
  
  private Map<Integer, IUserDefAttrType> m_mapUserDefinedAttributes;
  
  private Map<IGUID, IUserDefAttrType> m_mapGuid2UserDefAttrType = new HashMap<IGUID, IUserDefAttrType>();
  private Map<String, IGUID> m_mapString2GuidFromUserDefAttrType = new HashMap<String, IGUID>();
  
  private Map<AMultiIntKey, Collection<Object[]>> m_mapConfigurationNames;
  private Map<Integer, AIconAttrStruct> m_mapAttributeIconStruct;
  private Collection<IUserAttr> m_AttrGroup;
  
  /**
   * Replaces the icon map without rebuilding the lookups, which do not cover icons.
   */
  public void setMapUserDefinedAttributeIcons(Map<Integer, IUserDefSymbol> mapUserDefinedAttributeIcons) {
    m_mapUserDefinedAttributeIcons = mapUserDefinedAttributeIcons;
  }
  
  /**
   * Starts with empty maps, so the GUID lookups, which are also empty, already agree with them
   * without a rebuild.
   */
  public AMethodExtensionData() {
    m_mapConfigurationNames = new HashMap<AMultiIntKey, Collection<Object[]>>();
    m_mapAttributeIconStruct = new HashMap<Integer, AIconAttrStruct>();
    m_mapUserDefinedAttributeIcons = new HashMap<Integer, IUserDefSymbol>();
    m_mapUserDefinedSymbols = new HashMap<Integer, IUserDefSymbol>();
    m_mapUserDefinedModels = new HashMap<Integer, IUserDefModel>();
    m_mapUserDefinedAttributes = new HashMap<Integer, IUserDefAttrType>();
    m_AttrGroup = new HashSet<IUserAttr>();
  }
  
  /**
   * The maps are kept as given, not copied. A null symbols, models or attributes map throws in
   * initializeLookUpGUID2UserDef when its values are read; the other arguments are only stored
   * here.
   */
  public AMethodExtensionData(Map<AMultiIntKey, Collection<Object[]>> mapConfigurationNames,
      Map<Integer, IUserDefSymbol> mapUserDefinedSymbols,
      Map<Integer, IUserDefModel> mapUserDefinedModels,
      Map<Integer, IUserDefAttrType> mapUserDefinedAttributes,
      Map<Integer, AIconAttrStruct> mapAttributeIconStruct,
      Map<Integer, IUserDefSymbol> mapUserDefinedAttributeIcons,
      Collection<IUserAttr> AttrGroup) {
    m_mapConfigurationNames = mapConfigurationNames;
    m_mapUserDefinedSymbols = mapUserDefinedSymbols;
    m_mapUserDefinedModels = mapUserDefinedModels;
    m_mapUserDefinedAttributes = mapUserDefinedAttributes;
    m_mapAttributeIconStruct = mapAttributeIconStruct;
    m_mapUserDefinedAttributeIcons = mapUserDefinedAttributeIcons;
    m_AttrGroup = AttrGroup;
    
    initializeLookUpGUID2UserDef();
  }
  
  /**
   * Each lookup is cleared before refilling, so entries from earlier content cannot outlive a
   * reinit. Symbols, models and attribute types are handled in three identical passes.
   */
  private void initializeLookUpGUID2UserDef() {
    m_mapGuid2UserDefSymbol.clear();
    m_mapString2GuidFromUserDefSymbol.clear();
    for (IUserDefSymbol userDefObj : m_mapUserDefinedSymbols.values()) {
      
      m_mapGuid2UserDefSymbol.put(userDefObj.getGuid(), userDefObj);
      m_mapString2GuidFromUserDefSymbol.put(userDefObj.getGuid().toString(), userDefObj.getGuid());
    }
    
    m_mapGuid2UserDefModel.clear();
    m_mapString2GuidFromUserDefModel.clear();
    for (IUserDefModel userDefObj : m_mapUserDefinedModels.values()) {
      
      m_mapGuid2UserDefModel.put(userDefObj.getGuid(), userDefObj);
      m_mapString2GuidFromUserDefModel.put(userDefObj.getGuid().toString(), userDefObj.getGuid());
    }

    m_mapGuid2UserDefAttrType.clear();
    m_mapString2GuidFromUserDefAttrType.clear();
    for (IUserDefAttrType userDefObj : m_mapUserDefinedAttributes.values()) {
      
      m_mapGuid2UserDefAttrType.put(userDefObj.getGuid(), userDefObj);
      m_mapString2GuidFromUserDefAttrType.put(userDefObj.getGuid().toString(), userDefObj.getGuid());
    }
  }

  public Map<Integer, IUserDefSymbol> getUserDefinedSymbols() {
    return m_mapUserDefinedSymbols;
  }

  public Map<AMultiIntKey, Collection<Object[]>> getConfigurationNames() {
    return m_mapConfigurationNames;
  }

  public Map<Integer, AIconAttrStruct> getAttributeIconStruct() {
    return m_mapAttributeIconStruct;
  }

  public Collection<IUserAttr> getAttrGroup() {
    return m_AttrGroup;
  }

  public Map<Integer, IUserDefModel> getUserDefinedModels() {
    return m_mapUserDefinedModels;
  }

  public Map<Integer, IUserDefAttrType> getUserDefinedAttributes() {
    return m_mapUserDefinedAttributes;
  }

  public Map<Integer, IUserDefSymbol> getUserDefinedAttributeIcons() {
    return m_mapUserDefinedAttributeIcons;
  }

  /**
   * Takes over the other instance's collections by reference, then rebuilds the lookups locally,
   * because the other instance's private lookups are not exposed.
   */
  public void reinit(IMethodExtensionData mContent) {
    m_mapConfigurationNames = mContent.getConfigurationNames();
    m_mapUserDefinedAttributeIcons = mContent.getUserDefinedAttributeIcons();
    m_mapAttributeIconStruct = mContent.getAttributeIconStruct();
    m_mapUserDefinedModels = mContent.getUserDefinedModels();
    m_mapUserDefinedSymbols = mContent.getUserDefinedSymbols();
    m_mapUserDefinedAttributes = mContent.getUserDefinedAttributes();

    m_AttrGroup = mContent.getAttrGroup();
    
    initializeLookUpGUID2UserDef();
  }
  
  /**
   * guid must not be null, because a miss on the first lookup reaches guid.toString().
   */
  public IUserDefSymbol getUserDefinedSymbol(IGUID guid) {
    IUserDefSymbol userDefSymb = m_mapGuid2UserDefSymbol.get(guid);
    if (userDefSymb != null) {
      return userDefSymb;
    }
    else {
      // Fallback by string: if a caller's GUID object is not equal to the stored key but has the
      // same toString, the string map returns the stored instance and the second get finds the
      // symbol. An unknown string returns null.
      IGUID newGuid = m_mapString2GuidFromUserDefSymbol.get(guid.toString());
      return m_mapGuid2UserDefSymbol.get(newGuid);
    }
  }

  public IUserDefModel getUserDefinedModel(IGUID guid) {
    IUserDefModel userDefModel = m_mapGuid2UserDefModel.get(guid);
    if (userDefModel != null) {
      return userDefModel;
    }
    else {
      // The fallback works as for symbols: a string match yields the stored GUID, otherwise the
      // result is null.
      IGUID newGuid = m_mapString2GuidFromUserDefModel.get(guid.toString());
      return m_mapGuid2UserDefModel.get(newGuid);
    }
  
  }

  public IUserDefAttrType getUserDefinedAttribute(IGUID guid) {
    IUserDefAttrType userDefType = m_mapGuid2UserDefAttrType.get(guid);
    if (userDefType != null) {
      return userDefType;
    }
    else {
      // The fallback works as for symbols: a string match yields the stored GUID, otherwise the
      // result is null.
      IGUID newGuid = m_mapString2GuidFromUserDefAttrType.get(guid.toString());
      return m_mapGuid2UserDefAttrType.get(newGuid);
    }
  }

}
