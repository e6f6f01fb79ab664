/*
 * Builds, from a filter's data and the method cache, the sets of item attributes, model symbols,
 * symbol-to-symbol connections, assignments, model, object and connection base types that the
 * filter leaves usable in the method. All the work happens once in the constructor, in a fixed
 * order. Model types are settled before the connection and assignment steps, which test against
 * them. Object types are settled before the connection-type steps, which check each connection's
 * ends against them. The results are then read through the getters, and equality rests on the
 * filter list alone.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AConfigFilter {
	/**
	 * True when no filter data was given or the data says the full method applies; then every
	 * derived set below stays empty or null.
	 */
	private boolean m_bFullMethod;

	/**
	 * Keyed by AMultiIntKey(item kind, item type); each value maps an attribute number to its
	 * order number.
	 */
	private HashMap				m_mapAllowedItemAttr;
  /**
   * Keyed by the filter's model type number, even when that type is user defined; each value maps
   * a symbol number to its ordering number.
   */
  protected HashMap     m_mapAllowedModelSymbols;
  /**
   * Keyed by AMultiKey(model type, from symbol, to symbol); each value maps a connection base type
   * number to the value taken from the filter's connection definition.
   */
  protected HashMap     m_mapAllowedModelSymCxns;
  /**
   * Keyed by AMultiKey(from item kind, to item kind); each value is the non-empty set of model
   * types in which that assignment exists.
   */
  protected HashMap			m_mapAssignableModels;

	private IFilterList m_FilterList;
	/**
	 * Maps a Locale to a String array read at index NAME for the name and DESCRIPTION for the
	 * description.
	 */
	private HashMap m_MapDesc;
  protected Set<Integer> m_setAllowedCxnBaseTypeNums;
  /**
   * Stays null when there is no filter data or the full method applies, so
   * getRefAllowedModelTypeNums then returns null; the same holds for the object type set below.
   */
  private HashSet m_setAllowedModelTypeNums;
  private HashSet m_setAllowedObjTypeNums;
  private final int m_nVersion;

	private static final int NAME = 0, DESCRIPTION = 1;
	
	
	protected AConfigFilter(AFullMethod mMethod, IFilterData fDat, AOEMMethodCache  mCache,
			IARISMethod  mArisMeth)
	{
    m_mapAllowedItemAttr = new HashMap();
    m_mapAllowedModelSymbols = new HashMap();
    m_mapAllowedModelSymCxns = new HashMap();
    m_mapAssignableModels = new HashMap();
    m_setAllowedCxnBaseTypeNums = new HashSet<Integer>();

    // Without filter data the filter behaves as the full method, with version 0 and a null filter
    // list.
    if (fDat == null)
    {
      m_bFullMethod = true;
      m_MapDesc = new HashMap();
      m_nVersion = 0;
      return;
    }
    else
    {
      m_bFullMethod = fDat.isFullMethod();
      m_FilterList = fDat.getFilterList();
      m_MapDesc = new HashMap(fDat.getFilterInfoTbl());
      m_nVersion = fDat.getVersion();
    }

    // Returning here leaves the attribute, symbol and connection maps empty and both type sets
    // null.
    if (m_bFullMethod)
      return;

    Iterator iterator;
    Map.Entry entry;
    Integer ik, iot;


    // für alle verwendeten ItemAttrs die Attribut IDs aus Methode verwenden
    for (iterator = fDat.getAllowedItemAttrTbl().entrySet().iterator(); iterator.hasNext();)
    {
      entry = (Map.Entry)iterator.next();

      ik = (Integer)((AMultiKey)entry.getKey()).get(0);  // ItemKind
      iot = (Integer)((AMultiKey)entry.getKey()).get(1);  // ItemObjTypeNum

      // alle Attribute der Methode für einen k/t des Filters berücksichtigen
      // zunächst Attribute für das Objt
      AMultiIntKey multiKey = new AMultiIntKey(ik, iot);
      // Each list element is an int array: index 0 is the attribute type number, index 1 an index
      // into the method's AllowedItemAttrTbl array.
      LinkedList linkedList = (LinkedList)mCache.m_CacheAllowedItemAttr.get(multiKey);
      // For a user-defined item type of kind 10005 with no own entry, the attributes of its
      // original item type are used instead.
      if (linkedList == null)
        if (ik == 10005 && AMethodHelper.isUserDefined(iot))
          // evt. vorhandene Attribute der Orginal-Methode wieder holen
          linkedList = (LinkedList)mCache.m_CacheAllowedItemAttr.get(
            new AMultiIntKey(ik, AMethodHelper.getOrgItemTypeNum(iot)));

      if (linkedList != null)
      {
        // Filter attributes are put first, and invisible method attributes are put afterwards, so
        // an invisible attribute replaces any filter order number for the same attribute.
        HashMap mapOneToReplace = new HashMap();

        // jetzt alle (übriggbliebenen) Attribute des Filters dazutun
        for (Iterator iterFilter = ((Set)entry.getValue()).iterator(); iterFilter.hasNext();)
        {
          AMultiKey filterKey = (AMultiKey)iterFilter.next();

          Integer attrFilter = (Integer)filterKey.get(0);  // AttrNum

          if (mMethod.isAllowedAttr(multiKey.getInt(0), multiKey.getInt(1), attrFilter))
          {
            // in diesem Fall wird der Eintrag dazugetan
            mapOneToReplace.put(attrFilter, filterKey.get(1));
          }

        }

        // jetzt alle (übriggbliebenen) Attribute der MethodCache
        for (Iterator iterMethod = linkedList.iterator(); iterMethod.hasNext();)
        {
          int [] oneAttr = (int [])iterMethod.next();
          AllowedItemAttrTbl oneAllowedItemAttrTbl = mArisMeth.getAllowedItemAttrTbl()[oneAttr[1]];

          // A link type of 1 is treated as a single attribute; any other link type as an attribute
          // type collection whose members are expanded.
          if (oneAllowedItemAttrTbl.LinkType == 1)  // single attribute
          {
            // hier wird geschaut, ob die AT nicht sichtbar ist
            if (mCache.isInvisibleAttribute(oneAttr[0]))
            {
              mapOneToReplace.put(AIntegerFactory.create(oneAttr[0]),
                  AIntegerFactory.create(oneAllowedItemAttrTbl.OrderNum));
            }
          }
          else  // attribute type collection
          {
            AttrTypeCollectionTbl [] arrAttrTypeCollectionTbl = mMethod.getAttrNumsOfAttrTypeCollection(oneAllowedItemAttrTbl.AttrNum);
            for (int i=0; i < arrAttrTypeCollectionTbl.length; i++)
            {
              // hier wird nur geschaut, ob das Mitglied nicht sichtbar ist
              if (mCache.isInvisibleAttribute(arrAttrTypeCollectionTbl[i].AttrTypeNum))
              {
                // A member's order is the collection's order plus the member's own, e.g.
                // collection OrderNum 100 and member OrderNum 3 give 103.
                mapOneToReplace.put(
                  AIntegerFactory.create(arrAttrTypeCollectionTbl[i].AttrTypeNum),
                  AIntegerFactory.create(oneAllowedItemAttrTbl.OrderNum + arrAttrTypeCollectionTbl[i].OrderNum));
              }
            }
          }

        }

        // Item types with no cache list get no entry at all, so getAllowedItemAttrs returns null
        // for them.
        m_mapAllowedItemAttr.put(multiKey, mapOneToReplace);

      } // if (linkedList != null)

    } // for (iterator = fDat.getAllowedItemAttrTbl().entrySet().iterator(); iterator.hasNext();)



    // für alle verwendeten ModelTypes die SymbolNums aus Methode verwenden
    for (iterator = fDat.getAllowedModelSymbolTbl().entrySet().iterator(); iterator.hasNext();)
    {
      entry = (Map.Entry)iterator.next();

      Integer modelTN = (Integer)entry.getKey();
      // The cache is looked up by the original model type, but the result is stored under the
      // filter's own key.
      if (mMethod.isUserDefinedModel(modelTN))
      {
        modelTN = mMethod.getOrgModelTypeNum(modelTN);
      }
      if (mCache.m_AllowedModelSymbol.containsKey(modelTN))
      {
        // The cached set holds indexes into the AllowedModelSymbolKey array; they are turned into
        // symbol numbers so they can be compared with filter symbols.
        Set setAllowMsSN = (Set)mCache.m_AllowedModelSymbol.get(modelTN);
        Set setAllowSN = new HashSet(setAllowMsSN.size());
        AllowedModelSymbolKey[] arrAllowedModelSymbolKey = mArisMeth.getAllowedModelSymbolKey();
        for (Iterator it = setAllowMsSN.iterator(); it.hasNext();)
        {
          Integer msSN = (Integer)it.next();
          setAllowSN.add(AIntegerFactory.create(arrAllowedModelSymbolKey[msSN.intValue()].SymbolNum));
        }

        // alle Symbole der Methode für einen k/t des Filters berücksichtigen

        // jetzt alle (übriggbliebenen) Symbole des Filters dazutun
        HashMap mapOneToReplace = new HashMap();

        for (Iterator iterFilter = ((Set)entry.getValue()).iterator(); iterFilter.hasNext();)
        {
          AMultiKey filterKey = (AMultiKey)iterFilter.next();

          Integer symbol = (Integer)filterKey.get(0);  // SymbolNum

          // A filter symbol is kept when its original symbol number is allowed for the model type,
          // so user-defined symbols follow their original.
          if (setAllowSN.contains(AIntegerFactory.create(mMethod.getOrgSymbolNum(symbol))))
          {
            // in diesem Fall wird der Eintrag dazugetan
            mapOneToReplace.put(symbol, (Integer)filterKey.get(1));   // Orderingnum
          }

        }

        m_mapAllowedModelSymbols.put((Integer)entry.getKey(), mapOneToReplace);

      }

    } // for (iterator = fDat.getAllowedModelSymbolTbl().entrySet().iterator(); iterator.hasNext();)

    // jetzt noch assignments
    m_setAllowedModelTypeNums = new HashSet();

    // Models -> assignable sind hier AllModelTypes aus Filter,
    // deshalb hier reduzieren auf einen, für den existiert mindestens ein Symbol, welches zugewiesen werden kann
    Set setRefNums = mCache.getRefAllowedModelTypeNums();

    Integer modelType;
    for (Iterator iterator2 = fDat.getModelTbl().iterator(); iterator2.hasNext();)
    {
      modelType = (Integer)iterator2.next();

      // A model type is kept if the cache lists it directly, or if it is user defined, its
      // original type is listed and the method allows it. For example, a user-defined type whose
      // original is listed but that isMethod rejects through isAllowedModel is skipped.
      if (!setRefNums.contains(modelType) &&
          (!mMethod.isUserDefinedModel(modelType) || !setRefNums.contains(
          AIntegerFactory.create(mMethod.getOrgModelTypeNum(modelType))) ||
          !mMethod.isAllowedModel(modelType)))
      {
        // es konnte kein Symbol gefunden werden
        continue;
      }
      m_setAllowedModelTypeNums.add(modelType);

    }


    // The allowed object types are the cache's object types intersected with the filter's object
    // table.
    m_setAllowedObjTypeNums = new HashSet(mCache.getRefAllowedObjTypeNums());

    m_setAllowedObjTypeNums.retainAll(fDat.getObjectTbl());

    // Now collecting the cxns
    for (iterator = fDat.getAllowedModelCxnTbl().entrySet().iterator(); iterator.hasNext();)
    {
      entry = (Map.Entry)iterator.next();

      modelType = (Integer)entry.getKey();

      if (m_setAllowedModelTypeNums.contains(modelType))
      {
        for (Iterator iterator2 = ((Map)entry.getValue()).entrySet().iterator(); iterator2.hasNext();)
        {
          Map.Entry entry2 = (Map.Entry)iterator2.next();
          Integer cxnBaseTypeNum = (Integer)entry2.getKey();

          // A connection base type the cache knows is allowed as soon as the model type is
          // allowed, even when none of its symbol pairs pass the test below.
          if (mCache.m_CxnBaseType.contains(cxnBaseTypeNum))
          {
            m_setAllowedCxnBaseTypeNums.add(cxnBaseTypeNum);

            for (Iterator iterCxn = ((Set)entry2.getValue()).iterator(); iterCxn.hasNext();)
            {
              AMultiKey cxnDef = (AMultiKey)iterCxn.next();
              Integer fromSymbol = (Integer) cxnDef.get(0);
              Integer toSymbol = (Integer) cxnDef.get(1);
              Integer cxnValue = (Integer) cxnDef.get(2);

              int fromOrgMsSN = mMethod.getOrgSymbolNum(fromSymbol);
              int toOrgMsSN = mMethod.getOrgSymbolNum(toSymbol);
              // Both end symbols are checked through their original symbol numbers against the
              // cache's allowed symbol types.
              if (mCache.m_setAllowedSymbolTypeNums.get(fromOrgMsSN)
                && mCache.m_setAllowedSymbolTypeNums.get(toOrgMsSN))
              {
                AMultiKey symSymKey = new AMultiKey(modelType, fromSymbol, toSymbol);
                Map setCxn = (Map) m_mapAllowedModelSymCxns.get(symSymKey);
                if (setCxn == null)
                {
                  setCxn = new HashMap();
                  m_mapAllowedModelSymCxns.put(symSymKey, setCxn);
                }
                setCxn.put(cxnBaseTypeNum, cxnValue);
              }
            }
          }
        }
      }
    }

    Set setModBaseNum;
    Integer fromItemKindNum, toItemKindNum;

    for (iterator = fDat.getAllowedAssignTbl().entrySet().iterator(); iterator.hasNext();)
    {
      entry = (Map.Entry) iterator.next();

      AMultiKey key = (AMultiKey) entry.getKey();

      fromItemKindNum = (Integer) key.get(0);
      toItemKindNum = (Integer) key.get(1);

      setModBaseNum = (Set) entry.getValue();
      // Only model types that survived the model type step can carry an assignment.
      setModBaseNum.retainAll(m_setAllowedModelTypeNums);
      Integer modelBaseTypeNum;
      Set<Integer> setExistingModels = new HashSet();

      for (Iterator iter2 = setModBaseNum.iterator(); iter2.hasNext();)
      {
        modelBaseTypeNum = (Integer) iter2.next();

        try
        {
          // Cxn has to exist without any user defaults in original method!!
          if (null != mMethod.getItemItemRefKeyEntry(fromItemKindNum.intValue(),
              toItemKindNum.intValue(), 10005, modelBaseTypeNum.intValue()))
          {
            setExistingModels.add(modelBaseTypeNum);
          }
        }
        catch (AMethodException mE)
        {
          // model type is not assignable
        }
      }
      // Assignments without a single usable model type are left out of the map.
      if (setExistingModels.size() > 0)
        m_mapAssignableModels.put(key, setExistingModels);
    }

    // collect cxn base types from the model cxn symbols of the allowed model types
    AllowedModelCxnTypeSymbolKey[] arrAllowedModelCxnTypeSymbolKey = mArisMeth.getAllowedModelCxnTypeSymbolKey();
    Set<Integer> setCxnTypeSym = new HashSet();
    for (int i = 0; i < arrAllowedModelCxnTypeSymbolKey.length; i++)
    {
      AllowedModelCxnTypeSymbolKey allowedModelCxnTypeSymbolKey = arrAllowedModelCxnTypeSymbolKey[i];

      if (m_setAllowedModelTypeNums.contains(AIntegerFactory.create(allowedModelCxnTypeSymbolKey.ModelTypeNum)))
      {
        setCxnTypeSym.add(AIntegerFactory.create(allowedModelCxnTypeSymbolKey.CxnTypeSymbolNum));
      }
    }
    Set<Integer> setCxnTypeDef = new HashSet();
    CxnTypeSymbolTbl[] arrCxnTypeSymbolTbl = mArisMeth.getCxnTypeSymbolTbl();
    for (int i = 0; i < arrCxnTypeSymbolTbl.length; i++)
    {
      CxnTypeSymbolTbl cxnTypeSymbolTbl = arrCxnTypeSymbolTbl[i];
      if (setCxnTypeSym.contains(AIntegerFactory.create(cxnTypeSymbolTbl.CxnTypeSymbolNum)))
      {
        setCxnTypeDef.add(AIntegerFactory.create(cxnTypeSymbolTbl.CxnTypeNum));
      }
    }
    CxnTypeTbl[] arrCxnTypeTbl = mArisMeth.getCxnTypeTbl();
    for (int i = 0; i < arrCxnTypeTbl.length; i++)
    {
      CxnTypeTbl cxnTypeTbl = arrCxnTypeTbl[i];
      if (setCxnTypeDef.contains(AIntegerFactory.create(cxnTypeTbl.CxnTypeNum)))
      {
        // Connection types whose both ends are of item kind 10009 are skipped. So are those with
        // an end of kind 10009 whose item type is not an allowed object type.
        if ((cxnTypeTbl.FromItemKindNum == 10009 && cxnTypeTbl.ToItemKindNum == 10009)
          || (cxnTypeTbl.FromItemKindNum == 10009 && !m_setAllowedObjTypeNums.contains(AIntegerFactory.create(cxnTypeTbl.FromItemTypeNum)))
          || (cxnTypeTbl.ToItemKindNum == 10009    && !m_setAllowedObjTypeNums.contains(AIntegerFactory.create(cxnTypeTbl.ToItemTypeNum))))
        {
          // only take if both items of cxn exist
          continue;
        }
        m_setAllowedCxnBaseTypeNums.add(AIntegerFactory.create(cxnTypeTbl.CxnBaseTypeNum));
      }
    }

		// Combine filter cxndef with current method cxns
		for (int i = 0; i < arrCxnTypeTbl.length; i++)
		{ 
      CxnTypeTbl cxnTypeTbl = arrCxnTypeTbl[i];
      if (fDat.getCxnDefs().contains(AIntegerFactory.create(cxnTypeTbl.CxnBaseTypeNum)))
      {
        if (!(cxnTypeTbl.FromItemKindNum == 10009 && !m_setAllowedObjTypeNums.contains(AIntegerFactory.create(cxnTypeTbl.FromItemTypeNum)) ||
    			   (cxnTypeTbl.ToItemKindNum == 10009 && !m_setAllowedObjTypeNums.contains(AIntegerFactory.create(cxnTypeTbl.ToItemTypeNum)))))
			  {
        	m_setAllowedCxnBaseTypeNums.add(AIntegerFactory.create(cxnTypeTbl.CxnBaseTypeNum));
        }
      }
    }
	}

	/**
	 * Two filters are equal when their filter lists are equal or both are null; the derived sets
	 * are not compared.
	 */
	public final boolean equals(Object ob)
	{
    if (this == ob)
      return true;

    if (ob == null)
      return false;

    if (ob.getClass() != getClass())
      return false;

		IFilterList otherList = ((AConfigFilter)ob).m_FilterList;
		return (m_FilterList == null) ? otherList == null : m_FilterList.equals(otherList);
	}
	
	public final IFilterList getFilterList()
	{
		return(m_FilterList);
	}

	/**
	 * Returns "" when no description array is stored for the exact locale; no fallback to another
	 * locale is made.
	 */
	private String getLocaleInfoAt(Locale locale, int idx) {
		String[]	arrDesc;
		arrDesc = (String[])m_MapDesc.get(locale);
		return (arrDesc != null) ? arrDesc[idx] : ""; 
	}
	
	protected final String getName(Locale locale) {
		return(getLocaleInfoAt(locale, NAME));
	}

	protected final String getDescription(Locale locale) {
		return(getLocaleInfoAt(locale, DESCRIPTION));
	}
  

  protected final Set getRefAllowedModelTypeNums()
  {
    return m_setAllowedModelTypeNums;
  }

  protected final Set getRefAllowedObjTypeNums()
  {
    return m_setAllowedObjTypeNums;
  }



	public final boolean isFullMethod() {
    return m_bFullMethod;
  }
  
  protected Iterator getAllowedItemAttrIterator() { return m_mapAllowedItemAttr.entrySet().iterator(); }
  
  /**
   * Returns null for an item kind and type that got no entry while the filter was built.
   */
  protected Map getAllowedItemAttrs(AMultiIntKey multiIntKey) { return (Map)m_mapAllowedItemAttr.get(multiIntKey); }
  
  public int getVersion() { return m_nVersion; }

}
