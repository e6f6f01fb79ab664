package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHelper;
import com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions;
import com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatch;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.HashMap;
import java.util.Map;

/**
 * search & group query proxy
 */
public class AExecuteSearchProxy implements IHasDebugId, IServerProxy, ISearchProxy {

    /**
     * value for "language independent" attribute matches (see {@link SMatchAttrInfo}).
     */
    private static final int LANG_INDEPENDENT_LANG_ID = 0;

    /** the server interface handler */
    private IServerAccessHandler m_ServerAccessHandler;

    /** query server interface */
    private IQueryExecutionBI m_QueryServer;

    /**
     * construct object
     * 
     * @param serverAccess
     */
    public AExecuteSearchProxy(IServerAccessHandler serverAccess) {

        m_ServerAccessHandler = serverAccess;

        // A failure to get the search component is only logged. The proxy is still created, and
        // the component is requested again when a query needs it.
        try {
            m_QueryServer = IQueryExecutionHelper.narrow(m_ServerAccessHandler
                    .getBLComponent(AServerProxyType.SEARCH));
        } catch (ServerException e) {
            AClientDebug.println(this, "error initializing search proxy");
            AClientDebug.printStackTrace(e);
        }

    } // public AExecuteSearchProxy( IServerAccessHandler serverAccess )

    /**
     * returns the query server interface, requesting it from the server if it is not yet available.
     */
    private IQueryExecutionBI getQueryServer() throws ServerException {
        if (m_QueryServer == null) {
            m_QueryServer = IQueryExecutionHelper.narrow(m_ServerAccessHandler
                    .getBLComponent(AServerProxyType.SEARCH));
        }
        return m_QueryServer;
    }

    /**
     * Execute a nested query. The result corresponds to the start elements of
     * the last query in queryInfoList. The process to obtain a nested result is to call this method with a
     * list that contains more then one query info.
     * 
     * @param _QueryInfoList
     *            A list of query info objects. The first element of the list is the first query. The start
     *            elements of the current query correspond i) to the search result of the previous query or
     *            ii) to the start element if the specified query info object is the first in the list.
     * @param _bUseOr
     *            a boolean that indicates that 'or' is used for condition combination instead of 'and'
     * @param _bLoadAttributes
     *            true: an aris block of the target objects with level 1 aris attributes is returned<br>
     *            false: empty aris blocks is returned
     * @return A search result with result elements that match the specified conditions.
     * @throws AExecuteSearchException
     */
    public ASearchResult executeNestedQueryWithAttributes(AQuerySearchInfoEx[] _QueryInfoList, boolean _bUseOr, boolean _bLoadAttributes) throws AExecuteSearchException {

        ASearchResult SearchResult = null;

        if (_QueryInfoList == null)
            throw new IllegalArgumentException();

        try {
            for (AQuerySearchInfoEx QueryInfo : _QueryInfoList) {

                if (SearchResult != null) {
                    INodeId[] StartElementIDs = SearchResult.getResult();

                    // no intermediate result available
                    if (StartElementIDs == null || StartElementIDs.length == 0)
                        break;

                    // The previous result becomes the start set of this query, overwriting the
                    // caller's own start elements. The objects in the array are changed in place.
                    QueryInfo.setStartElementIDs(SearchResult.getResult());
                }

                // A source kind not listed here leaves SearchResult untouched, so the next query
                // is chained to the last supported result. If no supported query has run yet, the
                // next query keeps its own start elements. An empty array returns null.
                switch (QueryInfo.getSourceKind()) {
                case 10003: // group query
                    SearchResult = executeGroupQuery(QueryInfo, _bUseOr, _bLoadAttributes);
                    break;
                case 10005: // model query
                    SearchResult = executeModelQuery(QueryInfo, _bLoadAttributes);
                    break;
                case 10009: // object query
                    SearchResult = executeObjectQuery(QueryInfo, _bLoadAttributes);
                    break;
                default:
                    // other types are not supported => do nothing
                    break;
                }

            } // for query info in array

        } catch (Exception e) {
            // Every failure inside the loop, including runtime exceptions, leaves as an
            // AExecuteSearchException. A null list fails before the try and stays an
            // IllegalArgumentException.
            throw AExecuteSearchExceptionFactory.createException(e);
        }

        return SearchResult;

    } // public ASearchResult executeNestedQueryWithAttributes( AQuerySearchInfoEx [] _QueryInfoList, boolean
      // _bUseOr, boolean _bLoadAttributes ) throws AExecuteSearchException

