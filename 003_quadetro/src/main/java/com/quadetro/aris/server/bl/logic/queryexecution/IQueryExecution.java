/*
 * Search entry points of query execution. Simple and extended searches each come in two forms: one
 * returns the full result list, and one returns an ISearchResult that reports a count and is
 * iterated. Extended search and identical-name lookups are overloaded with optional text match and
 * time interval arguments. Identical-name lookups return results keyed by ANameClass. The
 * remaining methods run group, model and object queries from an AQueryInput and search objects by
 * their occurrences.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.ul.AULException;

import java.util.List;
import java.util.Map;

public interface IQueryExecution
{
   List<ASearchResult> simpleSearch(ASearchInfo searchInfo, ASearchOptions options) throws AULException;

   ISearchResult simpleSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions options) throws AULException;

   List<ASearchResult> extSearch(ASearchInfo searchInfo, ASearchOptions options, ATimeIntervall timeIntervall) throws AULException;

   ISearchResult extSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions options, ATimeIntervall timeIntervall) throws AULException;

   List<ASearchResult> extSearch(ASearchInfo searchInfo, ASearchOptions options, ATextMatch textMatch) throws AULException;

   ISearchResult extSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions options, ATextMatch textMatch) throws AULException;

   List<ASearchResult> extSearch(ASearchInfo searchInfo, ASearchOptions options, ATextMatch textMatch, ATimeIntervall timeIntervall) throws AULException;

   ISearchResult extSearchWithIterableResult(ASearchInfo searchInfo, ASearchOptions options, ATextMatch textMatch, ATimeIntervall timeIntervall)
         throws AULException;

   /**
    * Overloads taking two class IDs differ from the ASearchInfo overloads only in how the searched
    * items are specified.
    */
   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int classId1, int classId2, ASearchOptions options, ATextMatch nameMatch,
         ATimeIntervall timeIntervall) throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int classId1, int classId2, ASearchOptions options, ATextMatch nameMatch)
         throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int classId1, int classId2, ASearchOptions options, ATimeIntervall timeIntervall)
         throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(int classId1, int classId2, ASearchOptions options) throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions options, ATextMatch nameMatch, ATimeIntervall timeIntervall)
         throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions options, ATextMatch nameMatch) throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions options, ATimeIntervall timeIntervall)
         throws AULException;

   Map<ANameClass, List<ASearchResult>> identicalNamedObjects(ASearchInfo searchInfo, ASearchOptions options) throws AULException;

   /**
    * bRecurseSubGroups decides whether the query also covers subgroups of the given groups.
    */
   List<ASearchResult> execGroupQuery(AQueryInput qi, boolean bRecurseSubGroups) throws AULException;

   List<ASearchResult> execModelQuery(AQueryInput qi) throws AULException;

   List<ASearchResult> execObjectQuery(AQueryInput qi) throws AULException;

   /**
    * Works from an existing result list, narrowed by type numbers and an occurrence kind.
    */
   List<ASearchResult> searchObjByOcc(List<ASearchResult> asrObjects, int[] iaTypeNums, int iOccKind) throws AULException;

}
