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
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Class to convert data from client to the according server structures
 * 
 */
public class AClientToServerMethodExtensionAdapter {

  /**
   * Converts a symbol method extension data object into the according server structure.
   * 
   * @param data the client data object.
   * @return the according server structure.
   */
  public static VCompleteConfDefSymbolHolder getCompleteConfDefSymbolHolder(ISymbolData data) {
    VCompleteConfDefSymbol v = new VCompleteConfDefSymbol();
    v.m_lstNames = getConfiguredSymbolNames(data);
    v.m_Symbol = getUserSymbol(data);
    return new VCompleteConfDefSymbolHolder(v);
  }

  /**
   * Converts a model method extension data object into the according server structure.
   * 
   * @param data the client data object.
   * @return the according server structure.
   */
  public static VCompleteConfDefModelHolder getCompleteConfDefModelHolder(IUserTypeInformationData data) {
    VCompleteConfDefModel v = new VCompleteConfDefModel();
    v.m_lstNames = getConfiguredModelTypeNames(data);
    v.m_Model = getUserModel(data);
    return new VCompleteConfDefModelHolder(v);
  }

  /**
   * Converts a attribute data method extension object into the according server structure.
   * 
   * @param data the client data object.
   * @return the according server structure.
   */
  public static VCompleteConfDefAttributeHolder getCompleteConfDefAttributeHolder(IAttrTypeData data) {
    VCompleteConfDefAttribute v = new VCompleteConfDefAttribute();
    v.m_lstNames = getConfiguredAttributeNames(data);
    v.m_Attribute = getUserAttribute(data);
    // Fills the attribute's own name list with a second call, which builds a separate array of new
    // name structs, so the outer and inner lists share no objects.
    v.m_Attribute.m_lstNames = getConfiguredAttributeNames(data);
    return new VCompleteConfDefAttributeHolder(v);
  }

  /**
   * Converts a map of attribute icon assignments into the according server structure.
   * 
   * @param mapMethodExtData the attribute icon assignments, keyed by attribute type number.
   * @return the according server structure.
   */
  public static VConfIconAttrStruct[] getCompleteConfMiniSymbolHolder(Map<Integer, AIconAttrStruct> mapMethodExtData) {
    // The result has one slot per map entry, filled in the map's values order; the map keys are
    // not read, since the attribute type number comes from each struct.
    VConfIconAttrStruct allStructs[] = new VConfIconAttrStruct[mapMethodExtData.size()];
    int x = 0;
    for (AIconAttrStruct struct : mapMethodExtData.values()) {
      VAttrValueIconPair[] logicalArray;
      // A null icon list is sent as an empty array, so the server struct never carries null for
      // it.
      if (struct.m_MaintainedIcons == null) {
        logicalArray = new VAttrValueIconPair[0];
      }
      else {
        logicalArray = new VAttrValueIconPair[struct.m_MaintainedIcons.length];
        for (int i = 0; i < logicalArray.length; i++) {
          logicalArray[i] =
              new VAttrValueIconPair(struct.m_MaintainedIcons[i].m_AttrValueTypeNum, struct.m_MaintainedIcons[i].m_IconTypeNum);

        }
      }
      // x reaches exactly the array length because the size was taken from the same map, which is
      // not changed in this loop.
      allStructs[x++] = new VConfIconAttrStruct(struct.m_AttrTypeNum, logicalArray, struct.m_IconTypeNumNotMaintained);
    }
    return allStructs;
  }

  /**
   * Converts a map of the names depending on the method extension to a server structure.
   * 
   * @param names the names.
   * @return the according server structure.
   */
  public static VConfNameStruct[] getConfiguredNames(Map names) {
    // Names are gathered in a HashSet, so the array order follows the set, not the map or lists,
    // and equal names collapse only as far as VConfNameStruct's equals allows.
    Set setNames = new HashSet();
    for (Object key : names.keySet()) {
      // Each key must be an AMultiIntKey and each value a List of Object[] pairs; other types fail
      // with ClassCastException.
      addConfiguresNames((AMultiIntKey) key, (List) names.get(key), setNames);
    }
    VConfNameStruct[] arrayNames = new VConfNameStruct[setNames.size()];
    setNames.toArray(arrayNames);
    return arrayNames;
  }

