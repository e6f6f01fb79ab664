/*
 * Holds one IServerAdminBI reference in a public, mutable value field, stored as given and null by
 * default.
 */
package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IServerAdminHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -1149721084891616844L;
	public IServerAdminBI value;
	public IServerAdminHolder() {
	}
	public IServerAdminHolder(IServerAdminBI initialValue) {
		value = initialValue;
	}
}
