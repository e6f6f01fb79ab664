package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates one BEFORE DELETE trigger per table that has an N/M delete dependency. Subclasses adapt
 * the DBMS syntax through the protected hooks.
 */
public abstract class AFullAccessNMDeleteDependencyTriggerInitializer {

	/**
	 * Die physischen Tabellen, die initialisiert werden sollen
	 */
    protected final APTable[] 	m_arPhysTables;
    /**
     * Eine Datenbankverbindung, die schreiben darf
     */
    protected final Connection 	conn;
    /**
     * Ein Prefix, der bei jeder Tabelle vor den Namen kommt, wie z.B. Schemaname, Dbname, hängt vom DBMS ab
     */
    protected final String 		tablePrefix;
    /**
     * Ein Objekt, das Tabellennamen verkürzen kann
     */
    private final ITableNameShortening m_tableNameShortening;

    public AFullAccessNMDeleteDependencyTriggerInitializer(APTable[] physTables, Connection conn, String tablePrefix, ITableNameShortening nameShortening) {
        this.m_arPhysTables  = physTables;
        this.conn = conn;
        this.tablePrefix = tablePrefix;
        this.m_tableNameShortening = nameShortening;
    }

    /**
     * In DBMS Systemen, in denen Triggernamen global eindeutig sein müssen, muss <code>true</code> liefern, der default
     * ist <code>false</code>
     * @return ob das DBMS globale Triggernamen verwendet
     */
    protected boolean isGlobalTriggerNames() {
    	return false;
    }
    
    /**
     * Vorprefix für die Bezeichnung eines Schemaobjektes.
     * @param objectName Schemaobjektname
     * @return vollqualifizierter Name
     */
    protected String getDBMSSchemaQualifiedName(String objectName) {
        StringBuilder name = new StringBuilder(20);
        // A null or empty prefix leaves the name unchanged. Otherwise the prefix is concatenated
        // with no separator, so it must carry its own, as in "SCHEMA." + "T".
        if (tablePrefix != null && tablePrefix.length() > 0){
            name.append(tablePrefix);
        }
        name.append(objectName);
        return name.toString();
    }

    /**
     * Führt Text als DDL aus. 
     * @param ddlStmt der DDL Text
     * @throws SQLException falls die Datenbanken Fehler meldet
     */
    protected void executeDDL(String ddlStmt) throws SQLException {
        PreparedStatement pstmt = null;
        try {
        	// Every statement is committed on its own, so DDL that ran before a failing statement
        	// stays in place.
        	pstmt = conn.prepareStatement(ddlStmt);
        	pstmt.executeUpdate();
        	conn.commit();
        }
        finally {
            if (pstmt != null) {
            	// A failure while closing is only printed, so it cannot hide an exception from
            	// executing or committing.
            	try { pstmt.close(); 
                }
                catch (SQLException ignore) {
                	ignore.printStackTrace();
                    // ignoring this exception because it has NO effect on the
                    // working of this programm
                }
            }
        }
    }
    
    /**
     * Verkürzt den Tabellennamen nach einem Algorithmus
     * @param tableName Name der Tabelle, die verkürzt werden soll
     * @return verkürzter Name
     */
    protected String getShortTableName(String tableName) {
        return m_tableNameShortening.getShortTableName(tableName);
    }

    /**
     * Standard Einstiegspunkt zum Erzeugen der Trigger
     * @throws DLException
     */
    public void createNMDeleteDependencyTrigger() throws DLException 
    {
        for (APTable apPhysTable: m_arPhysTables) {
        	createNMDeleteDependencyTrigger(apPhysTable);
        }
    }

    /**
     * Lege alle Trigger zur Abhängigkeit Delete in der N/M Table an
     * @param tab die Tabelle
     * @throws DLException
     */
    private void createNMDeleteDependencyTrigger(APTable tab) throws DLException 
    {
    	// Tables without a delete dependency are skipped silently.
    	if (tab.getNMDeleteDependency() == null) {
    		return; // nichts zu tun, keine Delete Abhängigkeit eingetragen
    	}
    	
    	List<String> triggerCreateSqls = createNMDeleteDependencyTriggerStmts(tab);
    	
    	for (String stmt : triggerCreateSqls) {
    		try {
        		executeDDL(stmt);
        	}
        	catch (SQLException ex) {
        		// The failing statement text is included in the message, and statements executed
        		// earlier stay committed.
        		throw new DLException(0, "Could not create trigger:" + stmt, ex);
        	}
    	}
    }
    
