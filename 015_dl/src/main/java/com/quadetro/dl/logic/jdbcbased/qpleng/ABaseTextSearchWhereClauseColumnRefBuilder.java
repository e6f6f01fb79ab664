/*
 * Provides the shared state for text-search WHERE clause column reference builders: the mapping,
 * the text search parameter info, the current parameter value, a private SQL buffer and a
 * parameter setter list supplied by the caller. Subclasses emit SQL through appendSQL, read it
 * back with getSQL, and register parameter setters through appendSQLParamSetter. Every column and
 * table map visit method here throws UnsupportedOperationException. A subclass must therefore
 * override each visit for the map types it handles, and visiting any other map type fails.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ADoubleColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap;
import com.quadetro.dl.logic.metadata.mapping.AIntegerColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.AShortColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AStringColumnMap;

import java.util.List;

public abstract class ABaseTextSearchWhereClauseColumnRefBuilder
	implements ITextSearchWhereClauseColumnRefBuilder
	{
	private ATextSearchParamInfo	m_textSearchInfo;
	private String					m_sCurrentParamValue;
	/**
	 * Owned by the caller: appended setters go straight into the list passed to the constructor,
	 * not into a copy.
	 */
	private List<ISQLParamSetter>	m_listSQLParamSetters;
	private StringBuffer			m_bufSQL;
	
	private final IJDBCBasedMapping	m_mapping;

	protected ABaseTextSearchWhereClauseColumnRefBuilder(
		IJDBCBasedMapping mapping,
		ATextSearchParamInfo textSearchInfo,
		String sCurrentParamValue,
		List<ISQLParamSetter> listSQLParamSetters)
		{
		m_mapping = mapping;
		m_textSearchInfo = textSearchInfo;
		m_sCurrentParamValue = sCurrentParamValue;
		m_listSQLParamSetters = listSQLParamSetters;
		// Starts empty with room for 40 characters and grows as needed, so getSQL returns "" until
		// something is appended.
		m_bufSQL = new StringBuffer(40);
		}

	/**
	 * Returns a new String of everything appended so far; later appends do not change a string
	 * already returned.
	 */
	public String getSQL()
		{
		return m_bufSQL.toString();
		}

	/**
	 * note that the mapping returned is always the same the builder was created with
	 */
	public IJDBCBasedMapping getDBMSMapping()
		{
		return m_mapping;
		}

	/**
	 * @see com.quadetro.dl.IDLAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class<?> cls)
		{
		// Adaptation is delegated entirely to the shared adapter manager, passing this builder as
		// the object to adapt.
		return ADLAdapterManager.theAdapterManager().getAdapter(this, cls);
		}

	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ISQLBuilder#appendSQL(java.lang.String)
	 */
	public void appendSQL(String sql)
		{
		m_bufSQL.append(sql);
		}

	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ISQLBuilder#appendSQLParamSetter(com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter)
	 */
	public void appendSQLParamSetter(ISQLParamSetter sqlParamSetter)
		{
		// Setters are kept in the order they are appended, after any entries the list already
		// held.
		m_listSQLParamSetters.add(sqlParamSetter);
		}

	public ATextSearchParamInfo getTextSearchParamInfo()
		{
		 return m_textSearchInfo;
		}
		
	public String getCurrentParamValue()
		{
		return m_sCurrentParamValue;
		}
	
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitBooleanColumnMap(com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap)
	 */
	public void visitBooleanColumnMap(ABooleanColumnMap map)
		{
		// Boolean columns are rejected here; the exception is unchecked, so it passes through
		// callers that only handle DLException.
		throw new UnsupportedOperationException();
		}

	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitCLOBColumnMap(com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap)
	 */
	public void visitCLOBColumnMap(ACLOBColumnMap map)
		{
		throw new UnsupportedOperationException();
		}

	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitDoubleColumnMap(com.quadetro.dl.logic.metadata.mapping.ADoubleColumnMap)
	 */
	public void visitDoubleColumnMap(ADoubleColumnMap map)
		{
		throw new UnsupportedOperationException();
		}

	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitHorizontalTableMap(com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap)
	 */
	public void visitHorizontalTableMap(AHorizontalTableMap map) throws DLException
		{
		// Although DLException is declared, this base version always throws
		// UnsupportedOperationException instead.
		throw new UnsupportedOperationException();
		}

	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitIntegerColumnMap(com.quadetro.dl.logic.metadata.mapping.AIntegerColumnMap)
	 */
	public void visitIntegerColumnMap(AIntegerColumnMap map)
		{
		throw new UnsupportedOperationException();
		}
		
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.ISchemaMapVisitor#visitOIDColumnMap(com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap)
	 */
	public void visitOIDColumnMap(AOIDColumnMap columnMap)
		{
		throw new UnsupportedOperationException();
		}
		
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.ISchemaMapVisitor#visitOneTableTableMap(com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap)
	 */
	public void visitOneTableTableMap(AOneTableTableMap tableMap) throws DLException
		{
		// A subclass that builds conditions for one-table maps must override this; the base
		// version never builds SQL.
		throw new UnsupportedOperationException();
		}
		
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitShortColumnMap(com.quadetro.dl.logic.metadata.mapping.AShortColumnMap)
	 */
	public void visitShortColumnMap(AShortColumnMap map)
		{
		throw new UnsupportedOperationException();
		}

	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IColumnMapVisitor#visitStringColumnMap(com.quadetro.dl.logic.metadata.mapping.AStringColumnMap)
	 */
	public void visitStringColumnMap(AStringColumnMap map)
		{
		throw new UnsupportedOperationException();
		}
	}
