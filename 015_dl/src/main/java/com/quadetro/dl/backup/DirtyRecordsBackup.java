/*
 * Writes every row of the dirty_records table to the backup stream. Each row becomes a
 * record-header tag byte followed by its id, table name and operation, each serialized through
 * ABackupWriteHelper. A single TT_NULL byte closes the section afterwards. Rows are read over the
 * JDBC connection of the given transaction, which must be an ATransaction for the cast in backup
 * to succeed.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class DirtyRecordsBackup {
    /**
     * One byte holding the TT_RECORDHEADER code, written before each row.
     */
    private static final byte[] headerBytes = ByteBuffer.allocate(1).put((byte) ATagType.TT_RECORDHEADER).array();
    private final DataOutputStream out;
    private final IInternalDatabase db;
    private final AToByteArrayConverter toByteArrayConverter;
    private final ITransaction ta;

    DirtyRecordsBackup(DataOutputStream out, IInternalDatabase db, ITransaction ta) throws IOException {
        this.out = out;
        this.db = db;
        this.ta = ta;
        this.toByteArrayConverter = new AToByteArrayConverter();
    }

    void backup() throws DLException {
        Connection conn = ((ATransaction) ta).getConnection();
        backupDirtyRecord(conn);
        insertTableFooter();
    }

    private int backupDirtyRecord(Connection conn) throws DLException {
        // The table name is qualified with the database's DBMS schema name.
        String sqlstr = new StringBuilder().append("SELECT id,tablename,operation FROM ")
                .append(getSchemaQualifiedTableName("dirty_records"))
                .toString();
        int records = 0;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;

        try {
            preparedstatement = conn.prepareStatement(sqlstr);
            resultset = preparedstatement.executeQuery();

            while (resultset.next()) {
                String key = resultset.getString(1);
                String tablename = resultset.getString(2);
                String operation = resultset.getString(3);
                // The header byte must come before the three objects so a reader can tell that a
                // record follows.
                insertRecordHeader();
                writeObject(key);
                writeObject(tablename);
                writeObject(operation);
                records++;
            }
        } catch (SQLException ex) {
            // SQL failures are rethrown as DLException code 0, keeping the cause.
            throw new DLException(0, ex.getMessage(), ex);
        } finally {
            // Close failures are ignored so they cannot replace an exception already thrown from
            // the query loop.
            if (resultset != null) {
                try {
                    resultset.close();
                } catch (SQLException ignore) {
                }
            }

            if (preparedstatement != null) {
                try {
                    preparedstatement.close();
                } catch (SQLException ignore) {
                }
            }
        }

        return records;
    }

    private void insertRecordHeader() throws DLException {
        try {

            ABackupWriteHelper.writeBytes(out, headerBytes);
        } catch (IOException ex) {
            throw new DLException(0, ex.getMessage(), ex);
        }
    }

    private void writeObject(Object obj) throws DLException {
        try {
            ABackupWriteHelper.writeObject(out, toByteArrayConverter, obj);
        } catch (IOException ex) {
            throw new DLException(0, ex.getMessage(), ex);
        }
    }

    private void insertTableFooter() throws DLException {
        try {
            // TT_NULL marks the end of the record list and is written even when the table has no
            // rows.
            ABackupWriteHelper.writeBytes(out, new byte[]{
                (byte) ATagType.TT_NULL
            });
        } catch (IOException ex) {
            throw new DLException(0, ex.getMessage(), ex);
        }
    }

	private String getSchemaQualifiedTableName(String tableName) {
		return new ATableNameCompletion(db.getDBMSSchemaName()).getQualifiedTableName(tableName);
	}

}
