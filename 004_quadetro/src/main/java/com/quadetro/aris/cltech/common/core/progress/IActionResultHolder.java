/*
 * Serializable holder with one public, replaceable IActionResultBI field; the no-argument
 * constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class IActionResultHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2128005328174587220L;
	public IActionResultBI value;
	
	public IActionResultHolder()
	{} 

	public IActionResultHolder(IActionResultBI value)
	{
		this.value = value;
	}
}
