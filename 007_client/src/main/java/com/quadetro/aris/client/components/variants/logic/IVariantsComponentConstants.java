/*
 * Shared constants for the variants component: a resource key prefix and ten resource key suffixes
 * as strings, plus zero-based column indexes for name (0), type (1) and group (2).
 */
package com.quadetro.aris.client.components.variants.logic;

public interface IVariantsComponentConstants {

	public final static String RES_KEY_PREFIX = "ID_VARIANTS_COMPONENT";
	public final static String RES_KEY_SUFFIX_BTN = ".BTN";
	public final static String RES_KEY_SUFFIX_DBT = ".DBT";
	public final static String RES_KEY_SUFFIX_ERR = ".ERR";
	public final static String RES_KEY_SUFFIX_PGR = ".PGR";
	public final static String RES_KEY_SUFFIX_TAB = ".TAB";
	public final static String RES_KEY_SUFFIX_TBI = ".TBI";
	public final static String RES_KEY_SUFFIX_TBT = ".TBT";
	public final static String RES_KEY_SUFFIX_TRI = ".TRI";
	public final static String RES_KEY_SUFFIX_TTP = ".TTP";
	public final static String RES_KEY_SUFFIX_INF = ".INF";
	
	public final static int COL_IDX_NAME = 0;
	public final static int COL_IDX_TYPE = 1;
	public final static int COL_IDX_GROUP = 2;

}
