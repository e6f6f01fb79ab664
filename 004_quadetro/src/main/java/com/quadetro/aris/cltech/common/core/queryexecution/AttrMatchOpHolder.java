/*
 * Serializable holder with one public, replaceable AttrMatchOp field; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class AttrMatchOpHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -3638884420534587184L;
	public AttrMatchOp value;
	
	public AttrMatchOpHolder()
	{} 

	public AttrMatchOpHolder(AttrMatchOp value)
	{
		this.value = value;
	}
}
