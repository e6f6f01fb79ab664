/*
 * Builds an Oracle PL/SQL setup script from a physical schema description by filling four
 * placeholders of a template resource with generated procedure bodies. The constructor runs the
 * whole generation once, first rejecting table names longer than 15 characters, and keeps the
 * finished text for getScriptContent. Each of the three body generators gives the shared
 * m_stringWriter and m_printWriter pair a fresh buffer, calls helpers that print into it, and
 * returns the text, so the helpers only work inside one of those generators. The emitted lines
 * assemble DDL strings from runtime variables such as db_schema, table_prefix and the tablespace
 * names and then execute them; archive output covers only archive-enabled tables.
 */
package com.quadetro.dl.mapimpl.ora.buildtools;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APIndex;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShortening;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AGenerationException;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AResourceReader;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Erzeugt ein SQL-Skript fuer die uebergebene interne Datenbankbeschreibung.
 */
class ASqlPlusCustomSchemaGenerator {

  /**
   * Maps the model's datatypes to Oracle column types; DOUBLE is emitted as NUMBER, the same as
   * NUMBER itself.
   */
  private static final Map<APDatatype, String> g_mapPDatatype2DBMSDatatype =
    new HashMap<APDatatype, String>();

  static {
    g_mapPDatatype2DBMSDatatype.put(APDatatype.CHAR, "CHAR");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.VARCHAR, "VARCHAR2");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.NUMBER, "NUMBER");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.RAW, "RAW");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.BLOB, "BLOB");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.CLOB, "CLOB");
    g_mapPDatatype2DBMSDatatype.put(APDatatype.DOUBLE, "NUMBER");
  }

  /**
   * Schema model that every generator reads; it is set once and never replaced.
   */
  private final APSchema m_physSchema;
  /**
   * Buffer for the procedure body being built; each body generator replaces it with a new one, so
   * it never holds more than one body.
   */
  private StringWriter m_stringWriter;
  /**
   * Writer over m_stringWriter that every print helper writes to; it is closed in the finally
   * block of each body generator.
   */
  private PrintWriter m_printWriter;
  /**
   * Complete script text, computed once in the constructor and returned unchanged by
   * getScriptContent.
   */
  private final String m_sResult;

  /**
   * Generiert ein SQL-Skript zum Anlegen des mittels
   * <code>physical</code> spezifizierten Schemas.
   * 
   * @param physical
   *          Interne Datenbankbeschreibung.
   * @throws AGenerationException
   *           Falls ein Tabellenname zu lang ist.
   */
  ASqlPlusCustomSchemaGenerator(APSchema physical) throws AGenerationException {
    super();
    m_physSchema = physical;
    // The writers stay null until a body generator creates them; generate below needs m_physSchema
    // to be assigned first, which is why it runs last.
    m_stringWriter = null;
    m_printWriter = null;
    // Generation is eager, so a schema with a too-long table name makes construction itself fail
    // with AGenerationException.
    m_sResult = generate();
  }

  String getScriptContent() {
    return m_sResult;
  }

  
  /**
   * Reads the template resource and substitutes the schema version name and the three generated
   * bodies. String.replaceAll treats its replacement as a pattern in which $ refers to a group and
   * a backslash escapes, so any dollar sign that must reach the script is written as backslash
   * plus dollar in the generated text. The bodies are generated in argument order: new-schema,
   * then enable, then disable, each with its own fresh writer.
   */
  private String generate() throws AGenerationException {
    // The name check runs before the template is read, so a bad schema fails without producing any
    // output.
    checkTableNameLength();

    return AResourceReader
        .readRessource(ASqlPlusCustomSchemaGenerator.class, "schema_xyz.sql")
        .replaceAll(
            "\\$\\{SCHEMA-NAME\\}",
            m_physSchema.getSchemaVersion().getName())
        .replaceAll(
            "\\$\\{NEW-SCHEMA-BODY\\}",
            generateBodyForNewSchemaProcedure())
        .replaceAll(
            "\\$\\{ENABLE-CONSTRAINTS-BODY\\}",
            generateBodyForEnableConstraintsProcedure())
        .replaceAll(
            "\\$\\{DISABLE-CONSTRAINTS-BODY\\}",
            generateBodyForDisableConstraintsProcedure());
  }

  /**
   * Stops at the first table, in getAllTables order, whose name exceeds 15 characters; for example
   * a 16-character name throws with a message naming that table and the limit 15.
   */
  private void checkTableNameLength() throws AGenerationException {
    int maxTableNameLength = 15;
    for (APTable table : m_physSchema.getAllTables()) {
      if (table.getName().length() > maxTableNameLength)
        throw new AGenerationException("table name \"" + table.getName()
            + "\" is too long (must have at most " + maxTableNameLength
            + " characters)");
    }
  }

  /**
   * Produces the body that creates the schema: all working tables, then the archive tables, then
   * the archive views. The capacity of 70000 is only an initial size for the buffer. The text is
   * read before the writer is closed, and the finally block closes it even when a helper throws.
   */
  private String generateBodyForNewSchemaProcedure()
      throws AGenerationException {
    m_stringWriter = new StringWriter(70000);
    m_printWriter = new PrintWriter(m_stringWriter);
    try {
      generateCreateTablesForWorkingSpace();
      generateCreateTablesForArchiveArea();
      generateCreateViewsForArchiveArea();
      return m_stringWriter.toString();
    } finally {
      m_printWriter.close();
    }
  }

  /**
   * Produces the body that turns constraints on, writing into its own fresh buffer just like the
   * new-schema body.
   */
  private String generateBodyForEnableConstraintsProcedure()
      throws AGenerationException {
    m_stringWriter = new StringWriter(70000);
    m_printWriter = new PrintWriter(m_stringWriter);
    try {
      // erst die indizes
      generateCreateIndexesForWorkingSpace();
      // dann Datensaetze die die Constraints verletzen loeschen
      generateDeleteForeignKeyViolatingRowsForWorkingSpace();
      // dann haengt man die konstraints dran
      generateCreateForeignKeysForWorkingSpace();
      // Table check constraints follow the foreign keys; the trigger steps and the archive indexes
      // come last. The disable body performs these steps in exactly the reverse order, with no
      // counterpart for the row cleanup.
      generateTableCheckConstraintsForWorkingSpace();
      generateNMDeleteDependencyTriggers();
      generateDirtyRecordsTriggers();
      generateCreateIndexesForArchiveSpace();
      return m_stringWriter.toString();
    } finally {
      m_printWriter.close();
    }
  }

  /**
   * Puts a blank line between consecutive table blocks, but not before the first one.
   */
  private void generateCreateTablesForWorkingSpace()
      throws AGenerationException {
    boolean first = true;

    for (APTable table : m_physSchema.getAllTables()) {
      if (!first)
        m_printWriter.println();
      else
        first = false;
      generateCreateTableForWorkingSpace(table);
    }
  }

  /**
   * Assembles one CREATE TABLE as a chain of quoted fragments joined by ||: the name line, one
   * fragment per column, the closing parenthesis, the LOB storage clauses, and finally the data
   * tablespace. The result is executed and then granted in the working schema.
   */
  private void generateCreateTableForWorkingSpace(APTable table)
      throws AGenerationException {
    printCreateTableLineWorkingSpace(table);
    generateCreateTableColumnsWorkingSpace(table);
    // The closing parenthesis is its own literal so that the LOB clauses can follow it and come
    // before the TABLESPACE clause.
    printIndent().println("')' ||");
    generateCreateTableLobColumnsWorkingSpace(table);
    printIndent().println("' TABLESPACE ' || dattblspace;");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
    printGrantTableLine(table, false);
  }

  /**
   * The literal ends right after the table name, so at run time the PL/SQL variable db_schema is
   * prepended to the name.
   */
  private void printCreateTableLineWorkingSpace(APTable table)
      throws AGenerationException {
    printIndent().print("sddl := 'CREATE TABLE ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.println("' ||");
  }

  /**
   * Emits one LOB STORE AS clause for each BLOB or CLOB column and returns how many it wrote. For
   * example, a CLOB in the third column gets the segment name made of table_prefix, the shortened
   * table name, LBS and 2.
   */
  private int generateCreateTableLobColumnsWorkingSpace(APTable table)
      throws AGenerationException {
    APColumn[] columns = table.getColumns();
    int lobColumnCount = 0;

    for (int i = 0; i < columns.length; i++) {
      APColumn column = columns[i];

      if (column.getDatatype() == APDatatype.BLOB
          || column.getDatatype() == APDatatype.CLOB) {
        printIndent().print("' LOB(");
        m_printWriter.print(column.getName());
        m_printWriter.print(") STORE AS ' || table_prefix || '");
        // The suffix uses i, the position among all columns, rather than a count of LOB columns,
        // so the segment numbers can have gaps.
        m_printWriter.print(getLobSegmentName(table.getName(), i));
        m_printWriter.println(" (TABLESPACE ' || lobtblspace || ')' ||");
        lobColumnCount++;
      }
    }

    return lobColumnCount;
  }

  private void generateCreateTableColumnsWorkingSpace(APTable table)
      throws AGenerationException {
    APColumn[] columns = table.getColumns();

    for (int i = 0; i < columns.length; i++) {
      APColumn column = columns[i];

      // Each column starts a new quoted fragment; the first one opens the column list with ( and
      // each later one starts with a comma.
      printIndent().print("'");
      if (i == 0)
        m_printWriter.print("(");
      else
        m_printWriter.print(",");

      generateCreateTableColumnForWorkingSpace(column);
    }
  }

  /**
   * Writes the name, the mapped type, the length, any default, NOT NULL and column checks, and for
   * a primary key column the named constraint. It then ends the fragment so that the caller's next
   * line can join on with ||.
   */
  private void generateCreateTableColumnForWorkingSpace(APColumn column)
      throws AGenerationException {
    m_printWriter.print(" ");
    m_printWriter.print(column.getName());
    m_printWriter.print(" ");
    // The length suffix is empty for BLOB and CLOB columns and for a length of 0.
    m_printWriter.print(getDBMSDatatype(column.getDatatype()));
    m_printWriter.print(getDBMSDatatypeLength(column.getDatatype(), column
      .getLength()));

    String defaultValue = column.getDefault();

    // Inside the generated PL/SQL string literal a quote is doubled, so CHAR and VARCHAR defaults
    // come out single-quoted in the executed DDL, while other types get the value as written. An
    // empty default counts as none; NOT NULL follows the default.
    if (defaultValue != null && defaultValue.length() > 0) {
      m_printWriter.print(" DEFAULT ");
      if (column.getDatatype() == APDatatype.CHAR
          || column.getDatatype() == APDatatype.VARCHAR) {
        m_printWriter.print("''");
      }
      m_printWriter.print(defaultValue);
      if (column.getDatatype() == APDatatype.CHAR
          || column.getDatatype() == APDatatype.VARCHAR) {
        m_printWriter.print("''");
      }
    }
    if (column.isNotNull()) {
      m_printWriter.print(" NOT NULL");
    }

    // Check Constraints
    String[] checkConstraints = column.getCheckConstraints();
    if (checkConstraints != null && checkConstraints.length > 0) {
      for (int i = 0; i < checkConstraints.length; i++) {
        m_printWriter.print(" CHECK (");
        // Single quotes inside a check expression are doubled so that they survive inside the
        // PL/SQL string literal; for example STATUS IN ('A','B') is written with each of those
        // quotes doubled.
        m_printWriter.print(checkConstraints[i].replaceAll("'", "''"));
        m_printWriter.print(")");
      }
    }

    // A primary key column closes the literal before idxtblspace, so the fragment ends with that
    // variable; every other column closes its literal with a single quote instead.
    if (column.isPrimaryKey()) {
      m_printWriter
        .print(" CONSTRAINT ' || table_prefix || '");
      m_printWriter.print(getPrimaryKeyName(column
        .getTable()
        .getName()));
      m_printWriter.print(" PRIMARY KEY USING INDEX TABLESPACE ' || idxtblspace");
    }
    if (!column.isPrimaryKey())
      m_printWriter.print("'");
    m_printWriter.println(" || ");
  }

  /**
   * The name is the table name passed through ATableNameShortening constructed with 25, followed
   * by PK; the creating code prepends table_prefix to it.
   */
  private String getPrimaryKeyName(String tableName) {
    int primaryKeyNameLength = 25;
    return new ATableNameShortening(primaryKeyNameLength)
      .getShortTableName(tableName) + "PK";
  }

  /**
   * The index name is the shortened table name, then IND, then the running number; for example
   * number 3 gives the shortened name followed by IND3.
   */
  private String getIndexName(String tableName, int number) {
    int indexNameLength = 25;
    String indexNamePrefix = new ATableNameShortening(indexNameLength)
      .getShortTableName(tableName);
    return (indexNamePrefix + "IND" + number);
  }

  /**
   * The foreign key name is the table name shortened with 25, then FK, then the per-table running
   * number.
   */
  private String getForeignKeyName(String tableName, int number) {
    int foreignKeyNameLength = 25;
    String foreignKeyNamePrefix = new ATableNameShortening(foreignKeyNameLength)
      .getShortTableName(tableName);
    return (foreignKeyNamePrefix + "FK" + number);
  }

  /**
   * The LOB segment name is the table name shortened with 25, then LBS, then the zero-based column
   * position.
   */
  private String getLobSegmentName(String tableName, int columnIndex) {
    int lobSegmentNameLength = 25;
    String lobSegmentNamePrefix = new ATableNameShortening(lobSegmentNameLength)
      .getShortTableName(tableName);
    return lobSegmentNamePrefix + "LBS" + columnIndex;
  }

  /**
   * Runs the GRANT directly through EXECUTE IMMEDIATE rather than through sddl; archiveArea
   * chooses db_schema_arch or db_schema as the owner, and dlapp_user receives the grant.
   */
  private void printGrantTableLine(APTable table, boolean archiveArea)
      throws AGenerationException {
    printIndent()
      .print("EXECUTE IMMEDIATE 'GRANT SELECT, UPDATE, INSERT, DELETE ON ' || ");
    if (archiveArea) {
      m_printWriter.print("db_schema_arch");
    } else {
      m_printWriter.print("db_schema");
    }
    m_printWriter.print(" || '");
    m_printWriter.print(table.getName());
    m_printWriter.println(" TO ' || dlapp_user;");
  }

  private void generateCreateIndexesForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (APTable table : tables) {
      generateCreateIndexes(table);
    }
  }

  /**
   * Numbers the indexes per table: explicit indexes first, counting from 1, then one index for
   * each foreign key column, continuing the same count. For example, two explicit indexes and one
   * foreign key column give IND1, IND2 and IND3. The drop code repeats this exact order to reach
   * the same names.
   */
  private void generateCreateIndexes(APTable table)
      throws AGenerationException {
    int index = 1;
    APIndex[] indexes = table.getIndexes();

    for (int i = 0; i < indexes.length; i++) {
      // Because index is still 1 only before the first statement, a table gets a single blank line
      // before its indexes, and none at all if it has no indexes.
      if (index == 1)
        m_printWriter.println();
      index = generateCreateExplicitIndex(table, indexes[i], index);
    }

    APColumn[] columns = table.getColumns();

    for (int i = 0; i < columns.length; i++) {
      APForeignKeyConstraint foreignKeyConstraint = columns[i]
        .getForeignKeyConstraint();
      if (foreignKeyConstraint != null) {
        if (index == 1)
          m_printWriter.println();
        index = generateCreateForeignKeyIndex(
          table,
          foreignKeyConstraint,
          index);
      }
    }
  }

  /**
   * Writes CREATE INDEX, made UNIQUE when the model says so, over the index columns separated by
   * commas. It returns number + 1, which the caller uses as the next free number.
   */
  private int generateCreateExplicitIndex(APTable table, APIndex index,
      int number) {
    printIndent().print("sddl := 'CREATE");
    if (index.isUnique())
      m_printWriter.print(" UNIQUE");
    m_printWriter.print(" INDEX ' || db_schema || '");
    m_printWriter.print(getIndexName(table.getName(), number));
    m_printWriter.print(" ON ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("(");
    APColumn[] columns = index.getColumns();
    for (int i = 0; i < columns.length; i++) {
      if (i > 0) { // at least 2 attributes
        m_printWriter.print(",");
      }
      m_printWriter.print(columns[i].getName());
    }
    m_printWriter.println(") TABLESPACE ' || idxtblspace;");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  /**
   * Writes a plain, non-unique index on the single foreign key column and returns the next number.
   */
  private int generateCreateForeignKeyIndex(APTable table,
      APForeignKeyConstraint foreignKeyConstraint, int number) {
    printIndent().print("sddl := 'CREATE");
    m_printWriter.print(" INDEX ' || db_schema || '");
    m_printWriter.print(getIndexName(table.getName(), number));
    m_printWriter.print(" ON ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("(");
    m_printWriter.print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.println(") TABLESPACE ' || idxtblspace;");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  private void generateCreateForeignKeysForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (APTable table : tables) {
      generateCreateForeignKeys(table);
    }
  }

  /**
   * Numbers the foreign keys per table from 1, counting only columns that have a foreign key
   * constraint. This count is separate from the index count.
   */
  private void generateCreateForeignKeys(APTable table)
      throws AGenerationException {
    int number = 1;
    APColumn[] columns = table.getColumns();

    for (int i = 0; i < columns.length; i++) {
      APForeignKeyConstraint foreignKeyConstraint = columns[i]
        .getForeignKeyConstraint();
      if (foreignKeyConstraint != null) {
        if (number == 1)
          m_printWriter.println();
        number = generateCreateForeignKey(
          table,
          foreignKeyConstraint,
          number);
      }
    }
  }

  /**
   * Adds a named foreign key from the column to the target table. The target is given only by
   * table name, so the reference relies on that table's primary key.
   */
  private int generateCreateForeignKey(APTable table,
      APForeignKeyConstraint foreignKeyConstraint, int number) {
    printIndent().print("sddl := 'ALTER TABLE ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" ADD CONSTRAINT ' || table_prefix || '");
    m_printWriter.print(getForeignKeyName(table.getName(), number));
    m_printWriter.print(" FOREIGN KEY (");
    m_printWriter.print(foreignKeyConstraint.getColumn().getName());
    m_printWriter
      .print(") REFERENCES ' || db_schema || '");
    m_printWriter.print(foreignKeyConstraint.getToTable().getName());
    // When the column is the from-column of the table's N:M delete dependency, no ON DELETE clause
    // is written, whatever its delete type says. Only CASCADE and SET_NULL produce a clause; every
    // other type gets none.
    if (isParentColumnOfDeleteDependency(table, foreignKeyConstraint))
      m_printWriter.print("");
    else if (foreignKeyConstraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE)
      m_printWriter.print(" ON DELETE CASCADE");
    else if (foreignKeyConstraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL)
      m_printWriter.print(" ON DELETE SET NULL");
    else
      m_printWriter.print("");
    // The closing quote ends the literal begun after the last table_prefix fragment.
    m_printWriter.println("';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  /**
   * Returns true only when the table has an N:M delete dependency whose from-column equals the
   * constraint's column; a missing dependency gives false.
   */
  private boolean isParentColumnOfDeleteDependency(
      APTable fromTable, APForeignKeyConstraint foreignKeyConstraint) {
    APNMDeleteDependency deleteDependencyFK = fromTable
      .getNMDeleteDependency();
    if (deleteDependencyFK != null) {
      if (deleteDependencyFK.getFromColumn().equals(
        foreignKeyConstraint.getColumn())) {
        return true;
      }
    }
    return false;
  }

  private void generateTableCheckConstraintsForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (int i = 0; i < tables.length; i++) {
      generateTableCheckConstraints(tables[i]);
    }
  }

  /**
   * Emits one ALTER TABLE for each table-level check, numbered from 1, with a blank line before
   * the first one.
   */
  private void generateTableCheckConstraints(APTable table)
      throws AGenerationException {
    int number = 1;
    String checkConstraints[] = table.getCheckConstraints();

    for (int i = 0; i < checkConstraints.length; i++) {
      if (number == 1)
        m_printWriter.println();
      number = generateTableCheckConstraints(
        table,
        checkConstraints[i],
        number);
    }
  }

  /**
   * Names the constraint table_prefix plus the full, unshortened table name, TC and the number;
   * for example, the second check on table ORDERS becomes ORDERSTC2 after the prefix.
   */
  private int generateTableCheckConstraints(APTable table,
      String checkConstraint, int number) {
    printIndent().print("sddl := 'ALTER TABLE ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" ADD CONSTRAINT ' || table_prefix || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("TC");
    m_printWriter.print(number);
    m_printWriter.print(" CHECK(");

    m_printWriter.print(checkConstraint);
    m_printWriter.println(")';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  /**
   * Writes four spaces and returns the writer so that callers can chain print calls; every
   * generated statement line starts this way.
   */
  private PrintWriter printIndent() {
    m_printWriter.print("    ");
    return m_printWriter;
  }

  /**
   * Looks the datatype up in the static map.
   */
  private String getDBMSDatatype(APDatatype datatype) {
    return g_mapPDatatype2DBMSDatatype.get(datatype);
  }

  /**
   * Returns the length in parentheses, for example (40) for a VARCHAR of length 40, which gives
   * VARCHAR2(40). BLOB and CLOB columns and a length of 0 get an empty string.
   */
  private String getDBMSDatatypeLength(APDatatype datatype, int length) {
    if (datatype != APDatatype.BLOB && datatype != APDatatype.CLOB
        && length != 0) {
      return new StringBuffer(10).append('(').append(length).append(')').toString();
    } else {
      return "";
    }
  }

  // -----------------------Archive Area -----------------------------------

  private void generateCreateTablesForArchiveArea()
      throws AGenerationException {
    // Works like the working-space loop but covers only archive-enabled tables.
    boolean first = true;

    // Casting through the raw List lets the loop read the returned elements as APTable; an element
    // of another type would throw ClassCastException here.
    for (APTable table : (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()) {
      if (!first)
        m_printWriter.println();
      else
        first = false;
      generateCreateTableForArchiveArea(table);
    }
  }

  /**
   * An archive table keeps the same name under db_schema_arch, with no LOB storage clauses,
   * defaults, NOT NULL or check constraints on the model columns. It is granted with archiveArea
   * set to true.
   */
  private void generateCreateTableForArchiveArea(APTable table)
      throws AGenerationException {
    printCreateTableLineForArchiveArea(table);
    generateCreateTableColumnsForArchiveArea(table);
    printIndent().println("') TABLESPACE ' || dattblspace;");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
    printGrantTableLine(table, true);
  }

  private void printCreateTableLineForArchiveArea(APTable table)
      throws AGenerationException {
    printIndent().print("sddl := 'CREATE TABLE ' || db_schema_arch || '");
    m_printWriter.print(table.getName());
    m_printWriter.println("' ||");
  }

  /**
   * Puts three bookkeeping columns, asn, operation and revision, ahead of the model columns. It
   * then adds a primary key built from the first primary key column and asn, so that one ID can
   * have one row per archive sequence number.
   */
  private void generateCreateTableColumnsForArchiveArea(APTable table)
      throws AGenerationException {

    printIndent().print("'");
    m_printWriter.println("( asn NUMBER(10) NOT NULL' ||");

    printIndent().print("'");
    m_printWriter.println(", operation CHAR(1) NOT NULL' ||");

    printIndent().print("'");
    m_printWriter.println(", revision NUMBER(10)' ||");

    for (APColumn column : table.getColumns()) {
      printIndent().print("'");
      m_printWriter.print(",");

      generateCreateTableColumnForArchiveArea(column);
    }

    for (APColumn column : table.getColumns()) {
      if (column.isPrimaryKey()) {
        printIndent().print("'");
        m_printWriter.print(",");
        // The backslash before the dollar sign is consumed by replaceAll in generate, so the
        // finished script contains A followed by a dollar sign in front of the key name.
        m_printWriter.print(" CONSTRAINT ' || table_prefix || 'A\\$");

        m_printWriter.print(getPrimaryKeyName(column
          .getTable()
          .getName()));
        // Primaerschluessel pro Spalte und asn
        m_printWriter.println(" PRIMARY KEY (" + column.getName()
            + ",asn) USING INDEX TABLESPACE ' || idxtblspace ||");
        // Only the first primary key column goes into the archive key.
        break;
      }
    }
  }

  /**
   * Archive columns carry only their name, type and length, so every model column there accepts
   * nulls.
   */
  private void generateCreateTableColumnForArchiveArea(APColumn column)
      throws AGenerationException {
    m_printWriter.print(" ");
    m_printWriter.print(column.getName());
    m_printWriter.print(" ");

    m_printWriter.print(getDBMSDatatype(column.getDatatype()));
    m_printWriter.print(getDBMSDatatypeLength(column.getDatatype(), column
      .getLength()));

    m_printWriter.print("'");
    m_printWriter.println(" || ");
  }

  /**
   * Wraps all dirty-record triggers in a runtime IF db_type = 'A', and emits nothing at all when
   * there are no archive-enabled tables. Each such table gets three triggers named from the
   * shortened table name with the suffixes TRI, TRU and TRD.
   */
  private void generateDirtyRecordsTriggers() throws AGenerationException {
    if (m_physSchema.getAllArchivedEnabledTables().isEmpty())
      return;

    m_printWriter.println();
    printIndent().println("IF db_type = 'A'");
    printIndent().println("THEN");
    for (APTable table : (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()) {
      generateDirtyRecordsInsertTriggers(table);
      generateDirtyRecordsUpdateTriggers(table);
      generateDirtyRecordsDeleteTriggers(table);
    }
    printIndent().println("END IF;");
  }

  /**
   * The insert trigger records the new ID with operation C. The table name is upper-cased with
   * Locale.US so that the result does not depend on the default locale's case rules.
   */
  private void generateDirtyRecordsInsertTriggers(APTable table)
      throws AGenerationException {
    String triggerName =
      new ATableNameShortening().getShortTableName(table
        .getName()) + "TRI";

    m_printWriter.println();
    printIndent().print("sddl := 'CREATE TRIGGER ' || db_schema || '");
    m_printWriter.print(triggerName);
    m_printWriter.print(" AFTER INSERT ON ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.println(" FOR EACH ROW ' ||");
    printIndent()
      .print(
        "'INSERT INTO ' || db_schema || 'DIRTY_RECORDS (ID,TABLENAME,OPERATION) VALUES (:new.ID,''");
    m_printWriter.print(table.getName().toUpperCase(java.util.Locale.US));
    m_printWriter.println("'',''C'')';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
  }

  /**
   * The update trigger records U only when there is no entry for that ID yet, so a row first
   * recorded as C stays C after it is updated.
   */
  private void generateDirtyRecordsUpdateTriggers(APTable table)
      throws AGenerationException {

    String triggerName =
      new ATableNameShortening().getShortTableName(table
        .getName()) + "TRU";

    m_printWriter.println();
    printIndent().print("sddl := 'CREATE TRIGGER ' || db_schema || '");
    m_printWriter.print(triggerName);
    m_printWriter.print(" AFTER UPDATE ON ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.println(" FOR EACH ROW ' ||");
    printIndent()
      .print(
        "'INSERT INTO ' || db_schema || 'DIRTY_RECORDS (ID,TABLENAME,OPERATION) SELECT :new.ID,''");
    m_printWriter.print(table.getName().toUpperCase(java.util.Locale.US));
    m_printWriter
      .println(
        "'',''U'' FROM DUAL WHERE NOT EXISTS (SELECT ''X'' FROM ' || db_schema || 'DIRTY_RECORDS WHERE ID = :new.ID)';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
  }

  /**
   * The delete trigger adds D only when there is no entry yet; it then removes a C entry and turns
   * a U entry into D. Tracing the cases: insert then delete leaves no entry, update then delete
   * leaves D, and deleting an untracked row leaves D.
   */
  private void generateDirtyRecordsDeleteTriggers(APTable table)
      throws AGenerationException {
    String triggerName =
      new ATableNameShortening().getShortTableName(table
        .getName()) + "TRD";

    m_printWriter.println();
    printIndent().print("sddl := 'CREATE TRIGGER ' || db_schema || '");
    m_printWriter.print(triggerName);
    m_printWriter.print(" AFTER DELETE ON ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.println(" FOR EACH ROW ' ||");
    printIndent().println("'BEGIN ' ||");
    printIndent()
      .println(
        "'INSERT INTO ' || db_schema || 'DIRTY_RECORDS (ID,TABLENAME,OPERATION) ' ||");
    printIndent().print("'SELECT :old.ID,''");
    m_printWriter.print(table.getName().toUpperCase(java.util.Locale.US));
    m_printWriter
      .println(
        "'',''D'' FROM DUAL WHERE NOT EXISTS (SELECT ''X'' FROM ' || db_schema || 'DIRTY_RECORDS WHERE ID = :old.ID);' ||");
    printIndent()
      .println(
        "'DELETE FROM ' || db_schema || 'DIRTY_RECORDS WHERE ID = :old.ID AND OPERATION = ''C'';' ||");
    printIndent()
      .println(
        "'UPDATE ' || db_schema || 'DIRTY_RECORDS SET OPERATION = ''D'' WHERE ID = :old.ID AND OPERATION = ''U'';' ||");
    printIndent().println("'END;';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
  }

  /**
   * Emits one view per archive-enabled table, each preceded by a blank line.
   */
  private void generateCreateViewsForArchiveArea()
      throws AGenerationException {

    for (APTable table : (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()) {
      m_printWriter.println();
      generateCreateViewsForArchiveArea(table);
    }
  }

  /**
   * The view, in db_schema_arch_head, selects for each ID the archive row with the highest asn
   * that does not exceed the largest asn in archiving_sequences. Only SELECT is granted on it.
   */
  private void generateCreateViewsForArchiveArea(APTable table)
      throws AGenerationException {
    printIndent().print("sddl := 'CREATE VIEW ' || db_schema_arch_head || '");
    m_printWriter.print(table.getName());
    m_printWriter.println("' ||");

    printIndent().print(
      "' AS (SELECT a.* FROM ' || db_schema_arch || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" a WHERE a.asn=(SELECT MAX(asn) FROM ' || db_schema_arch || '");
    m_printWriter.print(table.getName());
    m_printWriter.println(" WHERE ID = a.ID AND asn <= (SELECT MAX(asn) FROM ' || db_schema || 'archiving_sequences)))';");

    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    printIndent().print(
      "EXECUTE IMMEDIATE 'GRANT SELECT ON ' || ");
    m_printWriter.print("db_schema_arch_head");
    m_printWriter.print(" || '");
    m_printWriter.print(table.getName());
    m_printWriter.println(" TO ' || dlapp_user;");

  }

  private void generateCreateIndexesForArchiveSpace()
      throws AGenerationException {

    for (APTable table : (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()) {
      generateCreateIndexesForArchiveArea(table);
    }
  }

  /**
   * Uses the same numbering as the working-space indexes, explicit indexes first and then foreign
   * key columns, but puts a blank line before every statement.
   */
  private void generateCreateIndexesForArchiveArea(APTable table)
      throws AGenerationException {
    int index = 1;

    for (APIndex actIndex : table.getIndexes()) {
      m_printWriter.println();
      index = generateCreateExplicitIndexForArchiveArea(
        table,
        actIndex,
        index);
    }

    APColumn[] columns = table.getColumns();
    for (APColumn element : columns) {
      APForeignKeyConstraint fkConstraint =
        element.getForeignKeyConstraint();
      if (fkConstraint != null) {
        m_printWriter.println();
        index = generateCreateForeignKeyIndexForArchiveArea(
          table,
          fkConstraint,
          index);
      }
    }
  }

  /**
   * Appends asn to the index columns and does not consult isUnique, so every archive index is
   * non-unique.
   */
  private int generateCreateExplicitIndexForArchiveArea(APTable table,
      APIndex index, int number) {
    printIndent().print("sddl := 'CREATE");
    m_printWriter.print(" INDEX ' || db_schema_arch || '");
    m_printWriter.print(getIndexName(table.getName(), number));
    m_printWriter.print(" ON ' || db_schema_arch || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("(");
    APColumn[] columns = index.getColumns();
    for (int i = 0; i < columns.length; i++) {
      if (i > 0) { // at least 2 attributes
        m_printWriter.print(",");
      }
      m_printWriter.print(columns[i].getName());
    }
    m_printWriter.print(",asn");
    m_printWriter.println(") TABLESPACE ' || idxtblspace;");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  /**
   * Indexes the foreign key column together with asn in the archive schema.
   */
  private int generateCreateForeignKeyIndexForArchiveArea(APTable table,
      APForeignKeyConstraint foreignKeyConstraint, int number) {
    printIndent().print("sddl := 'CREATE");
    m_printWriter.print(" INDEX ' || db_schema_arch || '");
    m_printWriter.print(getIndexName(table.getName(), number));
    m_printWriter.print(" ON ' || db_schema_arch || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("(");
    m_printWriter.print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.print(",asn");
    m_printWriter.println(") TABLESPACE ' || idxtblspace;");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  private void generateDeleteForeignKeyViolatingRowsForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (APTable table : tables) {
      generateDeleteForeignKeyViolatingRowsForWorkingSpace(table);
    }
  }

  /**
   * For each foreign key column, a SET_NULL constraint gets an UPDATE that clears orphaned values,
   * and every other delete type gets a DELETE of the orphaned rows.
   */
  private void generateDeleteForeignKeyViolatingRowsForWorkingSpace(
      APTable table) throws AGenerationException {
    APColumn[] columns = table.getColumns();
    for (APColumn element : columns) {
      APForeignKeyConstraint foreignKeyConstraint =
        element.getForeignKeyConstraint();
      if (foreignKeyConstraint != null) {
        if (foreignKeyConstraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL) {
          generateSetNullForeignKeyViolatingRowsForWorkingSpace(table,
              foreignKeyConstraint);
        } else {
          generateDeleteForeignKeyViolatingRowsForWorkingSpace(
            table,
            foreignKeyConstraint);
        }
      }
    }
  }

  /**
   * Deletes rows whose key is not null and matches no ID in the target table; the comparison
   * expects the target's key column to be named ID. Each statement is committed right away.
   */
  private void generateDeleteForeignKeyViolatingRowsForWorkingSpace(APTable table,
      APForeignKeyConstraint foreignKeyConstraint) {
    printIndent().print("EXECUTE IMMEDIATE 'DELETE FROM ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" WHERE ");
    m_printWriter
      .print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.print(" IS NOT NULL");
    m_printWriter.print(" AND NOT EXISTS (SELECT ''X'' FROM ' || db_schema || '");
    m_printWriter.print(foreignKeyConstraint.getToTable().getName());
    m_printWriter.print(" i WHERE i.ID = ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(".");
    m_printWriter
      .print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.println(")';");
    printIndent().println("COMMIT WORK;");
  }

  /**
   * Clears the orphaned key values instead of removing the rows, using the same ID match as the
   * delete variant, and commits after each statement.
   */
  private void generateSetNullForeignKeyViolatingRowsForWorkingSpace(APTable table,
      APForeignKeyConstraint foreignKeyConstraint) {
    printIndent().print("EXECUTE IMMEDIATE 'UPDATE ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" SET ");
    m_printWriter
      .print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.print(" = NULL");
    m_printWriter.print(" WHERE ");
    m_printWriter
      .print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.print(" IS NOT NULL");
    m_printWriter.print(" AND NOT EXISTS (SELECT ''X'' FROM ' || db_schema || '");
    m_printWriter.print(foreignKeyConstraint.getToTable().getName());
    m_printWriter.print(" i WHERE i.ID = ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(".");
    m_printWriter
      .print(foreignKeyConstraint.getColumn().getName());
    m_printWriter.println(")';");
    printIndent().println("COMMIT WORK;");
  }

  /**
   * Produces the body that turns constraints off, writing into its own buffer and performing the
   * enable steps in reverse order.
   */
  private String generateBodyForDisableConstraintsProcedure()
      throws AGenerationException {
    m_stringWriter = new StringWriter(70000);
    m_printWriter = new PrintWriter(m_stringWriter);
    try {
      generateDropIndexesForArchiveSpace();
      generateDropDirtyRecordsTriggers();
      generateDropNMDeleteDependencyTriggers();
      generateDropCheckConstraintsForWorkingSpace();
      generateDropForeignKeysForWorkingSpace();
      generateDropIndexesForWorkingSpace();
      return m_stringWriter.toString();
    } finally {
      m_printWriter.close();
    }
  }

  private void generateDropIndexesForArchiveSpace()
      throws AGenerationException {

    for (APTable table : (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()) {
      generateDropIndexesForArchiveArea(table);
    }
  }

  /**
   * Rebuilds the index numbers in the same order as the creation code, explicit indexes and then
   * foreign key columns, so that each DROP names an index created earlier.
   */
  private void generateDropIndexesForArchiveArea(APTable table)
      throws AGenerationException {
    int number = 1;
    APIndex[] indexes = table.getIndexes();

    for (int i = 0; i < indexes.length; i++) {
      m_printWriter.println();
      number = generateDropIndexForArchiveArea(table, number);
    }

    APColumn[] columns = table.getColumns();

    for (int i = 0; i < columns.length; i++) {
      APForeignKeyConstraint foreignKeyConstraint = columns[i]
        .getForeignKeyConstraint();
      if (foreignKeyConstraint != null) {
        m_printWriter.println();
        number = generateDropIndexForArchiveArea(table, number);
      }
    }
  }

  /**
   * Drops the numbered index from db_schema_arch and returns the next number.
   */
  private int generateDropIndexForArchiveArea(APTable table,
      int number) {
    printIndent().print("sddl := 'DROP INDEX ' || db_schema_arch || '");
    m_printWriter.print(getIndexName(table.getName(), number));
    m_printWriter.println("';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  private void generateDropIndexesForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (APTable table : tables) {
      generateDropIndexesForWorkingSpace(table);
    }
  }

  /**
   * Uses the same numbering as generateCreateIndexes, with a blank line only before the table's
   * first statement.
   */
  private void generateDropIndexesForWorkingSpace(APTable table)
      throws AGenerationException {
    int number = 1;
    APIndex[] indexes = table.getIndexes();

    for (int i = 0; i < indexes.length; i++) {
      if (number == 1)
        m_printWriter.println();
      number = generateDropIndexForWorkingArea(table, number);
    }

    APColumn[] columns = table.getColumns();

    for (int i = 0; i < columns.length; i++) {
      APForeignKeyConstraint foreignKeyConstraint = columns[i]
        .getForeignKeyConstraint();
      if (foreignKeyConstraint != null) {
        if (number == 1)
          m_printWriter.println();
        number = generateDropIndexForWorkingArea(table, number);
      }
    }
  }

  private int generateDropIndexForWorkingArea(APTable table,
      int number) {
    printIndent().print("sddl := 'DROP INDEX ' || db_schema || '");
    m_printWriter.print(getIndexName(table.getName(), number));
    m_printWriter.println("';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  private void generateDropForeignKeysForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (APTable table : tables) {
      generateDropForeignKeysForWorkingSpace(table);
    }
  }

  /**
   * Counts only the foreign key columns from 1, which is the same sequence the creation code uses.
   */
  private void generateDropForeignKeysForWorkingSpace(APTable table)
      throws AGenerationException {
    int number = 1;
    APColumn[] columns = table.getColumns();

    for (int i = 0; i < columns.length; i++) {
      APForeignKeyConstraint foreignKeyConstraint = columns[i]
        .getForeignKeyConstraint();
      if (foreignKeyConstraint != null) {
        if (number == 1)
          m_printWriter.println();
        number = generateDropForeignKeyForWorkingSpace(
          foreignKeyConstraint,
          number);
      }
    }
  }

  /**
   * Takes the table from the constraint's column and names the constraint table_prefix, the table
   * name, FK and the number.
   */
  private int generateDropForeignKeyForWorkingSpace(
      APForeignKeyConstraint foreignKeyConstraint, int number) {
    APTable table = foreignKeyConstraint.getColumn().getTable();

    printIndent().print("sddl := 'ALTER TABLE ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" DROP CONSTRAINT ' || table_prefix || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("FK");
    m_printWriter.print(number);
    m_printWriter.println("';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }

  /**
   * Mirrors generateDirtyRecordsTriggers: it uses the same runtime IF on db_type and the same
   * three suffixes, and writes nothing when there are no archive-enabled tables.
   */
  private void generateDropDirtyRecordsTriggers() throws AGenerationException {
    if (m_physSchema.getAllArchivedEnabledTables().isEmpty())
      return;

    m_printWriter.println();
    printIndent().println("IF db_type = 'A'");
    printIndent().println("THEN");

    for (APTable table : (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()) {
      generateDropDirtyRecordsTriggers(table, "TRI");
      generateDropDirtyRecordsTriggers(table, "TRU");
      generateDropDirtyRecordsTriggers(table, "TRD");
    }
    printIndent().println("END IF;");
  }

  /**
   * Builds the trigger name the same way the creation code does: the shortened table name followed
   * by the suffix.
   */
  private void generateDropDirtyRecordsTriggers(APTable table, String suffix)
      throws AGenerationException {
    String triggerName =
      new ATableNameShortening().getShortTableName(table
        .getName()) + suffix;

    m_printWriter.println();
    printIndent().print("sddl := 'DROP TRIGGER ' || db_schema || '");
    m_printWriter.print(triggerName);
    printIndent().println("';");

    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
  }

  private void generateDropCheckConstraintsForWorkingSpace()
      throws AGenerationException {
    APTable[] tables = m_physSchema.getAllTables();

    for (int i = 0; i < tables.length; i++) {
      generateDropCheckConstraintsForWorkingSpace(tables[i]);
    }
  }

  /**
   * Walks the table checks in order so that the numbers match those from
   * generateTableCheckConstraints.
   */
  private void generateDropCheckConstraintsForWorkingSpace(APTable table)
      throws AGenerationException {
    int number = 1;
    String checkConstraints[] = table.getCheckConstraints();

    for (int i = 0; i < checkConstraints.length; i++) {
      if (number == 1)
        m_printWriter.println();
      number = generateDropCheckConstraintsForWorkingSpace(
        table,
        checkConstraints[i],
        number);
    }
  }

  /**
   * Drops the constraint named table_prefix, the full table name, TC and the number.
   */
  private int generateDropCheckConstraintsForWorkingSpace(APTable table,
      String checkConstraint, int number) {
    printIndent().print("sddl := 'ALTER TABLE ' || db_schema || '");
    m_printWriter.print(table.getName());
    m_printWriter.print(" DROP CONSTRAINT ' || table_prefix || '");
    m_printWriter.print(table.getName());
    m_printWriter.print("TC");
    m_printWriter.print(number);
    m_printWriter.println("';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

    return number + 1;
  }


  /**
   * Emits a trigger only for tables that have an N:M delete dependency.
   */
  private void generateNMDeleteDependencyTriggers()
      throws AGenerationException {
    for (APTable table : m_physSchema.getAllTables()) {
      if (table.getNMDeleteDependency() != null)
        generateNMDeleteDependencyTrigger(table);
    }
  }

  /**
   * Creates a BEFORE DELETE row trigger on the dependency's from-table that deletes rows of the
   * to-table. For example, with from-table L (from-column P, to-column C) and to-table T, deleting
   * an L row with ID 7 deletes every T row whose Id appears in C of some L row with P = 7. The
   * trigger name is the shortened table name followed by TRP.
   */
  private void generateNMDeleteDependencyTrigger(APTable fromTable)
      throws AGenerationException {

    String triggerName =
      new ATableNameShortening().getShortTableName(fromTable
        .getName()) + "TRP";

    APNMDeleteDependency deleteDependency =
      fromTable.getNMDeleteDependency();
    m_printWriter.println();
    printIndent().print("sddl := 'CREATE TRIGGER ' || db_schema || '");
    m_printWriter.print(triggerName);
    m_printWriter.print(" BEFORE DELETE ON ' || db_schema || '");
    m_printWriter.print(deleteDependency.getFromTable().getName());
    m_printWriter.println(" FOR EACH ROW ' ||");
    printIndent().println("'BEGIN ' ||");
    printIndent().print(
      "'DELETE FROM ' || db_schema || '");
    m_printWriter.print(deleteDependency.getToTable().getName());
    m_printWriter.print(" WHERE EXISTS (SELECT 1 FROM ' || db_schema || '");
    m_printWriter.print(fromTable.getName());
    m_printWriter.println(" ' ||");
    printIndent().print(
      "'  WHERE ");
    m_printWriter.print(deleteDependency.getToColumn().getName());
    m_printWriter.print("=' || db_schema || '");
    m_printWriter.print(deleteDependency.getToTable().getName());
    m_printWriter.print(".Id");
    m_printWriter.print(" AND ");
    m_printWriter.print(deleteDependency.getFromColumn().getName());
    m_printWriter.println("=:old.ID);' ||");

    printIndent().println("'END;';");
    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");
  }

  /**
   * Drops the TRP trigger of each table that has an N:M delete dependency.
   */
  private void generateDropNMDeleteDependencyTriggers()
      throws AGenerationException {
    for (APTable table : m_physSchema.getAllTables()) {
      if (table.getNMDeleteDependency() != null)
        generateDropNMDeleteDependencyTrigger(table);
    }
  }

  private void generateDropNMDeleteDependencyTrigger(APTable fromTable)
      throws AGenerationException {
    String triggerName =
      new ATableNameShortening().getShortTableName(fromTable
        .getName()) + "TRP";

    m_printWriter.println();
    printIndent().print("sddl := 'DROP TRIGGER ' || db_schema || '");
    m_printWriter.print(triggerName);
    printIndent().println("';");

    printIndent().println("DBMS_UTILITY.EXEC_DDL_STATEMENT (sddl);");

  }
}
