package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.LoadUnitPurpose;
import com.quadetro.dl.backup.ILoadUnit;
import com.quadetro.dl.logic.jdbcbased.qpleng.IResultSetConsumer;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * instances of this class can be used to load their respective load unit
 * several times.
 */
class ALoadUnit implements ILoadUnit {

    private final IObjectMetadata[] objectTypes;
    private final IResultSetConsumer resultSetConsumer;
    private final String sql;
    private final boolean reallyFromArchive;
    private final LoadUnitPurpose purpose;

    /**
     * @param sql a query retrieving all required fields for the objects
     *      of the given object types.
     */
    ALoadUnit(IObjectMetadata[] objectTypes, IResultSetConsumer resultSetConsumer,
            String sql, boolean reallyFromArchive, LoadUnitPurpose purpose) {
        this.objectTypes = objectTypes;
        this.resultSetConsumer = resultSetConsumer;
        this.sql = sql;
        this.reallyFromArchive = reallyFromArchive;
        this.purpose = purpose;
    }

    // implements ILoadUnit
    public IAllsetIterator loadRecords(ITransaction trans, int archiveId) throws DLException {

        Connection connection = ((ATransaction)trans).getConnection();
        PreparedStatement preparedStatement = null;
        //build the preparedStatement
        try{
            preparedStatement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            if (reallyFromArchive && archiveId > 0) {
                preparedStatement.setInt(1, archiveId);
            }
            // try to set a reasonable fetch size
            try {
                preparedStatement.setFetchSize(100);
            } catch (SQLException sqle) {
                // we ignore exceptions here, because if the fetch size can't be set,
                // the data access still works
            }
        }
        catch(SQLException e) {
            if (preparedStatement!=null) {
                try {
                    preparedStatement.close();
                }
                catch (SQLException x){
                    // ignored, the original exception is more interesting
                }
            }
            throw new DLException(0, "loadRecords() failed", e);
        }

        ResultSet resultSet = null;
        try {
            resultSet = preparedStatement.executeQuery();
        }
        catch (SQLException e) {
            if (preparedStatement!=null) {
                try {
                    preparedStatement.close();
                }
                catch (SQLException x){
                    // ignored, the original exception is more interesting
                }
            }
            throw new DLException(0, "loadRecords() failed", e);
        }
        return new ALoadUnitAllsetIterator(trans, resultSetConsumer,
                preparedStatement, resultSet,
                reallyFromArchive && purpose.withArchiveInformation());
    }

    // implements ILoadUnit
    public IObjectMetadata[] getReturningObjectTypes() {
        return objectTypes;
    }
}
