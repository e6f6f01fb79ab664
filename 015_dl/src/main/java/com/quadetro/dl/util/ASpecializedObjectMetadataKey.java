package com.quadetro.dl.util;

import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Identifies the table map a record is written through: its concrete object type and, for
 * template types (types with an abstract owner foreign key), the concrete type of its owner.
 * Keys compare by OTID; the owner is null for types that are not templates.
 */
public final class ASpecializedObjectMetadataKey
{
  private final IObjectMetadata m_mainObjectMetadata;
  private final IObjectMetadata m_ownerObjectMetadata;

  public ASpecializedObjectMetadataKey( IObjectMetadata mainObjectMetadata, IObjectMetadata ownerObjectMetadata )
  {
    m_mainObjectMetadata = mainObjectMetadata;
    m_ownerObjectMetadata = ownerObjectMetadata;
  }

  public IObjectMetadata getMainObjectMetadata()
  {
    return m_mainObjectMetadata;
  }

  public IObjectMetadata getOwnerObjectMetadata()
  {
    return m_ownerObjectMetadata;
  }

  public boolean equals( Object o )
  {
    if( this == o )
      return true;
    if( !(o instanceof ASpecializedObjectMetadataKey) )
      return false;
    ASpecializedObjectMetadataKey key = (ASpecializedObjectMetadataKey) o;
    if( m_mainObjectMetadata.getOTID() != key.m_mainObjectMetadata.getOTID() )
      return false;
    if( m_ownerObjectMetadata == null || key.m_ownerObjectMetadata == null )
      return m_ownerObjectMetadata == key.m_ownerObjectMetadata;
    return m_ownerObjectMetadata.getOTID() == key.m_ownerObjectMetadata.getOTID();
  }

  public int hashCode()
  {
    return m_mainObjectMetadata.getOTID() * 31
        + (m_ownerObjectMetadata == null ? 0 : m_ownerObjectMetadata.getOTID());
  }

  public String toString()
  {
    return m_mainObjectMetadata.getName()
        + (m_ownerObjectMetadata == null ? "" : "<" + m_ownerObjectMetadata.getName() + ">");
  }

  /**
   * Orders the keys by the order of their object types in the schema (owners of the same type by
   * their order too) and groups keys that are written through the same table map. Each group is
   * written with the query of its first key.
   */
  public static ASpecializedObjectMetadataKey[][] sortKeys( final ISchemaMap schemaMap,
                                                          Collection<ASpecializedObjectMetadataKey> keys )
  {
    final ISchema schema = schemaMap.getSchema();
    ASpecializedObjectMetadataKey[] arKeys =
        keys.toArray( new ASpecializedObjectMetadataKey[keys.size()] );
    Arrays.sort( arKeys, new Comparator<ASpecializedObjectMetadataKey>()
    {
      public int compare( ASpecializedObjectMetadataKey k1, ASpecializedObjectMetadataKey k2 )
      {
        int n = schema.compareObjectTypes( k1.m_mainObjectMetadata, k2.m_mainObjectMetadata );
        if( n != 0 )
          return n;
        if( k1.m_ownerObjectMetadata == null || k2.m_ownerObjectMetadata == null )
          return (k1.m_ownerObjectMetadata == null ? 0 : 1) - (k2.m_ownerObjectMetadata == null ? 0 : 1);
        return schema.compareObjectTypes( k1.m_ownerObjectMetadata, k2.m_ownerObjectMetadata );
      }
    } );

    List<ASpecializedObjectMetadataKey[]> groups = new ArrayList<ASpecializedObjectMetadataKey[]>();
    List<ASpecializedObjectMetadataKey> group = new ArrayList<ASpecializedObjectMetadataKey>();
    Object groupTableMap = null;
    for( ASpecializedObjectMetadataKey key : arKeys )
    {
      Object tableMap = schemaMap.getTableMap( key.m_mainObjectMetadata, key.m_ownerObjectMetadata );
      if( !group.isEmpty() && (tableMap == null || tableMap != groupTableMap) )
      {
        groups.add( group.toArray( new ASpecializedObjectMetadataKey[group.size()] ) );
        group.clear();
      }
      group.add( key );
      groupTableMap = tableMap;
    }
    if( !group.isEmpty() )
      groups.add( group.toArray( new ASpecializedObjectMetadataKey[group.size()] ) );
    return groups.toArray( new ASpecializedObjectMetadataKey[groups.size()][] );
  }
}
