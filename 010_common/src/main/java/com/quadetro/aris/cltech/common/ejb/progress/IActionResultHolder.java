/*
 * Serializable in/out holder that carries a remote IActionResult reference as a StubHolder in its
 * public value field; the field stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IActionResultHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8559492341129324339L;
	public StubHolder value;
	public IActionResultHolder ()
	{
		//nothing to do
	}
	
	public IActionResultHolder (StubHolder value)
	{
		this.value = value;
	}
}//public class IActionResultHolder
