/*
 * Serializable, mutable box around a StubHolder, so one session reference can be passed and
 * replaced as a single object.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISessionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8050699917811748400L;
	public StubHolder value ;
	
	public ISessionHolder() {}
	
	public ISessionHolder( StubHolder value )
	{
		this.value = value ;
	}
}
