/*
 * Shared base for full-access initializers. It holds the physical tables, one JDBC connection, an
 * optional table prefix and a name shortening. It offers helpers that prefix table names and run
 * DDL statements, each committed on its own.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

abstract class AFullAccessBaseInitializer {

    protected final APTable[] m_arPhysTables;
    private final Connection m_conn;
    private final String tablePrefix;
    private final ITableNameShortening m_tableNameShortening;

    public AFullAccessBaseInitializer(final APTable[] arPhysTables,
                                  final Connection conn,
                                  final String tablePrefix,
                                  final ITableNameShortening tableNameShortening) {
        m_arPhysTables = arPhysTables;
        m_conn = conn;
        this.tablePrefix = tablePrefix;
        m_tableNameShortening = tableNameShortening;

    }

    /**
     * Returns a full table name with prefix.
     */
    protected String getDBMSSchemaQualifiedName(final String sTableName) {
        // A null or empty prefix leaves the name unchanged; for example, prefix T_ and name ITEM
        // give T_ITEM.
        final StringBuilder stringBuilder = new StringBuilder(20);
        if (tablePrefix != null && tablePrefix.length() > 0) {
            stringBuilder.append(tablePrefix);
        }
        return stringBuilder.append(sTableName).toString();
    }

    protected void executeDDL(final String ddl) throws SQLException {
        PreparedStatement statement = null;
        try {
            statement = m_conn.prepareStatement(ddl);
            statement.executeUpdate();
            // Connection.commit throws when auto-commit is on, so this connection needs
            // auto-commit disabled. Any earlier uncommitted work on the connection is committed as
            // well.
            m_conn.commit(); // commit the DDL with this statement
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();
                }
                catch (final SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected String getShortTableName(final String tableName) {
        return m_tableNameShortening.getShortTableName(tableName);
    }

    protected String getTablePrefix() {
        return tablePrefix;
    }

    protected Connection getConnection() {
        return m_conn;
    }

}
