/*
 * Shared state and helpers for visitors that walk a table map and build one SQL write statement.
 * Subclasses append text to m_sSQLStmt, hand out parameter positions from m_nNextParamIndex, and
 * collect setters and after operations. getResult then turns all of this into an AUpdateQuery.
 * Nothing is ever reset, so one builder instance yields one statement.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.mapping.common.ATableNameCompletion;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class AUpdateQueryBuilder implements IVPVisitor
{
  protected StringBuffer m_sSQLStmt;
  protected HashSet<IUpdateParamFieldSetter> m_ParamSetters;
  protected int m_nNextParamIndex;
  protected Class<?> m_RecordClazz;
  protected LinkedList<IAfterOperation> m_listAfterOperations;
  protected IMappingContext m_MappingContext;
  protected boolean m_bForArchive;
  protected final IJDBCBasedMapping m_mapping;

  public AUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext mappingContext)
  {
    m_mapping = mapping;
    m_MappingContext = mappingContext;
    m_bForArchive = false; // by default false
    m_sSQLStmt = new StringBuffer(1024);
    m_ParamSetters = new HashSet<IUpdateParamFieldSetter>(17);
    m_listAfterOperations = new LinkedList<IAfterOperation>();
    // Starts at 1 because JDBC parameter indexes are 1-based.
    m_nNextParamIndex = 1;
  }

  public void setForArchive(boolean b)
  {
    m_bForArchive = b;
  }

  public AUpdateQuery getResult()
  {
    // Setters are copied in the set's iteration order, which is unspecified; a setter's position
    // in the statement comes from the index it holds, not from its place in this array.
    IUpdateParamFieldSetter[] arParamSetters = new IUpdateParamFieldSetter[m_ParamSetters.size()];
    Iterator<?> iter = m_ParamSetters.iterator();
    int n = 0;
    while (iter.hasNext())
    {
      arParamSetters[n] = (IUpdateParamFieldSetter) iter.next();
      n++;
    }
    // After operations keep their insertion order because they come from a list.
    IAfterOperation[] arAfterOperations = new IAfterOperation[m_listAfterOperations.size()];
    iter = m_listAfterOperations.iterator();
    n = 0;
    while (iter.hasNext())
    {
      arAfterOperations[n] = (IAfterOperation) iter.next();
      n++;
    }
    return new AUpdateQuery(m_sSQLStmt.toString(), arParamSetters, arAfterOperations, m_MappingContext);
  }

  protected String getSchemaQualifiedTablename(String sTablename)
  {
    // Archive statements are qualified with the archive-prefixed schema name; all others use the
    // normal schema name.
    if (m_bForArchive)
    {
      return new ATableNameCompletion(m_MappingContext.getDatabase().getDBMSSchemaNameWithArchivePrefix())
          .getQualifiedTableName(sTablename);
    }
    return new ATableNameCompletion(m_MappingContext.getDatabase().getDBMSSchemaName())
        .getQualifiedTableName(sTablename);
  }

  protected AUpdateOIDParamFieldSetter createAUpdateOIDParamFieldSetter(Class<?> retType, String sID,
      boolean bMandatory, int nParamIndex)
  {
    return new AUpdateOIDParamFieldSetter(retType, sID, bMandatory, nParamIndex);
  }

  public Object getAdapter(Class<?> adapterClass)
  {
    return ADLAdapterManager.theAdapterManager().getAdapter(this, adapterClass);
  }
}
