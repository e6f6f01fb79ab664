package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDatabaseInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;
import com.quadetro.dl.mapimpl.db2.shared.ADB2SchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * DB2 schema initializer: tables go into configurable tablespaces, names are kept as they are, and
 * the table prefix comes from the DBID.
 */
class ADatabaseInitializer extends AFullAccessDatabaseInitializer {

	// Instance variables
	private final String tablespaceData;
	private final String tablespaceIndex;
	private final String tablespaceLob;
	private final String tablespaceClause;

	/**
	 * One as-is shortening instance is shared by all initializers.
	 */
	private final static ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();

	public ADatabaseInitializer(IDLSystem system, int id, Properties props) {

		super(system,
				g_tableNameDhortening,
				new AFullAccessFKConstraintConflictResolverFlawlessDBMS(),
				DatabasePrefix.getPrefix(id),
				new AIndexInitializerFactory()

			);
		tablespaceData  = props.getProperty("tablespace.data", "ARISDATA");
		tablespaceIndex = props.getProperty("tablespace.index", "ARISINDEX");
		tablespaceLob   = props.getProperty("tablespace.lob", "ARISLOB");
		// With no properties set this yields " IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB".
		// The leading space lets it follow the preceding DDL directly.
		tablespaceClause = new StringBuilder(40).append(" IN ").append(tablespaceData)
				.append(" INDEX IN ").append(tablespaceIndex)
				.append(" LONG IN ").append(tablespaceLob).toString();
	}

	/** Change DBMS password is expected by the strategy interface */
	public  void changeSysPwd(Connection jdbcConnection) throws SQLException {
		// Nothing to do for DB2
	}

	/** Create DBMS user is expected by the strategy interface*/
	public  void createUser(Connection jdbcConnection) throws SQLException {
		// Nothing to do for DB2
	}

	/**
	 * @return The archive header view prefix.
	 */
	protected String getArchiveHeadViewPrefix() {
		return DatabasePrefix.getArchiveHeadViewPart();
	}

	/**
	 * @return The archive table view prefix.
	 */
	protected String getArchiveTableViewPrefix() {
		return DatabasePrefix.getArchiveTablePart();
	}

	/** TABLESPACE clause built from the configured data, index and lob tablespaces */
	protected String getTableSpaceClause() {
		return tablespaceClause;
	}

	/** Takes the binary raw datatype as varchar with extended 'For Bit Data' clause in Db2*/
	@Override
	protected String toDBMSDatatype(APDatatype sourceType) {
		// RAW becomes VARCHAR here and gets " FOR BIT DATA" from getDBMSDatatypeAppendix, so both
		// overrides must change together.
		if(sourceType == APDatatype.RAW){
			return "VARCHAR";
		}

		return super.toDBMSDatatype(sourceType);
	}

	/** Add appendix for binary raw data in db2*/
	@Override
	protected String getDBMSDatatypeAppendix(APDatatype sourceType) {
		if(sourceType == APDatatype.RAW){
			return " FOR BIT DATA";
		}
		return super.getDBMSDatatypeAppendix(sourceType);
	}

	@Override
	protected String toDBMSDatatypeLengthClause(APDatatype datatype, int length) {
		if(datatype == APDatatype.BLOB || datatype == APDatatype.CLOB){
			// A BLOB or CLOB with length 0 gets 100M; every other length and type goes to the base
			// class.
			if(length == 0){
				return "(100M)";
			}
		}

		return super.toDBMSDatatypeLengthClause(datatype, length);
	}

	protected APSchema getPhysSchema(ISchema schema) {
		// The physical schema is taken from the DB2 mapping for this system and logical schema.
		return ADB2SchemaMappingManager.theInstance().getSchemaMap(m_system, schema).getPSchema();
	}

	/** For additional DDL statements by product*/
	public void performAdHocSchemaChanges(Connection jdbcConnection) throws DLException {
		//Do nothing by intention
	}

}
