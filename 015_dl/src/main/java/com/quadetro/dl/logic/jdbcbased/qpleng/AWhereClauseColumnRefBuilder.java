/*
 * Writes column references of the form alias.column into a predicate buffer by visiting column
 * maps. The OID, short, integer, boolean, double and string column maps each append their physical
 * column name after the alias. Table maps and CLOB columns raise IllegalStateException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ADLAdapterManager;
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
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;

/**
 * A SQL column reference builder for where clauses.
 */
public abstract class AWhereClauseColumnRefBuilder
	implements IWhereClauseColumnRefBuilder, IVPVisitor
{
	/** the table alias that is used for the current {@link ANodeDef} */
	protected String							m_sAlias;

	/** the internal buffer with the predicate(s) */
	protected StringBuffer						m_sBuffer;
	
	/**
	 * False after construction; setTNFMode turns it on, and nothing in this class turns it off.
	 */
	protected boolean	m_bTNFMode;
	
	private final IJDBCBasedMapping m_mapping;

	/**
	 * The buffer reference is kept, so every append goes into the caller's buffer.
	 */
	public AWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping, String sAlias, StringBuffer sBuffer)
	{
		m_mapping = mapping;
		m_sAlias = sAlias;
		m_sBuffer = sBuffer;
		
		m_bTNFMode = false;	
}
	
	public IJDBCBasedMapping getDBMSMapping()
	{
		return m_mapping;
	}

	public void setTNFMode()
	{
		m_bTNFMode = true;
	}

	/**
	 * Throws an {@link java.lang.IllegalStateException} when an unsupported
	 * node is visited.
	 */
	protected static void throwNotSupportedException()
	{
		// Thrown without a message.
		throw new IllegalStateException();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitHorizontalTableMap(com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap)
	 */
	public void visitHorizontalTableMap(AHorizontalTableMap htable)
	{
		// Table maps are not column references, so both table-map visits are rejected.
		throwNotSupportedException();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitOneTableTableMap(com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap)
	 */
	public void visitOneTableTableMap(AOneTableTableMap htable)
	{
		throwNotSupportedException();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitCLOBColumnMap(com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap)
	 */
	public void visitCLOBColumnMap(ACLOBColumnMap textColumn)
	{
		// This builder rejects references to CLOB columns.
		throwNotSupportedException();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitOIDColumnMap(com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap)
	 */
	public void visitOIDColumnMap(AOIDColumnMap idColumn)
	{
		addColumn(idColumn.getPColumn().getName());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitShortColumnMap(com.quadetro.dl.logic.metadata.mapping.AShortColumnMap)
	 */
	public void visitShortColumnMap(AShortColumnMap numberColumn)
	{
		addColumn(numberColumn.getPColumn().getName());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitIntegerColumnMap(com.quadetro.dl.logic.metadata.mapping.AIntegerColumnMap)
	 */
	public void visitIntegerColumnMap(AIntegerColumnMap numberColumn)
	{
		addColumn(numberColumn.getPColumn().getName());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitBooleanColumnMap(com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap)
	 */
	public void visitBooleanColumnMap(ABooleanColumnMap booleanColumn)
	{
		addColumn(booleanColumn.getPColumn().getName());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitDoubleColumnMap(com.quadetro.dl.logic.metadata.mapping.ADoubleColumnMap)
	 */
	public void visitDoubleColumnMap(ADoubleColumnMap numberColumn)
	{
		addColumn(numberColumn.getPColumn().getName());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitStringColumnMap(com.quadetro.dl.logic.metadata.mapping.AStringColumnMap)
	 */
	public void visitStringColumnMap(AStringColumnMap stringColumn)
	{
		addColumn(stringColumn.getPColumn().getName());
	}

	/**
	 * For example, alias t0 and column NAME append t0.NAME; no space or quoting is added.
	 */
	public void addColumn(String sColName)
	{
		m_sBuffer.append(m_sAlias).append('.').append(sColName);
	}

    public Object getAdapter(Class<?> theAdapterClass)
    {
        // Adapter lookup is handed to the shared adapter manager, with this builder as the object
        // being adapted.
        return ADLAdapterManager.theAdapterManager().getAdapter(this, theAdapterClass );
    }
	
}
