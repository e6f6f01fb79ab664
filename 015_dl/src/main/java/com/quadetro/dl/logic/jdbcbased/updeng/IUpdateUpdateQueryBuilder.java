/*
 * The same operations as the insert builder interface, offered by update builders: adding SET
 * pairs, setters and after operations, plus the table name, record class, mapping and archive
 * flag.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;

public interface IUpdateUpdateQueryBuilder
{
  public int addColumnValuePairSQL(String sColumnName);

  public void addParamFieldSetter(IUpdateParamFieldSetter setter);

  public void addAfterOperation(IAfterOperation op);

  public int getAfterOperationCount();

  public String getPhysTableName();

  public Class<?> getRecordClass();

  public IJDBCBasedMapping getDBMSMapping();

  public boolean isForArchive();
}
