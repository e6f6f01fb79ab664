/*
 * Edits the method-extension configuration for the working area: localized names per type,
 * attribute-to-group links, attribute value icons, and user-defined symbols, models and
 * attributes. Names live in a map keyed by an AMultiIntKey of class number and type number, and
 * each value is a list of Object[]{name, locale} pairs. Name, attribute-group and icon edits
 * change the in-memory data and set a dirty flag, and saveMethodExtension later sends each dirty
 * part to the data holder. Saves and deletes of user-defined symbols, models and attributes go to
 * the holder first, and the local maps are updated only after that call succeeds.
 */
package com.quadetro.aris.client.serverproxy.configuration.configmethod;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttribute;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttributeValue;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedModel;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedSymbol;
import com.quadetro.aris.client.serverproxy.configuration.language.IConfigLocaleAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMethodExtensionDataHolder;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.client.serverproxy.method.data.AUserAttr;
import com.quadetro.aris.client.serverproxy.method.data.AUserAttrValue;
import com.quadetro.aris.client.serverproxy.method.data.AUserDefAttr;
import com.quadetro.aris.client.serverproxy.method.data.AUserDefModel;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.ICompleteUserDefSymbol;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.ICompleteUserDefModel;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class AMethodExtensionWrapper implements IConfigMethod, IMethodDefinitions
{
  /**
   * Fixed at construction.
   */
  private final Locale m_methodLocale;
  private final IMethod m_method;

  /**
   * Set by any name add or removal, and cleared by saveMethodExtension just before it calls
   * saveConfiguredNames.
   */
  private boolean m_bIsNameDirty		= false;
  /**
   * Set by addAttrGroup and deleteAttrGroup when the group list really changes, and cleared by
   * saveMethodExtension before saveConfiguredAttrGroups.
   */
  private boolean m_bIsAttrGroupDirty	= false;
  /**
   * Set by every setAttributeIcons call, and cleared by saveMethodExtension before saveMiniSymbol.
   */
  private boolean m_bIsAttributeIconsDirty = false;
  /**
   * Read once from the locale handler in the constructor, so locales added to the handler later
   * are not seen here.
   */
  private Locale [] m_configLocales;
  private final IConfigMethodAccessHandler m_configMethodAccessHandler;

  public IMethodExtensionDataHolder m_methExtDataHolder;
    
  public AMethodExtensionWrapper(IMethodExtensionDataHolder holder, Locale methodLocale, IConfigLocaleAccessHandler oLocaleAccHandler, IMethod method, IConfigMethodAccessHandler method_handler)
  {
    m_methExtDataHolder = holder;
    m_methodLocale = methodLocale;
    // getInformationMap, getUserTypeInfoMap and the empty-data factories all build their
    // per-locale maps from this snapshot.
    m_configLocales = oLocaleAccHandler.getConfigurationLocales();
    m_method = method;
    m_configMethodAccessHandler = method_handler;
  }

  private IMethodExtensionDataHolder getMethExtDataHolder()
  {
    return m_methExtDataHolder;
  }

  /**
   * Every read and edit in this class goes through the extension data that the holder returns for
   * the working area, not for an archived state.
   */
  private IMethodExtensionData getMethExtData() {
      return getMethExtDataHolder().getMethodExtension(AArchiveSequenceInfo.WORKING_AREA);
  }

  public IMethod getMethod() {
      return m_method;
  }

  public Locale[] getConfigurationLocales()
  {
    return m_configLocales;
  }

  public Locale getMethodLocale()
  {
    return m_methodLocale;
  }

  /**
   * Reloading is left to the access handler, and its boolean result is passed back as is.
   */
  public boolean refreshMethodExtension(IArchiveSequenceInfo requestedModifier) 
  {
    return m_configMethodAccessHandler.forceRefreshMethod(requestedModifier);
  }

  /**
   * A class number and a type number together form the lookup key for the configured-names map, so
   * the same type number under class 1 and under class 5 names two different entries.
   */
  private AMultiIntKey getKey(short nClass, int nType)
  {
    return new AMultiIntKey(nClass, nType);
  }

  /**
   * Each list element is an Object[] with the name at index 0 and its Locale at index 1. The first
   * element whose locale matches wins, and null means no match.
   */
  private String getValue(List oValueList, Locale locale)
  {
    for (Iterator it = oValueList.iterator(); it.hasNext();)
    {
      Object[] oValue = (Object[]) it.next();
      if (((Locale) oValue[1]).equals(locale))
        return (String) oValue[0];
    }
    return null;
  }

  /**
   * Compares locales by turning each IUserName's locale id back into a Locale. Returns the first
   * matching name, or null.
   */
  private String getValue(IUserName[] values, Locale locale)
  {
    for (int i = 0; i < values.length; i++)
      if (ALocaleConverter.getLocale(values[i].getLocaleId()).equals(locale))
        return values[i].getName();
    return null;
  }

  /**
   * Returns null when the key is absent, when its list is empty, or when no entry has the
   * requested locale.
   */
  public String getConfiguredName(short nClass, int nType, Locale locale)
  {
    Map oNameMap = getMethExtData().getConfigurationNames();
    List oValueList = (List) oNameMap.get(getKey(nClass, nType));
    if (null == oValueList || 0 == oValueList.size())
      return null;
    return getValue(oValueList, locale);
  }

  /**
   * Together with addName's own deleteName call, this leaves exactly one entry for the locale.
   */
  public void setName(short nClass, int nType, Locale locale, String newname)
  {
    deleteName(nClass, nType, locale);
    addName(nClass, nType, locale, newname);
  }

  /**
   * Only class numbers 5, 2 and 1 are handled, and any other class number changes nothing. Each
   * branch loads the stored user type, changes or adds the name for the locale, and saves it
   * through the matching save method, which also rewrites the configured names.
   */
  public void setUserDefinedName(short nClass, int nType, Locale locale, String newname) throws ServerException
  {
    IUserTypeInformationData oInfoMapHolder = null;
    if (nClass == 5)
    {
      oInfoMapHolder = getModelTypeData(nType);
      setUserDefinedNameToData(locale, newname, oInfoMapHolder);
      saveUserModelType(oInfoMapHolder);
    }
    
    if (nClass == 2)
    {
      oInfoMapHolder = getAttributeData(nType);
      setUserDefinedNameToData(locale, newname, oInfoMapHolder);
      saveUserAttribute((IAttrTypeData) oInfoMapHolder);
    }

    if (nClass == 1)
    {
      oInfoMapHolder = getSymbolData(nType);
      setUserDefinedNameToData(locale, newname, oInfoMapHolder);
      saveUserSymbol((ISymbolData) oInfoMapHolder);
    }
  }

  /**
   * An absent locale gets a new AInformation with an empty second field. An existing one keeps
   * that field and changes only its name.
   */
  private void setUserDefinedNameToData(Locale locale, String newname, IUserTypeInformationData oInfoMapHolder)
  {
    if (oInfoMapHolder.getUserTypeInformationMap().get(locale) == null)
      oInfoMapHolder.getUserTypeInformationMap().put(locale, new AInformation(newname, ""));
    else
      oInfoMapHolder.getUserTypeInformationMap().get(locale).setName(newname);
  }

  /**
   * Builds one map over the configuration locales, holding only the locales that have a configured
   * name for the class and type. Entries carry the type number, and the map itself uses the NULL
   * GUID.
   */
  public AInformationMap getInformationMap(short nClass, int nType)
  {
    Locale[] oLocales = getConfigurationLocales();
    AInformationMap oInformationMap = new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), oLocales);
    for (int i = 0; i < oLocales.length; ++i)
    {
      String strName = getConfiguredName(nClass, nType, oLocales[i]);
      if (null != strName)
        oInformationMap.put(oLocales[i], new AInformation(strName, null, nType));
    }
    return oInformationMap;
  }

  /**
   * Walks the locales of the given map, not the configuration locales. Each locale's old name is
   * removed first, so a null or empty name in the map clears that locale instead of storing an
   * empty string.
   */
  public void setInformationMap(short nClass, int nType, AInformationMap information)
  {
    Locale[] oLocales = information.getLocales();
    for (int i = 0; i < oLocales.length; ++i)
    {
      AInformation oEntry = information.get(oLocales[i]);
      deleteName(nClass, nType, oLocales[i]);
      if (null != oEntry) {
        String oName = oEntry.getName();
        if (null != oName && 0 != oName.length())
          addName(nClass, nType, oLocales[i], oName);
      }
    }
  }

  /**
   * Removing the old entry first keeps at most one pair per locale under a key. If the key has no
   * list yet, a new Vector is created and put into the map.
   */
  public void addName(short nClass, int nType, Locale locale, String newname) 
  {
    deleteName(nClass, nType, locale);
    AMultiIntKey oKey = getKey(nClass, nType);
    Map oNameMap = getMethExtData().getConfigurationNames();
    List oValueList = (List) oNameMap.get(oKey);
    if (null == oValueList) {
      oValueList = new Vector();
      oNameMap.put(oKey, oValueList);
    }
    // Stored as {name, locale}, which is the layout getValue and deleteNames read.
    oValueList.add(new Object[] { newname, locale });
    m_bIsNameDirty = true;
  }

  /**
   * Despite the parameter name, the collection is matched against the Locale at index 1 of every
   * pair, across all keys. For example, passing {Locale.GERMAN} removes every German name of every
   * class and type.
   */
  public void deleteAllNames(Collection oRowIds)
  {
    Map oNameMap = getMethExtData().getConfigurationNames();
    Collection oMergedValueLists = oNameMap.values();
    for (Iterator it = oMergedValueLists.iterator(); it.hasNext();)
      deleteNames((Collection) it.next(), oRowIds);
  }

  /**
   * Flattens all per-key lists into one set of their Object[] elements. Arrays use identity
   * equality, so no two pairs are merged.
   */
  private Set getAllNames(Collection oMergedValueLists) 
  {
    Set oConfName = new HashSet();
    for (Iterator it = oMergedValueLists.iterator(); it.hasNext();)
      oConfName.addAll((List) it.next());
    return oConfName;
  }

  /**
   * Wraps the single locale in a set so the removal logic in deleteNames can be reused. A missing
   * list is ignored.
   */
  private void deleteName(Collection oNameList, Locale locale) 
  {
    if (null == oNameList)
      return;
    Set oLocales = new HashSet();
    oLocales.add(locale);
    deleteNames(oNameList, oLocales);
  }

  private void deleteNames(Collection oValuesList, Collection oRowIds) 
  {
    if (null == oValuesList)
      return;
    for (Iterator it = oValuesList.iterator(); it.hasNext();)
      if (oRowIds.contains((Locale) ((Object[]) it.next())[1])) {
        it.remove();
        // The flag is set only when a pair is really removed, so deleting a name that does not
        // exist leaves the dirty state alone.
        m_bIsNameDirty = true;
      }
  }

  public void deleteName(short nClass, int nType, Locale locale) 
  {
    AMultiIntKey oKey = getKey(nClass, nType);
    Map oNameMap = getMethExtData().getConfigurationNames();
    deleteName((List) oNameMap.get(oKey), locale);
  }

  /**
   * A null attrIcons replaces an existing struct with one that has no pairs and a not-maintained
   * icon of 0, and does nothing if none exists. Otherwise only icons that differ from the method's
   * defaults are kept, as shown below. The icon dirty flag is set in both cases.
   */
  public void setAttributeIcons(int nAttributeTypeNum, AIconAttrStruct attrIcons)
  {
    final Map oAttrIconStruct = getMethExtData().getAttributeIconStruct();
    if (attrIcons == null) {
      AIconAttrStruct oAIconAttrStruct = (AIconAttrStruct) oAttrIconStruct.get(nAttributeTypeNum);
      if (oAIconAttrStruct != null) {

        // Stored as an empty struct rather than removed from the map.
        oAIconAttrStruct = new AIconAttrStruct(nAttributeTypeNum,  new AAttrValueIconPair[0], 0);
        oAttrIconStruct.put(nAttributeTypeNum, oAIconAttrStruct);
      }
    } else 
    {
      ArrayList aIconList = new ArrayList();
      HashMap aTypeMap = new HashMap();
      Integer IntDefaultAttrValueNum;
      
      // The value types allowed for this attribute type, according to the method, decide which
      // defaults can be looked up.
      Integer nAllowedValueTypeNums[] = m_method.getAllowedAttrValueTypeNums(nAttributeTypeNum ).toArray(new Integer[0]);
      
      for (int i = 0; i < nAllowedValueTypeNums.length; i ++)
      {
        AttrTypeAttrTypeValueKey  oAttrType = null;
        try
        {
          oAttrType = m_method.getAttrTypeAttrTypeValueKeyEntry(nAttributeTypeNum, nAllowedValueTypeNums[i] );
          // aTypeMap maps each allowed value type number to the symbol number the method gives it
          // as default.
          aTypeMap.put(oAttrType.AttrValueTypeNum, oAttrType.SymbolNum);
        } catch (AMethodException e)
        {
          e.printStackTrace();
        }
      }
      // Worked example: suppose value 3 has default symbol 12 and value 5 has no default. Then
      // pair (3,12) is dropped as redundant and (3,14) is kept. For value 5, pair (5,0) is dropped
      // and (5,7) is kept.
      for(AAttrValueIconPair iconPair : attrIcons.m_MaintainedIcons)
      {
        IntDefaultAttrValueNum = (Integer)aTypeMap.get(iconPair.m_AttrValueTypeNum);
        // When a default exists, a pair is kept only if its icon differs from that default.
        if (IntDefaultAttrValueNum  != null)
          { 
            if (iconPair.m_IconTypeNum != IntDefaultAttrValueNum.intValue())
            {
                aIconList.add(new AAttrValueIconPair(iconPair.m_AttrValueTypeNum, iconPair.m_IconTypeNum));
            }
          }
          else
          if (iconPair.m_IconTypeNum != 0)
          {
              // When no default exists, only a non-zero icon is kept.
              aIconList.add(new AAttrValueIconPair(iconPair.m_AttrValueTypeNum, iconPair.m_IconTypeNum));   
          } 
        }
        // The not-maintained icon number is copied unchanged from the input.
        AIconAttrStruct  oAIconAttrStruct = new AIconAttrStruct(nAttributeTypeNum, (AAttrValueIconPair[])aIconList.toArray(new AAttrValueIconPair[aIconList.size()]), attrIcons.m_IconTypeNumNotMaintained);
        oAttrIconStruct.put(nAttributeTypeNum, oAIconAttrStruct);
    }
    m_bIsAttributeIconsDirty = true;
  }

  public AIconAttrStruct getAttributeIcons(int nAttributeTypeNum)
  {
    IMethodExtensionData oData = getMethExtData();
    final Map oAttrIconStruct = oData.getAttributeIconStruct();
    // The int is boxed to an Integer, which equals the autoboxed key used in setAttributeIcons.
    // Returns null when no struct was ever set for the attribute type.
    return (AIconAttrStruct) oAttrIconStruct.get(new Integer(nAttributeTypeNum));
  }

  /**
   * Drops the whole list for the key, not just one locale. The dirty flag is set even if the key
   * was absent.
   */
  public void deleteAllNames(short nClass, int nType)
  {
    IMethodExtensionData oMethodExtensionData = getMethExtData();
    AMultiIntKey oKey = getKey(nClass, nType);
    Map oNameMap = oMethodExtensionData.getConfigurationNames();
    oNameMap.remove(oKey);
    m_bIsNameDirty = true;
  }

  /**
   * The model-name methods below all use class number 5.
   */
  public String getModelName(int nModelTypeNum, Locale locale)
  {
    return getConfiguredName((short) 5, nModelTypeNum, locale);
  }

  /**
   * Uses class number 6 and takes a model type number.
   */
  public String getCxnActiveName(int nModelTypeNum, Locale locale)
  {
    return getConfiguredName((short) 6, nModelTypeNum, locale);
  }

  /**
   * Uses class number 7 and takes a model type number.
   */
  public String getCxnPassiveName(int nModelTypeNum, Locale locale)
  {
    return getConfiguredName((short) 7, nModelTypeNum, locale);
  }
  
  public void addModelName(int nModelTypeNum, Locale locale, String newname)
  {
    addName((short) 5, nModelTypeNum, locale, newname);
  }

  public void deleteModelName(int nModelTypeNum, Locale locale)
  {
    deleteName((short) 5, nModelTypeNum, locale);
  }

  public void deleteAllModelName(int nModelTypeNum)
  {
    deleteAllNames((short) 5, nModelTypeNum);
  }

  /**
   * The object-name methods use class number 4.
   */
  public String getObjectName(int nObjectTypeNum, Locale locale) 
  {
    return getConfiguredName((short) 4, nObjectTypeNum, locale);
  }

  public void addObjectName(int nObjectTypeNum, Locale locale, String newname)
  {
    addName((short) 4, nObjectTypeNum, locale, newname);
  }

  public void deleteObjectName(int nObjectTypeNum, Locale locale)
  {
    deleteName((short) 4, nObjectTypeNum, locale);
  }

  public void deleteAllObjectName(int nObjectTypeNum)
  {
    deleteAllNames((short) 4, nObjectTypeNum);
  }

  /**
   * The symbol-name methods use class number 1, the same class that setUserDefinedName and
   * saveUserSymbol use for symbols.
   */
  public String getSymbolName(int nSymbolTypeNum, Locale locale) 
  {
    return getConfiguredName((short) 1, nSymbolTypeNum, locale);
  }

  public void addSymbolName(int nSymbolTypeNum, Locale locale, String newname)
  {
    addName((short) 1, nSymbolTypeNum, locale, newname);
  }

  public void deleteSymbolName(int nSymbolTypeNum, Locale locale)
  {
    deleteName((short) 1, nSymbolTypeNum, locale);
  }

  public void deleteAllSymbolName(int nSymbolTypeNum)
  {
    deleteAllNames((short) 1, nSymbolTypeNum);
  }

  /**
   * Flattens the set from getAttrGroupsSet into an int array. The order follows HashSet iteration
   * and is not sorted.
   */
  public int[] getAttrGroups(int nAttrTypeNum) 
  {
    int nAttrGroups[] = AArrayConverter.convertIntegerCollection(getAttrGroupsSet(nAttrTypeNum));
    return nAttrGroups;
  }

  /**
   * Scans the whole attribute-group list for entries whose attribute type matches. The set removes
   * duplicate group numbers.
   */
  public Set getAttrGroupsSet(int nAttrTypeNum) 
  {
    Set oGroups = new HashSet();
    IMethodExtensionData methExtension = getMethExtData();
    for (Iterator it = ( methExtension.getAttrGroup()).iterator(); it.hasNext();)
    {
      IUserAttr oUserAttr = (IUserAttr) it.next();
      if (oUserAttr.getAttrTypeNum() == nAttrTypeNum)
        oGroups.add(oUserAttr.getAttrGroupTypeNum());
    }
    return oGroups;
  }

  /**
   * The reverse of getAttrGroupsSet: it lists every attribute type linked to the given group, in
   * list order.
   */
  public int[] getChildren(int nAttrGroupTypeNum) 
  {
    ArrayList oChildren = new ArrayList();
    IMethodExtensionData methExtension = getMethExtData();
    for (Iterator it = methExtension.getAttrGroup().iterator(); it.hasNext();)
    {
      IUserAttr oUserAttr = (IUserAttr) it.next();
      if (oUserAttr.getAttrGroupTypeNum() == nAttrGroupTypeNum)
        oChildren.add(Integer.valueOf(oUserAttr.getAttrTypeNum()));
    }
    return AArrayConverter.convertIntegerCollection(oChildren);
  }

  public void addAttrGroup(int nAttrTypeNum, int nAttrGroupNum) 
  {
    // Adding a link that already exists does nothing and leaves the dirty flag unchanged.
    if (null != getMethExtAttribute(nAttrTypeNum, nAttrGroupNum))
      return;
    IMethodExtensionData methExtension = getMethExtData();
    IUserAttr oUserAttr = new AUserAttr(nAttrTypeNum, nAttrGroupNum);
    methExtension.getAttrGroup().add(oUserAttr);
    m_bIsAttrGroupDirty = true;
  }

  /**
   * Linear search for the first entry with this exact attribute type and group pair. Returns null
   * if none exists.
   */
  private IUserAttr getMethExtAttribute(int nAttrTypeNum, int nAttrGroupNum) 
  {
    IMethodExtensionData methExtension = getMethExtData();
    for (Iterator it = methExtension.getAttrGroup().iterator(); it.hasNext();)
    {
      IUserAttr oUserAttr = (IUserAttr) it.next();
      if (oUserAttr.getAttrTypeNum() == nAttrTypeNum && oUserAttr.getAttrGroupTypeNum() == nAttrGroupNum)
        return oUserAttr;
    }
    return null;
  }

  /**
   * Removes the entry object found by getMethExtAttribute, and does nothing if that link does not
   * exist.
   */
  public void deleteAttrGroup(int nAttrTypeNum, int nAttrGroupTypeNum) 
  {
    IUserAttr oUserAttribute = getMethExtAttribute(nAttrTypeNum, nAttrGroupTypeNum);
    if (null == oUserAttribute)
      return;
    IMethodExtensionData methExtension = getMethExtData();
    methExtension.getAttrGroup().remove(oUserAttribute);
    m_bIsAttrGroupDirty = true;
  }

  /**
   * The attribute-name methods use class number 2, the same class that isConfigured also checks
   * against attribute groups.
   */
  public String getAttributeName(int nAttrTypeNum, Locale locale)
  {
    return getConfiguredName((short) 2, nAttrTypeNum, locale);
  }

  public void addAttributeName(int nAttrTypeNum, Locale locale, String newname)
  {
    addName((short) 2, nAttrTypeNum, locale, newname);
  }

  public void deleteAttributeName(int nAttrTypeNum, Locale locale)
  {
    deleteName((short) 2, nAttrTypeNum, locale);
  }

  public void deleteAllAttributeName(int nAttrTypeNum)
  {
    deleteAllNames((short) 2, nAttrTypeNum);
  }

  /**
   * The unit-name methods use class number 3.
   */
  public String getUnitName(int nUnitTypeNum, Locale locale)
  {
    return getConfiguredName((short) 3, nUnitTypeNum, locale);
  }

  public void addUnitName(int nUnitTypeNum, Locale locale, String newname)
  {
    addName((short) 3, nUnitTypeNum, locale, newname);
  }

  public void deleteUnitName(int nUnitTypeNum, Locale locale)
  {
    deleteName((short) 3, nUnitTypeNum, locale);
  }

  public void deleteAllUnitName(int nUnitTypeNum)
  {
    deleteAllNames((short) 3, nUnitTypeNum);
  }

  // Symbol
  public ISymbolData getEmptySymbolData(int nTypeNum, ASymbolKind nSkind)
  {
    // Passes 0 as the first number and nTypeNum as the second. These are the positions that
    // getUserSymbol fills from getNewSymbolNum and getRefSymbolNum. It gets an empty information
    // map over the configuration locales.
    ISymbolData oSymbolData = new AUserDefinedSymbol(0, nTypeNum, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), nSkind );   
    oSymbolData.setUserTypeInformationMap(new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getConfigurationLocales()));
    return oSymbolData;
  }
  
  /**
   * Same as the overload above, but with 0 in both number positions.
   */
  public ISymbolData getEmptySymbolData(ASymbolKind nSkind)
  {
    ISymbolData oSymbolData = new AUserDefinedSymbol(0, 0, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), nSkind );  
    oSymbolData.setUserTypeInformationMap(new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getConfigurationLocales()));
    return oSymbolData;
  }
  
  public ISymbolData getSymbolData(int nSymbolTypeNum)
  {
    // getUserSymbol always builds its result with a null information map.
    AUserDefinedSymbol oSymbol = getUserSymbol(nSymbolTypeNum);
    // Works on a clone, so the caller's edits to the returned object do not touch the instance
    // built by getUserSymbol.
    oSymbol = (AUserDefinedSymbol)oSymbol.clone();
    // Fills the names from the configured names under class 1, which are stored apart from the
    // symbol itself.
    if(null == oSymbol.getUserTypeInformationMap()) {
        oSymbol.setUserTypeInformationMap(getInformationMap((short) 1, nSymbolTypeNum));
    }
    return oSymbol;
  }
  
  /**
   * Looks up the symbol number first among user-defined symbols and then among user-defined
   * attribute icons. In either case it converts the stored symbol into an AUserDefinedSymbol whose
   * ASymbolFile holds the EMF bytes, size and AMF flag. Returns null if the number is in neither
   * map.
   */
  private AUserDefinedSymbol getUserSymbol(final int nSymbolTypeNum) 
  {
    Map oSymbolPool = getMethExtData().getUserDefinedSymbols();
    if (true == oSymbolPool.containsKey(nSymbolTypeNum)) {
       final IUserDefSymbol oSymbol = (IUserDefSymbol) oSymbolPool.get(nSymbolTypeNum);
       return new AUserDefinedSymbol (oSymbol.getNewSymbolNum(),
                                    oSymbol.getRefSymbolNum(),
                                    oSymbol.getGuid(),
                                    new ASymbolFile(oSymbol.getEmf(), oSymbol.getSize(),
                                    oSymbol.isAmf()), null, oSymbol.getSymbolKind());
    }
    else {
    // Reached only when the number is not a user-defined symbol.
    Map oAttrIconPool =getMethExtData().getUserDefinedAttributeIcons();
    if (true == oAttrIconPool.containsKey(nSymbolTypeNum)) {

    final IUserDefSymbol oSymbol = (IUserDefSymbol) oAttrIconPool.get(nSymbolTypeNum);
    return new AUserDefinedSymbol (oSymbol.getNewSymbolNum(),
                                    oSymbol.getRefSymbolNum(),
                                    oSymbol.getGuid(),
                                    new ASymbolFile(oSymbol.getEmf(), oSymbol.getSize(),
                                    oSymbol.isAmf()), null, oSymbol.getSymbolKind());
    }
    else
      return null;
    }
  }
  
  /**
   * Saves a user defined symbol and the names of the symbol
   * @param oUserAttributeSymbol
   * @throws ServerException
   */
  public boolean saveUserSymbol(ISymbolData oUserAttributeSymbol) throws ServerException 
  {
    // Empty names are removed from the caller's map before the holder save, so they are neither
    // sent nor added to the configured names. After a successful save, the class 1 names and the
    // local symbol entry are replaced. If the save fails, both stay as they were.
    deleteEmptyNames(oUserAttributeSymbol);
    IMethodExtensionDataHolder methExtDataHolder = getMethExtDataHolder();
    if (false == methExtDataHolder.saveUserSymbol(oUserAttributeSymbol))
      return false;
    updateUserTypeNameData((short) 1, oUserAttributeSymbol);
    updateSymbolData(oUserAttributeSymbol);
    return true;
  }
 
  /**
   * Changes the given object in place. A locale whose entry has a null or empty name is removed
   * from the map, while a locale with no entry at all is left alone.
   */
  private void deleteEmptyNames(IUserTypeInformationData oData) 
  {
    AInformationMap oInfoMap = oData.getUserTypeInformationMap();
    Locale[] oLocales = oInfoMap.getLocales();
    for (int i = 0; i < oLocales.length; i++)
    {
      Locale locale = oLocales[i];
      AInformation oInfo = oInfoMap.get(locale);
      if (null != oInfo)
        if (null == oInfo.getName() || 0 == oInfo.getName().length())
          oInfoMap.remove(locale);
    }
  }  
  
  /**
   * Returns the keys of the user-defined symbol map.
   */
  public int[] getUserSymbolNums()
  {
    return getUserNums(VSymbolKind.GRAPHIC);
  }
  
  /**
   * Returns the keys of the user-defined attribute icon map.
   */
  public int[] getUserIconNums()
  {
    return getUserNums(VSymbolKind.ICON);
  }
  
  /**
   * Translates VSymbolKind value 0 to GRAPHIC and 1 to ICON. Any other value matches neither
   * branch and yields an empty array.
   */
  private int[] getUserNums(VSymbolKind nSymbolKind)
  {
    ArrayList oSymbolList = new ArrayList();
    IUserDefSymbol oSymbol = null;
    AUserDefinedSymbol userSymbol = null;
    ASymbolKind nSymbolKind1 = null;
    
    if (nSymbolKind.value() == 0)
      nSymbolKind1 = ASymbolKind.GRAPHIC;
    else
      if (nSymbolKind.value() == 1)
      nSymbolKind1 = ASymbolKind.ICON;
        
    // Only the map keys are collected. The fetched symbol objects do not affect the result.
    if (nSymbolKind1 == ASymbolKind.GRAPHIC)
    {
      Map oSymbolPool = getMethExtData().getUserDefinedSymbols();
      for (Iterator oIt = oSymbolPool.keySet().iterator(); oIt.hasNext();) 
      {
        Integer oKey = (Integer) oIt.next();
        oSymbol = (IUserDefSymbol) oSymbolPool.get(oKey);
        oSymbolList.add(oKey);
      }
    }
    else
      if (nSymbolKind1 == ASymbolKind.ICON)
    {
      Map oAttrIconPool = getMethExtData().getUserDefinedAttributeIcons();
      for (Iterator oIt = oAttrIconPool.keySet().iterator(); oIt.hasNext();) 
      {
        Integer oKey = (Integer) oIt.next();
        oSymbol = (IUserDefSymbol) oAttrIconPool.get(oKey);
        oSymbolList.add(oKey);
      }
    }
    
    // The order follows the iteration of the pool's key set.
    return AArrayConverter.convertIntegerCollection(oSymbolList);
  }
  
  /**
   * Replaces any existing entry under the data's user type number. The entry is always placed in
   * the user-defined symbols map.
   */
  private void updateSymbolData(ISymbolData data) 
  {
    removeSymbolData(data.getUserTypeNum());
    insertSymbolData(data);
  }
  
  private void removeSymbolData(int nTypeNum) 
  {
    Map oSymbols = getMethExtData().getUserDefinedSymbols();
    oSymbols.remove(Integer.valueOf(nTypeNum));
  }
  
  /**
   * Copies type numbers, size, GUID, bytes, AMF flag and kind from the data and its ASymbolFile
   * into a new AUserDefSymbol.
   */
  private void insertSymbolData(ISymbolData data) 
  {
    ASymbolFile oSymbolFile = data.getSymbolFile();
    Integer oKey = data.getUserTypeNum();
    Map oSymbols = getMethExtData().getUserDefinedSymbols();
    oSymbols.put(oKey, new AUserDefSymbol(data.getUserTypeNum(), data.getRefTypeNum(), oSymbolFile.getSize(), data.getGUID(), oSymbolFile.getBytes(), oSymbolFile.isAMF(), data.getSymbolKind()));
  }
  
  /**
   * The holder delete runs first, so if it throws, the local symbol entry and its class 1 names
   * are kept. Removing the names sets the name dirty flag, so saveMethodExtension later sends that
   * change.
   */
  public void deleteUserSymbol(int nTypeNum, boolean bForced) throws Exception
  {
    IMethodExtensionDataHolder methExtDataHolder = getMethExtDataHolder();
    methExtDataHolder.deleteUserSymbol(nTypeNum, bForced);
    removeSymbolData(nTypeNum);
    deleteAllNames((short) 1, nTypeNum);
  }
  
  /**
   * Checks only the user-defined symbol map. An attribute icon with this number returns false.
   */
  public boolean existsUserDefinedSymbol(int nTypeNum)
  {
    return getMethExtData().getUserDefinedSymbols().containsKey(nTypeNum);
  }

  /**
   * Saves in a fixed order: names, then attribute groups, then icons. Each flag is cleared before
   * its save is tried, so a failed save leaves that part marked clean. The method stops at the
   * first failure and returns false, and any later parts stay dirty.
   */
  public boolean saveMethodExtension() 
  {
    if (m_bIsNameDirty)
    {
      m_bIsNameDirty = false;
      if (false == getMethExtDataHolder().saveConfiguredNames())
        return false;
    }
    if (m_bIsAttrGroupDirty)
    {
      m_bIsAttrGroupDirty = false;
      if (false == getMethExtDataHolder().saveConfiguredAttrGroups())
        return false;
    }
    if (m_bIsAttributeIconsDirty)
    {
      m_bIsAttributeIconsDirty = false;
      if (false == getMethExtDataHolder().saveMiniSymbol())
        return false;
    }
    return true;
  }

  public boolean isModelConfigured(int nTypeNum)
  {
    return isConfigured((short) 5, nTypeNum);
  }

  public boolean isObjectConfigured(int nTypeNum) 
  {
    return isConfigured((short) 4, nTypeNum);
  }

  public boolean isSymbolConfigured(int nTypeNum) 
  {
    return isConfigured((short) 1, nTypeNum);
  }

  public boolean isAttributeConfigured(int nTypeNum) 
  {
    return isConfigured((short) 2, nTypeNum);
  }

  public boolean isUnitConfigured(int nTypeNum) 
  {
    return isConfigured((short) 3, nTypeNum);
  }

  public boolean isConfigured(short nObjectClass, int nTypeNum) 
  {
    // Class numbers 5, 6, 7, 4, 3 and 1 count as configured when at least one name exists. Class 2
    // also counts when the attribute is in any group. Any other class number returns false.
    switch (nObjectClass) {
    case 5 :
    case 6 :
    case 7 :
    case 4 :
    case 3 :
    case 1 :
      return isNameConfigured(nObjectClass, nTypeNum);
    case 2 :
      if (isNameConfigured(nObjectClass, nTypeNum))
        return true;
      // An attribute with no name but at least one group link still counts as configured.
      return getAttrGroups(nTypeNum).length > 0;
    }
    return false;
  }

  /**
   * Both a missing key and a key with an empty list count as not configured. An empty list can be
   * left behind after deleteName or after insertUserTypeNameData is given no names.
   */
  private boolean isNameConfigured(short nObjectClass, int nTypeNum)
  {
    Map oAllNames = getMethExtData().getConfigurationNames();
    AMultiIntKey oKey = getKey(nObjectClass, nTypeNum);
    if (false == oAllNames.containsKey(oKey))
      return false;
    List oNameList = (List) oAllNames.get(oKey);
    if (null == oNameList || 0 == oNameList.size())
      return false;
    return true;
  }


  /**
   * The holder delete runs first, so if it throws, the local model entry and its class 5 names are
   * left as they were.
   */
  public void deleteUserModelType(int nTypeNum, boolean bForced) throws Exception
  {
    IMethodExtensionDataHolder methExtDataHolder = getMethExtDataHolder();
    methExtDataHolder.deleteUserModelType(nTypeNum, bForced);
    removeModelTypeData(nTypeNum);
    deleteAllNames((short) 5, nTypeNum);
  }

  public boolean existsUserDefinedModelType(int nTypeNum)
  {
      return getMethExtData().getUserDefinedModels().containsKey(nTypeNum);
  }

  /**
   * Passes 0 as the first number and nTypeNum as the second, in the positions getUserModel fills
   * with the new and the reference model type numbers.
   */
  public IUserTypeInformationData getEmptyModelTypeData(int nTypeNum)
  {
      IUserTypeInformationData oModelTypeData = new AUserDefinedModel(0, nTypeNum, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    oModelTypeData.setUserTypeInformationMap(new AInformationMap( AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getConfigurationLocales()));
    return oModelTypeData;
  }
  
  public IUserTypeInformationData getEmptyModelTypeData()
  {
    IUserTypeInformationData oModelTypeData = new AUserDefinedModel(0, 0, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    oModelTypeData.setUserTypeInformationMap(new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getConfigurationLocales()));
    return oModelTypeData;
  }

  /**
   * Rebuilds the names from the configured class 5 names each time, overwriting the map that
   * getUserModel left on the new object.
   */
  public IUserTypeInformationData getModelTypeData(int nTypeNum)
  {
       AUserDefinedModel oUserModel = getUserModel(nTypeNum);
       AInformationMap oInfo = getInformationMap((short) 5, nTypeNum);
       oUserModel.setUserTypeInformationMap(oInfo);
       return oUserModel;
  }
  
  /**
   * Returns a new AUserDefinedModel with the new and reference type numbers and the GUID of the
   * stored model. Returns null if no user-defined model has this number.
   */
  private AUserDefinedModel getUserModel(int nTypeNum)
  {
      if (false == existsUserDefinedModelType(nTypeNum))
      return null;
      IUserDefModel oCompleteModel = getMethExtData().getUserDefinedModels().get(nTypeNum);
      return new AUserDefinedModel(oCompleteModel.getNewModelTypeNum(), oCompleteModel.getRefModelTypeNum(), oCompleteModel.getGuid());
  }

  /**
   * Returns the keys of the user-defined model map, in that map's iteration order.
   */
  public int[] getUserModelTypes()
  {
      ArrayList oModelList = new ArrayList();
      for (Iterator oIt = getMethExtData().getUserDefinedModels().keySet().iterator(); oIt.hasNext();) {
      Integer oKey = (Integer) oIt.next();
      oModelList.add(oKey);
    }
      int[] nRet = AArrayConverter.convertIntegerCollection(oModelList);
    return nRet;
  }

  public boolean saveUserModelType(IUserTypeInformationData oUserModel) throws ServerException
  {
      // Removes empty names before the holder save, as saveUserSymbol does. If the save fails,
      // local data stays unchanged.
      deleteEmptyNames(oUserModel);
      IMethodExtensionDataHolder methExtDataHolder = getMethExtDataHolder();
      if (false == methExtDataHolder.saveUserModelType(oUserModel))
      return false;
      // Replaces the class 5 names with the model's non-empty names and sets the name dirty flag.
      updateUserTypeNameData((short) 5, oUserModel);
      IUserTypeInformationData oModelTypeData = oUserModel;
      // Read back after the update, so this map shows the names just stored.
      AInformationMap oInfo = getInformationMap((short) 5, oModelTypeData.getUserTypeNum());
      updateUserModelTypeData(oInfo, oUserModel);
      return true;
  }
  
  /**
   * Replaces the local model entry under the data's user type number.
   */
  private void updateUserModelTypeData(AInformationMap oInfo, IUserTypeInformationData data)
  {
      removeModelTypeData(data.getUserTypeNum());
      AUserDefinedModel oUserModel = new AUserDefinedModel(oInfo, data);
      insertModelTypeData(oUserModel);
  }
  
  private void removeModelTypeData(int nTypeNum) {
      Map oModels = getMethExtData().getUserDefinedModels();
      oModels.remove(Integer.valueOf(nTypeNum));
  }

  /**
   * Only the type numbers and the GUID are stored in the local model map.
   */
  private void insertModelTypeData (IUserTypeInformationData data)
  {
    Integer oKey = data.getUserTypeNum();
    Map oModels = getMethExtData().getUserDefinedModels();
    oModels.put(oKey, new AUserDefModel(data.getUserTypeNum(), data.getRefTypeNum(), data.getGUID()));
  }
  
  
  /**
   * Writes the data's non-empty names under the class and type key, replacing any list already
   * there. An empty list is still stored, and isNameConfigured treats it as not configured.
   */
  private void insertUserTypeNameData(short nObjectClass, IUserTypeInformationData data)
  {
    addConfiguredNames(nObjectClass, data.getUserTypeNum(), getMethExtData().getConfigurationNames(), getUserTypeName(data));
    m_bIsNameDirty = true;
  }
  
  private void addConfiguredNames(short nObjectClass, int nTypeNum, Map<AMultiIntKey, Collection<Object[]>> oNames, List<Object[]> list) 
  {
    oNames.put(new AMultiIntKey(nObjectClass, nTypeNum), list);
  }

  /**
   * Turns the information map into {name, locale} pairs in the locale order of the map, skipping
   * null or empty names.
   */
  private List<Object[]> getUserTypeName(IUserTypeInformationData oUserModelData) {
      List oValues = new Vector();
    AInformationMap oInfoMap = oUserModelData.getUserTypeInformationMap();
    Locale[] oLocales = oInfoMap.getLocales();
    for (int i = 0; i < oLocales.length; ++i) {
      Locale locale = oLocales[i];
      AInformation oInfo = oInfoMap.get(locale);
      if (null != oInfo) {
        String oName = oInfo.getName();
        if (null != oName && 0 != oName.length())
          oValues.add(new Object[] { oName, locale });
      }
    }
    return oValues;
  }
  
  /**
   * Deletes first and then inserts, so locales that are gone from the data also lose their
   * configured names.
   */
  private void updateUserTypeNameData(short nObjectClass, IUserTypeInformationData data)
  {
      deleteAllNames(nObjectClass, data.getUserTypeNum());
      insertUserTypeNameData(nObjectClass, data);
  }

  // User Attribute
  private AUserDefinedAttribute getUserAttribute(int nTypeNum) 
  {
    // Returns null when the type is not a user-defined attribute. Otherwise it builds an editable
    // copy: the attribute's names are rebuilt over the configuration locales from its stored
    // names, and each stored value gets its own name map keyed by the value's type number.
    if (!existsUserDefinedAttribute(nTypeNum))
      return null;
    IUserDefAttrType oCompleteAttrType = getMethExtData().getUserDefinedAttributes().get(nTypeNum);
    AInformationMap oInfo = getUserTypeInfoMap(oCompleteAttrType.getNames(), nTypeNum);

    AUserDefinedAttributeValue[] oAttributeValues = null;
    IUserAttrValue[] oAttributeRawValues = oCompleteAttrType.getAttrValues();
    if (null != oAttributeRawValues) {
      oAttributeValues = new AUserDefinedAttributeValue[oAttributeRawValues.length];
      for (int i = 0; i < oAttributeRawValues.length; ++i) {
        IUserAttrValue oAttributeValue = oAttributeRawValues[i];
        AInformationMap oAttrValueInfo = getUserTypeInfoMap(oAttributeValue.getValueNames(), oAttributeValue.getTypeNum());
        oAttributeValues[i] = new AUserDefinedAttributeValue(oAttributeRawValues[i].getGUID(), oAttributeRawValues[i].getOrderNum(), oAttributeRawValues[i].getTypeNum(), oAttrValueInfo);
      }
    }

    return new AUserDefinedAttribute(oCompleteAttrType.getNewAttrTypeNum(), oCompleteAttrType.getRefAttrTypeNum(), oCompleteAttrType.getAttrGroupTypeNum(),
              oCompleteAttrType.getMaxValueIndex(), oCompleteAttrType.getGuid(), oAttributeValues, oInfo);
  }
  
  /**
   * Keeps only the configuration locales for which the array has a name. Names stored for other
   * locales are dropped.
   */
  private AInformationMap getUserTypeInfoMap(IUserName[] oNameArray, int nTypeNum)
  {
    Locale[] oLocales = getConfigurationLocales();
    AInformationMap oInfoMap = new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), oLocales);
    for (int i = 0; i < oLocales.length; ++i) {
      String strName = getValue(oNameArray, oLocales[i]);
      if (null != strName)
        oInfoMap.put(oLocales[i], new AInformation(strName, null, nTypeNum));
    }
    return oInfoMap;
  }

  /**
   * Returns the keys of the user-defined attribute map, in its iteration order.
   */
  public int[] getUserAttributes()
  {
    ArrayList oAttributeList = new ArrayList();
    Map oAttrPool = getMethExtData().getUserDefinedAttributes();
    for (Iterator oIt = oAttrPool.keySet().iterator(); oIt.hasNext();) 
    {
      Integer oKey = (Integer) oIt.next();
      oAttributeList.add(oKey);
    }
    return AArrayConverter.convertIntegerCollection(oAttributeList);
  }

  /**
   * Passes 0 as the first number and nTypeNum as the second, in the positions getUserAttribute
   * fills with the new and the reference attribute type numbers. The group number and the max
   * value index are both 0.
   */
  public IAttrTypeData getEmptyAttributeData(int nTypeNum) 
  {
    IAttrTypeData oAttributeData = new AUserDefinedAttribute(0, nTypeNum, 0, 0, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    oAttributeData.setUserTypeInformationMap(new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getConfigurationLocales()));
    return oAttributeData;
  }
  
  public IAttrTypeData getEmptyAttributeData() 
  {
    IAttrTypeData oAttributeData = new AUserDefinedAttribute(0, 0, 0, 0, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    oAttributeData.setUserTypeInformationMap(new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), getConfigurationLocales()));
    return oAttributeData;
  }

  /**
   * Returns null for a type number that is not a user-defined attribute.
   */
  public IAttrTypeData getAttributeData(int nTypeNum) 
  {
    return getUserAttribute(nTypeNum);
  }

  /**
   * After a successful holder save, only the local attribute entry is replaced. Unlike the symbol
   * and model saves, this method neither removes empty names nor rewrites the configured names.
   */
  public boolean saveUserAttribute(IAttrTypeData attr) throws ServerException 
  {
    IMethodExtensionDataHolder methExtHolder = getMethExtDataHolder();
    if(! methExtHolder.saveUserAttribute(attr))
      return false;
    IAttrTypeData oAttributeData = attr;
    updateUserAttributeData(oAttributeData);
    return true;
  }

  /**
   * The holder delete runs first, so if it throws, the local attribute entry and its class 2 names
   * are kept.
   */
  public void deleteUserAttribute(int nTypeNum, boolean bForce) throws Exception 
  {
    IMethodExtensionDataHolder methExtDataHolder = getMethExtDataHolder();
    methExtDataHolder.deleteUserAttribute(nTypeNum, bForce);
    removeAttributeData(nTypeNum);
    deleteAllNames((short) 2, nTypeNum);
  }

  public boolean existsUserDefinedAttribute(int nTypeNum)
  {
    return getMethExtData().getUserDefinedAttributes().containsKey(nTypeNum);
  }

  /**
   * The data is first copied into a new AUserDefinedAttribute, and that copy is inserted.
   */
  private void updateUserAttributeData(IAttrTypeData data) 
  {
      removeAttributeData(data.getUserTypeNum());
      AUserDefinedAttribute oAttributeData = new AUserDefinedAttribute(data);
      insertAttributeData(oAttributeData);
  }
  
  private void removeAttributeData(int nTypeNum) {
      Map oAttributes = getMethExtData().getUserDefinedAttributes();
      oAttributes.remove(Integer.valueOf(nTypeNum));
  }

  /**
   * Converts each value into an AUserAttrValue with its own IUserName array, keeping GUID, order
   * number and type number. A null values array is stored as null.
   */
  private void insertAttributeData (IUserTypeInformationData data)
  {
    Integer oKey = data.getUserTypeNum();
    IAttrTypeValueData aValues[] = ((IAttrTypeData) data).getAttrValues();
    AUserAttrValue[] oAttrValues = null;
    if(aValues != null ) {
    oAttrValues = new AUserAttrValue[aValues.length];
    for (int i = 0; i < aValues.length; i++) 
    {
        IAttrTypeValueData oAttrValue = aValues[i];
        IUserName[] oNamesArray = getAttrNames(oAttrValue.getNames());
        oAttrValues[i] = new AUserAttrValue(oAttrValue.getGUID(), oAttrValue.getOrderNum(), oAttrValue.getTypeNum(), oNamesArray);
    }
    }
    Map oAttributes = getMethExtData().getUserDefinedAttributes();
    // The group number, reference number and max value index come from the attribute data, and its
    // names come from getAttrNames.
    oAttributes.put(oKey, new AUserDefAttr(data.getUserTypeNum(),  ((IAttrTypeData) data).getAttrGroupTypeNum(), data.getRefTypeNum(),  ((IAttrTypeData) data).getMaxValueIndex(),
      data.getGUID(),oAttrValues,getAttrNames(data.getUserTypeInformationMap())));
  }
  
  /**
   * Makes one IUserName per locale of the map, including locales that have no AInformation. Those
   * report an empty string as their name.
   */
  private IUserName[] getAttrNames(AInformationMap oInfoMap)
  {
    Locale[] oLocales = oInfoMap.getLocales();
    IUserName[] oNamesArray = new IUserName[oLocales.length];
    for (int i=0;i<oLocales.length;i++) {
      final Locale oLocale = oLocales[i];
      final AInformation oAInformation = oInfoMap.get(oLocale);
      // The anonymous IUserName holds the final locale and information of its iteration, so later
      // changes to the map do not affect its locale, but renaming the held AInformation would
      // change the name it returns.
      oNamesArray[i] = new IUserName() {
        public int getLocaleId() {
                return ALocaleConverter.getLocaleId(oLocale);
        }
        public String getName() {
                return (oAInformation != null) ? oAInformation.getName() : "";
        }
      };
    }
    return oNamesArray;
  }

    /**
     * These four lookups by GUID go straight to the holder and do not read the working-area data
     * of this class.
     */
    public IUserDefAttrType getAttrTyp(IGUID guid) throws ServerException{
        return m_methExtDataHolder.getAttrTyp(guid);
    }

    public IUserDefAttrType getAttrGroup(IGUID guid) throws ServerException {
        return m_methExtDataHolder.getAttrGroup(guid);
    }

    public ICompleteUserDefModel getModel(IGUID guid) throws ServerException {
        return m_methExtDataHolder.getModel(guid);
    }

    public ICompleteUserDefSymbol getSymbol(IGUID guid) throws ServerException {
        return m_methExtDataHolder.getSymbol(guid);
    }

}
