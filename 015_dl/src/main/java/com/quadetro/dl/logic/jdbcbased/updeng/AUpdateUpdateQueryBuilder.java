/*
 * Builds an UPDATE statement of the form UPDATE table SET col=?,... WHERE ID=? by visiting a table
 * map and then each of its column maps. Each column visit appends one col=? pair, takes the next
 * parameter index and registers a typed setter for that index. The ID parameter of the WHERE
 * clause is added last, so it always gets the highest index. The IUpdateUpdateQueryBuilder methods
 * expose the same steps, so pairs, setters and after operations can also be added from outside
 * this class.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ADoubleColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap;
import com.quadetro.dl.logic.metadata.mapping.AIntegerColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.AShortColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AStringColumnMap;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;

import java.util.Collection;
import java.util.Iterator;

public abstract class AUpdateUpdateQueryBuilder extends AUpdateQueryBuilder implements IUpdateUpdateQueryBuilder
{
  /**
   * Counts the SET pairs so that a comma goes before every pair except the first.
   */
  private int m_nCountPairsInSetClause = 0;
  protected String m_sPTableName;

  public AUpdateUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext mappingContext)
  {
    super(mapping, mappingContext);
  }

  public void visitHorizontalTableMap(AHorizontalTableMap horiTableMap) throws DLException
  {
    try
    {
      // The record class must be resolved before the column maps are visited, because each column
      // setter is created for that class.
      m_RecordClazz = m_MappingContext.getSchemaMap().getSchema()
          .getObjectMetadata(horiTableMap.getVTable().getOTID()).getRecordImplementationClass();
    }
    catch (AObjectMetadataNotFoundException e)
    {
      throw new DLException(0, "metadata not found", e);
    }

    m_sPTableName = horiTableMap.getPTable().getName();
    addTableSQL(getSchemaQualifiedTablename(m_sPTableName));
    // For a map with a short column A and a string column B this yields UPDATE schema.T SET
    // A=?,B=? WHERE ID=?, with A at index 1, B at 2 and the ID setter at 3.
    applyVisitorToColumnMaps(horiTableMap.getColumnMapsOrderByColumnID());
    addWhereSQL();
    m_ParamSetters.add(createAUpdateOIDParamFieldSetter(m_RecordClazz, "m_ID", true, m_nNextParamIndex++));
  }

  public void visitOneTableTableMap(AOneTableTableMap map) throws DLException
  {
    try
    {
      m_RecordClazz = m_MappingContext.getSchemaMap().getSchema()
          .getObjectMetadata(map.getVTable().getOTID()).getRecordImplementationClass();
    }
    catch (AObjectMetadataNotFoundException e)
    {
      throw new DLException(0, "metadata not found", e);
    }

    m_sPTableName = map.getPTable().getName();
    addTableSQL(getSchemaQualifiedTablename(m_sPTableName));
    applyVisitorToColumnMaps(map.getColumnMapsOrderByColumnID());
    // The discriminator pair comes after the column pairs and before WHERE, so with two columns it
    // takes index 3 and ID takes 4; its setter holds the map's discriminator value, not a record
    // field.
    int nField = addColumnValuePairSQL(map.getPColumnDiscriminator().getName());
    m_ParamSetters.add(new AUpdateDiscriminatorParamFieldSetter(map.getDiscrimnatorValue(), nField));
    addWhereSQL();
    m_ParamSetters.add(createAUpdateOIDParamFieldSetter(m_RecordClazz, "m_ID", true, m_nNextParamIndex++));
  }

  public int addColumnValuePairSQL(String sColumnName)
  {
    beforeAddPairInSetClause();
    m_sSQLStmt.append(sColumnName + "=?");
    afterAddPairInSetClause();
    // Returns the index of the new pair and then advances the counter, so the pairs and the final
    // ID parameter are numbered consecutively in SQL order.
    return m_nNextParamIndex++;
  }

  @Override
  public void addParamFieldSetter(IUpdateParamFieldSetter setter)
  {
    m_ParamSetters.add(setter);
  }

  @Override
  public Class<?> getRecordClass()
  {
    return m_RecordClazz;
  }

  @Override
  public IJDBCBasedMapping getDBMSMapping()
  {
    return m_mapping;
  }

  @Override
  public void addAfterOperation(IAfterOperation op)
  {
    m_listAfterOperations.add(op);
  }

  @Override
  public int getAfterOperationCount()
  {
    return m_listAfterOperations.size();
  }

  @Override
  public String getPhysTableName()
  {
    // The name is qualified at call time, so it follows the archive flag as it is at that moment.
    return getSchemaQualifiedTablename(m_sPTableName);
  }

  @Override
  public void visitOIDColumnMap(AOIDColumnMap columnMap)
  {
    // The virtual ID column is left out of SET; its value is bound through the WHERE ID=?
    // parameter instead.
    if (!columnMap.getVColumn().getName().equals("ID"))
    {
      int nField = addColumnValuePairSQL(columnMap.getPColumn().getName());
      addParamFieldSetter(createAUpdateOIDParamFieldSetter(m_RecordClazz, columnMap.getVColumn().getJavaFieldName(),
          columnMap.getVColumn().isMandatory(), nField));
    }
  }

  @Override
  public void visitShortColumnMap(AShortColumnMap columnMap)
  {
    int nField = addColumnValuePairSQL(columnMap.getPColumn().getName());
    // Each typed visit follows the same pattern: reserve the pair's index, then bind the virtual
    // column's Java field on the record class to it, passing along the column's mandatory flag.
    addParamFieldSetter(new AUpdateShortParamFieldSetter(getRecordClass(), columnMap.getVColumn().getJavaFieldName(),
        columnMap.getVColumn().isMandatory(), nField));
  }

  @Override
  public void visitIntegerColumnMap(AIntegerColumnMap columnMap)
  {
    int nField = addColumnValuePairSQL(columnMap.getPColumn().getName());
    addParamFieldSetter(new AUpdateIntParamFieldSetter(getRecordClass(), columnMap.getVColumn().getJavaFieldName(),
        columnMap.getVColumn().isMandatory(), nField));
  }

  @Override
  public void visitBooleanColumnMap(ABooleanColumnMap columnMap)
  {
    int nField = addColumnValuePairSQL(columnMap.getPColumn().getName());
    addParamFieldSetter(new AUpdateBooleanParamFieldSetter(getRecordClass(), columnMap.getVColumn().getJavaFieldName(),
        columnMap.getVColumn().isMandatory(), nField));
  }

  @Override
  public void visitStringColumnMap(AStringColumnMap columnMap)
  {
    int nField = addColumnValuePairSQL(columnMap.getPColumn().getName());
    addParamFieldSetter(new AUpdateStringParamFieldSetter(getRecordClass(), columnMap.getVColumn().getJavaFieldName(),
        columnMap.getVColumn().isMandatory(), nField));
  }

  @Override
  public void visitDoubleColumnMap(ADoubleColumnMap columnMap)
  {
    int nField = addColumnValuePairSQL(columnMap.getPColumn().getName());
    addParamFieldSetter(new AUpdateDoubleParamFieldSetter(getRecordClass(), columnMap.getVColumn().getJavaFieldName(),
        columnMap.getVColumn().isMandatory(), nField));
  }

  private void addTableSQL(String sTablename)
  {
    m_sSQLStmt.append("UPDATE ");
    m_sSQLStmt.append(sTablename);
    m_sSQLStmt.append(" SET ");
  }

  private void applyVisitorToColumnMaps(Collection<AColumnMap> columnMapsCollection) throws DLException
  {
    Iterator<AColumnMap> iter = columnMapsCollection.iterator();
    while (iter.hasNext())
    {
      AColumnMap columnMap = iter.next();
      columnMap.accept(this);
    }
  }

  private void addWhereSQL()
  {
    // Rows are matched by the physical ID column alone.
    m_sSQLStmt.append(" WHERE ID=?");
  }

  private void beforeAddPairInSetClause()
  {
    if (m_nCountPairsInSetClause > 0)
    {
      m_sSQLStmt.append(",");
    }
  }

  private void afterAddPairInSetClause()
  {
    m_nCountPairsInSetClause++;
  }

  public boolean isForArchive()
  {
    return m_bForArchive;
  }
}
