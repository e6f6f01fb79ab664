/*
 * Answers questions about a method definition: names, allowed attributes, symbols, connections,
 * lanes, ports, icons and uniqueness. It scans the table arrays of an IARISMethod, mostly through
 * index lists and lookup maps held in an AOEMMethodCache, and stores many answers in that cache on
 * first use. Numbers with any of bits 16 to 30 set count as user-defined and are folded to their
 * low 16 bits before table lookups. User-defined symbols, models, attributes and configured names
 * come in through hooks such as getUserDefinedSymbolNums, addUserDefinedModel2Set and
 * getConfiguredName. A constructor builds or receives the cache before any query, and destroy
 * tears everything down.
 */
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
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import java.util.List;
import com.quadetro.utils.container.AMultiKey;
import java.util.Collections;
import java.util.Comparator;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.arismethod.content.schema.AllowedExpandTbl;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import java.util.HashMap;
import java.util.TreeSet;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymDependKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import java.util.ArrayList;
import java.util.TreeMap;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.arismethod.contenthelper.ASymbolsInfoFactory;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.container.AIntArray;
import com.quadetro.utils.container.AIntObjectMap;
import java.awt.Dimension;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import com.quadetro.aris.common.arismethod.amf.AAMFLoader;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.IMethodListener;
import com.quadetro.utils.container.AArrayConverter;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Locale;

/**
 * Stellt die Methodendefinition bereit.
 * Selbst definierte Elemente werden an dieser Stelle beruecksichtigt. Haeufig benoetigte Informationen
 * werden zwischengespeichert.
 */
