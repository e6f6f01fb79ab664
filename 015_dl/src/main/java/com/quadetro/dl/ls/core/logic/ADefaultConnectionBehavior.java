/*
 * Connection behavior that changes nothing: it sets no options on a new connection and adds no
 * connect properties.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class ADefaultConnectionBehavior implements IConnectionBehavior {

	public void setConnectionOptions(Connection con) throws SQLException {
		// Left empty intentionaly
	}

	public void addConnectProperties(Properties p) {
		// Left empty intentionaly
	}
}
