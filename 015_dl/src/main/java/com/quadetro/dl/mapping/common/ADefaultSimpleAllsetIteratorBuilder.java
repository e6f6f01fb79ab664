/*
 * Builds a single forward-only SELECT for one table map by acting as a visitor. A table-map visit
 * sets the alias c and resolves the record class. It then lets every column map append its
 * physical column and register a typed field setter, and finally appends the FROM table and any
 * WHERE filter. Field setters receive 1-based result-set indexes in the same order the columns are
 * appended, so the SELECT list and the setters stay aligned. The SQL buffer, setter list and
 * counters are shared state that nothing resets, so one instance serves one table-map visit.
 * getIterator must come after that visit; it prepares the accumulated SQL and hands statement,
 * setters and record class to ASimpleAllsetIterator.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter;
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
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Locale;

/** This is a simple implementation of an IAllsetIteratorBuilder.
 *  It is simple in the sense that builds an iterator for the given result set.
 *  However, it is able to support all field setter and the whole range of mappings
 *  supported by the DL architecture.
 *
 */
public abstract class ADefaultSimpleAllsetIteratorBuilder
							  implements IAllsetIteratorBuilder {
	protected ISchemaMap m_SchemaMap;
	protected String m_sAlias;
	protected Class<?> m_RecordClass;

	protected LinkedList<IFieldSetter> m_listFieldSetter;
	/**
	 * Accumulates the whole statement across the visit calls; 400 characters is only an initial
	 * capacity and the buffer grows as needed.
	 */
	protected StringBuffer m_sSQLBuffer;
	/**
	 * Next JDBC column index handed out by addProjColumnSQL; it starts at 1 because ResultSet
	 * columns are numbered from 1.
	 */
	private int resultSetIndex;
	/**
	 * Number of columns already in the projection; only whether it is above zero matters, to
	 * decide if a comma separator is needed.
	 */
	private int countProjColumn;
	private final IJDBCBasedMapping mapping;
	/**
	 * Supplies the DBMS schema name used to qualify every table name written into the SQL.
	 */
	private final IInternalDatabase db;

	public ADefaultSimpleAllsetIteratorBuilder(IInternalDatabase db, IJDBCBasedMapping mapping, ISchemaMap schemaMap) {
		this.db = db;
		this.mapping = mapping;
		this.m_SchemaMap = schemaMap;
		this.resultSetIndex = 1;
		this.countProjColumn = 0;
		this.m_sSQLBuffer = new StringBuffer(400);
		this.m_listFieldSetter = new LinkedList<IFieldSetter>();
		this.m_RecordClass = null;
		this.m_sAlias = null;
	}

	public void addFieldSetter(IFieldSetter fieldSetter){
		m_listFieldSetter.add(fieldSetter);
	}

	public Class<?> getRecordClass(){ return m_RecordClass; }

	public IJDBCBasedMapping getDBMSMapping() {
		return mapping;
	}

	/** get the iterator. connection is used to prepare the statement
	 */
	public IAllsetIterator getIterator(Connection connection) throws DLException {
		// An empty setter list means no column map was visited, either because no table-map visit
		// happened yet or the table map had no columns, so there would be nothing to read from a
		// row.
		if(m_listFieldSetter.size() == 0){
			throw new DLException("ADefaultAllsetIteratorBuilder: apply visitor before calling getIterator()");
		}
		IFieldSetter[] fSetter = m_listFieldSetter.toArray(new IFieldSetter[m_listFieldSetter.size()]);
		PreparedStatement preparedStatement = null;
		//build the preparedStatement
		try{
		    // The query is read once from front to back, so a forward-only, read-only cursor is
		    // requested.
		    preparedStatement = connection.prepareStatement(m_sSQLBuffer.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		    try {
				// The fetch size of 50 rows is only a hint to the driver; if the driver rejects it
				// the query still runs, hence the failure is ignored.
				preparedStatement.setFetchSize(50);
			} catch (SQLException e) {
				//ignore
			}
		}
		catch(SQLException e){
			// Failures while preparing are wrapped in DLException, keeping the driver's message
			// and cause.
			throw new DLException(e.getMessage(), e);
		}
		// The statement is passed on unexecuted together with the setter array, whose indexes
		// match the order of the SELECT list.
		return new ASimpleAllsetIterator(this.m_RecordClass, fSetter, preparedStatement);
	}

	@Override
	public void visitHorizontalTableMap(AHorizontalTableMap tableMap)
			throws DLException {
		// The alias must be set before buildUntilWhereClause so every column is written as
		// c.<column> and the FROM table is aliased c, which the correlated subselect below refers
		// to.
		m_sAlias = "c";
		this.buildUntilWhereClause(tableMap);
		IFieldMetadata afkField = tableMap.getVTable().getAbstractOwnerForeignKeyField();
		// A filter is added only when the virtual table has an abstract owner foreign key;
		// otherwise the query reads every row of the table.
		if(afkField != null){
			//get the owner table map
			IObjectMetadata oType = tableMap.getVOwner();
			// With a known owner type, rows are kept only if their foreign key points at an
			// existing owner row, e.g. WHERE  EXISTS (SELECT 'X' FROM <owner table> p WHERE c.<fk
			// column>=p.<id column>), plus AND p.<discriminator>=<value> for a one-table owner
			// map.
			if(oType != null){
				IObjectMetadata foType = null;
				// When the owner itself has an abstract owner foreign key, the first of its
				// concrete owner types is passed so the schema map can pick the matching owner
				// table map; otherwise null is passed.
				if(oType.getAbstractOwnerForeignKeyField() != null) {
					foType = oType.getConcreteOwnerMetadata()[0];
				}
				ATableMap oTableMap = m_SchemaMap.getTableMap(oType, foType);
				//here we have to add as we need an EXISTS subselect
				m_sSQLBuffer.append(" WHERE ");
				m_sSQLBuffer.append(" EXISTS ");
				m_sSQLBuffer.append("(SELECT 'X' FROM ");
				m_sSQLBuffer.append(getSchemaQualifiedTableName(oTableMap.getPTable()));
				m_sSQLBuffer.append(" p");
				//add the WHERE clause
				String afkColName = afkField.getName();
				// Column maps are keyed by the lower-cased field name, and Locale.US keeps that
				// lower-casing independent of the default locale; the entry must be an OID column
				// map or the cast fails.
				String afkPColName = ((AOIDColumnMap)tableMap.getColumnMaps().get(afkColName.toLowerCase(Locale.US))).getPColumn().getName();
				// The owner table's primary key column map is looked up under the key id.
				String oidPColName = ((AOIDColumnMap)oTableMap.getColumnMaps().get("id")).getPColumn().getName();
				m_sSQLBuffer.append(" WHERE c.");
				m_sSQLBuffer.append(afkPColName);
				m_sSQLBuffer.append("=p.");
				m_sSQLBuffer.append(oidPColName);

				// For a one-table owner map the subselect must also match the owner's
				// discriminator value, the same filter visitOneTableTableMap applies to its own
				// rows.
				if (oTableMap instanceof AOneTableTableMap) {
					AOneTableTableMap oOneOwnerMap = (AOneTableTableMap) oTableMap;
					m_sSQLBuffer.append(" AND p.");
					m_sSQLBuffer.append(oOneOwnerMap.getPColumnDiscriminator().getName());
					m_sSQLBuffer.append("=");
					m_sSQLBuffer.append(oOneOwnerMap.getDiscrimnatorValue());
				}

				m_sSQLBuffer.append(")");
				m_sAlias = null;
			}
			else{
				//if owner metadata is null we should compare with null
				String afkColName = afkField.getName();
				String afkPColName = ((AOIDColumnMap)tableMap.getColumnMaps().get(afkColName.toLowerCase(Locale.US))).getPColumn().getName();
				m_sSQLBuffer.append(" WHERE c.");
				m_sSQLBuffer.append(afkPColName);
				m_sSQLBuffer.append(" IS NULL");
			}
		}
	}

	//one table table map
	@Override
	public void visitOneTableTableMap(AOneTableTableMap oneTableMap) throws DLException{
		// Same order as the horizontal case: the alias first, then the SELECT ... FROM part.
		m_sAlias = "c";
		this.buildUntilWhereClause(oneTableMap);

		String discCol = oneTableMap.getPColumnDiscriminator().getName();
		int discValue = oneTableMap.getDiscrimnatorValue();
		// The discriminator filter is always written, e.g. WHERE c.<discriminator column>=3 when
		// the map's discriminator value is 3.
		m_sSQLBuffer.append(" WHERE c.");
		m_sSQLBuffer.append(discCol);
		m_sSQLBuffer.append("=");
		m_sSQLBuffer.append(discValue);

		// If an owner type exists, the owner EXISTS subselect is ANDed onto the discriminator
		// filter; the abstract owner foreign key field is read without a null check, so it must
		// exist whenever an owner type does.
		IObjectMetadata oType = oneTableMap.getVOwner();
		if(oType != null){
			IObjectMetadata foType = null;
			if(oType.getAbstractOwnerForeignKeyField() != null) {
				foType = oType.getConcreteOwnerMetadata()[0];
			}
			ATableMap oTableMap = m_SchemaMap.getTableMap(oType, foType);
			m_sSQLBuffer.append(" AND ");
			m_sSQLBuffer.append(" EXISTS ");
			m_sSQLBuffer.append("(SELECT 'X' FROM ");
			m_sSQLBuffer.append(getSchemaQualifiedTableName(oTableMap.getPTable()));
			m_sSQLBuffer.append(" p");
			//add the WHERE clause
			String afkColName = oneTableMap.getVTable().getAbstractOwnerForeignKeyField().getName();
			String afkPColName = ((AOIDColumnMap)oneTableMap.getColumnMaps().get(afkColName.toLowerCase(Locale.US))).getPColumn().getName();
			String oidPColName = ((AOIDColumnMap)oTableMap.getColumnMaps().get("id")).getPColumn().getName();
			m_sSQLBuffer.append(" WHERE c.");
			m_sSQLBuffer.append(afkPColName);
			m_sSQLBuffer.append("=p.");
			m_sSQLBuffer.append(oidPColName);

			if (oTableMap instanceof AOneTableTableMap) {
				AOneTableTableMap oOneOwnerMap = (AOneTableTableMap) oTableMap;
				m_sSQLBuffer.append(" AND p.");
				m_sSQLBuffer.append(oOneOwnerMap.getPColumnDiscriminator().getName());
				m_sSQLBuffer.append("=");
				m_sSQLBuffer.append(oOneOwnerMap.getDiscrimnatorValue());
			}

			m_sSQLBuffer.append(")");
			m_sAlias = null;

		}
	}

	/** builds the part until WHERE clause.
	 *  This is for absolut all mappings the same and therefore generic
	 */
	protected void buildUntilWhereClause(ATableMap tableMap) throws DLException{
		//find the record class for the OTID
		try {
			// The record class has to be known before the column maps are visited, because each
			// column visit builds its field setter with getRecordClass(); a missing OTID metadata
			// entry becomes a DLException.
			this.m_RecordClass = m_SchemaMap.getSchema().getObjectMetadata(tableMap.getVTable().getOTID()).getRecordImplementationClass();
		} catch (AObjectMetadataNotFoundException e) {
            throw new DLException(0, "metadata not found", e);

		}

		m_sSQLBuffer.append("SELECT ");
		// Each column map calls back into its matching visit method, which appends its column to
		// the SELECT list in the iteration order of the map's values.
		applyVisitorToColumnMaps(tableMap.getColumnMaps().values());
		//FROM clause
		m_sSQLBuffer.append(" FROM ");
		m_sSQLBuffer.append(getSchemaQualifiedTableName(tableMap.getPTable()));
		// Without an alias the table is named bare and the columns are unprefixed.
		if(m_sAlias != null){
			m_sSQLBuffer.append(" ");
			m_sSQLBuffer.append(m_sAlias);
		}
	}

	/**
	 * Every typed column visit follows the same pattern: append the physical column, then register
	 * a setter of the matching type that copies that result-set index into the record class field
	 * named by the virtual column.
	 */
	@Override
	public void visitShortColumnMap(AShortColumnMap shortColumnMap) {
		//add sql for column
		int resultSetIndex = addProjColumnSQL(shortColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new AShortFieldSetter(this.getRecordClass(), shortColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	@Override
	public void visitIntegerColumnMap(AIntegerColumnMap integerColumnMap) {
		//add sql for column
		int resultSetIndex = addProjColumnSQL(integerColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new AIntFieldSetter(this.getRecordClass(), integerColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	@Override
	public void visitBooleanColumnMap(ABooleanColumnMap booleanColumnMap) {
		//add sql for column
		int resultSetIndex = addProjColumnSQL(booleanColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new ABooleanFieldSetter(this.getRecordClass(), booleanColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	@Override
	public void visitStringColumnMap(AStringColumnMap stringColumnMap) {
		//add sql for column
		int resultSetIndex = addProjColumnSQL(stringColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new AStringFieldSetter(this.getRecordClass(), stringColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	@Override
	public void visitCLOBColumnMap(ACLOBColumnMap clobColumnMap) {
		//add sql for column
		int resultSetIndex = addProjColumnSQL(clobColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new ACLOBFieldSetter(this.getRecordClass(), clobColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	@Override
	public void visitDoubleColumnMap(ADoubleColumnMap doubleColumnMap) {
		//add sql for column
		int resultSetIndex = addProjColumnSQL(doubleColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new ADoubleFieldSetter(this.getRecordClass(), doubleColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	public void visitOIDColumnMap(AOIDColumnMap oidColumnMap){
		//add sql for column
		int resultSetIndex = addProjColumnSQL(oidColumnMap.getPColumn().getName());
		//add field setter
		addFieldSetter(new AOIDFieldSetter(this.getRecordClass(), oidColumnMap.getVColumn().getJavaFieldName(), resultSetIndex));
	}

	/**
	 * Iterates in the collection's own order, and that order fixes both the SELECT list and the
	 * setters' indexes.
	 */
	private void applyVisitorToColumnMaps(Collection<AColumnMap> colColMap) throws DLException{
		for(AColumnMap cMap : colColMap){
			cMap.accept(this);
		}
	}

	/** appends the column to the projection and returns its result set index
	 */
	public int addProjColumnSQL(String colName){
		// A comma goes before every column except the first, so two columns a and b with alias c
		// give c.a,c.b.
		beforeAddProjColumn();
		if(m_sAlias != null){
			m_sSQLBuffer.append(m_sAlias);
			m_sSQLBuffer.append(".");
		}
		m_sSQLBuffer.append(colName);
		//count our column
		afterAddProjColumn();
		// Returns the index before incrementing it: the first column gets 1, the second 2, and so
		// on.
		return resultSetIndex++;
	}

	/** change our sql to mark that we need another column in result set
	 */
	private void beforeAddProjColumn(){
		if(countProjColumn > 0)
			m_sSQLBuffer.append(",");
	}

	private void afterAddProjColumn(){
		countProjColumn++;
	}

    /**
     * Delegates to the shared adapter manager, passing this builder as the adaptable object.
     */
    public Object getAdapter(Class<?> adapter) {
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
    }

	protected String getSchemaQualifiedTableName(APTable table) {
		// Creates a new ATableNameCompletion from the database's DBMS schema name on each call and
		// lets it qualify the physical table name.
		return new ATableNameCompletion(db.getDBMSSchemaName()).getQualifiedTableName(table.getName());
	}
}
