/*
 * Adapts the generic full-access schema builder to HSQLDB: the table prefix comes from the db id,
 * table names are kept as they are, and indexes and foreign keys use the HSQLDB initializers of
 * this package. It maps CLOB, BLOB and RAW to HSQLDB types, leaves out NOT NULL on columns with a
 * default, and moves column check constraints into table-level CHECK clauses. It also creates two
 * global temporary parameter tables, while the password, user and ad hoc schema steps do nothing.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDatabaseInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;
import com.quadetro.dl.mapimpl.hsqldb.shared.AHSQLDBSchemaMappingManager;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;

class ADatabaseInitializer extends AFullAccessDatabaseInitializer {
  /**
   * Shared by the superclass constructor and the FK initializer so that both build names with the
   * same shortening.
   */
  private static final ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();

  public ADatabaseInitializer(IDLSystem system, int dbid) {
    super(system, g_tableNameDhortening, new AFullAccessFKConstraintConflictResolverFlawlessDBMS(), DatabasePrefix.getPrefix(dbid), new AIndexInitializerFactory());
  }

  @Override
  public void changeSysPwd(Connection con) throws SQLException {
    // nothing to do for hsqldb
  }

  @Override
  public void createUser(Connection con) throws SQLException {
  }

  @Override
  protected String getArchiveHeadViewPrefix() {
    return DatabasePrefix.getArchiveHeadViewPart();
  }

  @Override
  protected String getArchiveTableViewPrefix() {
    return DatabasePrefix.getArchiveTablePart();
  }

  /**
   * Generate the DDL datatype for a physical column datatype.
   */
  @Override
  protected String toDBMSDatatype(APDatatype t) {
    // Only these three types are remapped, e.g. CLOB becomes LONGVARCHAR; all others use the
    // superclass mapping.
    if (t == APDatatype.CLOB)
      return "LONGVARCHAR";
    else if (t == APDatatype.BLOB)
      return "LONGVARBINARY";
    else if (t == APDatatype.RAW)
      return "VARBINARY";
    else
      return super.toDBMSDatatype(t);
  }

  @Override
  protected String getNullOrNotNullColumnClause( APColumn col ) {
    // Any non-empty default suppresses the clause entirely, so such a column is created without
    // NOT NULL; with an empty default the superclass decides.
    if (col.getDefault().length() > 0) {
      return "";  // avoid 'not null' clause for columns with a default
    }
    return super.getNullOrNotNullColumnClause(col);
  }


  @Override
  protected APSchema getPhysSchema (ISchema vs) {
    return AHSQLDBSchemaMappingManager.theInstance().getSchemaMap(m_system, vs).getPSchema();
  }

  @Override
  public void performAdHocSchemaChanges(Connection con) throws DLException {
    // no ad hoc schema changes known for hsqldb
  }
  
  @Override
  protected String createCheckConstraintColumnClause( APColumn col ) {
    // Returning null leaves column definitions without CHECK; the checks are added at table level
    // by createAdditionalTableConstraints instead.
    return null;  // avoid 'check' clause for column
  }

  @Override
  protected String createAdditionalTableConstraints( APTable tbl ) {
    // null, not an empty string, signals that the table needs no extra constraints.
    if ( ! hasColumnCheckConstraints(tbl) ) {
      return null;
    }
    // Each clause starts with a comma so the result can follow the column list, e.g. checks A and
    // B on two columns give ", CHECK(A), CHECK(B)".
    StringBuilder stmt = new StringBuilder(40);

    for (APColumn col : tbl.getColumns()) {
      for (String chk : col.getCheckConstraints()) {
        stmt.append(", CHECK(").append(chk).append(')');  // use 'check' clause for table
      }
    }
    return stmt.toString();
  }

  private boolean hasColumnCheckConstraints(APTable tbl) {
    for (APColumn col : tbl.getColumns()) {
      if ( col.getCheckConstraints().length > 0 ) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected AFullAccessFKConstraintInitializer createFullAccessFKConstraintInitializer (Connection con, APTable ptabs[]) {
    // Built with the same table prefix and name shortening as the tables, so constraint names are
    // formed the same way as the table names.
    return new AHSQLDBFullAccessFKConstraintInitializer(ptabs, con, getTablePrefix(), g_tableNameDhortening,
                                     new AFullAccessFKConstraintConflictResolverFlawlessDBMS());
  }

  @Override
  protected void createGlobalTemporaryParamTable(Connection con) throws SQLException {
    // Both tables are created in this order on every call, each with a schema-qualified name.
    executeDDL(con, createGlobalTemporaryIdParamTableStatement());
    executeDDL(con, createGlobalTemporaryIntParamTableStatement());
  }

  private String createGlobalTemporaryIdParamTableStatement() {
    StringBuffer stmt = new StringBuffer(80);

    stmt.append("CREATE GLOBAL TEMPORARY TABLE ")
        .append(getSchemaQualifiedTableName("QPLIDPARAM"))
        .append(" (");
    // Holds CHAR(15) ids, each tagged with a parameter number and a sequence number.
    stmt.append(" ID CHAR(15) NOT NULL, ParamNum NUMERIC(5) NOT NULL, SeqNum NUMERIC(10) NOT NULL");
    stmt.append(")");
    return stmt.toString();
  }

  private String createGlobalTemporaryIntParamTableStatement() {
    StringBuffer stmt = new StringBuffer(80);

    stmt.append("CREATE GLOBAL TEMPORARY TABLE ")
        .append(getSchemaQualifiedTableName("QPLINTPARAM"))
        .append(" (");
    // Holds integer values tagged with a parameter number only, with no sequence column.
    stmt.append(" val NUMERIC(10) NOT NULL, ParamNum NUMERIC(5) NOT NULL");
    stmt.append(")");
    return stmt.toString();
  }

}
