/*
 * Serializable holder with one public, replaceable AttrValueMatchOp field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class AttrValueMatchOpHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 8452955727714415067L;
	public AttrValueMatchOp value;
	
	public AttrValueMatchOpHolder()
	{} 

	public AttrValueMatchOpHolder(AttrValueMatchOp value)
	{
		this.value = value;
	}
}
