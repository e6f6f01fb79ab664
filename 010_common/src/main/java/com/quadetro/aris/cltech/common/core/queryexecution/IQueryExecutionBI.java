/*
 * Declares the query entry points of a component that is also an IArisComponentBI. Every method
 * takes a long connection handle first, then its search input, and returns a result iterator;
 * every one may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IQueryExecutionBI extends IArisComponentBI
{
    /**
     * simpleQuery and extQuery differ only in taking SSearchInfo versus SSearchInfoExt, with the
     * same SSearchOptions.
     */
    IExtResultIteratorBI simpleQuery(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo searchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions options) throws ServerException;

    IExtResultIteratorBI extQuery(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions options) throws ServerException;

    /**
     * Takes criteria and type as raw ints plus a single SSpecialAttrMatch, where
     * identicalNamedObjsQueryExt below takes a whole SSearchInfoExt.
     */
    IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQuery(long conn, int criteria, int type, com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch attribute, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions options) throws ServerException;

    IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQueryExt(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions options) throws ServerException;

    /**
     * Only groupQuery adds a boolean returnRef beside its SQueryInput; modelQuery and objectQuery
     * take the input alone.
     */
    IExtResultIteratorBI groupQuery(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput options, boolean returnRef) throws ServerException;

    IExtResultIteratorBI modelQuery(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput options) throws ServerException;

    IExtResultIteratorBI objectQuery(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput options) throws ServerException;

    IExtResultIteratorBI searchObjByOcc(long conn, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions options) throws ServerException;
}