  private static void addConfiguresNames(AMultiIntKey key, List listNames, Set setNames) {
    for (Object stringLocalePair : listNames) {
      setNames.add(getConfiguredName(key, (Object[]) stringLocalePair));
    }
  }

  /**
   * Pair layout: index 0 is the name String, index 1 its Locale. Key int 0 is the item kind, int 1
   * the type number.
   */
  private static VConfNameStruct getConfiguredName(AMultiIntKey key, Object[] stringLocalePair) {
    VConfNameStruct name = new VConfNameStruct();
    // Narrowed to short, so an item kind outside the short range wraps.
    name.m_lItemKind = (short) key.getInt(0);
    name.m_lItemTypeNum = key.getInt(1);
    name.m_lLocaleID = ALocaleConverter.getLocaleId((Locale) stringLocalePair[1]);
    name.m_sName = (String) stringLocalePair[0];
    return name;
  }

  /**
   * Gets all configured symbol names of the given symbol data.
   * 
   * @param symbolData the client side symbol data
   * @return the according server structure.
   */
  public static VConfNameStruct[] getConfiguredSymbolNames(ISymbolData symbolData) {
    // item kind 1: symbol
    return getConfiguredTypeNames((short) 1, symbolData);
  }

  /**
   * Gets all configured model type names of the given user type information.
   * 
   * @param typeData the client side model type information
   * @return the according server structure.
   */
  public static VConfNameStruct[] getConfiguredModelTypeNames(IUserTypeInformationData typeData) {
    // item kind 5: model type
    return getConfiguredTypeNames((short) 5, typeData);
  }

  /**
   * Gets all configured attribute names of the given user type information.
   * 
   * @param attributeData the client side attribute type information
   * @return the according server structure.
   */
  public static VConfNameStruct[] getConfiguredAttributeNames(IUserTypeInformationData attributeData) {
    // item kind 2: attribute type
    return getConfiguredTypeNames((short) 2, attributeData);
  }

  /**
   * Gets all configured type names for the given kind of type number depending on the user type
   * information.
   * 
   * @param symbolKind kind of type number
   * @param data user type information
   * @return the according server structure.
   */
  public static VConfNameStruct[] getConfiguredTypeNames(short symbolKind, IUserTypeInformationData data) {
    AInformationMap informationMap = data.getUserTypeInformationMap();
    int userTypeNum = data.getUserTypeNum();
    return getConfiguredTypeNames(symbolKind, userTypeNum, informationMap);
  }

  /**
   * Gets all configured type names for the given kind of type number depending on the locale
   * information.
   * 
   * @param symbolKind kind of type number
   * @param userTypeNum type number
   * @param informationMap contains the locale information of the type.
   * @return the according server structure.
   */
  public static VConfNameStruct[] getConfiguredTypeNames(short symbolKind, int userTypeNum, AInformationMap informationMap) {
    // Locales with no information entry are skipped, so the result can be shorter than
    // getLocales(), and empty if no locale has one.
    Locale[] allLoc = informationMap.getLocales();
    ArrayList listNames = new ArrayList();
    for (int i = 0; i < allLoc.length; i++) {
      AInformation information = informationMap.get(allLoc[i]);
      if (null != information)
        listNames.add(new VConfNameStruct(symbolKind, userTypeNum, ALocaleConverter.getLocaleId(allLoc[i]),
            information.getName()));
    }
    VConfNameStruct[] vConfNameArray = new VConfNameStruct[listNames.size()];
    listNames.toArray(vConfNameArray);
    return vConfNameArray;
  }

  /**
   * Gets a array of the according server structure depending on a list of user attributes.
   * 
   * @param lstUserAttrInfo list of user attributes
   * @return the according server structure.
   */
  public static VConfUserAttr[] getAttributeGroupMapping(Collection lstUserAttrInfo) {
    // Collected in a HashSet, so the output order is not the input order; a null collection throws
    // NullPointerException.
    Collection lst = new HashSet();
    for (IUserAttr iUserAttr : (Collection<IUserAttr>) lstUserAttrInfo) {
      lst.add(getAttributeGroupMapping(iUserAttr));
    }
    VConfUserAttr[] lstAttr = new VConfUserAttr[lst.size()];
    lst.toArray(lstAttr);
    return lstAttr;
  }

