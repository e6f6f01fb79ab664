/*
 * Turns macro-level search calls into requests on the server's search and configuration proxies,
 * both fetched on each call from the server context of the node that the start element, query or
 * locale resolves to. Name searches without the full-text bit go to searchSimple. Full-text,
 * ranged and attribute searches share one extended search, which may attach an attribute
 * restriction built from parallel arrays. Query listing drops every query that declares query
 * attributes and wraps the rest. Query execution converts the server result into models or object
 * definitions by the query's item kind, and each caught AExecuteSearchException or
 * AConfigurationProviderException is rethrown wrapped in ASearchMacroException.
 */
package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ATextAttrsOptions;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILocale;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ISearchResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ISearchStartElement;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.search.AExecuteSearchException;
import com.quadetro.aris.client.serverproxy.search.AExecuteSearchProxy;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;

import java.util.ArrayList;

/**
 * Holds no fields, so every call looks up its proxies again and no state carries over between
 * calls.
 */
class ASearchMacroProxy
  implements ISearchMacroInterface
{
  /**
   * Casts whatever the node's server context registers under AServerProxyType.SEARCH; a proxy of
   * another class there would fail the cast with ClassCastException.
   */
  private AExecuteSearchProxy getSearchProxy(INodeId nodeId)
  {
    AExecuteSearchProxy proxy = (AExecuteSearchProxy)nodeId.getServerContext().getProxy(AServerProxyType.SEARCH);
    return proxy;
  }

  /**
   * Same lookup under AServerProxyType.CONFIGURATION; the returned handler serves getQueries,
   * getExecutableQueries and getQuery.
   */
  private IQueryAccessHandler getQueryAccessHandler(INodeId nodeId) {
    AConfigurationProxy configurationProxy = (AConfigurationProxy)nodeId.getServerContext().getProxy(AServerProxyType.CONFIGURATION);

    return configurationProxy.getQueryAccessHandler();
  }

  /**
   * Delegates with the array from getAllTypeNums, so it behaves exactly like the typed overload
   * called with {0}.
   */
  public IModel[] searchModels(IGroup startElement, String strPattern, int iSearchOptions)
    throws ASearchMacroException
  {
    return searchModels(startElement, getAllTypeNums(), strPattern, iSearchOptions);
  }

  /**
   * Builds a new one-element array holding 0 on each call, the same value searchGroups builds
   * inline.
   */
  private int[] getAllTypeNums() {
    return new int[] { 0 };
  }

  public IObjDef[] searchObjects(IGroup startElement, String strPattern, int iSearchOptions)
    throws ASearchMacroException
  {
    return searchObjects(startElement, getAllTypeNums(), strPattern, iSearchOptions);
  }

  /**
   * Routing depends only on option bit 0x10: when it is set, the extended search runs with lFrom
   * and lTo both -1; otherwise the simple search runs. Item kind 0 is the kind paired with model
   * conversion throughout this class.
   */
  public IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions) throws ASearchMacroException {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      return ASearchMacroAdapter.convertModelResult(search(startElement, 0, typeNums, strPattern, iSearchOptions, -1L, -1L));
    }

    return ASearchMacroAdapter.convertModelResult(search(startElement, 0, typeNums, strPattern, iSearchOptions));
  }

  /**
   * Same routing as the model search, but with item kind 1 and conversion into object definitions.
   */
  public IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions) throws ASearchMacroException {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      return ASearchMacroAdapter.convertObjDefResult(search(startElement, 1, typeNums, strPattern, iSearchOptions, -1L, -1L));
    }

    return ASearchMacroAdapter.convertObjDefResult(search(startElement, 1, typeNums, strPattern, iSearchOptions));
  }

  /**
   * Always takes the extended path, whether or not bit 0x10 is set, and passes the caller's lFrom
   * and lTo unchanged with no attribute restriction.
   */
  public IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo)
    throws ASearchMacroException
  {
    return ASearchMacroAdapter.convertModelResult(search(startElement, 0, typeNums, strPattern, iSearchOptions, lFrom, lTo));
  }

  public IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo)
    throws ASearchMacroException
  {
    return ASearchMacroAdapter.convertObjDefResult(search(startElement, 1, typeNums, strPattern, iSearchOptions, lFrom, lTo));
  }

  /**
   * Uses item kind 2 and the fixed type array {0}, so callers cannot narrow a group search by
   * type. Routing on bit 0x10 matches the model search.
   */
  public IGroup[] searchGroups(IGroup startElement, String strPattern, int iSearchOptions)
    throws ASearchMacroException
  {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      return ASearchMacroAdapter.convertGroupResult(search(startElement, 2, new int[] { 0 }, strPattern, iSearchOptions, -1L, -1L));
    }

    return ASearchMacroAdapter.convertGroupResult(search(startElement, 2, new int[] { 0 }, strPattern, iSearchOptions));
  }

  /**
   * The full-text bit is rejected before any proxy lookup; the condition arrays are validated and
   * turned into conditions later, inside the 13-argument search.
   */
  public IGroup[] searchGroups(IGroup startElement, String strPattern, int iSearchOptions, boolean bAndCombined, int iTextOptions, int[] conditionOperations, int[] attrTypeNums, Object[] attrValues)
    throws ASearchMacroException
  {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      throw new ASearchMacroException("invalid option: SEARCH_OPTION_FULL_TEXT (not allowed for attribute search)");
    }

    return ASearchMacroAdapter.convertGroupResult(search(startElement, 2, new int[] { 0 }, strPattern, iSearchOptions, -1L, -1L, true, bAndCombined, iTextOptions, conditionOperations, attrTypeNums, attrValues));
  }

  /**
   * The full-text check comes first, so a call with bit 0x10 throws that message even if its
   * arrays are also invalid.
   */
  public IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo, boolean bAndCombined, int iTextOptions, int[] conditionOperations, int[] attrTypeNums, Object[] attrValues)
    throws ASearchMacroException
  {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      throw new ASearchMacroException("invalid option: SEARCH_OPTION_FULL_TEXT (not allowed for attribute search)");
    }

    return ASearchMacroAdapter.convertModelResult(search(startElement, 0, typeNums, strPattern, iSearchOptions, lFrom, lTo, true, bAndCombined, iTextOptions, conditionOperations, attrTypeNums, attrValues));
  }

  public IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo, boolean bAndCombined, int iTextOptions, int[] conditionOperations, int[] attrTypeNums, Object[] attrValues)
    throws ASearchMacroException
  {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      throw new ASearchMacroException("invalid option: SEARCH_OPTION_FULL_TEXT (not allowed for attribute search)");
    }

    return ASearchMacroAdapter.convertObjDefResult(search(startElement, 1, typeNums, strPattern, iSearchOptions, lFrom, lTo, true, bAndCombined, iTextOptions, conditionOperations, attrTypeNums, attrValues));
  }

  /**
   * The condition attributes arrive here as attrGuids and go into the restriction unchanged, with
   * lFrom and lTo fixed at -1.
   */
  public IModel[] searchModels(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, boolean bAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues)
    throws ASearchMacroException
  {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      throw new ASearchMacroException("invalid option: SEARCH_OPTION_FULL_TEXT (not allowed for attribute search)");
    }

    return ASearchMacroAdapter.convertModelResult(search(startElement, 0, typeNums, strPattern, iSearchOptions, -1L, -1L, true, bAndCombined, iTextOptions, conditionOperations, attrGuids, attrValues));
  }

  public IObjDef[] searchObjects(IGroup startElement, int[] typeNums, String strPattern, int iSearchOptions, boolean bAndCombined, int iTextOptions, int[] conditionOperations, int[] attrTypeNums, Object[] attrValues)
    throws ASearchMacroException
  {
    if (ASearchOptionsWrapper.searchFullText(iSearchOptions)) {
      throw new ASearchMacroException("invalid option: SEARCH_OPTION_FULL_TEXT (not allowed for attribute search)");
    }

    return ASearchMacroAdapter.convertObjDefResult(search(startElement, 1, typeNums, strPattern, iSearchOptions, -1L, -1L, true, bAndCombined, iTextOptions, conditionOperations, attrTypeNums, attrValues));
  }

  /**
   * Resolves the node from the locale and asks the configuration handler for query information in
   * the locale's interface locale. It then drops every query that declares query attributes and
   * wraps the remainder as base queries bound to the node's server context.
   */
  public IBaseQuery[] getQueries(ILocale langId)
    throws ASearchMacroException
  {
    INodeId nodeId = ASearchMacroAdapter.getNodeID(langId);
    IQueryAccessHandler handler = getQueryAccessHandler(nodeId);
    IInformation[] infoArray = handler.getQueryInformation(langId.getInterfaceLocale());
    
    ArrayList<IInformation> derivedQueriesInfoArray = filterAttributeQueries(handler, infoArray);
    IBaseQuery[] baseQueries = ASearchMacroAdapter.getBaseQueries(nodeId.getServerContext(), derivedQueriesInfoArray);
    return baseQueries;
  }

  /**
   * Like getQueries, except that the handler first narrows the list by searchItemKind and
   * typeNums. A configuration failure in either the listing or the attribute filter surfaces as
   * ASearchMacroException.
   */
  public IBaseQuery[] getExecutableQueries(int searchItemKind, int[] typeNums, ILocale langId)
    throws ASearchMacroException
  {
    INodeId nodeId = ASearchMacroAdapter.getNodeID(langId);
    IQueryAccessHandler descriptorHandler = getQueryAccessHandler(nodeId);
    try {
      IInformation[] infoArray = descriptorHandler.getExecutableQueries(searchItemKind, typeNums, langId.getInterfaceLocale());

      ArrayList<IInformation> derivedQueryInfo = filterAttributeQueries(descriptorHandler, infoArray);
      return ASearchMacroAdapter.getBaseQueries(nodeId.getServerContext(), derivedQueryInfo);
    } catch (AConfigurationProviderException e) {
      throw new ASearchMacroException(e);
    }
  }

  /** Keeps only the queries that declare no query attributes. */
  private ArrayList<IInformation> filterAttributeQueries(IQueryAccessHandler handler, IInformation[] infoArray)
    throws ASearchMacroException
  {
    // Sized to the input length, the largest possible result; entries stay in input order, and an
    // empty input returns an empty list without calling the handler.
    ArrayList result = new ArrayList(infoArray.length);
    for (int i = 0; i < infoArray.length; i++) {
      try {
        IInformation query = infoArray[i];
        // Makes one getQueryAttributes call per query, and the first failure aborts the whole
        // filter with no partial list. Example: queries with 0, 2 and 0 attributes yield the first
        // and the third.
        if (handler.getQueryAttributes(query.getGuid()).length == 0) {
          result.add(query);
        }
      }
      catch (AConfigurationProviderException e) {
        throw new ASearchMacroException(e);
      }
    }

    return result;
  }

  /**
   * Turns the base query's GUID into a GUID object through the client runtime's factory, fetches
   * the full query from the handler and wraps it for the node's server context; it declares no
   * checked exception.
   */
  public IQuery getQuery(IBaseQuery baseQuery)
  {
    INodeId nodeId = ASearchMacroAdapter.getNodeID(baseQuery);
    IQueryAccessHandler handler = getQueryAccessHandler(nodeId);

    return ASearchMacroAdapter.getQuery(nodeId.getServerContext(),
        handler.getQuery(AClientRuntime.theInstance().getGUIDFactory().createGUID(baseQuery.getGUID())));
  }

  /**
   * Uses the object definitions as the query's start elements. A query of item kind 0 yields
   * models and any other kind yields object definitions; both come back typed as ISearchResult
   * arrays.
   */
  public ISearchResult[] executeObjectQuery(IQuery query, IObjDef[] objDefs) throws ASearchMacroException {
    AExecuteSearchProxy searchProxy = getSearchProxy(ASearchMacroAdapter.getNodeID(query));

    AQuerySearchInfo queryInfo = ASearchMacroAdapter.getQueryInfo(query, (ISearchStartElement[])objDefs);
    try
    {
      ASearchResult result = searchProxy.executeObjectQuery(queryInfo, true);

      if (query.getSearchItemKind() == 0) {
        return (ISearchResult[])ASearchMacroAdapter.convertModelResult(result);
      }
      return (ISearchResult[])ASearchMacroAdapter.convertObjDefResult(result);
    }
    catch (AExecuteSearchException e)
    {
      throw new ASearchMacroException(e);
    }
  }

  /**
   * Same flow as executeObjectQuery, with includeChildren passed through to the proxy's
   * executeGroupQuery.
   */
  public ISearchResult[] executeGroupQuery(IQuery query, IGroup[] groups, boolean includeChildren)
    throws ASearchMacroException
  {
    AExecuteSearchProxy searchProxy = getSearchProxy(ASearchMacroAdapter.getNodeID(query));

    AQuerySearchInfo queryInfo = ASearchMacroAdapter.getQueryInfo(query, (ISearchStartElement[])groups);
    try
    {
      ASearchResult result = searchProxy.executeGroupQuery(queryInfo, includeChildren, true);

      if (query.getSearchItemKind() == 0) {
        return (ISearchResult[])ASearchMacroAdapter.convertModelResult(result);
      }
      return (ISearchResult[])ASearchMacroAdapter.convertObjDefResult(result);
    }
    catch (AExecuteSearchException e)
    {
      throw new ASearchMacroException(e);
    }
  }

  /**
   * Unlike the object and group variants, always converts the result as object definitions,
   * whatever the query's item kind.
   */
  public ISearchResult[] executeModelQuery(IQuery query, IModel[] models) throws ASearchMacroException {
    AExecuteSearchProxy searchProxy = getSearchProxy(ASearchMacroAdapter.getNodeID(query));

    AQuerySearchInfo queryInfo = ASearchMacroAdapter.getQueryInfo(query, (ISearchStartElement[])models);
    try
    {
      ASearchResult result = searchProxy.executeModelQuery(queryInfo, true);

      return (ISearchResult[])ASearchMacroAdapter.convertObjDefResult(result);
    }
    catch (AExecuteSearchException e)
    {
      throw new ASearchMacroException(e);
    }
  }

  /**
   * Simple path, reached from the public methods only when bit 0x10 is clear. The option bits
   * become extended search options, but the search info gets only node, types, kind and pattern,
   * with no range.
   */
  private ASearchResult search(IGroup startElement, int itemKind, int[] typeNums, String strPattern, int iSearchOptions)
    throws ASearchMacroException
  {
    INodeId nodeId = ASearchMacroAdapter.getNodeID(startElement);
    AExecuteSearchProxy searchProxy = getSearchProxy(nodeId);

    ASearchOptionsExt options = ASearchMacroAdapter.getSearchOptionsExt(iSearchOptions);

    ASimpleSearchInfo simpleInfo = ASearchMacroAdapter.getSearchInfo(nodeId, typeNums, itemKind, strPattern);
    try
    {
      ASearchResult result = searchProxy.searchSimple(simpleInfo, options, true);
	  return result;
    }
    catch (AExecuteSearchException e) {
      throw new ASearchMacroException(e);
    }
  }

  /**
   * Passing isAttributeSearch false leaves attrsRestriction null, so the null condition arrays are
   * never inspected.
   */
  private ASearchResult search(IGroup startElement, int itemKind, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo)
    throws ASearchMacroException
  {
    return search(startElement, itemKind, typeNums, strPattern, iSearchOptions, lFrom, lTo, false, false, 0, null, null, null);
  }

  /**
   * Shared extended path. Unlike the simple path, the search info also carries iSearchOptions and
   * the range. The restriction is built only for attribute searches, and every validation failure
   * throws before the server call.
   */
  private ASearchResult search(IGroup startElement, int itemKind, int[] typeNums, String strPattern, int iSearchOptions, long lFrom, long lTo, boolean isAttributeSearch, boolean isAndCombined, int iTextOptions, int[] conditionOperations, int[] attrGuids, Object[] attrValues)
    throws ASearchMacroException
  {
    INodeId nodeId = ASearchMacroAdapter.getNodeID(startElement);
    AExecuteSearchProxy searchProxy = getSearchProxy(nodeId);

    ASearchOptionsExt options = ASearchMacroAdapter.getSearchOptionsExt(iSearchOptions);

    AExtendedSearchInfo extendedInfo = ASearchMacroAdapter.getSearchInfo(nodeId, typeNums, itemKind, strPattern, iSearchOptions, lFrom, lTo);

    AAttrsRestriction attrsRestriction = null;
    if (isAttributeSearch) {
      ATextAttrsOptions textAttrsOptions = new ATextAttrsOptions();
      attrsRestriction = new AAttrsRestriction();
      attrsRestriction.setIsAndCombined(isAndCombined);
      attrsRestriction.setTextAttrsOptions(textAttrsOptions);

      // each recognised flag is cleared after reading; any bit left over is unsupported
      textAttrsOptions.setCaseSensitive((iTextOptions | 0x1) == iTextOptions);
      // 65534 is 0xFFFE and clears bit 0x1; 65533 and 65531 clear 0x2 and 0x4 in turn. Example:
      // iTextOptions 5 gives case-sensitive true, ignore-delimiters false and match-pattern true,
      // leaving 0. iTextOptions 9 leaves 8 and throws.
      iTextOptions &= 65534;
      textAttrsOptions.setIgnoreDelimiters((iTextOptions | 0x2) == iTextOptions);
      iTextOptions &= 65533;
      textAttrsOptions.setMatchPattern((iTextOptions | 0x4) == iTextOptions);
      if ((iTextOptions &= 65531) != 0) {
        throw new ASearchMacroException("only options SEARCH_OPTION_CASE_SENSITIVE, SEARCH_OPTION_IGNORE_DELIMITERS, SEARCH_OPTION_MATCH_PATTERN allowed for parameter attribute text options");
      }
      // Checked only after the text options, so a call with both faults reports the text option
      // error.
      if ((conditionOperations == null) || (attrGuids == null) || (attrValues == null)) {
        throw new ASearchMacroException("invalid parameter: parameter is null");
      }
      // The arrays are parallel, and index i of each forms one condition.
      if ((conditionOperations.length != attrGuids.length) || (attrGuids.length != attrValues.length))
      {
        throw new ASearchMacroException("invalid parameter: the operation array, the attributes array and the value array must have the same length");
      }if (conditionOperations.length == 0) {
        throw new ASearchMacroException("invalid parameter: the operation array must have a lengh > 0");
      }
      IAttrCond[] attrConditions = new IAttrCond[conditionOperations.length];
      for (int i = 0; i < conditionOperations.length; i++) {
        // AAttrCond takes the attribute first, then the operation, then the value, an order that
        // differs from this method's parameter list.
        attrConditions[i] = new AAttrCond(attrGuids[i], conditionOperations[i], attrValues[i]);
      }
      attrsRestriction.setAttrsConditions(attrConditions);
    }
    try
    {
      return searchProxy.searchExtended(extendedInfo, options, attrsRestriction, null, true);
    }
    catch (AExecuteSearchException e) {
      throw new ASearchMacroException(e);
    }
  }

  /**
   * Fixes lFrom and lTo at -1, the same values the pattern searches use when no range is given.
   */
  public IObjDef[][] searchEquallyNamedObjects(IGroup startElement, int[] typeNums, int iSearchOptions)
    throws ASearchMacroException
  {
    return searchEquallyNamedObjects(startElement, typeNums, iSearchOptions, -1L, -1L);
  }

  /**
   * The search info gets node, types and range but no pattern; the proxy's result is converted
   * into a two-dimensional array of object definitions.
   */
  public IObjDef[][] searchEquallyNamedObjects(IGroup startElement, int[] typeNums, int iSearchOptions, long lFrom, long lTo)
    throws ASearchMacroException
  {
    INodeId nodeId = ASearchMacroAdapter.getNodeID(startElement);
    AExecuteSearchProxy searchProxy = getSearchProxy(nodeId);

    ASearchOptionsExt options = ASearchMacroAdapter.getSearchOptionsExt(iSearchOptions);

    AObjDefSearchInfo searchInfo = ASearchMacroAdapter.getSearchInfo(nodeId, typeNums, lFrom, lTo);
    try
    {
      AObjDefSearchResult result = searchProxy.searchEquallyNamedObjDefs(searchInfo, options, true);
      return ASearchMacroAdapter.convertObjDefResult(result);
    }
    catch (AExecuteSearchException e) {
      throw new ASearchMacroException(e);
    }
  }

  /**
   * Returns a fixed label, the same for every instance.
   */
  public String toString()
  {
    return "SearchMacroProxy";
  }
}
