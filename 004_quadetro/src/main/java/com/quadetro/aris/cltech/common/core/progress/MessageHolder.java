/*
 * Serializable holder with one public, replaceable Message field; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class MessageHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -1019255792001504157L;
	public Message value;
	
	public MessageHolder()
	{} 

	public MessageHolder(Message value)
	{
		this.value = value;
	}
}
