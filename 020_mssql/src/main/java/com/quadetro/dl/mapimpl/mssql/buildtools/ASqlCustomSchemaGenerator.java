/*
 * Builds a SQL Server script from the template schema_xyz_head.sql by filling its schema-name
 * placeholder and three procedure bodies. The first body creates working-space tables, archive
 * tables and archive head views, the second enables constraints, and the third disables them. The
 * whole script is produced once in the constructor: each body method swaps in a fresh
 * StringWriter/PrintWriter pair, every helper prints into that pair, and the finished text goes
 * into the template through String.replaceAll. Generated DDL is dynamic T-SQL run by EXECUTE, with
 * single quotes doubled and dollar signs written as backslash-dollar, which replaceAll turns back
 * into plain dollars. Foreign keys become either real constraints or a trigger, function and check
 * simulation, as AForeignKeyConstraintConflictSolution decides, and the drop side walks tables,
 * indexes and columns in the create side's order so that positional names such as $IND$n, $FKn and
 * $TCn match.
 */
package com.quadetro.dl.mapimpl.mssql.buildtools;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APIndex;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AGenerationException;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AResourceReader;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * generates the Sql-Script based on the template schema_xyz_head.sql. Internally it invokes the
 * AForeignKeyConstraintConflictSolution to find out, if a ForeignKeyConstraint can be created or has to be 'simulated'
 * via a check-constraint and a trigger. The result of the execution of the generate()-method is in m_sResult.
 */
class ASqlCustomSchemaGenerator
{
    /**
     * The physical schema whose tables, columns, indexes, NM delete dependencies and archive
     * settings drive every part of the script.
     */
    private final APSchema m_physSchema;
    /**
     * Consulted for each foreign key on both the create side and the drop side to choose between a
     * real FOREIGN KEY constraint and the simulated form. Both sides ask it the same question in
     * the same order, so what is dropped matches what was created.
     */
    private final AForeignKeyConstraintConflictSolution m_fkConstraintConflictSolution;

    /**
     * Current output target, replaced by a new buffer with a capacity of 70000 characters at the
     * start of each body method, so every helper writes into whichever body is being built. It is
     * null until the first body method runs, so a helper called outside a body method would fail
     * on it.
     */
    private StringWriter m_stringWriter;
    private PrintWriter m_printWriter;

    /**
     * Full script text, fixed in the constructor; getScriptContent only hands it out.
     */
    private final String m_sResult;

    /**
     * Referenced tables whose "_NMPrimKeyExists" function has already been emitted, so each of
     * these functions is created only once.
     */
    private final Set<APTable> m_setOfTablesWhereNMPrimKeyFunctionBeGenerated = new HashSet<APTable>();


    /**
     * Maps model datatypes to SQL Server type names; getDBMSDatatypeAndLength appends "(length)"
     * to every entry except BLOB, CLOB and DOUBLE, whose names are used alone.
     */
    private final static Map<APDatatype, String> g_mapPDatatype2DBMSDatatype = new HashMap<APDatatype, String>();
    static
    {
        g_mapPDatatype2DBMSDatatype.put(APDatatype.CHAR, "NCHAR");
        g_mapPDatatype2DBMSDatatype.put(APDatatype.VARCHAR, "NVARCHAR");
        g_mapPDatatype2DBMSDatatype.put(APDatatype.NUMBER, "NUMERIC");
        g_mapPDatatype2DBMSDatatype.put(APDatatype.RAW, "VARBINARY");
        g_mapPDatatype2DBMSDatatype.put(APDatatype.BLOB, "VARBINARY(MAX)");
        g_mapPDatatype2DBMSDatatype.put(APDatatype.CLOB, "NVARCHAR(MAX)");
        g_mapPDatatype2DBMSDatatype.put(APDatatype.DOUBLE, "FLOAT");
    }

    /**
     * All generation happens in the constructor, so template reading and generation failures
     * surface here as AGenerationException.
     */
    ASqlCustomSchemaGenerator(APSchema physSchema) throws AGenerationException
    {
        m_physSchema = physSchema;
        // Assigned before generate() runs, because the foreign key helpers that generate() reaches
        // through the enable and disable bodies read this field.
        m_fkConstraintConflictSolution = new AForeignKeyConstraintConflictSolution(m_physSchema.getAllTables());

        // The writers start out null; each body method sets them before its helpers print
        // anything.
        m_stringWriter = null;
        m_printWriter = null;
        // generate() runs last, after both of the final fields it reads have been assigned.
        m_sResult = generate();
    }

    String getScriptContent()
    {
        return m_sResult;
    }

	private String generate() throws AGenerationException
	{
		"sopp".replaceAll("\\$", "");
		// Reads the template text; the placeholders below are filled one after another, and each
		// replaceAll scans the whole, already partly filled text.
		String sResult = AResourceReader.readRessource(ASqlCustomSchemaGenerator.class, "schema_xyz_head.sql");

        // The schema name is passed as a regex replacement, so replaceAll would treat a dollar
        // sign or backslash in it as a group reference or an escape rather than copy it.
        sResult = sResult.replaceAll("\\$\\{SCHEMA-NAME\\}", m_physSchema.getSchemaVersion().getName());

        // The bodies contain sequences such as \$(fgdata) and \$IND\$. In a replaceAll replacement
        // the backslash escapes the dollar, so the final script reads $(fgdata) and $IND$. A bare
        // dollar sign in a body would be read as a group reference and make replaceAll throw.
        sResult = sResult.replaceAll("\\$\\{NEW-SCHEMA-BODY\\}", generateBodyForNewSchemaProcedure());
        // Each body is generated just before its replacement, so the three bodies are built one
        // after another into separate writers.
        sResult = sResult.replaceAll("\\$\\{ENABLE-CONSTRAINTS-BODY\\}", generateBodyForEnableConstraintsProcedure());
        sResult = sResult.replaceAll("\\$\\{DISABLE-CONSTRAINTS-BODY\\}", generateBodyForDisableConstraintsProcedure());

		return sResult;
	}

    /**
     * Body of the new-schema procedure: CREATE TABLE statements for the working space, then
     * archive tables for archive-enabled tables, then one head view per archived table. The views
     * come last because each one selects from its archive table.
     */
    private String generateBodyForNewSchemaProcedure() throws AGenerationException
    {
        // A fresh buffer for each body keeps text from an earlier body out of this one.
        m_stringWriter = new StringWriter(70000);
        m_printWriter = new PrintWriter(m_stringWriter);
        try
        {
            generateCreateTablesForWorkingSpace();
            generateCreateTablesForArchiveArea();
            generateCreateViewsForArchiveArea();

            return m_stringWriter.toString();
        }
        finally
        {
            // Closing the PrintWriter also closes the StringWriter, which leaves its content
            // intact; toString has already been taken inside the try block.
            m_printWriter.close();
        }
    }

    /**
     * Body of the enable-constraints procedure, where order matters. Indexes come first. Orphaned
     * rows are then removed, so the following FOREIGN KEY and simulated check creation finds no
     * violating rows. Table checks, NM delete triggers, dirty-record triggers and archive indexes
     * follow.
     */
    private String generateBodyForEnableConstraintsProcedure() throws AGenerationException
    {
        m_stringWriter = new StringWriter(70000);
        m_printWriter = new PrintWriter(m_stringWriter);
        try
        {
            generateCreateIndexesForWorkingSpace();
            generateDeleteForeignKeyViolatingRowsForWorkingSpace();
            generateCreateForeignKeysForWorkingSpace();
            generateTableCheckConstraintsForWorkingSpace();
            generateNMDeleteDependencyTriggers();
            generateDirtyRecordsTriggers();
            generateCreateIndexesForArchiveSpace();

            return m_stringWriter.toString();
        }
        finally
        {
            m_printWriter.close();
        }
    }

    // ############################################################################################
    //                       generate "create tables in working space"
    // ############################################################################################

    private void generateCreateTablesForWorkingSpace() throws AGenerationException
    {
        // boFirst becomes true once a table has been written; it puts a blank line between tables
        // but none before the first.
        boolean boFirst = false;
        for (APTable table : m_physSchema.getAllTables())
        {
            if (boFirst != false)
            {
                m_printWriter.println();
            }
            else
            {
                boFirst = true;
            }
            generateCreateTableForWorkingSpace(table);
        }
    }

