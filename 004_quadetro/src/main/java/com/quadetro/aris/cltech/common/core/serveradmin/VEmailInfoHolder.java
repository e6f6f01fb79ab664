/*
 * Holds one VEmailInfo in a public, mutable value field; the constructor stores the reference and
 * the no-arg form leaves it null.
 */
package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VEmailInfoHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -3521045868079406554L;
	public VEmailInfo value;
	public VEmailInfoHolder() {
	}
	public VEmailInfoHolder(VEmailInfo initialValue) {
		value = initialValue;
	}
}
