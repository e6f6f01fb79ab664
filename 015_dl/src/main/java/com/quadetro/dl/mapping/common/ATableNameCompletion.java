package com.quadetro.dl.mapping.common;

/**
 * Helper class to complete table names.
 */
public class ATableNameCompletion {

	final String prefix;

	/**
	 * @param prefix the prefix to be prepended to table names.
	 */
	public ATableNameCompletion(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * @return the table name with the prefix prepended
	 */
	public String getQualifiedTableName(String tableName) {
		// A null or empty prefix returns the name unchanged; prefix "T_" with "ORDERS" gives
		// "T_ORDERS".
		if (prefix == null || prefix.length() == 0) {
			return tableName;
		}
		return new StringBuilder(tableName.length() + prefix.length()).append(prefix).append(tableName).toString();
	}

}
