/*
 * Client-side search proxy that forwards requests to a remote query-execution component. Each
 * public method checks its input, finds the database access handler from a node id's database
 * context, and takes the language id from that handler's login info. It then converts the client
 * containers with AExecuteSearchAdapter, calls m_QueryServer with the handler's session id, and
 * converts the returned iterator back. Any exception inside that path is rewrapped through
 * AExecuteSearchExceptionFactory, while the IllegalArgumentException for null input is thrown
 * outside the try and is not wrapped.
 */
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
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptions;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHelper;
import com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions;
import com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatch;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.HashMap;
import java.util.Map;

public class AExecuteSearchProxy implements IHasDebugId, IServerProxy, ISearchProxy
{
    /**
     * Supplies the remote search component once, in the constructor, and the per-database access
     * handlers on every call.
     */
    private IServerAccessHandler m_ServerAccessHandler;
    /**
     * Stays null if the constructor's lookup fails. Every later query then throws
     * NullPointerException, which the factory turns into an unknown search error.
     */
    private IQueryExecutionBI m_QueryServer;
    /**
     * Language id given to the text match built for a single text-attribute condition in
     * searchExtended.
     */
    private static final int LANG_INDEPENDENT_LANG_ID = 0;

    /**
     * Narrows the component registered under AServerProxyType.SEARCH. A ServerException is only
     * logged here, so construction still succeeds.
     */
    public AExecuteSearchProxy(IServerAccessHandler newServerAccess)
    {
        m_ServerAccessHandler = newServerAccess;
        try
        {
            m_QueryServer = IQueryExecutionHelper.narrow(m_ServerAccessHandler.getBLComponent(AServerProxyType.SEARCH));
        }
        catch (ServerException se)
        {
            AClientDebug.println(this, "error initializing search proxy");
            AClientDebug.printStackTrace(se);
        }
    }