    /** @see ISearchProxy#executeGroupQuery */
    public ASearchResult executeGroupQuery(AQuerySearchInfo _QueryInfo, boolean _bUseOr, boolean _bLoadAttributes) throws AExecuteSearchException {

        ASearchResult SearchResult = null;

        if (_QueryInfo == null)
            throw new IllegalArgumentException();

        try {

            // The database is taken from the first start element, so all start elements are
            // expected to lie in that database. A null or empty start array throws here, and the
            // catch below wraps that exception.
            IDatabaseAccessHandler DBAccess = getDBAccessHandler(_QueryInfo.getStartElementIDs()[0]);

            // Text in the query is matched in the login language of that database.
            SQueryInput queryInput = AExecuteSearchAdapter.getQueryInput(getLocaleID(DBAccess), _QueryInfo);

            // execute query
            SearchResult = AExecuteSearchAdapter.getSearchResult(DBAccess, getQueryServer()
                    .groupQuery(DBAccess.getDBSessionId(), queryInput, _bUseOr), _QueryInfo,
                    _bLoadAttributes);

        } catch (Exception e) {
            throw AExecuteSearchExceptionFactory.createException(e);
        }

        return SearchResult;

    } // public ASearchResult executeGroupQuery( AQuerySearchInfo _QueryInfo, boolean _bUseOr, boolean
      // _bLoadAttributes ) throws AExecuteSearchException

    /** @see ISearchProxy#executeModelQuery */
    public ASearchResult executeModelQuery(AQuerySearchInfo _QueryInfo, boolean _bLoadAttributes) throws AExecuteSearchException {

        ASearchResult SearchResult = null;

        if (_QueryInfo == null)
            throw new IllegalArgumentException();

        try {

            IDatabaseAccessHandler DBAccess = getDBAccessHandler(_QueryInfo.getStartElementIDs()[0]);

            SQueryInput queryInput = AExecuteSearchAdapter.getQueryInput(getLocaleID(DBAccess), _QueryInfo);

            // execute query
            SearchResult = AExecuteSearchAdapter.getSearchResult(DBAccess, getQueryServer().modelQuery(DBAccess
                    .getDBSessionId(), queryInput), _QueryInfo, _bLoadAttributes);

        } catch (Exception e) {
            throw AExecuteSearchExceptionFactory.createException(e);
        }

        return SearchResult;

    } // public ASearchResult executeModelQuery( AQuerySearchInfo _QueryInfo, boolean _bLoadAttributes ) throws
      // AExecuteSearchException

    /** @see ISearchProxy#executeObjectQuery */
    public ASearchResult executeObjectQuery(AQuerySearchInfo _QueryInfo, boolean _bLoadAttributes) throws AExecuteSearchException {

        ASearchResult SearchResult = null;

        if (_QueryInfo == null)
            throw new IllegalArgumentException();

        try {

            IDatabaseAccessHandler DBAccess = getDBAccessHandler(_QueryInfo.getStartElementIDs()[0]);

            SQueryInput queryInput = AExecuteSearchAdapter.getQueryInput(getLocaleID(DBAccess), _QueryInfo);

            // execute query
            SearchResult = AExecuteSearchAdapter.getSearchResult(DBAccess, getQueryServer().objectQuery(DBAccess
                    .getDBSessionId(), queryInput), _QueryInfo, _bLoadAttributes);

        } catch (Exception e) {
            throw AExecuteSearchExceptionFactory.createException(e);
        }

        return SearchResult;

    } // public ASearchResult executeObjectQuery( AQuerySearchInfo _QueryInfo, boolean _bLoadAttributes ) throws
      // AExecuteSearchException

    /**
     * {@inheritDoc}
     */
    public String getDebugId() {
        return "execute search proxy";
    } // public String getDebugId()

