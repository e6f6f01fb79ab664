package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APIndex;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds and runs the CREATE INDEX statements for a block of tables, first in the working area and
 * then in the archive partition.
 */
public class AFullAccessIndexInitializer extends AFullAccessBaseInitializer {

	/**
	 * Konstruktor mit Datenbankverbindung und Tabellen, deren Indizes angelegt werden sollen.
	 * @param physTables Array der zu erzeugenden Tabellen und deren Indizes
	 * @param conn eine Datenbankverbindung, die auch schreiben darf
	 */
	public AFullAccessIndexInitializer(APTable[] physTables, Connection conn, String tablePrefix, ITableNameShortening tableNameShortening) {
		super(physTables, conn, tablePrefix, tableNameShortening);
	}

    /**
     * Standard Einstiegspunkt zum Erzeugen der Indizes für einen Block von Tabellen.
     * 
     * @throws SQLException
     */
    public void createIndexes() throws SQLException {
        // All working-area indexes are created for every table before any archive index. A failure
        // in this loop stops the run before any archive index is created.
        for (APTable apPhysTable: m_arPhysTables) {
            createIndexesForWorkingArea(apPhysTable);
        }
        
        for (APTable apPhysTable: m_arPhysTables) {
        	// Tables without archiving get no archive indexes, neither explicit ones nor FK ones.
        	if (!apPhysTable.isArchivedEnabled()) {
        		continue;
        	}
        	createExplicitIndexesForArchiveArea(apPhysTable);
        	createForeignKeyIndexesForArchiveArea(apPhysTable);
        }
    }

    /**
     * Sollen die Indexnamen als DB-Prefix enthalten? Defaultmässig ist das <code>false</code>, leitet man diese Klasse ab,
     * dann kann dieses verhalten geändert werden.
     * @return <code>true</code>, wenn der Tabellenname einen DB-Prefix enthalten soll, <code>false</code> sonst
     */
    protected boolean isIndexWithDbPrefix() {
    	return false;
    }

    /**
     * Welches Prefix wird für die Tabellennamen in der Archivpartition verwendet? Default ist "AR_", abgeleitete Klassen können dieses
     * Verhalten ändern. 
     * @return Prefix für Tabellen in der Archivpartition
     */
    protected String getArchiveTableViewPrefix() {
    	return "AR_";
    }
    

    // ************************************************
    // **          method for work area                **
    // ************************************************
    private void createIndexesForWorkingArea(APTable apTable) throws SQLException {
        String[] createIndexesDDLStnts = createStmtsForCreateIndexesInWorkingArea(apTable);
        for (String createIndexDDLStmt : createIndexesDDLStnts) {
            executeDDL(createIndexDDLStmt);
        }
    }
    
    /**
     * Erzeugt alle Statements für die Indizies der Tabelle in der working Area
     * @param apTable die Tabelle
     * @return alle DDL für die Indizes
     */
    private String[] createStmtsForCreateIndexesInWorkingArea(APTable apTable) {
        
        List<String> arCreatIndexStmts = new ArrayList<String>(5);
        // The counter advances for named indexes too, so an unnamed index takes its position among
        // all indexes of the table. With a named index followed by an unnamed one, the unnamed one
        // is numbered 2.
        int idxNumber = 0;
        
        // create an DDL stmt for every explicit DL index
        for (APIndex apIndex: apTable.getIndexes()) {
            idxNumber++;
            String indexName = getIndexName(apTable, false, apIndex, idxNumber);
            arCreatIndexStmts.add(createIndexStatementInWorkingArea(indexName, apIndex, apTable));	
        }
        
        return arCreatIndexStmts.toArray(new String[arCreatIndexStmts.size()]);
    }    

    private String getIndexName(APTable table, boolean isForArchive, APIndex index, int idxNumber) {
        StringBuilder name = new StringBuilder(30);

        // The archive prefix also goes in front of explicitly named indexes, which keeps them
        // distinct from their working-area counterparts.
        if (isForArchive) {
            name.append(getArchiveTableViewPrefix());
        }
        
        // An empty index name means the name is generated from the shortened table name. With
        // ATableNameShorteningAsIs, the second index of table Order becomes OrderIND2, or
        // AR_OrderIND2 in the archive.
        if (index.getName().length() > 0) {
            name.append(index.getName());
        } else {
            // unnamed indexes are numbered per table
            name.append(getShortTableName(table.getName())).append("IND").append(idxNumber);
        }
        String result = name.toString();

        // The schema prefix is added to the index name only when a subclass enables it, and it is
        // added after the archive prefix.
        if (isIndexWithDbPrefix()) {
        	result = getDBMSSchemaQualifiedName(result);
        }
        return result;
    }

    private String createIndexStatementInWorkingArea(String indexName, APIndex index, APTable apTable) {
        StringBuilder ddlStmt = new StringBuilder(100);
        ddlStmt.append("CREATE");
        // UNIQUE is only ever emitted in the working area.
        if (index.isUnique()) {
        	ddlStmt.append(" UNIQUE");
        }
        ddlStmt.append(" INDEX ");
        ddlStmt.append(indexName) 
        	.append(" ON ") 
        	.append(getDBMSSchemaQualifiedName(apTable.getName()))
        	.append(" (");
        // Columns are joined by commas without spaces, in the order the index defines them, for
        // example "CREATE UNIQUE INDEX X ON T (A,B)".
        for (int i = 0; i < index.getColumns().length; i++) {
            APColumn column = index.getColumns()[i];
            if (i > 0) {
            	ddlStmt.append(',');
            }
            ddlStmt.append(column.getName());
        }
        ddlStmt.append(')');
        return ddlStmt.toString();
    }


    
    // ************************************************
    // **          method for archive area             **
    // ************************************************
    
