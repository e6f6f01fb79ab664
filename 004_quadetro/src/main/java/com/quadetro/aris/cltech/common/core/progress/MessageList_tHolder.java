/*
 * Serializable holder with one public Message array field that callers can read or replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class MessageList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 4782773514441638079L;
	public Message value[];
	
	public MessageList_tHolder()
	{} 

	public MessageList_tHolder(Message value[])
	{
		this.value = value;
	}
}