    private void generateCreateTableForWorkingSpace(APTable table) throws AGenerationException
    {
        // 1. generate create-table-statement
        printCreateTableLineWorkingSpace(table);
        generateCreateTableColumnsWorkingSpace(table);
        // Ends the statement after the last column line, which itself ends with " + ". The closing
        // parenthesis of the column list and the data filegroup variable follow, e.g. "...NOT
        // NULL' + " then "') ON $(fgdata)'".
        printIndent().println("') ON \\$(fgdata)'");
        printIndent().println("EXECUTE (@sddl)");

        // 2. generate grant-privileges-statement
        printGrantTableLine(table, false);
    }

    private void printCreateTableLineWorkingSpace(APTable table) throws AGenerationException
    {
        // Opens the @sddl string; the table name sits in a literal concatenated to @db_schema at
        // run time, e.g. "SET @sddl = 'CREATE TABLE ' + @db_schema + 'ORDERS' +".
        printIndent().print("SET @sddl = 'CREATE TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("' +");
    }

    /**
     * Each column gets its own line opening a new string literal, with "(" before the first column
     * and "," before the rest; for columns A and B the lines read "'( A ...' +" and "', B ...' +".
     */
    private void generateCreateTableColumnsWorkingSpace(APTable table) throws AGenerationException
    {
        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; i++)
        {
            APColumn column = aColumns[i];

            printIndent().print("'");
            if (i==0)
            {
                m_printWriter.print("(");
            }
            else
            {
                m_printWriter.print(",");
            }
            generateCreateTableColumnForWorkingSpace(column);
        }
    }

    /**
     * Writes one column definition in the order name, type, collation, default, NOT NULL, column
     * checks, primary key; it then ends the string literal and adds " + " for the next line.
     */
    private void generateCreateTableColumnForWorkingSpace(APColumn column) throws AGenerationException
    {
        m_printWriter.print(" ");
        m_printWriter.print(column.getName());
        m_printWriter.print(" ");
        // e.g. a VARCHAR of length 40 yields "NVARCHAR(40)", and the binary collation clause
        // follows it.
        m_printWriter.print(getDBMSDatatypeAndLength(column.getDatatype(), column.getLength()));
        String sCollation = getCollationClause(column.getDatatype());
        if (sCollation!=null && sCollation.length()>0)
        {
            m_printWriter.print(sCollation);
        }

        String sDefault = column.getDefault();
        if (sDefault != null && sDefault.length() > 0)
        {
            m_printWriter.print(" DEFAULT ");
            // Text defaults are wrapped in doubled single quotes because the definition sits
            // inside a dynamic SQL literal: a VARCHAR default of abc becomes DEFAULT ''abc'',
            // which runs as DEFAULT 'abc'. The default text itself is not escaped, and other types
            // print it bare.
            if (column.getDatatype()==APDatatype.CHAR || column.getDatatype()==APDatatype.VARCHAR)
            {
                m_printWriter.print("''");
            }
            m_printWriter.print(sDefault);
            if (column.getDatatype()==APDatatype.CHAR || column.getDatatype()==APDatatype.VARCHAR)
            {
                m_printWriter.print("''");
            }
        }
        if (column.isNotNull())
        {
            m_printWriter.print(" NOT NULL");
        }

        // Each column check becomes its own unnamed CHECK clause, with single quotes inside it
        // doubled for the same literal nesting.
        String[] asConstraints = column.getCheckConstraints();
        if (asConstraints!=null && asConstraints.length>0)
        {
            for (int i=0; i<asConstraints.length; i++)
            {
                m_printWriter.print(" CHECK (");
                m_printWriter.print(asConstraints[i].replaceAll("'", "''"));
                m_printWriter.print(")");
            }
        }
        // For a primary key the literal is closed and reopened around @table_prefix, e.g.
        // "CONSTRAINT ' + @table_prefix + 'ORDERS$PK PRIMARY KEY ON $(fgindex)'", and this clause
        // ends the literal itself.
        if (column.isPrimaryKey())
        {
            m_printWriter.print(" CONSTRAINT ' + @table_prefix + '");
            m_printWriter.print(column.getTable().getName());
            m_printWriter.print("\\$PK PRIMARY KEY ON \\$(fgindex)'");
        }
        // Columns without a primary key close their literal here instead, so every column line
        // ends outside a literal and can be joined with " + ".
        if (!column.isPrimaryKey())
        {
            m_printWriter.print("'");
        }

        m_printWriter.println(" + ");
    }

    private void printGrantTableLine(APTable table, boolean boArchiveTable) throws AGenerationException
    {
        printIndent().print("EXECUTE ('GRANT SELECT, UPDATE, INSERT, DELETE ON ' + ");
        if (boArchiveTable)
        {
            m_printWriter.print("@db_schema_arch");
        }
        else
        {
            m_printWriter.print("@db_schema");
        }
        m_printWriter.print(" + '");
        m_printWriter.print(table.getName());
        m_printWriter.println(" TO \\$(username)')");
    }

    // ############################################################################################
    //                       generate "create indexes in working space"
    // ############################################################################################

