package com.quadetro.dl.mapimpl.common.jdbcbased;

/**
 * The result becomes part of generated index and trigger names.
 */
public interface ITableNameShortening {
 	/**
 	 * Verkürzt den Tabellennamen entsprechend eines Algorithmus
 	 * @param tablename Name der Tabelle, der verkürzt werden soll
 	 * @return verkürzter Name
 	 */
	String getShortTableName(String tablename);
}
