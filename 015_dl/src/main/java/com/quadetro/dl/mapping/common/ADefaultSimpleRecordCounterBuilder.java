/*
 * Builds a SELECT count(*) statement for one table map through visitor calls. Owner and
 * discriminator filters are written in the same form as in the row-reading builder. Column visits
 * append nothing because a count needs no projection. getRecordCounter must be called after the
 * visit, and passes the accumulated SQL, the connection and the trace value to
 * ASimpleRecordCounter.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecordCounter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ABooleanColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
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
import com.quadetro.dl.vschema.IObjectMetadata;

import java.sql.Connection;
import java.util.Locale;

/** This is a simple implementation of an IRecordCounterBuilder.
 *  It builds a count(*) query for the visited table map.
 * Forwards the connection to the IRecordCounter.
 *
 */
public class ADefaultSimpleRecordCounterBuilder implements IRecordCounterBuilder {
	protected ISchemaMap m_SchemaMap;
	protected String m_sAlias;

	/**
	 * Collects the statement across visit calls and is never reset, so one instance serves one
	 * table-map visit; 100 characters is only an initial capacity.
	 */
	protected StringBuffer m_sSQLBuffer;
    private final IInternalDatabase db;
	/**
	 * Not used here; passed through unchanged to ASimpleRecordCounter.
	 */
	private int traceValue;


	public ADefaultSimpleRecordCounterBuilder(IInternalDatabase db, ISchemaMap schemaMap, int traceValue) {
        this.db = db;
		this.m_SchemaMap = schemaMap;
		this.traceValue = traceValue;
		this.m_sSQLBuffer = new StringBuffer(100);
		this.m_sAlias = null;
	}

	/** get the record counter. the connection is handed on to it
	 */
	public IRecordCounter getRecordCounter(Connection connection) throws DLException {
		// The SQL is taken from the buffer at this point, so the table-map visit must come first;
		// the connection is handed on, not used here.
		return new ASimpleRecordCounter(m_sSQLBuffer.toString(), connection, traceValue);
	}


	@Override
	public void visitHorizontalTableMap(AHorizontalTableMap tableMap) {
		// The alias c is set before the FROM part is written, because the EXISTS subselect refers
		// to the counted table as c.
		m_sAlias = "c";
		this.buildUntilWhereClause(tableMap);
		//get the owner table map
		IObjectMetadata oType = tableMap.getVOwner();
		// A filter is added only with a known owner type; the abstract owner foreign key field is
		// then assumed to exist. With no owner type, no WHERE clause is written and the count
		// covers the whole table.
		if(oType != null){
			IObjectMetadata foType = null;
			// For an owner that itself has an owner, its first concrete owner type selects the
			// owner table map.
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
			String afkColName = tableMap.getVTable().getAbstractOwnerForeignKeyField().getName();
			// The foreign key column map is found under the lower-cased field name, with Locale.US
			// keeping that independent of the default locale; it must be an OID column map.
			String afkPColName = ((AOIDColumnMap)tableMap.getColumnMaps().get(afkColName.toLowerCase(Locale.US))).getPColumn().getName();
			String oidPColName = ((AOIDColumnMap)oTableMap.getColumnMaps().get("id")).getPColumn().getName();
			m_sSQLBuffer.append(" WHERE c.");
			m_sSQLBuffer.append(afkPColName);
			m_sSQLBuffer.append("=p.");
			m_sSQLBuffer.append(oidPColName);

			// A one-table owner map also needs its discriminator matched inside the subselect.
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

	//one table table map
	@Override
	public void visitOneTableTableMap(AOneTableTableMap oneTableMap){
		m_sAlias = "c";
		this.buildUntilWhereClause(oneTableMap);

		// The discriminator filter is always written, e.g. WHERE c.<discriminator column>=2 for a
		// discriminator value of 2; any owner check is ANDed after it.
		String discCol = oneTableMap.getPColumnDiscriminator().getName();
		int discValue = oneTableMap.getDiscrimnatorValue();
		m_sSQLBuffer.append(" WHERE c.");
		m_sSQLBuffer.append(discCol);
		m_sSQLBuffer.append("=");
		m_sSQLBuffer.append(discValue);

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
	 *  This is for absolut all mappings the same to now room for design decisions.
	 */
	protected void buildUntilWhereClause(ATableMap tableMap) {
		// The result is a single count column, e.g. SELECT count(*) FROM <qualified table> c when
		// the alias is set.
		m_sSQLBuffer.append("SELECT ");
		m_sSQLBuffer.append("count(*)");
		//FROM clause
		m_sSQLBuffer.append(" FROM ");
		m_sSQLBuffer.append(getSchemaQualifiedTableName(tableMap.getPTable()));
		if(m_sAlias != null){
			m_sSQLBuffer.append(" ");
			m_sSQLBuffer.append(m_sAlias);
		}
	}

	/**
	 * Column maps add nothing to a count query, so this and every following column visit is empty.
	 */
	@Override
	public void visitOIDColumnMap(AOIDColumnMap oidColumnMap) {
	}

	@Override
	public void visitShortColumnMap(AShortColumnMap shortColumnMap) {
	}

	@Override
	public void visitIntegerColumnMap(AIntegerColumnMap integerColumnMap) {
	}

	@Override
	public void visitBooleanColumnMap(ABooleanColumnMap booleanColumnMap) {
	}

	@Override
	public void visitStringColumnMap(AStringColumnMap stringColumnMap) {
	}

	@Override
	public void visitClobStringWithFormatColumnMap(
			ABaseClobStringWithFormatColumnMap clobStringMap) {
	}

	@Override
	public void visitDoubleColumnMap(ADoubleColumnMap doubleColumnMap) {
	}

	@Override
	public void visitCLOBColumnMap(ACLOBColumnMap clobColumnMap) {
	}

    /**
     * Delegates to the shared adapter manager with this builder as the adaptable object.
     */
    public Object getAdapter(Class<?> adapter) {
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
    }

	protected String getSchemaQualifiedTableName(APTable table) {
		// Qualifies the physical table name with the database's DBMS schema name through a fresh
		// ATableNameCompletion on each call.
		return new ATableNameCompletion(db.getDBMSSchemaName()).getQualifiedTableName(table.getName());
	}
}
