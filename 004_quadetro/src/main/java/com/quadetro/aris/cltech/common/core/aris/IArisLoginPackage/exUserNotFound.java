/*
 * Checked exception with no payload beyond an optional detail message; the no-argument form leaves
 * getMessage null.
 */
package com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exUserNotFound extends Exception implements ICLObject {
	public exUserNotFound() {
	}

	public exUserNotFound(java.lang.String s) {
		super(s);
	}
}
