/*
 * Builds the SELECT column list for one table alias and the reader that fills record objects from
 * its results. It does this as a visitor over a table map. A table-map visit first resolves the
 * record class from the virtual table's object type id. It then visits every column map, and each
 * column visit registers its alias-qualified physical column in the shared ABuildProjInfo. That
 * yields a result set index, and the visit pairs it with the virtual column's Java field name in a
 * typed field setter. After the column maps, the table-map visit wraps the record class and the
 * collected setters into an ASimpleRecordReader, so the reader stays null until a table map has
 * been visited.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ABooleanFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ACLOBFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ADoubleFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AIntFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AOIDFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AShortFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AStringFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ADoubleColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap;
import com.quadetro.dl.logic.metadata.mapping.AIntegerColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.AShortColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AStringColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Base class for all PlanNodeBuilderForProjClause classes.
 *  
 */
public abstract class APlanNodeBuilderForProjClause implements IPlanNodeBuilderForProjClause,
		IVPVisitor
{
	//--------------------------------------------------------------------------
	//variable definitions
	/**
	 * Information for build up the projection clause of the query.
	 * 
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo
	 */
    private final ABuildProjInfo    m_BuildProjInfo;
    
	/**
	 * Constains the alias of the table which ths class build-up the projection
	 * clause for.
	 */
	private String                  m_sTableAlias;
	
	/**
	 * Reference to an instance of a class implementing IJDBCBasedMapping.
	 * 
	 * @see com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping
	 */
	private final IJDBCBasedMapping  m_mapping;

	/**
	 * Constains the java object representing the entity table.
	 */
	protected Class<?>              m_RecordClass;
	
	/**
	 * Contains all instances of JDBC related executor method wrappers for the
	 * entity.
	 * 
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter
	 */
	protected LinkedList<IFieldSetter>             m_listFieldSetter;
	
	/**
	 * Instance of the ASimpleRecordReader class which represent this record in
	 * the query plan.
	 * 
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ASimpleRecordReader
	 */
	private ASimpleRecordReader m_SimpleRecordReader;

	/**
	 * Used only to look up object metadata by type id when a table map is visited, to find the
	 * record implementation class.
	 */
	private ISchemaMap  m_schemaMap;
	//--------------------------------------------------------------------------
	//methods
	/**
	 * Creates an instance of this object with the given information.
	 * 
	 * @param theMapping Reference to a IJDBCBasedMapping instance
	 * @param theSchemaMap Reference to a ISchemaMap instance that contains the
	 * mapping between metadata and physical database
	 * @param theBuildProjInfo Reference to a ABuildProjInfo instance
	 * @param theTableAlias Alias of the table that this builder refers to
	 */
	public APlanNodeBuilderForProjClause(	IJDBCBasedMapping theMapping
										,	ISchemaMap theSchemaMap
										,	ABuildProjInfo theBuildProjInfo
										,	String theTableAlias )
	{
		m_mapping = theMapping;
		m_schemaMap = theSchemaMap;
		m_BuildProjInfo = theBuildProjInfo;
		m_sTableAlias = theTableAlias;
		m_listFieldSetter = new LinkedList<IFieldSetter>();
		// Stays null until visitHorizontalTableMap or visitOneTableTableMap sets it. A column map
		// visited before any table map would therefore create its setter with a null record class.
		m_RecordClass = null;
	}
	
	//--------------------------------------------------------------------------
	public IJDBCBasedMapping getDBMSMapping()
	{
		return m_mapping;
	}
	
	//--------------------------------------------------------------------------
	public Object getAdapter( Class<?> theAdapter )
	{
	    // Passes this builder itself to the shared adapter manager, which decides what adapter, if
	    // any, is returned for the requested type.
	    return ADLAdapterManager.theAdapterManager().getAdapter( this, theAdapter );
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause#getSimpleRecordReader()
	 */	
	public ASimpleRecordReader getSimpleRecordReader()
	{
		return m_SimpleRecordReader;
	}
	
	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause#addProjColumnSQL(java.lang.String)
	 */
	public int addProjColumnSQL( String theColumnName )
	{
		// Qualifies the column with this builder's alias, e.g. alias "t0" and column "NAME" give
		// "t0.NAME". That qualified string is the key for lookup in the shared projection info, so
		// the same physical column under two aliases gets two positions.
		theColumnName = m_sTableAlias + "." + theColumnName;
		int nPosition = m_BuildProjInfo.getResultSetIndex( theColumnName );
		// A positive index means the qualified column is already in the projection; any other
		// value is taken as absent. So visiting the same column twice, e.g. "t0.NAME" already at
		// 3, returns 3 and adds no duplicate SELECT entry.
		if( nPosition > 0 )
		{
			// if resultspos > 0 then the column was already inserted
			return nPosition;
		}
		else
		{
			m_BuildProjInfo.addProjClauseColumn( theColumnName );
			// The new column's position is read back as the last index right after appending, so
			// the append and this read must stay adjacent.
			nPosition = m_BuildProjInfo.getLastResultSetIndex();
			return nPosition;
		}
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause#addFieldSetter(
	 * com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter)
	 */
	public void addFieldSetter( IFieldSetter theFieldSetter )
	{
		// Setters are kept in the order the column maps are visited; the reader is built from this
		// list once all column maps of a table map have been visited.
		m_listFieldSetter.add( theFieldSetter );
	}
	
	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause#getRecordClass()
	 */	
	public Class<?> getRecordClass()
	{
		return m_RecordClass;
	}
	
	//--------------------------------------------------------------------------
	private void applyVisitorToColumnMaps( Collection theColMaps ) throws DLException
	{
		Iterator iter = theColMaps.iterator();
		while( iter.hasNext() )
		{
			AColumnMap aColumnMap = (AColumnMap) iter.next();
			// Each column map receives this builder as its visitor, so it reaches the
			// visitXxxColumnMap method that matches its column type and adds one setter and one
			// projection column.
			aColumnMap.accept( this );
		}
	}
	
	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitHorizontalTableMap(com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap)
	 */
	public void visitHorizontalTableMap( AHorizontalTableMap theHTableMap )
			throws DLException
	{
		// The virtual table's object type id selects the schema metadata that names the record
		// class.
		int sObjectTypeID = theHTableMap.getVTable().getOTID();
		try
		{
			// Must run before the column maps are visited, because every field setter is created
			// with getRecordClass().
			m_RecordClass = m_schemaMap.getSchema().getObjectMetadata(sObjectTypeID).getRecordImplementationClass();
		}
		catch (AObjectMetadataNotFoundException e)
		{
			// Missing metadata for the type id is rethrown as a DLException with code 0, and no
			// columns or reader are produced.
			throw new DLException(0, "metadata not found", e);
		}
		
		applyVisitorToColumnMaps(theHTableMap.getColumnMaps().values());
		// Built only after every column map has added its setter, so the reader receives the
		// complete setter list.
		m_SimpleRecordReader = new ASimpleRecordReader(m_RecordClass, m_listFieldSetter);				
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitOneTableTableMap(com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap)
	 */
	public void visitOneTableTableMap( AOneTableTableMap theOneTableTableMap )
			throws DLException
	{
		int sObjectTypeID = theOneTableTableMap.getVTable().getOTID();
		try
		{
			// Same steps as the horizontal case: resolve the record class first, then visit the
			// column maps, then build the reader.
			m_RecordClass = m_schemaMap.getSchema().getObjectMetadata(sObjectTypeID).getRecordImplementationClass();
		}
		catch (AObjectMetadataNotFoundException e)
		{
			throw new DLException(0, "metadata not found", e);
		}
		
		applyVisitorToColumnMaps(theOneTableTableMap.getColumnMaps().values());
		m_SimpleRecordReader = new ASimpleRecordReader(m_RecordClass, m_listFieldSetter);		
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitShortColumnMap(com.quadetro.dl.logic.metadata.mapping.AShortColumnMap)
	 */
	public void visitShortColumnMap( AShortColumnMap theShortColumnMap )
	{
		// The third argument is the result set position returned by addProjColumnSQL. It links the
		// physical column in the SELECT to the virtual column's Java field name on the record
		// class, and the short setter uses it to fill that field.
		IFieldSetter theShortFieldSetter = new AShortFieldSetter( getRecordClass(),
				theShortColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theShortColumnMap.getPColumn().getName() ) );
		addFieldSetter( theShortFieldSetter );
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitIntegerColumnMap(com.quadetro.dl.logic.metadata.mapping.AIntegerColumnMap)
	 */
	public void visitIntegerColumnMap( AIntegerColumnMap theIntegerColumnMap )
	{
		// Same pairing as the short case, with an int setter reading the column's position.
		IFieldSetter theIntFieldSetter = new AIntFieldSetter( getRecordClass(),
				theIntegerColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theIntegerColumnMap.getPColumn().getName() ) );
		addFieldSetter( theIntFieldSetter );
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitBooleanColumnMap(com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap)
	 */
	public void visitBooleanColumnMap( ABooleanColumnMap theBooleanColumnMap )
	{
		// Same pairing, with a boolean setter for the column's position.
		IFieldSetter theBooleanFieldSetter = new ABooleanFieldSetter( getRecordClass(),
				theBooleanColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theBooleanColumnMap.getPColumn().getName() ) );
		addFieldSetter( theBooleanFieldSetter );
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitStringColumnMap(com.quadetro.dl.logic.metadata.mapping.AStringColumnMap)
	 */
	public void visitStringColumnMap( AStringColumnMap theStringColumnMap )
	{
		// Same pairing, with a string setter for the column's position.
		IFieldSetter theStringFieldSetter = new AStringFieldSetter( getRecordClass(),
				theStringColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theStringColumnMap.getPColumn().getName() ) );
		addFieldSetter( theStringFieldSetter );
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitCLOBColumnMap(com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap)
	 */
	public void visitCLOBColumnMap( ACLOBColumnMap theCLOBColumnMap )
	{
		// Same pairing, with a CLOB setter for the column's position.
		IFieldSetter theCLOBFieldSetter = new ACLOBFieldSetter( getRecordClass(),
				theCLOBColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theCLOBColumnMap.getPColumn().getName() ) );
		addFieldSetter( theCLOBFieldSetter );
	}

	//--------------------------------------------------------------------------
	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitDoubleColumnMap(com.quadetro.dl.logic.metadata.mapping.ADoubleColumnMap)
	 */
	public void visitDoubleColumnMap( ADoubleColumnMap theDoubleColumnMap )
	{
		// Same pairing, with a double setter for the column's position.
		IFieldSetter theDoubleFieldSetter = new ADoubleFieldSetter( getRecordClass(),
				theDoubleColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theDoubleColumnMap.getPColumn().getName() ) );
		addFieldSetter( theDoubleFieldSetter );
	}

	/**
	 * @see com.quadetro.dl.logic.metadata.mapping.IVPVisitor#visitOIDColumnMap(com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap)
	 */
	public void visitOIDColumnMap( AOIDColumnMap theOIDColumnMap )
	{
		// OID columns are projected like the others; the OID setter reads the value at the
		// returned position into the named field.
		IFieldSetter theOIDFieldSetter = new AOIDFieldSetter( getRecordClass(),
				theOIDColumnMap.getVColumn().getJavaFieldName(),
				addProjColumnSQL( theOIDColumnMap.getPColumn().getName() ) );
		addFieldSetter( theOIDFieldSetter );
	}

}
