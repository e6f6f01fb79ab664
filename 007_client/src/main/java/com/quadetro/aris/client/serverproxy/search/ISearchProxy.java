/*
 * Declares the search operations the client can run: model, group and object queries, simple and
 * extended text searches, searches by occurrence, lookups of equally named object definitions and
 * nested attribute queries. Each takes one of the container types as input, often with
 * ASearchOptionsExt and one or two boolean flags whose meaning is left to the implementation. Each
 * returns an ASearchResult, or an AObjDefSearchResult for the equally named lookup, and reports
 * failure as AExecuteSearchException.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;

public interface ISearchProxy
{
    public abstract ASearchResult executeModelQuery(
        AQuerySearchInfo querySearchInfo,
        boolean flag)
        throws AExecuteSearchException;

    public abstract ASearchResult executeGroupQuery(
        AQuerySearchInfo querySearchInfo,
        boolean flag1,
        boolean flag2)
        throws AExecuteSearchException;

    public abstract ASearchResult executeObjectQuery(
        AQuerySearchInfo querySearchInfo,
        boolean flag)
        throws AExecuteSearchException;

    public abstract ASearchResult searchSimple(
        ASimpleSearchInfo ssi,
        ASearchOptionsExt searchOptions,
        boolean flag)
        throws AExecuteSearchException;

    public abstract ASearchResult searchObjByOcc(
        AExtendedSearchInfo esi,
        ASearchOptionsExt searchOptions,
        int oti[],
        boolean flag)
        throws AExecuteSearchException;

    public abstract AObjDefSearchResult searchEquallyNamedObjDefs(
        AObjDefSearchInfo equallyNamedSearchInfo,
        ASearchOptionsExt searchOptions,
        boolean flag)
        throws AExecuteSearchException;

    /**
     * Accepts an array of AQuerySearchInfoEx, unlike the single AQuerySearchInfo taken by the
     * three query methods above.
     */
    public abstract ASearchResult executeNestedQueryWithAttributes(
        AQuerySearchInfoEx qsiex[],
        boolean flag1,
        boolean flag2)
        throws AExecuteSearchException;

    /**
     * The only method that also takes an IAttrsRestriction; like searchObjByOcc it takes the oti
     * int array alongside the options.
     */
    public abstract ASearchResult searchExtended(
        AExtendedSearchInfo extendedSearchInfo,
        ASearchOptionsExt searchOptions,
        IAttrsRestriction attrsRestriction,
        int oti[],
        boolean flag)
        throws AExecuteSearchException;
}
