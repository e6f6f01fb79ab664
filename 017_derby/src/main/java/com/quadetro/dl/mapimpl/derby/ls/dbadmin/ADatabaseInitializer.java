/*
 * Adapts the generic full-access database initializer to Derby. It passes the "aris." schema
 * prefix, a shared table name shortening and trigger-based foreign key conflict resolution to the
 * superclass. It overrides datatype mapping for RAW, BLOB and CLOB and takes the physical schema
 * from the Derby schema mapping manager. The system-password, user-creation and ad hoc schema
 * change hooks do nothing.
 */
package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDatabaseInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverUsingTriggers;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShortening;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.derby.shared.ADerbySchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;

class ADatabaseInitializer extends AFullAccessDatabaseInitializer {

	private final static ITableNameShortening g_tableNameDhortening = new ATableNameShortening();

	public ADatabaseInitializer(IDLSystem system) {
		super(system,
			  g_tableNameDhortening,
			  new AFullAccessFKConstraintConflictResolverUsingTriggers(
				  "aris", g_tableNameDhortening),
			  "aris.");
	}

	public void changeSysPwd(Connection dmbsConnection) throws SQLException {
		// nothing to do here
	}

	public void createUser(Connection dmbsConnection) throws SQLException {
		// nothing to do for Derby
	}

	/**
	 * RAW becomes "VARCHAR" here and receives the " FOR BIT DATA" appendix in the next method,
	 * giving Derby's binary varchar type; other types use the superclass mapping.
	 */
	@Override
	protected String toDBMSDatatype(APDatatype datatype) {
		if (datatype == APDatatype.RAW) return "VARCHAR";
		return super.toDBMSDatatype(datatype);
	}

	@Override
	protected String getDBMSDatatypeAppendix(APDatatype datatype) {
		if (datatype == APDatatype.RAW) return " FOR BIT DATA";
		return super.getDBMSDatatypeAppendix(datatype);
	}

	/*
	 * BLOB and CLOB columns without a given length get a length of 100M
	 */
	@Override
	protected String toDBMSDatatypeLengthClause(APDatatype datatype, int iLength) {
		if ((datatype == APDatatype.BLOB || datatype == APDatatype.CLOB) && iLength == 0)
			return "(100M)";
		return super.toDBMSDatatypeLengthClause(datatype, iLength);
	}

	public void performAdHocSchemaChanges(Connection dmbsConnection) throws DLException {
		// Nothing to do
	}

	/**
	 * Uses the system held by the superclass to look up the Derby schema map for the given schema.
	 */
	protected APSchema getPhysSchema(ISchema schema) {
		return ADerbySchemaMappingManager.theInstance().getSchemaMap(m_system, schema).getPSchema();
	}
}
