package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.ClassItemClassKey;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.resource.IResourceBundle;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Bietet einige Methoden fuer komplexe Anfragen an die Methode
 **/
public abstract class
    AFullMethod
    implements IMethod, IClassTblNum, IItemKindTblNum {

  /**
   * Gibt es ALLOWED_MODELS_CXN-Eintraege, bei denen die Model-Spalte gesetzt
   * ist und bei denen UsedInCxn 1 ist?
   */
  private final boolean m_supportUniqueOneToNCxns;

  protected AOEMMethodCache m_Cache;

  protected IARISMethod m_IARISMethod;

  protected ATranslator m_translator;

  protected IResourceBundle m_ResourceBundle;

  private APortHandler m_PortHandler;

  protected Set <Integer> m_refSetAllowedObjTypeNums;

  protected Set <Integer> m_refSetAllowedModelTypeNums;

  /**
   * Liefert zu der uebergebenen AttrTypeNum den Namen der AttrType zurueck
   *
   * @param p_nAttrTypeNum  AttrTypeNum
   * @return Name der AttrType mit der gegebenen AttrTypeNum
   */
  public String getOriginalAttrTypeName(int p_nAttrTypeNum) {

    ATranslator t_translator = m_translator;
    AttrTypeTbl [] t_tblAttrType = m_IARISMethod.getAttrTypeTbl();
    for (int i = 0; i < t_tblAttrType.length; i++) {
      if (t_tblAttrType[i].AttrTypeNum == p_nAttrTypeNum) {
        return t_translator.translate(t_tblAttrType[i]).AttrTypeName;
      }
    }
    // Unknown numbers give a readable placeholder instead of null, so callers never receive null
    // here.
    return "should never be visible: unknown attrtype: " + p_nAttrTypeNum;
  }

  /**
   * Liefert zu der uebergebenen AttrValueTypeNum den Namen der AttrValueType zurueck
   *
   * @param p_nAttrValueTypeNum  AttrValueTypeNum
   * @return Name der AttrValueType mit der gegebenen AttrValueTypeNum
   */
  public String getOriginalValueTypeName(int p_nAttrValueTypeNum) {

    ATranslator t_translator = m_translator;
    AttrValueTypeTbl [] t_tblAttrValueType = m_IARISMethod.getAttrValueTypeTbl();
    for (int i = 0; i < t_tblAttrValueType.length; i++) {
      if (t_tblAttrValueType[i].AttrValueTypeNum == p_nAttrValueTypeNum) {
        return t_translator.translate(t_tblAttrValueType[i]).AttrValueTypeEntry;
      }
    }
    return "should never be visible: unknown attrtype: " + p_nAttrValueTypeNum;
  }

  /**
   * Liefert zu der uebergebenen Verbindungssammlung (CxnBaseTypeNum) den passiven
   * Namen der Verbindungssammlung zurueck
   *
   * @param p_nCxnBaseTypeNum CxnBaseTypeNum
   * @return passiver Name der Verbindungssammlung mit der gegebenen CxnBaseTypeNum
   */
  public String getOriginalCxnBaseTypePassiveName(int p_nCxnBaseTypeNum) {
    return getOriginalCxnBaseTypeName(p_nCxnBaseTypeNum, false);
  }

  /**
   * Liefert zu der uebergebenen Verbindungssammlung (CxnBaseTypeNum) den aktiven
   * Namen der Verbindungssammlung zurueck
   *
   * @param p_nCxnBaseTypeNum CxnBaseTypeNum
   * @return aktiver Name der Verbindungssammlung mit der gegebenen CxnBaseTypeNum
   */
  public String getOriginalCxnBaseTypeActiveName(int p_nCxnBaseTypeNum) {
    return getOriginalCxnBaseTypeName(p_nCxnBaseTypeNum, true);
  }

  /**
   * Gets the modelnums which have model links (CXN_CXN)
   *
   * @return a Set with model type nums
   */
  public Set <Integer> getModelsWithPlacableLinkConnections() {
    AllowedModelCxnTypeSymbolKey [] tbl = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
    Set <Integer> linksymbols = new HashSet <>();

    // symbols used as cxn or link symbol
    for (int i = 0; i < m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
      if(tbl[i].UsedInCxn == -1 || tbl[i].UsedInCxn == 1) {
        linksymbols.add(tbl[i].CxnTypeSymbolNum);
      }
    }

    // models allowing these symbols
    Set <Integer> models = new HashSet <>();
    for (int i = 0; i < m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
      if(linksymbols.contains(tbl[i].CxnTypeSymbolNum)) {
        if(tbl[i].UsedInCxn == 0) {
          models.add(tbl[i].ModelTypeNum);
        }
      }
    }

    return models;
  }

  /**
   * Liefert zu der uebergebenen Wechselbeziehung (CxnBaseTypeNum) den Namen der
   * Wechselbeziehung zurueck
   *
   * @param p_nCxnBaseTypeNum CxnBaseTypeNum
   * @param p_bCxnBaseTypeActiveName Namensfalte
   * @return Name der Wechselbeziehung mit der gegebenen CxnBaseTypeNum und der
   * Namensfalte
   */
  private String getOriginalCxnBaseTypeName(int p_nCxnBaseTypeNum,
                                            boolean p_bCxnBaseTypeActiveName) {
    CxnBaseTypeTbl [] t_tblCxnBaseType = m_IARISMethod.getCxnBaseTypeTbl();
    for (int i = 0; i < t_tblCxnBaseType.length; i++) {
      if (t_tblCxnBaseType[i].CxnBaseTypeNum == p_nCxnBaseTypeNum) {
        CxnBaseTypeTbl ttt = m_translator.translate(t_tblCxnBaseType[i]);
        // The active or passive name is taken from the translated copy of the row.
        return p_bCxnBaseTypeActiveName
            ? ttt.CxnBaseTypeActiveName
            : ttt.CxnBaseTypePassiveName;
      }
    }
    return "should never be visible: unknown cxnbasetype: " + p_nCxnBaseTypeNum;
  }

  /**
   * liefert den intern verwendeten Namen eines Elementes
   */
  public String getOriginalItemTypeName(IItemTypeInfo itemtypeinfo) throws AMethodException {
    // Kind 10005 resolves as a model type and 10008 as a connection base type, which uses its
    // active name. Kind 10009 combines the object type name and the symbol name through the info's
    // format. Any other kind throws.
    switch (adaptItemKind(itemtypeinfo.getItemKindNum())) {
      case 10005:
        return getOriginalModelTypeName(itemtypeinfo.getItemTypeNum());
      case 10008:
        return getOriginalCxnBaseTypeActiveName(itemtypeinfo.getItemTypeNum());
      case 10009:
        String originalObjName = getOriginalObjTypeName(itemtypeinfo.getItemTypeNum());
        String originalSymName = getOriginalSymbolName(itemtypeinfo.getSymbolNum());
        return itemtypeinfo.getFormat().format(originalObjName, originalSymName);
      default:
        throw new AMethodException("No original name for ItemKindNum:" + itemtypeinfo.getItemKindNum() +
            ", ItemTypeNum: " + itemtypeinfo.getItemTypeNum());
    }
  }

  /**
   * liefert zu einer ModelTypeNum den intern verwendeten Namen des Modells
   */
  public String getOriginalModelTypeName(int p_nModelTypeNum) {
    // User-defined model types answer from getModelTypeName and never reach the method table.
    if (isUserDefinedModel(p_nModelTypeNum)) {
      return getModelTypeName(p_nModelTypeNum);
    }
    ModelTypeTbl [] t_tblModelType = m_IARISMethod.getModelTypeTbl();
    for (int i = 0; i < t_tblModelType.length; i++) {
      if (t_tblModelType[i].ModelTypeNum == p_nModelTypeNum) {
        return m_translator.translate(t_tblModelType[i]).ModelName;
      }
    }
    return "should never be visible: unknown modeltype: " + p_nModelTypeNum;
  }

  /**
   * liefert zu einer ObjTypeNum den intern verwendeten Namen des Objekts
   */
  public String getOriginalObjTypeName(int p_nObjTypeNum) {
    ObjTypeTbl [] t_tblObjType = m_IARISMethod.getObjTypeTbl();
    for (int i = 0; i < t_tblObjType.length; i++) {
      if (t_tblObjType[i].ObjTypeNum == p_nObjTypeNum) {
        return m_translator.translate(t_tblObjType[i]).ObjTypeName;
      }
    }
    return "should never be visible: unknown objtype: " + p_nObjTypeNum;
  }

  /**
   * liefert zu einer SymbolNum den intern verwendeten Namen des Symbols
   */
  public String getOriginalSymbolName(int p_nSymbolNum) {
    // User-defined symbols answer from getSymbolName and never reach the method table.
    if (isUserDefinedSymbol(p_nSymbolNum)) {
      return getSymbolName(p_nSymbolNum);
    }
    SymbolTbl [] t_tblSymbol = m_IARISMethod.getSymbolTbl();
    for (int i = 0; i < t_tblSymbol.length; i++) {
      if (t_tblSymbol[i].SymbolNum == p_nSymbolNum) {
        return m_translator.translate(t_tblSymbol[i]).SymbolName;
      }
    }
    return "should never be visible: unknown symbol: " + p_nSymbolNum;
  }

  /**
   * Instanziert die Klasse mit der IARISMethod, initialisiert den Handler
   * und baut den Cache auf
   *
   * @param p_IARISMethod Eine Instanz von IARISMethod
   */
  public AFullMethod(IARISMethod p_IARISMethod, boolean supportUniqueOneToNCxns) {
    m_supportUniqueOneToNCxns = supportUniqueOneToNCxns;
    m_ResourceBundle = null;
    m_translator = new ATranslator(m_ResourceBundle);
    m_IARISMethod = p_IARISMethod;
    // With no resource bundle, the cache is built with a null customer set.
    m_Cache = new AOEMMethodCache(this, null);
    m_refSetAllowedModelTypeNums = m_Cache.getRefAllowedModelTypeNums();
    m_refSetAllowedObjTypeNums = m_Cache.getRefAllowedObjTypeNums();
    // initHandler runs last in every constructor, so the handler is given this only after the
    // cache and set fields are in place.
    initHandler();
  }

  /**
   * Instanziert die Klasse mit allen uebergebenen Daten und initialisiert den
   * Handler.
   * Der uebergebene Cache wird uebernommen und darf nicht null sein.
   *
   * @param p_ResourceBundle Der ResourceBundle fuer die lokalisierten Namen
   * @param p_ExistingMethodCache Ein bereits aufgebauter Methoden-Cache
   * @param p_IARISMethod Eine Instanz von IARISMethod
   */
  public AFullMethod(IResourceBundle p_ResourceBundle,
      AOEMMethodCache p_ExistingMethodCache, IARISMethod p_IARISMethod, boolean supportUniqueOneToNCxns) {
    m_supportUniqueOneToNCxns = supportUniqueOneToNCxns;
    m_ResourceBundle = p_ResourceBundle;
    m_translator = new ATranslator(m_ResourceBundle);
    m_IARISMethod = p_IARISMethod;
    if (p_ExistingMethodCache == null) {
      throw new IllegalArgumentException("p_existingMethCache may not be null !!");
    }
    m_Cache = p_ExistingMethodCache;
    m_refSetAllowedModelTypeNums = m_Cache.getRefAllowedModelTypeNums();
    m_refSetAllowedObjTypeNums = m_Cache.getRefAllowedObjTypeNums();
    initHandler();
  }

  public AFullMethod(IResourceBundle rb, String [] cdkeys,
      IARISMethod meth, boolean supportUniqueOneToNCxns) {
    m_supportUniqueOneToNCxns = supportUniqueOneToNCxns;
    m_ResourceBundle = rb;
    m_translator = new ATranslator(m_ResourceBundle);
    m_IARISMethod = meth;
    // Each cdkey is compared with CD_Key of every customer row. Keys with no row are ignored, and
    // duplicates collapse in the set. A null cdkeys array throws at cdkeys.length.
    CustomerTbl [] custtbl = m_IARISMethod.getCustomerTbl();
    Set <Integer> customerNums = new HashSet <>(cdkeys.length);
    for (int i = 0; i < cdkeys.length; i++) {
      for (int ii = 0; ii < custtbl.length; ii++) {
        if (custtbl[ii].CD_Key.equals(cdkeys[i])) {
          customerNums.add(custtbl[ii].CustomerNum);
        }
      }
    }
    try {
      // The cache receives this before the set fields and the port handler are assigned.
      m_Cache = new AOEMMethodCache(this, customerNums);
    }
    catch (Throwable t) {
      ADebug.println("Cannot be!");
      ADebug.printStackTrace(new Exception(t));
      // Only an OutOfMemoryError is rethrown, wrapped. Any other failure ends construction here,
      // before the set fields and the port handler are assigned.
      if (t instanceof java.lang.OutOfMemoryError) {
        throw new RuntimeException(t);
      }
      return;
    }
    m_refSetAllowedModelTypeNums = m_Cache.getRefAllowedModelTypeNums();
    m_refSetAllowedObjTypeNums = m_Cache.getRefAllowedObjTypeNums();
    initHandler();
  }

  /**
   * Instanziert den PortHandler
   */
  private void initHandler() {
    m_PortHandler = new APortHandler(this);
  }

  /**
   * Returns the CxnTypeSymbolNums usable in a model. When laneTypeNum is nonzero, only those also
   * listed for the lane are kept. Results, empty ones included, are cached under all four numbers.
   * The cached set itself is returned, so changing it changes later answers.
   */
  final protected Set getAllowedCTSN(int modelTypeNum, int laneTypeNum,
                                     int lane1TypeNum, int lane2TypeNum) {
    AMultiIntKey key = new AMultiIntKey(modelTypeNum, laneTypeNum, lane1TypeNum,
                                        lane2TypeNum);
    Set cached = (Set) m_Cache.m_mapMTNLTN2AllowedCTSN.get(key);
    if (cached != null) {
      return cached;
    }
    Set <Integer> vCTSN = new HashSet <>();
    AllowedModelCxnTypeSymbolKey [] tblAMCTSK = m_IARISMethod.
        getAllowedModelCxnTypeSymbolKey();
    Set <Integer> idxsModelTypeNum = m_Cache.m_AllowedModelCxnTypeSymbolKey_MTN.get(
        modelTypeNum);

    if (idxsModelTypeNum != null) {
      for (int idx : idxsModelTypeNum) {
        AllowedModelCxnTypeSymbolKey inst = tblAMCTSK[idx];
        // Only rows with UsedInCxn 0 count as model placement. The ModelTypeNum check guards the
        // index lookup.
        if (inst.UsedInCxn == 0 &&
            inst.ModelTypeNum == modelTypeNum) {
          vCTSN.add(inst.CxnTypeSymbolNum);
        }
      }
    }
    if (laneTypeNum != 0) {
      Set <Integer> vACLCTSN = new HashSet <>();
      Set <Integer> ltnidcs = m_Cache.m_AutoLaneCxnTypeSymbolKey_LTN.get(
          laneTypeNum);
      if (ltnidcs != null) {
        for (int ltnidx : ltnidcs) {
          AutoLaneCxnTypeSymbolKey inst = m_IARISMethod.
              getAutoLaneCxnTypeSymbolKey()[ltnidx];
          // A FromLaneTypeNum or ToLaneTypeNum of 0 matches any lane.
          if ( (inst.FromLaneTypeNum == lane1TypeNum ||
              inst.FromLaneTypeNum == 0) &&
              (inst.ToLaneTypeNum == lane2TypeNum ||
               inst.ToLaneTypeNum == 0)) {
            vACLCTSN.add(inst.CxnTypeSymbolNum);
          }
        }
      }
      // Example: the model allows {5, 7, 9} and the lane rows give {7, 9, 11}, which yields {7,
      // 9}. With no lane rows the result is empty.
      Set <Integer> vintersect = new HashSet <>(Math.min(vCTSN.size(),
          vACLCTSN.size()));
      for (Integer ctsn : vCTSN) {
        if (vACLCTSN.contains(ctsn)) {
          vintersect.add(ctsn);
        }
      }
      vCTSN = vintersect;
    }
    m_Cache.m_mapMTNLTN2AllowedCTSN.put(key, vCTSN);
    return vCTSN;
  }

  /**
   * Liefert die ALLOWED_MODELS_CXN-Eintraege fuer ein Modell und ein Symbole
   *
   * @param p_nModelTypeNum ModelType
   * @param p_nFirstSymbolNum SymbolType
   * @param p_nSecondSymbolNum SymbolType
   * @return Die ALLOWED_MODELS_CXN-Eintraege fuer ein Modell und ein Symbole
   */
  protected Set getAllowedCxns(int p_nModelTypeNum, int p_nFirstSymbolNum,
                               int p_nSecondSymbolNum, int objTypeNum1,
                               int objTypeNum2, int laneTypeNum,
                               int fromlaneTypeNum, int tolaneTypeNum) {
    Set vAllowedCxns = getAllowedCxnsInternal(p_nModelTypeNum, p_nFirstSymbolNum,
                                              p_nSecondSymbolNum, objTypeNum1,
                                              objTypeNum2, laneTypeNum,
                                              fromlaneTypeNum, tolaneTypeNum);
    return vAllowedCxns;
  }

  /**
   * The cache key uses the original model and symbol numbers plus the three lane type numbers. An
   * empty result is stored too, and containsKey makes it a hit, so later calls return the same set
   * instance.
   */
  protected Set getAllowedCxnsInternal(int p_nModelTypeNum, int p_nFirstSymbolNum,
                               int p_nSecondSymbolNum, int objTypeNum1,
                               int objTypeNum2, int laneTypeNum,
                               int fromlaneTypeNum, int tolaneTypeNum) {
    int orgModelTypeNum = getOrgModelTypeNum(p_nModelTypeNum);
    int orgFirstSymbolNum = getOrgSymbolNum(p_nFirstSymbolNum);
    int orgSecondSymbolNum = getOrgSymbolNum(p_nSecondSymbolNum);
    int firstObjTypeNum = getObjTypeNumToSymbolNum(p_nFirstSymbolNum);
    int secondObjTypeNum = getObjTypeNumToSymbolNum(p_nSecondSymbolNum);
    AMultiIntKey ami = new AMultiIntKey(new int[] {orgModelTypeNum, orgFirstSymbolNum,
                                        orgSecondSymbolNum, laneTypeNum,
                                        fromlaneTypeNum, tolaneTypeNum});
    if (m_Cache.m_dCacheAllowedCxns.containsKey(ami)) {
      return m_Cache.m_dCacheAllowedCxns.get(ami);
    }
    Set <Integer> vAllowedCTSNs = new HashSet <>();
    Set <Integer> vAllowedCxns = new HashSet <>();
    Set ctsns = getAllowedCTSN(orgModelTypeNum, laneTypeNum, fromlaneTypeNum,
                               tolaneTypeNum);
    Iterator it = ctsns.iterator();
    Set laneSymbolNums = new HashSet();
    boolean malle = false;
    Set fromlaneSymbolNums = new HashSet();
    boolean fromalle = false;
    Set tolaneSymbolNums = new HashSet();
    boolean talle = false;
    // If a lane lookup fails, the trace is printed and its flag stays false with an empty symbol
    // set. Wildcard rows needing that nonzero lane are then dropped.
    try {
      malle = getAllowedLaneSymbols(p_nModelTypeNum, laneTypeNum, laneSymbolNums);
      fromalle = getAllowedLaneSymbols(p_nModelTypeNum, fromlaneTypeNum, fromlaneSymbolNums);
      talle = getAllowedLaneSymbols(p_nModelTypeNum, tolaneTypeNum, tolaneSymbolNums);
    }
    catch (AMethodException amex) {
      amex.printStackTrace();
    }
    while (it.hasNext()) {
      int t_nCxnTypeSymbolNum = ( (Integer) it.next()).intValue();
      try {
        CxnTypeSymbolTbl t_CxnTypeSymbolTbl = getCxnTypeSymbolTblEntry(t_nCxnTypeSymbolNum);
        // A row whose symbols match both ends exactly adds its CxnTypeNum. It is turned into a
        // base type after the loop, with no object type or lane checks.
        if (t_CxnTypeSymbolTbl.FromSymbolNum == orgFirstSymbolNum &&
            t_CxnTypeSymbolTbl.ToSymbolNum == orgSecondSymbolNum) {
          vAllowedCTSNs.add( (Integer) t_CxnTypeSymbolTbl.CxnTypeNum);
        }
        else {
          // A FromSymbolNum or ToSymbolNum of 0 acts as a wildcard for that end. Such rows pass
          // only if the connection type joins kind 10009 at both ends, with the object types of
          // the two symbols, and every nonzero lane accepts the symbols.
          if ( (t_CxnTypeSymbolTbl.FromSymbolNum == 0 ||
                t_CxnTypeSymbolTbl.FromSymbolNum == orgFirstSymbolNum) &&
              (t_CxnTypeSymbolTbl.ToSymbolNum == 0 ||
               t_CxnTypeSymbolTbl.ToSymbolNum == orgSecondSymbolNum)
              ) {
            CxnTypeTbl t_CxnTypeTbl;
            try {
              t_CxnTypeTbl = getCxnTypeTblEntry(t_CxnTypeSymbolTbl.
                                                CxnTypeNum);
              if (t_CxnTypeTbl.FromItemKindNum == 10009 &&
                  t_CxnTypeTbl.FromItemTypeNum == firstObjTypeNum &&
                  t_CxnTypeTbl.ToItemKindNum == 10009 &&
                  t_CxnTypeTbl.ToItemTypeNum == secondObjTypeNum &&
                  (laneTypeNum == 0 || malle ||
                   (laneSymbolNums.contains(p_nFirstSymbolNum) &&
                    laneSymbolNums.contains(p_nSecondSymbolNum)
                   )) &&
                  (fromlaneTypeNum == 0 || fromalle ||
                   (fromlaneSymbolNums.contains(p_nFirstSymbolNum)))
                  && (tolaneTypeNum == 0 || talle ||
                      (tolaneSymbolNums.contains(p_nSecondSymbolNum)))
                  ) {
                vAllowedCxns.add(t_CxnTypeTbl.CxnBaseTypeNum);
              }
            }
            catch (AMethodException amex) {
              ADebug.println("*** ERROR: Missing in CxnTypeTbl: nr " +
                  t_CxnTypeSymbolTbl.CxnTypeNum);
            }
          }
        }
      }
      catch (AMethodException amex) {
        ADebug.println("*** ERROR: Missing in CxnTypeSymbolTbl: nr " +
                       t_nCxnTypeSymbolNum);
      }
    }
    for (int cxntypenum : vAllowedCTSNs) {
      try {
        vAllowedCxns.add(getCxnTypeTblEntry(cxntypenum).CxnBaseTypeNum);
      }
      catch (AMethodException amex) {
        ADebug.println("*** ERROR: Nr." + cxntypenum + " missing in CxnTypeTbl");
      }
    }
    m_Cache.m_dCacheAllowedCxns.put(ami, vAllowedCxns);
    return vAllowedCxns;
  }

  /**
   * Liefert in einem festen Array alle Attribute, die in der spezifizierten
   * AttrTypeCollection zusammengefasst sind.
   * Existiert die Collection nicht, wird ein leeres Array geliefert.
   */
  public final AttrTypeCollectionTbl[]
      getAttrNumsOfAttrTypeCollection(int p_nAttrTypeCollectionNum) {
    // Never returns null. A missing collection gives a zero-length array.
    AttrTypeCollectionTbl [] t_Result = null;
    Map t_refAttrTypeCollection = m_Cache.m_CacheAttrTypeCollection.get(
        p_nAttrTypeCollectionNum);
    if (t_refAttrTypeCollection != null) {
      AttrTypeCollectionTbl [] t_tblAttrTypeCollection = m_IARISMethod.
          getAttrTypeCollectionTbl();
      t_Result = new AttrTypeCollectionTbl[t_refAttrTypeCollection.size()];
      Iterator t_Iterator = t_refAttrTypeCollection.entrySet().iterator();
      int t_nAttrTypeCollectionIndex;
      int t_nResultIndex = 0;
      while (t_Iterator.hasNext()) {
        Map.Entry t_Entry = (Map.Entry) t_Iterator.next();
        // Map values are indices into AttrTypeCollectionTbl. The result follows the map's
        // iteration order.
        t_nAttrTypeCollectionIndex = ( (Integer) t_Entry.getValue()).intValue();
        t_Result[t_nResultIndex] = t_tblAttrTypeCollection[
            t_nAttrTypeCollectionIndex];
        t_nResultIndex++;
      }
    }
    if (t_Result == null) {
      t_Result = new AttrTypeCollectionTbl[0];
    }
    return t_Result;
  }

  /**
   * Retrieves a Integer containing the configured order number of an attribute or a
   * collection of attributes which are assigned to a model, cxn or symbol by setting specific constraints.
   *
   * @param iItemKindNum int
   * @param iItemTypeNum int
   * @param iAttrTypeNum int
   * @return Integer, Fallback = null
   */
  public Integer getConfiguredOrderNum(int iItemKindNum, int iItemTypeNum, int iAttrTypeNum) {
    // This implementation always returns null, the documented fallback.
    return null;
  }

  /**
   * Liefert den erlaubten Attribut-Eintrag (AllowedItemAttrTbl) oder den passenden
   * AttrTypeCollection-Eintrag zu Element und Attributtyp, sonst null.
   * Bei einem Collection-Eintrag wird dessen OrderNum in p_OrderNum[0] abgelegt.
   */
  protected Object getAllowedItemAttr(int p_nItemKindNum, int p_nItemTypeNum,
                                      int p_nAttrTypeNum, int [] p_OrderNum) {
    // Kind and model type are mapped to their original numbers before building the cache key, so a
    // user-defined model shares the entry of its original.
    int t_nItemKindNum = adaptItemKind(p_nItemKindNum);
    if (t_nItemKindNum == 10005) {
      p_nItemTypeNum = getOrgModelTypeNum(p_nItemTypeNum);
    }
    if (isUserDefinedAttrType(p_nAttrTypeNum)) {
      p_nAttrTypeNum = getOriginalItemTypeNum(p_nAttrTypeNum);
    }
    // Callers may pass null when they do not need the order number, because writes then go to a
    // local array.
    if (p_OrderNum == null) {
      p_OrderNum = new int[] {0};
    }
    AMultiIntKey key = new AMultiIntKey(t_nItemKindNum, p_nItemTypeNum);
    Object cached = m_Cache.m_CacheAllowedItemAttr.get(key);
    if (cached != null) {
      for (int [] entry : (LinkedList <int[]>) cached) {
        // entry[1] is an index into AllowedItemAttrTbl.
        AllowedItemAttrTbl t_AllowedItemAttr = m_IARISMethod.getAllowedItemAttrTbl()[entry[1]];
        if (t_AllowedItemAttr.LinkType == 1) {
          if (t_AllowedItemAttr.AttrNum == p_nAttrTypeNum) {
            return t_AllowedItemAttr;
          }
          continue;
        }
        Map t_refAttrTypeCollection = m_Cache.m_CacheAttrTypeCollection.get(
            t_AllowedItemAttr.AttrNum);
        if (t_refAttrTypeCollection != null) {
          Integer t_CollectionIndex = (Integer) t_refAttrTypeCollection.get(p_nAttrTypeNum);
          if (t_CollectionIndex != null) {
            // OrderNum is written only for a collection match. A direct match leaves p_OrderNum
            // untouched.
            p_OrderNum[0] = t_AllowedItemAttr.OrderNum;
            return m_IARISMethod.getAttrTypeCollectionTbl()[t_CollectionIndex.intValue()];
          }
        }
      }
    }
    return null;
  }

  /**
   * Sucht die ALLOWED_MODELS_CXN_key-Eintraege zu den uebergebenen Kantentypen
   * und liefert alle Modelnums von Modellen, die diese Symbole zulassen.
   *
   * @param cxntypebs CxnTypeNums
   * @return Alle Modelnums von Modellen, die mindestens eine uebergebene Kante zulassen
   */
  private Set <Integer> getAllowedModelsToCxn(BitSet cxntypebs) {
    Set <Integer> foundmodels = new HashSet <>();
    CxnTypeSymbolTbl [] cxnsymtypes = m_IARISMethod.getCxnTypeSymbolTbl();
    // CxnTypeNums are mapped to their symbol numbers first, then to models. BitSet indexing throws
    // IndexOutOfBoundsException for a negative number.
    BitSet cxnsymbs = new BitSet();
    for (CxnTypeSymbolTbl cts : cxnsymtypes) {
      if (cxntypebs.get(cts.CxnTypeNum)) {
        cxnsymbs.set(cts.CxnTypeSymbolNum);
      }
    }
    AllowedModelCxnTypeSymbolKey [] tbl = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
    for (int i = 0; i < m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
      int idx = m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i);
      if (cxnsymbs.get(tbl[idx].CxnTypeSymbolNum)) {
        foundmodels.add( (Integer) tbl[idx].ModelTypeNum);
        // userdefined models
        addUserDefinedModel2Set(tbl[idx].ModelTypeNum, foundmodels);
      }
    }

    return foundmodels;
  }

  /**
   * Liefert zu einer CxnBaseType alle kompatiblen CxnTypes
   *
   * @param p_nCxnBaseTypeNum CxnBaseType
   * @return CxnTypes
   */
  private final BitSet getCxnTypesToCxnBaseType(int p_nCxnBaseTypeNum) {
    BitSet vResult = new BitSet();
    CxnTypeTbl [] t_tblCxnType = m_IARISMethod.getCxnTypeTbl();
    for (int i = 0; i < t_tblCxnType.length; i++) {
      // Only connection types in the allowed set are returned, even when others share the base
      // type.
      if (t_tblCxnType[i].CxnBaseTypeNum == p_nCxnBaseTypeNum &&
          m_Cache.m_setAllowedCxnTypeNums.get(t_tblCxnType[i].CxnTypeNum)) {
        vResult.set(t_tblCxnType[i].CxnTypeNum);
      }
    }
    return vResult;
  }

  /**
   * Alle erlaubten ItemClassTypeNums zu einem Model und einem ItemClassNum
   */
  private final Set getItemClassTypeNums(int modelTypeNum, int classNum) {
    // A user-defined model type is mapped to its original, because the class keys are stored only
    // under original numbers.
    modelTypeNum = getOrgModelTypeNum(modelTypeNum);
    Set <Integer> itcn = new HashSet <>();
    ItemTypeClassKey [] itcktblarr = m_IARISMethod.getItemTypeClassKey();
    ClassItemClassKey [] cictblarr = m_IARISMethod.getClassItemClassKey();
    for (int itcklist = 0; itcklist < m_Cache.m_lstItemTypeClassKey_Indices.
         size(); itcklist++) {
      int idx = m_Cache.m_lstItemTypeClassKey_Indices.get(itcklist);
      if (itcktblarr[idx].ItemTypeNum != modelTypeNum ||
          itcktblarr[idx].ItemKindNum != 10005) {
        continue;
      }
      for (int cidx = 0; cidx < cictblarr.length; cidx++) {
        if (cictblarr[cidx].ClassNum != classNum ||
            cictblarr[cidx].ItemClassTypeNum !=
            itcktblarr[idx].ItemClassTypeNum
            ) {
          continue;
        }
        itcn.add( (Integer) itcktblarr[idx].ItemClassTypeNum);
        // One match is enough to add this ItemClassTypeNum, so the scan of the class table stops.
        break;
      }
    }
    return itcn;
  }

}