    /**
     * Erzeuge die Indizes in der ArchivePartition
     * @param apTable die Tabelle
     * @throws SQLException
     */
    private void createExplicitIndexesForArchiveArea(APTable apTable) throws SQLException 
    {
    	String[] createIndexesDDLStnts = createStmtsForCreateExplicitIndexesInArchiveArea(apTable);
    	for (String createIndexDDLStmt : createIndexesDDLStnts) {
    		executeDDL(createIndexDDLStmt);
    	}
    }

    /**
     * Erzeugt alle Statements für die Indizies der Tabelle in der Archiv Area
     * @param apTable die Tabelle
     * @return alle DDL für die Indizes
     */
    private String[] createStmtsForCreateExplicitIndexesInArchiveArea(APTable apTable) 
    {
        List<String> arCreatIndexStmts = new ArrayList<String>(5);
        int idxNumber = 0;

        // create an DDL stmt for every DL index
        for (APIndex apIndex: apTable.getIndexes()) {
            idxNumber++;
            String indexName = getIndexName(apTable, true, apIndex, idxNumber);
            arCreatIndexStmts.add(createIndexStatementInArchiveArea(indexName, apIndex, apTable));
        }
        
        return arCreatIndexStmts.toArray(new String[arCreatIndexStmts.size()]);
    }

    private String createIndexStatementInArchiveArea(String indexName, APIndex index, APTable apTable) 
    {
        StringBuilder ddlStmt = new StringBuilder(100);
        ddlStmt.append("CREATE");
        // kein Index ist unique in der Archivpartition
        ddlStmt.append(" INDEX ");

        ddlStmt.append(indexName);
        ddlStmt.append(" ON ");
        // The archive table name is the archive prefix plus the full, unshortened table name, and
        // the schema prefix goes in front of both.
        ddlStmt.append(getDBMSSchemaQualifiedName(getArchiveTableViewPrefix() + apTable.getName()));

        ddlStmt.append(" (");
        for (int i = 0; i < index.getColumns().length; i++) {
            APColumn column = index.getColumns()[i];
            if (i > 0) {
            	ddlStmt.append(',');
            } 
            ddlStmt.append(column.getName());
        }
        ddlStmt.append(",asn"); // in Archivpartitionen werden implizit die ASNs bei Indizes mit angefügt
        ddlStmt.append(')');
        return ddlStmt.toString();
    }
    
    /**
     * Erzeugt Tabellen-Indizes auf FK-Spalten in Archiv-Bereichen
     * @param apTable Tabelle, die in der Archiv-Partition angelegt wird
     * @throws SQLException falls etwas schief ging mit der Datenbank
     */
    private void createForeignKeyIndexesForArchiveArea(APTable apTable) throws SQLException {
    	String[] createIndexesDDLStnts = createStmtsForCreateForeignKeyIndexesInArchiveArea(apTable);
        for (String createIndexDDLStmt : createIndexesDDLStnts) {
            executeDDL(createIndexDDLStmt);
        }
    }

    /**
     * Erzeugt alle Statements für FK-Indizes der Tabelle in der Archiv Area
     * @param apTable die Tabelle
     * @return alle DDL für die Indizes
     */
    private String[] createStmtsForCreateForeignKeyIndexesInArchiveArea(APTable apTable) {
        List<String> stmts = new ArrayList<>(5);
        // FK index numbering starts at 1 and counts only FK columns, independently of the explicit
        // index counter. For table Order, the first FK index is AR_OrderFK1.
        int idxNumber = 1;
        for (APColumn column : apTable.getColumns()) {
            APForeignKeyConstraint foreignKey = column.getForeignKeyConstraint();
            if (foreignKey != null) {
                stmts.add(createForeignKeyIndexStatementInArchiveArea(apTable, foreignKey, idxNumber++));
            }
        }
        return stmts.toArray(new String[stmts.size()]);
    }

    /**
     * Erzeugt das SQL Statements zum Anlegen eines Indexes auf einer FK-Spalte in der Archivpartition
     * @param apTable Tabelle in der Workingpartition, für die ein Index angelegt werden soll
     * @param foreignKey die FK-Information
     * @param idxNumber eine Nummer (Teil der Namensbildung)
     * @return String für das CREATE INDEX Statement
     */
    private String createForeignKeyIndexStatementInArchiveArea(APTable apTable, APForeignKeyConstraint foreignKey, int idxNumber) {
        StringBuilder idxName = new StringBuilder(20);
        // The full table name is used here, not the shortened one, unlike generated explicit index
        // names.
        idxName.append(getArchiveTableViewPrefix()).append(apTable.getName());
        idxName.append("FK").append(idxNumber);

        String indexName = idxName.toString();

        if (isIndexWithDbPrefix()) {
        	indexName = getDBMSSchemaQualifiedName(indexName);
        }

        StringBuilder ddlStmt = new StringBuilder(100);
        // FK indexes in the archive are never unique and always end with the asn column, for
        // example "(CustomerId,asn)".
        ddlStmt.append("CREATE INDEX ").append(indexName);
        ddlStmt.append(" ON ");
        ddlStmt.append(getDBMSSchemaQualifiedName(getArchiveTableViewPrefix() + apTable.getName()));
        ddlStmt.append(" (").append(foreignKey.getColumn().getName()).append(",asn)");
        return ddlStmt.toString();
    }
    
}
