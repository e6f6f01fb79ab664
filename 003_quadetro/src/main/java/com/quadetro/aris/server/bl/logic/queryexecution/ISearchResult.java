/*
 * Iterable search result that also reports a count without iterating.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

public interface ISearchResult extends Iterable<ASearchResult>
{
   int count();

}