    /** {@inheritDoc} */
    public AServerProxyType getProxyType() {
        // This is the same proxy type the constructor uses to request the server component.
        return AServerProxyType.SEARCH;
    }

    /**
     * <code>ISearchProxy</code>-Implementierung: Simple search<br>
     * 
     * @see ISearchProxy#searchSimple
     */
    public ASearchResult searchSimple(ASimpleSearchInfo _SearchInfo, ASearchOptionsExt _SearchOptions, boolean _bClearSysAtts) throws AExecuteSearchException {

        // Both the search info and the options are required. A null argument falls through to the
        // IllegalArgumentException at the end, outside the try, so it is not wrapped.
        if (_SearchInfo != null && _SearchOptions != null) {

            try {

                // The group ID decides which database is searched and which locale is used.
                IDatabaseAccessHandler DBAccess = getDBAccessHandler(_SearchInfo.getGroupID());

                SSearchInfo searchInfo = AExecuteSearchAdapter.getSearchInfo(getLocaleID(DBAccess),
                        _SearchInfo);

                SSearchOptions searchOptions = AExecuteSearchAdapter.getSearchOptions(_SearchInfo,
                        _SearchOptions);
                IExtResultIteratorBI extResultIteratorBI = getQueryServer().simpleQuery(
                        DBAccess.getDBSessionId(), searchInfo, searchOptions);
                // Destination kind and input type nums from the caller shape the result the
                // adapter builds.
                return AExecuteSearchAdapter.getSearchResult(DBAccess, extResultIteratorBI, _SearchInfo
                        .getDestinationKind(), _bClearSysAtts, _SearchInfo.getInputTypeNums());

            } catch (Exception e) {
                throw AExecuteSearchExceptionFactory.createException(e);
            }

        }

        throw new IllegalArgumentException();

    } // public ASearchResult searchSimple( ASimpleSearchInfo _SearchInfo, ASearchOptionsExt _SearchOptions,
      // boolean _bClearSysAtts ) throws AExecuteSearchException

    /**
     * <code>ISearchProxy</code>-Implementierung: Search objects by occurrence<br>
     * 
     * @see ISearchProxy#searchObjByOcc
     */
    public ASearchResult searchObjByOcc(AExtendedSearchInfo _SearchInfo, ASearchOptionsExt _SearchOptions, int _ObjTypeNums[], boolean _bClearSysAtts) throws AExecuteSearchException {

        if (_SearchInfo != null && _SearchOptions != null) {

            try {

                IDatabaseAccessHandler DBAccess = getDBAccessHandler(_SearchInfo.getGroupID());

                SSearchInfoExt searchInfo = AExecuteSearchAdapter.getSearchInfoExt(getLocaleID(DBAccess),
                        _SearchInfo);

                SSearchOptions searchOptions = AExecuteSearchAdapter.getSearchOptions(_SearchInfo,
                        _SearchOptions);
                IExtResultIteratorBI extResultIteratorBI = getQueryServer().searchObjByOcc(DBAccess.getDBSessionId(),
                        searchInfo, searchOptions);
                return AExecuteSearchAdapter.getSearchResult(DBAccess, extResultIteratorBI, _SearchInfo
                        .getDestinationKind(), _bClearSysAtts, _SearchInfo.getInputTypeNums());

            } catch (Exception e) {
                throw AExecuteSearchExceptionFactory.createException(e);
            }

        }

        throw new IllegalArgumentException();

    } // public ASearchResult searchObjByOcc( AExtendedSearchInfo _SearchInfo, ASearchOptionsExt
      // _SearchOptions, int _ObjTypeNums[], boolean _bClearSysAtts )

