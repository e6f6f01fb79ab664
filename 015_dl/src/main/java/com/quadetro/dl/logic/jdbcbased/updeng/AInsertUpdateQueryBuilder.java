/*
 * Builds an INSERT statement from a mapping tree by the visitor pattern. A table-map visit
 * resolves the record class, opens "INSERT INTO <qualified table> ( " and adds any fixed columns.
 * It then visits each column map in ColumnID order and finally appends " ) VALUES ( ", the
 * collected placeholders and " )". Each column goes through addColumnValuePairSQL, which writes
 * the column name into m_sSQLStmt and a "?" into m_sSQLValuesList. That call returns the parameter
 * index the matching setter is built with, so setters and placeholders stay in the same order.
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

/**
 * Baut ein INSERT SQL-Statement für einen Mapping-Tree
 */


public abstract class AInsertUpdateQueryBuilder extends AUpdateQueryBuilder implements IInsertUpdateQueryBuilder {
        
	/**
	 * Holds the "?" placeholders separately because they can only be written into the statement
	 * after the column list is closed.
	 */
	private StringBuffer m_sSQLValuesList = new StringBuffer(1024);
	
	/**
	 * Number of pairs added so far; any value above zero makes the next pair start with a comma in
	 * both lists.
	 */
	private int m_nCountPairsInValuesClause;
	
	/** physical table name */
	protected String m_sPTableName;
	
