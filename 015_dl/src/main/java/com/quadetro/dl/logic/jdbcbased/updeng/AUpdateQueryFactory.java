/*
 * Caches built write statements per kind and per metadata key, and builds each one on its first
 * request. getUpdateQuery picks the cache for the requested kind and returns a hit directly. On a
 * miss it asks the mapping context for a fresh builder, lets the table map for the key's main and
 * owner metadata drive that builder as a visitor, and stores the result. Archive inserts use the
 * insert builder switched to archive mode and have their own cache, so they never share a
 * statement with plain inserts.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.util.ASpecializedObjectMetadataKey;

import java.util.HashMap;
import java.util.Map;

public class AUpdateQueryFactory
{
  /**
   * One map per UPDATE_TYPE value, so the same key can hold a different statement for each kind.
   */
  private Map<ASpecializedObjectMetadataKey, AUpdateQuery> mapUpdateQueries;
  private Map<ASpecializedObjectMetadataKey, AUpdateQuery> mapInsertQueries;
  private Map<ASpecializedObjectMetadataKey, AUpdateQuery> mapDeleteQueries;
  private Map<ASpecializedObjectMetadataKey, AUpdateQuery> mapInsertInArchiveQueries;

  private IMappingContext m_MappingContext;

  public AUpdateQueryFactory(IMappingContext mappingContext)
  {
    m_MappingContext = mappingContext;
    mapUpdateQueries = new HashMap<ASpecializedObjectMetadataKey, AUpdateQuery>(127);
    mapInsertQueries = new HashMap<ASpecializedObjectMetadataKey, AUpdateQuery>(127);
    mapDeleteQueries = new HashMap<ASpecializedObjectMetadataKey, AUpdateQuery>(127);
    mapInsertInArchiveQueries = new HashMap<ASpecializedObjectMetadataKey, AUpdateQuery>(127);
  }

  public AUpdateQuery getUpdateQuery(int nUpdateType, ASpecializedObjectMetadataKey key) throws DLException
  {
    Map<ASpecializedObjectMetadataKey, AUpdateQuery> mapUQ = null;
    switch (nUpdateType)
    {
    case AUpdateQuery.UPDATE_TYPE_UPDATE:
      mapUQ = mapUpdateQueries;
      break;
    case AUpdateQuery.UPDATE_TYPE_INSERT:
      mapUQ = mapInsertQueries;
      break;
    case AUpdateQuery.UPDATE_TYPE_DELETE:
      mapUQ = mapDeleteQueries;
      break;
    case AUpdateQuery.UPDATE_TYPE_INSERT_IN_ARCHIVE:
      mapUQ = mapInsertInArchiveQueries;
      break;
    }
    if (mapUQ.containsKey(key))
    {
      return mapUQ.get(key);
    }
    AUpdateQueryBuilder updateBuilder = null;
    switch (nUpdateType)
    {
    case AUpdateQuery.UPDATE_TYPE_UPDATE:
      updateBuilder = m_MappingContext.createUpdateUpdateQueryBuilder();
      break;
    case AUpdateQuery.UPDATE_TYPE_INSERT:
      updateBuilder = m_MappingContext.createInsertUpdateQueryBuilder();
      break;
    case AUpdateQuery.UPDATE_TYPE_DELETE:
      updateBuilder = m_MappingContext.createDeleteUpdateQueryBuilder();
      break;
    case AUpdateQuery.UPDATE_TYPE_INSERT_IN_ARCHIVE:
      // Set before accept runs, because the builder reads the archive flag when it qualifies table
      // names during the visit.
      updateBuilder = m_MappingContext.createInsertUpdateQueryBuilder();
      ((AInsertUpdateQueryBuilder) updateBuilder).setForArchive(true);
      break;
    }
    m_MappingContext.getSchemaMap().getTableMap(key.getMainObjectMetadata(), key.getOwnerObjectMetadata())
        .accept(updateBuilder);
    // A fresh builder is needed on every miss, because a builder keeps its SQL text and parameter
    // counter after getResult.
    AUpdateQuery updateQuery = updateBuilder.getResult();
    mapUQ.put(key, updateQuery);
    return updateQuery;
  }
}