    private void generateCreateIndexesForWorkingSpace() throws AGenerationException
    {
        // Every table in the schema gets its indexes here, not only the archive-enabled ones.
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            generateCreateIndexes(table);
        }
    }

    /**
     * Explicit indexes and foreign-key indexes share one counter, so a table with two explicit
     * indexes and one foreign key column gets $IND$1, $IND$2 and $IND$3.
     * generateDropIndexesForWorkingSpace counts in the same order to rebuild these names.
     */
    private void generateCreateIndexes(APTable table) throws AGenerationException
    {
        int iCount = 1;
        APIndex[] aIndices = table.getIndexes();
        for (int i=0; i<aIndices.length; ++i)
        {
            // Only the first index of a table is preceded by a blank line; a table with no indexes
            // and no foreign keys produces no text.
            if (iCount==1)
            {
                m_printWriter.println();
            }
            // Keeping the returned count lets the foreign key indexes below continue the numbering
            // after the explicit ones.
            iCount = generateCreateExplicitIndex(table, aIndices[i], iCount);
        }

        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            APForeignKeyConstraint foreignKeyConstraint = aColumns[i].getForeignKeyConstraint();
            if (foreignKeyConstraint != null)
            {
                if (iCount==1)
                {
                    m_printWriter.println();
                }
                iCount = generateCreateForeignKeyIndex(table, foreignKeyConstraint, iCount);
            }
        }
    }

    /**
     * Returns iCount+1 so the caller's next index gets the next number; UNIQUE is added only when
     * the index model says so.
     */
    private int generateCreateExplicitIndex(APTable table, APIndex aIndex, int iCount)
    {
        printIndent().print("EXECUTE ('CREATE");
        if (aIndex.isUnique())
        {
            m_printWriter.print(" UNIQUE");
        }
        m_printWriter.print(" INDEX ");
        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("(");
        APColumn[] aColumns = aIndex.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            if (i>0)
            {
                m_printWriter.print(",");
            }
            m_printWriter.print(aColumns[i].getName());
        }
        m_printWriter.println(") ON \\$(fgindex)')");

        return iCount+1;
    }

    /**
     * Indexes the foreign key column alone, whether the key is later created as a real constraint
     * or simulated.
     */
    private int generateCreateForeignKeyIndex(APTable table, APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        printIndent().print("EXECUTE ('CREATE");

        m_printWriter.print(" INDEX ");
        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("(");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println(") ON \\$(fgindex)')");

        return iCount+1;
    }

    // ############################################################################################
    //                       generate "create foreign keys in working space"
    // ############################################################################################

    private void generateCreateForeignKeysForWorkingSpace() throws AGenerationException
    {
        // A local set, so within this body each referenced table's _PrimKeyExists function is
        // created once.
        Set<APTable> setOfTablesWherePrimKeyFunctionBeGenerated = new HashSet<APTable>();
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            generateCreateForeignKeys(setOfTablesWherePrimKeyFunctionBeGenerated, table);
        }
    }

    /**
     * Each column with a foreign key gets one of three outputs. If it is the from-column of the
     * table's NM delete dependency, it gets a check via _NMPrimKeyExists. Otherwise it gets a real
     * FOREIGN KEY when the conflict solution allows one, or else the simulated trigger, function
     * and check. Only the last two branches advance iCount, so the $FK and $TR numbers count real
     * and simulated keys together.
     */
    private void generateCreateForeignKeys(Set<APTable> setOfTablesWherePrimKeyFunctionBeGenerated, APTable table) throws AGenerationException
    {
        int iCount = 1;
        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            APForeignKeyConstraint foreignKeyConstraint = aColumns[i].getForeignKeyConstraint();
            if (foreignKeyConstraint != null)
            {
                if (iCount==1)
                {
                    m_printWriter.println();
                }

                if (isParentColumnOfDeleteDependency(table, foreignKeyConstraint))
                {
                    // The NM branch neither uses nor changes iCount, because its constraint name
                    // is built from the column name.
                    generateCreateForeignSimulatingCheckConstraintForNMDependencyTable(foreignKeyConstraint, 1);
                }
                else if (m_fkConstraintConflictSolution.isCreateForeignKeyConstraint(foreignKeyConstraint))
                {
                    iCount = generateCreateForeignKey(table, foreignKeyConstraint, iCount);
                }
                else
                {
                    iCount = generateCreateForeignSimulatingObjects(setOfTablesWherePrimKeyFunctionBeGenerated, foreignKeyConstraint, iCount);
                }
            }
        }
    }

    private int generateCreateForeignKey(APTable table, APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        APTable inheritFromTable = foreignKeyConstraint.getColumn().getTable();
        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(inheritFromTable.getName());
        m_printWriter.print(" ADD CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(inheritFromTable.getName());
        m_printWriter.print("' + '\\$FK");
        m_printWriter.print(iCount);
        m_printWriter.print(" FOREIGN KEY (");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(") REFERENCES ' + @db_schema + '");
        // No column list follows the referenced table, so SQL Server pairs the foreign key column
        // with that table's primary key.
        m_printWriter.print(foreignKeyConstraint.getToTable().getName());

        if (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.CASCADE)
        {
            m_printWriter.print(" ON DELETE CASCADE");
        }
        else if (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.SET_NULL)
        {
            m_printWriter.print(" ON DELETE SET NULL");
        }
        else
        {
            // Any other delete type adds no ON DELETE clause, leaving SQL Server's default of
            // rejecting the delete of a referenced row.
            m_printWriter.print("");
        }

        m_printWriter.println("')");

        return iCount+1;
    }

    // ############################################################################################
    //                       generate "table check constraints in the working space"
    // ############################################################################################

    private void generateTableCheckConstraintsForWorkingSpace() throws AGenerationException
    {
        // Table-level check constraints are added for every table in the schema.
        APTable[] aTables = m_physSchema.getAllTables();
		for (int i = 0; i < aTables.length; i++)
        {
			APTable table = aTables[i];
			generateTableCheckConstraints(table);
		}
    }

    /**
     * Constraints are numbered by their position in the table's array, starting at 1, so the drop
     * side, which also counts by position, must see the same array order.
     */
    private void generateTableCheckConstraints(APTable table) throws AGenerationException
    {
        int iCount = 1;
        String[] asCheckConstraints = table.getCheckConstraints();
        for (int i=0; i<asCheckConstraints.length; i++)
        {
            if (iCount==1)
            {
                m_printWriter.println();
            }
            iCount = generateTableCheckConstraints(table, asCheckConstraints[i], iCount);
        }
    }

    /**
     * Names the constraint as prefix + table + "$TC" + number, and doubles single quotes in the
     * check text because it sits inside the EXECUTE literal; e.g. the second check on ORDERS
     * becomes "...'ORDERS' + '$TC2 CHECK(...)'".
     */
    private int generateTableCheckConstraints(APTable table, String sCheckConstraint, int iCount)
    {
        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" ADD CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$TC");
        m_printWriter.print(iCount);
        m_printWriter.print(" CHECK(");
        m_printWriter.print(sCheckConstraint.replaceAll("'", "''"));
        m_printWriter.print(")')");

        return iCount+1;
    }

    private PrintWriter printIndent()
    {
        return printIndent(1);
    }

    /**
     * Each level adds four spaces; the current writer is returned so callers can chain print calls
     * after the indent.
     */
    private PrintWriter printIndent(int iIndent)
    {
        for (int i=0; i<iIndent; ++i)
        {
            m_printWriter.print("    ");
        }
        return m_printWriter;
    }

    // ############################################################################################
    //                       generate "create tables in archive area"
    // ############################################################################################

    private void generateCreateTablesForArchiveArea() throws AGenerationException
    {
        // Applies the same blank-line rule as the working space, but only to archive-enabled
        // tables.
        boolean boFirst = false;
        // The double cast through the raw List type only changes the compile-time type; each
        // element is cast to APTable as it is taken from the iterator.
        Iterator<APTable> itArchivedTables = ((List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()).iterator();
        while (itArchivedTables.hasNext())
        {
            APTable table = itArchivedTables.next();
            if (boFirst != false)
            {
                m_printWriter.println();
            }
            else
            {
                boFirst = true;
            }
            generateCreateTableForArchiveArea(table);
        }
    }

    /**
     * Archive tables go into the archive schema using the same CREATE, EXECUTE and GRANT pattern
     * as the working space.
     */
    private void generateCreateTableForArchiveArea(APTable table) throws AGenerationException
    {
        // 1. generate create-table-statement
        printCreateTableLineForArchiveArea(table);
        generateCreateTableColumnsForArchiveArea(table);
        printIndent().println("') ON \\$(fgdata)'");
        printIndent().println("EXECUTE (@sddl)");

        // 2. generate grant-privileges-statement
        printGrantTableLine(table, true);
    }

    private void printCreateTableLineForArchiveArea(APTable table) throws AGenerationException
    {
        printIndent().print("SET @sddl = 'CREATE TABLE ' + @db_schema_arch + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("' +");
    }

    /**
     * Three bookkeeping columns, asn, operation and revision, come first, followed by every model
     * column; only the first line opens with "(".
     */
    private void generateCreateTableColumnsForArchiveArea(APTable table) throws AGenerationException
    {
        printIndent().print("'");
        m_printWriter.println("( asn NUMERIC(10) NOT NULL' +");				// $NON-NLS-1$

        printIndent().print("'");
        m_printWriter.println(", operation CHAR(1) NOT NULL' +");			// $NON-NLS-1$

        printIndent().print("'");
        m_printWriter.println(", revision NUMERIC(10)' +");							// $NON-NLS-1$

        APColumn[] aColumns = table.getColumns();
        for (APColumn column : aColumns)
        {
            printIndent().print("'");
            m_printWriter.print(",");
            generateCreateTableColumnForArchiveArea(column);
        }
    }

    /**
     * Archive columns keep only name, type and collation, with no default, NOT NULL, check or
     * primary key clause. Uniqueness in the archive comes from the unique (ID, asn) index created
     * in the enable body.
     */
    private void generateCreateTableColumnForArchiveArea(APColumn column) throws AGenerationException
    {
        m_printWriter.print(" ");
        m_printWriter.print(column.getName());
        m_printWriter.print(" ");
        m_printWriter.print(getDBMSDatatypeAndLength(column.getDatatype(), column.getLength()));
        String sCollation = getCollationClause(column.getDatatype());
        if (sCollation!=null && sCollation.length()>0)
        {
            m_printWriter.print(sCollation);
        }
        m_printWriter.print("'");

        m_printWriter.println(" + ");
    }

    // ############################################################################################
    //                       generate "create views in archive area"
    // ############################################################################################

    private void generateCreateViewsForArchiveArea() throws AGenerationException
    {
        // Each archive-enabled table gets a head view, preceded by a blank line.
        Iterator<APTable> itArchivedTables = ((List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()).iterator();
        while (itArchivedTables.hasNext())
        {
            APTable table = itArchivedTables.next();
            m_printWriter.println();

            generateCreateViewsForArchiveArea(table);
        }
    }

    /**
     * The head view shows, for each ID, the archive row with the highest asn that does not exceed
     * the largest asn in archiving_sequences. e.g. with rows at asn 3, 5 and 9 for one ID and a
     * maximum of 7, the row with asn 5 is shown.
     */
    private void generateCreateViewsForArchiveArea(APTable table) throws AGenerationException
	{
        printIndent().print("SET @sddl = 'CREATE VIEW ' + @db_schema_arch_head + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("' +");

        printIndent().print("' AS (SELECT a.* FROM ' + @db_schema_arch + '");
		m_printWriter.print(table.getName());
		m_printWriter.print(" a WHERE a.asn=(SELECT MAX(asn) FROM ' + @db_schema_arch + '");
		m_printWriter.print(table.getName());

		m_printWriter.println(" WHERE ID = a.ID AND asn <= (SELECT MAX(asn) FROM ' + @db_schema + 'archiving_sequences)))';");


        printIndent().println("EXECUTE (@sddl)");


        // Grants DML rights on the view name in the head schema.
        printIndent().print("EXECUTE ('GRANT SELECT, UPDATE, INSERT, DELETE ON ' + @db_schema_arch_head + '");
        m_printWriter.print(table.getName());
        m_printWriter.println(" TO \\$(username)')");
    }

    // ############################################################################################
    //                       generate "create indexes in archive area"
    // ############################################################################################

    private void generateCreateIndexesForArchiveSpace() throws AGenerationException
    {
        // Runs last in the enable body and covers only archive-enabled tables.
        Iterator<APTable> itArchivedTables = ((List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()).iterator();
        while (itArchivedTables.hasNext())
        {
            APTable table = itArchivedTables.next();
            generateCreateIndexesForArchiveArea(table);
        }
    }

    /**
     * Numbering starts with the unique (ID, asn) index as $IND$1, followed by the explicit indexes
     * and then the foreign key columns, each with asn appended. e.g. one explicit index and one
     * foreign key get $IND$2 and $IND$3; generateDropIndexesForArchiveArea drops the same count in
     * the same order.
     */
    private void generateCreateIndexesForArchiveArea(APTable table) throws AGenerationException
    {
        int iCount = 1;

        // Every archive index statement is preceded by a blank line, unlike the working-space
        // indexes.
        m_printWriter.println();
        iCount = generateCreatePrimaryKeyIndexForArchiveArea(table, iCount);

        for (APIndex aIndex : table.getIndexes())
        {
            m_printWriter.println();
            iCount = generateCreateExplicitIndexForArchiveArea(table, aIndex, iCount);
        }

        APColumn[] aColumns = table.getColumns();
        for (APColumn column : aColumns)
        {
            APForeignKeyConstraint foreignKeyConstraint = column.getForeignKeyConstraint();
            if (foreignKeyConstraint != null)
            {
                m_printWriter.println();
                iCount = generateCreateForeignKeyIndexForArchiveArea(table, foreignKeyConstraint, iCount);
            }
        }
    }

    /**
     * The backslashes are there for the later replaceAll; table ORDERS with count 2 ends up in the
     * script as ORDERS$IND$2.
     */
    private String getIndexName(String sTableName, int iCount)
    {
        return sTableName + "\\$IND\\$" + iCount;    //$NON-NLS-1$
    }

    /**
     * Unique over (ID, asn), so each ID can occur at most once per archive sequence number.
     */
    private int generateCreatePrimaryKeyIndexForArchiveArea(APTable table, int iCount)
    {
        printIndent().print("SET @sddl = 'CREATE UNIQUE INDEX ");
        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema_arch + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("(ID,asn) ON \\$(fgindex)';");
        printIndent().println("EXECUTE (@sddl)");

        return iCount+1;
    }

    /**
     * Archive copies of explicit indexes are created without UNIQUE, whatever the model index
     * says, and take asn as their last column.
     */
    private int generateCreateExplicitIndexForArchiveArea(APTable table, APIndex aIndex, int iCount)
    {
        printIndent().print("SET @sddl = 'CREATE INDEX ");
        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema_arch + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("(");
        APColumn[] aColumns = aIndex.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            if (i>0)
            {
                m_printWriter.print(",");
            }
            m_printWriter.print(aColumns[i].getName());
        }
        m_printWriter.print(",asn");
        m_printWriter.println(") ON \\$(fgindex)';");
        printIndent().println("EXECUTE (@sddl)");

        return iCount+1;
    }

    /**
     * Same pattern for a foreign key column: the column first, then asn.
     */
    private int generateCreateForeignKeyIndexForArchiveArea(APTable table, APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        printIndent().print("SET @sddl = 'CREATE INDEX ");

        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema_arch + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("(");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(",asn");
        m_printWriter.println(") ON \\$(fgindex)';");
        printIndent().println("EXECUTE (@sddl)");

        return iCount+1;
    }

    //##################################################################################################

    private void generateDeleteForeignKeyViolatingRowsForWorkingSpace() throws AGenerationException
    {
        // Runs after the working-space indexes and before foreign key creation, so the FOREIGN KEY
        // constraints and simulated checks added next do not meet orphaned rows.
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            generateDeleteForeignKeyViolatingRowsForWorkingSpace(table);
        }
    }

    /**
     * For SET_NULL keys the reference is cleared; for every other delete type, including CASCADE
     * and the default, the whole row is deleted.
     */
    private void generateDeleteForeignKeyViolatingRowsForWorkingSpace(APTable table) throws AGenerationException
    {
        APColumn[] aColumns = table.getColumns();
        for (APColumn column : aColumns)
        {
            APForeignKeyConstraint foreignKeyConstraint = column.getForeignKeyConstraint();
            if (foreignKeyConstraint != null)
            {
                if (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.SET_NULL)
                {
                    generateSetNullForeignKeyViolatingRowsForWorkingSpace(table, foreignKeyConstraint);
                }
                else
                {
                    generateDeleteForeignKeyViolatingRowsForWorkingSpace(table, foreignKeyConstraint);
                }
            }
        }
    }

    /**
     * Deletes rows whose non-null foreign key value has no matching ID in the referenced table.
     * The doubled quotes in ''X'' become 'X' once the outer literal is parsed, and each statement
     * is followed by COMMIT WORK.
     */
    private void generateDeleteForeignKeyViolatingRowsForWorkingSpace(APTable table, APForeignKeyConstraint foreignKeyConstraint)
    {
        printIndent().print("EXECUTE ('DELETE FROM ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" WHERE ");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(" IS NOT NULL");
        m_printWriter.print(" AND NOT EXISTS (SELECT ''X'' FROM ' + @db_schema + '");
        m_printWriter.print(foreignKeyConstraint.getToTable().getName());
        m_printWriter.print(" i WHERE i.ID = ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(".");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println(")');");
        printIndent().println("COMMIT WORK;");
    }

    /**
     * Selects rows the same way as the delete above, but only clears the foreign key column and
     * keeps the row.
     */
    private void generateSetNullForeignKeyViolatingRowsForWorkingSpace(APTable table, APForeignKeyConstraint foreignKeyConstraint)
    {
        printIndent().print("EXECUTE ('UPDATE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" SET ");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(" = NULL");
        m_printWriter.print(" WHERE ");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(" IS NOT NULL");
        m_printWriter.print(" AND NOT EXISTS (SELECT ''X'' FROM ' + @db_schema + '");
        m_printWriter.print(foreignKeyConstraint.getToTable().getName());
        m_printWriter.print(" i WHERE i.ID = ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(".");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println(")');");
        printIndent().println("COMMIT WORK;");
    }

    /**
     * Order matters: the delete trigger first, then the existence function if the referenced table
     * has none yet, then the check constraint, which needs that function to exist when it is
     * added. Returns iCount+1, like the real-key path.
     */
    private int generateCreateForeignSimulatingObjects(Set<APTable> setOfTablesWherePrimKeyFunctionBeGenerated, APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        generateCreateForeignSimulatingTriggerDelete(foreignKeyConstraint, iCount);

        // The set records referenced tables that already have a function, so a second key pointing
        // to the same table only gets its own check constraint.
        if (!setOfTablesWherePrimKeyFunctionBeGenerated.contains(foreignKeyConstraint.getToTable()))
        {
            generateIdExistsFunction(foreignKeyConstraint.getToTable());
            setOfTablesWherePrimKeyFunctionBeGenerated.add(foreignKeyConstraint.getToTable());
        }

        generateCreateForeignSimulatingCheckConstraint(foreignKeyConstraint, iCount);

        return iCount+1;
    }

    // create the id-exists-function for the given table
    private void generateIdExistsFunction(APTable table)
    {
        // The function returns 1 for a null argument or an existing ID and 0 otherwise, so a null
        // foreign key value passes the check built on it; its parameter is fixed as NCHAR(15).
        printIndent().print("SET @sddl = 'CREATE FUNCTION ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("_PrimKeyExists(@pid NCHAR(15)) RETURNS INT' +");

        printIndent(2).println("' AS' +");
        printIndent(2).println("' BEGIN' +");
        printIndent(3).println("' IF @pid IS NULL' +");
        printIndent(4).println("' RETURN 1' +");
        printIndent(3).print("' IF (EXISTS (SELECT ID FROM ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println(" WHERE ID = @pid))' +");
        printIndent(4).println("' RETURN 1' +");
        printIndent(3).println("' RETURN 0' +");
        printIndent(2).println("' END'");
        printIndent().println("EXECUTE (@sddl)");
    }

    /**
     * Only CASCADE and SET_NULL keys get a trigger; other delete types create nothing here, and
     * the drop side applies the same test.
     */
    private void generateCreateForeignSimulatingTriggerDelete(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        if (!((foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.CASCADE) || (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.SET_NULL)))
        {
            return;
        }

        APTable table = foreignKeyConstraint.getColumn().getTable();
        APTable toTable = foreignKeyConstraint.getToTable();

        // The trigger is named after the referencing table and numbered with iCount, but it is
        // created on the referenced table because it reacts to deletes there. e.g. ORDERS.CUST_ID
        // to CUSTOMERS with iCount 2 gives ' + @table_prefix + 'ORDERS' + '$TR2DEL on CUSTOMERS.
        printIndent().print("EXECUTE ('CREATE TRIGGER ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$TR");
        m_printWriter.print(iCount);
        m_printWriter.print("DEL");
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(toTable.getName());

        m_printWriter.println("' +");
        printIndent(2).println("' AFTER DELETE' +");
        printIndent(2).println("' AS' +");
        printIndent(2).println("' BEGIN' +");

        // The IF EXISTS guard runs the action only when some referencing row points at a deleted
        // ID; the action deletes those rows for CASCADE or sets their column to NULL for SET_NULL.
        printIndent(3).print("' IF EXISTS (SELECT ID FROM ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" WHERE ");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println(" IN (SELECT ID FROM deleted))' +");

        if (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.CASCADE)
        {
            printIndent(4).print("' DELETE FROM ' + @db_schema + '");
            m_printWriter.print(table.getName());
            m_printWriter.print(" WHERE ");
            m_printWriter.print(foreignKeyConstraint.getColumn().getName());
            m_printWriter.println(" IN (SELECT ID FROM deleted)' +");
        }
        else if (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.SET_NULL)
        {
            printIndent(4).print("' UPDATE ' + @db_schema + '");
            m_printWriter.print(table.getName());
            m_printWriter.print(" SET ");
            m_printWriter.print(foreignKeyConstraint.getColumn().getName());
            m_printWriter.print(" = NULL WHERE ");
            m_printWriter.print(foreignKeyConstraint.getColumn().getName());
            m_printWriter.println(" IN (SELECT ID FROM deleted)' +");
        }

        printIndent(2).println("' END')");
    }

    /**
     * The check constraint is named after the column, e.g. ORDERS$CHKFK$CUST_ID, and holds while
     * the referenced table's _PrimKeyExists function returns a value above 0.
     */
    private void generateCreateForeignSimulatingCheckConstraint(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        APTable table = foreignKeyConstraint.getColumn().getTable();

        APTable toTable = foreignKeyConstraint.getToTable();

        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" ADD CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$CHKFK\\$");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(" CHECK (' + @db_schema + '");
        m_printWriter.print(toTable.getName());
        m_printWriter.print("_PrimKeyExists(");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println(") > 0)')");
    }

    // return null if no COLLATE clause is necessary for the given datatype, otherwise the clause to use can be determined
    private String getCollationClause(APDatatype type)
    {
        // CHAR, VARCHAR and CLOB columns get a binary collation; all other types get no clause,
        // which callers detect through the null return.
        if (type==APDatatype.CHAR || type==APDatatype.VARCHAR || type==APDatatype.CLOB)
        {
            return " COLLATE Latin1_General_BIN2";
        }
        return null;
    }

    /**
     * NUMBER lengths 10, 5, 20 and 3 map to INT, SMALLINT, BIGINT and SMALLINT, and any other
     * NUMBER length becomes NUMERIC(n), e.g. 12 gives NUMERIC(12). Other types take the map's name
     * plus "(length)", except BLOB, CLOB and DOUBLE; e.g. CHAR 1 gives NCHAR(1), while BLOB gives
     * VARBINARY(MAX) whatever its length.
     */
    private String getDBMSDatatypeAndLength(APDatatype type, int iLength)
    {
        if (type==APDatatype.NUMBER)
        {
            if (iLength==10)
            {
                return "INT";
            }
            else if (iLength==5)
            {
                return "SMALLINT";
            }
            else if (iLength==20)
            {
                return "BIGINT";
            }
            else if (iLength==3)
            {
                return "SMALLINT";
            }
        }
        String sDBMSDatatype = g_mapPDatatype2DBMSDatatype.get(type);
        if (type!=APDatatype.BLOB && type!=APDatatype.CLOB && type!=APDatatype.DOUBLE)
        {
            return new StringBuffer(20)
                .append(sDBMSDatatype)
                .append('(').append(iLength).append(')').toString();
        }
        else
        {
            return sDBMSDatatype;
        }
    }

    private void generateDirtyRecordsTriggers() throws AGenerationException
    {
        List<APTable> colArchiveEnabledTables = (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables();
        if (colArchiveEnabledTables.isEmpty())
        {
            return;
        }

        m_printWriter.println();
        printIndent().println("IF @db_type = 'A'");
        printIndent().println("BEGIN");

        for (APTable table : colArchiveEnabledTables)
        {
            generateDirtyRecordsInsertTriggers(table);
            generateDirtyRecordsUpdateTriggers(table);
            generateDirtyRecordsDeleteTriggers(table);
        }

        m_printWriter.println();
        printIndent().println("END");
    }

    /**
     * The insert trigger logs each inserted Id with the table name and operation C. The table name
     * is uppercased with Locale.US so the result does not change with the default locale, as it
     * would for the Turkish dotless i.
     */
    private void generateDirtyRecordsInsertTriggers(APTable table) throws AGenerationException
    {
        // example how trigger-creation-string should look like:
		/*
        CREATE TRIGGER Version
          ON Projekte
            AFTER INSERT
              AS
              BEGIN
                INSERT INTO DIRTY_RECORDS (ID,TABLENAME,OPERATION)
                  SELECT inserted.Id,'PROJEKTE','C' FROM inserted
              END
        */

        String sTriggerName = table.getName() + "\\$TR\\$I";

        m_printWriter.println();
        printIndent().print("SET @sddl = 'CREATE TRIGGER ' + @db_schema + '");
        m_printWriter.print(sTriggerName);
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println(" AFTER INSERT AS ' +");
		printIndent().println("' BEGIN ' +");

		// The quotes are doubled inside the @sddl literal, so for table Orders the trigger body
		// reads SELECT inserted.Id,'ORDERS','C'.
		printIndent().print("' INSERT INTO ' + @db_schema + 'DIRTY_RECORDS (ID,TABLENAME,OPERATION) SELECT inserted.Id,''");
		m_printWriter.print(table.getName().toUpperCase(Locale.US));
		m_printWriter.println("'',''C'' FROM inserted ' +");
		printIndent().println("' END';");
        printIndent().println("EXECUTE (@sddl)");
    }

   /**
    * The update trigger returns early when no rows changed, and logs U only for IDs not yet in
    * DIRTY_RECORDS, so an ID that was inserted and then updated keeps its C entry.
    */
   private void generateDirtyRecordsUpdateTriggers(APTable table) throws AGenerationException
    {
        // example how trigger-creation-string should look like:
		/*
		CREATE TRIGGER VersionINUP
			ON Version
			AFTER UPDATE AS 

			BEGIN 
			IF @@ROWCOUNT = 0 
			  RETURN

			INSERT INTO DIRTY_RECORDS (ID,TABLENAME,OPERATION) SELECT inserted.Id,'VERSION','U' 
				  FROM inserted WHERE NOT EXISTS (SELECT 'X' FROM DIRTY_RECORDS WHERE ID = inserted.Id)

			END
		*/

        String sTriggerName = table.getName() + "\\$TR\\$U";

        m_printWriter.println();
        printIndent().print("SET @sddl = 'CREATE TRIGGER ' + @db_schema + '");
        m_printWriter.print(sTriggerName);
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println(" AFTER UPDATE AS ' +");
		printIndent().println("' BEGIN ' +");
		printIndent().println("' IF @@ROWCOUNT = 0 ' +");
		printIndent().println("'   RETURN ' +");

		printIndent().print("' INSERT INTO ' + @db_schema + 'DIRTY_RECORDS (ID,TABLENAME,OPERATION) SELECT inserted.Id,''");
		m_printWriter.print(table.getName().toUpperCase(Locale.US));
		m_printWriter.println(
				"'',''U'' FROM inserted WHERE NOT EXISTS (SELECT ''X'' FROM ' + @db_schema + 'DIRTY_RECORDS WHERE ID = inserted.Id)' +");
        printIndent().println("' END';");
        printIndent().println("EXECUTE (@sddl)");
    }

  	/**
  	 * The delete trigger first logs D for IDs that have no entry, then removes entries marked C
  	 * and turns U entries into D. e.g. an ID logged as C and then deleted: the insert is skipped
  	 * because the ID exists, the C row is deleted, and nothing remains for that ID.
  	 */
  	private void generateDirtyRecordsDeleteTriggers(APTable table) throws AGenerationException
    {
        // example how trigger-creation-string should look like:
		/*
		CREATE TRIGGER VersionD
		  ON Version
		    AFTER DELETE AS 

		    BEGIN 
                DECLARE @oldid CHAR(15) 
				IF @@ROWCOUNT = 0 
				  RETURN

		      INSERT INTO DIRTY_RECORDS (ID,TABLENAME,OPERATION) 
		        SELECT deleted.Id,'VERSION','D' FROM deleted WHERE NOT EXISTS (SELECT 'X' FROM DIRTY_RECORDS WHERE ID = deleted.Id);

              DELETE FROM DIRTY_RECORDS WHERE ID IN (SELECT Id FROM deleted) AND OPERATION = 'C';
              UPDATE DIRTY_RECORDS SET OPERATION = 'D' WHERE ID IN (SELECT Id FROM deleted) AND OPERATION = 'U';
		    END
		*/

        String sTriggerName = table.getName() + "\\$TR\\$D";

        m_printWriter.println();
        printIndent().print("SET @sddl = 'CREATE TRIGGER ' + @db_schema + '");
        m_printWriter.print(sTriggerName);
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println(" AFTER DELETE AS ' +");
		printIndent().println("' BEGIN ' +");
        printIndent().println("' DECLARE @oldid CHAR(15) ' +");
		printIndent().println("' IF @@ROWCOUNT = 0 ' +");
		printIndent().println("'   RETURN ' +");
        printIndent().println("' INSERT INTO ' + @db_schema + 'DIRTY_RECORDS (ID,TABLENAME,OPERATION) ' +");

		printIndent().print("' SELECT deleted.Id,''");
		m_printWriter.print(table.getName().toUpperCase(Locale.US));
		m_printWriter.println("'',''D'' FROM deleted WHERE NOT EXISTS (SELECT ''X'' FROM ' + @db_schema + 'DIRTY_RECORDS WHERE ID = deleted.Id);' +");

		printIndent().println("' DELETE FROM ' + @db_schema + 'DIRTY_RECORDS WHERE ID IN (SELECT Id FROM deleted) AND OPERATION = ''C'';' +");
		printIndent().println("' UPDATE ' + @db_schema + 'DIRTY_RECORDS SET OPERATION = ''D'' WHERE ID IN (SELECT Id FROM deleted) AND OPERATION = ''U'';' +");
		printIndent().println("' END';");
        printIndent().println("EXECUTE (@sddl)");
  	}

    /**
     * Body of the disable procedure, roughly the reverse of the enable body: archive indexes and
     * triggers first, then table checks, then foreign keys with their simulating objects and
     * functions, and the working-space indexes last.
     */
    private String generateBodyForDisableConstraintsProcedure() throws AGenerationException
    {
        m_stringWriter = new StringWriter(70000);
        m_printWriter = new PrintWriter(m_stringWriter);
        try
        {
            generateDropIndexesForArchiveSpace();
            generateDropNMDeleteDependencyTriggers();
            generateDropDirtyRecordsTriggers();

            generateTableDropCheckConstraintsForWorkingSpace();
            generateDropForeignKeysForWorkingSpace();
            generateDropIndexesForWorkingSpace();

            return m_stringWriter.toString();
        }
        finally
        {
            m_printWriter.close();
        }
    }

    /**
     * Runs first in the disable body and covers only archive-enabled tables.
     */
    private void generateDropIndexesForArchiveSpace() throws AGenerationException
    {
        Iterator<APTable> itArchivedTables = ((List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables()).iterator();
        while (itArchivedTables.hasNext())
        {
            APTable table = itArchivedTables.next();
            generateDropIndexesForArchiveArea(table);
        }
    }

    /**
     * Drops names in the same order and count as generateCreateIndexesForArchiveArea: one for the
     * (ID, asn) index, then one per explicit index and one per foreign key column. e.g. two
     * indexes and one key drop $IND$1 to $IND$4.
     */
    private void generateDropIndexesForArchiveArea(APTable table) throws AGenerationException
    {
        int iCount = 1;

        m_printWriter.println();
        iCount = generateDropIndexForArchiveArea(table, iCount);

        APIndex[] aIndices = table.getIndexes();
        for (int i=0; i<aIndices.length; ++i)
        {
            if (iCount==1)
            {
                m_printWriter.println();
            }
            iCount = generateDropIndexForArchiveArea(table, iCount);
        }

        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            if (aColumns[i].getForeignKeyConstraint() != null)
            {
                if (iCount==1)
                {
                    m_printWriter.println();
                }
                iCount = generateDropIndexForArchiveArea(table, iCount);
            }
        }
    }

    /**
     * Only the position counter is needed; the index columns play no part in rebuilding the name.
     */
    private int generateDropIndexForArchiveArea(APTable table, int iCount)
    {
        printIndent().print("SET @sddl = 'DROP INDEX ");
        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema_arch + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("';");
        printIndent().println("EXECUTE (@sddl)");

        return iCount+1;
    }

    private void generateDropDirtyRecordsTriggers() throws AGenerationException
    {
        List<APTable> colArchiveEnabledTables = (List<APTable>) (List) m_physSchema.getAllArchivedEnabledTables();
        if (colArchiveEnabledTables.isEmpty())
        {
            return;
        }

        m_printWriter.println();
        printIndent().println("IF @db_type = 'A'");
        printIndent().println("BEGIN");

        for (APTable table : colArchiveEnabledTables)
        {
            // The suffixes carry backslashes so that, after replaceAll, the dropped names match
            // the created ones, e.g. ORDERS$TR$I.
            generateDropDirtyRecordsTriggers(table, "\\$TR\\$I");
            generateDropDirtyRecordsTriggers(table, "\\$TR\\$U");
            generateDropDirtyRecordsTriggers(table, "\\$TR\\$D");
        }

        m_printWriter.println();
        printIndent().println("END");
    }

    private void generateDropDirtyRecordsTriggers(APTable table, String sTriggerSuffix) throws AGenerationException
    {
        String sTriggerName = table.getName() + sTriggerSuffix;

        m_printWriter.println();
        printIndent().print("SET @sddl = 'DROP TRIGGER ' + @db_schema + '");
        m_printWriter.print(sTriggerName);
        printIndent().println("'");
        printIndent().println("EXECUTE (@sddl)");
    }

    /**
     * Runs last in the disable body, after the foreign keys and their checks are gone.
     */
    private void generateDropIndexesForWorkingSpace() throws AGenerationException
    {
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            generateDropIndexesForWorkingSpace(table);
        }
    }

    /**
     * Counts the same way as generateCreateIndexes, explicit indexes first and then foreign key
     * columns, so a table with two indexes and one key drops $IND$1 to $IND$3.
     */
    private void generateDropIndexesForWorkingSpace(APTable table) throws AGenerationException
    {
        int iCount = 1;
        APIndex[] aIndices = table.getIndexes();
        for (int i=0; i<aIndices.length; ++i)
        {
            if (iCount==1)
            {
                m_printWriter.println();
            }
            iCount = generateDropIndexForWorkingArea(table, iCount);
        }

        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            if (aColumns[i].getForeignKeyConstraint() != null)
            {
                if (iCount==1)
                {
                    m_printWriter.println();
                }
                iCount = generateDropIndexForWorkingArea(table, iCount);
            }
        }
    }

    private int generateDropIndexForWorkingArea(APTable table, int iCount)
    {
        printIndent().print("SET @sddl = 'DROP INDEX ");
        m_printWriter.print(getIndexName(table.getName(), iCount));
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("';");
        printIndent().println("EXECUTE (@sddl)");

        return iCount+1;
    }

    /**
     * The first pass drops the per-table foreign keys and their simulated triggers and checks.
     */
    private void generateDropForeignKeysForWorkingSpace() throws AGenerationException
    {
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            generateDropForeignKeysForWorkingSpace(table);
        }

        // Functions are dropped in a second pass, after the check constraints of all tables are
        // gone, so no constraint still calls a function when that function is dropped. The fresh
        // sets drop each "_PrimKeyExists" and "_NMPrimKeyExists" function once, matching its
        // single creation per referenced table.
        Set<APTable> setOfTablesWherePrimKeyFunctionBeGenerated = new HashSet<APTable>();
        aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            generateDropPrimKeyFunctionForWorkingSpace(setOfTablesWherePrimKeyFunctionBeGenerated, table);
        }
        Set<APTable> setOfTablesWhereNMPrimKeyFunctionBeGenerated = new HashSet<APTable>();
        for (APTable table : aTables)
        {
            generateDropNMPrimKeyFunctionForWorkingSpace(setOfTablesWhereNMPrimKeyFunctionBeGenerated, table);
        }
    }

    /**
     * Makes the same three-way choice as generateCreateForeignKeys, in the same column order, and
     * advances iCount only for real and simulated keys, so the $FKn and $TRnDEL numbers match
     * those the create side assigned.
     */
    private void generateDropForeignKeysForWorkingSpace(APTable table) throws AGenerationException
    {
        int iCount = 1;
        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            APForeignKeyConstraint foreignKeyConstraint = aColumns[i].getForeignKeyConstraint();
            if (foreignKeyConstraint != null)
            {
                if (iCount==1)
                {
                    m_printWriter.println();
                }

                if (isParentColumnOfDeleteDependency(table, foreignKeyConstraint))
                {
                    generateDropForeignSimulatingTriggerDeleteForNMDependencyTable(foreignKeyConstraint, 1);
                }
                else if (m_fkConstraintConflictSolution.isCreateForeignKeyConstraint(foreignKeyConstraint))
                {
                    iCount = generateDropForeignKeyForWorkingSpace(foreignKeyConstraint, iCount);
                }
                else
                {
                    iCount = generateDropForeignSimulatingObjects(foreignKeyConstraint, iCount);
                }
            }
        }
    }

    /**
     * Selects the same keys as the create side's simulated path, neither real nor NM parent, and
     * drops each referenced table's _PrimKeyExists function once through the shared set.
     */
    private void generateDropPrimKeyFunctionForWorkingSpace(Set<APTable> setOfTablesWherePrimKeyFunctionBeGenerated, APTable table) throws AGenerationException
    {
        APColumn[] aColumns = table.getColumns();
        for (int i=0; i<aColumns.length; ++i)
        {
            APForeignKeyConstraint foreignKeyConstraint = aColumns[i].getForeignKeyConstraint();
            if (foreignKeyConstraint != null)
            {
                if (!m_fkConstraintConflictSolution.isCreateForeignKeyConstraint(foreignKeyConstraint))
                {
                    if (!isParentColumnOfDeleteDependency(table, foreignKeyConstraint))
                    {
                        generateDropPrimKeyFunctionForWorkingSpace(setOfTablesWherePrimKeyFunctionBeGenerated, foreignKeyConstraint);
                    }
                }
            }
        }
    }

    /**
     * The constraint name is rebuilt from the referencing table and the counter alone.
     */
    private int generateDropForeignKeyForWorkingSpace(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        APTable inheritFromTable = foreignKeyConstraint.getColumn().getTable();
        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(inheritFromTable.getName());
        m_printWriter.print(" DROP CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(inheritFromTable.getName());
        m_printWriter.print("' + '\\$FK");
        m_printWriter.print(iCount);
        m_printWriter.println("')");

        return iCount+1;
    }

    /**
     * Drops the delete trigger, if the key's delete type created one, and the check constraint;
     * the function is left for the second pass in generateDropForeignKeysForWorkingSpace.
     */
    private int generateDropForeignSimulatingObjects(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        generateDropForeignSimulatingTriggerDelete(foreignKeyConstraint, iCount);
        generateDropForeignSimulatingCheckConstraint(foreignKeyConstraint, iCount);

        return iCount+1;
    }

    private void generateDropPrimKeyFunctionForWorkingSpace(Set<APTable> setOfTablesWherePrimKeyFunctionBeGenerated, APForeignKeyConstraint foreignKeyConstraint)
    {
        if (!setOfTablesWherePrimKeyFunctionBeGenerated.contains(foreignKeyConstraint.getToTable()))
        {
            generateDropIdExistsFunction(foreignKeyConstraint.getToTable());
            setOfTablesWherePrimKeyFunctionBeGenerated.add(foreignKeyConstraint.getToTable());
        }
    }

    /**
     * Uses the same CASCADE/SET_NULL test as the create side, so keys that never got a trigger get
     * no DROP TRIGGER; the trigger name is qualified with the $(adminschema) script variable.
     */
    private void generateDropForeignSimulatingTriggerDelete(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        if (!((foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.CASCADE) || (foreignKeyConstraint.getOnDeleteType()== APForeignKeyOnDeleteConstraintType.SET_NULL)))
        {
            return;
        }

        APTable table = foreignKeyConstraint.getColumn().getTable();

        printIndent().print("EXECUTE ('DROP TRIGGER \\$(adminschema).' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$TR");
        m_printWriter.print(iCount);
        m_printWriter.print("DEL");

        printIndent(2).println("')");
    }

    /**
     * Drops the function under the same table-based name the create side used, e.g.
     * CUSTOMERS_PrimKeyExists.
     */
    private void generateDropIdExistsFunction(APTable table)
    {
        printIndent().print("SET @sddl = 'DROP FUNCTION ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.println("_PrimKeyExists'");
        printIndent().println("EXECUTE (@sddl)");
    }

    private void generateTableDropCheckConstraintsForWorkingSpace() throws AGenerationException
    {
        APTable[] aTables = m_physSchema.getAllTables();
		for (int i = 0; i < aTables.length; i++)
        {
			APTable table = aTables[i];
			generateTableDropCheckConstraints(table);
		}
    }

    /**
     * Drops by position only: the n-th check of the table is dropped as $TCn, whatever its text.
     */
    private void generateTableDropCheckConstraints(APTable table) throws AGenerationException
    {
        int iCount = 1;
        String[] asCheckConstraints = table.getCheckConstraints();
        for (int i=0; i<asCheckConstraints.length; i++)
        {
            if (iCount==1)
            {
                m_printWriter.println();
            }
            iCount = generateTableDropCheckConstraints(table, asCheckConstraints[i], iCount);
        }
    }

    private int generateTableDropCheckConstraints(APTable table, String sCheckConstraint, int iCount)
    {
        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" DROP CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$TC");
        m_printWriter.print(iCount);
        m_printWriter.print("')");

        return iCount+1;
    }

    /**
     * Uses the same column-based name as the create side, e.g. ORDERS$CHKFK$CUST_ID.
     */
    private void generateDropForeignSimulatingCheckConstraint(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        APTable table = foreignKeyConstraint.getColumn().getTable();

        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" DROP CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$CHKFK\\$");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println("')");
    }

    /**
     * Only tables with an NM delete dependency get a trigger.
     */
    private void generateNMDeleteDependencyTriggers() throws AGenerationException
    {
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            if (table.getNMDeleteDependency()!=null)
            {
                generateNMDeleteDependencyTrigger(table);
            }
        }
    }

    /**
     * The trigger is named after the table holding the dependency but placed on the dependency's
     * from-table. After a delete there, it removes to-table rows linked through this table: the
     * to-column must equal the to-table's Id, and the from-column must be one of the deleted IDs.
     * It returns early when no rows were deleted.
     */
    private void generateNMDeleteDependencyTrigger(APTable table) throws AGenerationException
    {
		/*
		CREATE TRIGGER DoDeleteKWererzeugnisdropKWTRNMREL
		    ON Kwererzeugnisdrop
		    AFTER DELETE
		    AS
		BEGIN
			DELETE FROM Kwtrnmrel
			WHERE EXISTS
			    (SELECT 1
			    FROM Kwererzeugnisdrop
			    WHERE Id = Kwtrnmrel.Id2_KWTRNMREL AND
			          Id1_KWTRNMREL IN (SELECT Id FROM deleted));
		END
		*/

        String sTriggerName = table.getName() + "\\$TR\\$P";

        APNMDeleteDependency nmDelDependency = table.getNMDeleteDependency();

        m_printWriter.println();
        printIndent().print("SET @sddl = 'CREATE TRIGGER ' + @db_schema + '");
        m_printWriter.print(sTriggerName);
        m_printWriter.print(" ON ' + @db_schema + '");
        m_printWriter.print(nmDelDependency.getFromTable().getName());
        m_printWriter.println(" AFTER DELETE AS ' +");
		printIndent().println("' BEGIN ' +");

        printIndent().println("' IF @@ROWCOUNT = 0 ' +");
        printIndent().println("'   RETURN ' +");

        printIndent().print("' DELETE FROM ' + @db_schema + '");
        m_printWriter.print(nmDelDependency.getToTable().getName());
        m_printWriter.print(" WHERE EXISTS (SELECT 1 FROM ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" WHERE ");
        m_printWriter.print(nmDelDependency.getToColumn().getName());
        m_printWriter.print("=' + @db_schema + '");
        m_printWriter.print(nmDelDependency.getToTable().getName());
        m_printWriter.print(".Id");
        m_printWriter.print(" AND ");
        m_printWriter.print(nmDelDependency.getFromColumn().getName());
        m_printWriter.println(" IN (SELECT Id FROM deleted))' +");

		printIndent().println("' END';");

        printIndent().println("EXECUTE (@sddl)");
    }

    /**
     * Uses the same selection as generateNMDeleteDependencyTriggers and drops each $TR$P trigger.
     */
    private void generateDropNMDeleteDependencyTriggers() throws AGenerationException
    {
        APTable[] aTables = m_physSchema.getAllTables();
        for (APTable table : aTables)
        {
            if (table.getNMDeleteDependency()!=null)
            {
                generateDropNMDeleteDependencyTrigger(table, "\\$TR\\$P");
            }
        }
    }

    private void generateDropNMDeleteDependencyTrigger(APTable table, String sTriggerSuffix) throws AGenerationException
    {
        // The trigger name is built from the table holding the dependency, as on the create side,
        // e.g. ORDERS$TR$P.
        String sTriggerName = table.getName() + sTriggerSuffix;

        m_printWriter.println();
        printIndent().print("SET @sddl = 'DROP TRIGGER ' + @db_schema + '");
        m_printWriter.print(sTriggerName);
        printIndent().println("'");
        printIndent().println("EXECUTE (@sddl)");
    }

    /**
     * Creates the "_NMPrimKeyExists" function for the referenced table the first time that table
     * is met, then the check constraint that calls it. iCount is not used.
     */
    private void generateCreateForeignSimulatingCheckConstraintForNMDependencyTable(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        APTable table = foreignKeyConstraint.getColumn().getTable();
        APTable toTable = foreignKeyConstraint.getToTable();

        // Set.add returns false for a table already seen, so the function is emitted only for the
        // first NM foreign key pointing at that table; the field keeps this state across all
        // tables of the enable body.
        if (m_setOfTablesWhereNMPrimKeyFunctionBeGenerated.add(toTable))
        {
            printIndent().print("SET @sddl = 'CREATE FUNCTION ' + @db_schema + '");
            m_printWriter.print(toTable.getName());
            m_printWriter.println("_NMPrimKeyExists(@pid NCHAR(15)) RETURNS INT' +");

            printIndent(2).println("' AS' +");
            printIndent(2).println("' BEGIN' +");
            printIndent(3).println("' IF @pid IS NULL' +");
            printIndent(4).println("' RETURN 1' +");
            printIndent(3).print("' IF (EXISTS (SELECT ID FROM ' + @db_schema + '");
            m_printWriter.print(toTable.getName());
            m_printWriter.println(" WHERE ID = @pid))' +");
            printIndent(4).println("' RETURN 1' +");
            printIndent(3).println("' RETURN 0' +");
            printIndent(2).println("' END'");

            printIndent().println("EXECUTE (@sddl)");
        }

        // The check calls the NM function instead of _PrimKeyExists; both return 1 for a null or
        // existing ID and 0 otherwise.
        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" ADD CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$CHKFK\\$");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.print(" CHECK (' + @db_schema + '");
        m_printWriter.print(toTable.getName());
        m_printWriter.print("_NMPrimKeyExists(");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println(") > 0)')");
    }

    /**
     * True only when the table has an NM delete dependency whose from-column equals the foreign
     * key's column; a table without a dependency gives false.
     */
    private boolean isParentColumnOfDeleteDependency(APTable table, APForeignKeyConstraint foreignKeyConstraint)
    {
        APNMDeleteDependency nmDelDependency = table.getNMDeleteDependency();
        if (nmDelDependency != null)
        {
            if (nmDelDependency.getFromColumn().equals(foreignKeyConstraint.getColumn()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * For an NM parent column only the $CHKFK$ check constraint is dropped here; its
     * _NMPrimKeyExists function is dropped in the later functions pass.
     */
    private void generateDropForeignSimulatingTriggerDeleteForNMDependencyTable(APForeignKeyConstraint foreignKeyConstraint, int iCount)
    {
        APTable table = foreignKeyConstraint.getColumn().getTable();

        printIndent().print("EXECUTE ('ALTER TABLE ' + @db_schema + '");
        m_printWriter.print(table.getName());
        m_printWriter.print(" DROP CONSTRAINT ' + @table_prefix + '");
        m_printWriter.print(table.getName());
        m_printWriter.print("' + '\\$CHKFK\\$");
        m_printWriter.print(foreignKeyConstraint.getColumn().getName());
        m_printWriter.println("')");
    }

    /**
     * Drops _NMPrimKeyExists once per referenced table for NM parent columns; later columns
     * pointing at a table already handled are skipped.
     */
    private void generateDropNMPrimKeyFunctionForWorkingSpace(Set<APTable> setOfTablesWhereNMPrimKeyFunctionBeGenerated, APTable table)
    {
        for (APColumn column : table.getColumns())
        {
            APForeignKeyConstraint foreignKeyConstraint = column.getForeignKeyConstraint();
            // Because && short-circuits, add runs only when both earlier conditions hold, so a
            // table is recorded only for a matching column.
            if (foreignKeyConstraint != null && isParentColumnOfDeleteDependency(table, foreignKeyConstraint)
                && setOfTablesWhereNMPrimKeyFunctionBeGenerated.add(foreignKeyConstraint.getToTable()))
            {
                printIndent().print("SET @sddl = 'DROP FUNCTION ' + @db_schema + '");
                m_printWriter.print(foreignKeyConstraint.getToTable().getName());
                m_printWriter.println("_NMPrimKeyExists'");
                printIndent().println("EXECUTE (@sddl)");
            }
        }
    }
}