    /**
     * <code>ISearchProxy</code>-Implementierung: Search equally named object definitions<br>
     * 
     * @see ISearchProxy#searchEquallyNamedObjDefs()
     */
    public AObjDefSearchResult searchEquallyNamedObjDefs(AObjDefSearchInfo _SearchInfo, ASearchOptionsExt _SearchOptions, boolean _bClearSysAtts) throws AExecuteSearchException {

        IIdenticalNamedObjsResultIteratorBI identicalNamedObjsResultIteratorBI;
        // This exception is thrown before the try, so the caller sees it unwrapped.
        if (_SearchInfo == null || _SearchOptions == null) {
            throw new IllegalArgumentException();
        }
        else {
            try {
                IDatabaseAccessHandler dbAccess = getDBAccessHandler(_SearchInfo.getGroupID());
                // The locale is read once and reused for both the special attribute match and the
                // extended search info.
                int localeID = getLocaleID(dbAccess);
                SSpecialAttrMatch specialAttrMatch = AExecuteSearchAdapter.getSpecialAttrMatch(localeID, _SearchInfo);
                SSearchOptions searchOptions = AExecuteSearchAdapter.getSearchOptions(_SearchInfo, _SearchOptions);
                try {
                    // The extended identical-name query is tried first with an extended search
                    // info built from the group, the input type nums and the match text of the
                    // special attribute match. A BadOperationException from building or running it
                    // switches to the older query below. Any other exception goes to the outer
                    // catch.
                    AExtendedSearchInfo dummySearchInfo = new AExtendedSearchInfo(_SearchInfo.getGroupID(), _SearchInfo.getInputTypeNums(), 1, specialAttrMatch.m_MatchForTextAttrs.m_MatchText);
                    SSearchInfoExt searchInfo = AExecuteSearchAdapter.getSearchInfoExt(localeID, dummySearchInfo);
                    identicalNamedObjsResultIteratorBI = searchEquallyNameObjects(dbAccess, searchInfo, searchOptions);
                }
                catch (BadOperationException _ex) {
                    // fall back to the query without extended search info
                    int serverFilterType = _SearchInfo.getInputTypeNums()[0];
                    // The fallback filters by the first input type num only. An empty type array
                    // throws here, and the outer catch wraps that exception.
                    identicalNamedObjsResultIteratorBI = searchEquallyNameObjects(dbAccess, serverFilterType, specialAttrMatch, searchOptions);
                }
                // Both branches end in the same adapter call, so the caller cannot tell which
                // query ran.
                return AExecuteSearchAdapter.getObjDefSearchResult(dbAccess, identicalNamedObjsResultIteratorBI, _bClearSysAtts);
            }
            catch (Exception _e) {
                throw AExecuteSearchExceptionFactory.createException(_e);
            }
        }
    }

    /**
     * Search objects with identical names by server filter type and special attribute match<br>
     */
    private IIdenticalNamedObjsResultIteratorBI searchEquallyNameObjects(IDatabaseAccessHandler _DBAccess, int _serverFilterType, SSpecialAttrMatch _SpecialAttrMatch, SSearchOptions _SearchOptions) throws ServerException {
        // The locale is read again from the database login info, so it matches the one used by the
        // caller.
        return getQueryServer().identicalNamedObjsQuery(_DBAccess.getDBSessionId(), _serverFilterType, getLocaleID(_DBAccess), _SpecialAttrMatch, _SearchOptions);
    }

    /**
     * Search objects with identical names by extended search info<br>
     */
    private IIdenticalNamedObjsResultIteratorBI searchEquallyNameObjects(IDatabaseAccessHandler _DBAccess, SSearchInfoExt _SearchInfo, SSearchOptions _SearchOptions) throws ServerException {
        return getQueryServer().identicalNamedObjsQueryExt(_DBAccess.getDBSessionId(), _SearchInfo, _SearchOptions);
    }

