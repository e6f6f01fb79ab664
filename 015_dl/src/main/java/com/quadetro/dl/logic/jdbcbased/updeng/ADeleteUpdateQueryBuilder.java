/*
 * Builds a DELETE statement that removes one row by its ID: visiting the table map resolves the
 * record class, writes "DELETE FROM <qualified table> WHERE ID=?" and registers one parameter
 * setter for the record's m_ID field, while every column visit adds nothing.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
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
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;

/**
 * Baut ein DELETE SQL-Statement für einen Mapping-Tree
 */

public class ADeleteUpdateQueryBuilder extends AUpdateQueryBuilder {
        
	public ADeleteUpdateQueryBuilder(IJDBCBasedMapping mapping, IMappingContext context) {
		super(mapping, context);
	}

	public void visitOneTableTableMap(AOneTableTableMap tableMap) throws DLException {
		try {
			// The record class is looked up in the schema metadata by the virtual table's OTID,
			// and the ID setter below reads m_ID from it; a missing metadata entry becomes a
			// DLException with code 0.
			m_RecordClazz = m_MappingContext.getSchemaMap().getSchema().getObjectMetadata(tableMap.getVTable().getOTID()).getRecordImplementationClass();
		} catch (AObjectMetadataNotFoundException ex) {
			throw new DLException(0, "metadata not found", ex);
		}
		// addTableSQL must run before addWhereSQL because both only append to m_sSQLStmt. Together
		// they give "DELETE FROM " + qualified name + " WHERE ID=?".
		addTableSQL(this.getSchemaQualifiedTablename(tableMap.getPTable().getName()));
		addWhereSQL();
		// The single placeholder is bound to the current m_nNextParamIndex, which is then
		// incremented; m_ID is passed as mandatory (true).
		m_ParamSetters.add(createAUpdateOIDParamFieldSetter(m_RecordClazz, "m_ID", true, m_nNextParamIndex++));
	}

	/**
	 * Same steps as for a one-table map; the resulting statement does not depend on the kind of
	 * table map.
	 */
	public void visitHorizontalTableMap(AHorizontalTableMap tableMap) throws DLException {
		try {
			m_RecordClazz = m_MappingContext.getSchemaMap().getSchema().getObjectMetadata(tableMap.getVTable().getOTID()).getRecordImplementationClass();
		} catch (AObjectMetadataNotFoundException ex) {
			throw new DLException(0, "metadata not found", ex);
		}
		addTableSQL(this.getSchemaQualifiedTablename(tableMap.getPTable().getName()));
		addWhereSQL();
		m_ParamSetters.add(createAUpdateOIDParamFieldSetter(m_RecordClazz, "m_ID", true, m_nNextParamIndex++));
	}

	/**
	 * A delete needs only the ID, so none of the column maps adds SQL or parameters.
	 */
	public void visitOIDColumnMap(AOIDColumnMap columnMap) {
		// no interest
	}

	public void visitShortColumnMap(AShortColumnMap columnMap) {
		// no interest
	}

	public void visitIntegerColumnMap(AIntegerColumnMap columnMap) {
		// no interest
	}

	public void visitBooleanColumnMap(ABooleanColumnMap columnMap) {
		// no interest
	}

	public void visitStringColumnMap(AStringColumnMap columnMap) {
		// no interest
	}

	public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap columnMap) {
		// no interest
	}

	public void visitCLOBColumnMap(ACLOBColumnMap columnMap) {
		// no interest
	}
	
	public void visitDoubleColumnMap(ADoubleColumnMap columnMap) {
		// no interest
	}
	
	private void addTableSQL(String sTablename) {
		m_sSQLStmt.append("DELETE FROM ");
		m_sSQLStmt.append(sTablename);
	}

	private void addWhereSQL() {
		m_sSQLStmt.append(" WHERE ");
		m_sSQLStmt.append("ID=?");
	}

}
