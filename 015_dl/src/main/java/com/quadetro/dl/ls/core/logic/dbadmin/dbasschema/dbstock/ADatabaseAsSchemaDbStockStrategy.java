/*
 * Creates and deletes databases by claiming pre-built empty schemas from a stock table, on top of
 * the shared schema strategy base. Creation leases one admin connection, checks that the name is
 * free, optionally builds a schema first, claims a stock entry, registers it in the database list
 * and commits, then runs maintenance, raises the change number and refreshes the database list. A
 * property switches automatic schema handling, which affects both creation and deletion.
 * Constraint toggling is passed to a replaceable helper that does nothing by default.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ABaseDatabaseAsSchemaStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseRename;
import com.quadetro.dl.shared.IConnectionBehavior;
import com.quadetro.dl.shared.ILockServicePropertyReader;

import java.sql.Connection;
import java.sql.SQLException;

public class ADatabaseAsSchemaDbStockStrategy
	extends ABaseDatabaseAsSchemaStrategy {
	
	private IDatabaseCreate m_databaseCreate;
	private IAutoSchemaManagement m_autoSchemaManagement;
	private boolean m_bSchemaManagementAuto;
	private IConstraintManagement m_contraintManagement;


	public ADatabaseAsSchemaDbStockStrategy(ILockServicePropertyReader propertyReader, IConnectionBehavior connectionBehavior, IDatabaseCreate databaseCreate, IDatabaseDelete databaseDelete, IDatabaseRename databaseRename, IChangeDBMSPassword changeDbmsPassword, IAutoSchemaManagement schemaManagement) {
		super(propertyReader, connectionBehavior, databaseDelete, databaseRename, changeDbmsPassword);
		
		m_databaseCreate = databaseCreate;
		m_autoSchemaManagement = schemaManagement;
		// Any value other than "auto" (ignoring case) turns automatic schema handling off; a
		// missing property counts as auto.
		m_bSchemaManagementAuto = propertyReader.getProperties().getProperty("schema_management", "auto").equalsIgnoreCase("auto");
		
		// The default helper leaves constraints untouched until setContraintManagement supplies
		// another one.
		m_contraintManagement = new AConstraintManagementDoNothing();
	}

	
	public void setAutoSchemaManagement(IAutoSchemaManagement autoSchemaManagement) { 
		m_autoSchemaManagement = autoSchemaManagement; 
	}
	
	/**
	 * Overrides the flag read from the property; the implementation set by the other overload is
	 * only used while this flag is true.
	 */
	public void setAutoSchemaManagement(boolean bSchemaManagementAuto) {
		m_bSchemaManagementAuto = bSchemaManagementAuto;
	}

	public void setContraintManagement(IConstraintManagement constraintManagement) {
		m_contraintManagement = constraintManagement; 
	}

	public int createNewDatabase(String sArisDbName, String sArisDbSchemaName, int dbmsId, DatabaseType databaseType, int modelCount)
		throws DLException {
		
		int iNewDBId;
		
		Connection conn = leaseAdminConnection(); 
		try {

			m_databaseCreate.checkNewArisDatabaseNotExists(conn, sArisDbName, sArisDbSchemaName);

			// The schema is built before the stock lookup below, which searches the stock by this
			// same schema name.
			if( m_bSchemaManagementAuto ) {
				m_autoSchemaManagement.createEmptySchema(conn, sArisDbSchemaName, dbmsId);
			}
			
			iNewDBId = m_databaseCreate.getEmptySchemaFromDbStock(conn, sArisDbSchemaName, dbmsId);
			m_databaseCreate.registerDatabaseToDblist(conn, iNewDBId, sArisDbName, sArisDbSchemaName, dbmsId, databaseType);
			// The commit makes durable both the stock-table deletion and the database-list entry
			// made on this connection, before maintenance runs.
			conn.commit();
			
			maintainDatabase(iNewDBId);

			getChangeNumberManager().increaseChangeNumber();
			forceRefreshOfDatabases();


		} catch (SQLException e) {
			// Only SQL errors, such as one from the commit, are wrapped here with code 0;
			// DLExceptions from the steps pass through unchanged.
			throw new DLException(0, e.getMessage(), e);
		} finally {
			// The admin connection is returned on every path, including failures.
			unleaseAdminConnection(conn);
		}
		
		return iNewDBId;
	}

	@Override
	public void deleteDatabase(int iDBID) throws DLException {
		super.deleteDatabase(iDBID);
		
		if( m_bSchemaManagementAuto ) {
			// Runs only after the base deletion has finished, on a separately leased admin
			// connection.
			dropTrashSchema(iDBID);
		}		
	}
	
	@Override
	public void disableConstraints(int iDBId) throws DLException {
		Connection conn = leaseAdminConnection(); 
		try {
			m_contraintManagement.disableConstraints(conn, iDBId);
		} finally {
			unleaseAdminConnection(conn);
		}
	}

	@Override
	public void enableConstraints(int iDBId) throws DLException {
		Connection conn = leaseAdminConnection(); 
		try {
			m_contraintManagement.enableConstraints(conn, iDBId);
		} finally {
			unleaseAdminConnection(conn);
		}		
	}
	

	private void dropTrashSchema(int iDBID) throws DLException {
		
		Connection conn = leaseAdminConnection(); 
		try {
			m_autoSchemaManagement.dropTrashSchema(conn, iDBID);
		} finally {
			unleaseAdminConnection(conn);
		}
	}

}
