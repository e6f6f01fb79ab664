package com.quadetro.dl.mapimpl.common.jdbcbased;

/**
 * Verkürzt Tabellennamen nicht, liefert zurück, was als Parameter kommt
 */
public class ATableNameShorteningAsIs implements ITableNameShortening {

	/**
	 * The full table name goes unchanged into generated index and trigger names.
	 */
	public String getShortTableName(String tablename) {
		return tablename;
	}
}
