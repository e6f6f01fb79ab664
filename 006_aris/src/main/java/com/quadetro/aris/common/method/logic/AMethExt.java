/*
 * Wraps method extension data and answers lookups on its user-defined models, symbols, attribute
 * icons, attribute types, attribute groups and configured names. Integer keys are boxed through
 * AIntegerFactory before map lookups. Number and GUID arrays or collections follow the iteration
 * order of the underlying maps. Every call reads straight from the wrapped data, so changes to
 * that data show up in later results.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Class for methodextensions.
 *
 */
public final class AMethExt
{
  private final IMethodExtensionData m_MethExt;

  public AMethExt()
  {
    // Starts from a newly created AMethodExtensionData rather than a null reference, so the
    // lookups below have data to read.
    m_MethExt = new AMethodExtensionData();
  }

  public AMethExt(IMethodExtensionData methExt)
  {
    m_MethExt = methExt;
  }

  public boolean containsModel(int nModelType)
  {
    return m_MethExt.getUserDefinedModels().keySet().contains(AIntegerFactory
      .create(nModelType));
  }

  public IUserDefModel getUserModel(int nModelType)
  {
    return (IUserDefModel) m_MethExt.getUserDefinedModels().get(AIntegerFactory
      .create(nModelType));
  }

  /**
   * The array length is taken from the map size before iterating, so it matches the number of keys
   * at that moment.
   */
  public int[] getUserDefinedModelTypeNums()
  {
    int[] arrUserDefinedModelTNums = new int[m_MethExt.getUserDefinedModels()
      .size()];
    int i = 0;
    for(Iterator it = m_MethExt.getUserDefinedModels()
      .keySet().iterator(); it.hasNext();)
    {
      Integer modelTN = (Integer) it.next();
      arrUserDefinedModelTNums[i++] = modelTN.intValue();
    }
    return arrUserDefinedModelTNums;   
  }

  public Collection<IGUID> getUserDefinedModelGuids() {
	  Collection<IUserDefModel> modelColl = m_MethExt.getUserDefinedModels().values();
	  Collection<IGUID> result = new ArrayList<IGUID>(modelColl.size());
	  for (IUserDefModel modelDef : modelColl) {
		  result.add(modelDef.getGuid());
	  }
	  return result;
  }

  public boolean containsUserSymbol(int nSymbolNum)
  {
    return m_MethExt.getUserDefinedSymbols().keySet().contains(AIntegerFactory
      .create(nSymbolNum));
  }

  /**
   * Looks in the user-defined symbols first and then in the user-defined attribute icons, so a
   * symbol number present in both returns the symbol; null when neither holds it.
   */
  public AUserDefSymbol getUserSymbol(int nSymbolNum)
  {
    AUserDefSymbol userSymbol = (AUserDefSymbol) m_MethExt.getUserDefinedSymbols().get(AIntegerFactory
      .create(nSymbolNum));
    if (userSymbol != null)
      return userSymbol;
    return (AUserDefSymbol) m_MethExt.getUserDefinedAttributeIcons().get(AIntegerFactory
      .create(nSymbolNum));
  }
  
  /**
   * Lists the keys of the attribute icon map; these numbers are also accepted by getUserSymbol.
   */
  public int[] getUserDefinedAttributeIconsNums()
  {
    int[] arrNums = new int[m_MethExt.getUserDefinedAttributeIcons().size()];
    int i = 0;
    for (Iterator iterIcons = m_MethExt.getUserDefinedAttributeIcons().keySet().iterator(); iterIcons.hasNext(); )
    {
      arrNums[i] = ((Integer)iterIcons.next()).intValue();
      i++;
    }
    return arrNums;
  }

  /**
   * Returns the newAttributeTypeNum and its corresponding AttributeIconStruct in a map
   *
   * @return Map
   */
  public Map<Integer, AIconAttrStruct> getAttributeIconStruct()
  {
    return m_MethExt.getAttributeIconStruct();
  }

  public int[] getUserDefinedSymbolNums()
  {
    int[] arrUserDefinedSymbolNums = new int[m_MethExt.getUserDefinedSymbols().size()];
    int i = 0;
    for(Iterator it = m_MethExt.getUserDefinedSymbols()
      .keySet().iterator(); it.hasNext();)
    {
      Integer symbolNum = (Integer) it.next();
      arrUserDefinedSymbolNums[i++] = symbolNum.intValue();
    }
    return arrUserDefinedSymbolNums;
  }
  
