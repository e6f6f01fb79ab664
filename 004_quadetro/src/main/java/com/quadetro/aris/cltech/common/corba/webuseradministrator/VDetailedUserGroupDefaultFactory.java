/*
 * Creates an empty VDetailedUserGroupImpl and lets the CORBA input stream unmarshal the
 * valuetype's state into it.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VDetailedUserGroupDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
		return is.read_value(new VDetailedUserGroupImpl());
	}
}
