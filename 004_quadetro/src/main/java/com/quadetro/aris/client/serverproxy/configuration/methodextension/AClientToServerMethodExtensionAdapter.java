/*
 * Converts client-side configuration data into the value structs the server expects when new
 * symbols, model types and attribute types are defined. Each holder builder combines a user
 * struct, filled from the data's type numbers, GUID and payload, with name structs built per
 * locale by getConfiguredTypeNames. That method turns an AInformationMap into one VConfNameStruct
 * for each locale that has information. Further helpers convert mini-symbol icon settings, generic
 * name request maps and attribute group assignments to server arrays. All methods are static and
 * keep no state.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AClientToServerMethodExtensionAdapter {
  public static VCompleteConfDefSymbolHolder getCompleteConfDefSymbolHolder(ISymbolData symbolData) {
    VCompleteConfDefSymbol methodExtensionSymbol = new VCompleteConfDefSymbol();
    methodExtensionSymbol.m_lstNames = getConfiguredSymbolNames(symbolData);
    methodExtensionSymbol.m_Symbol = getUserSymbol(symbolData);
    return new VCompleteConfDefSymbolHolder(methodExtensionSymbol);
  }
  
  public static VCompleteConfDefModelHolder getCompleteConfDefModelHolder(
      IUserTypeInformationData modelData) {
    VCompleteConfDefModel methodExtensionModel = new VCompleteConfDefModel();
    methodExtensionModel.m_lstNames = getConfiguredModelTypeNames(modelData);
    methodExtensionModel.m_Model = getUserModel(modelData);
    return new VCompleteConfDefModelHolder(methodExtensionModel);
  }
  
  public static VCompleteConfDefAttributeHolder getCompleteConfDefAttributeHolder(
      IAttrTypeData attributeData) {
    VCompleteConfDefAttribute methodExtensionAttribute = new VCompleteConfDefAttribute();
    methodExtensionAttribute.m_lstNames = getConfiguredAttributeNames(attributeData);
    methodExtensionAttribute.m_Attribute = getUserAttribute(attributeData);
    // The inner attribute gets the same names from a second call, so it holds its own array rather
    // than sharing the outer one.
    methodExtensionAttribute.m_Attribute.m_lstNames = getConfiguredAttributeNames(attributeData);
    return new VCompleteConfDefAttributeHolder(methodExtensionAttribute);
  }
  
  /**
   * Builds one VConfIconAttrStruct per map value, in the map's value iteration order; the map keys
   * are not read. The array is sized by map.size(), so every slot gets filled.
   */
  public static VConfIconAttrStruct[] getCompleteConfMiniSymbolHolder(
      Map<Integer, AIconAttrStruct> map) {
    VConfIconAttrStruct[] confIconAttribute = new VConfIconAttrStruct[map.size()];
    int i = 0;
    for (AIconAttrStruct icons : map.values()) {
      VAttrValueIconPair[] confIconValues;
      // A value without maintained icons still yields a struct, with an empty pair array rather
      // than null.
      if (icons.m_MaintainedIcons == null) {
        confIconValues = new VAttrValueIconPair[0];
      }
      else {
        confIconValues = new VAttrValueIconPair[icons.m_MaintainedIcons.length];
        for (int j = 0; j < confIconValues.length; j++) {
          confIconValues[j] = new VAttrValueIconPair(
              icons.m_MaintainedIcons[j].m_AttrValueTypeNum, 
              icons.m_MaintainedIcons[j].m_IconTypeNum);
        }
      }
      confIconAttribute[i] = new VConfIconAttrStruct(
          icons.m_AttrTypeNum, 
          confIconValues,
          icons.m_IconTypeNumNotMaintained);
      i++;
    }
    return confIconAttribute;
  }
  
  /**
   * Expects AMultiIntKey keys whose int 0 is the item kind and int 1 the type number. Each key
   * maps to a List of Object[] entries holding the name at index 0 and its Locale at index 1.
   * Every entry of every list becomes one name struct, so a map with two keys of three entries
   * each feeds six structs into the set.
   */
  public static VConfNameStruct[] getConfiguredNames(Map requestMap) {
    Set confNames = new HashSet();
    
    for (Iterator requestIndex = requestMap.keySet().iterator(); requestIndex.hasNext();) {
      AMultiIntKey key = (AMultiIntKey) requestIndex.next();
      List requestTypeValues = (List) requestMap.get(key);
      addConfiguresNames(key, requestTypeValues, confNames);
    }    
    
    // The set is copied out in its own iteration order, which is not the order of the request map.
    VConfNameStruct[] confNameStructs = new VConfNameStruct[confNames.size()];
    confNames.toArray(confNameStructs);
    return confNameStructs;
  }
  
  private static void addConfiguresNames(AMultiIntKey key, List requestTypeValues, Set confNames) {
    for (Iterator itr = requestTypeValues.iterator(); itr.hasNext();) {
      Object[] values = (Object[]) itr.next();
      confNames.add(getConfiguredName(key, values));
    }
  }
  
  private static VConfNameStruct getConfiguredName(AMultiIntKey key, Object[] values) {
    VConfNameStruct confNameStruct = new VConfNameStruct();
    
    // Narrowing to short keeps only the low 16 bits, so an item kind above 32767 would change
    // sign.
    confNameStruct.m_lItemKind = (short) key.getInt(0);
    confNameStruct.m_lItemTypeNum = key.getInt(1);
    confNameStruct.m_lLocaleID = ALocaleConverter.getLocaleId((Locale) values[1]);
    confNameStruct.m_sName = (String) values[0];
    return confNameStruct;
  }
  
  /**
   * These three wrappers differ only in the item kind they pass: 1 for symbol names, 5 for model
   * type names and 2 for attribute names.
   */
  public static VConfNameStruct[] getConfiguredSymbolNames(ISymbolData symbolData) {
    return getConfiguredTypeNames((short) 1, symbolData);
  }
  
  public static VConfNameStruct[] getConfiguredModelTypeNames(IUserTypeInformationData data) {
    return getConfiguredTypeNames((short) 5, data);
  }
  
  public static VConfNameStruct[] getConfiguredAttributeNames(IUserTypeInformationData data) {
    return getConfiguredTypeNames((short) 2, data);
  }
  
  /**
   * Takes the type number from the data itself, so the names are tagged with the user type being
   * defined.
   */
  public static VConfNameStruct[] getConfiguredTypeNames(short itemKind, IUserTypeInformationData data) {
    // NOTE: AInformationMap is a wrapper for multi language strings...
    AInformationMap informationMap = data.getUserTypeInformationMap();
    return getConfiguredTypeNames(itemKind, data.getUserTypeNum(), informationMap);
  }
  
  public static VConfNameStruct[] getConfiguredTypeNames(
      short itemKind, int typeNum, AInformationMap informationMap) {
    // Produces one struct per locale of the map, in the order getLocales returns. A locale whose
    // AInformation is null is skipped, so with de_DE and en_US where only de_DE has information,
    // the result has one element. An empty map yields an empty array, not null.
    Locale[] locales = informationMap.getLocales();
    
    List confNamesList = new ArrayList();
    for (int i = 0; i < locales.length; i++) {
      Locale locale = locales[i];
      
      AInformation info = informationMap.get(locale);
      if (null == info) {
        continue;
      }
      
      VConfNameStruct confName = new VConfNameStruct(
          itemKind,
          typeNum,
          ALocaleConverter.getLocaleId(locale),
          info.getName());
      
      confNamesList.add(confName);
    }
    
    VConfNameStruct[] confNames = new VConfNameStruct[confNamesList.size()];
    confNamesList.toArray(confNames);
    return confNames;
  }
  
  /**
   * Maps each IUserAttr to a struct holding its attribute type number and attribute group type
   * number. The structs are gathered in a HashSet, so the result's length is the set's size and
   * its order is the set's iteration order.
   */
  public static VConfUserAttr[] getAttributeGroupMapping(Collection userAttrs) {
    Collection mappings = new HashSet();
    for (Iterator itr = userAttrs.iterator(); itr.hasNext();) {
      IUserAttr userAttr = (IUserAttr) itr.next();
      mappings.add(getAttributeGroupMapping(userAttr));
    }
    
    VConfUserAttr[] result = new VConfUserAttr[mappings.size()];
    mappings.toArray(result);
    return result;
  }
  
  private static VConfUserAttr getAttributeGroupMapping(IUserAttr userAttrs) {
    VConfUserAttr mapping = new VConfUserAttr();
    
    mapping.m_lAttrTypeNum = userAttrs.getAttrTypeNum();
    mapping.m_lAttrGroupTypeNum = userAttrs.getAttrGroupTypeNum();
    
    return mapping;
  }
  
  /**
   * getSymbolFile must return a file here, because its size, AMF flag and bytes are read directly
   * into the struct. The bytes go into m_Emf whether or not isAMF is true.
   */
  private static VConfUserSymbol getUserSymbol(ISymbolData symbolData) {
    VConfUserSymbol userSymbol = new VConfUserSymbol();
    userSymbol.m_symbolKind = AConvertor.toSymbolKind(symbolData.getSymbolKind());
    userSymbol.m_lNewSymbolNum = symbolData.getUserTypeNum();
    userSymbol.m_lRefSymbolNum = symbolData.getRefTypeNum();
    userSymbol.m_guid = AConvertor.toVGUID(symbolData.getGUID());
    
    ASymbolFile symbolFile = symbolData.getSymbolFile();
    userSymbol.m_lSize = symbolFile.getSize();
    userSymbol.m_bAmf = symbolFile.isAMF();
    userSymbol.m_Emf = symbolFile.getBytes();
    
    return userSymbol;
  }
  
  /**
   * Model types carry only the new and reference type numbers and the GUID; their names travel
   * separately in the complete struct.
   */
  private static VConfUserModel getUserModel(IUserTypeInformationData modelData) {
    VConfUserModel userModel = new VConfUserModel();
    userModel.m_nNewModelTypeNum = modelData.getUserTypeNum();
    userModel.m_nRefModelTypeNum = modelData.getRefTypeNum();
    userModel.m_guid = AConvertor.toVGUID(modelData.getGUID());
    return userModel;
  }
  
  private static VConfUserDefAttr getUserAttribute(IAttrTypeData attributeData) {
    VConfUserDefAttr userAttribute = new VConfUserDefAttr();
    userAttribute.m_lAttrGroupTypeNum = attributeData.getAttrGroupTypeNum();
    userAttribute.m_lAttrTypeNum = attributeData.getUserTypeNum();
    userAttribute.m_lRefAttrTypeNum = attributeData.getRefTypeNum();
    userAttribute.m_lMaxValueIndex = attributeData.getMaxValueIndex();
    userAttribute.m_guid = AConvertor.toVGUID(attributeData.getGUID());
    userAttribute.m_Values = copy(attributeData.getAttrValues());
    return userAttribute;
  }
  
  /**
   * A null input becomes an empty array. A null element leaves a null at the same index, so
   * positions keep matching the input; three values with the middle one null give three slots with
   * the middle one null.
   */
  private static VConfUserDefAttrValue[] copy(IAttrTypeValueData[] values) {
    if (values == null) {
      return new VConfUserDefAttrValue[0];      
    }
    
    VConfUserDefAttrValue[] copy = new VConfUserDefAttrValue[values.length];
    for (int i = 0; i < values.length; i++) {
      IAttrTypeValueData data = values[i];
      if (data != null) {
        copy[i] = new VConfUserDefAttrValue();
        copy[i].m_guid = AConvertor.toVGUID(data.getGUID());
        copy[i].m_nOrderNum = data.getOrderNum();
        copy[i].m_nTypeNum = data.getTypeNum();
        // Value names use item kind 3 and the value's own type number, and are built from its
        // AInformationMap in the same way as the type names.
        copy[i].m_ValueNames = getConfiguredTypeNames(
          (short) 3, data.getTypeNum(), data.getNames());
      }
    }
    return copy;
  }
}