  public Collection<IGUID> getUserDefinedSymbolGuids() {
	  Collection<IUserDefSymbol> symbolColl = m_MethExt.getUserDefinedSymbols().values();
	  Collection<IGUID> result = new ArrayList<IGUID>(symbolColl.size());
	  for (IUserDefSymbol symbolDef : symbolColl) {
		  result.add(symbolDef.getGuid());
	  }
	  return result;
  }	

  public IUserDefAttrType getUserDefAttr(int atn)
  {
    return (IUserDefAttrType) m_MethExt.getUserDefinedAttributes()
      .get(AIntegerFactory.create(atn));
  }
  
  public int[] getUserDefinedAttrTypeNums()
  {
    int[] arrUserDefinedAttrTypeNums = new int[m_MethExt.getUserDefinedAttributes()
           .size()];
    int i = 0;
    for(Iterator it = m_MethExt.getUserDefinedAttributes()
      .keySet().iterator(); it.hasNext();)
    {
      Integer attrTypeNum = (Integer) it.next();
      arrUserDefinedAttrTypeNums[i++] = attrTypeNum.intValue();
    }
    return arrUserDefinedAttrTypeNums;   
  }
  
  public Collection<IGUID> getUserDefinedAttrGuids() {
	  Collection<IUserDefAttrType> attrTypeColl = m_MethExt.getUserDefinedAttributes().values();
	  Collection<IGUID> result = new ArrayList<IGUID>(attrTypeColl.size());
	  for (IUserDefAttrType attrTypeDef : attrTypeColl) {
		  result.add(attrTypeDef.getGuid());
	  }
	  return result;
  }
  

  /**
   * Gets the configured name for the given Locale.
   * If the locale can't be found, a name with the same language or the name
   * for the locale of the GUID's SWCV is used.
   * @param kindNum int
   * @param typeNum int kind and type of the element to be searched
   * @param locale Locale to be searched for
   * @param iGUID GUID whose SWCV selects the fallback locale
   * @param mapSwcvLanguages locales per SWCV
   * @return String name or null
   */
  protected final String getConfiguredName(int kindNum, int typeNum, Locale locale, IGUID iGUID, Map<Short, Locale> mapSwcvLanguages)
  {
    AMultiIntKey searchKey = new AMultiIntKey(kindNum, typeNum);
    // Each element of the collection is an Object array holding the name at index 0 and its Locale
    // at index 1.
    Collection<Object[]> nameLocaleCollection = (Collection<Object[]>) m_MethExt.getConfigurationNames().get(searchKey);
    String configuredName = null;
    if (nameLocaleCollection != null)
    {
      Locale localeSWCV = null;
      // The fallback locale is the one stored for the software component version taken from the
      // GUID; it stays null when either argument is null.
      if (iGUID != null && mapSwcvLanguages != null)
        localeSWCV = mapSwcvLanguages.get(AXIHelper.getSWCV(iGUID));

      // An exact locale match returns at once. Otherwise a later language or version-locale match
      // overwrites an earlier one, so order decides. Example: locale de_CH, version locale en,
      // entries ("Foo", de_DE) then ("Bar", en) give "Bar (EN)".
      for (Object[] nameLocaleTuple : nameLocaleCollection)
      {
        Locale nxtLocale = (Locale) nameLocaleTuple[1];
        String nxtName = (String) nameLocaleTuple[0];
        if (locale != null)
        {
          if (locale.equals(nxtLocale))
            return nxtName;

          if (locale.getLanguage().equals(nxtLocale.getLanguage()))
            configuredName = nxtName;
        }

        if (localeSWCV != null && localeSWCV.equals(nxtLocale))
          configuredName = nxtName + " (" + localeSWCV.getLanguage().toUpperCase() + ")";
      }
    }
    // Null when no name is configured for the kind and type, or when nothing matched.
    return configuredName;
  }

  protected AUserDefSymbol[] getAllUserSymbolTbl()
  {
    // The array is sized from the map values and filled through toArray, in the map's value order.
    final AUserDefSymbol[] arrAllUserSymbolTbl =
            new AUserDefSymbol[m_MethExt.getUserDefinedSymbols().values().size()];
    m_MethExt.getUserDefinedSymbols().values().toArray(arrAllUserSymbolTbl);
    return arrAllUserSymbolTbl;
  }