  /**
   * Gets the according server structure depending on a user attribute.
   * 
   * @param iUserAttr user attribute
   * @return the according server structure.
   */
  private static VConfUserAttr getAttributeGroupMapping(IUserAttr iUserAttr) {
    VConfUserAttr r = new VConfUserAttr();
    r.m_lAttrTypeNum = iUserAttr.getAttrTypeNum();
    r.m_lAttrGroupTypeNum = iUserAttr.getAttrGroupTypeNum();
    return r;
  }

  /**
   * Gets a array of user symbols according instances of the server structure depending on a map
   * with its defined id's.
   * 
   * @param symbolMap map with id's of symbols as key and symbol objects as value
   * @return the according server structures.
   */
  private static VConfUserSymbol[] getUserSymbols(Map symbolMap) {
    // Only the map values are converted; the keys are ignored and the output order follows the
    // HashSet.
    Collection symbols = symbolMap.values();
    Set result = new HashSet();
    for (AUserDefSymbol iSymbol : (Collection<AUserDefSymbol>) symbols) {
      result.add(getUserSymbol(iSymbol));
    }
    VConfUserSymbol[] s = new VConfUserSymbol[result.size()];
    result.toArray(s);
    return s;
  }

  /**
   * Gets a user symbol according instance of the server structure depending on a given AUserDefSymbol.
   * 
   * @param iSymbol - the given AUserDefSymbol.
   * @return the according instance of the server structure.
   */
  private static VConfUserSymbol getUserSymbol(AUserDefSymbol iSymbol) {
    VConfUserSymbol lVConfUserSmbol = new VConfUserSymbol();
    lVConfUserSmbol.m_lNewSymbolNum = iSymbol.m_iNewSymbolNum;
    lVConfUserSmbol.m_lRefSymbolNum = iSymbol.m_iRefSymbolNum;
    lVConfUserSmbol.m_guid = AConvertor.toVGUID(iSymbol.m_arGuid);
    lVConfUserSmbol.m_lSize = iSymbol.m_iSize;
    lVConfUserSmbol.m_bAmf = iSymbol.m_bAmf;
    lVConfUserSmbol.m_Emf = iSymbol.m_Emf;
    return lVConfUserSmbol;
  }

  /**
   * Gets a user symbol according instance of the server structure depending on a given client side
   * defined symbol.
   * 
   * @param data client side defined symbol.
   * @return the according instance of the server structure.
   */
  private static VConfUserSymbol getUserSymbol(ISymbolData data) {
    VConfUserSymbol s = new VConfUserSymbol();
    s.m_symbolKind = AConvertor.toSymbolKind(data.getSymbolKind());
    s.m_lNewSymbolNum = data.getUserTypeNum();
    s.m_lRefSymbolNum = data.getRefTypeNum();
    s.m_guid = AConvertor.toVGUID(data.getGUID());
    // The symbol file must not be null; its size, AMF flag and bytes are assigned directly to the
    // server struct.
    ASymbolFile file = data.getSymbolFile();
    s.m_lSize = file.getSize();
    s.m_bAmf = file.isAMF();
    s.m_Emf = file.getBytes();
    return s;
  }

  /**
   * Gets a array of user model according to instances of the server structure depending on a map
   * with user models assigned to its unique id.
   * 
   * @param modelMap map with user models assigned to its unique id
   * @return the according array of user model instances of the server structure.
   */
  private static VConfUserModel[] getUserModels(Map modelMap) {
    Collection models = modelMap.values();
    // Same rule as for symbols: only values are converted, in HashSet order.
    Set result = new HashSet();
    for (IUserDefModel iModel : (Collection<IUserDefModel>) models) {
      result.add(getUserModel(iModel));
    }
    VConfUserModel[] s = new VConfUserModel[result.size()];
    result.toArray(s);
    return s;
  }

  /**
   * Gets a user model according instances of the server structures depending on a client side
   * defined model type information.
   * 
   * @param data client side defined model type information.
   * @return the according instance of the server structure.
   */
  private static VConfUserModel getUserModel(IUserTypeInformationData data) {
    VConfUserModel m = new VConfUserModel();
    m.m_nNewModelTypeNum = data.getUserTypeNum();
    m.m_nRefModelTypeNum = data.getRefTypeNum();
    m.m_guid = AConvertor.toVGUID(data.getGUID());
    return m;
  }

