/*
 * Builds a new database over a JDBC connection by issuing CREATE TABLE, CREATE VIEW, ALTER TABLE
 * and INSERT statements. createSchema first creates fixed system tables, described once as static
 * APTable metadata. These come in two batches: history, properties and id lease tables, then
 * archiving bookkeeping tables. Each batch gets its foreign keys and indexes through helper
 * initializers. The work is then committed and the id lease row is seeded. Next it creates every
 * table of the physical schema supplied by the subclass through getPhysSchema, adds table check
 * constraints, and for archive-enabled tables adds an archive table and a head view. SQL type text
 * comes from a static datatype map, and protected hooks let subclasses adjust DBMS-specific
 * syntax.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APIndex;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDatabaseInitializer;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AFullAccessDatabaseInitializer
implements IDatabaseInitializer {

  protected final IDLSystem m_system;
  /**
   * Maps each abstract datatype to its SQL type name; a datatype missing here makes the
   * two-argument toDBMSDatatype throw IllegalArgumentException.
   */
  private final static Map<APDatatype, String> g_mapPDatatype2DBMSDatatype;
  /**
   * Built once at class load and shared by every instance; the archiving tables are kept in a
   * separate array so they are processed as their own batch.
   */
  private final static APTable[] g_arSysTables;
  private final static APTable[] g_arArchivingSysTables;
  private final ITableNameShortening m_tableNameShortening;
  private final IFullAccessFKConstraintConflictResolver m_fkConfliktResolver;
  /**
   * May be null or empty, in which case table names are used unprefixed.
   */
  private final String tablePrefix;
  private final IFullAccessIndexInitializerFactory indexIntializerFactory;
  static {
    g_mapPDatatype2DBMSDatatype = new HashMap<APDatatype, String>();
    g_mapPDatatype2DBMSDatatype.put(APDatatype.CHAR,    "CHAR");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.VARCHAR, "VARCHAR");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.NUMBER,  "NUMERIC");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.RAW,     "RAW");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.BLOB,    "BLOB");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.CLOB,    "CLOB");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.DOUBLE,  "DOUBLE");
 
    g_arSysTables = createPhysSysTableMetadata();
    g_arArchivingSysTables = createArchivinPhysSysTableMetadata();
  }
  

  private static APTable[] createPhysSysTableMetadata() {
    List<APTable> arlTableList = new ArrayList<APTable>();
    // The history table object is kept so the properties table's foreign key can refer to it.
    final APTable historyTable = createHistoryTableMetadata();
    arlTableList.add(historyTable);
    arlTableList.add(createHistoryPropsTableMetadata(historyTable)); //Log Infos in separate Tabelle 
    arlTableList.add(createPropertiesTableMetadata());
    arlTableList.add(createIdLeaseTableMetadata());
    return arlTableList.toArray(new APTable[arlTableList.size()]);
  }
  
  
  private static APTable[] createArchivinPhysSysTableMetadata() {
    List<APTable> arlTableList = new ArrayList<APTable>();
    arlTableList.add(createDirtyRecordsTableMetadata());
    arlTableList.add(createCurrentArchivingSequenceTableMetadata());
    arlTableList.add(createCurrentArchivingSequenceBackupTableMetadata());
    arlTableList.add(createArchivingSequencesTableMetadata());

    return arlTableList.toArray(new APTable[arlTableList.size()]);
  }

  
  private static APTable createHistoryTableMetadata() {
    APTable tblHistory = new APTable("arishistory");

    APColumn colId = new APColumn(tblHistory, "id", APDatatype.NUMBER, 10);
    colId.setNotNull();
    colId.setPrimaryKey();
    tblHistory.addColumn(colId);

    tblHistory.addColumn(new APColumn(tblHistory, "ts", APDatatype.NUMBER, 20));
  
    tblHistory.addColumn(new APColumn(tblHistory, "logtype", APDatatype.VARCHAR, 100));
    
    return tblHistory;
  }

  private static APTable createHistoryPropsTableMetadata(APTable historyTable) {
    APTable tblHistoryProps = new APTable("arishistoryprops");

    APColumn colId = new APColumn(tblHistoryProps, "hid", APDatatype.NUMBER, 10);
    colId.setNotNull();
    // Declares a foreign key from hid to the history table with the CASCADE delete type.
    colId.addForeignKeySpec("historypropsFK1", historyTable, APForeignKeyOnDeleteConstraintType.CASCADE, true, false);
    tblHistoryProps.addColumn(colId);

    APColumn colPKey = new APColumn(tblHistoryProps, "pkey", APDatatype.VARCHAR, 100);
    colPKey.setNotNull();
    tblHistoryProps.addColumn(colPKey);
    
    tblHistoryProps.addColumn(new APColumn(tblHistoryProps, "pvalue", APDatatype.VARCHAR, 100));
    
    // Index over hid then pkey, in that order.
    APIndex indexProps = new APIndex("historypropsIND1", true);
    indexProps.addColumn(colId);
    indexProps.addColumn(colPKey);
    tblHistoryProps.addIndex(indexProps);
    return tblHistoryProps;
  }
  
  private static APTable createPropertiesTableMetadata() {
    APTable tblProperties = new APTable("arisproperties");

    APColumn colName = new APColumn(tblProperties, "name", APDatatype.VARCHAR, 100);
    colName.setNotNull();
    colName.setPrimaryKey();
    tblProperties.addColumn(colName);

    tblProperties.addColumn(new APColumn(tblProperties, "val", APDatatype.VARCHAR, 100));
    
    return tblProperties;
  }
  
  private static APTable createIdLeaseTableMetadata() {
    APTable tblIdLease = new APTable("idlease");

    APColumn colHval = new APColumn(tblIdLease, "hval", APDatatype.NUMBER, 10);
    colHval.setNotNull();
    colHval.setPrimaryKey();
    tblIdLease.addColumn(colHval);

    tblIdLease.addColumn(new APColumn(tblIdLease, "lval", APDatatype.NUMBER, 10));
    
    return tblIdLease;
  }
  
  private static APTable createDirtyRecordsTableMetadata() {
    APTable tblDirtyRecords = new APTable("dirty_records");

    APColumn colId = new APColumn(tblDirtyRecords, "id", APDatatype.CHAR, 15);
    colId.setNotNull();
    colId.setPrimaryKey();
    tblDirtyRecords.addColumn(colId);

    APColumn colTableName = new APColumn(tblDirtyRecords, "tablename", APDatatype.VARCHAR, 100);
    colTableName.setNotNull();
    tblDirtyRecords.addColumn(colTableName);

    APColumn colOperation = new APColumn(tblDirtyRecords, "operation", APDatatype.CHAR, 1);
    colOperation.setNotNull();
    tblDirtyRecords.addColumn(colOperation);

    return tblDirtyRecords;
  }

  private static APTable createCurrentArchivingSequenceTableMetadata() {
    APTable tblCurrentArchivingSequence = new APTable("current_arch_seq");

    APColumn colId = new APColumn(tblCurrentArchivingSequence, "id", APDatatype.CHAR, 15);
    colId.setNotNull();
    colId.setPrimaryKey();
    tblCurrentArchivingSequence.addColumn(colId);

    APColumn colVisitedState = new APColumn(tblCurrentArchivingSequence, "visited_state", APDatatype.CHAR, 1);
    tblCurrentArchivingSequence.addColumn(colVisitedState);
    
    return tblCurrentArchivingSequence;
  }

  /**
   * Same layout as current_arch_seq, under a separate table name.
   */
  private static APTable createCurrentArchivingSequenceBackupTableMetadata() {
    APTable tblCurrentArchivingSequence = new APTable("current_arch_seq_b");

    APColumn colId = new APColumn(tblCurrentArchivingSequence, "id", APDatatype.CHAR, 15);
    colId.setNotNull();
    colId.setPrimaryKey();
    tblCurrentArchivingSequence.addColumn(colId);

    APColumn colVisitedState = new APColumn(tblCurrentArchivingSequence, "visited_state", APDatatype.CHAR, 1);
    tblCurrentArchivingSequence.addColumn(colVisitedState);
    
    return tblCurrentArchivingSequence;
  }

  private static APTable createArchivingSequencesTableMetadata() {
    APTable tblArchivingSequences = new APTable("archiving_sequences");

    APColumn colAsn = new APColumn(tblArchivingSequences, "asn", APDatatype.NUMBER, 10);
    colAsn.setNotNull();
    colAsn.setPrimaryKey();
    tblArchivingSequences.addColumn(colAsn);

    APColumn colGuid = new APColumn(tblArchivingSequences, "guid", APDatatype.CHAR, 36);
    colGuid.setNotNull();
    tblArchivingSequences.addColumn(colGuid);
    
    APColumn colTimestamp = new APColumn(tblArchivingSequences, "timestamp", APDatatype.NUMBER, 20);
    colTimestamp.setNotNull();
    tblArchivingSequences.addColumn(colTimestamp);
    
    APColumn colUserInfo = new APColumn(tblArchivingSequences, "userinfo", APDatatype.VARCHAR, 100);
    colUserInfo.setNotNull();
    tblArchivingSequences.addColumn(colUserInfo);

    APColumn colDescription = new APColumn(tblArchivingSequences, "description", APDatatype.VARCHAR, 1000);
    colDescription.setNotNull();
    tblArchivingSequences.addColumn(colDescription);

    return tblArchivingSequences;
  }

  public AFullAccessDatabaseInitializer(IDLSystem dlSystem,
                                        ITableNameShortening tableNameShortening,
                                        IFullAccessFKConstraintConflictResolver fkConfliktResolver,
                                        String tablePrefix) {    
    // Without an explicit factory, indexes are created by an
    // ADefaultFullAccessIndexInitializerFactory.
    this(dlSystem, tableNameShortening, fkConfliktResolver, tablePrefix, new ADefaultFullAccessIndexInitializerFactory());
  }

  public AFullAccessDatabaseInitializer(IDLSystem dlSystem,
                                        ITableNameShortening tableNameShortening,
                                        IFullAccessFKConstraintConflictResolver fkConfliktResolver,
                                        String tablePrefix,
                                        IFullAccessIndexInitializerFactory indexIntializerFactory) {    
    m_system = dlSystem;
    m_tableNameShortening = tableNameShortening;
    m_fkConfliktResolver = fkConfliktResolver;
    this.tablePrefix = tablePrefix;
    this.indexIntializerFactory=indexIntializerFactory;
  }

  public void createSchema(Connection con,
                           ISchema       schema)
  throws SQLException,
         DLException {

    // System objects come first and are committed inside createSystemObjects before any schema
    // table is created.
    createSystemObjects(con);
    createDatabaseTables(con, schema);
  }


  /**
   * Supplies the physical tables to create; createDatabaseTables calls it twice per createSchema,
   * once for creation and once for archiving.
   */
  protected abstract APSchema getPhysSchema(ISchema schema);
    
  /**
   * Prefix for archive head views: base table "x" gives view "H_x", to which the table prefix is
   * then prepended.
   */
  protected String getArchiveHeadViewPrefix() {
    return "H_";
  }
  
  /**
   * Prefix for archive tables: base table "x" gives "AR_x"; the head view also selects from this
   * name.
   */
  protected String getArchiveTableViewPrefix() {
    return "AR_";
  }
  
  /**
   * 
   *  Gibt das Schema und den Tabellennamen zurueck. Wenn keine
   *  ToolDB_semantic user der connection einer user zugrunde liegt, 
   *  so muss bei einigen Datenbanken zusaetzlich ein schema mit angegeben werden.
   */
  protected String getSchemaQualifiedTableName(String tableName) {
    // Prepends the table prefix without a separator, so the prefix must carry its own dot: prefix
    // "s." and "idlease" give "s.idlease", while a null or empty prefix gives "idlease".
    StringBuilder schemaQualifiedTableName = new StringBuilder(20);
    if(tablePrefix!=null && tablePrefix.length()>0){
      schemaQualifiedTableName.append(tablePrefix);
    }
    schemaQualifiedTableName.append(tableName);
    return schemaQualifiedTableName.toString();
  }

  /**
   * Does nothing by default; subclasses that need a parameter table override it.
   */
  protected void createGlobalTemporaryParamTable(Connection con) throws SQLException {    
  }
  
  /**
   * Erzeugen einer Procedure um Parameter in die globale temporaere Tabelle einzufuegen.
   */
  protected void  createGlobalTemporaryParamTableInsertProcedure(Connection con) throws SQLException {    
  }

  private void createSystemObjects(Connection con)
  throws SQLException,
         DLException {

    // Each batch's foreign key and index initializers receive only that batch's tables.
    createSystemObjects(con, g_arSysTables);
    createSystemObjects(con, g_arArchivingSysTables);
    createGlobalTemporaryParamTable(con);
    createGlobalTemporaryParamTableInsertProcedure(con);
    // Commits the created objects before seeding the id lease table, which commits again on its
    // own.
    con.commit();
    initIdLeaseTable(con);
  }

  private void createSystemObjects(Connection con,
                                   APTable[] arTables)
  throws SQLException,
         DLException {  
    // All tables of the batch exist before any foreign key is added, so array order does not
    // matter for the referenced tables.
    for(APTable tbl : arTables)
      createTable(con, tbl);
    
    createFullAccessFKConstraintInitializer(con, arTables).createForeignKeyConstraints();
    indexIntializerFactory.create(arTables,con,tablePrefix,m_tableNameShortening).createIndexes();
  }

  /**
   * Overridable factory so a subclass can supply its own foreign key initializer for the same
   * tables and settings.
   */
  protected AFullAccessFKConstraintInitializer createFullAccessFKConstraintInitializer(
      Connection con, APTable[] arTables) {
    return new AFullAccessFKConstraintInitializer(arTables, con, tablePrefix, m_tableNameShortening, m_fkConfliktResolver);
  }

  
  private void initIdLeaseTable(Connection con) throws SQLException {
    // The positional VALUES list relies on idlease having exactly the columns hval and lval, in
    // that order.
    String ddl = new StringBuffer(60).append("INSERT INTO ").append(getSchemaQualifiedTableName("idlease")).append(" VALUES(?,?)").toString();
    
    PreparedStatement pstmt = null;
    try {
      pstmt = con.prepareStatement(ddl);
      // Seeds one row with hval 4 and lval 0; because hval is the primary key, running this
      // against an already seeded table makes the insert fail.
      pstmt.setInt(1, 4);
      pstmt.setInt(2, 0);
      pstmt.executeUpdate();
      con.commit();
    }
    finally {
      // A close failure is only printed, so it cannot replace an exception thrown by the insert.
      if(pstmt!=null) {
        try { pstmt.close(); } catch (SQLException ex) { ex.printStackTrace(); }
      }
    }
  }
  
  private void createDatabaseTables(Connection con,
                                    ISchema       schema)
  throws SQLException {

    // Each table gets its table-level check constraints through ALTER TABLE right after it is
    // created.
    for(APTable tbl : getPhysSchema(schema).getAllTables()) {
      createTable(con, tbl);
      createTableCheckConstraints(con, tbl);
    }
    // Archive tables and views are created only after every base table exists.
    for(APTable tbl : getPhysSchema(schema).getAllTables()) {
      if(tbl.isArchivedEnabled()) {
        createArchiveTable(con, tbl);
        createArchiveHeadView(con, tbl);
      }
    }
    
    // The base tables, archive tables and views are committed together only here, once all have
    // been created.
    con.commit();
  }

  private void createArchiveHeadView(Connection con,
                                     APTable    tbl)
  throws SQLException {

    executeDDL(con, createArchiveHeadViewStatement(tbl));
  }

  private String createArchiveHeadViewStatement(APTable tbl) {
    StringBuffer
    sbDDL = new StringBuffer(400);
    // For each ID, the view shows the archive row with the highest asn that does not exceed the
    // largest asn in archiving_sequences. For example, with rows for one ID at asn 1, 3 and 5 and
    // a maximum recorded asn of 4, it shows the asn 3 row.
    sbDDL.append("CREATE VIEW ").append(getSchemaQualifiedTableName(getArchiveHeadViewPrefix() + tbl.getName())).append(" AS (");
    sbDDL.append("SELECT a.* FROM ").append(getSchemaQualifiedTableName(getArchiveTableViewPrefix() + tbl.getName())).append(" a");
    sbDDL.append(" WHERE a.asn=(SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName(getArchiveTableViewPrefix() + tbl.getName())).append(" WHERE ID = a.ID AND asn <= (SELECT MAX(asn) FROM ").append(getSchemaQualifiedTableName("archiving_sequences")).append(")))");

    return sbDDL.toString();
  }
  
  private void createArchiveTable(Connection con,
                                  APTable    tbl)
  throws SQLException {

    executeDDL(con, createArchiveTableStatement(tbl));
  }

  private String createArchiveTableStatement(APTable tbl) {
    StringBuffer
    sbDDL = new StringBuffer(400);
    // Archive columns are asn and operation, both NOT NULL, then revision, then a copy of every
    // base column. Base defaults, check constraints and primary key flags are not carried over.
    sbDDL.append("CREATE TABLE ").append(getSchemaQualifiedTableName(getArchiveTableViewPrefix() + tbl.getName())).append(" (");
    sbDDL.append(createArchiveTableStatementColumnClause(new APColumn(tbl, "asn", APDatatype.NUMBER, 10), true));
    sbDDL.append(',');
    sbDDL.append(createArchiveTableStatementColumnClause(new APColumn(tbl, "operation", APDatatype.CHAR, 1), true));
    sbDDL.append(',');
    sbDDL.append(createArchiveTableStatementColumnClause(new APColumn(tbl, "revision", APDatatype.NUMBER, 10), false));
    
    for(APColumn col : tbl.getColumns()) {
      sbDDL.append(',');
      sbDDL.append(createArchiveTableStatementColumnClause(col, false));
    }
    // The composite key needs a column named ID among the base columns, since none is added here.
    sbDDL.append(", PRIMARY KEY(ID, asn)");
    sbDDL.append(")");
    return sbDDL.toString();
  }
  
  /* Null clause appended to nullable columns of archive tables; empty by default */
  protected String getNullClauseFroArchivedTables() {
    return "";
  }
  
  private String createArchiveTableStatementColumnClause(APColumn col, boolean isNotNull) {
    StringBuffer
    sbRes = new StringBuffer(40);
    sbRes.append(col.getName());
    sbRes.append(' ');
    sbRes.append(toDBMSDatatype(col.getDatatype(), col.getLength()));
    // An ID column, in any letter case, is always NOT NULL because it is part of the archive
    // primary key. Other columns get the hook text appended directly after the type with no space
    // added, so an override must begin with its own space.
    if(isNotNull || col.getName().equalsIgnoreCase("ID"))
      sbRes.append(" NOT NULL");
    else
      sbRes.append(getNullClauseFroArchivedTables());

    return sbRes.toString();
  }
  
  private void createTable(Connection con,
                           APTable    tbl)
  throws SQLException {

    executeDDL(con, createTableStatement(tbl));
  }

  private String createTableStatement(APTable tbl) {
    StringBuffer
    sbDDL = new StringBuffer(400);
    sbDDL.append("CREATE TABLE ").append(getSchemaQualifiedTableName(tbl.getName())).append(" (");
    
    // The flag becomes true after the first column, so a comma is written before every later
    // column only.
    boolean isFirst = false;
    for(APColumn col : tbl.getColumns()) {
      if(isFirst)
        sbDDL.append(',');
      else
        isFirst = true;
      sbDDL.append(createTableStatementColumnClause(col));
    }
    
    // Any returned text is placed inside the parentheses after the last column with only a space,
    // so it must begin with its own comma.
    String additionalConstraints = createAdditionalTableConstraints(tbl);
    if(additionalConstraints!=null) {
      sbDDL.append(' ').append(additionalConstraints);
    }    
    sbDDL.append(')');
    // The tablespace text follows the closing parenthesis with no space added, so a non-empty
    // clause must begin with one.
    sbDDL.append(getTableSpaceClause());
    return sbDDL.toString();
  }

  protected String createAdditionalTableConstraints(APTable tbl) {
    return null;
  }

  protected String getTableSpaceClause() {
    return "";
  }
  
  private String createTableStatementColumnClause(APColumn col) {
    StringBuffer
    sbRes = new StringBuffer(40);

    sbRes.append(col.getName());
    sbRes.append(' ');
    sbRes.append(toDBMSDatatype(col.getDatatype(), col.getLength()));
    // Example: a NOT NULL primary key column "name" of VARCHAR 100 yields "name VARCHAR(100) NOT
    // NULL PRIMARY KEY".
    String nullOrNotNull = getNullOrNotNullColumnClause(col);
    if(nullOrNotNull != null && nullOrNotNull.length() > 0) {
      sbRes.append(' ');
      sbRes.append(nullOrNotNull);
    }
    if(col.isPrimaryKey())
      sbRes.append(" PRIMARY KEY");
    // getComputedExpression and getDefault are dereferenced directly, so they must return an empty
    // string, not null, when unset.
    if(col.getComputedExpression().length()>0) {
      sbRes.append(" COMPUTE (").append(col.getComputedExpression()).append(")");
    }
    
    String defaultValue = col.getDefault();
    if(defaultValue.length() > 0) {
      sbRes.append(" DEFAULT ").append(getDefaultExpression(defaultValue, col.getDatatype()));
    }

    String colConstraint = createCheckConstraintColumnClause(col);
    if(colConstraint!=null) {
      sbRes.append(' ').append(colConstraint);
    }    
    
    return sbRes.toString();
  }

  /**
   * Builds the inline CHECK clauses of the column, or null if it has none.
   */
  protected String createCheckConstraintColumnClause(APColumn col) {
    // Several constraints are joined by spaces, for example "CHECK(a>0) CHECK(a<9)"; returning
    // null lets the caller skip the clause.
    if(col.getCheckConstraints().length == 0)
      return null;
    StringBuilder
    sb = new StringBuilder(40);
    
    boolean isFirstIteration = true;
    for(String checkConstraint : col.getCheckConstraints()){
      if (isFirstIteration) {
        isFirstIteration=false;
      }
      else {        
        sb.append(' ');
      }
      sb.append("CHECK(").append(checkConstraint).append(')');
    }
    return sb.toString();
  }
  
  /**
   * by default NOT NULL or empty string will be added
   * 
   * overwrite this if your DBMS accepts NULL and NOT NULL, and if your DBMS default
   * is to accept NULL.  
   */
  protected String getNullOrNotNullColumnClause(APColumn col) {
    // Nullable columns get an empty string, which the caller treats as no clause at all.
    if(col.isNotNull())
      return "NOT NULL";
    return "";
  }

  private String getDefaultExpression(String defaultValue, APDatatype coldt) {
    if(coldt==APDatatype.VARCHAR || coldt==APDatatype.CLOB) {
      // Only VARCHAR and CLOB defaults are quoted: abc becomes 'abc'. Every other type, CHAR
      // included, is inserted as given, for example 0 stays 0.
      return new StringBuffer(defaultValue.length()+1).append('\'').append(defaultValue).append('\'').toString();
    }
    else {
      return defaultValue;
    }    
  }

  private void createTableCheckConstraints(Connection con,
                                           APTable    tbl)
  throws SQLException {

    String[] arCCs = tbl.getCheckConstraints();
    // Constraint names come from the short table name plus "TC" plus the array index, for example
    // "ORD" with its first constraint gives ORDTC0.
    for(int i=0; i<arCCs.length; i++) {
      executeDDL(con, createTableCheckConstraintStatement(tbl, arCCs[i], i));
    }
  }

  private String createTableCheckConstraintStatement(APTable    tbl,
                                                     String     exp,
                                                     int        iCC) {
    StringBuffer
    sbDDL = new StringBuffer(400);
    sbDDL.append("ALTER TABLE ").append(getSchemaQualifiedTableName(tbl.getName())).append(" ADD CONSTRAINT ").append(getShortTableName(tbl.getName())).append("TC").append(iCC).append(" CHECK (").append(exp).append(')');

    return sbDDL.toString();
  }


  protected void executeDDL(Connection  con,
                            String      sql)
  throws SQLException {

    PreparedStatement
    pstmt = null;
    try {
      pstmt = con.prepareStatement(sql);
      pstmt.executeUpdate();
    }
    catch (SQLException ex) {
     // The failing statement is printed to standard error and the original exception is rethrown
     // unchanged.
     System.err.println(sql);
     throw ex;
    }
    finally {
      if(pstmt!=null) {
        try { pstmt.close(); } catch (SQLException ex) { ex.printStackTrace(); }
      }
    }
  }

  protected String toDBMSDatatype(APDatatype pdt) {
    // Returns null for a datatype not in the map; subclasses may override it to map types
    // differently.
    return g_mapPDatatype2DBMSDatatype.get(pdt);
  }
  
  private String toDBMSDatatype(APDatatype pdt,
                                int        iLen) {
    // Example: NUMBER with length 10 gives "NUMERIC(10)", and BLOB with length 0 gives "BLOB".
    if(toDBMSDatatype(pdt) == null) {
      throw new IllegalArgumentException("unexpected datatytpe " + pdt);
    }
    else {
      StringBuffer
      sbRes = new StringBuffer(20);

      sbRes.append(toDBMSDatatype(pdt)).append(toDBMSDatatypeLengthClause(pdt, iLen));
      // The appendix must not be null, since its length is read; an empty string adds nothing.
      String dbmsDatatypeAppendix = getDBMSDatatypeAppendix(pdt);
      if(dbmsDatatypeAppendix.length()>0) {
        sbRes.append(' ').append(dbmsDatatypeAppendix);
      }
      
      return sbRes.toString();
    }
  }

  protected String getDBMSDatatypeAppendix(APDatatype pdt) {
    return "";
  }

  protected String toDBMSDatatypeLengthClause(APDatatype pdt,
                                              int        iLen) {
    // Length 0 means no parenthesised length is written.
    if(iLen == 0) {
      return "";
    }
    else {
      return new StringBuffer(10).append('(').append(iLen).append(')').toString();
    }
  }
  
  protected String getShortTableName(String s) {
    // Used for naming table check constraints.
    return m_tableNameShortening.getShortTableName(s);
  }

  protected String getTablePrefix(){
    // Returns the raw prefix, which may be null.
    return tablePrefix;
  }

}
