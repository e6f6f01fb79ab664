/*
 * Static conversions between the search proxy's containers and the macro object layer. The result
 * converters check a result kind code and wrap each result item's node id in a macro object,
 * keeping the item order. The getSearchInfo overloads and the option builders turn ids, type
 * numbers, bit flags and modification bounds into the containers the proxy consumes. getQuery and
 * getQueryInfo convert query definitions in both directions. getNodeID and getQueryInfo depend on
 * the given objects being AMacroObject instances.
 */
package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrsRestriction;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ISearchStartElement;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroBaseQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptions;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.query.AQuery;

import java.util.HashMap;
import java.util.List;

class ASearchMacroAdapter
{
  /**
   * Throws IllegalArgumentException unless the kind is 10003, the code this class pairs with
   * groups. The result has one AMacroGroup per item at the same index; an empty result gives an
   * empty array.
   */
  public static IGroup[] convertGroupResult(ASearchResult searchResult)
  {
    if (searchResult.getResultKind() != 10003)
      throw new IllegalArgumentException("wrong result kind");

    AResultItem[] resultItems = searchResult.getResultItems();
    IGroup[] groups = new IGroup[resultItems.length];
    for (int i = 0; i < resultItems.length; i++) {
      groups[i] = new AMacroGroup(resultItems[i].getNodeId());
    }
    return groups;
  }
  
  /**
   * Same pattern for kind 10005, but each item is wrapped in AResultModel rather than a plain
   * macro model.
   */
  public static IModel[] convertModelResult(ASearchResult searchResult)
  {
    if (searchResult.getResultKind() != 10005)
      throw new IllegalArgumentException("wrong result kind");

    AResultItem[] resultItems = searchResult.getResultItems();
    IModel[] models = new IModel[resultItems.length];
    for (int i = 0; i < resultItems.length; i++) {
      models[i] = new AResultModel(resultItems[i].getNodeId());
    }
    return models;
  }

  /**
   * Same pattern for kind 10009, wrapping each item in a plain AMacroObjDef.
   */
  public static IObjDef[] convertObjDefResult(ASearchResult searchResult)
  {
    if (searchResult.getResultKind() != 10009)
      throw new IllegalArgumentException("wrong result kind");
    
    AResultItem[] resultItems = searchResult.getResultItems();
    IObjDef[] objdefs = new IObjDef[resultItems.length];
    for (int i = 0; i < resultItems.length; i++) {
      objdefs[i] = new AMacroObjDef(resultItems[i].getNodeId());      
    }
    return objdefs;
  }

  /**
   * Overload for equally named object results: it makes no kind check and keeps the
   * two-dimensional shape. Each row is converted on its own, so rows of 3 and 1 items give object
   * definition rows of 3 and 1.
   */
  public static IObjDef[][] convertObjDefResult(AObjDefSearchResult searchResult)
  {
    AResultItem[][] resultItems = searchResult.getResultItems();
    IObjDef[][] objdefs = new IObjDef[resultItems.length][];
    for (int i = 0; i < resultItems.length; i++) {

      AResultItem[] resultItemRow = resultItems[i];
      IObjDef[] objdefRow = new IObjDef[resultItemRow.length]; 
      objdefs[i] = objdefRow;     
      for (int j = 0; j < resultItemRow.length; j++) {

        AResultItem resultItem = resultItemRow[j];
        objdefRow[j] = new AMacroObjDef(resultItem.getNodeId());
      }
    }
    return objdefs;
  }

  /**
   * Every list element must be an IInformation; any other element causes a ClassCastException.
   * Each element's guid, name and description go into one AMacroBaseQuery at the same index.
   */
  static IBaseQuery[] getBaseQueries(IServerContext serverContext, List resultItems)
  {
    AMacroBaseQuery [] baseQueries = new AMacroBaseQuery[resultItems.size()];
    for(int i=0 ; i < resultItems.size() ; i++)
    {
      IInformation information = (IInformation) resultItems.get(i);
      baseQueries[i] = new AMacroBaseQuery(information.getGuid(),serverContext,information.getName(),information.getDescription());
    }
    return baseQueries;
  }
  
  /**
   * Casts to AMacroObject, so any other IBaseObject implementation throws a ClassCastException.
   */
  public static INodeId getNodeID(IBaseObject object)
  {
    return AObjectAccessor.getNodeId((AMacroObject)object); 
  }

