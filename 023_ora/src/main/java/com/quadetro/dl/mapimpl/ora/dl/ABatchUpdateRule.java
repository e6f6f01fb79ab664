/*
 * Decides, record by record, whether a pending JDBC batch should be executed at once because the
 * record carries a long string. It looks up the record's table metadata in the schema. Only tables
 * flagged as having large string columns are examined, and only their unbounded string fields are
 * checked.
 */
package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.IBatchUpdateRule;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

class ABatchUpdateRule implements IBatchUpdateRule
{
  private ISchema m_schema;

  ABatchUpdateRule(ISchema schema)
  {
    m_schema = schema;
  }

  /**
   * Returns true if the given record contains large string values and the current batch should
   * therefore be executed immediately.
   * 
   * @param record
   *          current record
   * @return true if current batch should be executed immediately
   */
  public boolean shouldExecuteBatch(IRecord record)
  {
    if (hasLargeStringColums(record))
    {
      return true;
    }
    return false;
  }

  /**
   * Example: a STRING field with max capacity 0 holding 1001 characters returns true; 1000
   * characters or a null value do not.
   */
  private boolean hasLargeStringColums(IRecord record)
  {
    if (!isLargeStringColumnTable(record.getTableID()))
    {
      return false;
    }
    IFieldMetadata[] fieldMetadata = getObjType(record.getTableID()).getFieldMetadata();
    for (int i = 0; i < fieldMetadata.length; i++)
    {
      IFieldMetadata field = fieldMetadata[i];
      // A max capacity of 0 selects the unbounded string fields; fields with a declared capacity
      // are never checked.
      if (field.getDatatype() == AFieldDatatype.STRING && field.getMaxCapacity() == 0)
      {
        try
        {
          String fieldValue = record.getString(field.getFieldID());
          // values longer than 1000 characters count as large
          if (fieldValue != null && fieldValue.length() > 1000)
          {
            return true;
          }
        }
        catch (DLGenericAccessException e)
        {
          // ignore
        }
      }
    }
    return false;
  }

  private boolean isLargeStringColumnTable(int tableID)
  {
    IObjectMetadata objType = getObjType(tableID);
    return objType.hasLargeStringColumns();
  }

  private IObjectMetadata getObjType(int tableID)
  {
    try
    {
      return m_schema.getObjectMetadata(tableID);
    }
    catch (AObjectMetadataNotFoundException e)
    {
      // An unknown table ID becomes an unchecked IllegalArgumentException, with the lookup failure
      // kept as its cause.
      throw (IllegalArgumentException) new IllegalArgumentException("object type not found: "
          + tableID).initCause(e);
    }
  }
}