/**
 * Standard implementation of the {@link IMethod} interface, based on the AOEM method.
 */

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

	/**
	 * Provides access to all set up method caches
	 */
	// The ARIS method and its cache
  protected AOEMMethodCache m_Cache;

	/**
	 * The instance containing the method data.
	 */
  protected IARISMethod m_IARISMethod;

	/**
	 * Translates method table entries.
	 */
  protected ATranslator m_translator;

	// Resource bundle for text
  protected IResourceBundle m_ResourceBundle;

  /**
   * Created by initHandler as the last constructor step. getAllowedPortsToSymbol,
   * getAllowedPortsOfSymbol, getAllowedSinglePorts and getPortTblEntry forward to it unchanged.
   */
  private APortHandler m_PortHandler;

  /**
   * Set obtained from the cache through getRefAllowedObjTypeNums. isAllowedObj reads it directly,
   * getAllowedObjTypeNums hands out a copy, and destroy clears it in place and then drops the
   * reference, after which every object is rejected.
   */
  protected Set <Integer> m_refSetAllowedObjTypeNums;

  /**
   * Set obtained from the cache through getRefAllowedModelTypeNums. isAllowedModel reads it
   * directly, getAllowedModelTypeNums hands out a copy, and destroy clears it in place and then
   * drops the reference.
   */
  protected Set <Integer> m_refSetAllowedModelTypeNums;

  /**
   * Liefert zu der uebergebenen AttrTypeNum den Namen der AttrType zurueck
   *
   * @param p_nAttrTypeNum  AttrTypeNum
   * @return Name der AttrType mit der gegebenen AttrTypeNum
   */
  public String getOriginalAttrTypeName(int p_nAttrTypeNum) {

    // Linear scan over the whole attribute type table. The first row with the number is translated
    // and its name returned. No user-defined folding or configured-name substitution happens here,
    // unlike getAttrTypeTblEntry.
    ATranslator t_translator = m_translator;
    AttrTypeTbl [] t_tblAttrType = m_IARISMethod.getAttrTypeTbl();
    for (int i = 0; i < t_tblAttrType.length; i++) {
      if (t_tblAttrType[i].AttrTypeNum == p_nAttrTypeNum) {
        return t_translator.translate(t_tblAttrType[i]).AttrTypeName;
      }
    }
    // An unknown number yields this diagnostic text instead of an exception, so callers always
    // receive a non-null string.
    return "should never be visible: unknown attrtype: " + p_nAttrTypeNum;
  }

  /**
   * Liefert zu der uebergebenen AttrValueTypeNum den Namen der AttrValueType zurueck
   *
   * @param p_nAttrValueTypeNum  AttrValueTypeNum
   * @return Name der AttrValueType mit der gegebenen AttrValueTypeNum
   */
  public String getOriginalValueTypeName(int p_nAttrValueTypeNum) {

    // Same linear scan as getOriginalAttrTypeName, but over the value type table, returning the
    // translated entry text of the first matching row.
    ATranslator t_translator = m_translator;
    AttrValueTypeTbl [] t_tblAttrValueType = m_IARISMethod.getAttrValueTypeTbl();
    for (int i = 0; i < t_tblAttrValueType.length; i++) {
      if (t_tblAttrValueType[i].AttrValueTypeNum == p_nAttrValueTypeNum) {
        return t_translator.translate(t_tblAttrValueType[i]).AttrValueTypeEntry;
      }
    }
    // An unknown value type number yields a diagnostic text rather than an exception.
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
    // Passive and active names share one lookup; only the boolean passed to
    // getOriginalCxnBaseTypeName differs.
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
    // Two passes over the active AllowedModelCxnTypeSymbolKey rows, reached through the cache's
    // index list. The first pass gathers connection symbols from rows whose UsedInCxn is -1 or 1.
    // The second keeps the model types of rows with UsedInCxn 0 that name one of those symbols.
    // Example: rows (model 5, symbol 40, UsedInCxn 1) and (model 7, symbol 40, UsedInCxn 0) give
    // {7}; model 5 is not added because its own row is not a 0 row.
    AllowedModelCxnTypeSymbolKey [] tbl = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
    Set <Integer> linksymbols = new HashSet <>();

    // symbols used as cxn or link symbol
    for (int i = 0; i < m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
      int idx = m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i);
      if(tbl[idx].UsedInCxn == -1 || tbl[idx].UsedInCxn == 1) {
        linksymbols.add(tbl[idx].CxnTypeSymbolNum);
      }
    }

    // models allowing these symbols
    Set <Integer> models = new HashSet <>();
    for (int i = 0; i < m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
      int idx = m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i);
      if(linksymbols.contains(tbl[idx].CxnTypeSymbolNum)) {
        if(tbl[idx].UsedInCxn == 0) {
          models.add(tbl[idx].ModelTypeNum);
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
    // Scans the base type table and translates the first match; the flag picks the active or the
    // passive name. The configured names that getCxnBaseTypeTblEntry applies are not used here,
    // and an unknown number gives a diagnostic text.
    CxnBaseTypeTbl [] t_tblCxnBaseType = m_IARISMethod.getCxnBaseTypeTbl();
    for (int i = 0; i < t_tblCxnBaseType.length; i++) {
      if (t_tblCxnBaseType[i].CxnBaseTypeNum == p_nCxnBaseTypeNum) {
        CxnBaseTypeTbl ttt = m_translator.translate(t_tblCxnBaseType[i]);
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
    // adaptItemKind maps 10021 onto 10008 first, so both kinds yield the active connection name.
    // For 10009 the object type name and the symbol name are resolved separately and joined by the
    // info's own format. Any other kind raises AMethodException.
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
    // A user-defined model number goes through getModelTypeName, hence getModelTypeTblEntry, so it
    // may come back with a configured name or with that method's fallback text.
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
    // Plain linear scan with translation; the object type number is compared as given, without
    // folding.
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
    // A user-defined symbol number goes through getSymbolName instead of the scan, so its name
    // comes from getSymbolTblEntry or from that method's fallback text.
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
    // Without a resource bundle the translator gets null. The cache is built from the whole method
    // with no customer numbers (null), and it receives this instance, so m_IARISMethod must
    // already be set when it is created.
    m_supportUniqueOneToNCxns = supportUniqueOneToNCxns;
    m_ResourceBundle = null;
    m_translator = new ATranslator(m_ResourceBundle);
    m_IARISMethod = p_IARISMethod;
    m_Cache = new AOEMMethodCache(this, null);
    m_refSetAllowedModelTypeNums = m_Cache.getRefAllowedModelTypeNums();
    m_refSetAllowedObjTypeNums = m_Cache.getRefAllowedObjTypeNums();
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
    // The null check comes after the other fields are set, but before the allowed sets are read
    // from the cache or the port handler is created.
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
    // Each CD key string is compared against every CustomerTbl row, and the customer numbers of
    // matching rows are collected. Keys without a match add nothing, and duplicate keys collapse
    // in the set. The resulting numbers are handed to the new cache.
    CustomerTbl [] custtbl = m_IARISMethod.getCustomerTbl();
    HashSet <Integer> customerNums = new HashSet <>(cdkeys.length);
    for (int i = 0; i < cdkeys.length; i++) {
      for (int ii = 0; ii < custtbl.length; ii++) {
        if (custtbl[ii].CD_Key.equals(cdkeys[i])) {
          customerNums.add(custtbl[ii].CustomerNum);
        }
      }
    }
    // An OutOfMemoryError thrown while building the cache is rethrown wrapped in a
    // RuntimeException. Any other throwable is logged, and the constructor then returns before the
    // allowed sets and the port handler are set.
    try {
      m_Cache = new AOEMMethodCache(this, customerNums);
    }
    catch (Throwable t) {
      ADebug.println("Cannot be!");
      ADebug.printStackTrace(new Exception(t));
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
    // The handler receives this instance, so it is created only after the method, cache and
    // allowed sets are in place.
    m_PortHandler = new APortHandler(this);
  }

  /**
   * Returns the connection type symbol numbers allowed in a model type, optionally narrowed to a
   * lane and a lane pair. Results are stored per (model, lane, from lane, to lane) in the cache,
   * and the stored set object itself is returned, so a caller that changes it changes every later
   * answer for that key.
   */
  final protected Set getAllowedCTSN(int modelTypeNum, int laneTypeNum,
                                     int lane1TypeNum, int lane2TypeNum) {
    AMultiIntKey key = new AMultiIntKey(modelTypeNum, laneTypeNum, lane1TypeNum,
                                        lane2TypeNum);
    Set cached = (Set) m_Cache.m_mapMTNLTN2AllowedCTSN.get(key);
    if (cached != null) {
      return cached;
    }
    // Model part: only rows with UsedInCxn 0 whose model type equals the requested one. The index
    // map is already keyed by model, so the equality test acts as a second guard.
    Set <Integer> vCTSN = new HashSet <>();
    AllowedModelCxnTypeSymbolKey [] tblAMCTSK = m_IARISMethod.
        getAllowedModelCxnTypeSymbolKey();
    Set <Integer> idxsModelTypeNum = m_Cache.m_AllowedModelCxnTypeSymbolKey_MTN.get(
        modelTypeNum);

    if (idxsModelTypeNum != null) {
      for (int idx : idxsModelTypeNum) {
        AllowedModelCxnTypeSymbolKey inst = tblAMCTSK[idx];
        if (inst.UsedInCxn == 0 &&
            inst.ModelTypeNum == modelTypeNum) {
          vCTSN.add(inst.CxnTypeSymbolNum);
        }
      }
    }
    // With a lane, the model's symbols are intersected with the lane's auto-connection symbols,
    // where a FromLaneTypeNum or ToLaneTypeNum of 0 matches any lane. Example: the model allows
    // {11, 12} and the lane rows give {12, 13}, so {12} remains. A lane with no rows leaves an
    // empty set.
    if (laneTypeNum != 0) {
      Set <Integer> vACLCTSN = new HashSet <>();
      Set <Integer> ltnidcs = m_Cache.m_AutoLaneCxnTypeSymbolKey_LTN.get(
          laneTypeNum);
      if (ltnidcs != null) {
        for (int ltnidx : ltnidcs) {
          AutoLaneCxnTypeSymbolKey inst = m_IARISMethod.
              getAutoLaneCxnTypeSymbolKey()[ltnidx];
          if ( (inst.FromLaneTypeNum == lane1TypeNum ||
              inst.FromLaneTypeNum == 0) &&
              (inst.ToLaneTypeNum == lane2TypeNum ||
               inst.ToLaneTypeNum == 0)) {
            vACLCTSN.add(inst.CxnTypeSymbolNum);
          }
        }
      }
      // The intersection can be at most as large as the smaller input, which fixes the initial
      // capacity.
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
    // Delegates unchanged; the returned set is the cached set object from getAllowedCxnsInternal.
    Set vAllowedCxns = getAllowedCxnsInternal(p_nModelTypeNum, p_nFirstSymbolNum,
                                              p_nSecondSymbolNum, objTypeNum1,
                                              objTypeNum2, laneTypeNum,
                                              fromlaneTypeNum, tolaneTypeNum);
    return vAllowedCxns;
  }

  protected Set getAllowedCxnsInternal(int p_nModelTypeNum, int p_nFirstSymbolNum,
                               int p_nSecondSymbolNum, int objTypeNum1,
                               int objTypeNum2, int laneTypeNum,
                               int fromlaneTypeNum, int tolaneTypeNum) {
    // Model and symbols are folded to their originals for the CxnTypeSymbol comparisons and the
    // cache key. The object types are derived from the symbols themselves.
    int orgModelTypeNum = getOrgModelTypeNum(p_nModelTypeNum);
    int orgFirstSymbolNum = getOrgSymbolNum(p_nFirstSymbolNum);
    int orgSecondSymbolNum = getOrgSymbolNum(p_nSecondSymbolNum);
    int firstObjTypeNum = getObjTypeNumToSymbolNum(p_nFirstSymbolNum);
    int secondObjTypeNum = getObjTypeNumToSymbolNum(p_nSecondSymbolNum);
    // The cache key holds the folded model and symbols plus the three lane numbers. The stored set
    // is returned directly on later calls.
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
    // Each lane query clears its set and refills it; a true result means that lane allows every
    // symbol. The later test skips a lane whose number is 0.
    Set laneSymbolNums = new HashSet();
    boolean malle = false;
    Set fromlaneSymbolNums = new HashSet();
    boolean fromalle = false;
    Set tolaneSymbolNums = new HashSet();
    boolean talle = false;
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
        // Exact symbol match: the row's connection type is accepted without checking object types
        // or lanes. Its base type is added by the loop after this one.
        if (t_CxnTypeSymbolTbl.FromSymbolNum == orgFirstSymbolNum &&
            t_CxnTypeSymbolTbl.ToSymbolNum == orgSecondSymbolNum) {
          vAllowedCTSNs.add( (Integer) t_CxnTypeSymbolTbl.CxnTypeNum);
        }
        else {
          // Loose match, where 0 in a row acts as a wildcard. The connection type must go from
          // object to object with the symbols' object types at both ends. Each supplied lane must
          // also admit the symbols: both symbols for the lane, the source for the from lane, the
          // target for the to lane. The lane sets are checked with the unfolded symbols, since
          // they also hold user-defined symbols.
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
              // Missing table rows are logged and skipped, so one broken row never stops the whole
              // computation.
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
    // Connection types collected from exact matches are turned into base type numbers here;
    // duplicates merge in the set.
    for (int cxntypenum : vAllowedCTSNs) {
      try {
        vAllowedCxns.add(getCxnTypeTblEntry(cxntypenum).CxnBaseTypeNum);
      }
      catch (AMethodException amex) {
        ADebug.println("*** ERROR: Nr." + cxntypenum + " missing in CxnTypeTbl");
      }
    }
    // Empty results are stored too, so a pair with no connections is not recomputed.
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
    // The cached collection maps an attribute type number to a row index in the collection table.
    // Those rows are copied into the array in the map's iteration order. An unknown collection
    // number gives a zero-length array, never null.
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
    // This class has no configured order numbers; null tells callers to use their fallback.
    return null;
  }

  /**
   * Liefert den erlaubten Attribut-Eintrag (AllowedItemAttrTbl) oder den passenden
   * AttrTypeCollection-Eintrag zu Element und Attributtyp, sonst null.
   * Bei einem Collection-Eintrag wird dessen OrderNum in p_OrderNum[0] abgelegt.
   */
  protected Object getAllowedItemAttr(int p_nItemKindNum, int p_nItemTypeNum,
                                      int p_nAttrTypeNum, int [] p_OrderNum) {
    // Model types and user-defined attribute numbers are folded to their originals before the
    // lookup. Because of adaptItemKind, kind 10021 uses the 10008 rows. The cache holds, per
    // (kind, type), int arrays whose second element indexes AllowedItemAttrTbl.
    int t_nItemKindNum = adaptItemKind(p_nItemKindNum);
    if (t_nItemKindNum == 10005) {
      p_nItemTypeNum = getOrgModelTypeNum(p_nItemTypeNum);
    }
    if (isUserDefinedAttrType(p_nAttrTypeNum)) {
      p_nAttrTypeNum = getOriginalItemTypeNum(p_nAttrTypeNum);
    }
    // A throwaway holder, so callers that do not need the order number can pass null.
    if (p_OrderNum == null) {
      p_OrderNum = new int[] {0};
    }
    AMultiIntKey key = new AMultiIntKey(t_nItemKindNum, p_nItemTypeNum);
    Object cached = m_Cache.m_CacheAllowedItemAttr.get(key);
    if (cached != null) {
      // Rows are checked in list order. LinkType 1 rows name one attribute directly; any other row
      // names a collection, whose map is searched for the attribute. Example: a collection row
      // with OrderNum 100 that contains attribute 7 returns the collection entry for 7 and writes
      // 100 into p_OrderNum[0].
      for (int [] entry : (LinkedList <int[]>) cached) {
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
    // Connection type numbers are first widened to every connection type symbol number of those
    // types, collected in a BitSet. Then every active AllowedModelCxnTypeSymbolKey row using one
    // of those symbols adds its model type, whatever its UsedInCxn, and the hook may add
    // user-defined models derived from it.
    Set <Integer> foundmodels = new HashSet <>();
    CxnTypeSymbolTbl [] cxnsymtypes = m_IARISMethod.getCxnTypeSymbolTbl();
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
    // Only connection types that are also set in the cache's allowed connection type BitSet are
    // included. An empty result lets getAllowedModelsToCxn(int) skip the model scan.
    BitSet vResult = new BitSet();
    CxnTypeTbl [] t_tblCxnType = m_IARISMethod.getCxnTypeTbl();
    for (int i = 0; i < t_tblCxnType.length; i++) {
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
    // Collects the class types assigned to the model type (10005 rows of ItemTypeClassKey) that
    // ClassItemClassKey lists under classNum. Example: model 5 has class types 20 and 21, and only
    // 21 is listed under class 1, so the result is {21}. getRoomNum takes the first element of the
    // class 1 result.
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
        // One matching class row is enough for this class type, so the inner scan stops.
        break;
      }
    }
    return itcn;
  }

	  public final AOEMMethodCache getMethodCache()
	  {
	    // Exposes the shared cache object itself; getSymbolSize reads its size cache through this
	    // accessor.
	    return this.m_Cache;
	  }

	/**
	 * Collects the CD keys of all OEM customers.
	 *
	 * @return the CD keys.
	 */
	protected final String[] getOEMVersionKeys() {
		// Customers are visited in table order and only those whose number is in the cache's key
		// set contribute. The array is sized by the key set, so it can hold trailing nulls when
		// some key has no customer row.
		Set oemAttrNums = this.m_Cache.getOEMKeys();
		String[] result = new String[oemAttrNums.size()];
		CustomerTbl[] customerRecords = m_IARISMethod.getCustomerTbl();
		int pos = 0;
		for (int i = 0; i < customerRecords.length; i++) {
			if (oemAttrNums.contains(customerRecords[i].CustomerNum)) {
				result[pos] = customerRecords[i].CD_Key;
				pos++;
			}
		}
		return result;
	}

	/**
	 * Returns an Array of all SymbolNums for one ObjTypeNum.
	 * Only Symbols contained in SymbolTbl and specified in
	 * m_Cache.m_setAllowedSymbolTypeNums will be returned.
	 * If user-defined symbols are present, their symbols are returned as well.
	 * @param objtypeNum The {@link SymbolTbl#ObjTypeNum} to be searched for.
	 * @return An array containing all allowed {@link SymbolTbl#SymbolNum}
	 * for the given object type.
	 */
	private int[] getSymbolNumsToObjTypeNum(int objtypeNum) {
		// For each allowed symbol of the object type, the user-defined symbols folding to it
		// follow it directly. Example: base symbols 30 and 31 plus user-defined 65566 (65536 + 30,
		// folding to 30) give [30, 65566, 31].
		LinkedList<Integer> tmpList = new LinkedList<Integer>();

		SymbolTbl[] allSymbols = this.m_IARISMethod.getSymbolTbl();
		int[] numSymbols = getUserDefinedSymbolNums();

		for (SymbolTbl objectSymbol : allSymbols) {
			if (objtypeNum == objectSymbol.ObjTypeNum
					&& this.m_Cache.m_setAllowedSymbolTypeNums.get(objectSymbol.SymbolNum)) {
				tmpList.add(objectSymbol.SymbolNum);

				if (numSymbols.length > 0) {
					for (int symbol = 0; symbol < numSymbols.length; ++symbol) {
						// add user-defined object symbols to list
						int oemSymb = numSymbols[symbol];
						if (objectSymbol.SymbolNum == getOrgSymbolNum(oemSymb)) {
							tmpList.add(oemSymb);
						}
					}
				}
			}
		}

		int[] onlySymbols = new int[tmpList.size()];
		int i = 0;
		for (Iterator<Integer> it = tmpList.iterator(); it.hasNext(); ++i) {
			onlySymbols[i] = it.next();
		}

		return onlySymbols;
	}

	protected int getObjTypeNumToSymbolNum(int symbolNum) {
		// Folds the symbol, finds its row index through the cache map and returns the row's object
		// type. An unknown symbol gives 0, which the object type comparisons in the connection
		// checks then fail to match.
		Integer index = this.m_Cache.m_Symbol.get(getOrgSymbolNum(symbolNum));
		return index != null ? this.m_IARISMethod.getSymbolTbl()[index.intValue()].ObjTypeNum : 0;
	}

	protected List<Integer> internalGetAllowedAttrTypeNums(int itemKindNum,
			int itemTypeNum,
			boolean allAttributes,
			boolean editableAttributesOnly) {
		// Lists an item's allowed attribute types in table order, stored per (kind, type,
		// allAttributes, editableAttributesOnly). With allAttributes, group types stay in and only
		// invisible ones are filtered, if editableAttributesOnly is set. Without it, groups
		// (AttrBaseTypeNum 0) are dropped, and so are EditFlag 2 entries when
		// editableAttributesOnly is set. The stored list itself is returned.
		int iItemKind = adaptItemKind(itemKindNum);
		if (iItemKind == 10005) {
			itemTypeNum = getOrgModelTypeNum(itemTypeNum);
		}
		AMultiIntKey cacheKey = new AMultiIntKey(iItemKind, itemTypeNum, allAttributes ? 1 : 0,
				editableAttributesOnly ? 1 : 0);
		List<Integer> lstAttrTypes = this.m_Cache.m_AttrNumToItemKind.get(cacheKey);

		if (lstAttrTypes == null) {
			LinkedList<int[]> allowedItemAttrs =
				  (LinkedList<int[]>) this.m_Cache.m_CacheAllowedItemAttr.get(new AMultiIntKey(
						  iItemKind,
						  itemTypeNum));
			// An item without allowed-attribute rows gets a fresh empty list, which is not stored.
			if (allowedItemAttrs == null) {
				return new LinkedList<Integer>();
			}
			lstAttrTypes = new LinkedList<Integer>();
			// Records numbers already taken, so that members of a collection already added
			// directly or through an earlier collection are not added twice.
			Set<Integer> nestedAttributes = new HashSet<Integer>();
			AttrTypeTbl atrTbl = null;
			for (Iterator<int[]> it = allowedItemAttrs.iterator(); it.hasNext();) {
				int[] allowedItemAttrIndex = it.next();
				AllowedItemAttrTbl retAllowedItemAttrTbl =
				    this.m_IARISMethod.getAllowedItemAttrTbl()[allowedItemAttrIndex[1]];

				if (retAllowedItemAttrTbl.LinkType == 1) {
					Integer myAttrTypeNum = retAllowedItemAttrTbl.AttrNum;
					if (allAttributes) {//include attribute groups, no attribute table lookup
						if (editableAttributesOnly && this.m_Cache.isInvisibleAttribute(myAttrTypeNum))
						//check attribute visiblity
						{
							continue;
						}
						lstAttrTypes.add(myAttrTypeNum);
						nestedAttributes.add(myAttrTypeNum);
					} else {//we need attribute itself
						try {
							atrTbl = getAttrTypeTblEntry(retAllowedItemAttrTbl.AttrNum);
							if (atrTbl.AttrBaseTypeNum != 0//if group, then skip
							    && (!editableAttributesOnly || atrTbl.EditFlag != 2)) {
								lstAttrTypes.add(myAttrTypeNum);
								nestedAttributes.add(myAttrTypeNum);
							}
						} catch (AMethodException ex) {
							// Unknown attribute numbers are left out silently.
							continue;
						}
					}
				} else {// attribute type collection
					Map attrTypeCollection =
					    this.m_Cache.m_CacheAttrTypeCollection.get(retAllowedItemAttrTbl.AttrNum);
					if (attrTypeCollection != null) {
						Iterator it2 = attrTypeCollection.keySet().iterator();

						if (allAttributes)//include attribute groups, no attribute table lookup
						{
							while (it2.hasNext()) {
								Object myAttrTypeNum = it2.next();
								if (!nestedAttributes.contains(myAttrTypeNum)
										&& (!editableAttributesOnly || !this.m_Cache
												.isInvisibleAttribute((Integer)myAttrTypeNum)))
								{
								lstAttrTypes.add((Integer) myAttrTypeNum);
								nestedAttributes.add((Integer) myAttrTypeNum);
								}
							}
						} else
							while (it2.hasNext()) {
								Integer myAttrTypeNum = (Integer) it2.next();
								if (!nestedAttributes.contains(myAttrTypeNum))
									try {
										atrTbl = getAttrTypeTblEntry(myAttrTypeNum);
										if (atrTbl.AttrBaseTypeNum != 0//if group, then skip
										    && (!editableAttributesOnly || atrTbl.EditFlag != 2)) {
											lstAttrTypes.add(myAttrTypeNum);
											nestedAttributes.add(myAttrTypeNum);
										}
									} catch (AMethodException ex) {
										continue;
									}
							}
					}
				}
			}

			// User-defined attributes from the subclass hook are appended after the method's own,
			// in set order, and are not filtered by either flag here.
			Set<Integer> allUserDefinedAttrTypeNums = new HashSet<Integer>();
			addUserDefinedAttributes2Set(allUserDefinedAttrTypeNums, allAttributes);
			lstAttrTypes.addAll(allUserDefinedAttrTypeNums);
			this.m_Cache.m_AttrNumToItemKind.put(cacheKey, lstAttrTypes);
		}
		return lstAttrTypes;
	}

	protected Set getAllowedAttrGroupTypeNums(int itemKindNum, int itemTypeNum) {
		// Returns group types (AttrBaseTypeNum 0, EditFlag not 2) that an item may carry, keeping
		// a group only if it reaches at least one allowed editable attribute, directly or through
		// nested groups. Results are stored per (kind, original type), and the stored set itself
		// is returned.
		int iItemKind = adaptItemKind(itemKindNum);
		int iItemTypeNum = itemTypeNum;
		if (iItemKind == 10005) {
			// get the original model type
			iItemTypeNum = getOrgModelTypeNum(itemTypeNum);
		}
		LinkedList<int[]> allowedItemAttrs =
		    (LinkedList<int[]>) this.m_Cache.m_CacheAllowedItemAttr
				.get(new AMultiIntKey(iItemKind, iItemTypeNum));
		// An item with no allowed rows returns a fresh empty set before the group cache is
		// consulted.
		if (allowedItemAttrs == null) {
			return new HashSet<Integer>();
		}
		Set<Integer> res;
		AMultiIntKey kKey = new AMultiIntKey(iItemKind, iItemTypeNum);
		if ((res = this.m_Cache.m_dmapAttrGroupNumToItemKind.get(kKey)) == null) {
			// fill cache of groups
			Set<Integer> lstAttrGroups = new HashSet<Integer>();
			AttrTypeTbl atrTbl = null;
			for (Iterator<int[]> it = allowedItemAttrs.iterator(); it.hasNext();) {
				int[] allowedItemAttrTblReference = it.next();
				AllowedItemAttrTbl allowedItemAttr =
				    this.m_IARISMethod.getAllowedItemAttrTbl()[allowedItemAttrTblReference[1]];
				if (allowedItemAttr.LinkType == 1) {
					Integer myAttrTypeNum = allowedItemAttr.AttrNum;
					try {
						atrTbl = getAttrTypeTblEntry(allowedItemAttr.AttrNum);
						if (atrTbl.AttrBaseTypeNum == 0//only groups
						    && atrTbl.EditFlag != 2)//skip read only attribute
						{
							lstAttrGroups.add(myAttrTypeNum);
						}
					} catch (AMethodException ex) {
					}
				} else {
					Map attrTypeCollection =
					    this.m_Cache.m_CacheAttrTypeCollection
							.get(allowedItemAttr.AttrNum);
					if (attrTypeCollection != null) {
						for (Iterator it2 = attrTypeCollection.keySet().iterator(); it2.hasNext();) {
							Integer myAttrTypeNum = (Integer) it2.next();
							try {
								atrTbl = getAttrTypeTblEntry(myAttrTypeNum);
								if (atrTbl.AttrBaseTypeNum == 0 //only groups
										&& atrTbl.EditFlag != 2)//skip read only attribute
								{
									lstAttrGroups.add(myAttrTypeNum);
								}
							} catch (AMethodException ex) {
							}
						}
					}
				}
			}

			// User-defined groups are added before the child check, so they are filtered the same
			// way as the method's own groups.
			addUserDefinedAttrGroups(lstAttrGroups);

			// Check if attrgroups contain allowed attributes
			res = new HashSet<Integer>();
			// Non-group, editable attributes of the item. The unfolded type is passed because
			// internalGetAllowedAttrTypeNums folds model numbers itself.
			List attributes = internalGetAllowedAttrTypeNums(iItemKind, itemTypeNum, false, true);
			for (Iterator iterator = lstAttrGroups.iterator(); iterator.hasNext();) {
				Integer attrGroup = (Integer) iterator.next();
				if (hasAllowedAttrChild(attrGroup, attributes, lstAttrGroups)) {
					res.add(attrGroup);
				}
			}

			this.m_Cache.m_dmapAttrGroupNumToItemKind.put(kKey, res);
		}
		return res;
	}

	/**
	 * Subclass hook that puts user-defined group numbers into the set before the child filter
	 * runs.
	 */
	protected abstract void addUserDefinedAttrGroups(Set<Integer> lstAttrGroups);

	/**
	 * Depth-first over ParentAttrType children. The result is true as soon as a child is an
	 * allowed attribute; a child that is itself a candidate group is searched recursively.
	 * Example: group 10 has child group 11, which has child attribute 50; with 50 allowed and 11
	 * in the candidate set, group 10 qualifies.
	 */
	private boolean hasAllowedAttrChild(int attrGroup, List allowedAttributes, Set attrGroups) {
		// Get direct childs of attribute group
		int[] childAttrs = getAllowedChildren(attrGroup);
		for (int i = 0; i < childAttrs.length; i++) {
			if (allowedAttributes.contains(new Integer(childAttrs[i]))) // contains direct attribute
			{
				return true;
			} else if (attrGroups.contains(new Integer(childAttrs[i]))) // contains indirect attribute from child attr groups
			{
				if (hasAllowedAttrChild(childAttrs[i], allowedAttributes, attrGroups)) {
					return true;
				}
			}
		}

		return false;
	}//<-- hasAllowedAttrChild




	/**
	 * Only 10021 is remapped, onto 10008, so that kind shares the connection tables; every other
	 * value passes through unchanged.
	 */
	protected int adaptItemKind(int itemKindNum) {
		int iItemKind = itemKindNum;
		if (itemKindNum == 10021) {
			iItemKind = 10008;
		}
		return iItemKind;
	}


	public Set<Integer> getAllowedAttrTypeNums(int itemKindNum, int itemTypeNum) {
		// Default: non-group attributes, editable or not.
		return getAllowedAttrTypeNums(itemKindNum, itemTypeNum, false);
	}

public Set<Integer> getAllowedAttrTypeNums(int itemKindNum, int itemTypeNum, boolean allChildren)
  {
    return getAllowedAttrTypeNums(itemKindNum, itemTypeNum, allChildren, false);
  }

	public Set<Integer> getAllowedAttrTypeNums(int itemKindNum, int itemTypeNum, boolean allAttributes, boolean editableAttributesOnly) {
		List lstAttrTypes =
		  internalGetAllowedAttrTypeNums(itemKindNum, itemTypeNum, allAttributes,
		    editableAttributesOnly);
		// Copies into a fresh HashSet, so callers may change the result without touching the
		// stored list; the list order is lost.
		return new HashSet(lstAttrTypes);
	}

  public Set<Integer> getAllowedAttrTypeNums(int itemKindNum)
  {
    // Union of the attributes named by every active allowed-attribute row of the kind. LinkType 2
    // rows expand through their collections, LinkType 1 rows add AttrNum, and other LinkType
    // values add nothing. Computed once per adapted kind; callers receive a copy.
    int iItemKind = adaptItemKind(itemKindNum);
    Set setAttrTypes = m_Cache.m_AttrTypeNumsToItemKind.get(iItemKind);
    if (setAttrTypes == null) {
      setAttrTypes = new HashSet();
		int lstAllowedItemAttrTbl_IndicesSize = m_Cache.m_lstAllowedItemAttrTbl_Indices.size();
      for (int i = 0; i < lstAllowedItemAttrTbl_IndicesSize; ++i) {
        AllowedItemAttrTbl item = this.m_IARISMethod.getAllowedItemAttrTbl()[m_Cache.m_lstAllowedItemAttrTbl_Indices.get(i)];
        if (item.ItemKindNum == iItemKind) {
          if (item.LinkType == 2) {
            Map attrTypeCollection =  (Map) m_Cache.m_CacheAttrTypeCollection.get(item.AttrNum);
            if (attrTypeCollection != null) {
              Iterator it = attrTypeCollection.keySet().iterator();
              while (it.hasNext()) {
                Integer attrTypeNum = (Integer) it.next();
                setAttrTypes.add(attrTypeNum);
              }
            }
          } else if (item.LinkType == 1) {
            setAttrTypes.add(item.AttrNum);
          }
        }
      }
      m_Cache.m_AttrTypeNumsToItemKind.put(iItemKind, setAttrTypes);
    }
    setAttrTypes = new HashSet(setAttrTypes);
    return setAttrTypes;
  }

  public Set<Integer> getAllowedAttrTypeNums()
  {
    // Union over the active allowed-attribute rows of every kind. LinkType 2 rows expand through
    // their collections; every other row adds AttrNum directly. Nothing is stored, so each call
    // rebuilds the set.
    Set setAttrTypes = new HashSet();

		int lstAllowedItemAttrTbl_IndicesSize = m_Cache.m_lstAllowedItemAttrTbl_Indices.size();
    for (int i = 0; i < lstAllowedItemAttrTbl_IndicesSize; ++i) {
      AllowedItemAttrTbl item = this.m_IARISMethod.getAllowedItemAttrTbl()[m_Cache.m_lstAllowedItemAttrTbl_Indices.get(i)];
      if (item.LinkType == 2) {
        Map attrTypeCollection = (Map) m_Cache.m_CacheAttrTypeCollection.get(item.AttrNum);
        if (attrTypeCollection != null) {
          setAttrTypes.addAll(attrTypeCollection.keySet());
        }
      }
      else
        setAttrTypes.add(item.AttrNum);
    }
    return setAttrTypes;
  }

  public Set<Integer> getAllowedAttrValueTypeNums(int attrTypeNum)
  {
    // Full scan of the attribute/value key table; an unknown attribute yields an empty set.
    AttrTypeAttrTypeValueKey[] attrTypeAttrTypeValueKeyArray = this.m_IARISMethod.getAttrTypeAttrTypeValueKey();
    Set setAttrValuetypeNums = new HashSet();
    for (int i = 0; i < attrTypeAttrTypeValueKeyArray.length; ++i) {
      if (attrTypeAttrTypeValueKeyArray[i].AttrTypeNum == attrTypeNum) {
        setAttrValuetypeNums.add(attrTypeAttrTypeValueKeyArray[i].AttrValueTypeNum);
      }
    }
    return setAttrValuetypeNums;
  }

	/**
	 * The cache maps a parent attribute to row indices in ParentAttrTypeTbl, and each such row's
	 * AttrTypeNum is a child. A parent with no entry gives an empty array, never null.
	 */
	public int[] getAllowedChildren(int attrTypeNum) {
		ParentAttrTypeTbl[] parentAttrTypeArray = this.m_IARISMethod.getParentAttrTypeTbl();

		List lstChildIndices = m_Cache.m_ParentAttrType_parent.get(attrTypeNum);
		int[] attrTypeNums = null;
		if (lstChildIndices != null) {
			attrTypeNums  = new int[lstChildIndices.size()];
			int count = 0;
			for (Iterator it = lstChildIndices.iterator(); it.hasNext(); ++count) {
				attrTypeNums[count]  =  parentAttrTypeArray[((Integer) it.next()).intValue()].AttrTypeNum;
			}

		} else {
			attrTypeNums = new int[0];
		}
		return attrTypeNums;
	}

	/**
	 * Original and allowed parents come from the same lookup in this class.
	 */
	public int[] getAllowedOriginalParents(int attrTypeNum) {
		return getParents(attrTypeNum);
	}

	public int[] getAllowedParents(int attrTypeNum) {
		return getParents(attrTypeNum);
	}

	/**
	 * Mirror of getAllowedChildren: uses the child-keyed index map and reads ParentAttrTypeNum
	 * from each row.
	 */
	private int[] getParents(int attrTypeNum) {
		ParentAttrTypeTbl[] parentAttrTypeArray = this.m_IARISMethod.getParentAttrTypeTbl();

		List lstParentIndices  = m_Cache.m_ParentAttrType.get(attrTypeNum);
		int parentAttrTypeNums[] = null;
		if (lstParentIndices != null) {
			parentAttrTypeNums  = new int[lstParentIndices.size()];

			int count = 0;
			for (Iterator it = lstParentIndices.iterator(); it.hasNext(); ++count) {
				parentAttrTypeNums[count]  =  parentAttrTypeArray[((Integer) it.next()).intValue()].ParentAttrTypeNum;
			}
		} else {
			parentAttrTypeNums = new int[0];
		}
		return parentAttrTypeNums;
	}

	public AttrBaseTypeTbl getAttrBaseTypeTblEntry(int attrBaseTypeNum) throws AMethodException {

		// Linear scan; only the first matching row is translated. A missing number raises
		// AMethodException carrying the standard not-found text.
		AttrBaseTypeTbl[] attrBaseTypeArray = this.m_IARISMethod.getAttrBaseTypeTbl();

		AttrBaseTypeTbl attrBaseTypeTblEntry = null;
		for (int i = 0; i < attrBaseTypeArray.length; ++i) {
			if (attrBaseTypeArray[i].AttrBaseTypeNum == attrBaseTypeNum) {
				attrBaseTypeTblEntry = attrBaseTypeArray[i];
				break;
			}
		}
		if (attrBaseTypeTblEntry == null)
			throw new AMethodException(getCouldNotFindText("AttrBaseTypeTbl",
					"AttrBaseTypeNum " + attrBaseTypeNum));
		return this.m_translator.translate(attrBaseTypeTblEntry);
	}

	public AttrRangeTbl getAttrRangeTblEntry(int attrTypeNum) {
		// Unlike most lookups here, a missing range row gives null instead of an exception.
		AttrRangeTbl attrRangeTblEntry = null;
		AttrRangeTbl[] attrRangeTbl = this.m_IARISMethod.getAttrRangeTbl();
		for (int i = 0; i < attrRangeTbl.length; ++i) {
			if (attrRangeTbl[i].AttrTypeNum == attrTypeNum) {
				attrRangeTblEntry = attrRangeTbl[i];
				break;
			}
		}
		return attrRangeTblEntry;
	}

	/**
	 * Returns an error message for a missing table entry.
	 *
	 * @param table
	 *            table name
	 * @param description
	 *            record description
	 * @return error message
	 */
	protected String getCouldNotFindText(final String table, final String description) {
		return "Could not find " + table + "-entry for " + description + " !";
	}

	public AttrTypeTbl getAttrTypeTblEntry(int attrTypeNum) throws AMethodException {

		// User-defined numbers are folded so that the original attribute's row is used as a
		// template.
		int iAttrTypeNum = attrTypeNum;
		// Attribute is user-defined
		if (isUserDefinedAttrType(attrTypeNum)) {
			iAttrTypeNum = getOriginalItemTypeNum(attrTypeNum); // return original
																// ItemTypeNum
		}

		try
		{
			// Any exception from this index lookup, for example for an unknown number, is turned
			// into AMethodException by the catch below, with the original as its cause.
			AttrTypeTbl ar =
			  this.m_translator.translate(this.m_IARISMethod.getAttrTypeTbl()[this.m_Cache.m_CacheAttrType
					.get(iAttrTypeNum)]);

			// string substitution
			String strName = getConfiguredName(2, attrTypeNum);
			// Configured names use kind 2 and the number as requested, so a user-defined attribute
			// can have its own name.
			if (ar != null && strName != null) {
				ar.AttrTypeName = strName;
			}

			// For a user-defined attribute the entry carries the number the caller asked for
			// rather than the folded one, and its default value comes from the overridable hook.
			if (ar != null && isUserDefinedAttrType(attrTypeNum)) {

				ar.AttrTypeNum = attrTypeNum;

				ar.DefAttrTypeValueNum = getDefaultAttrTypeValueNum(ar);

				// Numbers recognised by AUserAttr2GuidMapping keep the template's edit flag and
				// API name. Other user-defined numbers take EditFlag 0 when isEditableReference
				// accepts the folded number and 1 otherwise, and get their API name from the
				// subclass hook.
				if (!AUserAttr2GuidMapping.isUserAttr(attrTypeNum)) {
					// determine if user defined attribute is editable
					if (isEditableReference(iAttrTypeNum)) {
						ar.EditFlag = 0;
					} else {
						ar.EditFlag = 1;
					}

					// Adapt APIName of user defined attribute
					ar.a_APIName = getUserAttributeAPIName(ar.a_APIName, attrTypeNum);
				}
			}

			return ar;
		} catch (Throwable t) {
			// Every failure, including a translator problem, surfaces as AMethodException with the
			// cause attached.
			throw (AMethodException) new AMethodException(getCouldNotFindText("AttrTypeTbl",
					"AttrTypeNum: " + attrTypeNum)).initCause(t);
		}
	}

	protected int getDefaultAttrTypeValueNum(AttrTypeTbl ar) throws AMethodException {
		// Hook for subclasses; the base class keeps the template's default value.
		return ar.DefAttrTypeValueNum;
	}

	public AttrTypeTbl getAttrTypeTblEntry(int attrTypeNum, boolean editable) throws AMethodException {
		return getAttrTypeTblEntry(attrTypeNum);
	}

	public AttrValueTypeTbl getAttrValueTypeTblEntry(int attrTypeNum, int attrValueTypeNum) throws AMethodException {

		// The value type is found by its number alone. attrTypeNum only feeds the API-name hook. A
		// configured name (kind 3) replaces the entry text only when it is non-empty.
		AttrValueTypeTbl[] attrValueTypeTblEntries = this.m_IARISMethod.getAttrValueTypeTbl();
		AttrValueTypeTbl attrValueTypeTblEntry = null;
		for (int i = 0; i < attrValueTypeTblEntries.length; ++i) {
			if (attrValueTypeTblEntries[i].AttrValueTypeNum == attrValueTypeNum) {
				attrValueTypeTblEntry =
				  this.m_translator.translate(attrValueTypeTblEntries[i]);

				// string substitution
				String strName = getConfiguredName(3, attrValueTypeNum);
				if (attrValueTypeTblEntry != null && strName != null && strName.length() > 0) {
					attrValueTypeTblEntry.AttrValueTypeEntry = strName;
				}

				// adapt APIName of value type
				if (attrValueTypeTblEntry != null)
					attrValueTypeTblEntry.a_APIName =
					    getUserAttrValueAPIName(attrValueTypeTblEntry.a_APIName, attrTypeNum,
					      attrValueTypeNum);

				return attrValueTypeTblEntry;
			}
		}
		throw new AMethodException(getCouldNotFindText("AttrValueTypeTbl",
				"AttrValueTypeNum: " + attrValueTypeNum));
	}

	public AttrTypeAttrTypeValueKey getAttrTypeAttrTypeValueKeyEntry(int attrTypeNum, int attrValueTypeNum) throws AMethodException {

		// Exact pair lookup; throws when the value type is not linked to the attribute.
		AttrTypeAttrTypeValueKey[] attrTypeAttrTypeValueKeyEntries = this.m_IARISMethod.getAttrTypeAttrTypeValueKey();

		for (int i = 0; i < attrTypeAttrTypeValueKeyEntries.length; ++i) {
			if (attrTypeAttrTypeValueKeyEntries[i].AttrTypeNum == attrTypeNum
					&& attrTypeAttrTypeValueKeyEntries[i].AttrValueTypeNum == attrValueTypeNum) {
				return attrTypeAttrTypeValueKeyEntries[i];
			}
		}
		throw new AMethodException(getCouldNotFindText("AttrTypeAttrTypeValueKey",
		    "AttrTypeNum: " + attrTypeNum + ", AttrValueTypeNum: " + attrValueTypeNum));
	}

	public int getOrderNumByAttrNum(int ItemKindNum, int ItemTypeNum, int AttrNum) throws AMethodException {
		// Stored per raw (kind, type, attribute). A direct row gives its own OrderNum. A
		// collection hit adds the collection entry's OrderNum to the allowed row's OrderNum: a row
		// with 100 and an entry with 3 give 103. The free attribute group number, when not
		// allowed, gets Integer.MAX_VALUE so it sorts last. Any other miss throws and is not
		// stored.
		int iOrderNumRet = 0;

		AMultiIntKey kKey = new AMultiIntKey(ItemKindNum, ItemTypeNum, AttrNum);
		Integer iOrderNum = (Integer) this.m_Cache.m_CacheMapItemKindTypeAttrNum2OrderNum.get(kKey);
		if (iOrderNum != null) {
			iOrderNumRet = iOrderNum.intValue();
		} else {
			int[] aOrderNumOffsetRet = new int[] { 0 };
			Object allowedItemAttrTblEntry =
			    getAllowedItemAttr(ItemKindNum, ItemTypeNum, AttrNum, aOrderNumOffsetRet);
			if (allowedItemAttrTblEntry == null) {
				if (AttrNum == getAttrTypeNumForFreeAttributeGroup()) {
					iOrderNumRet = Integer.MAX_VALUE;
				} else {
					throw new AMethodException("No ordernum found for:  " + "ItemKindNum: "
							+ ItemKindNum + ", " + "ItemTypeNum: " + ItemTypeNum + ", "
							+ "AttrTypeNum: " + AttrNum + "!");
				}
			} else if (allowedItemAttrTblEntry instanceof AllowedItemAttrTbl) {
				iOrderNumRet = ((AllowedItemAttrTbl) allowedItemAttrTblEntry).OrderNum;
			} else// instanceOf AttrTypeCollection
			{
				AttrTypeCollectionTbl atctEntry = (AttrTypeCollectionTbl) allowedItemAttrTblEntry;
				if (aOrderNumOffsetRet != null) {
					iOrderNumRet = aOrderNumOffsetRet[0] + atctEntry.OrderNum;
				} else {
					iOrderNumRet = atctEntry.OrderNum;
				}
			}
			this.m_Cache.m_CacheMapItemKindTypeAttrNum2OrderNum.put(kKey, iOrderNumRet);
		}

		return iOrderNumRet;
	}

public boolean isAllowedAttr(int itemKindNum, int itemTypeNum, int attrTypeNum)
  {
    // User-defined attribute numbers are always allowed, without a table lookup.
    if (isUserDefinedAttrType(attrTypeNum)) {
      return true;
    }

    AMultiIntKey kKey = new AMultiIntKey(itemKindNum, itemTypeNum, attrTypeNum);
    // Both true and false answers are stored per raw (kind, type, attribute), so repeated checks
    // skip getAllowedItemAttr.
    Boolean bb = this.m_Cache.m_dcacheIsAllowedAttr.get(kKey);
    if (bb != null) {
      return bb.booleanValue();
    }
    // Null lets getAllowedItemAttr use its own holder for the order number, which is not needed
    // here.
    int[] aOrderNumOffsetRet = (int[]) null;

    Object allowedItemAttrTblEntry = getAllowedItemAttr(itemKindNum, itemTypeNum, attrTypeNum,
        aOrderNumOffsetRet);

    if (allowedItemAttrTblEntry != null) {
      this.m_Cache.m_dcacheIsAllowedAttr.put(kKey, Boolean.TRUE);
      return true;
    }
    this.m_Cache.m_dcacheIsAllowedAttr.put(kKey, Boolean.FALSE);
    return false;
  }

	public boolean hasCxnAttrWithSymbolFlag(int itemTypeNum) {
		// Scans the connection kind's non-group attributes and returns true on the first whose
		// SymbolFlag is 1. Attributes whose table row cannot be found are skipped.
		List allowedAttributes = internalGetAllowedAttrTypeNums(10008, itemTypeNum, false, false);
		if (allowedAttributes == null) {
			return false;
		}

		AttrTypeTbl atrTbl = null;
		for (Iterator it = allowedAttributes.iterator(); it.hasNext();) {
			Integer myAttrTypeNum = (Integer) it.next();
			try {
				atrTbl = getAttrTypeTblEntry(myAttrTypeNum.intValue());
			} catch (AMethodException e) {
				continue;
			}
			if (atrTbl.SymbolFlag != 1) {
				continue;
			}
			return true;
		}
		return false;
	}

	public Set getAllowedCxnBaseTypeNums() {
		// Walks the allowed connection type BitSet up to its highest set bit and maps each set bit
		// to its base type. Types missing from the table are skipped. Nothing is stored.
		Set ret = new HashSet();
		for (int i = 0; i < this.m_Cache.m_setAllowedCxnTypeNums.length(); i++) {
			if (this.m_Cache.m_setAllowedCxnTypeNums.get(i) == false) {
				continue;
			}
			try {
				ret.add(getCxnTypeTblEntry(i).CxnBaseTypeNum);
			} catch (AMethodException ex) {
			}
		}
		return ret;
	}

public Set getAllowedCxns(int sourceItemKindNum, int sourceObjTypeNum,
    int targetItemKindNum, int targetObjTypeNum, int sourceModelTypeNum)
  {
    return getAllowedCxns(sourceItemKindNum, sourceObjTypeNum, targetItemKindNum, targetObjTypeNum,
      sourceModelTypeNum, 0, 0, 0);
  }

  public Set getAllowedCxns(int itemKindNum, int objTypeNum, int modelTypeNum) {
    return getAllowedCxns(itemKindNum, objTypeNum, modelTypeNum, 0, 0, 0, 0, 0);
  }

	public Set getAllowedCxns(int srcObjTypeNum, int tgtObjTypeNum) {
		// Object-to-object shortcut: both ends use kind 10009.
		return getAllowedCxns(10009, srcObjTypeNum, 10009, tgtObjTypeNum);
		
	}

	private boolean isAllowedItem(int itemKindNum, int itemTypeNum) {
		// Only connection kinds (10008, and 10021 after adapting) and the object kind 10009 can
		// pass. Connections are checked as base type numbers. Every other kind, models included,
		// yields false.
		switch (this.adaptItemKind(itemKindNum)) {
		case 10008: {
			return isAllowedCxn(itemTypeNum);
		}
		case 10009: {
			return isAllowedObj(itemTypeNum);
		}
		}
		return false;
	}

    public Set getAllowedCxns(int fromObjType, int fromItemType, int toObjType, int toItemType){
        // The parameters are kind, type, kind, type, whatever their names say. When both types are
        // non-zero, both ends must be allowed items or the immutable Collections.EMPTY_SET comes
        // back. A type of 0 acts as a wildcard in the scan below.
        if (!(fromItemType == 0 || toItemType == 0) && (!isAllowedItem(fromObjType, fromItemType) || !isAllowedItem(toObjType, toItemType)))
            return Collections.EMPTY_SET;

        fromObjType = adaptItemKind(fromObjType);
        toObjType = adaptItemKind(toObjType);
        // Stored per adapted (kind, type, kind, type). The stored set itself is returned, and only
        // base types that are allowed overall are added.
        AMultiIntKey key = new AMultiIntKey(fromObjType, fromItemType, toObjType, toItemType);
        Set result = m_Cache.m_AllowedCxnsCache.get(key);
        if (result != null)
            return result;
        result = new HashSet();
        CxnTypeTbl cxnTypeTbl[] = m_IARISMethod.getCxnTypeTbl();
        for (int i = 0; i < cxnTypeTbl.length; i++)
            if (cxnTypeTbl[i].FromItemKindNum == fromObjType && (cxnTypeTbl[i].FromItemTypeNum == fromItemType || fromItemType == 0) && cxnTypeTbl[i].ToItemKindNum == toObjType && (cxnTypeTbl[i].ToItemTypeNum == toItemType || toItemType == 0) && isAllowedCxn(cxnTypeTbl[i].CxnBaseTypeNum))
                result.add(Integer.valueOf(cxnTypeTbl[i].CxnBaseTypeNum));

        m_Cache.m_AllowedCxnsCache.put(key, result);
        return result;
    }

    public Set getValidCxnBaseTypeNums(int fromObjType, int fromItemType, int toObjType, int toItemType){
        // Unlike getAllowedCxns: no wildcard, no allowed check and no caching. It needs exact kind
        // and type matches at both ends.
        Set relevantCxnBaseTypeNums = new HashSet();
        fromObjType = adaptItemKind(fromObjType);
        toObjType = adaptItemKind(toObjType);
        CxnTypeTbl cxnTypeTbl[] = m_IARISMethod.getCxnTypeTbl();
        for (int i = 0; i < cxnTypeTbl.length; i++)
            if (cxnTypeTbl[i].FromItemKindNum == fromObjType && cxnTypeTbl[i].FromItemTypeNum == fromItemType && cxnTypeTbl[i].ToItemKindNum == toObjType && cxnTypeTbl[i].ToItemTypeNum == toItemType)
                relevantCxnBaseTypeNums.add(Integer.valueOf(cxnTypeTbl[i].CxnBaseTypeNum));

        return relevantCxnBaseTypeNums;
    }

    public List getAllowedCxns(int modelTypeNum, Set symbolsInModel, Set itemTypeNums){
        // Lists [base type, source symbol, target symbol] triples that can connect inside a model
        // among the given symbols and object types, sorted lexicographically. Each allowed
        // connection symbol row is handled by how many ends it fixes. Rows with both ends open are
        // deferred to the second loop. One-sided rows expand the open end. Fixed rows are taken
        // when both symbols are present. Since the result is a list, duplicates can occur.
        modelTypeNum = getOrgModelTypeNum(modelTypeNum);
        List result = new LinkedList();
        List itemTypes = new LinkedList();
        Set cxnTypeSymbolNums = getAllowedCTSN(modelTypeNum, 0, 0, 0);
        int userDefinedSymbolNums[] = getUserDefinedSymbolNums();
        Integer integer;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(integer.intValue());
                // Both ends open: handled after this loop via the object types.
                if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                    itemTypes.add(Integer.valueOf(aCxnTypeSymbolTblEntry.CxnTypeNum));
                    continue;
                }
                if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                    // Only the source is fixed. The target object type must be in itemTypeNums,
                    // and every symbol of it present in the model yields a triple. Example: a row
                    // from 30 to 0 whose connection goes to type 9, with type 9 symbols {40, 41}
                    // and only 41 in the model, gives [base, 30, 41].
                    if (aCxnTypeSymbolTblEntry.ToSymbolNum == 0 && symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum))) {
                        try {
                            CxnTypeTbl aTmpCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                            if (aTmpCxnTypeTblEntry.FromItemKindNum == 10009 && aTmpCxnTypeTblEntry.ToItemKindNum == 10009 && itemTypeNums.contains(Integer.valueOf(aTmpCxnTypeTblEntry.ToItemTypeNum))) {
                                int symbolNums[] = getSymbolNumsToObjTypeNum(aTmpCxnTypeTblEntry.ToItemTypeNum);
                                for (int j = 0; j < symbolNums.length; j++)
                                    if (symbolsInModel.contains(Integer.valueOf(symbolNums[j]))) {
                                        int tmp[] = new int[3];
                                        tmp[0] = aTmpCxnTypeTblEntry.CxnBaseTypeNum;
                                        tmp[1] = aCxnTypeSymbolTblEntry.FromSymbolNum;
                                        tmp[2] = symbolNums[j];
                                        result.add(tmp);
                                    }

                            }
                        } catch (AMethodException e) {
                            ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                        }
                    } else if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum)))
                        try {
                            CxnTypeTbl aTmpCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                            if (aTmpCxnTypeTblEntry.FromItemKindNum == 10009 && aTmpCxnTypeTblEntry.ToItemKindNum == 10009 && itemTypeNums.contains(Integer.valueOf(aTmpCxnTypeTblEntry.FromItemTypeNum))) {
                                int symbolNums[] = getSymbolNumsToObjTypeNum(aTmpCxnTypeTblEntry.FromItemTypeNum);
                                for (int j = 0; j < symbolNums.length; j++)
                                    if (symbolsInModel.contains(Integer.valueOf(symbolNums[j]))) {
                                        int tmp[] = new int[3];
                                        tmp[0] = aTmpCxnTypeTblEntry.CxnBaseTypeNum;
                                        tmp[1] = symbolNums[j];
                                        tmp[2] = aCxnTypeSymbolTblEntry.ToSymbolNum;
                                        result.add(tmp);
                                    }

                            }
                        } catch (AMethodException e) {
                            ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                        }
                } else if (symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum)) && symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum))) {
                    CxnTypeTbl aCxnTypeTblEntries[] = m_IARISMethod.getCxnTypeTbl();
                    for (int j = 0; j < aCxnTypeTblEntries.length; j++)
                        if (aCxnTypeSymbolTblEntry.CxnTypeNum == aCxnTypeTblEntries[j].CxnTypeNum) {
                            int aCxnTypeTblEntry[] = new int[3];
                            aCxnTypeTblEntry[0] = aCxnTypeTblEntries[j].CxnBaseTypeNum;
                            aCxnTypeTblEntry[1] = aCxnTypeSymbolTblEntry.FromSymbolNum;
                            aCxnTypeTblEntry[2] = aCxnTypeSymbolTblEntry.ToSymbolNum;
                            result.add(aCxnTypeTblEntry);
                            if (userDefinedSymbolNums.length > 0)
                                for (int k = 0; k < userDefinedSymbolNums.length; k++) {
                                    int orgSymbolNum = getOrgSymbolNum(userDefinedSymbolNums[k]);
                                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == orgSymbolNum) {
                                        int aTmpCxnTypeTblEntry[] = new int[3];
                                        aTmpCxnTypeTblEntry[0] = aCxnTypeTblEntries[j].CxnBaseTypeNum;
                                        aTmpCxnTypeTblEntry[1] = userDefinedSymbolNums[k];
                                        aTmpCxnTypeTblEntry[2] = aCxnTypeSymbolTblEntry.ToSymbolNum;
                                        result.add(aTmpCxnTypeTblEntry);
                                    }
                                    if (aCxnTypeSymbolTblEntry.ToSymbolNum == orgSymbolNum) {
                                        int aTmpCxnTypeTblEntry[] = new int[3];
                                        aTmpCxnTypeTblEntry[0] = aCxnTypeTblEntries[j].CxnBaseTypeNum;
                                        aTmpCxnTypeTblEntry[1] = aCxnTypeSymbolTblEntry.FromSymbolNum;
                                        aTmpCxnTypeTblEntry[2] = userDefinedSymbolNums[k];
                                        result.add(aTmpCxnTypeTblEntry);
                                    }
                                }

                        }

                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: Nr ").append(integer.intValue()).toString());
            }
        }

        // Fully open rows: every pair of in-model symbols of the source and target object types,
        // where both types must be in itemTypeNums.
        for (Iterator i = itemTypes.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(integer.intValue());
                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && itemTypeNums.contains(Integer.valueOf(aCxnTypeTblEntry.FromItemTypeNum)) && itemTypeNums.contains(Integer.valueOf(aCxnTypeTblEntry.ToItemTypeNum))) {
                    int fromSymbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.FromItemTypeNum);
                    int toSymbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.ToItemTypeNum);
                    for (int j = 0; j < fromSymbolNums.length; j++)
                        if (symbolsInModel.contains(Integer.valueOf(fromSymbolNums[j])))
                            for (int k = 0; k < toSymbolNums.length; k++)
                                if (symbolsInModel.contains(Integer.valueOf(toSymbolNums[k]))) {
                                    int aTmpCxnTypeTblEntry[] = new int[3];
                                    aTmpCxnTypeTblEntry[0] = aCxnTypeTblEntry.CxnBaseTypeNum;
                                    aTmpCxnTypeTblEntry[1] = fromSymbolNums[j];
                                    aTmpCxnTypeTblEntry[2] = toSymbolNums[k];
                                    result.add(aTmpCxnTypeTblEntry);
                                }

                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(integer.intValue()).toString());
            }
        }

        // Orders the int[] entries lexicographically
        class ArrayComparator
            implements Comparator
        {

            /**
             * Compares element by element and stops at the first difference; every triple here has
             * three elements. Example: [5, 30, 41] sorts before [5, 31, 0] because 30 < 31.
             */
            public int compare(Object o1, Object o2){
                int a1[] = (int[])o1;
                int a2[] = (int[])o2;
                int result = 0;
                for (int i = 0; i < a1.length; i++) {
                    if (a1[i] == a2[i])
                        result = 0;
                    else
                    if (a1[i] < a2[i])
                        result = -1;
                    else
                        result = 1;
                    if (result != 0)
                        break;
                }

                return result;
            }

            ArrayComparator()
            {
                super();
            }
        }

        Collections.sort(result, new ArrayComparator());
        return result;
    }

    public Set getAllowedCxnSources(int modelTypeNum, int toObjTypeNum, int toItemTypeNum){
        // The parameter named toObjTypeNum is used as a symbol and folded, and toItemTypeNum is
        // the target's object type. Rows whose target is 0 or that symbol qualify. A fixed source
        // end adds that source, once the connection reaches toItemTypeNum in the one-sided case.
        // An open source expands to every allowed symbol of the connection's source object type.
        toObjTypeNum = getOrgSymbolNum(toObjTypeNum);
        int orgModelTypeNum = getOrgModelTypeNum(modelTypeNum);
        Set result = new HashSet();
        Set cxnTypeSymbolNums = getAllowedCTSN(orgModelTypeNum, 0, 0, 0);
        Integer integer;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(integer.intValue());
                if (aCxnTypeSymbolTblEntry.ToSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == toObjTypeNum) {
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                        if (aCxnTypeSymbolTblEntry.ToSymbolNum == 0 && aCxnTypeSymbolTblEntry.FromSymbolNum != 0) {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.ToItemTypeNum == toItemTypeNum)
                                    result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum));
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        } else {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.ToItemTypeNum == toItemTypeNum) {
                                    int symbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.FromItemTypeNum);
                                    for (int j = 0; j < symbolNums.length; j++)
                                        result.add(Integer.valueOf(symbolNums[j]));

                                }
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        }
                    } else {
                        result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum));
                    }
                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: nr ").append(integer.intValue()).toString());
            }
        }

        // User-defined symbols join when their original is in the result. Only symbols allowed in
        // the model as given survive the final intersection.
        int userDefinedSymbolNums[] = getUserDefinedSymbolNums();
        for (int j = 0; j < userDefinedSymbolNums.length; j++)
            if (result.contains(Integer.valueOf(getOrgSymbolNum(userDefinedSymbolNums[j]))))
                result.add(Integer.valueOf(userDefinedSymbolNums[j]));

        result.retainAll(getAllowedSymbolsToModel(modelTypeNum));
        return result;
    }

    public int getAllowedCxnStyle(int modelTypeNum, int fromObjTypeNum, int toObjTypeNum, int aCxnBaseTypeNum){
        // The parameters named as object types are symbols. Only the first connection type row
        // with the base type and the symbols' object types is relevant. Among allowed symbol rows
        // of that type an exact symbol pair returns at once. A row fixing one end overrides a
        // fully open row, and a later one-sided row overrides an earlier one. -1 remains when
        // nothing fits. Every result, -1 included, is stored per folded key.
        modelTypeNum = getOrgModelTypeNum(modelTypeNum);
        int orgFromSymbolNum = getOrgSymbolNum(fromObjTypeNum);
        int orgToSymbolNum = getOrgSymbolNum(toObjTypeNum);
        AMultiKey key = new AMultiKey(Integer.valueOf(modelTypeNum), Integer.valueOf(orgFromSymbolNum), Integer.valueOf(orgToSymbolNum), Integer.valueOf(aCxnBaseTypeNum));
        Integer result = m_Cache.m_CxnStyleNum.get(key);
        if (result != null)
            return result.intValue();
        Set cxnTypeSymbolNums = getAllowedCTSN(modelTypeNum, 0, 0, 0);
        int fromItemTypeNum = getObjTypeNumToSymbolNum(fromObjTypeNum);
        int toItemTypeNum = getObjTypeNumToSymbolNum(toObjTypeNum);
        Set relevantCxnTypeNums = new HashSet();
        CxnTypeTbl aCxnTypeTblEntry[] = m_IARISMethod.getCxnTypeTbl();
        for (int i = 0; i < aCxnTypeTblEntry.length; i++)
            if (aCxnTypeTblEntry[i].CxnBaseTypeNum == aCxnBaseTypeNum && aCxnTypeTblEntry[i].FromItemKindNum == 10009 && aCxnTypeTblEntry[i].FromItemTypeNum == fromItemTypeNum && aCxnTypeTblEntry[i].ToItemKindNum == 10009 && aCxnTypeTblEntry[i].ToItemTypeNum == toItemTypeNum) {
                relevantCxnTypeNums.add(Integer.valueOf(aCxnTypeTblEntry[i].CxnTypeNum));
                break;
            }

        Integer integer;
        int defaultStyle = -1;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(integer.intValue());
                if (relevantCxnTypeNums.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.CxnTypeNum))) {
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == orgFromSymbolNum && aCxnTypeSymbolTblEntry.ToSymbolNum == orgToSymbolNum) {
                        m_Cache.m_CxnStyleNum.put(key, aCxnTypeSymbolTblEntry.CxnStyleNum);
                        return aCxnTypeSymbolTblEntry.CxnStyleNum;
                    }
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == orgFromSymbolNum && aCxnTypeSymbolTblEntry.ToSymbolNum == 0 || aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum == orgToSymbolNum)
                        defaultStyle = aCxnTypeSymbolTblEntry.CxnStyleNum;
                    else if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum == 0 && defaultStyle == -1)
                        defaultStyle = aCxnTypeSymbolTblEntry.CxnStyleNum;
                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: nr ").append(integer.intValue()).toString());
            }
        }

        m_Cache.m_CxnStyleNum.put(key, Integer.valueOf(defaultStyle));
        return defaultStyle;
    }

    public Set getAllowedCxnTargets(int modelTypeNum, int fromObjTypeNum, int fromItemTypeNum){
        // Mirror of getAllowedCxnSources: the parameter named fromObjTypeNum is a symbol and is
        // folded, and open target ends expand to all allowed symbols of the connection's target
        // object type.
        fromObjTypeNum = getOrgSymbolNum(fromObjTypeNum);
        int orgModelTypeNum = getOrgModelTypeNum(modelTypeNum);
        Set result = new HashSet();
        Set cxnTypeSymbolNums = getAllowedCTSN(orgModelTypeNum, 0, 0, 0);
        Integer integer;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(integer.intValue());
                if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.FromSymbolNum == fromObjTypeNum) {
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                        if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum != 0) {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.FromItemTypeNum == fromItemTypeNum)
                                    result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum));
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        } else {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.FromItemTypeNum == fromItemTypeNum) {
                                    int symbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.ToItemTypeNum);
                                    for (int j = 0; j < symbolNums.length; j++)
                                        result.add(Integer.valueOf(symbolNums[j]));

                                }
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        }
                    } else {
                        result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum));
                    }
                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: nr ").append(integer.intValue()).toString());
            }
        }

        // User-defined variants of found symbols are added, then everything is filtered to the
        // model's allowed symbols.
        int userDefinedSymbolNums[] = getUserDefinedSymbolNums();
        for (int j = 0; j < userDefinedSymbolNums.length; j++)
            if (result.contains(Integer.valueOf(getOrgSymbolNum(userDefinedSymbolNums[j]))))
                result.add(Integer.valueOf(userDefinedSymbolNums[j]));

        result.retainAll(getAllowedSymbolsToModel(modelTypeNum));
        return result;
    }
	
	public Set getAllowedSourcesAndTargets(int iModelType, int iObjType) {
		// Symbols that may sit at the other end of a connection with the given symbol in the
		// model. Each allowed row is checked twice, once with the symbol as source and once as
		// target. A fixed partner end is taken directly. An open partner end expands to every
		// symbol of the partner object type, but only when the connection type's own end is the
		// queried symbol's object type.
		int iOrgObjType = getOrgSymbolNum(iObjType);
	
		Set returnSet = new HashSet();
		CxnTypeSymbolTbl CxnTypeSymbol;
		CxnTypeTbl CxnTypeEntry;
			
		// for all allowed connection types
		int iCxnTypeSymbol;
		// basic object type as symbol
		int myPartnerType = getObjTypeNumToSymbolNum(iOrgObjType);

		for (Iterator iter = getAllowedCTSN(iModelType, 0,0,0).iterator(); iter.hasNext();) {
			iCxnTypeSymbol = ((Integer)iter.next()).intValue();
			try {
				CxnTypeSymbol = getCxnTypeSymbolTblEntry(iCxnTypeSymbol);
			} catch (AMethodException e) {
				ADebug.println("*** ERROR: Missing in CxnTypeSymbolTbl: CxnTypeSymbolNum=" +
							iCxnTypeSymbol);
				continue;
			}	
			// if it is a loose connection -> check the other end
			if (CxnTypeSymbol.FromSymbolNum == 0 || 
			    CxnTypeSymbol.FromSymbolNum == iOrgObjType) {

			    if (CxnTypeSymbol.FromSymbolNum == iOrgObjType &&
			        CxnTypeSymbol.ToSymbolNum != 0) {
			        returnSet.add(new Integer(CxnTypeSymbol.ToSymbolNum));
			    } else {
				try {
					CxnTypeEntry = getCxnTypeTblEntry(CxnTypeSymbol.CxnTypeNum);
			
					if (CxnTypeEntry.FromItemKindNum == 10009 &&
					    CxnTypeEntry.ToItemKindNum   == 10009) {

						// check for Source object type
						if (CxnTypeEntry.FromItemTypeNum == myPartnerType) {
							// found an allowed Target object
							if (CxnTypeSymbol.ToSymbolNum != 0) {
							    returnSet.add(new Integer(CxnTypeSymbol.ToSymbolNum));
							} else {
								int[] t = getSymbolNumsToObjTypeNum(CxnTypeEntry.ToItemTypeNum); 	
								for (int i=0; i<t.length; i++) returnSet.add(new Integer(t[i]));
							}
						}
					}
				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: CxnTypeNum=" +
									CxnTypeSymbol.CxnTypeNum);
					continue;
				}
		
			    	
			    }

			}
			
			if (CxnTypeSymbol.ToSymbolNum == 0 ||
			    CxnTypeSymbol.ToSymbolNum == iOrgObjType) {

			    if (CxnTypeSymbol.ToSymbolNum == iOrgObjType &&
			        CxnTypeSymbol.FromSymbolNum != 0) {
			        returnSet.add(new Integer(CxnTypeSymbol.FromSymbolNum));
			    } else {
				
				try {
					CxnTypeEntry = getCxnTypeTblEntry(CxnTypeSymbol.CxnTypeNum);
			
					if (CxnTypeEntry.FromItemKindNum == 10009 &&
					    CxnTypeEntry.ToItemKindNum == 10009) {
				
						// check for Target object type
						if (CxnTypeEntry.ToItemTypeNum == myPartnerType) {
							// found an allowed Source object
							if (CxnTypeSymbol.FromSymbolNum != 0) {
							    returnSet.add(new Integer(CxnTypeSymbol.FromSymbolNum));
							} else {
								int[] t = getSymbolNumsToObjTypeNum(CxnTypeEntry.FromItemTypeNum); 	
								for (int i=0; i<t.length; i++) returnSet.add(new Integer(t[i]));
							}
						}
					}

				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: CxnTypeNum=" +
									CxnTypeSymbol.CxnTypeNum);
				}
				
			    }
			
			}
				
		}	 	

		// user-defined symbols whose original symbol is allowed are allowed too
		int[] t2 = getUserDefinedSymbolNums();
		for (int i=0; i<t2.length; i++)
			if (returnSet.contains(new Integer(getOrgSymbolNum(t2[i]))))
				returnSet.add(new Integer(t2[i]));
			
		// allowed for this particular model type ?	
		returnSet.retainAll(getAllowedSymbolsToModel(iModelType));
  	
		return returnSet;
	}

	/**
	 * @return all allowed cxn type nums
	 */
	public Set getAllowedCxnTypeNums() {
		// Boxes every set bit of the cache's allowed connection type BitSet into a fresh set on
		// each call.
		Set returnSet = new HashSet();
		for (int i=0; i<m_Cache.m_setAllowedCxnTypeNums.length(); i++) {
			if (m_Cache.m_setAllowedCxnTypeNums.get(i))
				returnSet.add(new Integer(i));
		}
		return returnSet;
	}
	
	public List getAllowedLinkCxn(int iModelType, int iObjType, int Source, int Target) {
		// For a model, a symbol and source and target object types, lists [base type, UsedInCxn]
		// pairs. It collects the folded model's active connection symbol rows with their
		// UsedInCxn, keeps those whose target symbol is the folded symbol or 0, and keeps
		// connection types going from Source to Target. The list is stored per key, and callers
		// get a shallow clone, so changing the list leaves the stored one intact while the int
		// arrays inside are shared.
		int iOrgObjType 	= getOrgSymbolNum(iObjType);
		int iOrgModelType = getOrgModelTypeNum(iModelType);
		AMultiKey Key = new AMultiKey(
			new Integer(iOrgModelType), new Integer(iOrgObjType),
			new Integer(Source),
			new Integer(Target));

		
		LinkedList cached = (LinkedList)m_Cache.m_AllowedLinkCxn.get(Key);
		if (cached != null) 
			return (List)cached.clone();

			
		AllowedModelCxnTypeSymbolKey[] aAllowedModelCxnTypeSymbol =
			m_IARISMethod.getAllowedModelCxnTypeSymbolKey();

		LinkedList lstCxnTypeSymbolTblEntry = new LinkedList();
		LinkedList lstCxnTypes = new LinkedList();
		LinkedList lstCxnBaseTypeNums = new LinkedList();
		
		// iterate all entries in the AllowedModelCxnType table
		for (int j=0; j<m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); j++) {
			int k = ((Integer)m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(j)).intValue();
			if (aAllowedModelCxnTypeSymbol[k].ModelTypeNum ==
				iOrgModelType) {
				lstCxnTypeSymbolTblEntry.add(
					new int[] {
						aAllowedModelCxnTypeSymbol[k].CxnTypeSymbolNum,
						aAllowedModelCxnTypeSymbol[k].UsedInCxn
					});
			}
				
		}
		
		CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = m_IARISMethod.getCxnTypeSymbolTbl();
		
		// get the connection type
		// and check for the given symbol number
		for (Iterator iter = lstCxnTypeSymbolTblEntry.iterator(); iter.hasNext();) {
			int[] j = (int[])iter.next();		
			for (int i=0; i<aCxnTypeSymbolTbl.length; i++) {
				if (j[0] == aCxnTypeSymbolTbl[i].CxnTypeSymbolNum &&
					(aCxnTypeSymbolTbl[i].ToSymbolNum == iOrgObjType ||
					aCxnTypeSymbolTbl[i].ToSymbolNum == 0)) {
					lstCxnTypes.add(new int[] { aCxnTypeSymbolTbl[i].CxnTypeNum, j[1] });
				}
			}
		}
		
		
		
		// check for Source object type
		CxnTypeTbl[] aCxnTypeTbl = m_IARISMethod.getCxnTypeTbl();
		
		for (Iterator iter = lstCxnTypes.iterator(); iter.hasNext();) {
			int[] b = (int[])iter.next();		
			for (int j=0; j<aCxnTypeTbl.length; j++) {
				if (aCxnTypeTbl[j].CxnTypeNum == b[0] &&
					aCxnTypeTbl[j].FromItemKindNum == 10009 &&
					aCxnTypeTbl[j].FromItemTypeNum == Source &&
					aCxnTypeTbl[j].ToItemKindNum == 10009 &&
					aCxnTypeTbl[j].ToItemTypeNum == Target) {
					lstCxnBaseTypeNums.add(new int[] { aCxnTypeTbl[j].CxnBaseTypeNum, b[1] });
					// Stops at the first matching connection type row for this symbol entry.
					break;
				}
			}
			
		}

		m_Cache.m_AllowedLinkCxn.put(Key, lstCxnBaseTypeNums);
		return (List)lstCxnBaseTypeNums.clone();
	}
	
	
	public AllowedModelCxnTypeSymbolKey
		getAllowedModelCxnTypeSymbolKeyEntry(
							int CxnTypeSymbolNum) throws AMethodException {
		AllowedModelCxnTypeSymbolKey[] aModelCxnType = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();

		for (int i=0; i<m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.size(); i++) {
			int j = ((Integer)m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i)).intValue();
			if(aModelCxnType[j].CxnTypeSymbolNum == CxnTypeSymbolNum)
				return aModelCxnType[j];
		}
			
		throw new AMethodException(
			getCouldNotFindText("AllowedModelCxnTypeSymbolKey","CxnTypeSymbolNum: "+CxnTypeSymbolNum));
	}

	
	
	public Set getAllowedModelsToCxn(int ibasetype) {
		// Stored per base type, empty results included, and the stored set itself is returned. A
		// base type with no allowed connection type yields an empty set without the model scan.
		final Integer key = new Integer(ibasetype);
		Set Models = (Set)m_Cache.m_ModelsByCBTN.get(key);
		if (Models == null) {
			BitSet cxnType = getCxnTypesToCxnBaseType(ibasetype);
		    if (cxnType.length()==0)
		        Models = new HashSet();
		    else
		        Models = getAllowedModelsToCxn(cxnType);
			m_Cache.m_ModelsByCBTN.put(key, Models);
 		}
		return Models;
		
  	} 

	
	public Set getAllowedModelsToCxnTypeNum(int ibtype) {
		// Not stored, and the connection type is used as given, without the allowed-type BitSet
		// check that getAllowedModelsToCxn(int) applies.
		BitSet CxnTypeNums = new BitSet();
		CxnTypeNums.set(ibtype);
		return getAllowedModelsToCxn(CxnTypeNums);
  	} 


	public CxnBaseTypeTbl getCxnBaseTypeTblEntry(int iCxnBaseType) throws AMethodException {
		// The cache's index map signals an unknown base type with Integer.MIN_VALUE. The
		// translated entry then takes configured active (kind 6) and passive (kind 7) names when
		// the hook supplies them.
		int Index = m_Cache.m_CxnBaseType.get(iCxnBaseType);

		if (Index != Integer.MIN_VALUE) {
			CxnBaseTypeTbl e =
				m_IARISMethod.getCxnBaseTypeTbl()[Index];
			e = m_translator.translate(e);
		
			String CxnBaseTypeActiveName = getConfiguredName(6,iCxnBaseType);
			if (e != null && CxnBaseTypeActiveName != null)
                e.CxnBaseTypeActiveName = CxnBaseTypeActiveName;

			String CxnBaseTypePassiveName = getConfiguredName(7,iCxnBaseType);
			if (e != null && CxnBaseTypePassiveName!= null)
                e.CxnBaseTypePassiveName = CxnBaseTypePassiveName;
		
			return e;
		}
		throw new AMethodException(
			getCouldNotFindText("CxnBaseTypeTbl","CxnBaseTypeNum: "+iCxnBaseType));
	}


	public Set getDefaultPlacedCxnAttributes(int CxnBaseTypeNum) {
		
		// Attribute types that have a text position row for the base type. Stored per base type,
		// and the stored set itself is returned.
		Set setDefaultAttributes = (Set)m_Cache.m_DefaultAttributePlacements.get(CxnBaseTypeNum);
		if (setDefaultAttributes != null)
			return setDefaultAttributes;
		
		CxnBaseTypeTextPosTbl[] aCxnBaseTypeTextPos =
			m_IARISMethod.getCxnBaseTypeTextPosTbl();
			
		setDefaultAttributes = new HashSet();
		
		for (int i=0; i<aCxnBaseTypeTextPos.length; i++)
			if (aCxnBaseTypeTextPos[i].CxnBaseTypeNum == CxnBaseTypeNum)
				setDefaultAttributes.add(new Integer(aCxnBaseTypeTextPos[i].AttrTypeNum));
				
		m_Cache.m_DefaultAttributePlacements.put(CxnBaseTypeNum,setDefaultAttributes);
		
		return setDefaultAttributes;
	}


	public CxnBaseTypeTextPosTbl getCxnBaseTypeTextPosTblEntry(int CxnBaseTypeNum, int AttrTypeNum) throws AMethodException {
		final AMultiKey key = new AMultiKey(new Integer(CxnBaseTypeNum), new Integer(AttrTypeNum));
		final CxnBaseTypeTextPosTbl[] aCxnBaseTypeTextPos =
			m_IARISMethod.getCxnBaseTypeTextPosTbl();

		// The cache maps (base type, attribute) to a row index. A successful scan fills it; misses
		// are not stored and scan again each time.
		Integer idx = m_Cache.m_CxnBaseTypeTextPos.get(key);
		if (idx != null) {
			return aCxnBaseTypeTextPos[idx.intValue()];
		}

		for (int i=0; i<aCxnBaseTypeTextPos.length; i++) {
			if(aCxnBaseTypeTextPos[i].CxnBaseTypeNum == CxnBaseTypeNum &&
			   aCxnBaseTypeTextPos[i].AttrTypeNum == AttrTypeNum) {
				m_Cache.m_CxnBaseTypeTextPos.put(key, i);
				return aCxnBaseTypeTextPos[i];
			}
		}	

		throw new AMethodException(
			getCouldNotFindText("CxnBaseTypeTextPosTbl",
				"CxnBaseTypeNum: "+CxnBaseTypeNum+", AttrTypeNum: "+AttrTypeNum));
	}

	
	public CxnStyleTbl getCxnStyleTblEntry(int iCxnStyleType) throws AMethodException {
		// Integer.MIN_VALUE from the index map marks an unknown style number.
		int Index = m_Cache.m_CxnStyle.get(iCxnStyleType);
		if (Index != Integer.MIN_VALUE)
			return m_IARISMethod.getCxnStyleTbl()[Index];
		throw new AMethodException(
			getCouldNotFindText("CxnStyleTbl","CxnStyleNum: "+iCxnStyleType));
	}

	public CxnTypeSymbolTbl getCxnTypeSymbolTblEntry(int CxnTypeSymbolNum) throws AMethodException {
		// Integer.MIN_VALUE from the index map marks an unknown connection symbol number; the
		// table row itself is returned, untranslated.
		int Index = m_Cache.m_CxnTypeSymbol.get(CxnTypeSymbolNum);
		if (Index != Integer.MIN_VALUE)
			return m_IARISMethod.getCxnTypeSymbolTbl()[Index];	
		
		throw new AMethodException(
			getCouldNotFindText("CxnTypeSymbolTbl","CxnTypeSymbolNum: "+CxnTypeSymbolNum));

	}


	
	public CxnTypeTbl getCxnTypeTblEntry(int CxnTypeNum) throws AMethodException {
		// Integer.MIN_VALUE from the index map marks an unknown connection type number; the table
		// row itself is returned.
		int Index = m_Cache.m_CxnType.get(CxnTypeNum);
		if (Index != Integer.MIN_VALUE)
			return m_IARISMethod.getCxnTypeTbl()[Index];
		throw new AMethodException(
			getCouldNotFindText("CxnTypeTbl","CxnTypeNum: "+CxnTypeNum));
	}

	public CxnTypeTbl getCxnTypeTblEntry(int CxnBaseTypeNum, 
											   int FromItemTypeNum, 
											   int ToItemTypeNum) throws AMethodException {
		// Object-to-object shortcut for the five-field lookup.
		return getCxnTypeTblEntry(CxnBaseTypeNum, 
														10009,
														FromItemTypeNum, 
														10009,
														ToItemTypeNum);
	}

	
	public CxnTypeTbl getCxnTypeTblEntry(int CxnBaseTypeNum, 
											   int FromItemKindNum, int FromItemTypeNum, 
											   int ToItemKindNum, int ToItemTypeNum) throws AMethodException {

		// Full scan on all five fields; the first matching row is returned and nothing is stored.
		CxnTypeTbl[] cxnTypes = m_IARISMethod.getCxnTypeTbl();
		
		for (int i=0; i<cxnTypes.length; i++) {
			if (cxnTypes[i].CxnBaseTypeNum   == CxnBaseTypeNum &&
				cxnTypes[i].FromItemKindNum  == FromItemKindNum &&
				cxnTypes[i].FromItemTypeNum  == FromItemTypeNum &&
				cxnTypes[i].ToItemKindNum    == ToItemKindNum &&
				cxnTypes[i].ToItemTypeNum    == ToItemTypeNum)
				
				return cxnTypes[i];
		}
			
		throw new AMethodException(
			getCouldNotFindText("CxnTypeTbl","CxnBaseTypeNum: "+CxnBaseTypeNum+", FromItemKindNum: "+FromItemKindNum+", FromItemTypeNum: "+FromItemTypeNum+", ToItemKindNum: "+ToItemKindNum+", ToItemTypeNum: "+ToItemTypeNum));
	}


	public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(
		int ModelTypeNum, int FromSymbolNum, int ToSymbolNum, int CxnBaseTypeNum) throws AMethodException {

		// Two phases. First, the model's allowed connection symbol rows that fit the symbol pair
		// and base type are marked in a BitSet. Exact symbol rows need only the base type; loose
		// rows also need the connection type's object types to match the symbols'. Second, the
		// model's priority connection keys are walked, and the first whose priority row points at
		// a marked symbol row is returned.
		int OrgModelTypeNum = getOrgModelTypeNum(ModelTypeNum);
		int OrgFromSymbolNum = getOrgSymbolNum(FromSymbolNum);
		int OrgToSymbolNum = getOrgSymbolNum(ToSymbolNum);
		
		CxnTypeSymbolTbl CxnTypeSymbolTblEntry;
		CxnTypeTbl CxnTypeTblEntry;
		Set SetAllowedCxnTypeSymbol = getAllowedCTSN(OrgModelTypeNum, 0,0,0);
		
		BitSet setCxnSymbols = new BitSet();
		
		// first construct a set of connection symbol number.
		for (Iterator iter = SetAllowedCxnTypeSymbol.iterator(); iter.hasNext();) {
			int iCxnTypeSymbol = ((Integer)iter.next()).intValue();
			try {
				CxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(iCxnTypeSymbol);
			} catch (AMethodException e) {
				ADebug.println("*** ERROR: Missing in CxnTypeSymbolTbl: Entry CxnTypeSymbolNum=" +
					iCxnTypeSymbol);
				continue;
			}
			// This is the "best fit" case where the symbol numbers match.
			if (CxnTypeSymbolTblEntry.FromSymbolNum == OrgFromSymbolNum && 
				CxnTypeSymbolTblEntry.ToSymbolNum == OrgToSymbolNum) {
				try {
					if (getCxnTypeTblEntry(CxnTypeSymbolTblEntry.CxnTypeNum).CxnBaseTypeNum == CxnBaseTypeNum)
						setCxnSymbols.set(iCxnTypeSymbol);
				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: Entry CxnTypeNum=" +
						CxnTypeSymbolTblEntry.CxnTypeNum);
				}
			}
			// if it is a loose connection -> compare the object types of both ends
			else if ((CxnTypeSymbolTblEntry.FromSymbolNum == 0 || 
				CxnTypeSymbolTblEntry.FromSymbolNum == OrgFromSymbolNum) &&
				(CxnTypeSymbolTblEntry.ToSymbolNum == 0 || 
				CxnTypeSymbolTblEntry.ToSymbolNum == OrgToSymbolNum)) {
				
				// Unfolded symbols are passed because getObjTypeNumToSymbolNum folds them itself.
				int myObjTypeFrom = getObjTypeNumToSymbolNum(FromSymbolNum);
				int myObjTypeTo = getObjTypeNumToSymbolNum(ToSymbolNum);
				try {
					CxnTypeTblEntry = getCxnTypeTblEntry(CxnTypeSymbolTblEntry.CxnTypeNum);
					if ((CxnTypeTblEntry.FromItemKindNum == 10009 &&
					     CxnTypeTblEntry.FromItemTypeNum == myObjTypeFrom) &&
						(CxnTypeTblEntry.ToItemKindNum == 10009 &&
						CxnTypeTblEntry.ToItemTypeNum == myObjTypeTo) &&
						(CxnTypeTblEntry.CxnBaseTypeNum == CxnBaseTypeNum)) {	
					
						setCxnSymbols.set(iCxnTypeSymbol);
					}
					
				} catch (AMethodException e) {
					ADebug.println("*** ERROR: Missing in CxnTypeTbl: Entry CxnTypeNum=" +
						CxnTypeSymbolTblEntry.CxnTypeNum);
				}
			}
		}
		// Now look for a prio CxnTypeSymbol
		
		ModelPrioCxnKeyTbl myPrioCxnKey;
		
		HashSet SetPrioCxn_MTN = (HashSet)m_Cache.m_ModelPrioCxnKey_MTN.get(OrgModelTypeNum);
		if (SetPrioCxn_MTN != null) {		
			// Set iteration order decides which entry is returned when several priority entries
			// fit. A priority key without a priority row throws immediately.
			for (Iterator iter = SetPrioCxn_MTN.iterator(); iter.hasNext();) {
				myPrioCxnKey =
					m_IARISMethod.getModelPrioCxnKeyTbl()[((Integer)iter.next()).intValue()];
				
				Integer ModelPrioCxnTypeSymbolTblInstance =
				    m_Cache.m_ModelPrioCxnTypeSymbol.get(myPrioCxnKey.ModelPrioCxnNum);
				    
				if (ModelPrioCxnTypeSymbolTblInstance == null) 
					throw new AMethodException(
										"*** ERROR: Missing in ModelPrioCxnTypeSymbolTbl: Entry nr " +
									myPrioCxnKey.ModelPrioCxnNum);
				
				if (setCxnSymbols.get(m_IARISMethod.getModelPrioCxnTypeSymbolTbl()[ModelPrioCxnTypeSymbolTblInstance.intValue()].CxnTypeSymbolNum)) {
					return m_IARISMethod.getModelPrioCxnTypeSymbolTbl()[ModelPrioCxnTypeSymbolTblInstance.intValue()];
				}
			}
		}
		throw new AMethodException(
				getCouldNotFindText("ModelPrioCxnTypeSymbolTbl","ModelTypeNum: "+ModelTypeNum+", FromSymbolNum: "+FromSymbolNum+", ToSymbolNum: "+ToSymbolNum+", CxnBaseTypeNum: "+CxnBaseTypeNum));
	}

	public boolean isAllowedCxn(int FromObjTypeNum, int ToObjTypeNum, int CxnBaseTypeNum) {
		// Object-to-object shortcut.
		return isAllowedCxn(10009, FromObjTypeNum, 
							10009, ToObjTypeNum, CxnBaseTypeNum);
	}

	public boolean isAllowedCxn(int FromItemKindNum, int FromItemTypeNum,
				    int ToItemKindNum, int ToItemTypeNum,
				    int CxnBaseTypeNum) {
		// The base type must be allowed overall and must then appear among the cached connections
		// between the two ends.
		if (isAllowedCxn(CxnBaseTypeNum))			
			return getAllowedCxns(FromItemKindNum,FromItemTypeNum,ToItemKindNum,ToItemTypeNum).contains(CxnBaseTypeNum);
		else
			return false;
	}


	public boolean isAllowedCxn(int ModelTypeNum, int CxnBaseTypeNum, int SourceObjTypeNum, int TargetObjTypeNum) {
		// The base type must first pass the overall allowed check; the rest is decided by the
		// three-argument getAllowedCxns.
		if (isAllowedCxn(CxnBaseTypeNum))			
			return getAllowedCxns(ModelTypeNum, SourceObjTypeNum, TargetObjTypeNum).contains(CxnBaseTypeNum);
		else
			return false;
	}
	
	public boolean isAllowedCxn(int CxnBaseTypeNum) {
		// Membership in the cache's allowed base type set; every other isAllowedCxn overload
		// checks this first.
		return m_Cache.m_AllowedCxnBaseTypeNums.contains(CxnBaseTypeNum);
	}


	/**
	 * @return all item kind nums
	 */
	public Set getAllowedItemKindNums() {
		// Every item kind in the table, allowed or not; the set is sized to the table length.
		ItemKindTbl[] itemKinds = m_IARISMethod.getItemKindTbl();
		Set ret = new HashSet(itemKinds.length);
		for (int i=0; i<itemKinds.length; i++)
			ret.add(itemKinds[i].ItemKindNum);
		
		return ret;
	}

	/**
	 * @return all item type nums for the given item kind
	 */
	public Set getAllowedItemTypeNums(int ItemKindNum) {
		// Only model, object and connection kinds have type lists; other kinds give an empty set.
		// The kind is not adapted here, so 10021 also yields an empty set.
		switch (ItemKindNum) {
			case 10005: return getAllowedModelTypeNums();
			case 10009: return getAllowedObjTypeNums();
			case 10008: return getAllowedCxnBaseTypeNums();
			default: return new HashSet();
		}
	}

	public ItemItemRefKey getItemItemRefKeyEntry(int ObjTypeNum, int ModelTypeNum) throws AMethodException {
		// Object-to-model shortcut.
		return getItemItemRefKeyEntry(10009, ObjTypeNum, 10005, ModelTypeNum);
	}

	/**
	 * Liefert den ItemItemRefKey-Eintrag zu den angegebenen Item-Kinds und Item-Types.
	 * Modelltypen werden dabei auf den Original-Modelltyp zurueckgefuehrt.
	 */
	public ItemItemRefKey getItemItemRefKeyEntry( int nctfrom, int ntfrom, int nctto, int ntto ) throws AMethodException
	{
		// Only model ends are folded; other kinds are compared as given. The active ItemItemRefKey
		// rows are scanned in index order and the first exact match is returned.
		if ( nctfrom == 10005 )
		{
			ntfrom = getOrgModelTypeNum( ntfrom );
		}
		if ( nctto == 10005 )
		{
			ntto = getOrgModelTypeNum( ntto );
		}

		ItemItemRefKey[] ItemItemRefKeyTbl = m_IARISMethod.getItemItemRefKey();
		int indexSize = m_Cache.m_lstItemItemRefKey_Indices.size();
		for ( int i = 0; i < indexSize; i++ )
		{
			int realIndex = m_Cache.m_lstItemItemRefKey_Indices.get( i );
			if ( ItemItemRefKeyTbl[realIndex].FromItemKindNum == nctfrom && ItemItemRefKeyTbl[realIndex].FromItemTypeNum == ntfrom && ItemItemRefKeyTbl[realIndex].ToItemKindNum == nctto
					&& ItemItemRefKeyTbl[realIndex].ToItemTypeNum == ntto )
			{
				return ItemItemRefKeyTbl[realIndex];
			}
		}
		throw new AMethodException( getCouldNotFindText( "ItemItemRefKey", "FromItemKindNum: " + nctfrom + ", FromItemTypeNum: " + ntfrom + ", ToItemKindNum: "
				+ nctto + ", ToItemTypeNum: " + ntto ) );
	}

	/**
	 * Liefert den angegebenen ItemKind-Tabelleneintrag.
	 * @throws AMethodException bei nicht existenter Klasse.
	 */
	public ItemKindTbl getItemKindTblEntry( int nclass ) throws AMethodException
	{
		// Linear scan over all item kinds; the first match is translated.
		ItemKindTbl[] ItemKindTbl = m_IARISMethod.getItemKindTbl();
		for ( int i = 0; i < ItemKindTbl.length; i++ )
		{
			if ( ItemKindTbl[i].ItemKindNum == nclass )
			{
				return m_translator.translate( ItemKindTbl[i] );
			}
		}
		throw new AMethodException( getCouldNotFindText( "ItemKindTbl", "ItemKindNum: " + nclass ) );
	}

	/**
	 * {@inheritDoc}
	 */
	public String getItemTypeName( int ct, int number ) throws AMethodException
	{
		// Dispatches on the adapted kind to the matching table entry's display name, so configured
		// names apply. For other kinds a type of 0 names the kind itself, and any other type
		// throws.
		switch ( adaptItemKind( ct ) )
		{
		case 10009:
			return getObjTypeTblEntry( number ).ObjTypeName;
		case 10005:
			return getModelTypeTblEntry( number ).ModelName;
		case 10008:
			return getCxnBaseTypeTblEntry( number ).CxnBaseTypeActiveName;
		case 10020:
			return getLaneTypeTblEntry( number ).LaneName;
		default:
			if ( number == 0 )
			{
				return getItemKindTblEntry( ct ).ItemKindName;
			}
			else
			{
				throw new AMethodException( "getItemTypeName - no implementation for ItemKindNum: " + ct );
			}
		}
	}

	/**
	 * @see IMethod#getItemTypeName(IItemTypeInfo)
	 */
	public String getItemTypeName( IItemTypeInfo info ) throws AMethodException
	{
		switch ( adaptItemKind( info.getItemKindNum() ) )
		{
		case 10009:
			// The object entry is resolved first, so an unknown object type throws before the
			// symbol is tried.
			ObjTypeTbl objType = getObjTypeTblEntry( info.getItemTypeNum() );
			// The symbol is looked up unfolded. If that lookup or the formatting throws, the
			// method falls back to the object type name alone.
			try
			{
				SymbolTbl symbol = getSymbolTblEntry( info.getSymbolNum() );

			
					return info.getFormat().format( objType.ObjTypeName, symbol.SymbolName );
				
					
			}
			catch ( Exception e )
			{
				// dann nehmen wir den object type
			}
			return objType.ObjTypeName;
		case 10005:
			return getModelTypeTblEntry( info.getItemTypeNum() ).ModelName;
		case 10008:
			return getCxnBaseTypeTblEntry( info.getItemTypeNum() ).CxnBaseTypeActiveName;
		case 10020:
			return getLaneTypeTblEntry( info.getItemTypeNum() ).LaneName;
		default:
			if ( info.getItemTypeNum() == 0 )
			{
				return getItemKindTblEntry( info.getItemKindNum() ).ItemKindName;
			}
			else
			{
				throw new AMethodException( "getItemTypeName - no implementation for ItemKindNum: " + info.getItemKindNum() );
			}
		}
	}

	/**
	 * Liefert den API-Namen der angegebenen Item-Kind und Item-Type-Kombination.
	 * Unterstuetzte Item-Kinds:
	 * <ul>
	 * <li>Objekt: getObjTypeTblEntry(number).a_APIName</li>
	 * <li>Modell: getModelTypeTblEntry(number).a_APIName</li>
	 * <li>Verbindung: getCxnBaseTypeTblEntry(number).a_APIName</li>
	 * </ul>
	 * Alle anderen Item-Kinds werden dabei ausgenommen. Als APIName wird der Name
	 * verwendet, mit dem ein Element in der API zu erreichen ist.
	 * 
	 * @see IMethod#getAPIName(int, int)
	 */
	public String getAPIName( int ct, int number ) throws AMethodException
	{
		// 10021 is adapted to 10008 first, so it also yields the connection API name; lane kinds
		// throw here.
		switch ( adaptItemKind( ct ) )
		{
		case 10009:
			return getObjTypeTblEntry( number ).a_APIName;
		case 10005:
			return getModelTypeTblEntry( number ).a_APIName;
		case 10008:
			return getCxnBaseTypeTblEntry( number ).a_APIName;
		default:
			throw new AMethodException( "getAPIName - no implementation for ItemKindNum: " + ct );
		}
	}

	/**
	 * Liefert den Sprachabhaengigkeit-Wert des angegebenen Attributes
	 * @param number
	 *            Attributnummer
	 * @return Sprachabhaengigkeit-Wert
	 * @throws AMethodException
	 *             bei ungueltiger Attributnummer
	 */
	public int getLanguageDependency( int number ) throws AMethodException
	{
		// User-defined attributes share the dependency of their original. The cache map is filled
		// ahead; a missing entry means the attribute is unknown and throws.
		int attrtype = number;
		// Auf originalen AttrTypeNum zurückführen für UDAs
		if ( isUserDefinedAttrType( number ) )
		{
			attrtype = getOriginalItemTypeNum( number );
		}

		Integer langDep = m_Cache.m_scache_LanguageDependency.get( attrtype );
		if ( langDep == null )
		{
			throw new AMethodException( "getLanguageDependency: unkown attribute '" + number + "'!" );
		}
		else
		{
			return langDep.intValue();
		}
	}

	/**
	 * Liefert die ModelTypeNums aller Modelltypen, auf die expandiert werden darf.
	 * Sind keine Modelle vorhanden, wird ein leeres Set zurückgegeben (nicht null)
	 * 
	 * @param modelTypeNum
	 *            aufgerufenes Modell
	 * @param objTypeNum
	 *            Diagrammfigur (ObjTypeNum)
	 * @return Set of Integer als ModelTypeNum
	 */
	public Set getAllowedExpandModels( int modelTypeNum, int objTypeNum )
	{
		// Numbers are compared as given, without folding. A target model type must also be in the
		// allowed model set to be returned.
		Set allowedModels = new HashSet();

		//Alle Tabelleneinträge durchgehen
		AllowedExpandTbl[] tblAllowedExpand = m_IARISMethod.getAllowedExpandTbl();
		for ( int i = 0; i < tblAllowedExpand.length; i++ )
		{
			if ( tblAllowedExpand[i].SourceModelTypeNum == modelTypeNum && tblAllowedExpand[i].ObjTypeNum == objTypeNum )
			{
				if ( isAllowedModel( tblAllowedExpand[i].TargetModelTypeNum ) )
				{
					allowedModels.add( tblAllowedExpand[i].TargetModelTypeNum );
				}
			}
		}

		return allowedModels;
	}

	/**
	 * Liefert eine Liste von erlaubten Verbindungen aus der ModelPrioCxnKeyTbl abhaengig von der ModelTypeNum
	 * 
	 * @param ntmodel
	 *            ModelTypeNum deren erlaubte Verbindungen ermittelt werden sollen
	 * @return Set mit den erlaubten ModelPrioCxnNum
	 */
	public Set getAllowedModelPrioCxnNums( int ntmodel )
	{
		// The model number is used as given, without folding, to find row indices in the priority
		// key table.
		Set allowedModelPrioCxnNums = new HashSet();
		// tabelle pruefen
		Integer tmp;
		ModelPrioCxnKeyTbl[] tbl = m_IARISMethod.getModelPrioCxnKeyTbl();
		Set indexSet = (HashSet) m_Cache.m_ModelPrioCxnKey_MTN.get( ntmodel );
		if ( indexSet != null )
		{
			Iterator it = indexSet.iterator();
			while ( it.hasNext() )
			{
				tmp = (Integer) it.next();
				allowedModelPrioCxnNums.add( tbl[tmp.intValue()].ModelPrioCxnNum );
			}
		}

		return allowedModelPrioCxnNums;
	}

	/**
	 * Liefert ein Set mit den moeglichen ModelPrioSymNums aus der ModelPrioSymKeyTbl
	 * 
	 * @param nctmodel
	 *            ModelTypeNum, die Modell-Prio-Symbole suchen soll
	 * @return Set mit der ModelPrioSymNum
	 */
	public Set getAllowedModelPrioSymKey( int nctmodel )
	{
		// Same pattern as getAllowedModelPrioCxnNums, but over the priority symbol keys; the model
		// number is not folded.
		Set allowedPrioSymbols = new HashSet();

		Integer tmp;
		ModelPrioSymKeyTbl[] tbl = m_IARISMethod.getModelPrioSymKeyTbl();
		HashSet prioSymKeys = (HashSet) m_Cache.m_ModelPrioSymKey.get( nctmodel );
		if ( prioSymKeys != null )
		{
			Iterator iter = prioSymKeys.iterator();
			while ( iter.hasNext() )
			{
				tmp = (Integer) iter.next();
				allowedPrioSymbols.add( tbl[tmp.intValue()].ModelPrioSymNum );
			}
		}
		return allowedPrioSymbols;
	}

	/**
	 * Liefert alle Modelltypen, die erfuellbare Symbole auf das Objekt gelegt haben, als Set.
	 * Das Ergebnisset enthaelt Integer und die ModelTypeNums, keine Symbolnums
	 * 
	 * @param ntobj
	 *            Objekttypnum zur Ueberpruefung
	 * @return Set enthaelt ModelTypeNums
	 */
	public Set getAllowedModelsHavingOtn( int ntobj )
	{
		return getAllowedModelsHavingOtn( ntobj, false );
	}

	/**
	 * Liefert alle Modelltypen, die erfuellbare Symbole auf das Objekt gelegt haben, als Set.
	 * Das Ergebnisset enthaelt Integer und die ModelTypeNums, keine SymbolNums
	 * 
	 * @param ntobj
	 *            Objekttypnum zur Ueberpruefung
	 * @param onlyplacedOtn
	 *            liefert nur Modelltypen, die erlaubte planbare Symbole auf das Objekt gelegt haben
	 * @return Set enthaelt ModelTypeNums
	 */
	public Set<Integer> getAllowedModelsHavingOtn( int ntobj, boolean onlyplacedOtn )
	{
		// For every allowed symbol of the object type, scans the active model/symbol rows for the
		// folded symbol. Models whose room number is 13 are skipped, and a model without a room
		// number throws into the catch, which skips the row. For the rest, user-defined models
		// built on the row's model and the row's model itself are added where the symbol is
		// allowed. With onlyplacedOtn, the row's PlacementFlag must be non-zero.
		Set allowedModels = new HashSet();

		//erlaubte Symbole auf das Objekt
		Set allowedSymbols = getAllowedSymbolsToObj( ntobj );

		//prüfen, ob Symbole in Modellen verwendet werden
		AllowedModelSymbolKey[] tblAllowedMSKeys = m_IARISMethod.getAllowedModelSymbolKey();

		Iterator it = allowedSymbols.iterator();
		while ( it.hasNext() )
		{
			int number = ( (Integer) it.next() ).intValue();
			int n = getOrgSymbolNum( number );

			int indexSize = m_Cache.m_lstAllowedModelSymbolKey_Indices.size();
			for ( int i = 0; i < indexSize; i++ )
			{
				int realIndex = m_Cache.m_lstAllowedModelSymbolKey_Indices.get( i );
				try
				{
					if ( tblAllowedMSKeys[realIndex].SymbolNum == n )
					{
						if ( getRoomNum( tblAllowedMSKeys[realIndex].ModelTypeNum ) != 13 )
						{
							// UDMs prüfen ob Symbol verwendet
							Iterator oIter = getUserDefinedModelGuids().iterator();
							while ( oIter.hasNext() )
							{
								IGUID oUdm = (IGUID) oIter.next();
								int oUDItemNum = getUserDefinedModelTypeNum( oUdm );
								if ( getOrgModelTypeNum( oUDItemNum ) == tblAllowedMSKeys[realIndex].ModelTypeNum && isAllowedSymbol( number, oUDItemNum ) )
								{
									if ( onlyplacedOtn )
									{
										if ( tblAllowedMSKeys[realIndex].PlacementFlag != 0 )
										{
											allowedModels.add( oUDItemNum );
										}
									}
									else
									{
										allowedModels.add( oUDItemNum );
									}
								}
							}

							if ( isAllowedSymbol( number, tblAllowedMSKeys[realIndex].ModelTypeNum ) )
							{
								if ( onlyplacedOtn )
								{
									if ( tblAllowedMSKeys[realIndex].PlacementFlag != 0 )
									{
										allowedModels.add( tblAllowedMSKeys[realIndex].ModelTypeNum );
										addUserDefinedModel2Set( tblAllowedMSKeys[realIndex].ModelTypeNum, allowedModels );
									}
								}
								else
								{
									allowedModels.add( tblAllowedMSKeys[realIndex].ModelTypeNum );
									addUserDefinedModel2Set( tblAllowedMSKeys[realIndex].ModelTypeNum, allowedModels );
								}
							}
						}
					}
				}
				catch ( AMethodException excp )
				{
				}
			}
		}

		return allowedModels;
	}

	/**
	 * Liefert einen Eintrag aus der AllowedModelSymbolKey-Tabelle, bei dem das angegebene Modell
	 * das erste Mal die angegebene Symbolnummer referenziert.
	 * <br>
	 * Modell- und Symbolnummer werden fuer die Suche auf die Originalnummern zurueckgefuehrt.
	 * Der gelieferte Eintrag enthaelt die angegebenen Nummern. Bei einem selbst definierten Symbol
	 * wird DefSymbol auf false gesetzt.
	 * 
	 * @param ItemTypeNum
	 *            die ItemTypeNum des Modells, das die Symbolnummer referenziert
	 * @param SymbolNum
	 *            die Symbolnummer des Symbols in diesem Modell
	 * @return AllowedModelSymbolKey
	 * @throws AMethodException
	 *             Wenn das Symbol im Modell nicht erlaubt ist.
	 */
	public AllowedModelSymbolKey getAllowedModelSymbolKeyEntry( int ItemTypeNum, int SymbolNum ) throws AMethodException
	{
		// Both numbers are folded for the search. The returned key is a new object carrying the
		// caller's unfolded numbers, so clearing DefSymbol leaves the table row unchanged.
		int SymbolNum_required = getOrgSymbolNum( SymbolNum );
		int ModelTypeNum = getOrgModelTypeNum( ItemTypeNum );

		AllowedModelSymbolKey[] allowedSymbols = m_IARISMethod.getAllowedModelSymbolKey();
		Set indexSet = m_Cache.m_AllowedModelSymbol.get( ModelTypeNum );
		Iterator indices = indexSet != null ? indexSet.iterator() : null;
		while ( indices != null && indices.hasNext() )
		{
			int index = ( (Integer) indices.next() ).intValue();
			if ( allowedSymbols[index].SymbolNum == SymbolNum_required )
			{
				AllowedModelSymbolKey key = new AllowedModelSymbolKey( allowedSymbols[index].OrderNum, ItemTypeNum, SymbolNum, allowedSymbols[index].DefSymbol,
						allowedSymbols[index].PlacementFlag, allowedSymbols[index].Version );
				// In diesem Fall impliziert angeforderte SymbolNum dass selbst definiertes Symbol verwendet werden soll,
				// daher DefSymbol-Attribut auf false setzen
				if ( isUserDefinedSymbol( SymbolNum ) )
				{
					key.DefSymbol = false;
				}
				return key;
			}
		}

		throw new AMethodException( getCouldNotFindText( "AllowedModelSymbolKey", "ModelTypeNum: " + ItemTypeNum + ", SymbolNum: " + SymbolNum ) );
	}

	/**
	 * Liefert alle Modelltypnums der Referenzdefinition.
	 */
	public Set<Integer> getAllowedModelTypeNums()
	{
		// Copy of the allowed model set, so callers cannot change the shared set.
		return new HashSet<Integer>( m_refSetAllowedModelTypeNums );
	}

	/**
	 * Liefert ein Set von ItemTypeNums fuer einen Raum mit der uebergebenen Raum-Id
	 * 
	 * @param room
	 *            room
	 * @return Set
	 */
	public Set getAllowedModelTypesByRoomNum( Set room )
	{
		// Each room number is matched against ItemClassTypeNum in the active model rows of
		// ItemTypeClassKey. A model type is kept only if it is in the allowed set, and the hook
		// may add user-defined models built on it.
		Set allowedTypes = new HashSet();

		Integer tmpNum, autnum;
		ItemTypeClassKey[] classkey = m_IARISMethod.getItemTypeClassKey();
		Iterator rmit = room.iterator();
		while ( rmit.hasNext() )
		{
			tmpNum = (Integer) rmit.next();
			int indexSize = m_Cache.m_lstItemTypeClassKey_Indices.size();
			for ( int i = 0; i < indexSize; i++ )
			{
				int realIndex = m_Cache.m_lstItemTypeClassKey_Indices.get( i );
				if ( classkey[realIndex].ItemClassTypeNum == tmpNum && classkey[realIndex].ItemKindNum == 10005 )
				{
					autnum = classkey[realIndex].ItemTypeNum;
					// Nur Typen uebernehmen, die in der Referenzdefinition erlaubt sind
					if ( m_Cache.getRefAllowedModelTypeNums().contains( autnum ) )
					{
						allowedTypes.add( autnum );
						addUserDefinedModel2Set( classkey[realIndex].ItemTypeNum, allowedTypes );
					}
				}
			}
		}
		return allowedTypes;

	}

	/**
	 * Fuegt das user defined Model hinzu.<br>
	 * 
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedModel2Set( int modeltypeNum, Set<Integer> set )
	{
	}

	/**
	 * Fuegt die user defined Models dem Set hinzu.<br>
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedModels2Set( Set<Integer> set )
	{
	}

	/**
	 * Fuegt die user defined Attribute dem Set hinzu.<br>
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedAttributes2Set( Set<Integer> set )
	{
	}

	/**
	 * Fuegt die user defined Attribute dem Set hinzu.<br>
	 * Kann von Unterklassen überschrieben werden, welche für die Zusammenführung von Methoden und userdefined
	 * zuständig sind.
	 */
	protected void addUserDefinedAttributes2Set( Set<Integer> userDefinedAttributes, boolean allAttributes )
	{
	}

	/**
	 * Liefert die AttrTypeNums aller Skriptattribute eines Items (Modell oder Objekt)
	 * 
	 * @param ct
	 *            ItemKind (Modell oder Objekt)
	 * @return Set mit den AttrTypeNums (Integer)
	 */

	public Set getAllowedScriptNums( int ct )
	{
		// Class types under class number 2; the argument is used as a model type number, despite
		// its name.
		return getItemClassTypeNums( ct, 2 );
	}

	/**
	 * Returns a list of all symbols which are allowed for a given model
	 */
	public List getAllowedSymbolsToModel( int ntmodel )
	{
		// Default: placement flag ignored.
		return getAllowedSymbolsToModel( ntmodel, false );
	}

	/**
	 * Returns a list of all symbols which are allowed for a given model
	 */
	public List<Integer> getAllowedSymbolsToModel( int ntmodel, boolean onlyplacedOtn )
	{
		// Modell auf Original zurueckfuehren falls UDM angefordert
		int nOriginalModel = getOrgModelTypeNum( ntmodel );

		//Tabelle mit erlaubten Ojekten fuer das Modell
		AllowedModelSymbolKey[] modelSymbolKeys = m_IARISMethod.getAllowedModelSymbolKey();

		//Tabelle der UDSs
		int[] UDSNums = getUserDefinedSymbolNums();
		//Map für Original SymNums, Sets der zugehoerigen UDS SymNums
		Map mpUDSs = new HashMap();
		// Groups the user-defined symbols by their original symbol, so that each variant can later
		// be inserted next to its original with the same order number.
		Set st = null;
		for ( int i = 0; i < UDSNums.length; i++ )
		{
			st = (Set) mpUDSs.get( getOrgSymbolNum( UDSNums[i] ) );
			if ( st == null )
			{
				st = new HashSet();
				mpUDSs.put( getOrgSymbolNum( UDSNums[i] ), st );
			}
			st.add( Integer.valueOf( UDSNums[i] ) );
		}

		//Uebernahme der AllowedModelSymbolKey-Eintraege, die sich auf das uebergebene Modell beziehen
		//Indexliste der erlaubten Symbole in AllowedModelSymbolKey holen
		// Fuer Sortierung TreeSet von AMultiKey (erste Spalte OrderNum des AMK wird automatisch sortiert)
		Set<AMultiKey> LocalAllowedSymbols = new TreeSet<AMultiKey>();
		// Set innerhalb Schleife fuer Symatchen Vergleich
		Set<Integer> processedSymbols = new HashSet<Integer>();

		// The folded model's rows are walked, and only the first row seen for each symbol counts.
		// With onlyplacedOtn, rows with PlacementFlag 0 are skipped. Example: symbol 31 with order
		// 10, symbol 30 with order 20, and user-defined 65566 built on 30 give 31 first, then 30
		// and 65566, both with order 20.
		Set indexlist = m_Cache.m_AllowedModelSymbol.get( nOriginalModel );
		//Symbolkeys fuer das angegbene Modell holen
		if ( indexlist != null )
		{
			Iterator i = indexlist.iterator();
			while ( i.hasNext() )
			{
				AllowedModelSymbolKey allowedModel = modelSymbolKeys[( (Integer) i.next() ).intValue()];
				if ( onlyplacedOtn && allowedModel.PlacementFlag == 0 )
				{
					continue;
				}

				Integer OrderNum = (Integer) allowedModel.OrderNum;
				Integer SymbolNum = (Integer) allowedModel.SymbolNum;

				if ( processedSymbols.contains( SymbolNum ) )
				{
					continue;
				}
				processedSymbols.add( SymbolNum );

				//ordernum und symbolnum werden uebernommen
				LocalAllowedSymbols.add( new AMultiKey( OrderNum, SymbolNum ) );

				// Falls UDSs vorhanden, mit derselben OrderNum einfuegen
				Set uS = (Set) mpUDSs.get( SymbolNum );
				if ( uS != null )
				{
					Iterator it = uS.iterator();
					while ( it.hasNext() )
					{
						LocalAllowedSymbols.add( new AMultiKey( OrderNum, (Integer) it.next() ) );
					}
				}
			}
		}

		//Sortierung nach der ordernum erfolgt direkt beim Einfuegen in das TreeSet
		LinkedList Ret = new LinkedList();

		// Sortierte Symbole einfuegen
		for ( AMultiKey key : LocalAllowedSymbols )
			Ret.add( key.get( 1 ) );

		return Ret;
	}

	/**
	 * Returns a list of all symbols which are allowed for the given parameters.
	 * 
	 * @see #getAllowedSymbolsToModelAndObj(int, int, boolean)
	 */
	public List getAllowedSymbolsToModelAndObj( int ntmodel, int objectTypeNum )
	{
		return getAllowedSymbolsToModelAndObj( ntmodel, objectTypeNum, false );
	}

	/**
	 * Returns a list of all symbols which are allowed for the given parameters.
	 */
	public List getAllowedSymbolsToModelAndObj( int ntmodel, int objectTypeNum, boolean onlyplacedOtn )
	{
		List retList = new LinkedList();

		// The stored list holds, per raw (model, object type), the symbols of that object type
		// allowed in the model before the placement filter. Each call re-applies isAllowedSymbol
		// with the flag, so one stored entry serves both flag values.
		AMultiKey key = new AMultiKey( Integer.valueOf( ntmodel ), Integer.valueOf( objectTypeNum ) );
		List cache = (List) m_Cache.m_AllowedSymbolsToModelAndObj.get( key );
		Iterator itr;
		if ( cache != null )
		{
			Integer n = null;
			for ( itr = cache.iterator(); itr.hasNext(); )
			{
				n = (Integer) itr.next();
				if ( isAllowedSymbol( n.intValue(), ntmodel, onlyplacedOtn ) )
				{
					retList.add( n );
				}
			}
			return retList;
		}

		List symbols = getAllowedSymbolsToModel( ntmodel );
		LinkedList tmpList = new LinkedList();
		SymbolTbl symbolTbl;
		for ( Iterator sIter = symbols.iterator(); sIter.hasNext(); )
		{
			int symbolNum = ( (Integer) sIter.next() ).intValue();
			try
			{
				// Symbols that the table lookup rejects are skipped and are left out of the stored
				// list as well.
				symbolTbl = getSymbolTblEntry( symbolNum );
				if ( symbolTbl.ObjTypeNum == objectTypeNum )
				{
					tmpList.add( Integer.valueOf( symbolNum ) );
					// Symbolrechte pruefen
					if ( isAllowedSymbol( symbolNum, ntmodel, onlyplacedOtn ) )
					{
						retList.add( Integer.valueOf( symbolNum ) );
					}
				}
			}
			catch ( AMethodException excp )
			{
				continue;
			}
		}

		// Einlesen in den Cache
		m_Cache.m_AllowedSymbolsToModelAndObj.put( key, tmpList );

		return retList;
	}

	/**
	 * Liefert den gewuenschten ItemClassTypeTbl-Eintrag.
	 * 
	 * @param nclass
	 *            Die Nummer des Klassentyps (z.B. Mussfelder oder Skriptattribute)
	 * @return ItemClassTypeTbl-Eintrag
	 * @throws AMethodException
	 *             bei nicht gefundenem Eintrag
	 */
	public ItemClassTypeTbl getItemClassTypeTblEntry( int nclass ) throws AMethodException
	{
		// Linear scan; the first match is translated.
		ItemClassTypeTbl[] ItemClassTypeTbl = m_IARISMethod.getItemClassTypeTbl();
		for ( int i = 0; i < ItemClassTypeTbl.length; i++ )
		{
			if ( ItemClassTypeTbl[i].ItemClassTypeNum == nclass )
			{
				return m_translator.translate( ItemClassTypeTbl[i] );
			}
		}
		throw new AMethodException( getCouldNotFindText( "ItemClassTypeTbl", "ItemClassTypeNum: " + nclass ) );
	}

	/**
	 * Liefert den Symboleintrag in der ModelPrioCxnTypeSymbolTbl
	 * 
	 * @param number
	 *            ModelPrioCxnNum (wird nicht org. zurueckgefuehrt!)
	 * @return ModelPrioCxnTypeSymbolTbl-Eintrag
	 * @throws AMethodException
	 *             bei unbekanntem Eintrag
	 */
	public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry( int number ) throws AMethodException
	{
		// Any failure, such as a missing index entry, becomes AMethodException with the cause
		// attached.
		try
		{
			int entryNum = ( m_Cache.m_ModelPrioCxnTypeSymbol.get( number ) ).intValue();
			return m_IARISMethod.getModelPrioCxnTypeSymbolTbl()[entryNum];
		}
		catch ( Throwable t )
		{
			throw (AMethodException) new AMethodException( getCouldNotFindText( "ModelPrioCxnTypeSymbolTbl", "ModelPrioCxnNum: " + number ) ).initCause( t );
		}
	}

	/**
	 * Liefert einen Tabelleneintrag aus der ModelPrioSymTbl mit der angegebenen PrioSymbolNum
	 * 
	 * @param number
	 *            PrioSymbolNum
	 * @return ModelPrioSymTbl-Eintrag
	 * @throws AMethodException
	 *             bei unbekanntem Eintrag
	 */
	public ModelPrioSymTbl getModelPrioSymTblEntry( int number ) throws AMethodException
	{
		// Same wrapping pattern for the priority symbol table.
		try
		{
			int entryNum = ( m_Cache.m_ModelPrioSym.get( number ) ).intValue();
			return m_IARISMethod.getModelPrioSymTbl()[entryNum];
		}
		catch ( Throwable t )
		{
			throw (AMethodException) new AMethodException( getCouldNotFindText( "ModelPrioSymTbl", "ModelPrioSymNum: " + number ) ).initCause( t );
		}
	}

	/**
	 * Liefert einen Tabelleneintrag aus der ModelPrioSymTbl, der mit dem angegebenen Symbol und Modell zu erreichen ist
	 * 
	 * @param nctmodel
	 *            Die Nummer des Modells (Originalnummer wird ermittelt)
	 * @param nsymbol
	 *            SymbolNum (Originalnummer wird ermittelt)
	 * @return ModelPrioSymTbl-Eintrag, der dem Symbol im Modell entspricht
	 * @throws AMethodException
	 *             bei unbekanntem Eintrag
	 */
	public ModelPrioSymTbl getModelPrioSymTblEntry( int nctmodel, int nsymbol ) throws AMethodException
	{
		// fuer UDM
		int n;
		// Both numbers are folded. The model's priority symbol keys are followed to priority
		// symbol rows, and the first whose symbol equals the folded symbol is returned, in set
		// order. Keys without a row are skipped.
		n = getOrgModelTypeNum( nctmodel );

		Integer tmp;
		Set prioSymKeys = (Set) m_Cache.m_ModelPrioSymKey.get( n );

		// fuer UDS
		int m = getOrgSymbolNum( nsymbol );

		if ( prioSymKeys != null )
		{
			ModelPrioSymKeyTbl[] tblModelPrioSymKey = m_IARISMethod.getModelPrioSymKeyTbl();
			ModelPrioSymTbl[] tblModelPrioSym = m_IARISMethod.getModelPrioSymTbl();
			Iterator iter = prioSymKeys.iterator();
			while ( iter.hasNext() )
			{
				tmp = (Integer) iter.next();
				int prioSymNum = tblModelPrioSymKey[tmp.intValue()].ModelPrioSymNum;
				Integer number = m_Cache.m_ModelPrioSym.get( prioSymNum );
				if ( number != null )
				{
					if ( tblModelPrioSym[number.intValue()].SymbolNum == m )
					{
						return tblModelPrioSym[number.intValue()];
					}
				}
			}
		}
		throw new AMethodException( getCouldNotFindText( "ModelPrioSymTbl", "ModelTypeNum: " + nctmodel + ", SymbolNum: " + nsymbol ) );
	}

	/**
	 * Liefert den ModelTypeTbl-Eintrag fuer das in nctmodel angegebene Modell.
	 * Ein konfigurierter Name ersetzt den Modellnamen.
	 * 
	 * @param nctmodel
	 *            Die Nummer des Modelltyps
	 * @return ModelTypeTbl-Eintrag
	 * @throws AMethodException
	 *             bei unbekanntem Modell
	 */
	public ModelTypeTbl getModelTypeTblEntry( int nctmodel ) throws AMethodException
	{
		// The number is compared unfolded, so a user-defined model number is found only if the
		// table itself holds it. A configured name (kind 5) replaces the translated name.
		ModelTypeTbl[] ModelTypeTbl = m_IARISMethod.getModelTypeTbl();
		for ( int i = 0; i < ModelTypeTbl.length; i++ )
		{
			if ( ModelTypeTbl[i].ModelTypeNum == nctmodel )
			{
				ModelTypeTbl modelTypeTbl = m_translator.translate( ModelTypeTbl[i] );
				// Modellnamen durch konfigurierten Namen ersetzen
				String nameInCurrentLanguage = getConfiguredName( 5, modelTypeTbl.ModelTypeNum );
				if ( nameInCurrentLanguage != null )
				{
					modelTypeTbl.ModelName = nameInCurrentLanguage;
				}
				return modelTypeTbl;
			}
		}
		throw new AMethodException( getCouldNotFindText( "ModelTypeTbl", "ModelTypeNum: " + nctmodel ) );
	}

	/**
	 * Liefert alle Dialog-Attribute, die standardmaessig in der Textecke eines Diagrammobjekts platziert werden.<br>
	 * Diese Funktion beruecksichtigt nicht, ob Attribute an anderen Stellen im Dialog angezeigt werden duerfen<br>
	 * (z.B. bei berechneten Attributen).
	 * 
	 * @param nctmodel
	 *            Modellnummer (wird nicht ausgewertet)
	 * @param nctobj
	 *            Objektnummer
	 * @return Set mit den platzierten Attributnummern (vom Typ Integer)
	 */
	public Set getDefaultPlacedObjAttributes( int nctmodel, int nctobj )
	{
		// The object number is handed to getDefaultTextPos, which treats it as a symbol number.
		ObjTypeTextPosTbl[] tblTextPos = getDefaultTextPos( nctobj );

		Set set = new HashSet( tblTextPos.length );
		for ( int i = 0; i < tblTextPos.length; i++ )
		{
			set.add( tblTextPos[i].AttrTypeNum );
		}
		return set;
	}

  public ObjTypeTextPosTbl[] getDefaultTextPos( final int iSymbolNum )
  {
    // Rows for the folded symbol itself come first; then come general rows (SymbolNum 0) for
    // attributes the specific rows do not cover. Each attribute must be allowed on the object
    // type. Row indices are stored per folded symbol, and each chosen row is also registered in
    // the (object, symbol, attribute) map that getObjTypeTextPosTblEntry reads. A symbol with no
    // object type returns an empty array and nothing is stored.
    final int orgItemNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol
    final int defaultOType = getObjTypeNumToSymbolNum( iSymbolNum );

    ObjTypeTextPosTbl[] defTextPos = new ObjTypeTextPosTbl[0];

    // only symbols with given default otn
    if( defaultOType > 0 )
    {
      final ObjTypeTextPosTbl[] ObjTextPosTbl = m_IARISMethod.getObjTypeTextPosTbl();

      int[] attrPos = (int[]) m_Cache.m_cacheDefaultSymAttr.get(orgItemNum);
      if (attrPos != null)
      {
        defTextPos = new ObjTypeTextPosTbl[attrPos.length];
        for(int i = 0; i < attrPos.length; i++)
        {
          defTextPos[i] = ObjTextPosTbl[attrPos[i]];
        }
      }
      else
      {
        LinkedList indexList = new LinkedList();
        final LinkedList collDefaultTextPos = new LinkedList();
        final Map attrPosGeneral = new HashMap();
        // Attribute numbers already covered by specific rows. The BitSet is sized by the attribute
        // table length, but a BitSet grows for larger numbers.
        BitSet bsPos = new BitSet(m_IARISMethod.getAttrTypeTbl().length);
        for( int i = 0;  i < ObjTextPosTbl.length; i++ )
        {
          if( ObjTextPosTbl[i].ObjTypeNum ==  defaultOType
            && (ObjTextPosTbl[i].SymbolNum == 0 || ObjTextPosTbl[i].SymbolNum == orgItemNum)
            && isAllowedAttr(10009, ObjTextPosTbl[i].ObjTypeNum, ObjTextPosTbl[i].AttrTypeNum) )
          {
            // take symbol specific attributes first
            if ( ObjTextPosTbl[i].SymbolNum == 0 )
            {
              // A later general row for the same attribute replaces an earlier one in this map.
              attrPosGeneral.put(new Integer(ObjTextPosTbl[i].AttrTypeNum), new Integer(i));
            }
            else
            {
              bsPos.set(ObjTextPosTbl[i].AttrTypeNum);

              AMultiKey key = new AMultiKey(new Integer(ObjTextPosTbl[i].ObjTypeNum), new Integer(orgItemNum), new Integer(ObjTextPosTbl[i].AttrTypeNum));
              if ( m_Cache.m_ObjTypeTextPos.get(key) == null )
                m_Cache.m_ObjTypeTextPos.put(key, i);

              collDefaultTextPos.add(ObjTextPosTbl[i]);
              indexList.add(new Integer(i));
            }
          }
        }
        // General rows are appended in HashMap order, not in table order.
        for (Iterator it = attrPosGeneral.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry ent = (Map.Entry) it.next();
          int attrTypeNum = ((Integer)ent.getKey()).intValue();
          int idx = ((Integer)ent.getValue()).intValue();
          if (!bsPos.get(attrTypeNum))
          {
            AMultiKey key = new AMultiKey(new Integer(ObjTextPosTbl[idx].ObjTypeNum), new Integer(orgItemNum), new Integer(ObjTextPosTbl[idx].AttrTypeNum));
            if ( m_Cache.m_ObjTypeTextPos.get(key) == null )
              m_Cache.m_ObjTypeTextPos.put(key, idx);

            collDefaultTextPos.add(ObjTextPosTbl[idx]);
            indexList.add(new Integer(idx));
          }
        }
        attrPos = new int[indexList.size()];
        int i = 0;
        for (Iterator it = indexList.iterator(); it.hasNext();)
        {
          attrPos[i++] = ((Integer) it.next()).intValue();
        }
        m_Cache.m_cacheDefaultSymAttr.put(orgItemNum, attrPos);

        defTextPos = (ObjTypeTextPosTbl[]) collDefaultTextPos.toArray( new ObjTypeTextPosTbl[collDefaultTextPos.size()] );
      }
    }

    return defTextPos;
  }

  public ObjTypeTextPosTbl getObjTypeTextPosTblEntry(int objTypeNum, int iSymbolNum, int attrTypeNum) throws AMethodException
  {
    // A row for the folded symbol itself returns at once; otherwise the last general row seen is
    // used. Either way the row index is stored per (object, folded symbol, attribute). Example:
    // general row 4 and specific row 9 give 9; general rows 4 and 7 give 7.
    final int orgSymbolNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol
    AMultiKey key = new AMultiKey(new Integer(objTypeNum), new Integer(orgSymbolNum), new Integer(attrTypeNum));

    final ObjTypeTextPosTbl[] objTypeTextPositions = m_IARISMethod.getObjTypeTextPosTbl();

    Integer idx = m_Cache.m_ObjTypeTextPos.get(key);
    if (idx != null)
    {
      return objTypeTextPositions[idx.intValue()];
    }

    int idxNum = -1;
    for(int i=0; i < objTypeTextPositions.length; i++)
    {
      // general entries and entries of the base symbol ("OrgSymbolNum")
      if( objTypeTextPositions[i].ObjTypeNum == objTypeNum
        && objTypeTextPositions[i].AttrTypeNum == attrTypeNum
        && (objTypeTextPositions[i].SymbolNum == 0 || objTypeTextPositions[i].SymbolNum == orgSymbolNum) )
      {
        if (objTypeTextPositions[i].SymbolNum != 0)
        {
          // first, take special symbol (unless there are multiple lines with same attribute type)
          m_Cache.m_ObjTypeTextPos.put(key, i);
          return objTypeTextPositions[i];
        }
        else
        {
          idxNum = i; // symbol has precedence
        }
      }
    }
    if (idxNum != -1)
    {
      m_Cache.m_ObjTypeTextPos.put(key, idxNum);
      return objTypeTextPositions[idxNum];
    }

    throw new AMethodException(getCouldNotFindText("ObjTypeTextPosTbl", new StringBuffer("ObjTypeNum: ").append(objTypeNum).append(", SymbolNum: ").append(iSymbolNum).append(", AttrTypeNum: ").append(attrTypeNum).toString()));
  }

  public int getOrderNumToSymbol( int iModelNum, int iSymbolNum ) throws AMethodException
  {
    // Both numbers are folded. The OrderNum of the first row for the symbol in set order is
    // returned, and a symbol with no row throws.
    int orgItemNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol

    final int orgModelNum = getOrgModelTypeNum(iModelNum);

    final AllowedModelSymbolKey[] allowedModelSymbolKey = m_IARISMethod.getAllowedModelSymbolKey();

    Set list = (Set)m_Cache.m_AllowedModelSymbol.get(orgModelNum);
    if (list != null)
    {
      Iterator it = list.iterator();
      while (it.hasNext())
      {
        int i = ((Integer) it.next()).intValue();
        if( allowedModelSymbolKey[i].SymbolNum == orgItemNum )
        {
          return allowedModelSymbolKey[i].OrderNum;
        }
      }
    }
    throw new AMethodException(getCouldNotFindText("AllowedModelSymbolKey", new StringBuffer("ModelTypeNum: ").append(iModelNum).append(", SymbolNum: ").append(iSymbolNum).toString()));
  }

  public int getRoomNum( int iModelNum ) throws AMethodException
  {
    // The first class type under class 1 is the room number, so set order decides when there are
    // several. No entry throws.
    if( isUserDefinedModel(iModelNum))
    {
      iModelNum = getOrgModelTypeNum(iModelNum);
    }
    Iterator it = getItemClassTypeNums( iModelNum, 1 ).iterator();
    if( it.hasNext() )
    {
      return ((Integer)it.next()).intValue();
    }

    throw new AMethodException(getCouldNotFindText("CL_ARIS_HOUSE - ItemClassTypeTbl ", new StringBuffer("ModelTypeNum: ").append(iModelNum).toString()));
  }

  public boolean isAllowedModel(int modelTypeNum)
  {
    // Compared as given, so a user-defined model number is allowed only if it is in the set
    // itself. After destroy the set is null and everything is rejected.
    if (m_refSetAllowedModelTypeNums != null)
      return m_refSetAllowedModelTypeNums.contains(modelTypeNum);
    else
      return false;
  }

  public boolean isDefaultSymbol(int iModelNum, int iSymbolNum)
  {
    // User-defined symbols are never default symbols. The symbol is compared unfolded with the
    // folded model's rows, and the first match's DefSymbol decides.
    if(isUserDefinedSymbol(iSymbolNum))
    {
      return false;
    }

    final int iOrgModelNum = getOrgModelTypeNum(iModelNum);

    final AllowedModelSymbolKey[] allowedModelSymbolKey = m_IARISMethod.getAllowedModelSymbolKey();
    Set list = (Set)m_Cache.m_AllowedModelSymbol.get(iOrgModelNum);
    if (list != null)
    {
      Iterator it = list.iterator();
      while (it.hasNext())
      {
        int i = ((Integer) it.next()).intValue();
        if(allowedModelSymbolKey[i].SymbolNum == iSymbolNum)
        {
          return allowedModelSymbolKey[i].DefSymbol;
        }
      }
    }

    return false;
  }

  public Set getAllowedAssignableModels(int iSrcItemKind, int iSrcItemTypeNum)
  {
    // Model types an item may be assigned to through the active ItemItemRefKey rows, skipping
    // those whose room number is 13 or that have none. Stored per raw (kind, type); callers get a
    // copy.
    AMultiIntKey key = new AMultiIntKey( iSrcItemKind, iSrcItemTypeNum );
    Set hsAllowedAssignModels = (Set)m_Cache.m_mapAssignableModels.get(key);
    if ( hsAllowedAssignModels == null )
    {
      hsAllowedAssignModels = new HashSet();

      final ItemItemRefKey[] itemItemRefKey = m_IARISMethod.getItemItemRefKey();

      {
        int size = m_Cache.m_lstItemItemRefKey_Indices.size();
        for( int nCounter = 0; nCounter < size; nCounter++ )
        {
          int i = ( (Integer) m_Cache.m_lstItemItemRefKey_Indices.get( nCounter ) ).intValue();
          if( itemItemRefKey[i].FromItemTypeNum == iSrcItemTypeNum && itemItemRefKey[i].FromItemKindNum == iSrcItemKind )
          {
            if( itemItemRefKey[i].ToItemKindNum == 10005 )
            {
              try
              {
                int iRoomNum = getRoomNum( itemItemRefKey[i].ToItemTypeNum );
                if( iRoomNum != 13 )
                {
                  hsAllowedAssignModels.add( itemItemRefKey[i].ToItemTypeNum );
                }
              }
              catch( AMethodException aMethodException )
              {
                // no RoomTypeNum found - not allowed
              }
            }
          }
        }
      }

      m_Cache.m_mapAssignableModels.put( key, hsAllowedAssignModels );
    }

    return new HashSet( hsAllowedAssignModels );
  }

  public Set<Integer> getAllowedObjTypeNums()
  {
    // Copy of the allowed object set.
    return new HashSet<Integer>(m_refSetAllowedObjTypeNums);
  }

  public Set getAllowedSources( final int iTargetTypeNum )
  {
    // Object types that have an object-to-object connection type ending at the target, kept only
    // if some model can hold a symbol of that type. Whether the connection is allowed is not
    // checked here.
    final CxnTypeTbl[] aCxnTbl = m_IARISMethod.getCxnTypeTbl();

    Set hsAllowedSourceObjs = new HashSet();
    for(int i = 0; i < aCxnTbl.length; i++ )
    {
      if( aCxnTbl[i].ToItemTypeNum == iTargetTypeNum
        && aCxnTbl[i].ToItemKindNum == 10009
        && aCxnTbl[i].FromItemKindNum == 10009 )
      {
        Set hsModelTypeNums = getAllowedModelsHavingOtn( aCxnTbl[i].FromItemTypeNum );
        if( hsModelTypeNums.size() > 0 )
        {
          hsAllowedSourceObjs.add( new Integer( aCxnTbl[i].FromItemTypeNum ) );
        }
      }
    }

    return hsAllowedSourceObjs;
  }

  public Set getAllowedSymbolsToObj(int objTypeNum)
  {
    // Filters all allowed symbols, method and user-defined, by object type. Symbols that the table
    // lookup rejects are skipped.
    Set setAllSymbols = getAllowedSymbolNums();
    Set result = new HashSet();
    Iterator it = setAllSymbols.iterator();
    while (it.hasNext())
    {
      Integer iSymbolNum = (Integer)it.next();
      try
      {
        if (getSymbolTblEntry(iSymbolNum.intValue()).ObjTypeNum == objTypeNum)
          result.add(iSymbolNum);
      }
      catch (AMethodException e)
      {
      }
    }
    return result;
  }

  public Set getAllowedObjsToSymbols(int symbolTypeNum)
  {
    // Scans the allowed symbols for the one whose row carries the given number and returns its
    // object type. A symbol that is not allowed gives an empty set.
    Set setAllSymbols = getAllowedSymbolNums();
    Set result = new HashSet();
    Iterator it = setAllSymbols.iterator();
    while (it.hasNext())
    {
      Integer iSymbolNum = (Integer)it.next();
      try
      {
        SymbolTbl smbTbl = getSymbolTblEntry(iSymbolNum.intValue());
        if (smbTbl.SymbolNum == symbolTypeNum)
          result.add(new Integer(smbTbl.ObjTypeNum));
      }
      catch (AMethodException e)
      {
      }
    }
    return result;
  }

  public boolean isAllowedSymbolToObj(int iSymbolNum, int iObjNum)
  {
    // The folded symbol must exist and must belong to the object type; an unknown symbol gives
    // false.
    int orgSymbolNum = getOrgSymbolNum(iSymbolNum);

    try
    {
      SymbolTbl smbTbl =  getSymbolTblEntry(orgSymbolNum);
      return smbTbl.ObjTypeNum == iObjNum && smbTbl.SymbolNum == orgSymbolNum;
    }
    catch (AMethodException aETE)
    {
      return false;
    }
  }

  public Set getAllowedTargets( final int iSourceTypeNum )
  {
    // get allowed target object for certain source object based on connection table
    final CxnTypeTbl[] aCxnTbl = m_IARISMethod.getCxnTypeTbl();

    Set hsAllowedSourceObjs = new HashSet();
    for(int i = 0; i < aCxnTbl.length; i++ )
    {
      if( aCxnTbl[i].ToItemKindNum == 10009
        && aCxnTbl[i].FromItemKindNum == 10009
        && aCxnTbl[i].FromItemTypeNum == iSourceTypeNum )
      {
        Set hsModelTypeNums = getAllowedModelsHavingOtn( aCxnTbl[i].ToItemTypeNum );
        if( hsModelTypeNums.size() > 0 )
        {
          hsAllowedSourceObjs.add( new Integer( aCxnTbl[i].ToItemTypeNum ) );
        }
      }
    }

    return hsAllowedSourceObjs;
  }

  public ObjTypeTbl getObjTypeTblEntry(int objTypeNum) throws AMethodException
  {
    // Index lookup through the cache, without folding. Any failure, including an unknown number,
    // is wrapped in AMethodException. A configured name (kind 4) replaces the translated name.
    try
    {
      final int idx = ((Integer)m_Cache.m_CacheObjType.get(objTypeNum)).intValue();

      ObjTypeTbl result = m_translator.translate(m_IARISMethod.getObjTypeTbl()[idx]);
      String s1 = getConfiguredName(4, result.ObjTypeNum);
      if (s1 != null)
      {
        result.ObjTypeName = s1;
      }
      return result;
    }
    catch (Throwable aThr)
    {
      throw (AMethodException)(new AMethodException(getCouldNotFindText("ObjTypeTbl", new StringBuffer("ObjTypeNum: ").append(objTypeNum).toString())).initCause(aThr));
    }
  }

  public boolean isAllowedAssign(int iSrcItemKind, int iSrcItemTypeNum, int iDstModelTypeNum)
  {
    // Raw kind and type numbers; true only if the stored set of assignable models contains the
    // destination model.
    boolean isAllowedAssignModels = false;
    Set hsAllowedAssignModels = getAllowedAssignableModels(iSrcItemKind, iSrcItemTypeNum);
    if( hsAllowedAssignModels != null )
    {
      isAllowedAssignModels = hsAllowedAssignModels.contains(iDstModelTypeNum);
    }
    return isAllowedAssignModels;
  }

  public boolean isAllowedAssign(int fromObjTypeNum, int toModelTypeNum)
  {
    // Object-to-model shortcut.
    return isAllowedAssign(10009, fromObjTypeNum, toModelTypeNum);
  }

  public boolean isAllowedObj( int iObjTypeNum )
  {
    // Compared as given; after destroy the set is null and everything is rejected.
    if (m_refSetAllowedObjTypeNums != null)
      return m_refSetAllowedObjTypeNums.contains(iObjTypeNum);
    else
      return false;
  }

  public PortTbl[] getAllowedPortsToSymbol(int item1KindNum, int item1TypeNum, int item2TypeNum)
  {
    // Port queries are all answered by the handler created in initHandler.
    return m_PortHandler.getAllowedPortsToSymbol(item1KindNum, item1TypeNum, item2TypeNum);
  }

  public Set getAllowedPortsOfSymbol(int item1KindNum, int item1TypeNum, int item2TypeNum)
  {
    return m_PortHandler.getAllowedPortsOfSymbol(item1KindNum, item1TypeNum, item2TypeNum);
  }

  public Set getAllowedSinglePorts(int item1TypeNum)
  {
    return m_PortHandler.getAllowedSinglePorts(item1TypeNum);
  }

  // returns *all* symbols that are allowed in any method
  public Set<Integer> getAllowedSymbolNums()
  {
    // Method symbols with UsageFlag 0 that are set in the allowed BitSet are computed once and
    // kept in the cache. Each call copies them and adds every user-defined symbol, without
    // checking the BitSet for those.
    if (m_Cache.m_AllSymbols == null)
    {
      Set set = new HashSet();
      SymbolTbl[] aSymbolTbl = m_IARISMethod.getSymbolTbl();
      for(int i = 0; i < aSymbolTbl.length; i++ )
      {
        SymbolTbl symbolTbl = aSymbolTbl[i];
        if( symbolTbl.UsageFlag == 0 && m_Cache.m_setAllowedSymbolTypeNums.get(symbolTbl.SymbolNum))
        {
          set.add(symbolTbl.SymbolNum);
        }
      }
      m_Cache.m_AllSymbols = set;
    }

    Set result = new HashSet(m_Cache.m_AllSymbols);
    int[] aUserDefinedSymbols = getUserDefinedSymbolNums();
    if (aUserDefinedSymbols.length > 0)
    {
      for(int i = 0; i < aUserDefinedSymbols.length; i++)
      {
        result.add(aUserDefinedSymbols[i]);
      }
    }
    return result;
  }

  public Set getDependSymbols( final int iSymbolNum )
  {
    // SymDependKey pairs are treated as symmetric: the folded symbol on either side adds the other
    // side. Example: the pair (30, 45) makes 45 a dependent of 30 and 30 a dependent of 45.
    HashSet hsymDepend = new HashSet();
    final int orgSymbolNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol

    final SymDependKey[] bytes = m_IARISMethod.getSymDependKey();
    for( int iSeq = 0; iSeq < bytes.length; iSeq++ )
    {
      if( bytes[iSeq].SymbolNumX == orgSymbolNum )
      {
        hsymDepend.add( new Integer( bytes[iSeq].SymbolNumY ) );
      }
      if( bytes[iSeq].SymbolNumY == orgSymbolNum )
      {
        hsymDepend.add( new Integer( bytes[iSeq].SymbolNumX ) );
      }
    }

    return hsymDepend;
  }

  public PortTbl getPortTblEntry( int iPortNum ) throws AMethodException
  {
    return m_PortHandler.getPortTblEntry( iPortNum );
  }

  public String getConfiguredName( final int iItemKindNum, final int iItemTypeNum )
  {
    // This class has no configured names. Null keeps the translated table names wherever this hook
    // is consulted: kinds 2 to 9 cover attribute, value, object, model, active and passive
    // connection names, lane name and lane default text.
    return null;
  }

  protected String getConfiguredAttrValueName( final int iAttrTypeNum, final int iAttrValueNum )
  {
    // This class has no configured attribute value names.
    return null;
  }

  public SymbolTbl getSymbolTblEntry( final int iSymbolNum ) throws AMethodException
  {
    // No folding: the number is looked up as given, and an unknown number throws.
    Integer idx = m_Cache.m_Symbol.get(iSymbolNum);

    if (idx == null)
    {
      throw new AMethodException("Could not find entry for '"+iSymbolNum+"'!");
    }
    return m_translator.translate(m_IARISMethod.getSymbolTbl()[idx.intValue()]);
  }

  public boolean isAllowedSymbol( int iSymbolNum, int iModelNum )
  {
    return isAllowedSymbol(iSymbolNum, iModelNum, false);
  }

  public boolean isAllowedSymbol( int iSymbolNum, int iModelNum, boolean bWithoutPlacementFlag )
  {
    // The flag, despite its name, requires a non-zero PlacementFlag when true. Positive answers
    // for the folded model are remembered in a per-model set, which only short-circuits checks
    // made without the flag. Checks with the flag always scan the rows, and negative answers are
    // never stored.
    final int orgItemNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol
    final int iOrgModelNum = getOrgModelTypeNum(iModelNum);

    Set list =  m_Cache.m_AllowedModelSymbol.get(iOrgModelNum);

    if (list != null)
    {
      final AllowedModelSymbolKey[] allowedModelSymbolKey = m_IARISMethod.getAllowedModelSymbolKey();

      // Cache for often used symbol-modeltype checks
      Set symbolSet = (Set)m_Cache.m_AllowedSymbolsInModelsCache.get(iOrgModelNum);
      if(!bWithoutPlacementFlag && symbolSet != null && !symbolSet.isEmpty() && symbolSet.contains(orgItemNum))
      {
        return true;
      }

      Iterator it = list.iterator();
      while (it.hasNext())
      {
        int i = ((Integer) it.next()).intValue();
        if( allowedModelSymbolKey[i].SymbolNum == orgItemNum  && (!bWithoutPlacementFlag || !(allowedModelSymbolKey[i].PlacementFlag == 0)))
        {
          // Cache for often used symbol-modeltype checks
          symbolSet= (Set)m_Cache.m_AllowedSymbolsInModelsCache.get(iOrgModelNum);
          // An empty stored set is replaced rather than extended.
          if(symbolSet != null && !symbolSet.isEmpty())
          {
            m_Cache.m_AllowedSymbolsInModelsCache.get(iOrgModelNum).add(orgItemNum);
          }
          else
          {
            Set newSymbolSet = new HashSet();
            newSymbolSet.add(orgItemNum);
            m_Cache.m_AllowedSymbolsInModelsCache.put(iOrgModelNum, newSymbolSet);
          }

          return true;
        }
      }
    }
    return false;
  }

  public boolean isColorableSymbol( final int iSymbolNum )
  {
    // User-defined symbols are always colorable; an unknown method symbol gives false.
    if( isUserDefinedSymbol(iSymbolNum))
    {
      return true;
    }

    try
    {
      return getSymbolTblEntry( iSymbolNum ).Colorable;
    }
    catch( AMethodException aETE )
    {
      return false;
    }
  }

  public boolean isUserDefinedSymbol( int iSymbolNum )
  {
    // Shares the bit test used for every user-defined number.
    return isUserDefinedItem( iSymbolNum );
  }

  public int getOrgSymbolNum( int iSymbolNum )
  {
    return getOriginalItemTypeNum( iSymbolNum );
  }

  public int getOrgIconNum( int iIconNum )
  {
    return getOriginalItemTypeNum( iIconNum );
  }

  public boolean isUserDefinedModel( int iModelNum )
  {
    return isUserDefinedItem( iModelNum );
  }

  public boolean isUserDefinedAttrType( int nAttrTypeNum )
  {
    // Either a number that AUserAttr2GuidMapping recognises or one with user bits set.
    return AUserAttr2GuidMapping.isUserAttr( nAttrTypeNum ) || isUserDefinedItem( nAttrTypeNum );
  }

  public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes()
  {
    // Returns the 40 reference numbers (ten bases with four variants each) from the shared static
    // table, in HashMap key order. The array instance is shared, so a change by one caller is seen
    // by all.
    if(m_BaseReferenceNums==null)
    {
      initBaseReferenceMap();
    }
    return m_BaseReferenceNums;
  }



  /**
   * Static, shared by every instance: base reference number to its four variants of language
   * independence, editability and number.
   */
  private static Map<Integer,Set<Tripel>> m_BaseReferenceToLanguageEditCombinationList = null;
  /**
   * Static: every variant number, bases included, to its base number.
   */
  private static Map<Integer,Integer> m_ReferenceToBaseReferenceList = null;
  /**
   * Static: all keys of m_ReferenceToBaseReferenceList, filled once by initBaseReferenceMap.
   */
  private static int[] m_BaseReferenceNums = null;

  /**
   * One variant of a base reference type: its type number and its language and edit flags.
   */
	// langindep, editable, RefTypeNum
  private static class Tripel
  {
    private int m_nRefTypeNum;
    private boolean m_bLangIndep;
    private boolean m_bEditable;
    public Tripel(boolean langIndep, boolean editable, int refTypeNum)
    {
      m_bLangIndep=langIndep;
      m_bEditable=editable;
      m_nRefTypeNum=refTypeNum;
    }
  }


  public int getReferenceAttrTypeNum( int baseRefTypeNum, boolean bLanguageIndep, boolean bEditable )
  {
    // Looks up the variant of a base with the requested flags. Example: base 2773 with language
    // independence true and editable true gives 3301. A number that is not a base is returned
    // unchanged.
    if(m_BaseReferenceToLanguageEditCombinationList==null)
    {
      initBaseReferenceMap();
    }
    Set set = m_BaseReferenceToLanguageEditCombinationList.get(baseRefTypeNum);
    if(set==null)
    {
      return baseRefTypeNum;
    }
    for(Iterator it = set.iterator();it.hasNext();)
    {
      Tripel t = (Tripel)it.next();
      if(t.m_bLangIndep == bLanguageIndep && t.m_bEditable == bEditable)
      {
        return t.m_nRefTypeNum;
      }
    }
    return baseRefTypeNum;
  }

  public boolean isLanguageDependentReference( int nRefTypeNum )
  {
    // True only for a base whose variants include one with language independence false. This holds
    // for all ten bases in the table, so the result is true for a base and false for every other
    // number.
    if(m_BaseReferenceToLanguageEditCombinationList==null)
    {
      initBaseReferenceMap();
    }
    Set set = m_BaseReferenceToLanguageEditCombinationList.get(nRefTypeNum);
    if(set==null)
    {
      return false;
    }
    for(Iterator it = set.iterator();it.hasNext();)
    {
      Tripel t = (Tripel)it.next();
      if(!t.m_bLangIndep)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Subclass hook mapping a reference attribute number to the number that isEditableReference
   * searches for among the variants.
   */
  protected abstract int getReferenceAttrTypeNum(int baseRefTypeNum);

	public boolean isEditableReference(int nRefTypeNum)
	{
		// Resolves the number through the hook, maps it to its base, and returns the editability
		// of the matching variant. Example: if the hook returns 3300, its base is 2773 and the
		// variant (true, false, 3300) gives false. A number outside the table gives false.
		if (m_BaseReferenceToLanguageEditCombinationList == null)
			initBaseReferenceMap();

		int nRefToSearch = getReferenceAttrTypeNum(nRefTypeNum);
		Integer hit = nRefToSearch;

		if (m_ReferenceToBaseReferenceList.containsKey(nRefToSearch))
			hit = m_ReferenceToBaseReferenceList.get(nRefToSearch);
		
		Set<Tripel> list = m_BaseReferenceToLanguageEditCombinationList.get(hit);
		if (list == null)
			return false;

		for (Tripel t : list)
		{
			if (t.m_nRefTypeNum == nRefToSearch)
				return t.m_bEditable;
		}

		return false;
	}

	private void initBaseReferenceMap() 
	{
		// Builds both static maps from the fixed table: ten bases, each with four variants
		// covering every combination of the two flags. It then collects all 40 numbers into
		// m_BaseReferenceNums. Tripel has no equals, so each HashSet simply holds its four
		// instances.
		m_BaseReferenceToLanguageEditCombinationList = new HashMap<Integer, Set<Tripel>>();
		m_ReferenceToBaseReferenceList = new HashMap<Integer, Integer>();  
		Set<Tripel> combinations = new HashSet<Tripel>(); 
		Iterator<Tripel> itr; 
		
		// RefTypeNum : 2773
		combinations.add(new Tripel(false, true, 2773));
		combinations.add(new Tripel(true, false, 3300));
		combinations.add(new Tripel(true, true, 3301));
		combinations.add(new Tripel(false, false, 3302));      

		m_BaseReferenceToLanguageEditCombinationList.put(2773, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2773);

		// RefTypeNum : 2774
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2774));  
		combinations.add(new Tripel(true, false, 3303));
		combinations.add(new Tripel(false, true, 3304));
		combinations.add(new Tripel(false, false, 3349));
		
		m_BaseReferenceToLanguageEditCombinationList.put(2774, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2774);

		// RefTypeNum : 2775
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2775));  
		combinations.add(new Tripel(false, true, 3306));
		combinations.add(new Tripel(true, false, 3307));  
		combinations.add(new Tripel(false, false, 3350));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2775, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
		    m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2775);

		// RefTypeNum : 2776
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2776));  
		combinations.add(new Tripel(true, false, 3305)); 
		combinations.add(new Tripel(false, true, 3351));  
		combinations.add(new Tripel(false, false, 3352));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2776, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2776);

		// RefTypeNum : 2777
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2777));  
		combinations.add(new Tripel(true, false, 3308));   
		combinations.add(new Tripel(false, false, 3309));  
		combinations.add(new Tripel(false, true, 3310));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2777, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2777);

		// RefTypeNum : 2778
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2778));  
		combinations.add(new Tripel(true, false, 3311));  
		combinations.add(new Tripel(false, true, 3353)); 
		combinations.add(new Tripel(false, false, 3354));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2778, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2778);

		// RefTypeNum : 2779 
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2779));  
		combinations.add(new Tripel(true, false, 3355));
		combinations.add(new Tripel(false, true, 3356));  
		combinations.add(new Tripel(false, false, 3357));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2779, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2779);

		// RefTypeNum : 2780
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2780));  
		combinations.add(new Tripel(true, false, 3312));   
		combinations.add(new Tripel(false, false, 3358));  
		combinations.add(new Tripel(false, true, 3359));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2780, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2780);

		// RefTypeNum : 2781
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2781));  
		combinations.add(new Tripel(true, false, 3313));
		combinations.add(new Tripel(false, true, 3360));  
		combinations.add(new Tripel(false, false, 3361));  
		
		m_BaseReferenceToLanguageEditCombinationList.put(2781, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2781);

		// RefTypeNum : 2782
		combinations = new HashSet<Tripel>();
		combinations.add(new Tripel(true, true, 2782));  
		combinations.add(new Tripel(false, true, 3314)); 
		combinations.add(new Tripel(false, false, 3363));
		combinations.add(new Tripel(true, false, 3364));
		
		m_BaseReferenceToLanguageEditCombinationList.put(2782, combinations);
		itr = combinations.iterator();
		while (itr.hasNext())
			m_ReferenceToBaseReferenceList.put(itr.next().m_nRefTypeNum, 2782);

		// Length comes from the key set of the variant-to-base map, so each of the 40 numbers
		// appears exactly once.
		m_BaseReferenceNums = new int[m_ReferenceToBaseReferenceList.keySet().size()];
		Set<Integer> keys = m_ReferenceToBaseReferenceList.keySet();
		int i = 0;
		Iterator<Integer> i1 = keys.iterator();
		while (i1.hasNext())
		{
			int j = i1.next().intValue();
			m_BaseReferenceNums[i] = j;
			i++;
		}
	}
	
	public int getAttrTypeNumForUserDefinedAttributeGroup()
	{
		// Fixed attribute type number used for user-defined attribute groups.
		return 2784;
	}

	public int getAttrTypeNumForFreeAttributeGroup()
	{
		// Fixed number; getOrderNumByAttrNum gives it Integer.MAX_VALUE when it is not allowed on
		// an item.
		return 984;
	}
	
	public int getOrgAttrNum(int attrTypeNum)
	{
		// Same folding as for symbols and models.
		return getOriginalItemTypeNum(attrTypeNum);
	}

	public boolean isUserDefinedAttrGroup(int attrTypeNum)
	{
		// Either a number that AUserAttr2GuidMapping recognises or one with user bits set.
		if (AUserAttr2GuidMapping.isUserAttr(attrTypeNum))
			return true;
		else
			return isUserDefinedItem(attrTypeNum);
	}
	
	public int getOrgModelTypeNum(int modelTypeNum)
	{
		// Model numbers fold like every user-defined item number.
		return getOriginalItemTypeNum(modelTypeNum);
	}
	
	public boolean isMatrixModel(int nModelTypeNum)
	{
		// Compares the folded number, so user-defined models built on 220 count as well.
		return (getOrgModelTypeNum(nModelTypeNum) == 220);
	}

	public boolean isAgeDataflowModel(int nModelTypeNum)
	{
		// Compares the folded number, so user-defined models built on 241 count as well.
		return (getOrgModelTypeNum(nModelTypeNum) == 241);
	}

	public boolean isTransformationMappingModel(int nModelTypeNum)
	{
		// Compares the folded number, so user-defined models built on 223 count as well.
		return (getOrgModelTypeNum(nModelTypeNum) == 223);
	}

	public Set<Integer> getAllowedSymbolsToModelUnsorted(int nModelTypeNum)
	{
		// Same symbols as getAllowedSymbolsToModel, without the order.
		return new HashSet<Integer>(getAllowedSymbolsToModel(nModelTypeNum, false));
	}

	public Set<Integer> getAllowedSymbolsToModelUnsorted(int nModelTypeNum, boolean onlyplacedOtn)
	{
		return new HashSet<Integer>(getAllowedSymbolsToModel(nModelTypeNum, onlyplacedOtn));
	}

	/**
	 * Connection base types between the object types of the two symbols that the model type
	 * allows, whatever symbols its rows name.
	 */
	public Set getAllowedCxns4MatrixModeler(int nModelTypeNum, int nFromSymbolNum, int nToSymbolNum)
	{
		// Object-level connections between the symbols' object types are intersected with the base
		// types of every connection symbol row allowed in the folded model, whatever symbols those
		// rows name. Example: object-level {5, 6} and model rows giving {6, 8} yield {6}.
		Set result = new HashSet(getAllowedCxns(10009, getObjTypeNumToSymbolNum(nFromSymbolNum), 10009,
			getObjTypeNumToSymbolNum(nToSymbolNum)));
		Set inModel = new HashSet();
		for (Iterator i = getAllowedCTSN(getOrgModelTypeNum(nModelTypeNum), 0, 0, 0).iterator(); i.hasNext();) {
			try {
				inModel.add(Integer.valueOf(getCxnTypeTblEntry(getCxnTypeSymbolTblEntry(((Integer) i.next()).intValue()).CxnTypeNum).CxnBaseTypeNum));
			} catch (AMethodException e) {
				ADebug.println("*** ERROR: Missing in CxnTypeTbl/CxnTypeSymbolTbl: " + e.getMessage());
			}
		}
		result.retainAll(inModel);
		return result;
	}

	/**
	 * Liefert die Original-Typnummer (untere 16 Bit)
	 * 
	 * @param nItemType
	 * 
	 * @return den Wert ohne eigene Daten
	 */
	protected int getOriginalItemTypeNum(int nItemType)
	{
		// Keeps the low 16 bits. Example: 196626 is 3 * 65536 + 18, so it folds to 18.
		return nItemType & 0xFFFF;
	}

	// benutzerdefiniert, wenn in den Bits 16..30 etwas gesetzt ist
	protected boolean isUserDefinedItem(int nModelType)
	{
		// Tests bits 16 to 30, leaving out the sign bit. Example: 196626 >> 16 is 3, so it is
		// user-defined; Integer.MIN_VALUE >> 16 masked with 0x7fff gives 0, so it is not.
		return ((nModelType >> 16) & 0x7fff) != 0;
	}

	public boolean isLaneModel(int modelTypeNum)
	{
		// A model counts as a lane model unless it has exactly two lane rows, both of lane type
		// 9999 with Min and Max 1. A model with no lane rows therefore counts as a lane model. The
		// answer is stored per folded model.
		int originalModelTypeNum = getOrgModelTypeNum(modelTypeNum);
		Integer key = Integer.valueOf(originalModelTypeNum);
		Boolean isLaneModel = (Boolean) m_Cache.m_MapIsLaneModel.get(key);
		if (isLaneModel != null)
			return isLaneModel.booleanValue();

		isLaneModel = Boolean.valueOf(true);
		AllowedModelLaneKey[] aAllowedModelLaneKeys = getAllModelLaneKeys(originalModelTypeNum);
		if (aAllowedModelLaneKeys.length == 2 && aAllowedModelLaneKeys[0].LaneTypeNum == 9999 && aAllowedModelLaneKeys[1].LaneTypeNum == 9999 && aAllowedModelLaneKeys[0].Min == 1 && aAllowedModelLaneKeys[0].Max == 1 && aAllowedModelLaneKeys[1].Min == 1 && aAllowedModelLaneKeys[1].Max == 1)
			isLaneModel = Boolean.valueOf(false);
		m_Cache.m_MapIsLaneModel.put(key, isLaneModel);
		return isLaneModel.booleanValue();

	}

	public AllowedModelLaneKey[] getAllowedModelLaneKeys(int nModelTypeNum)
	{
		// New keys carry the caller's model number. A lane with implicit connections is kept only
		// if at least one of them is allowed in the model; lanes without implicit connections are
		// always kept.
		int nOriginalModelTypeNum = getOrgModelTypeNum(nModelTypeNum);
		LinkedList<AllowedModelLaneKey> list = new LinkedList<AllowedModelLaneKey>();
		AllowedModelLaneKey[] aModelLanekeys = m_IARISMethod.getAllowedModelLaneKey();
		final int nSize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();

		for (int i = 0; i < nSize; i++)
		{
			int nIndex = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
			if (aModelLanekeys[nIndex].ModelTypeNum == nOriginalModelTypeNum)
			{
				AllowedModelLaneKey allowedModelLaneKey = new AllowedModelLaneKey(aModelLanekeys[nIndex].OrderNum, (nModelTypeNum != nOriginalModelTypeNum) ? nModelTypeNum : nOriginalModelTypeNum, aModelLanekeys[nIndex].LaneTypeNum, aModelLanekeys[nIndex].ColumnFlag, aModelLanekeys[nIndex].LaneDefaultWidth, aModelLanekeys[nIndex].Min, aModelLanekeys[nIndex].Max,
						aModelLanekeys[nIndex].DefaultColor, aModelLanekeys[nIndex].DefaultPen, aModelLanekeys[nIndex].DefaultLanes, aModelLanekeys[nIndex].MaxObj, aModelLanekeys[nIndex].IsHeader, aModelLanekeys[nIndex].Version);

				ACxnStruct[] acxnFurLane = getImpicitCxnForLane(aModelLanekeys[nIndex].LaneTypeNum);
				if (acxnFurLane.length == 0)
					list.add(allowedModelLaneKey);
				else
				{
					for (int j = 0; j < acxnFurLane.length; j++)
					{
						ACxnStruct cxnStruct = acxnFurLane[j];
						if (isAllowedCxn(nModelTypeNum, cxnStruct.m_nCxnBaseTypeNum, cxnStruct.m_nSourceSymbolNum, cxnStruct.m_nDestSymbolNum))
						{
							list.add(allowedModelLaneKey);
							break;
						}
					}
				}
			}
		}
		return list.toArray(new AllowedModelLaneKey[list.size()]);
	}

	/**
	 * Liefert alle LaneType Keys egal ob allowed oder nicht egal wo
	 */
	protected AllowedModelLaneKey[] getAllModelLaneKeys(int nModelTypeNum)
	{
		// Every row for the folded model, allowed or not, as the table rows themselves.
		int nOriginalModelTypeNum = getOrgModelTypeNum(nModelTypeNum);
		LinkedList<AllowedModelLaneKey> list = new LinkedList<AllowedModelLaneKey>();
		AllowedModelLaneKey[] aModelLanekeys = m_IARISMethod.getAllowedModelLaneKey();
		final int nSize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();

		for (int i = 0; i < nSize; i++)
		{
			int nIndex = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
			if (aModelLanekeys[nIndex].ModelTypeNum == nOriginalModelTypeNum)
			{
				list.add(aModelLanekeys[nIndex]);
			}
		}
		return list.toArray(new AllowedModelLaneKey[list.size()]);
	}
	
	/**
	 * One implicit connection of a lane: source symbol, base type and target symbol.
	 */
	static final class ACxnStruct
	{
		int m_nSourceSymbolNum;
		int m_nCxnBaseTypeNum;
		int m_nDestSymbolNum;

		public ACxnStruct(int nSourceSymbolNum, int nCxnBaseTypeNum, int nDestSymbolNum)
		{
			m_nSourceSymbolNum = nSourceSymbolNum;
			m_nCxnBaseTypeNum = nCxnBaseTypeNum;
			m_nDestSymbolNum = nDestSymbolNum;
		}
	}
	
	// implizite Kanten der Lane aus den AutoLaneCxnTypeSymbolKeys ermitteln
	ACxnStruct[] getImpicitCxnForLane(long lLaneTypeNum)
	{
		// Collects the lane's connection symbol numbers from AutoLaneCxnTypeSymbolKey. For each
		// object-to-object connection type it expands both ends into symbol lists, where an open
		// end means every allowed symbol of that object type, and emits every source/target pair.
		// Rows with missing table entries are skipped.
		List<ACxnStruct> list = new ArrayList<ACxnStruct>();
		Set<Integer> setSymbol = new HashSet<Integer>();
		
		AutoLaneCxnTypeSymbolKey[] aAutoLaneCxnTypeSymbolKey = m_IARISMethod.getAutoLaneCxnTypeSymbolKey();
		for (int j = 0; j < aAutoLaneCxnTypeSymbolKey.length; j++)
		{
			if (aAutoLaneCxnTypeSymbolKey[j].LaneTypeNum == lLaneTypeNum)
				setSymbol.add(aAutoLaneCxnTypeSymbolKey[j].CxnTypeSymbolNum);
		}
		
		Iterator<Integer> it = setSymbol.iterator();
		while (it.hasNext())
		{
			int nCxnTypeSymbolNum = it.next().intValue();
			try
			{
				CxnTypeSymbolTbl cxnTypeSymbolTbl = getCxnTypeSymbolTblEntry(nCxnTypeSymbolNum);
				CxnTypeTbl cxnTypeTbl = getCxnTypeTblEntry(cxnTypeSymbolTbl.CxnTypeNum);
				if (cxnTypeTbl.ToItemKindNum == 10009)
				{
					if (cxnTypeTbl.FromItemKindNum == 10009)
					{
						int[] aSourceSymbols = getSymbolsNums(cxnTypeSymbolTbl.FromSymbolNum, cxnTypeTbl.FromItemTypeNum);
						int destSymbols[] = getSymbolsNums(cxnTypeSymbolTbl.ToSymbolNum, cxnTypeTbl.ToItemTypeNum);
						for (int i = 0; i < aSourceSymbols.length; i++)
							for (int j = 0; j < destSymbols.length; j++)
							{
								list.add(new ACxnStruct(aSourceSymbols[i], cxnTypeTbl.CxnBaseTypeNum, destSymbols[j]));
							}
					}
				}
			}
			catch (AMethodException e)
			{
			}
		}
		ACxnStruct arr[] = new ACxnStruct[list.size()];
		list.toArray(arr);
		return arr;
	}

	private int[] getSymbolsNums(int nSymbolNum, int nObjTypeNum)
	{
		// An open end (0) returns every allowed symbol of the object type. A fixed symbol returns
		// every user-defined symbol of that object type plus the symbol itself. Example: type
		// symbols [30, 65566, 31, 65567] with fixed symbol 31 give [65566, 65567, 31].
		int[] aAllSymbolNums = getSymbolNumsToObjTypeNum(nObjTypeNum);
		if(nSymbolNum == 0)
			return aAllSymbolNums;
		
		List<Integer> lstSymbols = new ArrayList<Integer>();
		for (int j = 0; j < aAllSymbolNums.length; j++)
		{
			if (isUserDefinedSymbol(aAllSymbolNums[j]))
				lstSymbols.add(Integer.valueOf(aAllSymbolNums[j]));
		}
		lstSymbols.add(nSymbolNum);
		int[] aNewSymbolNums = new int[lstSymbols.size()];
		for (int j = 0; j < lstSymbols.size(); j++)
		{
			aNewSymbolNums[j] = lstSymbols.get(j).intValue();
		}
		return aNewSymbolNums;
	}


	public LaneTypeTbl getLaneTypeTblEntry(int nLaneTypeNum) throws AMethodException
	{
		// Linear scan with translation; configured kinds 8 and 9 replace the lane name and the
		// lane default text.
		LaneTypeTbl[] allLaneTypeTbls = m_IARISMethod.getLaneTypeTbl();
		for (int i = 0; i < allLaneTypeTbls.length; i++)
		{
			if (allLaneTypeTbls[i].LaneTypeNum == nLaneTypeNum)
			{
				LaneTypeTbl result = m_translator.translate(allLaneTypeTbls[i]);
				String configuredName = getConfiguredName(8, nLaneTypeNum);
				if (configuredName != null && result != null)
				{
					result.LaneName = configuredName;
				}
				configuredName = getConfiguredName(9, nLaneTypeNum);
				if (configuredName != null && result != null)
				{
					result.LaneDefaultText = configuredName;
				}
				return result;
			}
		}
		throw new AMethodException(getCouldNotFindText("LaneTypeTbl", "LaneTypeNum: " + nLaneTypeNum));
	}

	public boolean getAllowedLaneSymbols(int nModelTypeNum, int nLaneTypeNum, Set symbolNums) throws AMethodException
	{
		// Fills symbolNums with the lane's allowed symbols plus their user-defined variants,
		// intersected with the model's symbols, and returns false. A row with SymbolNum 0 returns
		// true at once, leaving whatever was added so far in the set. A lane without rows leaves
		// the set empty.
		if (symbolNums == null)
		{
			throw new IllegalArgumentException("r_setAllowedSymbolNums may not be null!");
		}
		symbolNums.clear();

		int[] aAdminUserDefinedSymbols = getUserDefinedSymbolNums();

		Set setSymbols = m_Cache.m_AllowedSymbolLaneKey.get(nLaneTypeNum);
		if (setSymbols != null && setSymbols.size() > 0)
		{
			AllowedSymbolLaneKey[] symbolLaneKeys = m_IARISMethod.getAllowedSymbolLaneKey();

			for (Iterator it = setSymbols.iterator(); it.hasNext();)
			{
				int r_lIndex = ((Integer) it.next()).intValue();
				if (symbolLaneKeys[r_lIndex].SymbolNum == 0)
				{
					return true; // alle erlaubt
				}

				int nSymbolNum = symbolLaneKeys[r_lIndex].SymbolNum;
				symbolNums.add(nSymbolNum);

				if (aAdminUserDefinedSymbols.length > 0)
				{
					for (int j = 0; j < aAdminUserDefinedSymbols.length; j++)
					{
						if (nSymbolNum == getOrgSymbolNum(aAdminUserDefinedSymbols[j]))
							symbolNums.add(aAdminUserDefinedSymbols[j]);
					}
				}

			}
			// Alloweds mit ModelEbene-Allowed verschneiden
			symbolNums.retainAll(new HashSet(getAllowedSymbolsToModel(nModelTypeNum)));
		}
		return false;
	}

	public boolean isAllowedLaneSymbol(int nModelTypeNum, int nLaneTypeNum, int nSymbolNum)
	{
		// Rows are compared with the folded symbol, but the model check uses the number as given,
		// so a user-defined symbol passes only if the model's list includes it.
		int nOrgSymbolNum = getOrgSymbolNum(nSymbolNum);
		Set<Integer> setAllowedModel = new HashSet(getAllowedSymbolsToModel(nModelTypeNum));
		Set setSymbols = m_Cache.m_AllowedSymbolLaneKey.get(nLaneTypeNum);
		if (setSymbols != null && setSymbols.size() > 0)
		{
			AllowedSymbolLaneKey[] symbolLaneKeys = m_IARISMethod.getAllowedSymbolLaneKey();
			for (Iterator it = setSymbols.iterator(); it.hasNext();)
			{
				int r_lIndex = ((Integer) it.next()).intValue();
				if (symbolLaneKeys[r_lIndex].SymbolNum == 0 || symbolLaneKeys[r_lIndex].SymbolNum == nOrgSymbolNum)
				{
					if (setAllowedModel.contains(nSymbolNum))
						return true;
				}
			}
		}
		return false;
	}

	public int[] getAllowedLaneTypeNums()
	{
		// Order follows the iteration order of the cache's set.
		int[] aIntAllowedLaneTypeNums = new int[m_Cache.m_setAllowedLaneTypeNums.size()];
		int i = 0;
		for (Iterator it = m_Cache.m_setAllowedLaneTypeNums.iterator(); it.hasNext();)
		{
			aIntAllowedLaneTypeNums[i] = ((Integer) it.next()).intValue();
			i++;
		}
		return aIntAllowedLaneTypeNums;
	}

	public int[] getAllowedLaneTypeNums(int nModelTypeNum, boolean bColumns)
	{
		// Rows for the folded model with the requested column flag, ordered by OrderNum in a
		// TreeMap. When two rows share an OrderNum, only the later row's lane type remains.
		int nOriginalModelTypeNum = getOrgModelTypeNum(nModelTypeNum);
		boolean bColumnFlag = bColumns;

		TreeMap r_MapAllowedLanes = new TreeMap();

		AllowedModelLaneKey[] modelLaneKeys = m_IARISMethod.getAllowedModelLaneKey();
		int nSize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();

		for (int i = 0; i < nSize; i++)
		{
			int nIndex = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
			if (modelLaneKeys[nIndex].ModelTypeNum == nOriginalModelTypeNum && modelLaneKeys[nIndex].ColumnFlag == bColumnFlag)
			{
				r_MapAllowedLanes.put(modelLaneKeys[nIndex].OrderNum, modelLaneKeys[nIndex].LaneTypeNum);
			}
		}
		int[] aIntAllowedLaneTypeNums = new int[r_MapAllowedLanes.size()];
		int i = 0;

		for (Iterator it = r_MapAllowedLanes.entrySet().iterator(); it.hasNext();)
		{
			aIntAllowedLaneTypeNums[i] = ((Integer) ((Map.Entry) it.next()).getValue()).intValue();
			i++;
		}
		return aIntAllowedLaneTypeNums;
	}

    /**
    *
    * @param modelTypeNum the current id for the modeltype
    * @param laneTypeNum and id for the laneType(Rowtype/Columntype)
    * @param column columtype or rowtype
    * @return the entry of the allowed modellane
    */
    public AllowedModelLaneKey getAllowedModelLaneKeyEntry(int modelTypeNum, int laneTypeNum, boolean column) throws AMethodException {
        // Returns the first matching table row itself for the folded model, lane type and column
        // flag.
        int otn = getOrgModelTypeNum(modelTypeNum);
        AllowedModelLaneKey[] vAllowedModelLaneKey = m_IARISMethod.getAllowedModelLaneKey();
        int nArraySize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();
        for (int i = 0; i < nArraySize; i++) {
            int ind = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
            if (vAllowedModelLaneKey[ind].ModelTypeNum == otn
                    && vAllowedModelLaneKey[ind].LaneTypeNum == laneTypeNum
                    && vAllowedModelLaneKey[ind].ColumnFlag == column) {
                return vAllowedModelLaneKey[ind];
            }
        }
        throw new AMethodException(getCouldNotFindText("AllowedModelLaneKey", "ModelTypeNum: " + modelTypeNum + ", LaneTypeNum: " + laneTypeNum + ", Column: " + column));
    }

    /**
    *
    * @param modelTypeNum the current id for the modeltype
    * @return the general model information for a model
    */
    public ModelHeaderTbl getModelHeaderTblEntry(int modelTypeNum) throws AMethodException {
        // First header row for the folded model; the row itself is returned.
        int otn = getOrgModelTypeNum(modelTypeNum);
        ModelHeaderTbl[] vModelHeaderTbl = m_IARISMethod.getModelHeaderTbl();
        for (int i = 0; i < vModelHeaderTbl.length; i++) {
            if (vModelHeaderTbl[i].ModelTypeNum == otn) {
                return vModelHeaderTbl[i];
            }
        }
        throw new AMethodException(getCouldNotFindText("ModelHeaderTbl", "ModelTypeNum: " + modelTypeNum));
    }

    /**
    *
    * @param modelTypeNum the currnt id for the modeltype
    * @return the lane itemtype for this modeltype
    */
    public int getLaneModelGenInfo(int modelTypeNum) throws AMethodException {
        // Class types under class 3; the first in set order is returned.
        Set set = getItemClassTypeNums(getOrgModelTypeNum(modelTypeNum), 3);
        if (set != null) {
            if (!set.isEmpty()) {
                return ((Integer) set.iterator().next()).intValue();
            }
        }
        throw new AMethodException(getCouldNotFindText("CL_GROWTH_CLSS - ItemClassTypeTbl", "ModelTypeNum: " + modelTypeNum));
    }

    /**
    * @param modelTypeNum the current id for the modeltype
    * @param laneIndex the laneindex of a row
    * @return the allowed lanetype for an index(row)
    */
    public ILaneMethod.ALaneTypeInfo getLaneTypeNumFromRow(int modelTypeNum, int laneIndex) throws AMethodException {
        // Rows are the non-column lanes.
        return getLaneTypeNumFromLane(modelTypeNum, false, laneIndex);
    }

    /**
    * @param modelTypeNum the current id for the modeltype
    * @param laneIndex the laneindex of a column
    * @return the allowed lanetype for an index(column)
    */
    public ILaneMethod.ALaneTypeInfo getLaneTypeNumFromCol(int modelTypeNum, int laneIndex) throws AMethodException {
        // Columns are the lanes with the column flag set.
        return getLaneTypeNumFromLane(modelTypeNum, true, laneIndex);
    }

    /**
    * @param modelTypeNum the current id for the modeltype
    * @param columnFlag lanetype for a column or row
    * @param laneIndex the laneindex of a column or row
    * @return the allowed lanetype for an index(column or row)
    */
    private final ILaneMethod.ALaneTypeInfo getLaneTypeNumFromLane(int modelTypeNum, boolean columnFlag, int laneIndex) throws AMethodException {
        // Each matching row adds DefaultLanes copies of (OrderNum, row index), so a lane index
        // counts default lane instances, not rows. Example: if keys sort by order number, row A
        // with order 1 and 2 default lanes and row B with order 2 and 1 give [A, A, B]. Index 2 is
        // then B, and index 3 throws.
        int otn = getOrgModelTypeNum(modelTypeNum);
        ILaneMethod.ALaneTypeInfo laneTypeInfo = new ILaneMethod.ALaneTypeInfo();
        List lstAllowedLaneRows = new LinkedList();
        AllowedModelLaneKey[] vAllowedModelLaneKey = m_IARISMethod.getAllowedModelLaneKey();
        int nArraySize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();
        for (int i = 0; i < nArraySize; i++) {
            int ind = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
            if (vAllowedModelLaneKey[ind].ColumnFlag == columnFlag
                    && vAllowedModelLaneKey[ind].ModelTypeNum == otn) {
                for (int k = 0; k < vAllowedModelLaneKey[ind].DefaultLanes; k++) {
                    lstAllowedLaneRows.add(new AMultiIntKey(vAllowedModelLaneKey[ind].OrderNum, ind));
                }
            }
        }

        // If this triggers, the lane index is larger than the number of default lanes
        if (lstAllowedLaneRows.size() - 1 < laneIndex) {
            throw new AMethodException("Column index too large! (ModelTypeNum: "
                    + modelTypeNum + ", Columntype: "
                    + columnFlag + ", Column: " + laneIndex);
        }

        Collections.sort(lstAllowedLaneRows);
        Iterator iter = lstAllowedLaneRows.iterator();
        for (int i = 0; i < laneIndex; i++) {
            iter.next();
        }
        AMultiIntKey orderedKey = (AMultiIntKey) iter.next();
        int ArrayInd = orderedKey.getInt(1);
        laneTypeInfo.m_nLaneTypeNum = vAllowedModelLaneKey[ArrayInd].LaneTypeNum;
        laneTypeInfo.m_bIsHeader = vAllowedModelLaneKey[ArrayInd].IsHeader;
        laneTypeInfo.m_setSymbolsInLane = new HashSet();
        // Lane symbols come filtered by the model already; a true result means every symbol is
        // allowed in the lane.
        laneTypeInfo.m_bAllSymbols = getAllowedLaneSymbols(modelTypeNum, laneTypeInfo.m_nLaneTypeNum, laneTypeInfo.m_setSymbolsInLane);
        if (laneTypeInfo.m_bAllSymbols) {
            // List of all symbols is filled completely
            return laneTypeInfo;
        } else {
            // Only return intersection of symbols in this lane and symbols allowed in model
            Set allSymbolsToModel = new HashSet(getAllowedSymbolsToModel(modelTypeNum));
            laneTypeInfo.m_setSymbolsInLane.retainAll(allSymbolsToModel);
            return laneTypeInfo;
        }
    }

    public Set getImplicitSymbolNums (int modelTypeNum, int nLaneTypeNumFrom, int nLaneTypeNumTo) {
        // Finds symbols of the from lane that the from lane's auto-connection rows can link to
        // symbols outside the symbols common to both lanes. A lane that allows every symbol uses
        // the model's full list, and if either lane has no symbols the result is empty.
        Set result = new HashSet();
        List allSymbolsToModel = getAllowedSymbolsToModel(modelTypeNum);
        Set fromSymbols = new HashSet();
        boolean fromAllSymbols = false;
        try {
            fromAllSymbols = getAllowedLaneSymbols(modelTypeNum, nLaneTypeNumFrom, fromSymbols);
        } catch (AMethodException e) {
        }
        if (fromAllSymbols) {
            fromSymbols = new HashSet(allSymbolsToModel);
        }

        if (fromSymbols.isEmpty()) {
            return result;
        }

        Set toSymbols = new HashSet();
        boolean toAllSymbols = false;
        try {
            toAllSymbols = getAllowedLaneSymbols(modelTypeNum, nLaneTypeNumTo, toSymbols);
        } catch (AMethodException e) {
        }
        if (toAllSymbols) {
            toSymbols = new HashSet(allSymbolsToModel);
        }

        if (toSymbols.isEmpty()) {
            return result;
        }

        Set commonLaneSymbols = new HashSet(fromSymbols);
        commonLaneSymbols.retainAll(toSymbols);

        // From here on toSymbols is reused to hold connection symbol numbers, not symbols.
        toSymbols.clear();
        AutoLaneCxnTypeSymbolKey[] vAutoLaneCxnTypeSymbolKey = m_IARISMethod.getAutoLaneCxnTypeSymbolKey();
        Set aset = (Set) m_Cache.m_AutoLaneCxnTypeSymbolKey_LTN.get(nLaneTypeNumFrom);
        if (aset != null) {
            for (Iterator iterator = aset.iterator(); iterator.hasNext();) {
                int a = ((Integer) iterator.next()).intValue();
                // A row whose FromLaneTypeNum is 0 or equals the to lane is taken directly; any
                // other row needs ToLaneTypeNum to be the to lane or 0.
                if (vAutoLaneCxnTypeSymbolKey[a].FromLaneTypeNum != 0 &&
                    vAutoLaneCxnTypeSymbolKey[a].FromLaneTypeNum != nLaneTypeNumTo) {
                    if (vAutoLaneCxnTypeSymbolKey[a].ToLaneTypeNum == nLaneTypeNumTo ||
                        vAutoLaneCxnTypeSymbolKey[a].ToLaneTypeNum == 0)
                        toSymbols.add(vAutoLaneCxnTypeSymbolKey[a].CxnTypeSymbolNum);
                } else {
                    toSymbols.add(vAutoLaneCxnTypeSymbolKey[a].CxnTypeSymbolNum);
                }
            }
        }

        Set otherAllowedSymbols = new HashSet();
        for (Iterator iterator1 = toSymbols.iterator(); iterator1.hasNext();) {
            int nCxnTypeSymbolNum = ((Integer) iterator1.next()).intValue();

            try {
                getAllConnectableSymbolsToSymbols(nCxnTypeSymbolNum, commonLaneSymbols, otherAllowedSymbols);
            } catch (AMethodException ex1) {}
        }

        // Symbols common to both lanes are removed, so only from-lane symbols reachable across
        // lanes remain to be picked up.
        otherAllowedSymbols.removeAll(commonLaneSymbols);

        for (Iterator iterator2 = fromSymbols.iterator(); iterator2.hasNext();) {
            int nSymNum = ((Integer) iterator2.next()).intValue();
            if (otherAllowedSymbols.contains(nSymNum)) {
                result.add(new Integer(nSymNum));
            }
        }

        return result;
    }

    private final void getAllConnectableSymbolsToSymbols (int nCxnTypeSymbolNum, Set laneSymbolsC, Set otherAllowedSymbols) throws AMethodException {
        // For an object-to-object row: if its source end can be one of the given symbols (any
        // allowed symbol of the source type when open), the target end's symbols are added, and
        // symmetrically for the target end. Missing table rows throw to the caller.
        boolean fSymbolFrom = false;
        CxnTypeSymbolTbl ctst = getCxnTypeSymbolTblEntry(nCxnTypeSymbolNum);
        CxnTypeTbl ct = getCxnTypeTblEntry(ctst.CxnTypeNum);
        if (ct.FromItemKindNum != 10009 || ct.ToItemKindNum != 10009) {
            return;
        }

        if (ctst.FromSymbolNum == 0) {
            for (Iterator iterator = getAllowedSymbolsToObj(ct.FromItemTypeNum).iterator(); iterator.hasNext();) {
                int n = ((Integer) iterator.next()).intValue();
                if (laneSymbolsC.contains(new Integer(n))) {
                    fSymbolFrom = true;
                    break;
                }
            }
        } else if (laneSymbolsC.contains(new Integer(ctst.FromSymbolNum))) {
            fSymbolFrom = true;
        }

        if (fSymbolFrom) {
            if (ctst.ToSymbolNum == 0) {
                for (Iterator iterator1 = getAllowedSymbolsToObj(ct.ToItemTypeNum).iterator(); iterator1.hasNext();) {
                    int n = ((Integer) iterator1.next()).intValue();
                    otherAllowedSymbols.add(new Integer(n));
                }
            } else {
                otherAllowedSymbols.add(new Integer(ctst.ToSymbolNum));
            }
        }

        boolean fSymbolTo = false;
        if (ctst.ToSymbolNum == 0) {
            for (Iterator iterator2 = getAllowedSymbolsToObj(ct.ToItemTypeNum).iterator(); iterator2.hasNext();) {
                int n = ((Integer) iterator2.next()).intValue();
                if (laneSymbolsC.contains(new Integer(n))) {
                    fSymbolTo = true;
                    break;
                }
            }
        } else if (laneSymbolsC.contains(new Integer(ctst.ToSymbolNum))) {
            fSymbolTo = true;
        }

        if (fSymbolTo) {
            if (ctst.FromSymbolNum == 0) {
                for (Iterator iterator3 = getAllowedSymbolsToObj(ct.FromItemTypeNum).iterator(); iterator3.hasNext();) {
                    int n = ((Integer) iterator3.next()).intValue();
                    otherAllowedSymbols.add(new Integer(n));
                }
            } else {
                otherAllowedSymbols.add(new Integer(ctst.FromSymbolNum));
            }
        }
    }

    public void getPossibleSourceAndTargetObjectsToCxn (int cbtn, Set setFrom, Set setTo) {
        // Fills both sets with the object types at the ends of object-to-object connection types
        // of the base type whose two ends are allowed objects. The sets are not cleared first.
        CxnTypeTbl[] cxnTypeTbl = m_IARISMethod.getCxnTypeTbl();
        for (int i=0; i<cxnTypeTbl.length; i++) {
            CxnTypeTbl ct = cxnTypeTbl[i];
            if (ct.FromItemKindNum == 10009 &&
                ct.ToItemKindNum == 10009 &&
                ct.CxnBaseTypeNum == cbtn &&
                isAllowedObj(ct.FromItemTypeNum) &&
                isAllowedObj(ct.ToItemTypeNum)) {
                setFrom.add(new Integer(ct.FromItemTypeNum));
                setTo.add(new Integer(ct.ToItemTypeNum));
            }
        }
    }

    public Set getCxns(int cxnBaseTypeNums, Set setFromObjTypeNums, Set setToObjTypeNums) {
        // Builds two lookup maps: connection type to symbol row positions, and connection symbol
        // to model types plus user-defined models. Then, for each connection type of the base type
        // between the given object types, it adds a ResultStruct per model and symbol pair. Open
        // ends expand to the model's allowed symbols of that object type.
        Set result = new HashSet();
        
        // Map CxnTypeNum to CxnTypeSymbolTbl positions
        AIntObjectMap mapCxnType2Symbols = new AIntObjectMap();
        CxnTypeSymbolTbl cxnsym[] = m_IARISMethod.getCxnTypeSymbolTbl();
        for (int i=0; i<cxnsym.length; i++) {
            CxnTypeSymbolTbl cxnsymt = cxnsym[i];
            Set ctSym = (Set) mapCxnType2Symbols.get(cxnsymt.CxnTypeNum);
            if (ctSym == null) {
                ctSym = new HashSet();
                mapCxnType2Symbols.put(cxnsymt.CxnTypeNum, ctSym);
            }
            ctSym.add(new Integer (i));
        }
        
        // Map CxnTypeSymbolNum to allowed model types
        AIntObjectMap mapSymbol2Model = new AIntObjectMap();
        AIntArray vCxnTypeSymbolKey = m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices;
        AllowedModelCxnTypeSymbolKey[] vAllModelCxnTypeSymbolKey = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
        for (int ix = 0; ix< vCxnTypeSymbolKey.size(); ix++) {
            AllowedModelCxnTypeSymbolKey amctsk = vAllModelCxnTypeSymbolKey[vCxnTypeSymbolKey.get(ix)];
            Set modelTypes = (Set) mapSymbol2Model.get(amctsk.CxnTypeSymbolNum);
            if (modelTypes == null) {
                modelTypes = new HashSet();
                mapSymbol2Model.put(amctsk.CxnTypeSymbolNum, modelTypes);
            }
            modelTypes.add(new Integer (amctsk.ModelTypeNum));
            addUserDefinedModel2Set(amctsk.ModelTypeNum, modelTypes);
        }
        
        // Iterate over cxnType table
        CxnTypeTbl[] cxnTypeTbl = m_IARISMethod.getCxnTypeTbl();
        for (int i=0; i<cxnTypeTbl.length; i++) {
            CxnTypeTbl ct = cxnTypeTbl[i];
            if (ct.CxnBaseTypeNum == cxnBaseTypeNums && 
                ct.FromItemKindNum == 10009 &&
                ct.ToItemKindNum == 10009 && 
                setFromObjTypeNums.contains(new Integer(ct.FromItemTypeNum)) && 
                setToObjTypeNums.contains(new Integer(ct.ToItemTypeNum))) {
                
                // Found CxnTypeNum, find CxnTypeSymbols by mapCxnType2Symbols and iterate
                Set ctSymbols = (Set) mapCxnType2Symbols.get(ct.CxnTypeNum);
                if (ctSymbols != null) {
                    for (Iterator iterator = ctSymbols.iterator(); iterator.hasNext();) {
                        int nSym = ((Integer) iterator.next()).intValue();
                        CxnTypeSymbolTbl cxnSym = cxnsym[nSym];

                        if (cxnSym.FromSymbolNum != 0 && cxnSym.ToSymbolNum != 0) {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                int n8 = ((Integer) iterator8.next()).intValue();
                                IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                resStruct.m_nSSN = cxnSym.FromSymbolNum;
                                resStruct.m_nDSN = cxnSym.ToSymbolNum;
                                resStruct.m_nMTN = n8;
                                result.add(resStruct);
                            }
                        } else if (cxnSym.FromSymbolNum != 0 && cxnSym.ToSymbolNum == 0) {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                int n8 = ((Integer) iterator8.next()).intValue();
                                Iterator itTarget = getAllowedSymbolsToModelAndObj(n8,ct.ToItemTypeNum).iterator();
                                while (itTarget.hasNext()) {
                                    int nTarget = ((Integer)itTarget.next()).intValue();
                                    IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                    resStruct.m_nSSN = cxnSym.FromSymbolNum;
                                    resStruct.m_nDSN = nTarget;
                                    resStruct.m_nMTN = n8;
                                    result.add(resStruct);
                                }
                            }
                        } else if (cxnSym.FromSymbolNum == 0 && cxnSym.ToSymbolNum != 0) {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                int n8 = ((Integer) iterator8.next()).intValue();
                                Iterator it = getAllowedSymbolsToModelAndObj(n8,ct.FromItemTypeNum).iterator();
                                while (it.hasNext()) {
                                    int nSource = ((Integer)it.next()).intValue();
                                    IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                    resStruct.m_nSSN = nSource;
                                    resStruct.m_nDSN = cxnSym.ToSymbolNum;
                                    resStruct.m_nMTN = n8;
                                    result.add(resStruct);
                                }
                            }
                        } else {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                                                int n8 = ((Integer) iterator8.next()).intValue();
                                                                List lstSources = getAllowedSymbolsToModelAndObj(n8,ct.FromItemTypeNum);
                                                                List lstTargets = getAllowedSymbolsToModelAndObj(n8,ct.ToItemTypeNum);
                                Iterator it1 = lstSources.iterator();
                                while (it1.hasNext()) {
                                    int nSource = ((Integer)it1.next()).intValue();
                                    Iterator it2 = lstTargets.iterator();
                                    while (it2.hasNext()) {
                                        int nTarget = ((Integer)it2.next()).intValue();
                                        IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                        resStruct.m_nSSN = nSource;
                                        resStruct.m_nDSN = nTarget;
                                        resStruct.m_nMTN = n8;
                                        result.add(resStruct);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
    * Returns the best possible connection for a connection between 2 libstructure symbols (from,to),
    * using the object types of the symbols
    * @param modelTypeNum the current modeltype
    * @param fromLibeStructSymbolNum the current id for the source libstructuresymbol
    * @param toLibeStructSymbolNum the current id for the destination libstructuresymbol
    * @return the first allowed connection or -1 if there is none
    */
    public int getAutomaticCxn(int modelTypeNum, int fromLibeStructSymbolNum,
                                int toLibeStructSymbolNum, int cxnTypeNum, int direction,
                                int start) throws AMethodException {
        // Both symbols' object types are read from their original symbol rows; a missing row
        // throws.
        return getAutomaticCxn(modelTypeNum, fromLibeStructSymbolNum, getSymbolTblEntry(getOrgSymbolNum(fromLibeStructSymbolNum)).ObjTypeNum,
                                toLibeStructSymbolNum, getSymbolTblEntry(getOrgSymbolNum(toLibeStructSymbolNum)).ObjTypeNum,
                                cxnTypeNum, direction, start);
    }

    /**
    * Returns the best possible connection for a connection between 2 libstructure symbols
    * with the given object types
    * @param modelTypeNum the current modeltype
    * @param fromLibeStructSymbolNum the current id for the source libstructuresymbol
    * @param fromObjTypeNum the object type of the source
    * @param toLibeStructSymbolNum the current id for the destination libstructuresymbol
    * @param toObjTypeNum the object type of the destination
    * @return the first allowed connection or -1 if there is none
    */
    public int getAutomaticCxn(int modelTypeNum, int fromLibeStructSymbolNum, int fromObjTypeNum,
                                int toLibeStructSymbolNum, int toObjTypeNum,
                                int cxnTypeNum, int direction, int start) throws AMethodException {
        // Returns the first element in set iteration order, or -1 when the set is empty.
        Set allowedCxns = getAllowedCxns(modelTypeNum, fromLibeStructSymbolNum, toLibeStructSymbolNum, fromObjTypeNum, toObjTypeNum, cxnTypeNum, direction, start);
        if (allowedCxns.size() > 0) {
            return ((Integer) allowedCxns.iterator().next()).intValue();
        }
        return -1;
    }

    /**
     * Returns the version of the actual method db
     * @return string containing the version
     */
    public String getMethodDBVersion() {
        // Fixed version string.
        return "71";
    }

    /**
    * computes the size of a libestructure symbol
    * @param nSymbolTypeNum the id for a symbol type
    * @return the size needed to display this isymboltypenumber
    */
    public APosition getSymbolSize(int nSymbolTypeNum) {
        // User-defined symbols are sized through computeUserDefSymbolSize and the result is stored
        // in the cache. Method symbols come from the symbols info of the OEM profile.
        if (isUserDefinedSymbol(nSymbolTypeNum)) {
            APosition pos = (APosition) getMethodCache().m_cache_UserdefSymbolSize.get(nSymbolTypeNum);
            if (pos == null) {
                pos = computeUserDefSymbolSize(nSymbolTypeNum);
                getMethodCache().m_cache_UserdefSymbolSize.put(nSymbolTypeNum, pos);
            }
            return pos;
        } else {
               Point size = getSymbolSizeFromInfo(nSymbolTypeNum);
               return new APosition((int)size.getX(), (int)size.getY());
        }
    }

    /**
     * Calculates the size of a userDefined Symbol if necessary
     * @param nSymbolTypeNum current symbolTypeNumber
     * @return Size of symbol
     */
    private APosition computeUserDefSymbolSize(int nSymbolTypeNum) {
        // Starts from the original symbol's size. With a metafile, that prototype is resized
        // through AMethodHelper to the metafile's size. A format error gives null.
        try {
            AMetafile mf = getMetaFileForUserSymbol(nSymbolTypeNum);
            Point p = getSymbolSizeFromInfo(getOrgSymbolNum(nSymbolTypeNum));
            APosition prototypeSize = new APosition((int)p.getX(), (int) p.getY());

            if (mf == null) {
                return prototypeSize;
            } else {
                return resizeSymbol(prototypeSize, mf.getSize(false));
            }
        } catch (AMetafileFormatException ex) {
        }
        return null;
    }

    /**
     * Computes the size of a symbol from the prototype for the symbol and the desiredSize
     * @param prototypeSymbolSize Prototype for symbolSize
     * @param desiredSymbolSize desired Symbolsize
     * @return calculated size
     */
    private APosition resizeSymbol(APosition prototypeSymbolSize, Dimension desiredSymbolSize) {
        // Converts between APosition and Dimension around the shared resize helper.
        Dimension db = new Dimension(prototypeSymbolSize.getX(), prototypeSymbolSize.getY());
        Dimension result = AMethodHelper.resizeSymbol(db, desiredSymbolSize);
        return new APosition(result.width, result.height);
    }

    private Point getSymbolSizeFromInfo(int symbolNum) {
        // Symbol sizes depend on the OEM profile of the method.
        return ASymbolsInfoFactory.getSymbolsInfo(getOEMProfile()).getSize(symbolNum);
    }

    AMetafile getMetaFileForUserSymbol(int nSymbolTypeNum) throws  AMetafileFormatException {
        // The bytes from getEmf are parsed as an ARIS metafile when isAmf says so, otherwise as an
        // enhanced metafile. Parse errors are printed and give null; a symbol without user data
        // also gives null.
        AMetafile mf = null;
        IUserDefSymbol udSymbol = getUserDefinedSymbolMetaFile(nSymbolTypeNum);
        if (udSymbol != null) {
            ByteArrayInputStream is = new ByteArrayInputStream(udSymbol.getEmf());
            if(udSymbol.isAmf())
            {
                try {
                    mf = new AArisMetafile(is);
                } catch (IOException ex1) {
                    ex1.printStackTrace();
                    return null;
                }
            }
            else {
                try {
                    mf = new AEnhMetafile(is);
                } catch (AMetafileFormatException ex) {
                    ex.printStackTrace();
                    return null;
                }
            }
        }
        return mf;
    }

    public String getAttrTypeName (int nAttrTypeNums) {
        // Each of the name getters below wraps its entry lookup and returns a fixed diagnostic
        // text on failure, so callers never see the exception.
        try {
            return getAttrTypeTblEntry(nAttrTypeNums).AttrTypeName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown attr type requested";
        }
    }

    public String getModelTypeName (int nModelTypeNums) {
        try {
            return getModelTypeTblEntry(nModelTypeNums).ModelName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown model type requested";
        }
    }

    public String getObjTypeName (int nObjTypeNums) {
        try {
            return getObjTypeTblEntry(nObjTypeNums).ObjTypeName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown obj type requested";
        }
    }

    public String getCxnBaseTypeActiveName (int nCxnBaseTypeNums) {
        try {
            return getCxnBaseTypeTblEntry(nCxnBaseTypeNums).CxnBaseTypeActiveName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown cxnbasetype:"+nCxnBaseTypeNums+" requested";
        }
    }

	/**
	 * Passive name through the same lookup, so configured passive names apply.
	 */
	public String getCxnBaseTypePassiveName(int nCxnBaseTypeNum)
	{
		try 
		{
			CxnBaseTypeTbl tblCxnBaseTypeTblEntry = getCxnBaseTypeTblEntry(nCxnBaseTypeNum);
			return tblCxnBaseTypeTblEntry.CxnBaseTypePassiveName;
		} 
		catch (AMethodException e) 
		{
	        // should not occur
			return "Should never be visible: name for unknown cxnbasetype:" + nCxnBaseTypeNum + " requested";
		}
	}
	
	/**
	 * Symbol name through getSymbolTblEntry, without folding.
	 */
	public String getSymbolName(int nSymbolNum)
	{
		try 
		{
			SymbolTbl tblSymbolTblEntry = getSymbolTblEntry(nSymbolNum);
			return tblSymbolTblEntry.SymbolName;
		} 
		catch (AMethodException e) 
		{
	        // should not occur
			return "Should never be visible: name for unknown symbol type requested";
		}
	}
	
	/**
	 * Icons share the symbol table; the fallback text differs from the other getters.
	 */
	public String getIconName(int nIconTypeNum)
	{
		try 
		{
			SymbolTbl tblSymbolTblEntry = getSymbolTblEntry(nIconTypeNum);
			return tblSymbolTblEntry.SymbolName;
		} 
		catch (AMethodException e) 
		{
	        // should not occur
			return "Unbekanntes Icon";
		}
	}
	
 	public boolean isConfigurable(int itemKind, int itemType, int attrType)
 	{
 		// No allowed row means not configurable; otherwise the flag comes from the direct row or
 		// from the collection entry.
 		Object obj = getAllowedItemAttr(itemKind, itemType, attrType, null);
 		if (obj == null)
 			return false;
 		
 		if (obj instanceof AllowedItemAttrTbl)
 			return ((AllowedItemAttrTbl)obj).Configurable;
 		else
 			return ((AttrTypeCollectionTbl)obj).Configurable;
 	}
	
	
	public Set<Integer> getNotConfigurableAttrTypeNums() 
	{
		// Over all rows, not only the cache's active index list: direct attribute rows and
		// collection members flagged not configurable and not invisible.
		HashSet<Integer> setRet = new HashSet<Integer>();
		
		for (AllowedItemAttrTbl attrEntry : m_IARISMethod.getAllowedItemAttrTbl()) 
			if (attrEntry.LinkType == 1 && !attrEntry.Configurable && !m_Cache.isInvisibleAttribute(attrEntry.AttrNum))
				setRet.add(attrEntry.AttrNum);

		for (AttrTypeCollectionTbl attrCollection : m_IARISMethod.getAttrTypeCollectionTbl()) 
			if (!attrCollection.Configurable && !m_Cache.isInvisibleAttribute(attrCollection.AttrTypeNum))
				setRet.add(attrCollection.AttrTypeNum);
		
		return setRet;
	}
	
	
	public List<Integer> makeMethodicalSorting(int itemKind, int itemType, Collection col_of_int_AttrTypeNums)
	{
		// Filters the item's full attribute list (groups included, invisible ones excluded) down
		// to the given numbers in the method's order; numbers not in that list are dropped.
		// Example: method order [7, 3, 9] and input {9, 7, 5} give [7, 9].
		List listOfAllAttrbutesInMethodicalOrder = internalGetAllowedAttrTypeNums(itemKind, itemType, true, true);
		List listOfSpecialAttributesInMethodicalOrder = new ArrayList(col_of_int_AttrTypeNums.size());
		
		
		for(int j = 0; j < listOfAllAttrbutesInMethodicalOrder.size(); j++) // the return array of the following method is in a methodically sorted order
		{
			Integer attrTypeNum = (Integer)listOfAllAttrbutesInMethodicalOrder.get(j);
			if (col_of_int_AttrTypeNums.contains(attrTypeNum))
				listOfSpecialAttributesInMethodicalOrder.add(attrTypeNum);
		}
		return listOfSpecialAttributesInMethodicalOrder;
	}

	
	public int getOrderNumForCxnOcc(int cxnModelTypeNum, int fromSymbolNum, int cxnBaseTypeNum, int toSymbolNum)
	{
		// Walks the model's allowed connection symbol rows (model as given). It returns the
		// OrderNum for the first row whose connection fits the base type, the symbols (0 as
		// wildcard) and the symbols' object types. That OrderNum comes from the first active
		// AllowedModelCxnTypeSymbolKey row for that symbol, whatever its model. Errors are printed
		// and the walk continues.
		Iterator<Integer> itCxnTSNs = getAllowedCTSN(cxnModelTypeNum, 0, 0, 0).iterator();
		// go through all CxnTypeSymbolNums to find the best fitting
		while(itCxnTSNs.hasNext())
		{
			try {
				CxnTypeSymbolTbl cxntsn = getCxnTypeSymbolTblEntry(itCxnTSNs.next());
				CxnTypeTbl cxntn = getCxnTypeTblEntry(cxntsn.CxnTypeNum);
				
				// check every attribute for compliance
				if (cxntn.CxnBaseTypeNum == cxnBaseTypeNum &&			// cxnbasetype
						(cxntsn.FromSymbolNum == fromSymbolNum ||		// fromsymbol
								cxntsn.FromSymbolNum == 0) &&
						(cxntsn.ToSymbolNum == toSymbolNum ||			// tosymbol
								cxntsn.ToSymbolNum == 0) && 
						cxntn.FromItemKindNum == 10009 &&		// fromitemkind
						cxntn.FromItemTypeNum == getObjTypeNumToSymbolNum(fromSymbolNum) && 	//fromitemtype
						cxntn.ToItemKindNum == 10009 &&		// toitemkind
						cxntn.ToItemTypeNum ==	getObjTypeNumToSymbolNum(toSymbolNum))			//toitemtype
				{
					// this one suits our criteria, return whatever is found in the AllowedModelCTSNKey
					return getAllowedModelCxnTypeSymbolKeyEntry(cxntsn.CxnTypeSymbolNum).OrderNum;
				}
			} catch (AMethodException e) {
				e.printStackTrace();
			}
		}
	
		// this default value is used if no other order number is found
		return 0;
	}
	
	
	public Set getAllowedCxns(int fromItemKind, Set fromItemTypes, int toItemKind, Set toItemTypes)
	{
		HashSet<Integer> result = new HashSet<Integer>();
		
		// Disallowed types are removed first; isAllowedItem adapts the kinds itself. If one side
		// has no allowed type left, the result is empty.
		fromItemTypes = removeNotAllowedTypeNums(fromItemKind, fromItemTypes);
		toItemTypes = removeNotAllowedTypeNums(toItemKind, toItemTypes);
		
		// nothing to connect if one side has no allowed types
		if(fromItemTypes.isEmpty() || toItemTypes.isEmpty())
			return result;

		fromItemKind = adaptItemKind(fromItemKind);
		toItemKind = adaptItemKind(toItemKind);
		
		CxnTypeTbl ctt[] = m_IARISMethod.getCxnTypeTbl();
		// Every connection type row between the remaining types with matching adapted kinds adds
		// its base type, when that base type is allowed.
		for(int x=0; x<ctt.length; x++)
		{
			if(!fromItemTypes.contains(ctt[x].FromItemTypeNum) || !toItemTypes.contains(ctt[x].ToItemTypeNum))
				continue;

			if(ctt[x].FromItemKindNum != fromItemKind || ctt[x].ToItemKindNum != toItemKind)
				continue;

			if (isAllowedCxn(ctt[x].CxnBaseTypeNum))
				result.add(ctt[x].CxnBaseTypeNum);
		}
		
		return result;
	}

	public Set getAllowedCxns(Set modelTypeNums, int fromItemKind, Set fromItemTypes, int toItemKind, Set toItemTypes, boolean bRespectPlacementFlag)
	{
		// Narrows that result to base types of AllowedModelCxnTypeSymbolKey rows with UsedInCxn 0
		// for any of the folded models, optionally requiring a non-zero PlacementFlag. The raw
		// table is scanned, not the cache's active index list.
		Set retCxns = getAllowedCxns(fromItemKind, fromItemTypes, toItemKind, toItemTypes);

		final AllowedModelCxnTypeSymbolKey[] modelTypeCxns = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
		HashSet<Integer> allowedCxns = new HashSet<Integer>();
		
		// the keys refer to the original model type numbers
		Set orgModelTypeNums = new HashSet(modelTypeNums.size());
		for(Iterator iterator_of_Integer_NumsOfModelTypesToFilterFor = modelTypeNums.iterator(); iterator_of_Integer_NumsOfModelTypesToFilterFor.hasNext();)
		{
			int modelTypeOfConcern = ((Integer)iterator_of_Integer_NumsOfModelTypesToFilterFor.next()).intValue();
			orgModelTypeNums.add(Integer.valueOf( getOrgModelTypeNum(modelTypeOfConcern) ));
		}		

		for (int k = 0; k < modelTypeCxns.length; k++)
		{
			AllowedModelCxnTypeSymbolKey atm = modelTypeCxns[k];
			
			boolean bAllowed = !bRespectPlacementFlag || (atm.PlacementFlag != 0);
			
			if (bAllowed && 0 == atm.UsedInCxn && orgModelTypeNums.contains(atm.ModelTypeNum))
				allowedCxns.add(Integer.valueOf(getCxnBaseTypeNum2CxnTypeSymbolNum(atm.CxnTypeSymbolNum)));
		}
		retCxns.retainAll(allowedCxns);
		return retCxns;
	}

	/**
	 * Same as the variant with placement flag, respecting the placement flag.
	 */
	public Set getAllowedCxns(Set modelTypeNums, int fromItemKind, Set fromItemTypes, int toItemKind, Set toItemTypes)
	{
		// Same check with the placement flag respected.
		return getAllowedCxns(modelTypeNums, fromItemKind, fromItemTypes, toItemKind, toItemTypes, true);
	}
	private int getCxnBaseTypeNum2CxnTypeSymbolNum(int cxnTypeSymbolNum)
	{
		// Follows connection symbol row to connection type row to base type through the cache's
		// index maps.
		int j = m_Cache.m_CxnTypeSymbol.get(cxnTypeSymbolNum);
		CxnTypeSymbolTbl cxntsn = m_IARISMethod.getCxnTypeSymbolTbl()[j];
		j = m_Cache.m_CxnType.get(cxntsn.CxnTypeNum);
		CxnTypeTbl cxntn = m_IARISMethod.getCxnTypeTbl()[j];
		return cxntn.CxnBaseTypeNum;
	}
	
	private Set removeNotAllowedTypeNums(int itemKind, Set itemTypeNums)
	{
		// Returns a new set with only the allowed type numbers; the input set is left unchanged.
		HashSet result = new HashSet();
		Iterator itemTypeNumsIt = itemTypeNums.iterator();
		while(itemTypeNumsIt.hasNext())
		{
			Integer num = (Integer) itemTypeNumsIt.next();

			if(isAllowedItem(itemKind, num.intValue()))
				result.add(num);
		}

		return result;
	}
	
	/**
	 * Retrieve all arrow symbols. The connection type and the recursion flag are not evaluated here.
	 * @param nCxnBaseTypeNum
	 * @param isRecursive
	 * @return The symbols with usage flag 1
	 */
	public int[] getAllowedCxnArrows(int nCxnBaseTypeNum, boolean isRecursive)
	{
		// Symbols with UsageFlag 1, in table order; neither parameter nor the allowed BitSet is
		// consulted.
		AIntArray toArray = new AIntArray();
		final SymbolTbl tableEntries[] = m_IARISMethod.getSymbolTbl();
		for (int i = 0; i < tableEntries.length; i++)
		{
			// only the arrows are allowed
			final SymbolTbl atm = tableEntries[i];
			if (atm.UsageFlag == 1)
			{
				toArray.add(atm.SymbolNum);
			}
		}
		return toArray.toArray();
	}
	
	public int getDefaultSymbolNumToObject(int objType)
		throws AMethodException
	{
		// Picks the lowest-numbered allowed symbol with UsageFlag 0 for the object type and stores
		// it per object type. Example: allowed {44, 31, 52} gives 31. No such symbol throws, and
		// nothing is stored.
		if(m_Cache.m_CacheObjType2DefaultSN.contains(objType))
			return m_Cache.m_CacheObjType2DefaultSN.get(objType);

		Set set = new HashSet();
		SymbolTbl symbolTbl[] = m_IARISMethod.getSymbolTbl();
		for(int i = 0; i < symbolTbl.length; i++)
		{
			//AOEM only symbols for ObjDefs and the symbols have to be allowed
			//by the user too
			if(symbolTbl[i].ObjTypeNum != objType || symbolTbl[i].UsageFlag != 0 ||
				!m_Cache.m_setAllowedSymbolTypeNums.get(symbolTbl[i].SymbolNum)
			)
				continue;

			set.add(symbolTbl[i].SymbolNum);
		}

		if(set.size() == 0)
			throw new AMethodException("Found no allowed symbol to 'OTN = " + objType + "'!");

		List result = new ArrayList(set);
		Collections.sort(result);
		Integer res = (Integer) result.get(0);
		
		m_Cache.m_CacheObjType2DefaultSN.put(objType, res.intValue());

		return res;
	}
	
	public Set getPlaceableSymbolNums(boolean bIncludeUserDefinedSymbols)
	{
		// Raw table, all models: every symbol with a non-zero PlacementFlag anywhere, optionally
		// joined by every user-defined symbol.
		Set result = new HashSet();
		AllowedModelSymbolKey modelSymbols[] = m_IARISMethod.getAllowedModelSymbolKey();
		for(int i = 0; i < modelSymbols.length; i++)
		{
			AllowedModelSymbolKey m = modelSymbols[i];
			
			if(0 == m.PlacementFlag)
				continue;

			result.add(m.SymbolNum);
		}
		if(bIncludeUserDefinedSymbols)
			result.addAll(AArrayConverter.getSet(getUserDefinedSymbolNums()));
		return result;
	}
	
	public Set<Integer> getIconNums(boolean bIncludeUserDefinedIcons)
	{
		// Without user icons the cache's set object itself is returned. With them, the converted
		// user icon set receives the cache's icons.
		Set setRet = m_Cache.m_setAllowedIconTypeNums;
		if (bIncludeUserDefinedIcons)
		{
			setRet = AArrayConverter.getSet(getUserDefinedIconNums());
			setRet.addAll(m_Cache.m_setAllowedIconTypeNums);
		}
		return setRet;
	}

	/**
	 * Returns the mapping from attribute value type to icon type for the given attribute type.
	 * The pairs are cached per attribute type.
	 */
	public Map<Integer, Integer> getIconAttrMapping(int nAttrTypeNum)
	{
		// Pairs of (value type, icon) from the attribute/value table, plus fixed (-1, 0) and (0,
		// 0), are stored per attribute. Each call builds a fresh map from them. When two pairs
		// share a value type, the pair put last in set order wins.
		Set< Pair<Integer, Integer> > pairAttrValAndSymbols = m_Cache.m_dmapAllowedAttrIcons.get(nAttrTypeNum);

		if( pairAttrValAndSymbols == null )
		{
			pairAttrValAndSymbols = new HashSet<Pair<Integer, Integer>>();
			for (final AttrTypeAttrTypeValueKey atm : m_IARISMethod.getAttrTypeAttrTypeValueKey())
			{
				if (atm.AttrTypeNum == nAttrTypeNum)
				{
					int nAttrValNum = atm.AttrValueTypeNum;
					int nSymbolNum = atm.SymbolNum;
					pairAttrValAndSymbols.add( new Pair(Integer.valueOf(nAttrValNum), Integer.valueOf(nSymbolNum)) );
				}
			}
			// default entries for the special attribute values -1 and 0
			pairAttrValAndSymbols.add( new Pair(Integer.valueOf(-1), Integer.valueOf(0)) );
			pairAttrValAndSymbols.add( new Pair(Integer.valueOf(0), Integer.valueOf(0)) );
			m_Cache.m_dmapAllowedAttrIcons.put(nAttrTypeNum, pairAttrValAndSymbols);
		}
		
		return convertIconAttrPairsToMap(pairAttrValAndSymbols);
	}
	
	/**
	 * Converts the given icon pairs to a map.
	 *
	 * @param pairAttrValAndSymbols Icon pairs.
	 * @return Mapping from attribute value type to icon type.
	 */
	private Map<Integer, Integer> convertIconAttrPairsToMap(Set<Pair<Integer, Integer>> pairAttrValAndSymbols)
	{
		Map<Integer, Integer> mapIconSymbols = new HashMap<Integer, Integer>();

		for( Pair<Integer, Integer> pair : pairAttrValAndSymbols )
		{
			mapIconSymbols.put(pair.getFirst(), pair.getSecond());
		}
		
		return mapIconSymbols;
	}
	
	/**
	 * Determine the stream of a symbol's graphics definition
	 * @param nSymbolNum
	 * @return The data input stream for this graphics definition
	 * @throws AMethodException
	 */
	public InputStream getSymbolInputStream(int nSymbolNum) throws AMethodException 
	{
		// Tries the profile-specific file name first, then the plain one, and opens the first
		// resource found. Example: symbol 30 with profile "x" tries "30_x.amf", then "30.amf";
		// without a profile both names are "30.amf".
		String[] fileNames = getSymbolFileNamesForProfile(nSymbolNum);
		URL resource = null;
		for (String fileName : fileNames) 
		{
			resource = AAMFLoader.getResource(fileName);
			if (resource != null)
				break;
		}
		if (resource == null)
			throw new AMethodException("unable to find symbol " + nSymbolNum);
			
		try 
		{
			return resource.openStream();
		} 
		catch (IOException e) 
		{
			throw new AMethodException("error opening stream for symbol " + nSymbolNum, e);
		}
	}
	private String[] getSymbolFileNamesForProfile(int nSymbolNum) 
	{
		// Builds the profile-specific name; the second slot already holds the plain name.
		StringBuilder sb = new StringBuilder();
		sb.append(nSymbolNum);
		String str[] = new String[]{null, nSymbolNum + ".amf"};
		String strProfile = m_IARISMethod.getOEMProfile();
		if (strProfile != null && strProfile.length() > 0)
		{
			sb.append("_").append(strProfile);
		}
		sb.append(".amf");
		str[0] = sb.toString();
		return str;
	}
	
	// Implementation of the generic methods of the IMethod interface

	public void destroy() 
	{
		// notify the listeners first
		callListener_destroy();

		// Listeners are told first, while the method is still usable. The allowed sets are cleared
		// in place, which affects anyone holding them, and then every reference is dropped, after
		// which isDestroyed reports true. destroy is meant to run once: a second call reaches
		// m_Cache.destroy with the cache already null.
		if (m_refSetAllowedModelTypeNums != null) 
		{ 
			m_refSetAllowedModelTypeNums.clear();
			m_refSetAllowedModelTypeNums = null;
		}
		if (m_refSetAllowedObjTypeNums != null) 
		{ 
			m_refSetAllowedObjTypeNums.clear();
			m_refSetAllowedObjTypeNums = null;
		}
		
		m_ResourceBundle = null;
		m_translator = null;
		
		m_Cache.destroy();
		m_Cache = null;
		m_IARISMethod = null;
	}
	
	/**
	 * Listeners, notified in registration order on destroy.
	 */
	private List<IMethodListener> m_lstListener = new ArrayList<IMethodListener>();
	
	public void addMethodListener(IMethodListener listener)
	{
		// Null is ignored; a listener registered twice is notified twice.
		if (listener != null)
			m_lstListener.add(listener);
	}
	
	private void callListener_destroy()
	{
		for (IMethodListener listener : m_lstListener)
		{
			listener.destroy();
		}
	}
	
	public boolean isDestroyed()
	{
		// True once destroy has dropped the method.
		return m_IARISMethod == null;
	}
	
	// Subclass specific methods
	
	abstract protected String getUserAttributeAPIName(String strAttributeName, int nAttrTypeNum);
	/**
	 * Subclass hook that supplies API names for attribute values; the value type lookup passes the
	 * attribute and value numbers.
	 */
	abstract protected String getUserAttrValueAPIName(String strAttributeValue, int nAttrTypeNum, int code);
	
	// Various methods
	
	/**
	 * @return the locale of the resource bundle, or null if there is none
	 */
	public Locale getLocale()
	{
		// Without a resource bundle there is no locale, and null is returned.
		if (m_ResourceBundle != null)
			return m_ResourceBundle.getLocale();
		return null;	
	}

	/**
	 * @return the OEM profile used to retrieve the correct symbols
	 */
	public String getOEMProfile()
	{
		// Profile string from the method; also selects symbol sizes and symbol file names.
		return m_IARISMethod.getOEMProfile();
	}
	
	/**
	 * The unique style of a connection is normally based on its cxnbasetype only. If unique 1:N connections
	 * are supported, some combinations of source symbol and cxnbasetype are mapped to a uniqueness from
	 * source or from target.
	 * @param nSrcSymbolNum
	 * @param nTrgtSymbolNum
	 * @param nCxnBaseTypeNum
	 * @return whether the connection type is globally unique (cbu_std), not unique (cbu_none), only unique from source (cbu_src) or only unique from target (cbu_tgt)
	 * @throws AMethodException
	 */
	public EnumCxnBaseUniqueStyle getCxnBaseUniqueStyle(int nSrcSymbolNum, int nTrgtSymbolNum, int nCxnBaseTypeNum) throws AMethodException 
	{
		// Only when 1:N uniqueness is supported are fixed combinations of base type and source
		// symbol checked, in order, and the first match decides between source and target
		// uniqueness. A later branch that overlaps an earlier one only sees inputs the earlier
		// ones did not take. Example: base 585 with source 312 returns SRC from the branch for 319
		// or 312, while 585 with source 315 reaches the branch for 312 or 315 and returns TGT.
		if (m_supportUniqueOneToNCxns)
		{
			if(nCxnBaseTypeNum == 87 
				&& ( nSrcSymbolNum == 137 || nSrcSymbolNum == 143 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
				&& ( nSrcSymbolNum == 362 || nSrcSymbolNum == 317 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
				&& ( nSrcSymbolNum == 150 || nSrcSymbolNum == 335 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
				&& ( nSrcSymbolNum == 150 || nSrcSymbolNum == 305 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 150 || nSrcSymbolNum == 313 )
					)	
				{
					return EnumCxnBaseUniqueStyle.SRC;
				}
			else if(nCxnBaseTypeNum == 659 
					&& ( nSrcSymbolNum == 337 || nSrcSymbolNum == 339 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
					&& ( nSrcSymbolNum == 323 || nSrcSymbolNum == 333 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 660 
					&& ( nSrcSymbolNum == 339 || nSrcSymbolNum == 337 )
					)
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 319 || nSrcSymbolNum == 312 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
				&& ( nSrcSymbolNum == 312 || nSrcSymbolNum == 315 )
				)	
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 312 || nSrcSymbolNum == 319 )
					)
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 312 || nSrcSymbolNum == 316 )
					)	
			{
				return EnumCxnBaseUniqueStyle.TGT;
			}
			else if(nCxnBaseTypeNum == 590
				&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 150 )
				)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 315 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 305 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 317 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 316 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 313 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 649
					&& ( nSrcSymbolNum == 333 || nSrcSymbolNum == 330)
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
					&& ( nSrcSymbolNum == 334 || nSrcSymbolNum == 317 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 590 
					&& ( nSrcSymbolNum == 317 || nSrcSymbolNum == 312 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 317 || nSrcSymbolNum == 315 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
			else if(nCxnBaseTypeNum == 585 
					&& ( nSrcSymbolNum == 317 || nSrcSymbolNum == 316 )
					)	
			{
				return EnumCxnBaseUniqueStyle.SRC;
			}
		}
		
		// Otherwise the base type's UniqueStyle flag decides between STD and NONE; an unknown base
		// type throws.
		final CxnBaseTypeTbl entry = getCxnBaseTypeTblEntry(nCxnBaseTypeNum);
		if( entry.UniqueStyle )
			return EnumCxnBaseUniqueStyle.STD;
		
		return EnumCxnBaseUniqueStyle.NONE;
	}

}
