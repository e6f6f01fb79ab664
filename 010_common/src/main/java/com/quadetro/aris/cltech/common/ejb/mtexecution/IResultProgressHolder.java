/*
 * Serializable wrapper holding one StubHolder in a public mutable field.
 * IResultProgressHolderConvertor converts that field through IResultProgressConvertor; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IResultProgressHolder implements Serializable,ICLObject {

   static final long serialVersionUID = -9112560392009188175L;

	public StubHolder value;

	public IResultProgressHolder() {
	}

	public IResultProgressHolder(StubHolder value) {
		this.value = value;
	}

}
