package com.quadetro.dl.util;

import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

/**
 * Lookups in a virtual schema and its mapping by name. An unknown name gives null instead of an
 * exception, so the query parser and builders can report their own error.
 */
public final class ASchemaHelper
{
  private ASchemaHelper()
  {
  }

  /**
   * @return the object metadata named sName (case-insensitive, as the schema stores it), or null
   */
  public static IObjectMetadata getObjectMetadata( ISchema schema, String sName )
  {
    if( schema == null || sName == null )
      return null;
    try
    {
      return schema.getObjectMetadata( sName );
    }
    catch( AObjectMetadataNotFoundException e )
    {
      return null;
    }
  }

  /**
   * @return the object metadata with the OTID nOTID, or null
   */
  public static IObjectMetadata getObjectMetadata( ISchema schema, int nOTID )
  {
    if( schema == null )
      return null;
    try
    {
      return schema.getObjectMetadata( nOTID );
    }
    catch( AObjectMetadataNotFoundException e )
    {
      return null;
    }
  }

  /**
   * @return the field sFieldName of the object type sTableName, or null if either is unknown
   */
  public static IFieldMetadata getFieldMetadata( ISchema schema, String sTableName, String sFieldName )
  {
    IObjectMetadata omd = getObjectMetadata( schema, sTableName );
    if( omd == null )
      return null;
    try
    {
      return omd.getFieldMetadata( sFieldName );
    }
    catch( AFieldNotFoundException e )
    {
      return null;
    }
  }

  /**
   * @return the table map of the object type sTableName with the given owner type (null for types
   *         that are not templates), or null if the type or its map is unknown
   */
  public static ATableMap getTableMap( ISchemaMap schemaMap, String sTableName, IObjectMetadata owner )
  {
    IObjectMetadata omd = getObjectMetadata( schemaMap.getSchema(), sTableName );
    if( omd == null )
      return null;
    return schemaMap.getTableMap( omd, owner );
  }
}
