/*
 * Serializable mutable holder around a single StubHolder; the fixed serialVersionUID keeps
 * serialized instances readable across builds of this class.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBaseServiceHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8644179616218203743L;
	public StubHolder value;
	public IBaseServiceHolder() {}
	public IBaseServiceHolder( StubHolder value ) { this.value = value; }
}
