/*
 * Inserts one componentright row that links a user to a component, taken from an AComponentRight;
 * nothing is read back.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AComponentRightStream {
    private static String insertRight = "insert into componentright(userid, componentid) values(?, ?);";
    
    public void load(IJupiterObject object){
        try {
            // The object must be an AComponentRight with a user set, or the cast or
            // getUser().getID() fails. The second value bound is the object's own ID, and it goes
            // into the componentid column.
            PreparedStatement ps = ADBConnection.getConnection().prepareStatement(insertRight);
            ps.setInt(1, ((AComponentRight)object).getUser().getID());
            ps.setInt(2, object.getID());
            ps.executeUpdate();
        } catch (SQLException e) {
            // SQL errors are rethrown unchecked, so the caller learns that the insert failed.
            throw new RuntimeException("Could not store component right", e);
        }
    }
}
