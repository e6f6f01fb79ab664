/*
 * Serializable holder with one public eProcessingError field that callers can read or overwrite;
 * the no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.progress.IProgressPackage;

public class eProcessingErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -1940702712108486280L;
	public eProcessingError value;
	
	public eProcessingErrorHolder()
	{} 

	public eProcessingErrorHolder(eProcessingError value)
	{
		this.value = value;
	}
}