    /**
     * <code>ISearchProxy</code>-Implementierung: Extended search<br>
     * 
     * @see ISearchProxy#searchExtended
     */
    public ASearchResult searchExtended(AExtendedSearchInfo _SearchInfo, ASearchOptionsExt _SearchOptions,
        IAttrsRestriction _AttrsRestriction, int[] _ModelTypeNums, boolean _bClearSysAtts) throws AExecuteSearchException {

        // As in the other searches, a null info or null options leads to the unwrapped
        // IllegalArgumentException below.
        if (_SearchInfo != null && _SearchOptions != null) {

            try {

                IDatabaseAccessHandler DBAccess = getDBAccessHandler(_SearchInfo.getGroupID());

                SSearchInfoExt searchInfo = AExecuteSearchAdapter.getSearchInfoExt(getLocaleID(DBAccess),
                        _SearchInfo);

                SSearchOptions searchOptions = AExecuteSearchAdapter.getSearchOptions(_SearchInfo,
                        _SearchOptions);
                int searchMatch = searchInfo.m_SimpleSearchInfo.m_SearchKind.value();
                // Only search kind 1 takes model types. A non-null array replaces the symbol type
                // nums. A null array or any other kind turns _ModelTypeNums into an empty array,
                // and that empty array is what the rebuilt SSearchInfo below receives.
                if (searchMatch == 1) {
                    if (_ModelTypeNums != null) {
                        if (_ModelTypeNums.length == 0) {
                            searchInfo.m_SimpleSearchInfo.m_SymbolTypeNums = _ModelTypeNums;
                        }
                        else {
                            searchInfo.m_SimpleSearchInfo.m_SymbolTypeNums = _ModelTypeNums;
                        }
                    }
                    else {
                        _ModelTypeNums = new int[0];
                    }
                }
                else {
                    _ModelTypeNums = new int[0];
                }
                IExtResultIteratorBI extResultIteratorBI;
                // The restriction is applied only when it has at least one condition. Otherwise
                // the adapter's search info goes to the server as built.
                if ((_AttrsRestriction != null) && (_AttrsRestriction.getAttrsConditions() != null)
                        && (_AttrsRestriction.getAttrsConditions().length > 0)) {

                    if (!isAllTextAttrSearch(_AttrsRestriction)) {

                        // The language map has keys only for attribute types the method of the
                        // group's database knows. Types it lacks are absent from the map.
                        searchInfo.m_SimpleSearchInfo.m_ResultAttrMatches = AExecuteSearchAdapter
                                .getAttrMatches(getLocaleID(DBAccess), getAttrLangInfoMap(_AttrsRestriction
                                        .getAttrsConditions(), _SearchInfo.getGroupID()), _AttrsRestriction);
                    } else {

                        // A single condition with type num 0 and a String value is sent as a text
                        // match over all text attributes, not as an attribute match. It is marked
                        // language independent, and m_ResultAttrMatches keeps the adapter's value.
                        STextMatch textMatch = new STextMatch();
                        textMatch.m_Language = LANG_INDEPENDENT_LANG_ID;
                        textMatch.m_MatchText = (String) _AttrsRestriction.getAttrsConditions()[0].getAttrVal();

                        searchInfo.m_SpecialAttrMatch.m_bTextMatchActive = true;
                        searchInfo.m_SpecialAttrMatch.m_MatchForTextAttrs = textMatch;

                    }

                    // The search info is rebuilt so it carries _ModelTypeNums and the AND/OR
                    // combination of the restriction. Kind, kind type nums, name match and
                    // attribute matches are copied unchanged from the adapter's result.
                    SSearchInfo newSInfo = new SSearchInfo(searchInfo.m_SimpleSearchInfo.m_SearchKind,
                            searchInfo.m_SimpleSearchInfo.m_SearchKindTypeNums, _ModelTypeNums,
                            searchInfo.m_SimpleSearchInfo.m_NameMatch, _AttrsRestriction.isAndCombined() ? AttrMatchOp.AND : AttrMatchOp.OR,
                            searchInfo.m_SimpleSearchInfo.m_ResultAttrMatches);
                    // This is the same object whose text match may have just been activated above,
                    // so that change reaches the server.
                    SSpecialAttrMatch specialAttrMatch = searchInfo.m_SpecialAttrMatch;

                    SSearchInfoExt newExtInfo = new SSearchInfoExt(newSInfo, specialAttrMatch);

                    extResultIteratorBI = getQueryServer().extQuery(DBAccess.getDBSessionId(), newExtInfo,
                            searchOptions);
                } else {

                    extResultIteratorBI = getQueryServer().extQuery(DBAccess.getDBSessionId(), searchInfo,
                            searchOptions);
                }

                // The result kind here comes from the search kind of the search info, while the
                // other searches use the destination kind.
                return AExecuteSearchAdapter.getSearchResult(DBAccess, extResultIteratorBI,
                        searchInfo.m_SimpleSearchInfo.m_SearchKind.value(), _bClearSysAtts, _SearchInfo
                                .getInputTypeNums());

            } catch (Exception e) {
                throw AExecuteSearchExceptionFactory.createException(e);
            }

        }

        throw new IllegalArgumentException();
    } // public ASearchResult searchExtended( AExtendedSearchInfo _SearchInfo, ASearchOptionsExt
      // _SearchOptions, IAttrsRestriction _AttrsRestriction, int[] _ModelTypeNums, boolean _bClearSysAtts )
      // throws AExecuteSearchException


