/*
 * Serializable holder with a public field for one option kind, left null by the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eExecOptionTypeHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1581423086463050786L;

	public eExecOptionType value;

	public eExecOptionTypeHolder() {
	}

	public eExecOptionTypeHolder(eExecOptionType value) {
		this.value = value;
	}

}