  public IUserDefSymbol getUserSymbolTbl(IGUID guid)
  {
    return m_MethExt.getUserDefinedSymbol(guid);
  }

  protected IUserDefModel[] getAllUserModelTbl()
  {
    final IUserDefModel[] arrAllUserModelTbl =
            new IUserDefModel[m_MethExt.getUserDefinedModels().values().size()];
    m_MethExt.getUserDefinedModels().values().
            toArray(arrAllUserModelTbl);
    return arrAllUserModelTbl;
  }

  public IUserDefModel getUserModelTbl(IGUID guid)
  {
    return m_MethExt.getUserDefinedModel(guid);
  }

  protected IUserDefAttrType[] getAllUserAttrtypeTbl()
  {
    final IUserDefAttrType[] arrAllUserAttrtypeTbl =
            new IUserDefAttrType[m_MethExt.getUserDefinedAttributes().values().size()];
    m_MethExt.getUserDefinedAttributes().values().
            toArray(arrAllUserAttrtypeTbl);
    return arrAllUserAttrtypeTbl;
  }

  public IUserDefAttrType getUserAttrtype(IGUID guid)
  {
    return m_MethExt.getUserDefinedAttribute(guid);
  }
  
  protected Iterator getUserSymbolIterator() 
  {
    return m_MethExt.getUserDefinedSymbols().values().iterator();
  }

  public Collection<IUserAttr> getUserAttr()
  {
    return m_MethExt.getAttrGroup();
  }

  /**
   * True if there is at least one attribute group entry or at least one user-defined attribute
   * type.
   */
  public boolean hasUserAttr()
  {
    return m_MethExt.getAttrGroup().size() != 0 
        || m_MethExt.getUserDefinedAttributes().size() != 0;
  }

  /**
   * Collects the attribute type numbers in the given group: members from the attribute group
   * entries, plus user-defined attribute types in that positive group. When either argument is
   * 984, every user-defined attribute type with a positive group is included instead.
   */
  protected List<Integer> getChildren(int AttrGroupTypeNum, int anotherAttrGroupTypeNum)
  {
    List<Integer> result = new LinkedList<Integer>();
    for (IUserAttr userAttr : m_MethExt.getAttrGroup())
    {
      if (userAttr.getAttrGroupTypeNum() == AttrGroupTypeNum)
      {
        result.add(userAttr.getAttrTypeNum());
      }
    }

    for (Map.Entry<Integer, IUserDefAttrType> entryObj : m_MethExt.getUserDefinedAttributes().entrySet())
    {
      IUserDefAttrType attrType = entryObj.getValue();
      if (attrType.getAttrGroupTypeNum() == AttrGroupTypeNum
          && AttrGroupTypeNum > 0)
      {
        result.add(attrType.getNewAttrTypeNum());
      }
      else if (AttrGroupTypeNum == 984 && attrType.getAttrGroupTypeNum() > 0)
      {
        result.add(attrType.getNewAttrTypeNum());
      }
      // This check is separate from the one above, so with both arguments 984 a user-defined
      // attribute type with a positive group is added twice.
      if (anotherAttrGroupTypeNum == 984 && attrType.getAttrGroupTypeNum() > 0)
      {
        result.add(attrType.getNewAttrTypeNum());
      }
    }

    return result;
  }

  /**
   * Attribute group entries accept a group number of 0, while user-defined attribute types need a
   * positive group, so a parent 0 can only come from the group entries.
   */
  protected List<Integer> getParents(int AttrTypeNum)
  {
    List<Integer> result = new LinkedList<Integer>();
    for (IUserAttr userAttr : m_MethExt.getAttrGroup())
    {
      if (userAttr.getAttrTypeNum() == AttrTypeNum
          && userAttr.getAttrGroupTypeNum() >= 0)
      {
        result.add(Integer.valueOf(userAttr.getAttrGroupTypeNum()));
      }
    }

    for (Map.Entry<Integer, IUserDefAttrType> entryObj : m_MethExt.getUserDefinedAttributes().entrySet())
    {
      IUserDefAttrType attrType = entryObj.getValue();
      if (attrType.getNewAttrTypeNum() == AttrTypeNum
          && attrType.getAttrGroupTypeNum() > 0)
      {
        result.add(Integer.valueOf(attrType.getAttrGroupTypeNum()));
      }
    }

    return result;
  }
}
