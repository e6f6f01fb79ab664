package com.quadetro.dl.util;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Collects records by the table map they are written through (see
 * {@link ASpecializedObjectMetadataKey}): the record's object type in the given schema and, for
 * template types, the concrete type of the owner its owner foreign key points to. With a
 * comparator the records of each key are kept sorted.
 */
public class ASchemaDependentRecordBag
{
  private final ISchema m_schema;
  private final Comparator<Object> m_comparator;
  private final Map<ASpecializedObjectMetadataKey, Set<IRecord>> m_mapKey2Records;

  public ASchemaDependentRecordBag( IDLSystem system, ISchema schema )
  {
    this( system, schema, null, 16 );
  }

  public ASchemaDependentRecordBag( IDLSystem system, ISchema schema, int nInitialCapacity )
  {
    this( system, schema, null, nInitialCapacity );
  }

  @SuppressWarnings("unchecked")
  public ASchemaDependentRecordBag( IDLSystem system, ISchema schema, Comparator comparator, int nInitialCapacity )
  {
    m_schema = schema;
    m_comparator = comparator;
    m_mapKey2Records = new HashMap<ASpecializedObjectMetadataKey, Set<IRecord>>( Math.max( 16, nInitialCapacity ) );
  }

  public void addRecord( IRecord record )
  {
    ASpecializedObjectMetadataKey key = getKey( record );
    Set<IRecord> set = m_mapKey2Records.get( key );
    if( set == null )
    {
      set = m_comparator != null ? new TreeSet<IRecord>( m_comparator ) : new HashSet<IRecord>();
      m_mapKey2Records.put( key, set );
    }
    set.add( record );
  }

  /**
   * A key left without records is dropped, so the map's size counts the keys in use.
   */
  public void removeRecord( IRecord record )
  {
    ASpecializedObjectMetadataKey key = getKey( record );
    Set<IRecord> set = m_mapKey2Records.get( key );
    if( set != null && set.remove( record ) && set.isEmpty() )
      m_mapKey2Records.remove( key );
  }

  /** @return the records by key; the map is the bag's own, not a copy */
  public Map<ASpecializedObjectMetadataKey, Set<IRecord>> getUpdateMap()
  {
    return m_mapKey2Records;
  }

  private ASpecializedObjectMetadataKey getKey( IRecord record )
  {
    try
    {
      IObjectMetadata main = m_schema.getObjectMetadata( record.getTableID() );
      IObjectMetadata owner = null;
      IFieldMetadata ownerField = main.getAbstractOwnerForeignKeyField();
      if( ownerField != null )
      {
        IDLOID ownerOID = record.getDLOID( ownerField.getFieldID() );
        if( ownerOID != null )
          owner = m_schema.getObjectMetadata( ownerOID.getTableID() );
      }
      return new ASpecializedObjectMetadataKey( main, owner );
    }
    catch( AObjectMetadataNotFoundException e )
    {
      throw new IllegalArgumentException( "record of unknown type " + record.getTableID()
          + " in schema " + m_schema.getName(), e );
    }
    catch( DLException e )
    {
      throw new IllegalArgumentException( e.getMessage(), e );
    }
  }
}