	public AInsertUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext context) {
		super(mapping, context);
		m_nCountPairsInValuesClause = 0;
	}

	public void visitOneTableTableMap(AOneTableTableMap tableMap) throws DLException {
		try {
			// Column visits read this class through getRecordClass, so it must be set before
			// applyVisitorToColumnMaps runs.
			m_RecordClazz = m_MappingContext.getSchemaMap().getSchema().getObjectMetadata(tableMap.getVTable().getOTID()).getRecordImplementationClass();
		} catch (AObjectMetadataNotFoundException ex) {
			throw new DLException(0, "metadata not found", ex);
		}
		m_sPTableName = tableMap.getPTable().getName();
		addTableSQL(this.getSchemaQualifiedTablename(m_sPTableName));
		{
			// For a one-table map the discriminator column is the first pair. Its setter binds the
			// table map's fixed discriminator value rather than a record field.
			int nColumnOrdinalPosition = this.addColumnValuePairSQL(tableMap.getPColumnDiscriminator().getName());
			m_ParamSetters.add(new AUpdateDiscriminatorParamFieldSetter(tableMap.getDiscrimnatorValue(), nColumnOrdinalPosition));
		}
		// In archive mode ASN, OPERATION and REVISION follow, and each setter is bound to the
		// index its column just received.
		if (m_bForArchive)
		{
			addParamFieldSetter(new AUpdateASNSetter(this.addColumnValuePairSQL("ASN")));
			addParamFieldSetter(new AUpdateArchivedRecordStateSetter(this.addColumnValuePairSQL("OPERATION")));
			addParamFieldSetter(new AUpdateRevisionSetter(this.addColumnValuePairSQL("REVISION")));
		}
		
		{
			// columns ordered by ColumnID, so the bind variables follow a fixed column order
			Collection<AColumnMap> setColumns = tableMap.getColumnMapsOrderByColumnID();
			applyVisitorToColumnMaps(setColumns);
		}
		// now the VALUES clause is appended
		m_sSQLStmt.append(" ) VALUES ( ");
		// For a one-table map with discriminator D and columns A and B, not archived, this yields
		// "INSERT INTO <table> ( D,A,B ) VALUES ( ?,?,? )", with the three setters bound to
		// consecutive indices.
		m_sSQLStmt.append(m_sSQLValuesList);
		m_sSQLStmt.append(" )");		
	}

	/**
	 * Same as for a one-table map, except that no discriminator column is written.
	 */
	public void visitHorizontalTableMap(AHorizontalTableMap tableMap) throws DLException {
		try {
			m_RecordClazz = m_MappingContext.getSchemaMap().getSchema().getObjectMetadata(tableMap.getVTable().getOTID()).getRecordImplementationClass();
		} catch (AObjectMetadataNotFoundException ex) {
			throw new DLException(0, "metadata not found", ex);
		}
		m_sPTableName = tableMap.getPTable().getName();
		addTableSQL(this.getSchemaQualifiedTablename(m_sPTableName));
		if (m_bForArchive)
		{
			addParamFieldSetter(new AUpdateASNSetter(this.addColumnValuePairSQL("ASN")));
			addParamFieldSetter(new AUpdateArchivedRecordStateSetter(this.addColumnValuePairSQL("OPERATION")));
			addParamFieldSetter(new AUpdateRevisionSetter(this.addColumnValuePairSQL("REVISION")));
		}
		{
			// columns ordered by ColumnID, so the bind variables follow a fixed column order
			Collection<AColumnMap> setColumns = tableMap.getColumnMapsOrderByColumnID();
			applyVisitorToColumnMaps(setColumns);
		}
		// now the VALUES clause is appended
		m_sSQLStmt.append(" ) VALUES ( ");
		m_sSQLStmt.append(m_sSQLValuesList);
		m_sSQLStmt.append(" )");		
	}

	/**
	 * Each column visit adds a name/placeholder pair and a setter typed for the column. The setter
	 * reads the Java field named by the virtual column from the record class and receives the
	 * column's mandatory flag.
	 */
	public void visitOIDColumnMap(AOIDColumnMap columnMap) {
		int nColumnOrdinalPosition = this.addColumnValuePairSQL(columnMap.getPColumn().getName());
		addParamFieldSetter(createAUpdateOIDParamFieldSetter(this.getRecordClass(), columnMap.getVColumn().getJavaFieldName(), columnMap.getVColumn().isMandatory(), nColumnOrdinalPosition));	
	}

	public void visitShortColumnMap(AShortColumnMap columnMap) {
		int nColumnOrdinalPosition = this.addColumnValuePairSQL(columnMap.getPColumn().getName());
		addParamFieldSetter(new AUpdateShortParamFieldSetter(this.getRecordClass(), columnMap.getVColumn().getJavaFieldName(), columnMap.getVColumn().isMandatory(), nColumnOrdinalPosition));	
	}

	public void visitIntegerColumnMap(AIntegerColumnMap columnMap) {
		int nColumnOrdinalPosition = this.addColumnValuePairSQL(columnMap.getPColumn().getName());
		addParamFieldSetter(new AUpdateIntParamFieldSetter(this.getRecordClass(), columnMap.getVColumn().getJavaFieldName(), columnMap.getVColumn().isMandatory(), nColumnOrdinalPosition));	
	}

	public void visitBooleanColumnMap(ABooleanColumnMap columnMap) {
		int nColumnOrdinalPosition = this.addColumnValuePairSQL(columnMap.getPColumn().getName());
		addParamFieldSetter(new AUpdateBooleanParamFieldSetter(this.getRecordClass(), columnMap.getVColumn().getJavaFieldName(), columnMap.getVColumn().isMandatory(), nColumnOrdinalPosition));	
	}

	public void visitStringColumnMap(AStringColumnMap columnMap) {
		int nColumnOrdinalPosition = this.addColumnValuePairSQL(columnMap.getPColumn().getName());
		addParamFieldSetter(new AUpdateStringParamFieldSetter(this.getRecordClass(), columnMap.getVColumn().getJavaFieldName(), columnMap.getVColumn().isMandatory(), nColumnOrdinalPosition));	
	}

	public void visitDoubleColumnMap(ADoubleColumnMap doubleColumnMap) {
		int nColumnOrdinalPosition = this.addColumnValuePairSQL(doubleColumnMap.getPColumn().getName());
		addParamFieldSetter(new AUpdateDoubleParamFieldSetter(this.getRecordClass(), doubleColumnMap.getVColumn().getJavaFieldName(), doubleColumnMap.getVColumn().isMandatory(), nColumnOrdinalPosition));	
	}
	
	/**
	 * fügt "INSERT INTO", den Tabellennamen und die öffnende Klammer der Spaltenliste an
	 * @param sTablename schema-qualifizierter Tabellenname
	 */
	private void addTableSQL(String sTablename) {
		m_sSQLStmt.append("INSERT INTO ");
		m_sSQLStmt.append(sTablename);
		m_sSQLStmt.append(" ( ");
	}
	
	/**
	 * fügt in den VALUES-Clause einen Eintrag hinzu und bindet das Mapping and den Parameterindex im PreparedStatement
	 */
	public int addColumnValuePairSQL(String sColumnname) {
		// The comma is written before the name and the placeholder, so the first pair gets none:
		// adding A and then B gives "A,B" and "?,?".
		beforeAddPairInSetClause();
		m_sSQLStmt.append(sColumnname);
		m_sSQLValuesList.append("?");
		afterAddPairInSetClause();
		// Returns the current index and then increments it, so successive pairs get consecutive
		// indices in the order they were added.
		return m_nNextParamIndex++;
	}
	
	/**
	 * Only stores the setter. Its parameter index comes from the setter itself, as with the
	 * setters above, which are built from the return value of addColumnValuePairSQL.
	 */
	public void addParamFieldSetter(IUpdateParamFieldSetter paramFieldSetterToAdd ) {
		m_ParamSetters.add(paramFieldSetterToAdd);
	}	

	/**
	 * @return Class
	 */
	public Class<?> getRecordClass() {
		return m_RecordClazz;
	}
	
	/**
	 * @return IJDBCBasedMapping
	 */
	public IJDBCBasedMapping getDBMSMapping() {
		return this.m_mapping;
	}
	

	/**
	 * fügt ein AfterOperation hinzu
	 */
	public void addAfterOperation(IAfterOperation afterOperationToAdd) {
		// Appends to the after-operation list held by the base class.
		m_listAfterOperations.add(afterOperationToAdd);
	}
	
	/**
	 * @return Anzahl der After-Operationen
	 */
	public int getAfterOperationCount() {
		return m_listAfterOperations.size();
	}

	/**
	 * @return physical table name
	 */
	public String getPhysTableName() {
		// m_sPTableName is set only by the table-map visits, so this name is meaningful only after
		// one of them has run.
		return getSchemaQualifiedTablename(m_sPTableName);
	}

	/**
	 * Visits the column maps in the collection's iteration order; each accept dispatches back to
	 * one of the visit methods above.
	 */
	private void applyVisitorToColumnMaps(Collection setColumns) throws DLException {
		Iterator iter = setColumns.iterator();
		while (iter.hasNext())
		{
			((AColumnMap) iter.next()).accept(this);
		}
	}
	
	/**
	 * hängt vor jedem weiteren Paar ein Komma an Spaltenliste und VALUES-Liste an
	 */
	private void beforeAddPairInSetClause() {
		if (m_nCountPairsInValuesClause > 0)
		{
			m_sSQLStmt.append(",");
			m_sSQLValuesList.append(",");
		}
	}
	
	/**
	 * Zählt die Anzahl der Paare
	 */
	private void afterAddPairInSetClause() {
		m_nCountPairsInValuesClause++;
	}
	
	public boolean isForArchive()
	{
		return m_bForArchive;		
	}
	
}
