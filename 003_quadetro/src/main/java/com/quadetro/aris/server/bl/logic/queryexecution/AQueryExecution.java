/*
 * Runs searches and stored queries over repository objects through one user object manager. Each
 * public entry point opens a transaction in m_TA, builds a tree of extended-search nodes and
 * commits the transaction in a finally block. The simple and extended searches all lead into
 * newSearch, which ANDs name and attribute conditions onto a starting node, generates one query
 * limited by type numbers and a group tree, and wraps the OIDs it finds. The identicalNamedObjects
 * overloads run such a search and keep only name classes with several members. Language objects
 * and the language converter are loaded on first use and cached, inside whichever transaction is
 * open at that moment.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IQueryManagement;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrNotExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTextNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeStampNode;
import com.quadetro.aris.server.bl.common.extsearch.AESBinOpNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNodeNil;
import com.quadetro.aris.server.bl.common.extsearch.AESQueryGenerator;
import com.quadetro.aris.server.bl.common.extsearch.ILanguageCnv;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AQueryExecution
  implements IQueryExecution, IESInfoProvider, IDbLoginInfoProvider
{
  /**
   * Language objects loaded by getLanguaes on first use; nothing here resets it, so later lookups
   * reuse this net for the life of the instance.
   */
  private IUserObjectNet m_LanguagesNet;
  private IUserObjectManager m_UOM;
  /**
   * Transaction handle set by createTA and cleared to 0 by closeTA; every load in this class
   * passes it, and closeTA commits only when it is non-zero.
   */
  private long m_TA;
  /**
   * Converter built lazily by getLanguageCnv and reused afterwards, even when it was built from an
   * incomplete map after a load failure.
   */
  private ALanguageCnv m_aLanguageCnv;
  private static final int LOCALEID_XX = 0;
  public static final int LANGUAGE_INDEP = 0;
  public static final int NO_ATTR_TYPE_NUM_MATCH = 0;
  public static final int SEARCHALLMODELS = 0;
  
  /**
   * Registers the use cases described in the UseCases.xml resource beside this class, once at
   * class load; a duplicate ID is logged rather than thrown, so loading the class still succeeds.
   */
  static
  {
    try
    {
      AUseCaseManager.theInstance().getRegistry().register(AQueryExecution.class
        .getResourceAsStream("UseCases.xml"));
    }
    catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
  }
  
  public AQueryExecution(IUserObjectManager uom)
  {
    m_UOM = uom;
  }
  
  /**
   * The list is filled only after simpleSearchWithIterableResult has committed its transaction, so
   * iterating the result happens outside it.
   */
  public List<ASearchResult> simpleSearch(ASearchInfo searchInfo, ASearchOptions searchOpt)
    throws AULException
  {
    return getSearchResultAsList(simpleSearchWithIterableResult(searchInfo, searchOpt));
  }
  
  public ISearchResult simpleSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions searchOpt)
    throws AULException
  {
    // The root starts as AESNodeNil with no preset text matches, so newSearch adds only the name
    // and attribute conditions.
    createTA();
    try
    {
      return newSearch(searchInfo, searchOpt, new ArrayList(), new AESNodeNil());
    }
    finally
    {
      closeTA();
    }
  }
  
  /**
   * Callers must have opened m_TA, and matches is extended in place. The name condition (attribute
   * type 1) is added when a name text is given, and the combined attribute conditions when any
   * exist. The attribute types to load are then gathered, and one query is run for the type
   * numbers and the groups passed to AGroupTreeProvider. Only the found OIDs, the matches and the
   * type infos go into the result.
   */
  private ISearchResult newSearch(ASearchInfo searchInfo, ASearchOptions searchOpt, List<AAttrTextDefMatch> matches, AESNode rootNode)
    throws AULException
  {
    if (searchInfo.getNameMatch().getMatchText() != null)
    {
      // getOID is called directly on the lookup, so the name LCID must belong to a loaded
      // language; getLanguage returns null otherwise.
      AAttrTextDefMatch nameMatch = new AAttrTextDefMatch(1, 
        getLanguage(searchInfo.getNameMatch().getTextLanguageLCID()).getOID(), 
        searchInfo.getNameMatch().getMatchText(), searchOpt.getTextMatch());
      AESNode nameMatchNode = getNameNode(searchInfo, searchOpt);
      matches.add(nameMatch);
      
      // Every caller shown here passes a non-null root, so this gives AND(name, root), e.g.
      // AND(name, Nil) from simpleSearch.
      rootNode = rootNode == null ? nameMatchNode : new AESBinOpNode(com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.AND, nameMatchNode, rootNode);
    }
    if (searchInfo.getAttrConditions().length != 0)
    {
      // Conditions are joined with the search's own operator and ANDed on the right: with name n,
      // start s and conditions c1, c2, c3 under OR, the tree is AND(AND(n, s), OR(OR(c1, c2),
      // c3)).
      AESNode attrCondNode = transformToESNode(searchInfo
        .getAttrConditions(), searchInfo.getAttrConditionOp());
      rootNode = new AESBinOpNode(com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.AND, rootNode, attrCondNode);
      mergeAttrMatches(searchInfo, matches);
    }
    int searchKind = searchInfo.getSearchKind();
    int[] symbolTypeNums = searchInfo.getSearchTypeNum();
    // This must run after every match has been added, because it reads both the finished tree and
    // the matches list.
    AAttributeTypeNumInfos attrTypeNumInfos = getToLoadATNs(rootNode, matches);
    // A type list containing 0 anywhere turns into an empty array here.
    int[] objectTypeNums = getTypeNums(symbolTypeNums);
    
    // The group provider receives the root group ID (loaded anew in m_TA on each search),
    // searchOpt's single group and its recurse flag.
    AGroupTreeProvider gtp = new AGroupTreeProvider(this, getRoutGroup()
      .getRootGroupID(), new IOID[] { searchOpt.getGroupID() }, searchOpt
      .hasRecurseSubGroups());
    
    // The generator gets the lazily built language converter and the current method instance.
    AESQueryGenerator queryAESNodes = new AESQueryGenerator(getLanguageCnv(), m_UOM.getCurrentMethodInstance());
    AGeneratedQuery query = queryAESNodes.generateQuery(
      AHelper.clsidToSearchKind(searchKind), rootNode, 
      objectTypeNums, gtp.getGroupIDs(), searchInfo.getSymbolTypeNumList());
    IAttrDefObject[] arisObjs = AHelper.toADO(m_UOM
      .loadArisObjects(query.getQuery(), query.getQueryParams(), m_TA), 
      searchKind);
    
    IOID[] foundObjs = AHelper.extractOIDs(arisObjs);
    // Only OIDs are kept from the loaded objects.
    return new ASearchResultImpl(foundObjs, m_UOM, searchInfo, attrTypeNumInfos, 
      matches);
  }
  
  public List<ASearchResult> extSearch(ASearchInfo searchInfo, ASearchOptions searchOpt, ATimeIntervall dateIntervall)
    throws AULException
  {
    return getSearchResultAsList(extSearchWithIterableResult(searchInfo, searchOpt, dateIntervall));
  }
  
  public ISearchResult extSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions searchOpt, ATimeIntervall dateIntervall)
    throws AULException
  {
    createTA();
    try
    {
      // The time interval node is the starting root, so results must also match that range besides
      // any name and attribute conditions.
      return newSearch(searchInfo, searchOpt, new ArrayList(), 
        getLastChangeNode(dateIntervall));
    }
    finally
    {
      closeTA();
    }
  }
  
  public List<ASearchResult> extSearch(ASearchInfo searchInfo, ASearchOptions searchOpt, ATextMatch textMatch)
    throws AULException
  {
    return getSearchResultAsList(extSearchWithIterableResult(searchInfo, searchOpt, textMatch));
  }
  
  /**
   * Copies every element of the iterable result in order, sizing the list from count() first.
   */
  private List<ASearchResult> getSearchResultAsList(ISearchResult searchResult)
  {
    List<ASearchResult> searchResults = new ArrayList(searchResult.count());
    for (ASearchResult sr : searchResult) {
      searchResults.add(sr);
    }
    return searchResults;
  }
  
  public ISearchResult extSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions searchOpt, ATextMatch textMatch)
    throws AULException
  {
    createTA();
    try
    {
      List<AAttrTextDefMatch> matches = new ArrayList();
      
      // Attribute type 0 in this match makes getToLoadATNs empty its load set. The match lists
      // three language OIDs: the user's language, its family and the language whose locale id is
      // 0.
      matches.add(
        new AAttrTextDefMatch(0, 
        getCurrentLanguageOIDs(), 
        textMatch.getMatchText(), 
        searchOpt.getTextMatch()));
      // The node mirrors those three languages, all on attribute type 0.
      AESNode rootNode = getArbitraryTextMatchNode(textMatch, searchOpt);
      return newSearch(searchInfo, searchOpt, matches, rootNode);
    }
    finally
    {
      closeTA();
    }
  }
  
  public List<ASearchResult> extSearch(ASearchInfo searchInfo, ASearchOptions searchOpt, ATextMatch textMatch, ATimeIntervall dateIntervall)
    throws AULException
  {
    return getSearchResultAsList(extSearchWithIterableResult(searchInfo, searchOpt, textMatch, dateIntervall));
  }
  
  public ISearchResult extSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions searchOpt, ATextMatch textMatch, ATimeIntervall dateIntervall)
    throws AULException
  {
    createTA();
    try
    {
      // Interval and free-text nodes are ANDed first; newSearch then ANDs the name and attribute
      // conditions on top.
      AESBinOpNode rootNode = new AESBinOpNode(com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.AND, 
        getLastChangeNode(dateIntervall), 
        getArbitraryTextMatchNode(textMatch, searchOpt));
      
      List<AAttrTextDefMatch> matches = new ArrayList();
      
      matches.add(
        new AAttrTextDefMatch(0, 
        getCurrentLanguageOIDs(), 
        textMatch.getMatchText(), 
        searchOpt.getTextMatch()));
      return newSearch(searchInfo, searchOpt, matches, rootNode);
    }
    finally
    {
      closeTA();
    }
  }
  
  /**
   * Builds a search info with no name text, search kind 10009 and the single type objdef, so
   * newSearch adds no name condition. Grouping works because getToLoadATNs always puts attribute
   * type 1 into the set returned to the client.
   */
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int objdef, int languageId, ASearchOptions searchOptions, ATextMatch estm, ATimeIntervall dateIntervall)
    throws AULException
  {
    ASearchInfo searchInfo = new ASearchInfo(new ATextMatch(null, languageId), 
      10009, new int[] { objdef });
    return partitionNameClasses(extSearch(searchInfo, searchOptions, estm, 
      dateIntervall), searchOptions);
  }
  
  /**
   * Same as above but limited to the time interval only.
   */
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int objdef, int languageId, ASearchOptions searchOptions, ATimeIntervall dateIntervall)
    throws AULException
  {
    ASearchInfo searchInfo = new ASearchInfo(new ATextMatch(null, languageId), 
      10009, new int[] { objdef });
    return partitionNameClasses(extSearch(searchInfo, searchOptions, dateIntervall), 
      searchOptions);
  }
  
  /**
   * Same as above but limited to the free text only.
   */
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int objdef, int languageId, ASearchOptions searchOptions, ATextMatch estm)
    throws AULException
  {
    ASearchInfo searchInfo = new ASearchInfo(new ATextMatch(null, languageId), 
      10009, new int[] { objdef });
    return partitionNameClasses(extSearch(searchInfo, searchOptions, estm), searchOptions);
  }
  
  /**
   * Same as above with no interval or text, via simpleSearch.
   */
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int objdef, int languageId, ASearchOptions searchOptions)
    throws AULException
  {
    ASearchInfo searchInfo = new ASearchInfo(new ATextMatch(null, languageId), 
      10009, new int[] { objdef });
    return partitionNameClasses(simpleSearch(searchInfo, searchOptions), 
      searchOptions);
  }
  
  /**
   * The caller's search info is used unchanged; only the grouping step is added.
   */
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions searchOptions, ATextMatch estm, ATimeIntervall dateIntervall)
    throws AULException
  {
    return partitionNameClasses(extSearch(searchInfo, searchOptions, estm, dateIntervall), 
      searchOptions);
  }
  
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions searchOptions, ATextMatch estm)
    throws AULException
  {
    return partitionNameClasses(extSearch(searchInfo, searchOptions, estm), 
      searchOptions);
  }
  
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions searchOptions, ATimeIntervall dateIntervall)
    throws AULException
  {
    return partitionNameClasses(extSearch(searchInfo, searchOptions, dateIntervall), 
      searchOptions);
  }
  
  public Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions searchOptions)
    throws AULException
  {
    return partitionNameClasses(simpleSearch(searchInfo, searchOptions), 
      searchOptions);
  }
  
  /**
   * Only this entry point passes waitForRes through; the model and object query methods pass
   * false.
   */
  public List<ASearchResult> execGroupQuery(AQueryInput queryIn, boolean waitForRes)
    throws AULException
  {
    return execQuery(queryIn, waitForRes);
  }
  
  /**
   * Loads the stored query definition by ID from configuration. The factory builds an executable
   * query that receives this object twice, as search-info provider and as login-info provider. It
   * is initialised with the start objects, the conditions as one node tree and their text matches.
   * Results are built in the manager's current language, returning the conditions' attribute
   * types. A configuration failure is logged and yields an empty list, and the transaction is
   * committed in every case.
   */
  private List<ASearchResult> execQuery(AQueryInput queryIn, boolean waitForRes)
    throws AULException
  {
    createTA();
    try
    {
      IQueryManagement qm = AConfigFactory.create().getIQueryManagement();
      IExecutableQuery eq = AExecutableQueryFactory.createQuery(qm, qm
        .getQuery(queryIn.getQueryID()), this, this, waitForRes);
      
      AAttrTextDefMatch[] attrTextDefMatch = 
        getTextMatches(queryIn.getResultAttrConditions());
      // The same conditions feed both the node tree and the text matches, so the two stay
      // consistent.
      eq.init(queryIn.getStartObjects(), 
        transformToESNode(queryIn.getResultAttrConditions(), queryIn.getAttrConditionOp()), 
        attrTextDefMatch, queryIn.getAttrConditionOp());
      IAttrDefObject[] arisObjs = eq.execute();
      
      return new AResultBuilder(m_TA, m_UOM).buildSearchResult(arisObjs, 
        getLanguage(m_UOM.getLanguage()), 
        toSet(extractATNs(queryIn.getResultAttrConditions())));
    }
    catch (AConfigurationProviderException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
    finally
    {
      closeTA();
    }
    return new ArrayList(0);
  }
  
  public List<ASearchResult> execModelQuery(AQueryInput queryIn)
    throws AULException
  {
    return execQuery(queryIn, false);
  }
  
  public List<ASearchResult> execObjectQuery(AQueryInput queryIn)
    throws AULException
  {
    return execQuery(queryIn, false);
  }
  
  /**
   * Splits the requested symbol types into standard and user-defined ones. All standard types go
   * into one load (32013), and each user-defined type is resolved to its GUID and loaded
   * separately (32014), both for the OIDs of occList. Objects from the user-defined loads come
   * first in the combined list. An AMethodException is logged and null is returned.
   */
  public List<ASearchResult> searchObjByOcc(List<ASearchResult> occList, int[] symbolTypeNumList, int searchScope)
    throws AULException
  {
    createTA();
    try
    {
      List<IAttrDefObject> ado = new ArrayList();
      
      IOID[] oidArray = createIOIDSForASerachResltuItem(occList);
      
      ArrayList<Integer> standardSymbolTypeNum = new ArrayList();
      ArrayList<Integer> userDefinedSymbolTypeNum = new ArrayList();
      for (int symbolTypeNum : symbolTypeNumList)
      {
        if (m_UOM.getCurrentMethodInstance().getISymbolMethod()
          .isUserDefinedSymbol(symbolTypeNum)) {
          userDefinedSymbolTypeNum.add(Integer.valueOf(symbolTypeNum));
        } else {
          standardSymbolTypeNum.add(Integer.valueOf(symbolTypeNum));
        }
      }
      // Unboxes the standard numbers into an int array for AUCParamIntArray; the standard load
      // runs even when this array is empty.
      int[] symbolTypeNum = new int[standardSymbolTypeNum.size()];
      int i = 0;
      Iterator iterator = standardSymbolTypeNum.iterator();
      while (iterator.hasNext())
      {
        int num = ((Integer)iterator.next());
        symbolTypeNum[(i++)] = num;
      }
      IAttrDefObject[] itemsOfStandardSymbolSearch = getMatchesOfStandardSymbolSearch(
        oidArray, symbolTypeNum);
      
      ArrayList<IGUID> userDefinedSymbolGUIDs = getGUIDsForUserDefinedSymbolTypeNum(userDefinedSymbolTypeNum);
      userDefinedSymbolGUIDs.trimToSize();
      
      for (IGUID guid : userDefinedSymbolGUIDs.toArray(new IGUID[userDefinedSymbolGUIDs.size()]))
      {
        AUCParam[] params = { new AUCParamOIDArray(oidArray), 
          new AUCParamGUID(guid) };
        IUserObjectNet uon = m_UOM.loadArisObjects(32014, params, m_TA);
        IAttrDefObject[] itemsOfUserDefiedSymbolSearch = 
          AHelper.toADO(uon, 10009);
        ado.addAll(Arrays.asList(itemsOfUserDefiedSymbolSearch));
      }
      ado.addAll(Arrays.asList(itemsOfStandardSymbolSearch));
      // searchScope is used as a locale id for the result language, and no extra attribute types
      // are requested.
      return new AResultBuilder(m_TA, m_UOM).buildSearchResult(
        ado.toArray(new IAttrDefObject[ado.size()]), 
        getLanguage(searchScope), Collections.emptySet());
    }
    catch (AMethodException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
    finally
    {
      closeTA();
    }
    return null;
  }
  
  /**
   * Only text value conditions become matches, each in the condition's language. The flag is set
   * when the operator equals NEQ of this package's ACmpOperator, not the extsearch one used for
   * nodes.
   */
  private void mergeAttrMatches(ASearchInfo searchInfo, List<AAttrTextDefMatch> matches)
    throws AULException
  {
    AAttrCondition[] arrayOfAAttrCondition;
    int j = (arrayOfAAttrCondition = searchInfo.getAttrConditions()).length;
    for (int i = 0; i < j; i++)
    {
      AAttrCondition attrCond = arrayOfAAttrCondition[i];
      if ((attrCond instanceof AAttrTextValueCondition))
      {
        AAttrTextValueCondition attrValueCond = (AAttrTextValueCondition)attrCond;
        matches.add(new AAttrTextDefMatch(
          attrValueCond.getAttrTypeNum(), 
          getLanguage(attrValueCond.getAttrLanguageID()).getOID(), 
          attrValueCond.getText(), 
          attrValueCond.getTextMatchOptions(), 
          attrValueCond.getCmpOp() == ACmpOperator.NEQ));
      }
    }
  }
  
  /**
   * A name text of exactly "*" gives AESNodeNil instead of a condition. Any other text becomes an
   * EQ test on attribute type 1 in the name's LCID, with match flags from searchOpt.
   */
  private AESNode getNameNode(ASearchInfo searchInfo, ASearchOptions searchOpt)
  {
    String nameSearch = searchInfo.getNameMatch().getMatchText();
    if ("*".equals(nameSearch)) {
      return new AESNodeNil();
    }
    return 
      new AESAttrTextNode(searchInfo.getNameMatch().getTextLanguageLCID(), 1, 
      com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.EQ, nameSearch, 
      AHelper.getTextMatchFlag(searchOpt.getTextMatch()));
  }
  
  /**
   * Duplicates collapse through the HashSet, and the order is unspecified: conditions on types 5,
   * 5 and 9 give two entries.
   */
  private int[] extractATNs(AAttrCondition[] resultAttrConditions)
  {
    Set<Integer> attrTypeNums = new HashSet();
    AAttrCondition[] arrayOfAAttrCondition;
    int j = (arrayOfAAttrCondition = resultAttrConditions).length;
    for (int i = 0; i < j; i++)
    {
      AAttrCondition ac = arrayOfAAttrCondition[i];
      attrTypeNums.add(Integer.valueOf(ac.getAttrTypeNum()));
    }
    int[] atns = new int[attrTypeNums.size()];
    int i = 0;
    for (Integer atn : attrTypeNums) {
      atns[(i++)] = atn.intValue();
    }
    return atns;
  }
  
  /**
   * Builds the same matches as mergeAttrMatches, but returns a fresh array instead of appending to
   * a list.
   */
  private AAttrTextDefMatch[] getTextMatches(AAttrCondition[] resultAttrConditions)
    throws AULException
  {
    List<AAttrTextDefMatch> matches = new ArrayList();
    for (AAttrCondition ac : resultAttrConditions) {
      if ((ac instanceof AAttrTextValueCondition))
      {
        AAttrTextValueCondition tc = (AAttrTextValueCondition)ac;
        
        matches.add(
          new AAttrTextDefMatch(tc.getAttrTypeNum(), 
          getLanguage(tc.getAttrLanguageID()).getOID(), 
          tc.getText(), 
          tc.getTextMatchOptions(), 
          tc.getCmpOp() == ACmpOperator.NEQ));
      }
    }
    return matches.toArray(new AAttrTextDefMatch[matches.size()]);
  }
  
  /**
   * Null or empty input gives AESNodeNil, and a single condition is returned without the operator.
   * More conditions form a left-deep chain: c1..c4 with AND give AND(AND(AND(c1, c2), c3), c4).
   */
  private AESNode transformToESNode(AAttrCondition[] searchInfoAttrCondition, ABoolOperator op)
  {
    if ((searchInfoAttrCondition == null) || (searchInfoAttrCondition.length == 0)) {
      return new AESNodeNil();
    }
    if (searchInfoAttrCondition.length == 1) {
      return searchInfoAttrCondition[0].toESNode();
    }
    AESBinOpNode temp = new AESBinOpNode(AHelper.toBoolOp(op), 
      searchInfoAttrCondition[0].toESNode(), searchInfoAttrCondition[1].toESNode());
    for (int i = 2; i < searchInfoAttrCondition.length; i++) {
      temp = new AESBinOpNode(AHelper.toBoolOp(op), temp, searchInfoAttrCondition[i].toESNode());
    }
    return temp;
  }
  
  /**
   * Groups results by an ANameClass made from the name text, the text match option and the item's
   * type number. Items without a name attribute or with a blank name are dropped. Only classes
   * holding two or more items are kept: names A, A, B of one type leave just class A with two
   * items.
   */
  private Map<ANameClass, List<ASearchResult>> partitionNameClasses(List<ASearchResult> items, ASearchOptions searchOpt)
    throws AULException
  {
    Map<ANameClass, List<ASearchResult>> nameClassToSearchResults = new HashMap();
    for (ASearchResult item : items)
    {
      IAttrTextDef itemName = getName(item.getMatchingAttrs());
      if ((itemName != null) && (itemName.getText().trim().length() != 0))
      {
        ANameClass nameClass = 
          ANameClass.create(itemName.getText(), searchOpt.getTextMatch(), 
          item.getItem().getTypeNum());
        List<ASearchResult> typeIdenticalNamedItems = 
          (List)nameClassToSearchResults.get(nameClass);
        if (typeIdenticalNamedItems == null)
        {
          typeIdenticalNamedItems = new ArrayList();
          nameClassToSearchResults.put(nameClass, typeIdenticalNamedItems);
        }
        typeIdenticalNamedItems.add(item);
      }
    }
    // Removal happens on this copy while iterating the original, so the entry-set iterator is
    // never invalidated.
    Map<ANameClass, List<ASearchResult>> identNamedObjects = new HashMap(
      nameClassToSearchResults);
    for (Iterator iterator = nameClassToSearchResults.entrySet().iterator(); iterator.hasNext();)
    {
      Map.Entry<ANameClass, List<ASearchResult>> entry = (Map.Entry)iterator.next();
      if (((List)entry.getValue()).size() <= 1) {
        identNamedObjects.remove(entry.getKey());
      }
    }
    return identNamedObjects;
  }
  
  /**
   * Returns the first attribute whose type number is 1, cast to IAttrTextDef. An attribute whose
   * type lookup throws is logged and skipped, and null means none was found.
   */
  private IAttrTextDef getName(IAttrDef[] matchingAttrs)
  {
    IAttrDef[] arrayOfIAttrDef;
    int j = (arrayOfIAttrDef = matchingAttrs).length;
    for (int i = 0; i < j; i++)
    {
      IAttrDef attr = arrayOfIAttrDef[i];
      try
      {
        if (attr.getAttrTypeNum() != 1) {
          continue;
        }
        return (IAttrTextDef)attr;
      }
      catch (AULException ex)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
          "Cannot be", ex);
      }
    }
    return null;
  }
  
  /**
   * Forms an inclusive range on attribute type 1175 with first argument 0: start <= value AND
   * value <= end.
   */
  private AESNode getLastChangeNode(ATimeIntervall dateIntervall)
  {
    AESAttrTimeStampNode from = 
      new AESAttrTimeStampNode(0, 1175, 
      com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.GEQ, dateIntervall.getStartDate());
    AESAttrTimeStampNode to = 
      new AESAttrTimeStampNode(0, 1175, 
      com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.LEQ, dateIntervall.getEndDate());
    return new AESBinOpNode(com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.AND, from, to);
  }
  
  /**
   * getOID is called directly on getLanguage(0), so a language with locale id 0 must exist among
   * the loaded ones.
   */
  private IOID[] getCurrentLanguageOIDs()
    throws AULException
  {
    return new IOID[] { m_UOM.getLanguage(), m_UOM.getLanguageFamily(), 
      getLanguage(0).getOID() };
  }
  
  /**
   * Builds OR(current, OR(noLang, family)), where each side is an EQ test on attribute type 0 with
   * the same text and flags. The family side uses the integer locale id of the current language's
   * family.
   */
  private AESNode getArbitraryTextMatchNode(ATextMatch textMatch, ASearchOptions searchOptions)
    throws AULException
  {
    AESAttrTextNode noLang = new AESAttrTextNode(0, 0, com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.EQ, 
      textMatch.getMatchText(), 
      AHelper.getTextMatchFlag(searchOptions.getTextMatch()));
    ILanguage currentLang = getLanguage(m_UOM.getLanguage());
    AESAttrTextNode currentLangFamily = 
      new AESAttrTextNode(
      getLanguage(currentLang.getLanguageFamilyOID()).getLocaleIdInt(), 
      0, com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.EQ, textMatch.getMatchText(), 
      AHelper.getTextMatchFlag(searchOptions.getTextMatch()));
    AESAttrTextNode currentLangNode = new AESAttrTextNode(currentLang.getLocaleIdInt(), 
      0, com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.EQ, textMatch.getMatchText(), 
      AHelper.getTextMatchFlag(searchOptions.getTextMatch()));
    AESBinOpNode temp = new AESBinOpNode(com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.OR, noLang, 
      currentLangFamily);
    return new AESBinOpNode(com.quadetro.aris.server.bl.common.extsearch.ABoolOperator.OR, currentLangNode, temp);
  }
  
  /**
   * Boxes each number into a set presized to the array length, dropping repeats.
   */
  private Set<Integer> toSet(int[] resultAttrTypeNums)
  {
    HashSet<Integer> set = new HashSet(resultAttrTypeNums.length);
    int[] arrayOfInt;
    int j = (arrayOfInt = resultAttrTypeNums).length;
    for (int i = 0; i < j; i++)
    {
      int nextAtn = arrayOfInt[i];
      set.add(Integer.valueOf(nextAtn));
    }
    return set;
  }
  
  /**
   * Attribute types 1 and 55 are always added to both sets after the tree is scanned. Each match
   * then adds its original type, but the first match with type 0 empties the load set and stops
   * the loop. In the free-text searches that match comes first, so later name and attribute
   * matches add nothing here; their types reach the sets only through the tree.
   */
  private AAttributeTypeNumInfos getToLoadATNs(AESNode rootNode, List<AAttrTextDefMatch> matches)
  {
    Set<Integer> toLoadATNs = new HashSet();
    Set<Integer> toReturnAttrTypeNums = new HashSet();
    collectATNsFromNodes(rootNode, toLoadATNs, toReturnAttrTypeNums);
    toLoadATNs.add(Integer.valueOf(1));
    toLoadATNs.add(Integer.valueOf(55));
    toReturnAttrTypeNums.add(Integer.valueOf(1));
    toReturnAttrTypeNums.add(Integer.valueOf(55));
    for (AAttrTextDefMatch m : matches) {
      if (m.getATN() == 0)
      {
        toLoadATNs.clear();
        break;
      }
      toLoadATNs.add(getOrgATN(m.getATN()));
      toReturnAttrTypeNums.add(getOrgATN(m.getATN()));
    }
    return new AAttributeTypeNumInfos(toLoadATNs, toReturnAttrTypeNums);
  }
  
  /**
   * Walks the tree depth-first; AESNodeNil and nodes with attribute type 0 add nothing. The load
   * set gets the original type, while the return set keeps a user-defined type as it is: user type
   * U over original O adds O to load and U to return. For other types both sets get the same
   * number.
   */
  private void collectATNsFromNodes(AESNode rootNode, Set<Integer> toLoadATNs, Set<Integer> toReturnAttrTypeNums)
  {
    if ((rootNode instanceof AESNodeNil)) {
      return;
    }
    if (((rootNode instanceof AESAttrNode)) && (((AESAttrNode)rootNode).getAttrTypeNum() != 0))
    {
      int attrTypeNum = ((AESAttrNode)rootNode).getAttrTypeNum();
      
      toLoadATNs.add(getOrgATN(attrTypeNum));
      if (m_UOM.getCurrentMethodInstance().getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) {
        toReturnAttrTypeNums.add(Integer.valueOf(attrTypeNum));
      } else {
        toReturnAttrTypeNums.add(getOrgATN(attrTypeNum));
      }
      return;
    }
    else if ((rootNode instanceof AESBinOpNode))
    {
      collectATNsFromNodes(((AESBinOpNode)rootNode).getLHS(), toLoadATNs, 
        toReturnAttrTypeNums);
      collectATNsFromNodes(((AESBinOpNode)rootNode).getRHS(), toLoadATNs, 
        toReturnAttrTypeNums);
      return;
    }
    // The exists and not-exists nodes are handled the same way as attribute nodes.
    if (((rootNode instanceof AESAttrExistsNode)) && (((AESAttrExistsNode)rootNode).getAttrTypeNum() != 0))
    {
      int attrTypeNum = ((AESAttrExistsNode)rootNode).getAttrTypeNum();
      toLoadATNs.add(getOrgATN(attrTypeNum));
      if (m_UOM.getCurrentMethodInstance().getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) {
        toReturnAttrTypeNums.add(Integer.valueOf(attrTypeNum));
      } else {
        toReturnAttrTypeNums.add(getOrgATN(attrTypeNum));
      }
    }
    if (((rootNode instanceof AESAttrNotExistsNode)) && (((AESAttrNotExistsNode)rootNode).getAttrTypeNum() != 0))
    {
      int attrTypeNum = ((AESAttrNotExistsNode)rootNode).getAttrTypeNum();
      toLoadATNs.add(getOrgATN(attrTypeNum));
      if (m_UOM.getCurrentMethodInstance().getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) {
        toReturnAttrTypeNums.add(Integer.valueOf(attrTypeNum));
      } else {
        toReturnAttrTypeNums.add(getOrgATN(attrTypeNum));
      }
    }
  }
  
  /**
   * Maps a user-defined attribute type to the number it is based on and returns every other type
   * unchanged.
   */
  private Integer getOrgATN(int attrTypeNum)
  {
    IAttributeMethod iat = 
      m_UOM.getCurrentMethodInstance().getIAttributeMethod();
    if (iat.isUserDefinedAttrType(attrTypeNum)) {
      return Integer.valueOf(iat.getOrgAttrNum(attrTypeNum));
    }
    return Integer.valueOf(attrTypeNum);
  }
  
  /**
   * Loaded once, with whatever m_TA is open on the first call, then cached.
   */
  private IUserObjectNet getLanguaes()
    throws AULException
  {
    if (m_LanguagesNet == null) {
      m_LanguagesNet = m_UOM.loadArisObjects(32001, new AUCParam[0], m_TA);
    }
    return m_LanguagesNet;
  }
  
  /**
   * Linear scan of the language items (kind 60010) comparing the integer locale id. Returns null
   * when nothing matches or when loading fails; the failure is logged.
   */
  private ILanguage getLanguage(int lcid)
  {
    try
    {
      IArisObject[] languageArray = getLanguaes().getArisItemKind(60010);
      IArisObject[] arrayOfIArisObject1;
      int j = (arrayOfIArisObject1 = languageArray).length;
      for (int i = 0; i < j; i++)
      {
        IArisObject ao = arrayOfIArisObject1[i];
        ILanguage lang = (ILanguage)ao;
        if (lang.getLocaleIdInt() == lcid) {
          return lang;
        }
      }
    }
    catch (AULException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
    return null;
  }
  
  /**
   * Looks the OID up in the cached language net and returns null, after logging, if that throws.
   */
  private ILanguage getLanguage(IOID languageID)
  {
    try
    {
      return (ILanguage)getLanguaes().getArisObject(languageID);
    }
    catch (AULException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
    return null;
  }
  
  /**
   * Not cached, so each call loads the group net again in m_TA and wraps the first item of kind
   * 10003. Returns null on failure.
   */
  private IRootGroup getRoutGroup()
  {
    try
    {
      IUserObjectNet groupNet = m_UOM.loadArisObjects(32002, 
        new AUCParam[0], m_TA);
      
      IArisObject root = groupNet.getArisItemKind(10003)[0];
      return new ARootGroup(root.getOID());
    }
    catch (AULException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
    return null;
  }
  
  /**
   * Loads the languages directly rather than through m_LanguagesNet.
   */
  private ILanguageCnv getLanguageCnv()
  {
    if (m_aLanguageCnv == null)
    {
      // keys: negative code page for families, 0 for the independent language, locale id otherwise
      Map<Integer, IOID> languageToOIDMap = new HashMap();
      try
      {
        IArisObject[] languageArray = m_UOM.loadArisObjects(32001, new AUCParam[0], m_TA).getArisItemKind(60010);
        
        IArisObject[] arrayOfIArisObject1;
        int j = (arrayOfIArisObject1 = languageArray).length;
        for (int i = 0; i < j; i++)
        {
          IArisObject ao = arrayOfIArisObject1[i];
          ILanguage lang = (ILanguage)ao;
          Integer key = null;
          // The tests run in order and a later one overwrites the key, so an object that is both
          // family and language gets its locale id. A family with code page 1252 would get key
          // -1252.
          if (lang.isLanguageFamily()) {
            key = Integer.valueOf(-lang.getCodePage());
          }
          if (lang.isIndependentLanguage()) {
            key = Integer.valueOf(0);
          }
          if (lang.isLanguage()) {
            key = Integer.valueOf(ALocaleConverter.getLocaleId(lang
              .getLocaleId()));
          }
          // An object passing none of the three tests is stored under a null key, which HashMap
          // accepts.
          languageToOIDMap.put(key, lang.getOID());
        }
      }
      catch (AULException ex)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
          "Cannot be", ex);
      }
      m_aLanguageCnv = new ALanguageCnv(languageToOIDMap);
    }
    return m_aLanguageCnv;
  }
  
  /**
   * Copies the type numbers, but returns an empty array as soon as one of them is 0: [5, 0, 7]
   * gives [].
   */
  private int[] getTypeNums(int[] symbolTypeNums)
  {
    int[] tmpNums = new int[symbolTypeNums.length];
    for (int i = 0; i < symbolTypeNums.length; i++) {
      if (symbolTypeNums[i] == 0) {
        return new int[0];
      }
      tmpNums[i] = symbolTypeNums[i];
    }
    int[] typeNums = tmpNums;
    return typeNums;
  }
  
  /**
   * Overwrites m_TA with the new handle, so a transaction opened earlier and not yet closed is no
   * longer referenced here.
   */
  private void createTA()
    throws AULException
  {
    m_TA = m_UOM.createTransaction(1);
  }
  
  /**
   * Commit failures are logged, not thrown, so the search result still reaches the caller. m_TA is
   * reset to 0 in every case.
   */
  private void closeTA()
  {
    try
    {
      if (m_TA != 0L) {
        m_UOM.commitTransaction(m_TA);
      }
    }
    catch (AULException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
        "Cannot be", ex);
    }
    m_TA = 0L;
  }
  
  public ILanguageCnv getLangCnv()
  {
    return getLanguageCnv();
  }
  
  public IRootGroup getRootGrp()
  {
    return getRoutGroup();
  }
  
  /**
   * Returns 0 outside the span between createTA and closeTA.
   */
  public long getTA()
  {
    return m_TA;
  }
  
  public IUserObjectManager getUOM()
  {
    return m_UOM;
  }
  
  /**
   * One OID per result item, in list order.
   */
  private IOID[] createIOIDSForASerachResltuItem(List<ASearchResult> occList)
  {
    IOID[] oidArray = new IOID[occList.size()];
    int i = 0;
    for (ASearchResult item : occList)
    {
      IOID oid = item.getItem().getItemID();
      oidArray[(i++)] = oid;
    }
    return oidArray;
  }
  
  /**
   * Loads objects for all given OIDs and standard symbol types in one call, converting the net
   * with kind 10009.
   */
  private IAttrDefObject[] getMatchesOfStandardSymbolSearch(IOID[] oidArray, int[] standardSymbolTypeNum)
    throws AULException
  {
    AUCParam[] standardSymbolParams = { new AUCParamOIDArray(oidArray), 
      new AUCParamIntArray(standardSymbolTypeNum) };
    IUserObjectNet standardSymbolUon = m_UOM.loadArisObjects(32013, 
      standardSymbolParams, m_TA);
    
    IAttrDefObject[] standardSymbolItems = AHelper.toADO(
      standardSymbolUon, 10009);
    return standardSymbolItems;
  }
  
  /**
   * Returns one GUID per number, in the same order, from the current method instance.
   */
  private ArrayList<IGUID> getGUIDsForUserDefinedSymbolTypeNum(ArrayList<Integer> userDefinedSymbolTypeNum)
    throws AMethodException
  {
    ArrayList userDefinedSymbolGUIDs = new ArrayList();
    ArrayList<Integer> defSymbolTypeNum = userDefinedSymbolTypeNum;
    for (Integer i : defSymbolTypeNum) {
      userDefinedSymbolGUIDs.add(m_UOM.getCurrentMethodInstance().getIMiscMethod()
        .getUserDefinedSymbolGUID(i.intValue()));
    }
    return userDefinedSymbolGUIDs;
  }
  
  /**
   * Pairs the attribute types to load (originals of user-defined types) with the types reported to
   * the client, which keep user-defined numbers. Both sets are stored as passed in, not copied.
   */
  public static class AAttributeTypeNumInfos
  {
    private final Set<Integer> m_toLoadATNs;
    private Set<Integer> m_toReturnToClientATNs;
    
    public AAttributeTypeNumInfos(Set<Integer> toLoadATNs, Set<Integer> toReturnToClientATNs)
    {
      m_toLoadATNs = toLoadATNs;
      m_toReturnToClientATNs = toReturnToClientATNs;
    }
    
    public Set<Integer> getToLoadATNs()
    {
      return m_toLoadATNs;
    }
    
    public Set<Integer> getToReturnToClientATNs()
    {
      return m_toReturnToClientATNs;
    }
  }
}