    /**
     * checks whether the restriction consists of exactly one condition with attribute type num 0 and a
     * string value, i.e. a text search over all text attributes.
     */
    private boolean isAllTextAttrSearch(IAttrsRestriction attrRestriction) {

        // The null and length checks must come first, because the index 0 accesses that follow
        // depend on them.
        return (attrRestriction.getAttrsConditions() != null) && (attrRestriction.getAttrsConditions().length == 1)
                && (attrRestriction.getAttrsConditions()[0].getAttrTypeNum() == 0)
                && (attrRestriction.getAttrsConditions()[0].getAttrVal() instanceof String);

    } // isAllTextAttrSearch( IAttrsRestriction attrRestriction )

    /**
     * returns the database access handler of the database containing the element denoted by the given node id.
     * 
     * @param nodeId
     *            the node id of an object/model
     * 
     * @return the database access.
     */
    private IDatabaseAccessHandler getDBAccessHandler(INodeId nodeId) {
        // The node id must not be null. Its database context selects the access handler.
        IDatabaseContext dbContext = nodeId.getDatabaseContext();
        return m_ServerAccessHandler.getDatabaseAccess(dbContext);
    } // private IDatabaseAccessHandler getDBAccessHandler( INodeId nodeId )

    /**
     * returns the locale id of the database language of the given database access.
     * 
     * @param dbAccess
     *            the database of an object/model
     * @return the locale id
     */
    private int getLocaleID(IDatabaseAccessHandler dbAccess) {
        // The login info must be an IArisLoginInfo; any other type throws ClassCastException.
        IArisLoginInfo loginInfo = (IArisLoginInfo) dbAccess.getLoginInfo();
        return loginInfo.getDbLanguage().m_localeId;
    } // private int getLocaleID( IDatabaseAccessHandler dbAccess )

    /**
     * returns the method of the database containing the given node id.
     * 
     * @param nodeId
     *            the node id of an object/model
     * @return the method
     */
    private IMethod getMethod(INodeId nodeId) {
        // The method is the one currently set in the login info of the node's database.
        return nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();

    } // private IMethod getMethod( INodeId nodeId )

    /**
     * Collects the language independence information of the attribute types of the given conditions.
     * 
     * @see STextMatch#m_Language
     * @see SMatchAttrInfo#m_Language
     * 
     * @param attrConditions
     *            array of attribute conditions containing the attributes to collect the information for.
     * @param contextNodeId
     *            node id to retrieve the method from
     * @return a map containing the attribute type num and the corresponding language independence value. If
     *         the method has no entry for an attribute type num, it is not part of the map.
     */
    private Map<Integer, Integer> getAttrLangInfoMap(IAttrCond[] attrConditions, INodeId contextNodeId) {

        // needs at most one entry per cond
        Map<Integer, Integer> attrLangMap = new HashMap<Integer, Integer>(attrConditions.length);
        IAttributeMethod method = getMethod(contextNodeId);

        // A duplicate attribute type num just rewrites the same entry with the same table value.
        for (IAttrCond cond : attrConditions) {

            try {
                int typeNum = cond.getAttrTypeNum();
                AttrTypeTbl tbl = method.getAttrTypeTblEntry(typeNum);
                // The map stores the LanguageIndep value of the method's attribute type table
                // entry for this type num.
                attrLangMap.put(typeNum, tbl.LanguageIndep);
            } catch (AMethodException e) {
                // ignore - do not add an entry to the map.
            }

        }

        return attrLangMap;

    } // getAttrLangInfoMap( IAttrCond[] attrConditions, INodeId contextNodeId )

} // public class AExecuteSearchProxy
