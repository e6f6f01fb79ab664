package com.quadetro.aris.cltech.common.core.progress;

/**
 * Base interface for results of server operations.
 * Derive your BI interface from this one to define
 * your results from server operations.
 */
public interface IActionResultBI extends java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Returns a short message describing this result.
	 */
	public String getShortMessage();

	/**
	 * Returns the duration the method call took on the server.
	 */
	public long getDuration();

	/**
	 * Returns whether the action was executed successfully.
	 */
	public boolean isActionSuccessful();

	/**
	 * Returns the messages collected for this result.
	 */
	public Message[] getMessages();
}
