/*
 * Serializable holder that carries an array of this package's VLangInfo transport objects in a
 * public, mutable value field.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LanguageInfoListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 1034592710177564213L;
	public VLangInfo[] value;

	public LanguageInfoListHolder() {
	}

	public LanguageInfoListHolder(VLangInfo[] value) {
		this.value = value;
	}
}
