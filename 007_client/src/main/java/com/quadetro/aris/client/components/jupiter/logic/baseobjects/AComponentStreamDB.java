/*
 * Reads component rows through ADBConnection and builds AComponent objects, looked up by ID, by
 * branch, by name and branch, by path, or by the rights of a user. Most lookups report a missing
 * row or an error as null, -1 or a partly filled map. getComponentlist and exist instead throw
 * SQLException. getComponentsPerUser runs one load per row it finds, so every component it returns
 * is loaded by ID separately.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;
import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AComponentStreamDB {
    private static String selectComponents = "select * from component where branchid = ?";
    private static String selectByID = "select * from component where componentID = ?;";
    private static String selectIDByPath = "select * from component where path = ?;";
    private static String selectIdByNameAndBranch = "select componentid from component where name=? and branchid=?;";
	private static String selectComponentByUser = "select * from componentright where userid = ?;";
	private static String selectAllComponents = "select * from component;";

    
    /**
     * The component keeps nID as its ID instead of the ID stored in the row. The method returns
     * null when no row matches or the query fails.
     */
    public static AComponent load(int nID) {
        AComponent component = null;
        try {
            Connection conn = ADBConnection.getConnection();
            PreparedStatement stmt = conn.prepareStatement(selectByID);
            stmt.setInt(1, nID);
            ResultSet rsComponent = stmt.executeQuery();
            if(rsComponent.next()){
                component = new AComponent(nID, rsComponent.getString("name"), rsComponent.getString("path"), rsComponent.getInt("branchID"));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return component;
    }
    /**
     * Placeholder with ID -1 and branch ID -1; it has no row in the database.
     */
    public static AComponent create() {
        return new AComponent(-1,"defaultName","defaultPath",-1);
    }
    public static int write(IJupiterObject object) {
        return 0;
    }

    public int delete(int nID) {
        return 0;
    }
    
    /**
     * The branch ID passed in is used for each component, not the value read from the row.
     * SQLException is passed to the caller.
     */
    public List<AComponent> getComponentlist(int branchID) throws SQLException {
        List<AComponent> components = new ArrayList<AComponent>();
        Connection conn;
        conn = ADBConnection.getConnection();
        try {
		try (PreparedStatement stmt = conn.prepareStatement(selectComponents)) {
		stmt.setInt(1, branchID);
        try (ResultSet rs = stmt.executeQuery()) {
        while(rs.next()){
            components.add(new AComponent(rs.getInt("componentId"), rs.getString("name"), rs.getString("path"), branchID));
        }
        }
        }
        } finally {
        // Closed whether or not every row was read.
        conn.close();
        }
        return components;
    }
    /**
     * -1 means either no component has this name in this branch or the query failed; if several
     * rows match, the first one returned is used.
     */
    public int selectID(String name, int branchID) {
        int id = -1;
        try {
            PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectIdByNameAndBranch);
            ps.setString(1, name);
            ps.setInt(2, branchID);
            
            ResultSet res = ps.executeQuery();
            if (res.next()) {
                id = res.getInt("componentid");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return id;
    }
    /**
     * Returns true when at least one component has exactly this path; database errors are passed
     * to the caller.
     */
    public boolean exist(String path) throws SQLException{
        PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectIDByPath);
        ps.setString(1, path);
        
        ResultSet res = ps.executeQuery();
        return (res.next());
    }
    
    /**
     * Builds a map from component ID to component for the components this user may see.
     */
    public static HashMap<Integer, IComponent> getComponentsPerUser(IUser user) {
        HashMap<Integer, IComponent> componentInfo = new HashMap<Integer, IComponent>();
        
        Connection conn;
        PreparedStatement stmt;
        try {
            conn = ADBConnection.getConnection();
            // DEVELOPER users see only the components listed for them in componentright. Every
            // other group sees all components. getUsergroup() must not return null.
            if (user.getUsergroup().equals(UserGroup.DEVELOPER)) {
                stmt = conn.prepareStatement(selectComponentByUser);
                stmt.setInt(1, user.getID());
            }
            else {
                stmt = conn.prepareStatement(selectAllComponents);
            }
            ResultSet rs = stmt.executeQuery();
            // Each row starts its own load query. The value is null when no component row exists
            // for a right. If a user holds several rights to the same component, they collapse
            // into one key.
            while(rs.next()){
                componentInfo.put(rs.getInt("componentID"), load(rs.getInt("componentID")));                
            }
        } catch (SQLException e) {
            // An error part way through returns the entries read so far.
            e.printStackTrace();
        }
            
        return componentInfo;
    }

}
