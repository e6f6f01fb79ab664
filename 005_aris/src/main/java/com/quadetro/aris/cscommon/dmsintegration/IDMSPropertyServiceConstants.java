/*
 * String keys for DMS property handling: two whole names for DMS system entries, and six
 * underscore-prefixed parts for property, name, type, value, language and key.
 */
package com.quadetro.aris.cscommon.dmsintegration;

public interface IDMSPropertyServiceConstants {


	public static final String DMS_SYS_GUID = "DMS_SYS_GUID";

	public static final String DMS_SYS = "DMS_SYS";

	public static final String PROP = "_PROP";

	public static final String NAME = "_NAME";

	public static final String TYPE = "_TYPE";

	public static final String VALUE = "_VALUE";

	public static final String LANG = "_LANG";

	public static final String KEY = "_KEY";

}
