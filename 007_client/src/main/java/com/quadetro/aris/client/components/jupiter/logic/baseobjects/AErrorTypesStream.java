/*
 * Loads every row of the errortype table into a new AErrorTypes, one entry per row keyed by
 * errorTypeID.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AErrorTypesStream {
    private static String selectErrortypes = "select * from errortype;";

    public static AErrorTypes load() {
        AErrorTypes errorTypes = new AErrorTypes();
        try {
            Connection conn = ADBConnection.getConnection();
            PreparedStatement stmt = conn.prepareStatement(selectErrortypes);
            ResultSet rsErt = stmt.executeQuery();
            // Each row adds its ID, short name and name; a repeated ID keeps the last row.
            while (rsErt.next()) {
                errorTypes.addErrorType(new AErrorType(rsErt.getInt("errorTypeID"), rsErt.getString("shortName"),
                        rsErt.getString("name")));
            }
        } catch (SQLException e) {
            // A database error is printed, and the collection is still returned with the rows read
            // so far. It may be empty, but it is never null.
            e.printStackTrace();
        }
        return errorTypes;
    }
}