    /**
     * Runs the queries in array order, feeding each query's result ids in as the start elements of
     * the next. For example, a group query returning three ids makes those three the start ids of
     * a following object query. An empty array returns null.
     */
    public ASearchResult executeNestedQueryWithAttributes(AQuerySearchInfoEx[] sqieArray, boolean isGroupNodeIds,
            boolean bAllowShortPath) throws AExecuteSearchException
    {

        if (sqieArray == null)
        {
            throw new IllegalArgumentException();
        }
        ASearchResult sr = null;
        try
        {
            for (AQuerySearchInfoEx sqie : sqieArray)
            {
                // each query starts from the result of the previous one
                if (sr != null)
                {
                    INodeId[] sDBIds = sr.getResult();
                    if (sDBIds == null || sDBIds.length == 0)
                    {
                        // An empty result ends the chain early: the remaining queries are skipped
                        // and the empty result is returned as is.
                        return sr;
                    }
                    sqie.setStartElementIDs(sr.getResult());
                }

                // Only these three source kinds run a query. Any other kind leaves sr unchanged,
                // so the next query again starts from the last real result, or from its own start
                // ids if none has run yet.
                int sourceKind = sqie.getSourceKind();
                switch (sourceKind)
                {
                case 10003:
                    sr = executeGroupQuery(sqie, isGroupNodeIds, bAllowShortPath);
                    break;
                case 10005:
                    sr = executeModelQuery(sqie, bAllowShortPath);
                    break;
                case 10009:
                    sr = executeObjectQuery(sqie, bAllowShortPath);
                    break;
                }

            }
            return sr;
        }
        catch (Exception ex)
        {
            // AExecuteSearchException thrown by the inner execute methods also lands here and
            // passes through the factory a second time.
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    /**
     * The first start element id picks the database, so the info needs at least one start id. An
     * empty or null array fails inside the try and comes out wrapped.
     */
    public ASearchResult executeGroupQuery(AQuerySearchInfo sqi, boolean isGroupNodeIds, boolean bAllowShortPath)
            throws AExecuteSearchException
    {
        if (sqi == null)
        {
            throw new IllegalArgumentException();
        }
        try
        {
            IDatabaseAccessHandler acessHandler = getDBAccessHandler(sqi.getStartElementIDs()[0]);
            int languageId = getLocaleID(acessHandler);
            SQueryInput qi = AExecuteSearchAdapter.getQueryInput(languageId, sqi);
            int nSessionId = acessHandler.getDBSessionId();
            // Only the group query takes isGroupNodeIds, which is passed through unchanged to the
            // server.
            IExtResultIteratorBI resultIter = m_QueryServer.groupQuery(nSessionId, qi, isGroupNodeIds);
            ASearchResult sresult = AExecuteSearchAdapter.getSearchResult(acessHandler, resultIter, sqi,
                    bAllowShortPath);
            return sresult;
        }
        catch (Exception ex)
        {
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    /**
     * Same steps as executeGroupQuery, but calls the server's model query and has no group-node
     * flag.
     */
    public ASearchResult executeModelQuery(AQuerySearchInfo sqi, boolean bAllowShortPath) throws AExecuteSearchException
    {
        if (sqi == null)
        {
            throw new IllegalArgumentException();
        }
        try
        {
            IDatabaseAccessHandler acessHandler = getDBAccessHandler(sqi.getStartElementIDs()[0]);
            int languageId = getLocaleID(acessHandler);
            SQueryInput qi = AExecuteSearchAdapter.getQueryInput(languageId, sqi);
            int nSessionId = acessHandler.getDBSessionId();
            IExtResultIteratorBI resultIter = m_QueryServer.modelQuery(nSessionId, qi);
            ASearchResult sresult = AExecuteSearchAdapter.getSearchResult(acessHandler, resultIter, sqi,
                    bAllowShortPath);
            return sresult;
        }
        catch (Exception ex)
        {
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    /**
     * Same steps as executeModelQuery, calling the server's object query instead.
     */
    public ASearchResult executeObjectQuery(AQuerySearchInfo sqi, boolean bAllowShortPath)
            throws AExecuteSearchException
    {
        if (sqi == null)
        {
            throw new IllegalArgumentException();
        }
        try
        {
            IDatabaseAccessHandler acessHandler = getDBAccessHandler(sqi.getStartElementIDs()[0]);
            int languageId = getLocaleID(acessHandler);
            SQueryInput qi = AExecuteSearchAdapter.getQueryInput(languageId, sqi);
            int nSessionId = acessHandler.getDBSessionId();
            IExtResultIteratorBI resultIter = m_QueryServer.objectQuery(nSessionId, qi);
            ASearchResult sresult = AExecuteSearchAdapter.getSearchResult(acessHandler, resultIter, sqi,
                    bAllowShortPath);
            return sresult;
        }
        catch (Exception ex)
        {
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    public String getDebugId()
    {
        return "execute search proxy";
    }

    public AServerProxyType getProxyType()
    {
        return AServerProxyType.SEARCH;
    }

    /**
     * The database comes from the search info's group id rather than from start elements. The
     * result is converted using the destination kind and input type numbers instead of the query
     * info.
     */
    public ASearchResult searchSimple(ASimpleSearchInfo ssi, ASearchOptionsExt so, boolean bAllowShortPath)
            throws AExecuteSearchException
    {
        if (ssi == null || so == null)
        {
            throw new IllegalArgumentException();
        }
        try
        {
            IDatabaseAccessHandler acessHandler = getDBAccessHandler(ssi.getGroupID());
            int languageId = getLocaleID(acessHandler);
            SSearchInfo bssi = AExecuteSearchAdapter.getSearchInfo(languageId, ssi);
            SSearchOptions sso = AExecuteSearchAdapter.getSearchOptions(ssi, so);
            int nSessionId = acessHandler.getDBSessionId();
            IExtResultIteratorBI resultIter = m_QueryServer.simpleQuery(nSessionId, bssi, sso);
            ASearchResult sresult = AExecuteSearchAdapter.getSearchResult(acessHandler, resultIter, ssi
                    .getDestinationKind(), bAllowShortPath, ssi.getInputTypeNums());
            return sresult;
        }
        catch (Exception ex)
        {
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    /**
     * Builds the extended search info and sends it to the occurrence-based object search. The
     * result is converted the same way as in searchSimple.
     */
    public ASearchResult searchObjByOcc(AExtendedSearchInfo ssi, ASearchOptionsExt so, int[] typeNums,
            boolean bAllowShortPath) throws AExecuteSearchException
    {
        if (ssi == null || so == null)
        {
            throw new IllegalArgumentException();
        }
        try
        {
            IDatabaseAccessHandler acessHandler = getDBAccessHandler(ssi.getGroupID());
            int languageId = getLocaleID(acessHandler);
            SSearchInfoExt ssie = AExecuteSearchAdapter.getSearchInfoExt(languageId, ssi);
            SSearchOptions sso = AExecuteSearchAdapter.getSearchOptions(ssi, so);
            int nSessionId = acessHandler.getDBSessionId();
            IExtResultIteratorBI resultIter = m_QueryServer.searchObjByOcc(nSessionId, ssie, sso);
            ASearchResult sresult = AExecuteSearchAdapter.getSearchResult(acessHandler, resultIter, ssi
                    .getDestinationKind(), bAllowShortPath, ssi.getInputTypeNums());
            return sresult;
        }
        catch (Exception ex)
        {
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    /**
     * Finds object definitions with identical names for the first input type number. An empty
     * type-number array fails inside the try and is wrapped.
     */
    public AObjDefSearchResult searchEquallyNamedObjDefs(AObjDefSearchInfo ssi, ASearchOptions so,
            boolean bAllowShortPath) throws AExecuteSearchException
    {
        if (ssi == null || so == null)
        {
            throw new IllegalArgumentException();
        }
        try
        {
            IDatabaseAccessHandler acessHandler = getDBAccessHandler(ssi.getGroupID());
            int languageId = getLocaleID(acessHandler);
            // Clears the text on the caller's own search info before the match is built, so the
            // caller sees the change after this call returns.
            ssi.setText("");
            SSpecialAttrMatch m_ssi = AExecuteSearchAdapter.getSpecialAttrMatch(languageId, ssi);
            SSearchOptions m_so = AExecuteSearchAdapter.getSearchOptions(ssi, so);
            int nSessionId = acessHandler.getDBSessionId();
            int typeNum = ssi.getInputTypeNums()[0];
            IExtResultIteratorBI resultIter = m_QueryServer.identicalNamedObjsQuery(nSessionId, typeNum, languageId,
                    m_ssi, m_so);
            AObjDefSearchResult sresult = AExecuteSearchAdapter.getObjDefSearchResult(acessHandler, resultIter,
                    bAllowShortPath);
            return sresult;
        }
        catch (Exception ex)
        {
            throw AExecuteSearchExceptionFactory.createException(ex);
        }
    }

    /**
     * Builds the extended search info and options, adjusts the symbol filter by search kind, then
     * sends the request to the server's extended query. When attribute conditions exist, the
     * simple search info is rebuilt with the symbol array, the AND/OR combination and the
     * attribute matches.
     */
    public ASearchResult searchExtended(AExtendedSearchInfo eSSI, ASearchOptionsExt so,
            IAttrsRestriction attrRestriction, int[] m_SymbolTypeNums, boolean bAllowShortPath)
            throws AExecuteSearchException
    {
        if (eSSI != null && so != null)
        {
            try
            {
                IDatabaseAccessHandler acessHandler = getDBAccessHandler(eSSI.getGroupID());
                SSearchInfoExt searchInfoExt = AExecuteSearchAdapter.getSearchInfoExt(getLocaleID(acessHandler), eSSI);
                SSearchOptions searchOptions = AExecuteSearchAdapter.getSearchOptions(eSSI, so);
                IExtResultIteratorBI result;
                // Only search kind 1 keeps caller symbols. For example, kind 1 with a null array
                // leaves the adapter's value on searchInfoExt, and the rebuilt SSearchInfo gets an
                // empty array.
                if (searchInfoExt.m_SimpleSearchInfo.m_SearchKind.value() == 1)
                {
                    if (m_SymbolTypeNums != null)
                    {
                        // Arrays of any length are stored on the search info. They also reach
                        // the rebuilt SSearchInfo below
                        // when attribute conditions exist.
                        if (m_SymbolTypeNums.length == 0)
                        {
                            searchInfoExt.m_SimpleSearchInfo.m_SymbolTypeNums = m_SymbolTypeNums;
                        }
                        else
                        {
                            searchInfoExt.m_SimpleSearchInfo.m_SymbolTypeNums = m_SymbolTypeNums;
                        }
                    }
                    else
                    // no symbols
                    {
                        // Replaces null with an empty array so the rebuilt SSearchInfo below never
                        // gets a null symbol list.
                        m_SymbolTypeNums = new int[0];
                    }

                }
                else
                {
                    // For any other search kind, the caller's symbols are dropped from the rebuilt
                    // info.
                    m_SymbolTypeNums = new int[0];
                }
                if (attrRestriction != null && attrRestriction.getAttrsConditions() != null
                        && attrRestriction.getAttrsConditions().length > 0)
                {
                    // A general restriction is turned into per-attribute matches, using each
                    // attribute type's language-independence flag looked up in the method.
                    if (!isAllTextAttrSearch(attrRestriction))
                    {
                        Map<Integer, Integer> langDepInfoMap = getAttrLangInfoMap(attrRestriction.getAttrsConditions(),
                                eSSI.getGroupID());
                        searchInfoExt.m_SimpleSearchInfo.m_ResultAttrMatches = AExecuteSearchAdapter.getAttrMatches(
                                getLocaleID(acessHandler), langDepInfoMap, attrRestriction);
                    }
                    else
                    {
                        // A single String condition on attribute type 0 becomes a text match over
                        // the text attributes in language 0, using that condition's value. The
                        // attribute matches keep whatever the adapter set.
                        STextMatch tm = new STextMatch();
                        tm.m_Language = LANG_INDEPENDENT_LANG_ID;
                        tm.m_MatchText = (String) attrRestriction.getAttrsConditions()[0].getAttrVal();
                        searchInfoExt.m_SpecialAttrMatch.m_bTextMatchActive = true;
                        searchInfoExt.m_SpecialAttrMatch.m_MatchForTextAttrs = tm;
                    }

                    // The AND or OR combination comes from the restriction. Without this rebuild,
                    // the adjusted symbol array and the combination operator would not be sent.
                    SSearchInfo simpleSearchInfo = new SSearchInfo(searchInfoExt.m_SimpleSearchInfo.m_SearchKind,
                            searchInfoExt.m_SimpleSearchInfo.m_SearchKindTypeNums, m_SymbolTypeNums,
                            searchInfoExt.m_SimpleSearchInfo.m_NameMatch,
                            attrRestriction.isAndCombined() ? AttrMatchOp.AND : AttrMatchOp.OR,
                            searchInfoExt.m_SimpleSearchInfo.m_ResultAttrMatches);
                    SSearchInfoExt searchInfoExt2 = new SSearchInfoExt(simpleSearchInfo,
                            searchInfoExt.m_SpecialAttrMatch);
                    result = m_QueryServer.extQuery(acessHandler.getDBSessionId(), searchInfoExt2, searchOptions);
                }
                else
                {
                    // Without conditions, the info is sent as the adapter built it, plus any
                    // symbols set for search kind 1.
                    result = m_QueryServer.extQuery(acessHandler.getDBSessionId(), searchInfoExt, searchOptions);
                }
                // The search kind's numeric value serves as the destination kind when converting
                // the result.
                ASearchResult sresult = AExecuteSearchAdapter.getSearchResult(acessHandler, result,
                        searchInfoExt.m_SimpleSearchInfo.m_SearchKind.value(), bAllowShortPath, eSSI.getInputTypeNums());
                return sresult;
            }
            catch (Exception ex)
            {
                throw AExecuteSearchExceptionFactory.createException(ex);
            }
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * True only for exactly one condition whose attribute type number is 0 and whose value is a
     * String.
     */
    private boolean isAllTextAttrSearch(IAttrsRestriction attrRestriction)
    {
        return attrRestriction.getAttrsConditions() != null && attrRestriction.getAttrsConditions().length == 1
                && attrRestriction.getAttrsConditions()[0].getAttrTypeNum() == 0
                && attrRestriction.getAttrsConditions()[0].getAttrVal() instanceof String;
    }

    /**
     * gets the dbaccesshandler of the given node id's db context.
     */
    private IDatabaseAccessHandler getDBAccessHandler(INodeId nodeId)
    {
        IDatabaseContext dbContext = nodeId.getDatabaseContext();
        IDatabaseAccessHandler dbAccessHandler = m_ServerAccessHandler.getDatabaseAccess(dbContext);
        return dbAccessHandler;
    }

    /**
     * Casts the handler's login info to IArisLoginInfo and returns the locale id of the database
     * language. A login info of another type throws ClassCastException, which callers wrap.
     */
    private int getLocaleID(IDatabaseAccessHandler dbAccessHandler)
    {
        IArisLoginInfo loginInfo = (IArisLoginInfo) dbAccessHandler.getLoginInfo();
        return loginInfo.getDbLanguage().m_localeId;
    }

    /**
     * Takes the current method from the login info of the node's own database context, not from an
     * access handler.
     */
    private IMethod getMethod(INodeId nodeId)
    {
        IDatabaseContext dbContext = nodeId.getDatabaseContext();
        return dbContext.getLoginInfo().getCurrentMethod();
    }

    /**
     * Maps each condition's attribute type number to the LanguageIndep value of its table entry.
     * Duplicate type numbers overwrite one another, and conditions whose lookup throws
     * AMethodException are left out of the map.
     */
    private Map<Integer, Integer> getAttrLangInfoMap(IAttrCond[] conditions, INodeId dbId)
    {
        Map<Integer, Integer> infoMap = new HashMap<Integer, Integer>(conditions.length);
        IAttributeMethod attrMethod = getMethod(dbId);
        for (IAttrCond condition : conditions)
        {
            try
            {
                int attrTypeNum = condition.getAttrTypeNum();
                AttrTypeTbl entry = attrMethod.getAttrTypeTblEntry(attrTypeNum);
                infoMap.put(attrTypeNum, entry.LanguageIndep);
            }
            catch (AMethodException e)
            {
            }
        }
        return infoMap;
    }

}
