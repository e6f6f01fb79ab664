/*
 * Supplies the Properties object used when opening a JDBC connection.
 */
package com.quadetro.dl.shared;

import java.util.Properties;

public interface IConnectPropertiesProvider
{
	public Properties getJDBCConnectProperties();
}
