/*
 * Wraps another result-set consumer so that each record it reads also receives archive information
 * from three consecutive columns. These are the ASN, the revision and a one-letter operation code
 * that is turned into an archived record state.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ArchiveInfoRecordReader implements IResultSetConsumer {
    private final IResultSetConsumer wrappedResultSetConsumer;
    private final int resultSetIndex;

    public ArchiveInfoRecordReader(int archiveAsnColumnIndex, IResultSetConsumer wrappedResultSetConsumer) {
        this.resultSetIndex = archiveAsnColumnIndex;
        this.wrappedResultSetConsumer = wrappedResultSetConsumer;
    }

    public IRecord consume(ResultSet rs, IValueCache valueCache) throws DLException {
        try {
            // The cast requires the wrapped consumer to return ARecord instances; a null result is
            // passed through without reading the archive columns.
            ARecord record = (ARecord) wrappedResultSetConsumer.consume(rs, valueCache);

            if (record != null) {
                // For example, index 5 reads the ASN from column 5, the revision from column 6 and
                // the operation code from column 7.
                int asn = rs.getInt(resultSetIndex);
                int revision = rs.getInt(resultSetIndex + 1);
                String archivedOperation = rs.getString(resultSetIndex + 2);
                ArchivedRecordState recordState = toRecordState(archivedOperation);
                record.setArchivedRecordState(recordState);
                record.setASN(asn);
                record.setRevision(revision);
            }

            return record;
        } catch (SQLException e) {
            // JDBC failures are rewrapped with their message.
            throw new DLException(0, e.getMessage(), e);
        }
    }

    /**
     * Maps C, U and D to added, updated and deleted; null, any other letter, or a string that is
     * not exactly one character long throws DLException.
     */
    private ArchivedRecordState toRecordState(String recordState) throws DLException {
        if (recordState != null && recordState.length() == 1) {
            switch (recordState.charAt(0)) {
                case 'C': return ArchivedRecordState.ADDED;
                case 'U': return ArchivedRecordState.UPDATED;
                case 'D': return ArchivedRecordState.DELETED;
            }
        }
        throw new DLException(0, "wrong operation code: " + recordState);
    }
}
