package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

/**
 * Default provider: the user and the database name are always empty strings.
 */
public class AUserProvider implements IUserProvider {

	public AUserProvider() {
	}
	@Override
	public String getUser() {
		return "";
	}

	/**
	 * get the database name of the selected database
	 */
	@Override
	public String getDatabaseName() {
		return "";
	}

}