  public static IQuery getQuery(IServerContext context, AQuery query)
  {
    // Uses only the first info entry for name and description; an empty info array throws
    // ArrayIndexOutOfBoundsException.
    final IBaseInfo info = query.getInfo()[0];
    return new AMacroQuery(query.getGuid(), context,
                           info.getName(), info.getDesc(),
                           getItemKindForClassIDConstant(query.getDestItemKind()));
  }

  /**
   * Maps the same kind codes the result converters check to item kinds: 10003 gives 2, 10005 gives
   * 0 and 10009 gives 1. Any other destination kind makes getQuery throw IllegalArgumentException.
   */
  private static int getItemKindForClassIDConstant(int classID)
  {
    switch (classID) {
      case 10003:
        return 2;
      case 10005:
        return 0;
      case 10009:
        return 1;
    }
    throw new IllegalArgumentException("unknown destination kind");
  }

  /**
   * Rebuilds the GUID through the runtime's GUID factory and turns each start element into a node
   * id with getNodeID. It adds a newly created AAttrsRestriction and an empty HashMap.
   */
  public static AQuerySearchInfo getQueryInfo(IQuery query, ISearchStartElement[] startElements)
  {
    return new AQuerySearchInfo(AClientRuntime.theInstance().getGUIDFactory().createGUID((query).getGUID()),
                                getNodeIDs(startElements),
                                new AAttrsRestriction(),
                                new HashMap(), query.getSearchItemKind());
  }

  private static INodeId[] getNodeIDs(ISearchStartElement[] startElements)
  {
    INodeId[] nodeIds = new INodeId[startElements.length];
    for (int i = 0; i < startElements.length; i++) {
      nodeIds[i] = getNodeID(startElements[i]);
    }
    return nodeIds;
  }

  public static AObjDefSearchInfo getSearchInfo(INodeId titleStringHolder,
                                                int[] modelTypeOIDs, 
                                                long modificationFrom, long modificationTo)
  {
    AObjDefSearchInfo objDefSearchInfo;
    objDefSearchInfo = new AObjDefSearchInfo(titleStringHolder, modelTypeOIDs);
    // The interval is set only when both bounds are non-negative. For example, from = -1 with to =
    // 500 leaves the search without a modification interval.
    if ((modificationFrom >= 0) && (modificationTo >= 0))
      objDefSearchInfo.setLastModifiedInterval(modificationFrom, modificationTo);

    return objDefSearchInfo;
  }
  
  public static ASimpleSearchInfo getSearchInfo(INodeId groupId, int[] symbolTypeNums,
                                                int searchOptions, String text)
  {
    ASimpleSearchInfo simpleSearchInfo;
    simpleSearchInfo = new ASimpleSearchInfo(groupId, symbolTypeNums, searchOptions, text);
    return simpleSearchInfo;
  }

  public static AExtendedSearchInfo getSearchInfo(INodeId groupId, int[] symbolTypeNums,
                                                  int searchType, String name,
                                                  int searchOptions, long modificationFrom, long modificationTo)
  {
    AExtendedSearchInfo extSearchInfo;
    extSearchInfo = new AExtendedSearchInfo(groupId, symbolTypeNums, searchType, name);
    // Same rule as for object definition searches: both bounds must be non-negative for the
    // interval to be set.
    if ((modificationFrom >= 0) && (modificationTo >= 0)) {
      extSearchInfo.setLastModifiedInterval(modificationFrom, modificationTo);
    }
    // When the full text flag is set, the same name string also becomes the search text.
    if (ASearchOptionsWrapper.searchFullText(searchOptions)) {
      extSearchInfo.setText(name);
    }
    return extSearchInfo;
  }

  /**
   * Decodes the flag bits through ASearchOptionsWrapper into the recursive, case sensitive and
   * ignore-delimiters settings. getSearchOptionsExt below also adds the match pattern flag.
   */
  public static ASearchOptions getSearchOptions(int searchOptions)
  {
    ASearchOptionsWrapper wrapper = new ASearchOptionsWrapper(searchOptions);
    ASearchOptions options = new ASearchOptions(wrapper.isRecursive(),wrapper.isCaseSensitive(),wrapper.ignoreDelimiters());
    return options;
  }

  public static ASearchOptionsExt getSearchOptionsExt(int searchOptions)
  {
    ASearchOptionsWrapper wrapper = new ASearchOptionsWrapper(searchOptions);
    ASearchOptionsExt options = new ASearchOptionsExt(wrapper.isRecursive(),wrapper.isCaseSensitive(),wrapper.ignoreDelimiters(),wrapper.matchPattern());
    return options;
  }
  
}