    /**
     * Erzeugt alle Trigger Statements für die Tabelle
     * @param apTab die Tabelle
     * @return alle Create trigger Statements für die Tabelle
     */
    private List<String> createNMDeleteDependencyTriggerStmts(APTable apTab) 
    {
        List<String> triggerSqls = new ArrayList<String>();
        String fullTriggerSql = getNMDeleteDependencyTriggerStmt(apTab);
        triggerSqls.add(fullTriggerSql);
        return triggerSqls;
    }

    /**
     * Gibt das Create Trigger Statements für die Tabelle zurück
     * @param apTab die Tabelle
     * @return das trigger Statement
     */
    private String getNMDeleteDependencyTriggerStmt(APTable apTab) {
        // The trigger name is the name base plus "TRP", for example OrderTRP with the unchanged
        // table name Order.
        String trgName = getTriggerNameBase(apTab) + "TRP";
        return getNMDeleteDependencyTriggerStmtBody(trgName, apTab);
    }    

    /**
     * Erstellt das trigger Statement für die Tabelle, ruft die getActionBegin/-End und getModeClause Methoden
     * @param triggerName Trigger Name
     * @param apTab apphysTable 
     * @return das trigger Statement
     */
    protected String getNMDeleteDependencyTriggerStmtBody(String triggerName, APTable apTab) {
        
    	// The trigger fires on the from-table and deletes the to-table rows that are linked to the
    	// deleted row through this N/M table. Both the from-table and the to-table must have a key
    	// column named Id.
    	APNMDeleteDependency m2nDeleteDependency = apTab.getNMDeleteDependency();
        
    	StringBuffer trpStmt = new StringBuffer(200);
        trpStmt.append("CREATE TRIGGER ").append(triggerName).append(" ");
        // BEFORE DELETE is needed so that the link rows read by the subquery still exist when the
        // action runs.
        trpStmt.append("BEFORE DELETE").append(" ON ");
        trpStmt.append(getDBMSSchemaQualifiedName(m2nDeleteDependency.getFromTable().getName()));
        trpStmt.append(" REFERENCING ");
        trpStmt.append("OLD AS o ");
        // The mode clause and the action begin are appended with no leading space, so a non-empty
        // override must supply its own.
        trpStmt.append("FOR EACH ROW").append(getModeClause());
        trpStmt.append(getActionBegin());
        // trigger action
        trpStmt.append(" DELETE FROM ");
        trpStmt.append(getDBMSSchemaQualifiedName(m2nDeleteDependency.getToTable().getName()));
        trpStmt.append(" WHERE EXISTS");
        trpStmt.append(" (SELECT 1 FROM ").append(getDBMSSchemaQualifiedName(apTab.getName()));
        trpStmt.append(" WHERE ").append(m2nDeleteDependency.getToColumn().getName()).append("=");
        trpStmt.append(getDBMSSchemaQualifiedName(m2nDeleteDependency.getToTable().getName()));
        trpStmt.append(".Id AND ").append(m2nDeleteDependency.getFromColumn().getName());
        trpStmt.append("=o.Id )");
        trpStmt.append(getActionEnd());
        
        return trpStmt.toString();
    }

    /**
     * Liefert die Namensbasis für Trigger, die sich auf die Tabelle beziehen
     * @param apTab die Tabelle
     * @return Namensbasis für einen Trigger
     */
    private String getTriggerNameBase(APTable apTab) {
        // With global trigger names, the schema-qualified full table name is used so that the name
        // cannot clash across schemas. Otherwise the shortened name is used.
        if (isGlobalTriggerNames()) {
            return getDBMSSchemaQualifiedName(apTab.getName());
        }
        else {
            return getShortTableName(apTab.getName());
        }
    }

    /**
     * Für Mode Level Triggergenerierung ohne Bedeutung
     * @return einen leeren String
     */
    protected String getActionBegin() {
    	return "";
    }
    
    /**
     * Für Mode Level Triggergenerierung ohne Bedeutung
     * @return einen leeren String
     */
    protected String getActionEnd() {
        return "";
    }
    
    protected String getModeClause() {
        return "";
    }

    protected String getTablePrefix() {
        return tablePrefix;
    }

    protected Connection getConnection() {
        return conn;
    }
}