  /**
   * Gets a user model according instances of the server structures depending on a given client side
   * model.
   * 
   * @param iModel a client defined model.
   * @return the according instance of the server structure.
   */
  private static VConfUserModel getUserModel(IUserDefModel iModel) {
    VConfUserModel vConfUserModel = new VConfUserModel();
    vConfUserModel.m_nNewModelTypeNum = iModel.getNewModelTypeNum();
    vConfUserModel.m_nRefModelTypeNum = iModel.getRefModelTypeNum();
    vConfUserModel.m_guid = AConvertor.toVGUID(iModel.getGuid());
    return vConfUserModel;
  }

  /**
   * Gets a array of user attributes according to instances of the server structure depending
   * on a list of user attributes.
   * 
   * @param lstUserAttrInfo a list of user attributes.
   * @return the according array of user attribute instances of the server structure.
   */
  private static VConfUserAttr[] getUserAttributes(Collection lstUserAttrInfo) {
    Collection lst = lstUserAttrInfo;
    // The output order follows the HashSet, not the given collection.
    Set resultList = new HashSet();
    for (IUserAttr iUserAttr : (Collection<IUserAttr>) lst) {
      resultList.add(getUserAttribute(iUserAttr));
    }
    VConfUserAttr[] lstAttr = new VConfUserAttr[resultList.size()];
    resultList.toArray(lstAttr);
    return lstAttr;
  }

  /**
   * Gets a attribute type according instances of the server structures depending on a given client
   * side user attribute.
   * 
   * @param iUserAttr a client defined user attribute.
   * @return the according instance of the according server structure.
   */
  private static VConfUserAttr getUserAttribute(IUserAttr iUserAttr) {
    VConfUserAttr vApiConfServerUserAttr = new VConfUserAttr();
    vApiConfServerUserAttr.m_lAttrTypeNum = iUserAttr.getAttrTypeNum();
    vApiConfServerUserAttr.m_lAttrGroupTypeNum = iUserAttr.getAttrGroupTypeNum();
    return vApiConfServerUserAttr;
  }

  /**
   * Gets a server side defined struct of VConfUserDefAttr depending on a client side defined
   * IAttrTypeData.
   * 
   * @param data a client side defined IAttrTypeData
   * @return the according server side structure VConfUserDefAttr
   */
  private static VConfUserDefAttr getUserAttribute(IAttrTypeData data) {
    VConfUserDefAttr a = new VConfUserDefAttr();
    a.m_lAttrGroupTypeNum = data.getAttrGroupTypeNum();
    a.m_lAttrTypeNum = data.getUserTypeNum();
    a.m_lRefAttrTypeNum = data.getRefTypeNum();
    a.m_lMaxValueIndex = data.getMaxValueIndex();
    a.m_guid = AConvertor.toVGUID(data.getGUID());
    a.m_Values = copy(data.getAttrValues());
    return a;
  }

  /**
   * Gets an array of all configured values depending on the given client side defined
   * IAttrTypeValueData array.
   * 
   * @param iAttrValuesData the client side defined IAttrTypeValueData.
   * @return the according array of VConfUserDefAttrValue.
   */
  private static VConfUserDefAttrValue[] copy(IAttrTypeValueData[] iAttrValuesData) {
    // A null value array becomes an empty one, so m_Values is never null.
    if (iAttrValuesData == null) {
      return new VConfUserDefAttrValue[0];
    }
    // Entry i of the result belongs to entry i of the input; saveUserAttribute relies on this
    // index match when it copies the server GUIDs back.
    VConfUserDefAttrValue[] result = new VConfUserDefAttrValue[iAttrValuesData.length];
    for (int i = 0; i < iAttrValuesData.length; i++) {
      IAttrTypeValueData valueData = iAttrValuesData[i];
      result[i] = new VConfUserDefAttrValue();
      result[i].m_guid = AConvertor.toVGUID(valueData.getGUID());
      result[i].m_nOrderNum = valueData.getOrderNum();
      result[i].m_nTypeNum = valueData.getTypeNum();
      // item kind 3: attribute value type
      result[i].m_ValueNames =
          getConfiguredTypeNames((short) 3, valueData.getTypeNum(), valueData.getNames());
    }
    return result;
  }
}
